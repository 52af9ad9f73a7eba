/*
 * Holds an F10Data.F10CwtsLrfpbzyOutput list set only by the constructor; getDataList hands back
 * that same list without copying it.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class LRFPBZYChangeEvent {

    private List<F10Data.F10CwtsLrfpbzyOutput> dataList;

    public LRFPBZYChangeEvent(List<F10Data.F10CwtsLrfpbzyOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10CwtsLrfpbzyOutput> getDataList() {
        return dataList;
    }
}
