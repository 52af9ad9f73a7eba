/*
 * An emoji's token paired with the drawable resource id that EmojiUtil and FaceFragment display
 * for it.
 */
package com.welritor.ysj.utils.emoji;

/**
 * One emoji: the token it is sent as, such as "[微笑]", and its picture.
 */
public class Emoji {

    private String content;
    private int imageUri;

    public Emoji(String content, int imageUri) {
        this.content = content;
        this.imageUri = imageUri;
    }

    public String getContent() {
        return content;
    }

    public int getImageUri() {
        return imageUri;
    }
}
