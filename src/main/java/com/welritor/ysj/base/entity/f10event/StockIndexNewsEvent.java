/*
 * Wraps an F10Data.XwggFlxwOutput list set once by the constructor; XwggSelfNewsEvent uses the
 * same element type, but this class has no tag.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class StockIndexNewsEvent {

    private List<F10Data.XwggFlxwOutput> dataList;

    public StockIndexNewsEvent(List<F10Data.XwggFlxwOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.XwggFlxwOutput> getDataList() {
        return dataList;
    }
}
