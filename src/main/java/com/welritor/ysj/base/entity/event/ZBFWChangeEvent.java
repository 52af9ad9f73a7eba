/*
 * Wraps a Lightingphp.ZhiBiaoFuWuOutput list fixed at construction; with no setter, only the
 * list's own contents can change afterwards.
 */
package com.welritor.ysj.base.entity.event;

import LIGHTINGPHP.Lightingphp;

import java.util.List;

public class ZBFWChangeEvent {

    private List<Lightingphp.ZhiBiaoFuWuOutput> dataList;

    public ZBFWChangeEvent(List<Lightingphp.ZhiBiaoFuWuOutput> dataList) {
        this.dataList = dataList;
    }

    public List<Lightingphp.ZhiBiaoFuWuOutput> getDataList() {
        return dataList;
    }
}
