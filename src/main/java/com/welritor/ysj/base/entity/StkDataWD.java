/*
 * Holds a title, a whole-number price, a whole-number quantity named shuliang, and a double named
 * UNIT, all read and written through plain accessors with no checks.
 */
package com.welritor.ysj.base.entity;

public class StkDataWD {

    private String title;
    /**
     * price and shuliang are longs, so a fractional value must be scaled to a whole number by the
     * caller before it is stored.
     */
    private long price ;
    private long shuliang ;
    /**
     * Defaults to 10000 when the three-argument constructor is used; only the four-argument
     * constructor or setUNIT changes it.
     */
    private double UNIT = 10000;

    public StkDataWD(String title, long price, long shuliang) {
       this.title = title ;
       this.price = price ;
       this.shuliang = shuliang ;
    }

    public StkDataWD(String title, long price, long shuliang, double UNIT) {
        this.title = title ;
        this.price = price ;
        this.shuliang = shuliang ;
        this.UNIT = UNIT ;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getShuliang() {
        return shuliang;
    }

    public void setShuliang(long shuliang) {
        this.shuliang = shuliang;
    }

    public double getUNIT() {
        return UNIT;
    }

    public void setUNIT(double UNIT) {
        this.UNIT = UNIT;
    }
}
