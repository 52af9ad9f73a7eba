/*
 * Bundles Lightingsg.DynaData records with a String tag; both are set in the constructor and can
 * be replaced later through the setters.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGSG.Lightingsg;

import java.util.List;

public class TDDynaEvent {

    private List<Lightingsg.DynaData> dataList;
    /**
     * The tag is kept as given, with no null or empty check.
     */
    private String tag;

    public TDDynaEvent(List<Lightingsg.DynaData> dataList, String tag) {
        this.dataList = dataList;
        this.tag = tag;
    }

    public List<Lightingsg.DynaData> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingsg.DynaData> TickList) {
        this.dataList = TickList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
