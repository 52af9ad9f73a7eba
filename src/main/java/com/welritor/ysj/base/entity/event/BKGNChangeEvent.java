/*
 * Wraps one list of Lightingphp.StkData. The constructor stores the reference as given, and the
 * getter returns that same list.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class BKGNChangeEvent {

	private List<Lightingphp.StkData> dataList;

	/** 传Lightingphp.StkData的 */
	public BKGNChangeEvent(List<Lightingphp.StkData> dataList) {
		this.dataList = dataList;
	}

	public List<Lightingphp.StkData> getDataList() {
		return dataList;
	}

}
