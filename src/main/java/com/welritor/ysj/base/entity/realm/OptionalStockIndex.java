/*
 * Realm model for a stock entry that also holds an order number, a sign flag and three text
 * values: zuixinjia, zhangdie and zhangfu. Public accessors call realmGet$ and realmSet$ methods,
 * which a Realm proxy subclass overrides to reach the stored row; unmanaged objects use the
 * fields. Nothing here derives zhangFlag from the text values, so whoever sets them must also keep
 * the flag in step.
 */
package com.welritor.ysj.base.entity.realm;

import io.realm.OptionalStockIndexRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class OptionalStockIndex implements RealmModel, OptionalStockIndexRealmProxyInterface {
    private String stockCode;//股票代码
    private String stockName;//股票名称
    /**
     * Defaults to 0 until set, so unsorted entries share order 0.
     */
    private int orderId;//排序号
    /**
     * A boolean defaults to false, so a new entry whose flag was never set reads as negative.
     */
    private boolean zhangFlag;//true 正  false负
    /**
     * These values are kept as Strings, so no parsing or formatting happens here; whatever text is
     * set is returned unchanged, and null stays null.
     */
    private String zuixinjia;
    private String zhangdie;
    private String zhangfu;

    /**
     * Only a Realm-created proxy subclass passes this check; objects made with new skip the
     * context injection.
     */
    public OptionalStockIndex() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Uses the is- prefix because the value is a primitive boolean, which is read through
     * realmGet$zhangFlag.
     */
    public boolean isZhangFlag() {
        return realmGet$zhangFlag();
    }

    public void setZhangFlag(boolean zhangFlag) {
        realmSet$zhangFlag(zhangFlag);
    }

    public String getZuixinjia() {
        return realmGet$zuixinjia();
    }

    public void setZuixinjia(String zuixinjia) {
        realmSet$zuixinjia(zuixinjia);
    }

    public String getZhangdie() {
        return realmGet$zhangdie();
    }

    public void setZhangdie(String zhangdie) {
        realmSet$zhangdie(zhangdie);
    }

    public String getZhangfu() {
        return realmGet$zhangfu();
    }

    public void setZhangfu(String zhangfu) {
        realmSet$zhangfu(zhangfu);
    }

    /**
     * Returns a primitive int, so an unset order reads as 0 rather than null.
     */
    public int getOrderId() {
        return realmGet$orderId();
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
     * Plain field access; a managed proxy replaces these methods, so the public accessors above
     * must keep calling them.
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

    @Override
    public boolean realmGet$zhangFlag() {
        return zhangFlag;
    }

    @Override
    public String realmGet$zhangdie() {
        return zhangdie;
    }

    @Override
    public String realmGet$zhangfu() {
        return zhangfu;
    }

    @Override
    public String realmGet$zuixinjia() {
        return zuixinjia;
    }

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

    /**
     * Assigns only the field; whether this also writes the stored row depends on a proxy override.
     */
    @Override
    public void realmSet$zhangFlag(boolean zhangFlag) {
        this.zhangFlag = zhangFlag;
    }

    @Override
    public void realmSet$zhangdie(String zhangdie) {
        this.zhangdie = zhangdie;
    }

    @Override
    public void realmSet$zhangfu(String zhangfu) {
        this.zhangfu = zhangfu;
    }

    @Override
    public void realmSet$zuixinjia(String zuixinjia) {
        this.zuixinjia = zuixinjia;
    }
}
