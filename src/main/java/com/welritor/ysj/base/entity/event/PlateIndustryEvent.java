/*
 * Carries a type string and a list of Lightingphp.QuoteDynaSingle quotes, both readable and
 * replaceable through setters.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class PlateIndustryEvent {

	private String type;
	private List<Lightingphp.QuoteDynaSingle> repDataQuoteDynaSingleList;

	public PlateIndustryEvent(String type, List<Lightingphp.QuoteDynaSingle> repDataQuoteDynaSingleList) {
		// Stores the list before the type, even though the parameters come in the opposite order;
		// the order has no effect because the two setters touch separate fields.
		setRepDataQuoteDynaSingleList(repDataQuoteDynaSingleList);
		setType(type);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<Lightingphp.QuoteDynaSingle> getRepDataQuoteDynaSingleList() {
		return repDataQuoteDynaSingleList;
	}

	public void setRepDataQuoteDynaSingleList(List<Lightingphp.QuoteDynaSingle> repDataQuoteDynaSingleList) {
		this.repDataQuoteDynaSingleList = repDataQuoteDynaSingleList;
	}

}
