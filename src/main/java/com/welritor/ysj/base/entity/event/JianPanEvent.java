/*
 * Carries a list of Lightingphp.JianPanBaoShuChu items and a tag string. Both are set by the
 * single constructor and can be replaced later through setters.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class JianPanEvent {

	private List<Lightingphp.JianPanBaoShuChu> dataList;
	/**
	 * Unlike the other Tag fields in these events, this one has no default, though the only
	 * constructor assigns it anyway.
	 */
	private String tag ;

	public JianPanEvent(List<Lightingphp.JianPanBaoShuChu> dataList, String tag ) {
		this.dataList = dataList;
		this.tag = tag ;
	}

	public List<Lightingphp.JianPanBaoShuChu> getDataList() {
		return dataList;
	}

	public void setDataList(List<Lightingphp.JianPanBaoShuChu> dataList) {
		this.dataList = dataList;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
