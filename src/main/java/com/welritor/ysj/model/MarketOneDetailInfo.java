/*
 * Holds one stock item's title, summary, time stamp, page URL and id. The constructor sets these
 * values once, and getters only read them back; there is no other state or logic.
 */
package com.welritor.ysj.model;

/**
 * One news, announcement or report item of a stock: title, summary, time (yyyyMMddHHmmss), the
 * URL of its page and its id.
 */
public class MarketOneDetailInfo {
    private String title;
    private String summary;
    private String time;
    private String url;
    private String objectId;

    /**
     * Stores each argument as given, with no checks, so any field may be null.
     */
    public MarketOneDetailInfo(String title, String summary, String time, String url, String objectId) {
        this.title = title;
        this.summary = summary;
        this.time = time;
        this.url = url;
        this.objectId = objectId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public String getobjectId() {
        return objectId;
    }
}
