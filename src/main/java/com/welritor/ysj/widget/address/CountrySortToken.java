/*
 * Holds three spelling and name strings for sorting, each starting empty, never null.
 */
package com.welritor.ysj.widget.address;

public class CountrySortToken {
	public String simpleSpell;
	public String wholeSpell;
	public String chName;

	public CountrySortToken() {
		simpleSpell = "";
		wholeSpell = "";
		chName = "";
	}
}
