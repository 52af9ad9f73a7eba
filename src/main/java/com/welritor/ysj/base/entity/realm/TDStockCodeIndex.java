/*
 * Realm model for a code-index entry with the same layout as the other index models. It holds a
 * full code (SH600229), a short code (600229), a name, a user-list flag and six nullable Integer
 * fields for type, listing and delisting dates, and market times. The codes are stored
 * independently. Public accessors go through realmGet$ and realmSet$ methods, which a Realm proxy
 * subclass overrides to read and write the stored row.
 */
package com.welritor.ysj.base.entity.realm;

import io.realm.RealmModel;
import io.realm.TDStockCodeIndexRealmProxyInterface;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class TDStockCodeIndex implements RealmModel, TDStockCodeIndexRealmProxyInterface {

    private String stockCode;//股票代码 如:SH600229
    private String stockName;
    private String shortCode;//简短代码  如:600229
    /**
     * A primitive boolean, so it is false until explicitly set.
     */
    private boolean isOptionalStock;  // 是否是自选股

    /**
     * Boxed Integers allow null for an unset value and map to nullable Realm columns; assigning a
     * null one to an int throws a NullPointerException.
     */
    private Integer ShangPinLeiXing;        //商品(证券品种)类型:11-14:上证,21-24:深圳,31-33:板块(31行业,32概念,33地域 ,34板块:沪深A,...) 41-44:外汇,51-54:
    private Integer FenShiShuLiang;//当前可显示的最新一条分时数据走势的“时:分”值
    /**
     * yyyymmdd packing keeps day order equal to numeric order, so two dates compare with plain
     * integer operators.
     */
    private Integer KaiShiRiQi; //股票上市日：yyyymmdd
    /**
     * hhmm packing: 15:00 is stored as 1500, so value / 100 gives the hour 15 and value % 100
     * gives minute 0.
     */
    private Integer KaiShiShiJian;//当前支持的服务器的此市场动态数据的起始服务器时间：hhmm
    private Integer JieShuRiQi; // 股票退市日：yyyymmdd
    private Integer JieShuShiJian;//此商品（证券品种）动态数据及本地交易状态判断的结束时:分

    /**
     * Only a Realm proxy passes this check; an object created with new keeps its own fields and
     * skips the injection.
     */
    public TDStockCodeIndex() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This getter and getOptionalStock both return realmGet$isOptionalStock, so they cannot
     * differ.
     */
    public boolean isOptionalStock() {
        return realmGet$isOptionalStock();
    }

    public void setOptionalStock(boolean optionalStock) {
        realmSet$isOptionalStock(optionalStock);
    }

    public boolean getOptionalStock() {
        return realmGet$isOptionalStock();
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

    public String getShortCode() {
        return realmGet$shortCode();
    }

    public void setShortCode(String shortCode) {
        realmSet$shortCode(shortCode);
    }

    /**
     * Can return null, as can every Integer getter here; test for null before arithmetic.
     */
    public Integer getShangPinLeiXing() {
        return realmGet$ShangPinLeiXing();
    }

    public void setShangPinLeiXing(Integer shangPinLeiXing) {
        realmSet$ShangPinLeiXing(shangPinLeiXing);
    }

    public Integer getFenShiShuLiang() {
        return realmGet$FenShiShuLiang();
    }

    public void setFenShiShuLiang(Integer fenShiShuLiang) {
        realmSet$FenShiShuLiang(fenShiShuLiang);
    }

    public Integer getKaiShiRiQi() {
        return realmGet$KaiShiRiQi();
    }

    public void setKaiShiRiQi(Integer kaiShiRiQi) {
        realmSet$KaiShiRiQi(kaiShiRiQi);
    }

    /**
     * Returns the hhmm-packed start time.
     */
    public Integer getKaiShiShiJian() {
        return realmGet$KaiShiShiJian();
    }

    public void setKaiShiShiJian(Integer kaiShiShiJian) {
        realmSet$KaiShiShiJian(kaiShiShiJian);
    }

    public Integer getJieShuRiQi() {
        return realmGet$JieShuRiQi();
    }

    public void setJieShuRiQi(Integer jieShuRiQi) {
        realmSet$JieShuRiQi(jieShuRiQi);
    }

    /**
     * Returns the hhmm-packed end time.
     */
    public Integer getJieShuShiJian() {
        return realmGet$JieShuShiJian();
    }

    public void setJieShuShiJian(Integer jieShuShiJian) {
        realmSet$JieShuShiJian(jieShuShiJian);
    }

    /**
     * Plain field reads that a managed proxy overrides; the public accessors rely on calling
     * these.
     */
    @Override
    public Integer realmGet$FenShiShuLiang() {
        return FenShiShuLiang;
    }

    @Override
    public Integer realmGet$JieShuRiQi() {
        return JieShuRiQi;
    }

    @Override
    public Integer realmGet$JieShuShiJian() {
        return JieShuShiJian;
    }

    @Override
    public Integer realmGet$KaiShiRiQi() {
        return KaiShiRiQi;
    }

    @Override
    public Integer realmGet$KaiShiShiJian() {
        return KaiShiShiJian;
    }

    @Override
    public Integer realmGet$ShangPinLeiXing() {
        return ShangPinLeiXing;
    }

    @Override
    public boolean realmGet$isOptionalStock() {
        return isOptionalStock;
    }

    @Override
    public String realmGet$shortCode() {
        return shortCode;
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
     * The capitalized field differs from the lowercase parameter, so no this. prefix is needed.
     */
    @Override
    public void realmSet$FenShiShuLiang(Integer fenShiShuLiang) {
        FenShiShuLiang = fenShiShuLiang;
    }

    @Override
    public void realmSet$JieShuRiQi(Integer jieShuRiQi) {
        JieShuRiQi = jieShuRiQi;
    }

    @Override
    public void realmSet$JieShuShiJian(Integer jieShuShiJian) {
        JieShuShiJian = jieShuShiJian;
    }

    @Override
    public void realmSet$KaiShiRiQi(Integer kaiShiRiQi) {
        KaiShiRiQi = kaiShiRiQi;
    }

    @Override
    public void realmSet$KaiShiShiJian(Integer kaiShiShiJian) {
        KaiShiShiJian = kaiShiShiJian;
    }

    @Override
    public void realmSet$ShangPinLeiXing(Integer shangPinLeiXing) {
        ShangPinLeiXing = shangPinLeiXing;
    }

    /**
     * this. is required here, because the parameter shares the field's name.
     */
    @Override
    public void realmSet$isOptionalStock(boolean isOptionalStock) {
        this.isOptionalStock = isOptionalStock;
    }

    @Override
    public void realmSet$shortCode(String shortCode) {
        this.shortCode = shortCode;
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
