/*
 * Holds an article's details as a bean. Implementing Serializable lets it be put whole into an
 * Intent extra or Bundle, and every field must stay serializable for that to work.
 */
package com.welritor.ysj.base.entity;

import java.io.Serializable;

/**
 * The article a WebViewActivity or ShowImageActivity shows: its link, id, title, summary and
 * picture, for collecting and sharing.
 */
public class WebViewEntity implements Serializable {

    /**
     * No field has a default: getters return null until set, and localStatus starts at 0.
     */
    private String url;
    private String objectId;
    private String title;
    private String content;
    private String imageUrl;
    private int localStatus;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setLocalStatus(int localStatus) {
        this.localStatus = localStatus;
    }
}
