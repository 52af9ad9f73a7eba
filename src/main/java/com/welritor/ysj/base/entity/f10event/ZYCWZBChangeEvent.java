/*
 * Wraps one list of F10Data.F10CwtsZycwzbOutput records; the reference is set only in the
 * constructor, has no setter and is returned exactly as stored.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class ZYCWZBChangeEvent {
    private List<F10Data.F10CwtsZycwzbOutput> dataList;

    public ZYCWZBChangeEvent(List<F10Data.F10CwtsZycwzbOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10CwtsZycwzbOutput> getDataList() {
        return dataList;
    }
}
