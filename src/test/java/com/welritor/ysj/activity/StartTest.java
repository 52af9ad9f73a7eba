/*
 * Robolectric tests of the start flow, with LeanCloud rows held in LeanStore and the servers from
 * StandInServer running. They cover the first run through GuideActivity to MainActivity's tabs,
 * the countdown on later runs, leaving during it, and the data the start writes to Realm. Each
 * test builds its activities itself and advances the main looper so timers and callbacks run.
 * getNextStartedActivity pops intents in order, so each assertion on it takes the next screen
 * started.
 */
package com.welritor.ysj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.avos.avoscloud.LeanStore;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.OptionalEditActivity;
import com.welritor.ysj.activity.optional.SearchStockActivity;
import com.welritor.ysj.base.entity.realm.OptionalStockIndex;
import com.welritor.ysj.base.entity.realm.SilverStockCodeIndex;
import com.welritor.ysj.base.entity.realm.StockCodeIndex;
import com.welritor.ysj.base.entity.realm.TDStockCodeIndex;
import com.welritor.ysj.base.model.DBOperationSite;
import com.welritor.ysj.base.utils.PreferencesUtils;

import io.realm.Realm;

import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Function;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The start: Application, StartActivity, GuideActivity and MainActivity's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void servers() throws Exception {
        StandInServer.start();
    }

    @Before
    public void clearLeanCloud() {
        // Each test starts with no LeanCloud rows, so counts such as the single GTClient row are
        // per test.
        LeanStore.reset();
        // as on a phone: starting a screen the manifest lacks throws ActivityNotFoundException
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @After
    public void unregisterApplication() {
        // The default EventBus outlives a test while Robolectric makes a new Application per test,
        // so this test's Application is removed from the bus.
        EventBus.getDefault().unregister(RuntimeEnvironment.getApplication());
    }

    /**
     * Advances the main looper clock by millis and runs whatever falls due, so postDelayed work
     * fires at predictable points.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Pops the oldest started-activity intent not yet read, or null when none is left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Saves one A_DxtOperationSite row whose title, url and desc are derived from sn, so the Realm
     * check can rebuild them: sn "FX" gives title "t-FX". isDisable and platform decide whether
     * the row should reach Realm.
     */
    private static void site(String sn, int isDisable, String platform) throws Exception {
        Map<String, Object> row = new HashMap<>();
        row.put("title", "t-" + sn);
        row.put("thumbnail", "http://img.example/" + sn + ".png");
        row.put("url", "http://h5.quotes.example/" + sn);
        row.put("sn", sn);
        row.put("desc", "d-" + sn);
        row.put("version", 3);
        row.put("isDisable", isDisable);
        row.put("platform", platform);
        LeanStore.save("A_DxtOperationSite", null, row);
    }

    @Test
    public void firstRunGoesThroughTheGuideToTheTabs() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // On a first run StartActivity goes straight to the guide and finishes itself.
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(start.isFinishing());
        // isFirstRun is true once the first start has passed; laterRunCountsDownToMain sets it to
        // true to act as a later run.
        assertTrue(PreferencesUtils.getBoolean(start, "isFirstRun"));

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        idle(100);
        // Guide setup stores its defaults: refresh item 4, the alarm switch on, and one
        // A_DxtGTClient row with pushFlag true.
        assertEquals(4, PreferencesUtils.getInt(guide, "refreshDataItem"));
        assertTrue(PreferencesUtils.getBoolean(guide, "setAlarmSwitch"));
        assertEquals(1, LeanStore.select("A_DxtGTClient", r -> Boolean.TRUE.equals(r.get("pushFlag"))).size());
        guide.findViewById(R.id.btn_guide_enter).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.main_radiogroup);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            labels.add(((RadioButton) tabs.getChildAt(i)).getText().toString());
        }
        // Labels are read in RadioGroup child order, so tab order is part of the check.
        assertEquals(List.of("自选", "发现", "资讯", "交易", "我的"), labels);
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        // Only the first tab's fragment exists at start; another tab's fragment is added when that
        // tab is first selected.
        assertEquals(1, shown.size());
        Fragment first = shown.get(0);
        main.findViewById(R.id.optional_edit_textview).performClick();
        assertEquals(OptionalEditActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.optional_searchBtn).performClick();
        assertEquals(SearchStockActivity.class.getName(), nextStarted().getComponent().getClassName());

        ((RadioButton) tabs.getChildAt(2)).performClick();
        // idle(0) runs the fragment transaction posted by the click. The third tab's fragment is
        // added and shown, and the first is hidden but not removed.
        idle(0);
        shown = main.getSupportFragmentManager().getFragments();
        assertEquals(2, shown.size());
        assertTrue(first.isHidden());
        assertFalse(shown.get(1).isHidden());
    }

    @Test
    public void guideKeepsOneRowForThisInstall() {
        // Two guide runs on one install; the row for this push client id must be updated, not
        // duplicated.
        for (int run = 0; run < 2; run++) {
            Robolectric.buildActivity(GuideActivity.class).setup();
            idle(100);
        }
        // The client id comes from PushManager, so the row is matched on the same cid the guide
        // stored.
        String cid = PushManager.getInstance().getClientid(RuntimeEnvironment.getApplication());
        assertEquals(1, LeanStore.select("A_DxtGTClient", r -> cid.equals(r.get("cid"))).size());
    }

    @Test
    public void laterRunCountsDownToMain() {
        // A true isFirstRun makes StartActivity count down instead of opening the guide.
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "isFirstRun", true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // After 2.5 s the label reads "2s 跳转" and nothing has started yet. Another 2 s, 4.5 s in
        // all, passes the end of the countdown, and MainActivity starts.
        idle(2500);
        assertEquals("2s 跳转", ((TextView) start.findViewById(R.id.start_next)).getText().toString());
        assertEquals(null, nextStarted());
        idle(2000);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void leavingDuringTheCountdownOpensNothing() {
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "isFirstRun", true);
        // The activity is paused, stopped and destroyed before any countdown time passes. Five
        // seconds later nothing may have started, so destroying it has to drop the pending jump.
        Robolectric.buildActivity(StartActivity.class).setup().pause().stop().destroy();
        idle(5000);
        assertEquals(null, nextStarted());
    }

    @Test
    public void operationSitesAreStoredInRealm() throws Exception {
        // Four rows, of which only FX and WZ are enabled (isDisable 0) and meant for platform app;
        // ZX is disabled and SP is for web.
        site("FX", 0, "app");
        site("WZ", 0, "app");
        site("ZX", 1, "app");
        site("SP", 0, "web");
        Realm realm = Realm.getDefaultInstance();
        // A row already in Realm must be gone afterwards, so the fetched sites replace the table
        // instead of adding to it.
        realm.executeTransaction(r -> r.createObject(DBOperationSite.class).setSn("OLD"));

        Robolectric.buildActivity(StartActivity.class).setup();
        idle(100);
        TreeSet<String> sns = new TreeSet<>();
        for (DBOperationSite site : realm.where(DBOperationSite.class).findAll()) {
            sns.add(site.realmGet$sn());
            assertEquals("t-" + site.realmGet$sn(), site.getTitle());
            assertEquals("http://h5.quotes.example/" + site.realmGet$sn(), site.getUrl());
            assertEquals(3, site.realmGet$version());
        }
        // Exactly the two enabled app sites remain; the TreeSet makes the comparison independent
        // of order.
        assertEquals(new TreeSet<>(List.of("FX", "WZ")), sns);
    }

    @Test
    public void defaultIndicesOnlyIntoAnEmptyTable() {
        Realm realm = Realm.getDefaultInstance();
        List<String> codes = new ArrayList<>();
        // The Application seeded three default indices; sorting by orderId and concatenating the
        // fields gives strings such as "1SH000001上证指数".
        for (OptionalStockIndex index : realm.where(OptionalStockIndex.class).findAllSorted("orderId")) {
            codes.add(index.getOrderId() + index.getStockCode() + index.getStockName());
        }
        assertEquals(List.of("1SH000001上证指数", "2SZ399001深证成指", "3SZ399006创业板指"), codes);

        realm.executeTransaction(r -> {
            // A table holding one row, even one with only a code set, must be left alone by
            // initOptionalData.
            r.delete(OptionalStockIndex.class);
            r.createObject(OptionalStockIndex.class).setStockCode("SH000300");
        });
        Application app = (Application) RuntimeEnvironment.getApplication();
        app.initOptionalData();
        assertEquals(1, realm.where(OptionalStockIndex.class).count());

        // Only an empty table gets the three defaults again.
        realm.executeTransaction(r -> r.delete(OptionalStockIndex.class));
        app.initOptionalData();
        assertEquals(3, realm.where(OptionalStockIndex.class).count());
    }

    @Test
    public void codeTablesComeFromTheQuoteServers() throws Exception {
        // Expected codes are read from the JSON file named by the standin.data system property.
        JsonObject data = JsonParser.parseReader(new FileReader(System.getProperty("standin.data"))).getAsJsonObject();
        TreeSet<String> stocks = new TreeSet<>();
        for (String list : new String[]{"instruments", "sectors"}) {
            for (JsonElement e : data.getAsJsonObject("quote").getAsJsonArray(list)) {
                String obj = e.getAsJsonObject().get("obj").getAsString();
                // Only codes starting with SH, SZ or BK count toward the stock table; other
                // instruments and sectors are left out.
                if (obj.matches("(SH|SZ|BK).*")) {
                    stocks.add(obj);
                }
            }
        }
        TreeSet<String> gold = objs(data, "gold");
        TreeSet<String> silver = objs(data, "silver");
        Realm realm = Realm.getDefaultInstance();
        // Polls wall-clock time, sleeping 50 ms a turn, for up to 15 s until each table holds at
        // least the expected count. It then compares exact sets, so a timeout shows up as a set
        // mismatch instead of a hang.
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline && (realm.where(StockCodeIndex.class).count() < stocks.size()
                || realm.where(TDStockCodeIndex.class).count() < gold.size()
                || realm.where(SilverStockCodeIndex.class).count() < silver.size())) {
            Thread.sleep(50);
        }
        assertEquals(stocks, codes(realm.where(StockCodeIndex.class).findAll(), StockCodeIndex::getStockCode));
        JsonObject one = data.getAsJsonObject("quote").getAsJsonArray("instruments").get(0).getAsJsonObject();
        // One instrument is checked field by field: name maps to stockName and py to shortCode.
        StockCodeIndex row = realm.where(StockCodeIndex.class).equalTo("stockCode", one.get("obj").getAsString()).findFirst();
        assertEquals(one.get("name").getAsString(), row.getStockName());
        assertEquals(one.get("py").getAsString(), row.getShortCode());
        assertEquals(gold, codes(realm.where(TDStockCodeIndex.class).findAll(), TDStockCodeIndex::getStockCode));
        assertEquals(silver, codes(realm.where(SilverStockCodeIndex.class).findAll(), SilverStockCodeIndex::getStockCode));
    }

    /**
     * Collects the obj codes of one market's instruments, such as gold or silver.
     */
    private static TreeSet<String> objs(JsonObject data, String market) {
        TreeSet<String> objs = new TreeSet<>();
        for (JsonElement e : data.getAsJsonObject(market).getAsJsonArray("instruments")) {
            objs.add(e.getAsJsonObject().get("obj").getAsString());
        }
        return objs;
    }

    /**
     * Maps rows to a sorted set of codes, so duplicates collapse and order does not matter.
     */
    private static <T> TreeSet<String> codes(List<T> rows, Function<T, String> code) {
        TreeSet<String> codes = new TreeSet<>();
        for (T row : rows) {
            codes.add(code.apply(row));
        }
        return codes;
    }
}
