/*
 * Carries a list of Lightingphp.QuoteKlineSingle bars and a type string. There are no setters, so
 * both stay fixed once constructed.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class MarketDetailQuoteKlineChangeEvent {

	private List<Lightingphp.QuoteKlineSingle> dataList;
	/**
	 * The type is stored as given, with no validation, and null is allowed.
	 */
	private String type ;
	public MarketDetailQuoteKlineChangeEvent(List<Lightingphp.QuoteKlineSingle> dataList, String type) {
		this.dataList = dataList;
		this.type = type ;
	}

	public String getType() {
		return type;
	}

	public List<Lightingphp.QuoteKlineSingle> getDataList() {
		return dataList;
	}

}
