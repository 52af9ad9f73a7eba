/*
 * Wraps a list of F10Data.F10CpbdCjhbOutput records set once by the constructor; the getter
 * returns that same reference, including null.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class CpbdCjhbChangeEvent {

    private List<F10Data.F10CpbdCjhbOutput> dataList;

    public CpbdCjhbChangeEvent(List<F10Data.F10CpbdCjhbOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10CpbdCjhbOutput> getDataList() {
        return dataList;
    }
}
