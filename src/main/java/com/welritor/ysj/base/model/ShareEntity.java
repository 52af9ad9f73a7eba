/*
 * Plain holder for one share. ShareUtil joins title, content and url into the shared text,
 * skipping empty ones, and also uses title as the subject and the chooser title.
 */
package com.welritor.ysj.base.model;

/**
 * What is shared: link, title, summary and picture.
 */
public class ShareEntity {

    private String url;
    private String title;
    private String content;
    private String imageUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
