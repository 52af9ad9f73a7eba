/*
 * Wraps a list of Lightingphp.QuoteMinSingle records. The list is stored as the caller's reference
 * and fixed after construction.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class MarketDetailHorizontalQuoteMinChangeEvent {

	private List<Lightingphp.QuoteMinSingle> dataList;

	public MarketDetailHorizontalQuoteMinChangeEvent(List<Lightingphp.QuoteMinSingle> dataList) {
		this.dataList = dataList;
	}

	public List<Lightingphp.QuoteMinSingle> getDataList() {
		return dataList;
	}

}
