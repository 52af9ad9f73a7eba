/*
 * Wraps one list of Lightingphp.StkData, kept as the caller's reference. There is no setter, so it
 * is fixed after construction.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class BKHYChangeEvent {

	private List<Lightingphp.StkData> dataList;

	/** 传Lightingphp.StkData的 */
	public BKHYChangeEvent(List<Lightingphp.StkData> dataList) {
		this.dataList = dataList;
	}

	public List<Lightingphp.StkData> getDataList() {
		return dataList;
	}

}
