/*
 * Carries a tag string, a tab string and a boolean menuTag. Three constructors set progressively
 * more of these values, and the rest keep their defaults.
 */
package com.welritor.ysj.base.entity.event;

public class OptainalStockEvent {

	/**
	 * Defaults to true; only the three-argument constructor or setMenuTag can make it false.
	 */
	private boolean menuTag = true ;
	private String Tag = "";
	/**
	 * Stays empty when the one-argument constructor is used.
	 */
	private String tabString = "";

	public OptainalStockEvent(String tag){
		this.Tag = tag;
	}

	public OptainalStockEvent(String tag, String tabString){
		this.Tag = tag;
		this.tabString = tabString ;
	}

	public OptainalStockEvent(boolean menuTag, String tag, String tabString){
		this.menuTag = menuTag;
		this.Tag = tag;
		this.tabString = tabString ;
	}

	public String getTag() {
		return Tag;
	}

	public void setTag(String tag) {
		Tag = tag;
	}

	public String getTabString() {
		return tabString;
	}

	public void setTabString(String tabString) {
		this.tabString = tabString;
	}

	public boolean getMenuTag() {
		return menuTag;
	}

	public void setMenuTag(boolean menuTag) {
		this.menuTag = menuTag;
	}
}
