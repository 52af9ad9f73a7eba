package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

/**
 * Stores the QuoteDynaSingle list as passed; null or empty lists are not rejected.
 */
public class OptionalEditStockIndexDataEvent {

	private List<Lightingphp.QuoteDynaSingle> dataList;

	public OptionalEditStockIndexDataEvent(List<Lightingphp.QuoteDynaSingle> dataList) {
		this.dataList = dataList;
	}

	public List<Lightingphp.QuoteDynaSingle> getDataList() {
		return dataList;
	}

}
