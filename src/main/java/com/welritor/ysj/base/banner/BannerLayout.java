/*
 * A RecyclerView fills the frame, and a PagerSnapHelper makes every scroll stop on one page.
 * setDataList must run before setOnBannerItemClickListener, because the adapter exists only after
 * it. A single Runnable drives autoplay by posting itself again after each turn. play always
 * removes that Runnable before posting it, so attaching, new data and touch releases each restart
 * one 4-second wait instead of stacking timers. A touch down or detaching from the window cancels
 * the wait.
 */
package com.welritor.ysj.base.banner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.welritor.ysj.base.banner.adapter.MzBannerAdapter;

import java.util.List;

/**
 * A banner of pictures (URLs), one page at a time and endless both ways (MzBannerAdapter); it
 * turns to the next page every 4 seconds while shown and not touched. A tap on a picture reports
 * its index in the list.
 */
public class BannerLayout extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Milliseconds between automatic page turns, and also the wait after a touch ends.
     */
    private static final long INTERVAL = 4000;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private MzBannerAdapter adapter;
    /**
     * Real number of pictures; it is 0 until setDataList, which keeps play from starting autoplay
     * with no data.
     */
    private int count;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // Scrolls one position past the first visible page, the snap helper settles on that
            // page, and the task then schedules itself again.
            recyclerView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
            postDelayed(this, INTERVAL);
        }
    };

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDataList(List<String> dataList) {
        // The list must not be empty: with count 0 the modulo below would divide by zero.
        count = dataList.size();
        adapter = new MzBannerAdapter(getContext(), dataList);
        recyclerView.setAdapter(adapter);
        int middle = Integer.MAX_VALUE / 2;
        // Starts near the middle of the int position range, rounded down to a multiple of count;
        // with 5 pictures, 1073741823 minus 3 gives 1073741820.
        recyclerView.scrollToPosition(middle - middle % count);
        play();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        adapter.setOnBannerItemClickListener(listener);
    }

    private void play() {
        removeCallbacks(autoPlay);
        // A single picture never turns by itself.
        if (count > 1) {
            postDelayed(autoPlay, INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger down stops the timer so the page does not move under the user, and lifting or
        // cancelling restarts a full wait; the event still goes to super so children get taps and
        // swipes.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(autoPlay);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            play();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer each time the banner is shown again; before data arrives this does
        // nothing, since count is 0.
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task ends the self-posting loop while the banner is off screen.
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}
