/*
 * Carries three strings: a tag, a stock code and a stock name. Each is read and replaced through
 * plain accessors.
 */
package com.welritor.ysj.base.entity.event;

public class BuyOrSellSearchEvent {

	/**
	 * The empty-string defaults are always overwritten by the constructor, so passing null leaves
	 * a field null rather than empty.
	 */
	private String Tag = "";
	private String BuyStockCode = "";
	private String BuyStockName = "";

	public BuyOrSellSearchEvent (String tag, String BuyStockCode, String BuyStockName) {
		Tag = tag ;
		this.BuyStockCode = BuyStockCode ;
		this.BuyStockName = BuyStockName ;
	}

	public String getTag() {
		return Tag;
	}

	public void setTag(String tag) {
		Tag = tag;
	}

	public String getBuyStockCode() {
		return BuyStockCode;
	}

	public void setBuyStockCode(String buyStockCode) {
		BuyStockCode = buyStockCode;
	}

	public String getBuyStockName() {
		return BuyStockName;
	}

	public void setBuyStockName(String buyStockName) {
		BuyStockName = buyStockName;
	}
}
