/*
 * Carries a list of Lightingphp.StkData along with two strings, a tag and statu. Each of the three
 * is readable and replaceable.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class LhbDynaEvent {
	/**
	 * The empty defaults for statu and Tag never survive construction, because the only
	 * constructor assigns both, including null values.
	 */
	private String statu = "";
	private String Tag = "";
	private List<Lightingphp.StkData> lists ;

	public LhbDynaEvent(List<Lightingphp.StkData> lists, String tag, String statu) {
		this.lists = lists ;
		Tag = tag ;
		this.statu = statu ;
	}

	public String getStatu() {
		return statu;
	}

	public void setStatu(String statu) {
		this.statu = statu;
	}

	public String getTag() {
		return Tag;
	}

	public void setTag(String tag) {
		Tag = tag;
	}

	public List<Lightingphp.StkData> getLists() {
		return lists;
	}

	public void setLists(List<Lightingphp.StkData> lists) {
		this.lists = lists;
	}
}
