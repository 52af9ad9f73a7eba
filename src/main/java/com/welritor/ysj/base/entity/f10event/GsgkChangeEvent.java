/*
 * Wraps an F10Data.F10GsgkOutput list assigned once in the constructor and returned by reference
 * from getDataList.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class GsgkChangeEvent {

    private List<F10Data.F10GsgkOutput> dataList;

    public GsgkChangeEvent(List<F10Data.F10GsgkOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10GsgkOutput> getDataList() {
        return dataList;
    }
}
