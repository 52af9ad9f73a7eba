/*
 * Carries a list of Lightingphp.QuoteDynaSingle quotes together with an int code. Both are set in
 * the constructor and can be replaced later through setters.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class BuyOrSellEvent {
	private List<Lightingphp.QuoteDynaSingle> dataList;
	/**
	 * A plain int code; this class attaches no meaning to its values and accepts any number.
	 */
	private int tags;
	public BuyOrSellEvent(List<Lightingphp.QuoteDynaSingle> dataList, int tags){
		this.dataList = dataList;
		this.tags = tags;
	}
	public List<Lightingphp.QuoteDynaSingle> getDataList() {
		return dataList;
	}
	public void setDataList(List<Lightingphp.QuoteDynaSingle> dataList) {
		this.dataList = dataList;
	}

	public int getTags() {
		return tags;
	}

	public void setTags(int tags) {
		this.tags = tags;
	}
}
