/*
 * Pairs an F10Data.F10CpbdCjhbOutput list with a String tag, both set through the setters; unlike
 * LhbStockEvent, it has no status field.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 龙虎榜
 */
public class LhbNewEvent {

    private List<F10Data.F10CpbdCjhbOutput> lists;
    /**
     * The constructor replaces the empty default with whatever tag is passed.
     */
    private String Tag = "";

    public LhbNewEvent(List<F10Data.F10CpbdCjhbOutput> lists, String Tag) {
        setLists(lists);
        setTag(Tag);
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.F10CpbdCjhbOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.F10CpbdCjhbOutput> lists) {
        this.lists = lists;
    }

}
