/*
 * Declares Realm proxy getter and setter pairs for a stock record's stockCode, stockName and int
 * orderId.
 */
package io.realm;

public interface OptionalStockRealmProxyInterface {
    public String realmGet$stockCode();
    public void realmSet$stockCode(String value);
    public String realmGet$stockName();
    public void realmSet$stockName(String value);
    public int realmGet$orderId();
    public void realmSet$orderId(int value);
}
