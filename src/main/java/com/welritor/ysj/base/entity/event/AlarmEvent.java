/*
 * Carries a tag string and a list of Lightingphp.StkData records from the constructor to whoever
 * reads the event.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGF10.F10Data;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class AlarmEvent {

	/**
	 * The empty default never survives construction, because the constructor always assigns the
	 * tag argument, even when it is null.
	 */
	private String Tag = "";
	private List<Lightingphp.StkData> repDataQuoteStkDataList ;

	/** 传Lightingphp.StkData的 */
	public AlarmEvent (List<F10Data.GgzxXwggybOutput> lists, String tag, List<Lightingphp.StkData> repDataQuoteStkDataList){
		Tag = tag ;
		this.repDataQuoteStkDataList = repDataQuoteStkDataList ;
	}

	public String getTag() {
		return Tag;
	}

	public void setTag(String tag) {
		Tag = tag;
	}


	/**
	 * Returns the same list object the constructor received, not a copy, so changes made by one
	 * reader are visible to others.
	 */
	public List<Lightingphp.StkData> getStkData() {
		return repDataQuoteStkDataList;
	}
}
