/*
 * Holds an F10Data.F10CwtsXjllbzyOutput list fixed at construction; getDataList returns it by
 * reference, and there is no setter.
 */
package com.welritor.ysj.base.entity.f10event;

import LIGHTINGF10.F10Data;

import java.util.List;

public class XJLLBZYChangeEvent {

    private List<F10Data.F10CwtsXjllbzyOutput> dataList;

    public XJLLBZYChangeEvent(List<F10Data.F10CwtsXjllbzyOutput> dataList) {
        this.dataList = dataList;
    }

    public List<F10Data.F10CwtsXjllbzyOutput> getDataList() {
        return dataList;
    }
}
