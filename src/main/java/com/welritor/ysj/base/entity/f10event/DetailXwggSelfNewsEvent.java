/*
 * Pairs an F10Data.XwggFlxwOutput list with a String tag; the constructor sets the list before the
 * tag, both through the setters.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 新闻公告（资讯）
 */
public class DetailXwggSelfNewsEvent {

    /**
     * The constructor overwrites the empty-string default, so a null tag argument yields null.
     */
    private String Tag = "";
    private List<F10Data.XwggFlxwOutput> lists;

    public DetailXwggSelfNewsEvent(List<F10Data.XwggFlxwOutput> lists, String Tag) {
        setLists(lists);
        setTag(Tag);
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.XwggFlxwOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.XwggFlxwOutput> lists) {
        this.lists = lists;
    }

}
