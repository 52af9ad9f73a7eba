/*
 * Wraps a list of F10Data.F10DstxDzjyOutput records, storing and returning the caller's list
 * reference with no copy or null check.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class DstxDzjyChangeEvent {

	private List<F10Data.F10DstxDzjyOutput> dataList;

	/** 传F10DstxDzjyOutput的 */
	public DstxDzjyChangeEvent(List<F10Data.F10DstxDzjyOutput> dataList) {
		this.dataList = dataList;
	}

	public List<F10Data.F10DstxDzjyOutput> getDataList() {
		return dataList;
	}
	
}
