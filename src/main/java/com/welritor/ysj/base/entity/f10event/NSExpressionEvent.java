/*
 * Bundles a String tag, an F10Data.XgzxJqxgOutput list and a Lightingphp.StkData list, so one
 * instance carries both data sets together. All three are assigned in the constructor and can be
 * replaced through the setters.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

/**
 * 新股中心
 */
public class NSExpressionEvent {

    private String Tag = "";
    private List<F10Data.XgzxJqxgOutput> lists;
    private List<Lightingphp.StkData> repDataQuoteStkDataList;

    public NSExpressionEvent(String tag, List<F10Data.XgzxJqxgOutput> lists, List<Lightingphp.StkData> repDataQuoteStkDataList) {
        Tag = tag;
        this.lists = lists;
        this.repDataQuoteStkDataList = repDataQuoteStkDataList;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.XgzxJqxgOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.XgzxJqxgOutput> lists) {
        this.lists = lists;
    }

    /**
     * Exposes repDataQuoteStkDataList under the name getStkData, so the accessor name does not
     * match the field it reads.
     */
    public List<Lightingphp.StkData> getStkData() {
        return repDataQuoteStkDataList;
    }

    public void setStkData(List<Lightingphp.StkData> repDataQuoteStkDataList) {
        this.repDataQuoteStkDataList = repDataQuoteStkDataList;
    }

}
