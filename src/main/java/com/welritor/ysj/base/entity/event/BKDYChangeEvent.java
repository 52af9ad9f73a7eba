/*
 * Wraps one list of Lightingphp.StkData, storing the given reference and returning it unchanged; a
 * null argument stays null.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class BKDYChangeEvent {

	private List<Lightingphp.StkData> dataList;

	/** 传Lightingphp.StkData的 */
	public BKDYChangeEvent(List<Lightingphp.StkData> dataList) {
		this.dataList = dataList;
	}

	public List<Lightingphp.StkData> getDataList() {
		return dataList;
	}

}
