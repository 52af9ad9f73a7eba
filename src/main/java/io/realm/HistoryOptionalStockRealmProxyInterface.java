/*
 * Realm getter and setter pairs for the String code and name of a HistoryOptionalStock row.
 */
package io.realm;

public interface HistoryOptionalStockRealmProxyInterface {
    public String realmGet$stockCode();
    public void realmSet$stockCode(String value);
    public String realmGet$stockName();
    public void realmSet$stockName(String value);
}
