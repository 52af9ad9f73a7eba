/*
 * Wraps a list of Lightingphp.QuoteMinSingle records, returning the same reference the constructor
 * received; there is no setter.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class MarketDetailQuoteMinChangeEvent {

	private List<Lightingphp.QuoteMinSingle> dataList;

	public MarketDetailQuoteMinChangeEvent(List<Lightingphp.QuoteMinSingle> dataList) {
		this.dataList = dataList;
	}

	public List<Lightingphp.QuoteMinSingle> getDataList() {
		return dataList;
	}

}
