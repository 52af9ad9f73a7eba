/*
 * Pairs a String tag with an F10Data.XgzxXgsgOutput list, tag first in the constructor, the same
 * shape as NSCameEvent.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 新股中心（新股申购）
 */
public class NSComingEvent {

    /**
     * The constructor argument replaces this as is, with no null or empty check.
     */
    private String Tag = "";
    private List<F10Data.XgzxXgsgOutput> lists;

    public NSComingEvent(String tag, List<F10Data.XgzxXgsgOutput> lists) {
        Tag = tag;
        this.lists = lists;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.XgzxXgsgOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.XgzxXgsgOutput> lists) {
        this.lists = lists;
    }

}
