/*
 * Realm model for a stock entry with a full code, a name and a short code. Every public getter and
 * setter goes through a realmGet$ or realmSet$ method instead of the field. A Realm proxy subclass
 * overrides those methods to read and write the stored row, while an unmanaged instance falls back
 * to the plain fields.
 */
package com.welritor.ysj.base.entity.realm;

import io.realm.HistroyStockRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class HistroyStock implements RealmModel, HistroyStockRealmProxyInterface {

    private String stockCode;  // 股票代码  如:SH600229
    private String stockName; // 股票名称  如:城市传媒
    private String shortCode; // 股票shortCode  如:600229

    /**
     * Only a Realm-created proxy subclass passes this check; an object built with new skips it and
     * keeps its values in its own fields.
     */
    public HistroyStock() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
     * These plain field reads and writes are what a managed proxy overrides, so the public
     * accessors above must keep calling them and not the fields directly.
     */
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
