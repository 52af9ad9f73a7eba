/*
 * Plain data holder with getters and setters over seven fields and no validation, copying or
 * derived values. Each getter returns exactly what was last set, or null or 0 if nothing was.
 */
package com.welritor.ysj.base.entity;

/**
 * A hot sector (title) with its leading stock (sub).
 */
public class MarketHotEntity {

    private String titleName;
    private String titleCode;
    /**
     * The change values and the price are stored as long, not decimal. Nothing here applies a
     * scale, so readers must know the unit the source uses.
     */
    private long titleZhangFu;
    private String subCode;
    private String subName;
    private long subPrice;
    private long subZhangFu;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public long getTitleZhangFu() {
        return titleZhangFu;
    }

    public void setTitleZhangFu(long titleZhangFu) {
        this.titleZhangFu = titleZhangFu;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public long getSubPrice() {
        return subPrice;
    }

    public void setSubPrice(long subPrice) {
        this.subPrice = subPrice;
    }

    public long getSubZhangFu() {
        return subZhangFu;
    }

    public void setSubZhangFu(long subZhangFu) {
        this.subZhangFu = subZhangFu;
    }
}
