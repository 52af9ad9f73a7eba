/*
 * Holds seven string fields describing one live entry, each with a plain getter and setter. No
 * setter checks its input, so null or any text is stored unchanged. The class is Serializable, so
 * instances can be written out whole, as RecycleViewItemsEntity does when it holds one.
 */
package com.welritor.ysj.base.entity;

import java.io.Serializable;

public class HotLive implements Serializable {

    private String headerImg;
    private String teacherName;
    /**
     * Stored as text rather than a number, so callers must parse it before any numeric comparison
     * or arithmetic.
     */
    private String rankNumber;
    private String desc;
    /**
     * The three identifier strings that follow are only stored; nothing here checks their format
     * or links them to other objects.
     */
    private String liveObjectId;
    private String teacherObjectId;
    private String convId;

    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getRankNumber() {
        return rankNumber;
    }

    public void setRankNumber(String rankNumber) {
        this.rankNumber = rankNumber;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLiveObjectId() {
        return liveObjectId;
    }

    public void setLiveObjectId(String liveObjectId) {
        this.liveObjectId = liveObjectId;
    }

    public String getTeacherObjectId() {
        return teacherObjectId;
    }

    public void setTeacherObjectId(String teacherObjectId) {
        this.teacherObjectId = teacherObjectId;
    }

    public String getConvId() {
        return convId;
    }

    public void setConvId(String convId) {
        this.convId = convId;
    }
}
