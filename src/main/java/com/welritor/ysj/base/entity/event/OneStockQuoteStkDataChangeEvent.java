/*
 * Wraps a list of Lightingphp.StkData that can be replaced after construction through setDataList.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class OneStockQuoteStkDataChangeEvent {

	private List<Lightingphp.StkData> dataList;

	public OneStockQuoteStkDataChangeEvent(List<Lightingphp.StkData> repDataQuoteStkDataList) {
		// The constructor assigns through the public setter, so the stored list is the caller's
		// own reference, and any subclass override of setDataList runs here.
		setDataList(repDataQuoteStkDataList);
	}

	public List<Lightingphp.StkData> getDataList() {
		return dataList;
	}

	public void setDataList(List<Lightingphp.StkData> repDataQuoteStkDataList) {
		this.dataList = repDataQuoteStkDataList;
	}

}
