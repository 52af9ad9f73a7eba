/*
 * A mutable holder whose three fields start null and are filled only through setters, so a
 * receiver must cope with a missing start, end or type if a sender skips a setter.
 */
package com.welritor.ysj.event;

import java.util.Date;

/**
 * The date range picked in DatePickActivity, tagged with the type of the screen that opened it.
 */
public class DatePickEvent {

    /**
     * The setters store Date references without copying, so a sender that later changes the same
     * Date changes what receivers see.
     */
    private Date startTime;
    private Date endTime;
    private String type;

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
