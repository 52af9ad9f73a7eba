/*
 * Combines an F10Data.GgzxXwggybOutput list, a String tag and a Lightingphp.StkData list. The tag
 * and the first list have setters, while the StkData list is fixed at construction.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

/**
 * 资讯数据列表及证券基本信息
 */
public class OneSelfEvent {

    private String Tag = "";
    private List<F10Data.GgzxXwggybOutput> lists;
    private List<Lightingphp.StkData> repDataQuoteStkDataList;


    public OneSelfEvent(List<F10Data.GgzxXwggybOutput> lists, String Tag, List<Lightingphp.StkData> repDataQuoteStkDataList) {
        this.lists = lists;
        this.Tag = Tag;
        this.repDataQuoteStkDataList = repDataQuoteStkDataList;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.GgzxXwggybOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.GgzxXwggybOutput> lists) {
        this.lists = lists;
    }

    /**
     * Returns the constructor's third argument by reference; unlike NSExpressionEvent, there is no
     * matching setStkData.
     */
    public List<Lightingphp.StkData> getStkData() {
        return repDataQuoteStkDataList;
    }

}
