/*
 * Pairs a String tag with an F10Data.XgzxXgssOutput list; the constructor takes the tag first, and
 * both can be replaced through the setters.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 新股中心（新股上市）
 */
public class NSCameEvent {

    /**
     * Construction overwrites the empty default, including with null.
     */
    private String Tag = "";
    private List<F10Data.XgzxXgssOutput> lists;

    public NSCameEvent(String tag, List<F10Data.XgzxXgssOutput> lists) {
        Tag = tag;
        this.lists = lists;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.XgzxXgssOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.XgzxXgssOutput> lists) {
        this.lists = lists;
    }

}
