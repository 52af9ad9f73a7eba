/*
 * Wraps an F10Data.F10GbfhFhkgOutput list set once in the constructor, with no setter; the getter
 * returns the same reference.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class GBFHFHKGChangeEvent {

    private List<F10Data.F10GbfhFhkgOutput> dataList;

    public GBFHFHKGChangeEvent(List<F10Data.F10GbfhFhkgOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10GbfhFhkgOutput> getDataList() {
        return dataList;
    }
}
