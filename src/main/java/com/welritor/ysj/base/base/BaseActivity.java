/*
 * Gives activities an empty retry hook and a public StatusLayoutManager slot that subclasses fill.
 * setTitleTop moves a title view down by the system status-bar height on API 21 and newer.
 */
package com.welritor.ysj.base.base;

import android.content.Context;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * Base activity: the status-bar offset for a title view and the status-layout hooks of BaseFragment.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Never assigned here; a subclass sets it before using it.
     */
    public StatusLayoutManager statusLayoutManager;

    /**
     * 重新刷新（网络错误时可以重新刷新）,有错误重新刷新需求时可以覆写此方法进行网络请求
     */
    public void onAgainRefresh() {

    }

    public void setTitleTop(Context context, View titleView) {
        // Same as BaseFragment.setTitleTop: on API 21 and up the title goes below the status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            // Looks up the platform's status_bar_height dimension; a result of 0 means it was not
            // found, and the offset stays 0.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusHeight;
            if (resourceId > 0) {
                statusHeight = context.getResources().getDimensionPixelSize(resourceId);
            } else {
                statusHeight = 0;
            }

            // titleView must already have layout params, which it gets once it is added to a
            // parent.
            ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = null;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                // Other param types are wrapped so a top margin can be set; width and height carry
                // over.
                marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
            }
            // All four margins are overwritten: with a 72 px status bar the result is top 72 and
            // left, right and bottom 0.
            marginLayoutParams.setMargins(0, statusHeight, 0, 0);
            titleView.setLayoutParams(marginLayoutParams);
        }
    }
}
