/*
 * Routes every touch to the swipe-back helper first, and runs normal dispatch only when the helper
 * does not consume the event.
 */
package com.welritor.ysj.base.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

/**
 * Activity that a swipe from the left edge closes, through BGASwipeBackHelper.
 */
public class SwipeBackActivity extends AppCompatActivity {

    private BGASwipeBackHelper mSwipeBackHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, after super.onCreate has run.
        mSwipeBackHelper = new BGASwipeBackHelper(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An event the helper consumes never reaches the activity's views.
        return mSwipeBackHelper.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }
}
