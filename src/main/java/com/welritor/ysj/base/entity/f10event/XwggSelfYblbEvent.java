/*
 * Holds a list of F10Data.YbzxYblistOutput records paired with a tag string; setters can replace
 * either later, and the list reference is stored as given, without copying.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class XwggSelfYblbEvent {
    private String Tag;
    private List<F10Data.YbzxYblistOutput> lists;

    /**
     * Takes the list first and the tag second, the reverse of field order.
     */
    public XwggSelfYblbEvent(List<F10Data.YbzxYblistOutput> lists,String tag) {
        setTag(tag);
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
