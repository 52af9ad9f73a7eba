/*
 * Wraps a list of Lightingphp.QuoteMinSingle records, stored as the caller's reference and
 * unchanged after construction because there is no setter.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class MarketDetailQuoteMinFiveDayChangeEvent {

	private List<Lightingphp.QuoteMinSingle> dataList;

	public MarketDetailQuoteMinFiveDayChangeEvent(List<Lightingphp.QuoteMinSingle> dataList) {
		this.dataList = dataList;
	}

	public List<Lightingphp.QuoteMinSingle> getDataList() {
		return dataList;
	}

}
