/*
 * Carries an F10Data.F10CpbdCjhbOutput list with a String tag and an int status, all assigned
 * directly in the constructor.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

/**
 * 龙虎榜
 */
public class LhbStockEvent {

    private String Tag = "";
    /**
     * The only constructor overwrites the -1 initializer, so -1 never shows through getStatu after
     * construction; the int has no range check.
     */
    private int statu = -1;
    private List<F10Data.F10CpbdCjhbOutput> lists;

    public LhbStockEvent(List<F10Data.F10CpbdCjhbOutput> lists, String tag, int statu) {
        this.lists = lists;
        Tag = tag;
        this.statu = statu;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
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
