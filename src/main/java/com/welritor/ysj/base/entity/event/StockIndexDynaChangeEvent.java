/*
 * Wraps a list of Lightingphp.QuoteDynaSingle records that is set once in the constructor and read
 * back unchanged; it has no setter.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class StockIndexDynaChangeEvent {

    private List<Lightingphp.QuoteDynaSingle> dataList;

    public StockIndexDynaChangeEvent(List<Lightingphp.QuoteDynaSingle> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingphp.QuoteDynaSingle> getDataList() {
        return dataList;
    }
}
