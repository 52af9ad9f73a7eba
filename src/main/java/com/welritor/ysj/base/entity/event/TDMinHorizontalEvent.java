/*
 * Holds a Lightingsg.MinList list, the same single field as TDMinEvent but in a distinct class;
 * the constructor and the setter store the reference directly.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGSG.Lightingsg;

import java.util.List;

public class TDMinHorizontalEvent {

    private List<Lightingsg.MinList> dataList;

    public TDMinHorizontalEvent(List<Lightingsg.MinList> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingsg.MinList> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingsg.MinList> TickList) {
        this.dataList = TickList;
    }

}
