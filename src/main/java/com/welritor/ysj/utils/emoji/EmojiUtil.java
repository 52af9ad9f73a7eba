/*
 * EMOJIS is the single list that both the emoji panel and the text renderer read. handlerEmojiText
 * scans the text for bracketed tokens. When a token equals a known emoji's content exactly, it is
 * covered with an ImageSpan of that picture.
 */
package com.welritor.ysj.utils.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.welritor.ysj.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emoji set, and the text of a message with each known "[...]" token shown as its picture.
 */
public class EmojiUtil {

    static final Emoji[] EMOJIS = {
            new Emoji("[微笑]", R.mipmap.emoji_weixiao),
            new Emoji("[大笑]", R.mipmap.emoji_daxiao),
            new Emoji("[害羞]", R.mipmap.emoji_haixiu),
            new Emoji("[惊讶]", R.mipmap.emoji_jingya),
            new Emoji("[难过]", R.mipmap.emoji_nanguo),
            new Emoji("[发怒]", R.mipmap.emoji_fanu)};

    /**
     * Matches a '[' followed by one or more characters that are not brackets, then a ']', so empty
     * or nested brackets never match. For example, in "[[微笑]" only "[微笑]" matches.
     */
    private static final Pattern TOKEN = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static SpannableString handlerEmojiText(Context context, CharSequence text) {
        SpannableString spannableString = new SpannableString(text);
        Matcher matcher = TOKEN.matcher(text);
        // Unknown tokens stay as plain text, and the bitmap is decoded anew for every match.
        while (matcher.find()) {
            for (Emoji emoji : EMOJIS) {
                if (emoji.getContent().equals(matcher.group())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), emoji.getImageUri());
                    spannableString.setSpan(new ImageSpan(context, bitmap), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }
}
