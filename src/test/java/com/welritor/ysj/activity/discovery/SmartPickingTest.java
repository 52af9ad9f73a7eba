/*
 * Drives the app under Robolectric from the start screen, through the discovery tab, to the smart
 * stock picking screens, and checks what they show against the JSON file named by the standin.data
 * system property. The class setup starts StandInServer and parses that file once into a static
 * field that every test reads its expected names and codes from. Before each test the io scheduler
 * is swapped for a trampoline so requests finish inside the click, and the Rx hooks are reset
 * afterwards. Navigation goes through strategies(), follow() and nextStarted(), which consume the
 * started-activity queue in order, so every expected launch has to be read exactly once.
 */
package com.welritor.ysj.activity.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;
import com.welritor.ysj.activity.StartActivity;
import com.welritor.ysj.widget.WheelView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Smart stock picking from the discovery tab; the REST stand-in answers over https
 * and computes the picks from its data file. Requests run on the calling thread.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SmartPickingTest {

    /**
     * Parsed once for the whole class and only read by the tests, so no test may change it.
     */
    private static JsonObject data;

    @BeforeClass
    public static void servers() throws Exception {
        StandInServer.start();
        // The path comes from the standin.data property, and the file is read as UTF-8 so the
        // Chinese names compare equal to the texts on screen; the property has to be set before
        // the class runs.
        try (FileReader in = new FileReader(System.getProperty("standin.data"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Before
    public void requestsOnTheCallingThread() {
        // Every scheduler handed out for io becomes the trampoline, so work subscribed on io runs
        // synchronously on the clicking thread; without it, results would arrive after the
        // assertions had already read the lists.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Clears the io handler so the trampoline does not carry over into other test classes in
        // the same JVM.
        RxJavaPlugins.reset();
    }

    /** 智能选股 lists the curated strategies; a strategy's name opens its detail, its row the custom screen. */
    @Test
    public void curatedStrategiesFromTheDiscoveryMenu() {
        RecyclerView list = strategies();
        List<String> names = new ArrayList<>();
        // Expected names are the non-custom strategies in file order; the assertion compares order
        // and count with the jxcl_block text of each row.
        for (JsonElement s : data.getAsJsonArray("strategies")) {
            if (!s.getAsJsonObject().get("custom").getAsBoolean()) {
                names.add(s.getAsJsonObject().get("name").getAsString());
            }
        }
        assertEquals(names, column(list, R.id.jxcl_block));

        // Clicking the name view of row 1 and clicking the row itself start different activities,
        // and each is consumed by follow() before the next click.
        list.getChildAt(1).findViewById(R.id.jxcl_block).performClick();
        assertEquals(names.get(1), ((TextView) follow(StrategyDetailActivity.class).findViewById(R.id.title_name)).getText().toString());
        list.getChildAt(1).performClick();
        hasBackArt(follow(StrategyAddActivity.class));
    }

    /** 我的策略 on the title bar lists the user's own strategies. */
    @Test
    public void myStrategiesFromTheTitleBar() {
        ((Activity) strategies().getContext()).findViewById(R.id.title_my_strategy).performClick();
        SelectStrategyActivity mine = follow(SelectStrategyActivity.class);
        List<String> names = new ArrayList<>();
        for (JsonElement s : data.getAsJsonArray("strategies")) {
            if (s.getAsJsonObject().get("custom").getAsBoolean()) {
                names.add(s.getAsJsonObject().get("name").getAsString());
            }
        }
        assertEquals("我的策略", ((TextView) mine.findViewById(R.id.title_name)).getText().toString());
        assertEquals(names, column(laidOut(mine.findViewById(R.id.recyclerView)), R.id.jxcl_block));
        hasBackArt(mine);
    }

    /** Nothing chosen is refused; 概念 新能源, 流通盘 6到10 and 净资产收益 from 5 % list exactly the stand-in's matches. */
    @Test
    public void customScreenListsTheStandInsMatches() {
        // Row 0 is clicked, as any row opens the custom screen.
        strategies().getChildAt(0).performClick();
        StrategyAddActivity add = follow(StrategyAddActivity.class);
        // With no condition chosen, the start button only shows a toast, and the null from
        // nextStarted() proves that nothing was launched.
        add.findViewById(R.id.pick_stock_start).performClick();
        assertEquals("请至少选择一个条件!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        pick(add.findViewById(R.id.recycler_view_market), "概念", "新能源");
        pick(add.findViewById(R.id.recycler_view_capital), "流通盘", "6到10(包括6)");
        // Row 7 of the basic grid is the 净资产收益 range, the one that the jzcsyl bounds below check.
        View row = laidOut(add.findViewById(R.id.recycler_view_basic)).getChildAt(7);
        // the range and the scale each read as one row
        assertEquals(row.findViewById(R.id.basic_low).getTop(), row.findViewById(R.id.basic_high).getTop());
        assertEquals(row.findViewById(R.id.seek_progress0).getTop(), row.findViewById(R.id.seek_progress5).getTop());
        // Moves the low end to 55 % of the bar; the expected list below keeps jzcsyl from 5 up to
        // but excluding 10.
        drag(row);
        add.findViewById(R.id.pick_stock_start).performClick();
        PickStockListActivity picked = follow(PickStockListActivity.class);
        hasBackArt(picked);
        RecyclerView result = picked.findViewById(R.id.pick_stock_list);

        JsonArray members = null;
        // Finds the members of the 新能源 sector in the quote data; a later sector with the same name
        // would replace an earlier one.
        for (JsonElement s : data.getAsJsonObject("quote").getAsJsonArray("sectors")) {
            if ("新能源".equals(s.getAsJsonObject().get("name").getAsString())) {
                members = s.getAsJsonObject().getAsJsonArray("members");
            }
        }
        List<String> want = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("quote").getAsJsonArray("instruments")) {
            JsonObject in = e.getAsJsonObject();
            // Keeps instruments in file order whose obj is a member, whose ltgb is in [6, 10) and
            // whose jzcsyl is in [5, 10); for example ltgb 8 with jzcsyl 7 passes, while ltgb 10
            // is dropped.
            if (members.contains(in.get("obj")) && in.get("ltgb").getAsDouble() >= 6 && in.get("ltgb").getAsDouble() < 10
                    && in.getAsJsonObject("factors").get("jzcsyl").getAsDouble() >= 5 && in.getAsJsonObject("factors").get("jzcsyl").getAsDouble() < 10) {
                want.add(in.get("obj").getAsString());
            }
        }
        // The list shows each obj without its first two characters, so an eight-character obj
        // appears as its last six.
        assertEquals(want.stream().map(obj -> obj.substring(2)).collect(Collectors.toList()), column(result, R.id.pick_stock_code));
        result.getChildAt(0).performClick();
        // The detail intent carries the full obj, prefix included, as StockCode.
        assertEquals(want.get(0), nextStarted().getStringExtra("StockCode"));
    }

    /** 重置 drops the fundamental ranges set before; a range set after it goes alone. */
    @Test
    public void resetDropsTheFundamentalRanges() {
        strategies().getChildAt(0).performClick();
        StrategyAddActivity add = follow(StrategyAddActivity.class);
        RecyclerView basic = add.findViewById(R.id.recycler_view_basic);
        // Sets row 7, resets, then sets row 0, so the condition must hold only row 0's gdhsjsbl
        // key and no jzcsyl key.
        drag(laidOut(basic).getChildAt(7));
        add.findViewById(R.id.pick_stock_reset).performClick();
        drag(laidOut(basic).getChildAt(0));
        add.findViewById(R.id.pick_stock_start).performClick();
        // The start button here launches without being followed, and the condition extra is read
        // as a raw string.
        String condition = nextStarted().getStringExtra("condition");
        assertTrue(condition.contains("gdhsjsbl_min"));
        assertFalse(condition.contains("jzcsyl"));
    }

    /** Unselecting one of two technical signals, or 概念 beside 行业, keeps the other in the condition. */
    @Test
    public void unselectingAFactorKeepsTheOthers() {
        strategies().getChildAt(0).performClick();
        StrategyAddActivity add = follow(StrategyAddActivity.class);
        RecyclerView tech = laidOut(add.findViewById(R.id.recycler_view_tech));
        // Rows are found by their names, so the test does not depend on the order of the tech
        // grid.
        View kdj = tech.getChildAt(column(tech, R.id.stock_condition_name).indexOf("KDJ金叉"));
        // MACD is selected once, and KDJ is selected and then unselected; the remaining signal
        // must serialize alone as [1].
        tech.getChildAt(column(tech, R.id.stock_condition_name).indexOf("MACD金叉")).performClick();
        kdj.performClick();
        kdj.performClick();
        RecyclerView market = add.findViewById(R.id.recycler_view_market);
        pick(market, "行业", "银行");
        pick(market, "概念", "新能源");
        // Clicking 概念 again unselects it, which must leave the single 行业 entry in
        // industry_overview.
        market.getChildAt(column(market, R.id.stock_condition_name).indexOf("概念")).performClick();
        add.findViewById(R.id.pick_stock_start).performClick();
        JsonObject condition = JsonParser.parseString(nextStarted().getStringExtra("condition")).getAsJsonObject();
        assertEquals("[1]", condition.get("technology_quota").toString());
        assertEquals(1, condition.getAsJsonArray("industry_overview").size());
    }

    /** Drags the low end of a row's range bar to 55 %. */
    private static void drag(View row) {
        View bar = row.findViewById(R.id.basic_seek_bar);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN lands at x 0 and MOVE and UP at 55 % of the width, all at y 5; on a 1000 px bar
            // the thumb ends at 550 px.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 0 : 0.55f * bar.getWidth(), 5, 0));
        }
    }

    private static void hasBackArt(Activity activity) {
        // A non-null drawable on title_back shows that the back art was set.
        assertNotNull(((ImageView) activity.findViewById(R.id.title_back)).getDrawable());
    }

    /** 发现 tab -> 智能选股: the strategy list. */
    private static RecyclerView strategies() {
        // Running StartActivity and idling lets its start-up launch happen; that intent is
        // discarded, and MainActivity is built directly instead.
        Robolectric.buildActivity(StartActivity.class).setup();
        idle();
        nextStarted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_discovery).performClick();
        idle();
        // Looks for DiscoveryFragment among the attached fragments and clicks the menu row whose
        // tv text is 智能选股.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiscoveryFragment) {
                RecyclerView menu = laidOut(fragment.getView().findViewById(R.id.recyclerView));
                menu.getChildAt(column(menu, R.id.tv).indexOf("智能选股")).performClick();
            }
        }
        // The click above queued SelectStrategyActivity, and follow() builds it with that intent.
        return laidOut(follow(SelectStrategyActivity.class).findViewById(R.id.recyclerView));
    }

    /** Taps a factor of a grid and picks an item of the wheel that opens. */
    private static void pick(RecyclerView grid, String factor, String item) {
        // Selects the factor cell by its name; the wheel opens in the most recent popup window.
        laidOut(grid).getChildAt(column(grid, R.id.stock_condition_name).indexOf(factor)).performClick();
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView wheel = window.findViewById(R.id.pick_view);
        // Steps the wheel through positions 0, 1, 2… until it reports the wanted item, so the item
        // has to be present on the wheel.
        for (int i = 0; !item.equals(wheel.getSeletedItem()); i++) {
            wheel.setSeletion(i);
        }
        window.findViewById(R.id.pick_stock_confirm).performClick();
    }

    private static void idle() {
        // Runs every task posted to the main looper that is due at the current clock time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T follow(Class<T> type) {
        // Consumes the next started intent, checks its target class and builds the activity from
        // it so the extras reach it; idling afterwards runs work it posted during creation.
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Measures at exactly 1080 px wide and at most 10000 px tall, then lays out, so the
        // RecyclerView binds every row that fits; getChildAt only sees bound rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The text of one view of each row. */
    private static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // The list is laid out again on each check of the loop condition, so the count always
        // matches the current adapter data.
        for (int i = 0; i < laidOut(list).getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
