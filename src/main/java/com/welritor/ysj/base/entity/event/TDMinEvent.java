/*
 * Holds a list of Lightingsg.MinList entries, set in the constructor and replaceable through
 * setDataList; the reference is stored directly, not copied.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGSG.Lightingsg;

import java.util.List;

public class TDMinEvent {

    private List<Lightingsg.MinList> dataList;

    public TDMinEvent(List<Lightingsg.MinList> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingsg.MinList> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingsg.MinList> TickList) {
        this.dataList = TickList;
    }

}
