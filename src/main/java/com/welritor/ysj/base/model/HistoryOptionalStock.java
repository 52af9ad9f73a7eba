/*
 * Realm model for a stock kept in the search history. Its code and name fields are reached through
 * realmGet$/realmSet$, so a Realm proxy can redirect them to the stored row, while an object made
 * with new holds the values in the fields themselves.
 */
package com.welritor.ysj.base.model;

import io.realm.HistoryOptionalStockRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model of a stock picked from the search history; keyed by stockCode, so
 * copyToRealmOrUpdate keeps one row per code.
 */
@RealmClass
public class HistoryOptionalStock implements RealmModel, HistoryOptionalStockRealmProxyInterface {

    /**
     * Realm rejects a change to the primary key of an object it already manages, so set stockCode
     * before the object is stored. Renaming either field changes the schema and needs a migration.
     */
    @PrimaryKey
    private String stockCode;//股票代码
    private String stockName;//股票名称

    public HistoryOptionalStock() {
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

    @Override
    public String realmGet$stockCode() {
        return stockCode;
    }

    @Override
    public void realmSet$stockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    @Override
    public String realmGet$stockName() {
        return stockName;
    }

    @Override
    public void realmSet$stockName(String stockName) {
        this.stockName = stockName;
    }
}
