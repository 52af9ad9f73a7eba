/*
 * Holds a list of Lightingsg.TickList entries, set in the constructor and replaceable through
 * setDataList; the list reference is kept as given.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGSG.Lightingsg;

import java.util.List;

public class TDTickEvent {

    private List<Lightingsg.TickList> dataList;

    public TDTickEvent(List<Lightingsg.TickList> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingsg.TickList> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingsg.TickList> TickList) {
        this.dataList = TickList;
    }

}
