/*
 * Holds a Lightingsg.KlineList list and a String type, the same fields as TDKlineEvent, but as its
 * own class with no shared supertype.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGSG.Lightingsg;

import java.util.List;

public class TDKlineHorizontalEvent {

    private List<Lightingsg.KlineList> dataList;
    /**
     * The type string is stored as passed, and nothing checks its value.
     */
    private String type;

    public TDKlineHorizontalEvent(List<Lightingsg.KlineList> dataList, String type) {
        this.dataList = dataList;
        this.type = type;
    }

    public List<Lightingsg.KlineList> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingsg.KlineList> TickList) {
        this.dataList = TickList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
