/*
 * Carries an F10Data.F10GdjcSdltgdOutput list fixed at construction; there is no setter, so
 * replacing the list needs a new instance.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class GdjcSdltgdChangeEvent {

    private List<F10Data.F10GdjcSdltgdOutput> dataList;

    public GdjcSdltgdChangeEvent(List<F10Data.F10GdjcSdltgdOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10GdjcSdltgdOutput> getDataList() {
        return dataList;
    }
}
