/*
 * Realm getter and setter pairs for an OptionalStockIndex row: its code and name, the int orderId
 * that StartTest sorts by, a boolean zhangFlag, and zuixinjia, zhangdie and zhangfu held as
 * Strings rather than numbers.
 */
package io.realm;

public interface OptionalStockIndexRealmProxyInterface {
    public String realmGet$stockCode();
    public void realmSet$stockCode(String value);
    public String realmGet$stockName();
    public void realmSet$stockName(String value);
    public int realmGet$orderId();
    public void realmSet$orderId(int value);
    public boolean realmGet$zhangFlag();
    public void realmSet$zhangFlag(boolean value);
    public String realmGet$zuixinjia();
    public void realmSet$zuixinjia(String value);
    public String realmGet$zhangdie();
    public void realmSet$zhangdie(String value);
    public String realmGet$zhangfu();
    public void realmSet$zhangfu(String value);
}
