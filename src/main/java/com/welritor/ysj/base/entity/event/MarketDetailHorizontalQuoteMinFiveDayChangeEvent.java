/*
 * Wraps a list of Lightingphp.QuoteMinSingle records, stored by reference without a copy or null
 * check and never replaced afterwards.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class MarketDetailHorizontalQuoteMinFiveDayChangeEvent {

	private List<Lightingphp.QuoteMinSingle> dataList;

	public MarketDetailHorizontalQuoteMinFiveDayChangeEvent(List<Lightingphp.QuoteMinSingle> dataList) {
		this.dataList = dataList;
	}

	public List<Lightingphp.QuoteMinSingle> getDataList() {
		return dataList;
	}

}
