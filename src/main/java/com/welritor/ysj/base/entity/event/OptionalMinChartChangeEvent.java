/*
 * Carries a stock code, an int showStatu and a tag string. The constructors let trailing values
 * keep their defaults of null, 0 and null.
 */
package com.welritor.ysj.base.entity.event;

public class OptionalMinChartChangeEvent {

	private String stockCode;
	private int showStatu;
	private String tag ;
	/**
	 * Leaves stockCode and tag null and showStatu at 0 until the setters are called.
	 */
	public OptionalMinChartChangeEvent() {
	}

	public OptionalMinChartChangeEvent(String stockCode, int showStatu, String tag) {

		this.stockCode = stockCode;
		this.showStatu = showStatu;
		this.tag = tag ;
	}

	/**
	 * Leaves tag null.
	 */
	public OptionalMinChartChangeEvent(String stockCode, int showStatu) {

		this.stockCode = stockCode;
		this.showStatu = showStatu;
	}

	public int getShowStatu() {
		return showStatu;
	}

	public void setShowStatu(int showStatu) {
		this.showStatu = showStatu;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * Reads and writes the same field as getShowStatu and setShowStatu, so the two pairs of
	 * accessors are interchangeable.
	 */
	public int getshowStatu() {
		return showStatu;
	}

	public void setshowStatu(int showStatu) {
		this.showStatu = showStatu;
	}

	public String getStockCode() {
		return stockCode;
	}

	public void setStockCode(String stockCode) {
		this.stockCode = stockCode;
	}
}
