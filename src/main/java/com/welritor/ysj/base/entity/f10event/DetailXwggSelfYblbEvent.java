/*
 * Pairs an F10Data.YbzxYblistOutput list with a String tag; the constructor assigns both through
 * the setters.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 研报列表
 */
public class DetailXwggSelfYblbEvent {

    /**
     * Unlike DetailXwggSelfGgggEvent, this field has no empty-string default, and the constructor
     * assigns it regardless.
     */
    private String Tag;
    private List<F10Data.YbzxYblistOutput> lists;

    public DetailXwggSelfYblbEvent(List<F10Data.YbzxYblistOutput> lists, String Tag) {
        setTag(Tag);
        setLists(lists);
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.YbzxYblistOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.YbzxYblistOutput> lists) {
        this.lists = lists;
    }

}
