/*
 * Realm model for a code-index entry with a full code such as SH600229, a short code such as
 * 600229, a name and a flag for whether the stock is in the user's own list. The two codes are set
 * independently. Public accessors route through realmGet$ and realmSet$ methods, so a Realm proxy
 * subclass can redirect them to the stored row.
 */
package com.welritor.ysj.base.entity.realm;

import io.realm.RealmModel;
import io.realm.StockCodeIndexRealmProxyInterface;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class StockCodeIndex implements RealmModel, StockCodeIndexRealmProxyInterface {

    private String stockCode;//股票代码 如:SH600229
    private String stockName;
    private String shortCode;//简短代码  如:600229
    /**
     * Defaults to false for any entry never marked.
     */
    private boolean isOptionalStock;  // 是否是自选股

    /**
     * Injection happens only when this is a Realm proxy subclass; plain instances use their
     * fields.
     */
    public StockCodeIndex() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This getter and getOptionalStock return the same flag through realmGet$isOptionalStock.
     */
    public boolean isOptionalStock() {
        return realmGet$isOptionalStock();
    }

    /**
     * Writes the isOptionalStock column despite the shorter parameter name.
     */
    public void setOptionalStock(boolean optionalStock) {
        realmSet$isOptionalStock(optionalStock);
    }

    public boolean getOptionalStock() {
        return realmGet$isOptionalStock();
    }

    public String getStockCode() {
        return realmGet$stockCode();
    }

    public void setStockCode(String stockCode) {
        realmSet$stockCode(stockCode);
    }

    public String getStockName() {
        return realmGet$stockName();
    }

    public void setStockName(String stockName) {
        realmSet$stockName(stockName);
    }

    public String getShortCode() {
        return realmGet$shortCode();
    }

    public void setShortCode(String shortCode) {
        realmSet$shortCode(shortCode);
    }

    /**
     * Field-level access that a managed proxy overrides; keep the public accessors calling these.
     */
    @Override
    public boolean realmGet$isOptionalStock() {
        return isOptionalStock;
    }

    @Override
    public String realmGet$shortCode() {
        return shortCode;
    }

    @Override
    public String realmGet$stockCode() {
        return stockCode;
    }

    @Override
    public String realmGet$stockName() {
        return stockName;
    }

    @Override
    public void realmSet$isOptionalStock(boolean isOptionalStock) {
        this.isOptionalStock = isOptionalStock;
    }

    @Override
    public void realmSet$shortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    @Override
    public void realmSet$stockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    @Override
    public void realmSet$stockName(String stockName) {
        this.stockName = stockName;
    }
}
