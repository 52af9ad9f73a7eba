/*
 * Wraps one list of F10Data.F10CwtsZcfzbzyOutput records; the reference is set only in the
 * constructor, has no setter and is returned exactly as stored.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class ZCFZBZYChangeEvent {
    private List<F10Data.F10CwtsZcfzbzyOutput> dataList;

    public ZCFZBZYChangeEvent(List<F10Data.F10CwtsZcfzbzyOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10CwtsZcfzbzyOutput> getDataList() {
        return dataList;
    }
}
