/*
 * Pairs a list of Lightingphp.StkData entries with an int type. Both are filled through the public
 * setters, so construction and later updates take the same path.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

/**
 * 传递证券基本信息
 */
public class StockToBrowseEvent {

    private List<Lightingphp.StkData> repDataQuoteStkDataList;
    /**
     * No range is checked, so whatever int the caller passes is kept.
     */
    private int type;

    public StockToBrowseEvent(List<Lightingphp.StkData> repDataQuoteStkDataList, int type) {
        setRepDataQuoteStkDataList(repDataQuoteStkDataList);
        setType(type);
    }

    public List<Lightingphp.StkData> getRepDataQuoteStkDataList() {
        return repDataQuoteStkDataList;
    }

    public void setRepDataQuoteStkDataList(List<Lightingphp.StkData> repDataQuoteStkDataList) {
        this.repDataQuoteStkDataList = repDataQuoteStkDataList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
