/*
 * Wraps one AVObject given to the constructor; with no setter, the reference stays fixed for the
 * life of the event.
 */
package com.welritor.ysj.event;

import com.avos.avoscloud.AVObject;

/**
 * Posted when a video in a list is tapped, carrying that course.
 */
public class ClickVideoItemEvent {

    private AVObject avObject;

    public ClickVideoItemEvent(AVObject avObject) {
        this.avObject = avObject;
    }

    public AVObject getAvObject() {
        return avObject;
    }
}
