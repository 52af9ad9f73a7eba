/*
 * Same shape as ChangeEvent but a separate type: it carries a Lightingphp.StkData list and a tag
 * string.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class ChangeEvent2 {
	
	private List<Lightingphp.StkData> repDataQuoteStkDataList;
	/**
	 * The constructor always overwrites this empty default, so a null tag argument leaves the
	 * field null.
	 */
	private String Tag = "";
	public ChangeEvent2(List<Lightingphp.StkData> repDataQuoteStkDataList, String tag) {
		// Assigning through the overridable setters means subclass overrides run while the object
		// is still being constructed.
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
