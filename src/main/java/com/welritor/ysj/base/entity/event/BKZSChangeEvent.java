/*
 * Wraps one list of Lightingphp.StkData, stored by reference without a copy or null check and
 * returned unchanged.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class BKZSChangeEvent {

	private List<Lightingphp.StkData> dataList;

	/** 传Lightingphp.StkData的 */
	public BKZSChangeEvent(List<Lightingphp.StkData> dataList) {
		this.dataList = dataList;
	}

	public List<Lightingphp.StkData> getDataList() {
		return dataList;
	}

}
