/*
 * Declares realmGet$/realmSet$ accessor pairs for ten fields of a stock-code index record, the
 * naming Realm uses for proxy field access.
 */
package io.realm;

public interface SilverStockCodeIndexRealmProxyInterface {
    public String realmGet$stockCode();
    public void realmSet$stockCode(String value);
    public String realmGet$shortCode();
    public void realmSet$shortCode(String value);
    /**
     * These six fields use boxed Integer, so each can hold null, unlike a primitive int.
     */
    public Integer realmGet$ShangPinLeiXing();
    public void realmSet$ShangPinLeiXing(Integer value);
    public Integer realmGet$KaiShiRiQi();
    public void realmSet$KaiShiRiQi(Integer value);
    public Integer realmGet$JieShuRiQi();
    public void realmSet$JieShuRiQi(Integer value);
    public Integer realmGet$KaiShiShiJian();
    public void realmSet$KaiShiShiJian(Integer value);
    public Integer realmGet$JieShuShiJian();
    public void realmSet$JieShuShiJian(Integer value);
    public Integer realmGet$FenShiShuLiang();
    public void realmSet$FenShiShuLiang(Integer value);
    public String realmGet$stockName();
    public void realmSet$stockName(String value);
    /**
     * This is a primitive boolean, so unlike the Integer fields above it can never be null.
     */
    public boolean realmGet$isOptionalStock();
    public void realmSet$isOptionalStock(boolean value);
}
