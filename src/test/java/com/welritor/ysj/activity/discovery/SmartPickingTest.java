package com.welritor.ysj.activity.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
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
 * Smart stock picking (jobs F12-F13) from the discovery tab; the REST stand-in answers over https
 * and computes the picks from its data file. Requests run on the calling thread.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SmartPickingTest {

    private static JsonObject data;

    @BeforeClass
    public static void servers() throws Exception {
        StandInServer.start();
        try (FileReader in = new FileReader(System.getProperty("standin.data"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Before
    public void requestsOnTheCallingThread() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /** F12: 智能选股 lists the curated strategies; a strategy's name opens its detail, its row the custom screen. */
    @Test
    public void curatedStrategiesFromTheDiscoveryMenu() {
        RecyclerView list = strategies();
        List<String> names = new ArrayList<>();
        for (JsonElement s : data.getAsJsonArray("strategies")) {
            if (!s.getAsJsonObject().get("custom").getAsBoolean()) {
                names.add(s.getAsJsonObject().get("name").getAsString());
            }
        }
        assertEquals(names, column(list, R.id.jxcl_block));

        list.getChildAt(1).findViewById(R.id.jxcl_block).performClick();
        assertEquals(names.get(1), ((TextView) follow(StrategyDetailActivity.class).findViewById(R.id.title_name)).getText().toString());
        list.getChildAt(1).performClick();
        follow(StrategyAddActivity.class);
    }

    /** F13: nothing chosen is refused; 概念 新能源, 流通盘 6到10 and 净资产收益 from 5 % list exactly the stand-in's matches. */
    @Test
    public void customScreenListsTheStandInsMatches() {
        strategies().getChildAt(0).performClick();
        StrategyAddActivity add = follow(StrategyAddActivity.class);
        add.findViewById(R.id.pick_stock_start).performClick();
        assertEquals("请至少选择一个条件!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        pick(add.findViewById(R.id.recycler_view_market), "概念", "新能源");
        pick(add.findViewById(R.id.recycler_view_capital), "流通盘", "6到10(包括6)");
        View bar = laidOut(add.findViewById(R.id.recycler_view_basic)).getChildAt(7).findViewById(R.id.basic_seek_bar);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 0 : 0.55f * bar.getWidth(), 5, 0));
        }
        add.findViewById(R.id.pick_stock_start).performClick();
        RecyclerView result = follow(PickStockListActivity.class).findViewById(R.id.pick_stock_list);

        JsonArray members = null;
        for (JsonElement s : data.getAsJsonObject("quote").getAsJsonArray("sectors")) {
            if ("新能源".equals(s.getAsJsonObject().get("name").getAsString())) {
                members = s.getAsJsonObject().getAsJsonArray("members");
            }
        }
        List<String> want = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("quote").getAsJsonArray("instruments")) {
            JsonObject in = e.getAsJsonObject();
            if (members.contains(in.get("obj")) && in.get("ltgb").getAsDouble() >= 6 && in.get("ltgb").getAsDouble() < 10
                    && in.getAsJsonObject("factors").get("jzcsyl").getAsDouble() >= 5 && in.getAsJsonObject("factors").get("jzcsyl").getAsDouble() < 10) {
                want.add(in.get("obj").getAsString());
            }
        }
        assertEquals(want.stream().map(obj -> obj.substring(2)).collect(Collectors.toList()), column(result, R.id.pick_stock_code));
        result.getChildAt(0).performClick();
        assertEquals(want.get(0), nextStarted().getStringExtra("StockCode"));
    }

    /** 发现 tab -> 智能选股: the strategy list. */
    private static RecyclerView strategies() {
        Robolectric.buildActivity(StartActivity.class).setup();
        idle();
        nextStarted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_discovery).performClick();
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiscoveryFragment) {
                RecyclerView menu = laidOut(fragment.getView().findViewById(R.id.recyclerView));
                menu.getChildAt(column(menu, R.id.tv).indexOf("智能选股")).performClick();
            }
        }
        return laidOut(follow(SelectStrategyActivity.class).findViewById(R.id.recyclerView));
    }

    /** Taps a factor of a grid and picks an item of the wheel that opens. */
    private static void pick(RecyclerView grid, String factor, String item) {
        laidOut(grid).getChildAt(column(grid, R.id.stock_condition_name).indexOf(factor)).performClick();
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView wheel = window.findViewById(R.id.pick_view);
        for (int i = 0; !item.equals(wheel.getSeletedItem()); i++) {
            wheel.setSeletion(i);
        }
        window.findViewById(R.id.pick_stock_confirm).performClick();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The text of one view of each row. */
    private static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < laidOut(list).getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
