/*
 * Declares the same three realmGet$/realmSet$ accessor pairs as the optional-stock proxy:
 * stockCode, stockName and orderId.
 */
package io.realm;

public interface OptionalTDStockRealmProxyInterface {
    public String realmGet$stockCode();
    public void realmSet$stockCode(String value);
    public String realmGet$stockName();
    public void realmSet$stockName(String value);
    public int realmGet$orderId();
    public void realmSet$orderId(int value);
}
