/*
 * Wraps a list of F10Data.F10DstxRzrqOutput records, storing and returning the caller's reference
 * with no copy or null check.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class RZRQChangeEvent {

	private List<F10Data.F10DstxRzrqOutput> dataList;

	/** 传F10DstxRzrqOutput的 */
	public RZRQChangeEvent(List<F10Data.F10DstxRzrqOutput> dataList) {
		this.dataList = dataList;
	}

	public List<F10Data.F10DstxRzrqOutput> getDataList() {
		return dataList;
	}
	
}
