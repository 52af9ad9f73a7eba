/*
 * Opens OptionalEditActivity the way a user does, through the edit control on MainActivity, over a
 * watchlist of three stocks written to Realm. The tests then drive its lists with raw touches and
 * direct clicks. Each check reads Realm afterwards: the watchlist order through
 * OptionalTests.watchlist, and the chosen header indices by orderId. Both activities are built
 * directly and closed in tearDown, the edit screen first.
 */
package com.welritor.ysj.activity.optional;

import static com.welritor.ysj.activity.optional.OptionalTests.waitFor;
import static com.welritor.ysj.activity.optional.OptionalTests.watchlist;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;
import com.welritor.ysj.activity.myself.LoginActivity;
import com.welritor.ysj.base.entity.realm.OptionalStockIndex;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Edit the watchlist (pin to top, delete), choose a header index; opened by 编辑 on MainActivity's first tab. */
@RunWith(RobolectricTestRunner.class)
public class OptionalEditActivityTest {

    private Realm realm;
    private ActivityController<MainActivity> main;
    private ActivityController<OptionalEditActivity> controller;
    private OptionalEditActivity activity;

    @Before
    public void setUp() throws Exception {
        realm = OptionalTests.start();
        // Code and name pairs; the orders asserted below take SH600101, SZ000404, SH600202 as the
        // starting order.
        OptionalTests.add(realm, "SH600101", "东方酒业", "SZ000404", "南山酒业", "SH600202", "华信银行");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.optional_edit_textview).performClick();
        // The edit screen is built with the intent MainActivity started on the edit tap.
        controller = Robolectric.buildActivity(OptionalEditActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    /**
     * Down time and event time are both now, with no meta state; the event goes straight to the
     * view's dispatch and is recycled afterwards, so it must not be kept.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test // the list fills the screen under the tabs: all three rows show on the default screen
    public void pinToTopAndDeleteRewriteTheWatchlist() {
        ListView list = activity.findViewById(R.id.drag_grid_view);
        // the middle of a row is its "to the top" zone
        View third = list.getChildAt(2);
        // The vertical middle of the third row; with x at the list's horizontal middle, down and
        // up land on one point, as in a tap.
        float y = third.getTop() + third.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, list.getWidth() / 2f, y);
        touch(list, MotionEvent.ACTION_UP, list.getWidth() / 2f, y);
        // Idling runs whatever the tap posted before Realm is read.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Arrays.asList("SH600202", "SH600101", "SZ000404"), watchlist(realm));

        // SH600101 sits in row 1 after the pin; options_delete_btn and then delete in that row
        // must remove it.
        list.getChildAt(1).findViewById(R.id.options_delete_btn).performClick();
        list.getChildAt(1).findViewById(R.id.delete).performClick();
        assertEquals(Arrays.asList("SH600202", "SZ000404"), watchlist(realm));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void theAlarmAndDragIconsLieInTheBandsTheListReads() {
        ListView list = activity.findViewById(R.id.drag_grid_view);
        // The touch aims at the centre of the alarm button's parent, measured inside row 1, so it
        // falls in that band of the row.
        View alarm = (View) list.getChildAt(1).findViewById(R.id.options_alarm_btn).getParent();
        float y = list.getChildAt(1).getTop() + alarm.getBottom() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, alarm.getLeft() + alarm.getWidth() / 2f, y);
        touch(list, MotionEvent.ACTION_UP, alarm.getLeft() + alarm.getWidth() / 2f, y);
        shadowOf(activity.getMainLooper()).idle();
        // no one signed in: the alarm asks for the login first
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the third row's handle dragged onto the first row
        View handle = (View) list.getChildAt(2).findViewById(R.id.options_sort_btn).getParent();
        float x = handle.getLeft() + handle.getWidth() / 2f;
        // Starts 5 px below the third row's top on its handle, moves to y 5 inside the first row
        // and is released; the order is read at once, with no looper idle.
        touch(list, MotionEvent.ACTION_DOWN, x, list.getChildAt(2).getTop() + 5);
        touch(list, MotionEvent.ACTION_MOVE, x, 5);
        touch(list, MotionEvent.ACTION_UP, x, 5);
        assertEquals(Arrays.asList("SH600202", "SH600101", "SZ000404"), watchlist(realm));
    }

    @Test
    @Config(qualifiers = "h1000dp") // the whole grid of indices on the screen
    public void anIndexDroppedOnTheFirstPlaceReplacesIt() {
        final GridView choice = activity.findViewById(R.id.choice_drag_grid_view);
        GridView all = activity.findViewById(R.id.all_drag_grid_view);
        // the chosen indices show the quote stand-in's prices
        waitFor(() -> "2819.68".equals(((OptionalStockIndex) choice.getAdapter().getItem(0)).getZuixinjia()));

        // 沪深300, long pressed, is let go at the top left of the screen
        touch(all, MotionEvent.ACTION_DOWN, 10, 10);
        // The long press is fired through the listener itself, for position 3 with id 3, between a
        // down and an up at (10, 10), the drop point.
        all.getOnItemLongClickListener().onItemLongClick(all, all.getChildAt(3), 3, 3);
        touch(all, MotionEvent.ACTION_UP, 10, 10);

        List<String> chosen = new ArrayList<>();
        // Sorted by orderId, the dropped index must come first while the other two keep their
        // places.
        for (OptionalStockIndex index : realm.where(OptionalStockIndex.class).findAllSorted("orderId")) {
            chosen.add(index.getStockCode() + " " + index.getStockName());
        }
        assertEquals(Arrays.asList("SH000300 沪深300", "SZ399001 深证成指", "SZ399006 创业板指"), chosen);
        // The first chosen cell's price has already changed to the dropped index's price, with no
        // wait.
        assertEquals("3664.93", ((OptionalStockIndex) choice.getAdapter().getItem(0)).getZuixinjia());
    }
}
