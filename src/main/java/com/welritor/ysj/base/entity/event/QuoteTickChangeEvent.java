/*
 * Wraps a list of Lightingphp.QuoteTickSingle ticks. The constructor stores the caller's reference
 * directly, and setDataList can later swap in a different list or null.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class QuoteTickChangeEvent {

	private List<Lightingphp.QuoteTickSingle> dataList;
	public QuoteTickChangeEvent(List<Lightingphp.QuoteTickSingle> repDataQuoteTickSingleList) {
		dataList = repDataQuoteTickSingleList;
	}
	public List<Lightingphp.QuoteTickSingle> getDataList() {
		return dataList;
	}
	public void setDataList(List<Lightingphp.QuoteTickSingle> repDataQuoteTickSingleList) {
		this.dataList = repDataQuoteTickSingleList;
	}

}
