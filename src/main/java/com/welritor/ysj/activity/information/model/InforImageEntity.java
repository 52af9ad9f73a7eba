/*
 * Holds a caption and an image URL, both set once in the constructor. Being Serializable lets
 * these objects be put into an Intent or a Bundle.
 */
package com.welritor.ysj.activity.information.model;

import java.io.Serializable;

/**
 * One picture of a picture-set article and its caption.
 */
public class InforImageEntity implements Serializable {

    private String imageText;
    private String imageUrl;

    public InforImageEntity(String imageText, String imageUrl) {
        this.imageText = imageText;
        this.imageUrl = imageUrl;
    }

    public String getImageText() {
        return imageText;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
