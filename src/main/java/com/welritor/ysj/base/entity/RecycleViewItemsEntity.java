/*
 * Pairs one HotLive and one ShenJingBaiZhan in a Serializable holder. Either may be null, and
 * nothing here requires both to be set or ties one to the other.
 */
package com.welritor.ysj.base.entity;

import java.io.Serializable;

public class RecycleViewItemsEntity implements Serializable{
    private HotLive hotLive;
    private ShenJingBaiZhan shenJingBaiZhan;

    public HotLive getHotLive() {
        return hotLive;
    }

    public void setHotLive(HotLive hotLive) {
        this.hotLive = hotLive;
    }

    public ShenJingBaiZhan getShenJingBaiZhan() {
        return shenJingBaiZhan;
    }

    public void setShenJingBaiZhan(ShenJingBaiZhan shenJingBaiZhan) {
        this.shenJingBaiZhan = shenJingBaiZhan;
    }
}
