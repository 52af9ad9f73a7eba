/*
 * Carries an F10Data.F10CpbdCjhbJgzcOutput list with two strings, a tag and a status, all assigned
 * directly in the constructor rather than through the setters.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 龙虎榜
 */
public class LhbMachanEvent {

    private String Tag = "";
    /**
     * Starts empty, but the constructor replaces it with the argument, so a null passed in is kept
     * as null.
     */
    private String statu = "";
    private List<F10Data.F10CpbdCjhbJgzcOutput> lists;

    public LhbMachanEvent(List<F10Data.F10CpbdCjhbJgzcOutput> lists, String tag, String statu) {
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

    public List<F10Data.F10CpbdCjhbJgzcOutput> getLists() {
        return lists;
    }

    public void setLists(List<F10Data.F10CpbdCjhbJgzcOutput> lists) {
        this.lists = lists;
    }

}
