/*
 * Pairs a String tag with a list of Lightingsg.IndexData records; both can be replaced later
 * through the setters.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGSG.Lightingsg;

import java.util.List;

public class TDStockIndexEvent {

    private List<Lightingsg.IndexData> dataList;
    private String tag;

    /**
     * Takes the tag first and the list second, which is the reverse of TDDynaEvent's argument
     * order.
     */
    public TDStockIndexEvent(String tag, List<Lightingsg.IndexData> dataList) {
        this.tag = tag;
        this.dataList = dataList;
    }

    public List<Lightingsg.IndexData> getDataList() {
        return dataList;
    }

    public void setDataList(List<Lightingsg.IndexData> dataList) {
        this.dataList = dataList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
