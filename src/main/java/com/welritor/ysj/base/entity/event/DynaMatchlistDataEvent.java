/*
 * Wraps a list of Lightingphp.QuoteDynaSingle quotes. The reference is stored as given and
 * returned unchanged by the getter.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class DynaMatchlistDataEvent {

	private List<Lightingphp.QuoteDynaSingle> dataList;

	public DynaMatchlistDataEvent(List<Lightingphp.QuoteDynaSingle> dataList) {
		this.dataList = dataList;
	}

	public List<Lightingphp.QuoteDynaSingle> getDataList() {
		return dataList;
	}
}
