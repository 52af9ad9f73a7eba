/*
 * Carries a list of Lightingphp.StkData with a tag string; both are readable and replaceable after
 * construction.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class ChangeEvent {
	
	private List<Lightingphp.StkData> repDataQuoteStkDataList;
	/**
	 * The empty default is always overwritten in the constructor, which stores null if null is
	 * passed.
	 */
	private String Tag = "";
	public ChangeEvent(List<Lightingphp.StkData> repDataQuoteStkDataList, String tag) {
		// The constructor assigns through the public setters, so a subclass that overrides them
		// would have its overrides run during construction.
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
