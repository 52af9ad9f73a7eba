/*
 * A country entry for the address picker: name, number, sort key, a photo drawable, and a version
 * of the number with hyphens and whitespace removed.
 */
package com.welritor.ysj.widget.address;

import android.graphics.drawable.Drawable;

public class CountryModel {
	/**
	 * 国家名称
	 */
	public String countryName;
	/**
	 * 国家号码
	 */
	public String countryNumber;
	/**
	 * 排序键
	 */
	public String countrySortKey;
	/**
	 * 去掉横线和空白后的号码
	 */
	public String simpleCountryNumber;
	/**
	 * 头像
	 */
	public Drawable contactPhoto;

	public CountryModel(String countryName, String countryNumber, String countrySortKey) {
		this.countryName = countryName;
		this.countryNumber = countryNumber;
		this.countrySortKey = countrySortKey;
		if (countryNumber != null) {
			// E.g. "+1 800-555" becomes "+1800555"; a null number leaves simpleCountryNumber null.
			this.simpleCountryNumber = countryNumber.replaceAll("\\-|\\s", "");
		}
	}
}
