/*
 * Carries a list of Lightingphp.QuoteKlineSingle bars and a type string. Both are fixed after
 * construction, because the class has no setters.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class MarketDetailQuoteHorizontalKlineChangeEvent {

	private List<Lightingphp.QuoteKlineSingle> dataList;
	/**
	 * Accepts any string, including null; nothing here checks it against a set of allowed values.
	 */
	private String type ;
	public MarketDetailQuoteHorizontalKlineChangeEvent(List<Lightingphp.QuoteKlineSingle> dataList, String type) {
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
