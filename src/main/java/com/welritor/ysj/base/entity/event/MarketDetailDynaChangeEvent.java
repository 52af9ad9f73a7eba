/*
 * Wraps a list of Lightingphp.QuoteDynaSingle quotes, kept by reference and returned unchanged;
 * there is no setter to replace it.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class MarketDetailDynaChangeEvent {

	private List<Lightingphp.QuoteDynaSingle> dataList;

	public MarketDetailDynaChangeEvent(List<Lightingphp.QuoteDynaSingle> dataList) {
		this.dataList = dataList;
	}

	public List<Lightingphp.QuoteDynaSingle> getDataList() {
		return dataList;
	}

}
