/*
 * Wraps a Lightingphp.QuoteDynaSingle list, the same field type as StockIndexDynaChangeEvent, set
 * once in the constructor with no setter.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class ZongZiChanEvent {

    private List<Lightingphp.QuoteDynaSingle> dataList;

    public ZongZiChanEvent(List<Lightingphp.QuoteDynaSingle> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingphp.QuoteDynaSingle> getDataList() {
        return dataList;
    }
}
