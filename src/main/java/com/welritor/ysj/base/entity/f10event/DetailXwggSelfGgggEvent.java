/*
 * Pairs an F10Data.XwggGgggListOutput list with a String tag, and assigns both through the public
 * setters.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 新闻公告（个股公告）
 */
public class DetailXwggSelfGgggEvent {

    /**
     * Starts as an empty string, but the constructor overwrites it through setTag, so passing null
     * leaves the tag null.
     */
    private String Tag = "";
    private List<F10Data.XwggGgggListOutput> lists;

    public DetailXwggSelfGgggEvent(List<F10Data.XwggGgggListOutput> lists, String Tag) {
        setTag(Tag);
        setLists(lists);
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.XwggGgggListOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.XwggGgggListOutput> lists) {
        this.lists = lists;
    }

}
