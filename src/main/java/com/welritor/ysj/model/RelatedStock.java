/*
 * Read-only holder of one related stock. It declares no constructor or setters, so the code shown
 * never sets its fields; until something does, the strings are null and the numbers 0.
 */
package com.welritor.ysj.model;

/**
 * A stock related to a course: code with market prefix (e.g. "SH600000"), name, price and change
 * in percent.
 */
public class RelatedStock {
    private String stockCode;
    private String stockName;
    private double price;
    private double zf;

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public double getPrice() {
        return price;
    }

    public double getZf() {
        return zf;
    }
}
