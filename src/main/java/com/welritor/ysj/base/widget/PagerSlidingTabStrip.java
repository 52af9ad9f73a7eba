/*
 * Tab bar kept in step with a ViewPager. setViewPager builds one text tab per page and registers a
 * page listener. onPageScrolled stores the current page and swipe fraction, scrolls the strip and
 * redraws, and onPageSelected recolours the tabs. onDraw reads the stored page and fraction to
 * place the indicator line, and the pager must already have its adapter when setViewPager is
 * called.
 */
package com.welritor.ysj.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritor.ysj.base.utils.DimensionUtil;

/**
 * One tab per page title of a ViewPager, sharing the width (scrolling when they don't fit), with
 * a line under the current tab that follows the pages as they are swiped. A tap on a tab shows its
 * page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#E83A3A");
    private static final int TEXT_COLOR = Color.parseColor("#333333");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    /**
     * The page and the fraction (0 to 1, toward the next page) from the last onPageScrolled, read
     * by onDraw.
     */
    private int currentPosition;
    private float currentOffset;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the tab row at least as wide as the strip, so the tabs with weight 1 share the
        // extra space when they fit.
        setFillViewport(true);
        // Keeps onDraw called for this container, which is where the indicator is painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
        indicatorHeight = DimensionUtil.dip2px(context, 2);
    }

    public void setViewPager(final ViewPager pager) {
        // Clears the old tabs, so each call rebuilds the row from the adapter.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int padding = DimensionUtil.dip2px(getContext(), 12);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentOffset = positionOffset;
                View tab = tabsContainer.getChildAt(position);
                // Scrolls so the point between this tab and the next sits in the middle of the
                // strip. A tab at 300 that is 100 wide, with offset 0.5 and a strip 400 wide,
                // gives 300 + 50 - 150 = 200; HorizontalScrollView clamps results outside its
                // range.
                scrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2, 0);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        currentPosition = pager.getCurrentItem();
        // The starting page gets its colour at once, since no page-change callback has run yet.
        select(currentPosition);
    }

    /**
     * Gives the selected colour only to the tab at position; every other tab gets the normal text
     * colour.
     */
    private void select(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : TEXT_COLOR);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        // When there is no tab at the stored position, as before setViewPager, no line is drawn.
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (next != null) {
            // Slides each edge toward the next tab's edge. With tab 0 spanning 0..100, tab 1
            // spanning 100..250 and offset 0.4, the line spans 40..160.
            left += currentOffset * (next.getLeft() - left);
            right += currentOffset * (next.getRight() - right);
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
