/*
 * Realm model for a stock entry with a code, a name and an order number. Public setters and
 * getters call realmGet$ and realmSet$ methods, so a Realm proxy subclass can point them at the
 * stored row. In the shown code, orderId can only be read through realmGet$orderId.
 */
package com.welritor.ysj.base.entity.realm;

import io.realm.OptionalTDStockRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class OptionalTDStock implements RealmModel, OptionalTDStockRealmProxyInterface {

    private String stockCode;//股票代码
    private String stockName;//股票名称
    /**
     * Defaults to 0 when never set.
     */
    private int orderId;//排序号

    /**
     * A plain new instance fails this check and keeps its data in fields; only a proxy gets its
     * object context injected.
     */
    public OptionalTDStock() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public void setOrderId(int orderId) {
        realmSet$orderId(orderId);
    }

    public String getStockName() {
        return realmGet$stockName();
    }

    public void setStockName(String stockName) {
        realmSet$stockName(stockName);
    }

    public String getStockCode() {
        return realmGet$stockCode();
    }

    public void setStockCode(String stockCode) {
        realmSet$stockCode(stockCode);
    }

    /**
     * Direct field read; a managed proxy overrides it to read the row instead.
     */
    @Override
    public int realmGet$orderId() {
        return orderId;
    }

    @Override
    public String realmGet$stockCode() {
        return stockCode;
    }

    @Override
    public String realmGet$stockName() {
        return stockName;
    }

    /**
     * Assigns only the field; a managed proxy overrides it to write the row.
     */
    @Override
    public void realmSet$orderId(int orderId) {
        this.orderId = orderId;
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
