/*
 * Carries an F10Data.F10CpbdCjhbYzgzOutput list with a tag and a String status, all assigned
 * straight to the fields in the constructor.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 龙虎榜
 */
public class LhbTrackEvent {

    private String Tag = "";
    /**
     * Kept as a string, like in LhbMachanEvent and LhbOneStockEvent; the constructor argument
     * replaces the empty default.
     */
    private String statu = "";
    private List<F10Data.F10CpbdCjhbYzgzOutput> lists;

    public LhbTrackEvent(List<F10Data.F10CpbdCjhbYzgzOutput> lists, String tag, String statu) {
        this.lists = lists;
        Tag = tag;
        this.statu = statu;
    }

    public String getStatu() {
        return statu;
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<F10Data.F10CpbdCjhbYzgzOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.F10CpbdCjhbYzgzOutput> lists) {
        this.lists = lists;
    }

}
