/*
 * Maps a discovery-menu label to the screen it opens. Three labels start their own activities, and
 * the fourth opens WebViewActivity on AppConstant.ZG.
 */
package com.welritor.ysj.utils;

import android.content.Context;
import android.content.Intent;

import com.welritor.ysj.activity.discovery.SelectStrategyActivity;
import com.welritor.ysj.activity.discovery.TextLiveMainActivity;
import com.welritor.ysj.activity.discovery.VideoLiveListActivity;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.interfaces.AppConstant;

/**
 * Opens the screen of a discovery menu entry, by its label.
 */
public class StartUtils {

    /**
     * The name must equal a case string exactly; any other label does nothing, and a null name
     * throws, because a switch on a String dereferences it.
     */
    public static void startAct(Context context, String name) {
        switch (name) {
            case "文字直播":
                context.startActivity(new Intent(context, TextLiveMainActivity.class));
                break;
            case "视频直播":
                context.startActivity(new Intent(context, VideoLiveListActivity.class));
                break;
            case "智能选股":
                context.startActivity(new Intent(context, SelectStrategyActivity.class));
                break;
            case "智能诊股":
                context.startActivity(WebViewActivity.getIntent(context, AppConstant.ZG));
                break;
        }
    }
}
