/*
 * Carries a list of Lightingphp.StkData with a tag string; both can be read and replaced after
 * construction.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class HotIndustryEvent {
	private List<Lightingphp.StkData> repDataQuoteStkDataList;
	/**
	 * The empty default is always replaced in the constructor, which keeps null if null is passed.
	 */
	private String Tag = "";
	public HotIndustryEvent(List<Lightingphp.StkData> repDataQuoteStkDataList, String tag) {
		// The constructor goes through the public setters, so overrides in a subclass would run
		// during construction.
		setRepDataQuoteStkDataList(repDataQuoteStkDataList);
		setTag(tag);
	}
	public List<Lightingphp.StkData> getRepDataQuoteStkDataList() {
		return repDataQuoteStkDataList;
	}
	public void setRepDataQuoteStkDataList(List<Lightingphp.StkData> repDataQuoteStkDataList) {
		this.repDataQuoteStkDataList = repDataQuoteStkDataList;
	}
	public String getTag() {
		return Tag;
	}
	public void setTag(String tag) {
		Tag = tag;
	}

}
