/*
 * Wraps a list of Lightingphp.QuoteDynaSingle quotes, kept as the caller's reference and fixed
 * once constructed, since there is no setter.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class DynaMatchDataEvent {

	private List<Lightingphp.QuoteDynaSingle> dataList;
	public DynaMatchDataEvent(List<Lightingphp.QuoteDynaSingle> dataList) {
		this.dataList = dataList;
	}

	public List<Lightingphp.QuoteDynaSingle> getDataList() {
		return dataList;
	}

}
