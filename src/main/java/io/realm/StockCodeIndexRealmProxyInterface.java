/*
 * Realm getter and setter pairs for a StockCodeIndex row; StartTest checks that stockCode,
 * stockName and shortCode match a quote instrument's obj, name and py.
 */
package io.realm;

public interface StockCodeIndexRealmProxyInterface {
    public String realmGet$stockCode();
    public void realmSet$stockCode(String value);
    public String realmGet$stockName();
    public void realmSet$stockName(String value);
    public String realmGet$shortCode();
    public void realmSet$shortCode(String value);
    public boolean realmGet$isOptionalStock();
    public void realmSet$isOptionalStock(boolean value);
}
