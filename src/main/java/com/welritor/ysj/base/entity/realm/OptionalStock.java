/*
 * Realm model for a stock entry with a code, a name and an order number. Public accessors route
 * through realmGet$ and realmSet$ methods, so a Realm proxy subclass can redirect them to the
 * stored row. In the shown code, orderId is read only through realmGet$orderId, because there is
 * no public getter for it.
 */
package com.welritor.ysj.base.entity.realm;

import io.realm.OptionalStockRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class OptionalStock implements RealmModel, OptionalStockRealmProxyInterface {

    private String stockCode;//股票代码
    private String stockName;//股票名称
    /**
     * An int column defaults to 0, so entries whose order was never set all share order 0.
     */
    private int orderId;//排序号

    /**
     * The injection runs only when this object is a Realm proxy subclass; a plain new instance
     * skips it.
     */
    public OptionalStock() {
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
     * Writes only the field; a managed proxy overrides this to write the row.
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
