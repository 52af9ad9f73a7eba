/*
 * Holds a list of Lightingsg.KlineList entries together with a String type; both are set in the
 * constructor and can be replaced through the setters.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGSG.Lightingsg;

import java.util.List;

public class TDKlineEvent {

    private List<Lightingsg.KlineList> dataList;
    private String type;

    public TDKlineEvent(List<Lightingsg.KlineList> dataList, String type) {
        this.dataList = dataList;
        this.type = type;
    }

    public List<Lightingsg.KlineList> getDataList() {
        return dataList;
    }

    /**
     * Replaces the stored reference with the argument, without copying it and without a null
     * check.
     */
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
