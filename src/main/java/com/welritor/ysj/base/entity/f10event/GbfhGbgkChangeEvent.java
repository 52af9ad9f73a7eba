/*
 * Holds an F10Data.F10GbfhGbgkOutput list given to the constructor and returns it by reference
 * with no setter; a null list stays null.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class GbfhGbgkChangeEvent {

    private List<F10Data.F10GbfhGbgkOutput> dataList;

    public GbfhGbgkChangeEvent(List<F10Data.F10GbfhGbgkOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10GbfhGbgkOutput> getDataList() {
        return dataList;
    }
}
