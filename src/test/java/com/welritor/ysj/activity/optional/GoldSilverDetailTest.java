/*
 * Drives the gold T+D and silver contract screens end to end under Robolectric. Each test opens a
 * market tab, taps a list row, and follows the started intent into the portrait detail, then into
 * its landscape chart. Every activity built is kept in opened, newest first, so close can tear
 * them all down and tests can reach the front screen as opened.get(0). idle() guards each chart
 * switch: it waits until the three HTTP clients have no call running, so a late reply cannot
 * overwrite the chart that was asked for. quoteAndCharts holds the checks both contracts share;
 * the landscape steps add watchlist toggling in Realm and the week K-line.
 */
package com.welritor.ysj.activity.optional;

import static com.welritor.ysj.activity.optional.MarketTestSupport.data;
import static com.welritor.ysj.activity.optional.MarketTestSupport.fragment;
import static com.welritor.ysj.activity.optional.MarketTestSupport.market;
import static com.welritor.ysj.activity.optional.MarketTestSupport.rows;
import static com.welritor.ysj.activity.optional.MarketTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import LIGHTINGSG.Lightingsg;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.data.CandleEntry;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;
import com.welritor.ysj.activity.optional.layout.MarketGoldFragment;
import com.welritor.ysj.activity.optional.layout.MarketSilverFragment;
import com.welritor.ysj.base.entity.event.OneStockQuoteStkDataChangeEvent;
import com.welritor.ysj.base.entity.event.TDDynaEvent;
import com.welritor.ysj.base.entity.realm.OptionalTDStock;
import com.welritor.ysj.base.interfaces.SilverInterface;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.base.interfaces.TDStockInterface;
import com.welritor.ysj.base.utils.PreferencesUtils;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A gold TD and a silver contract's detail and landscape chart, opened from the market lists. */
@RunWith(RobolectricTestRunner.class)
public class GoldSilverDetailTest {

    /**
     * Controllers of every activity a test built, with the newest at index 0. Tests reach the
     * current screen with get(0) and the one beneath it with get(1); close walks the list in that
     * order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once for the class. Per-test state is cleared in close through
        // MarketTestSupport.finish.
        MarketTestSupport.startServers();
    }

    @After
    public void close() throws InterruptedException {
        // Newest first, so a landscape screen is destroyed before the detail beneath it.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        MarketTestSupport.finish();
        // The default EventBus outlives each test's application, so the application's subscription
        // is removed here rather than carried into the next test.
        EventBus.getDefault().unregister(RuntimeEnvironment.getApplication());
    }

    /**
     * setup() runs create through resume and visible, and the controller goes to the front of
     * opened.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, c);
        return c.get();
    }

    private static Intent started() {
        // Takes the next recorded start off the application's queue. A second call after a single
        // start returns null, which the double-tap check relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** No reply on its way: a late one of an earlier chart would replace the one asked for. */
    private static boolean idle() {
        // Only calls that are already running are counted; calls still waiting in a dispatcher
        // queue do not count.
        return TDStockInterface.getClient().dispatcher().runningCallsCount() == 0
                && SilverInterface.getClient().dispatcher().runningCallsCount() == 0
                && StockInterface.getClient().dispatcher().runningCallsCount() == 0;
    }

    private static String f(double v) {
        // Formats with two decimals, the form the screens show prices in; for example 12.3456
        // gives "12.35".
        return String.format("%.02f", v);
    }

    /** The stand-in's daily bars {open, high, low, close, volume} of a contract. */
    private static double[][] bars(String market, String obj) throws Exception {
        // Searches the market's instruments for the one whose "obj" matches. An unknown contract
        // ends in an AssertionError that names it.
        for (JsonObject in : data(market, "instruments")) {
            if (in.get("obj").getAsString().equals(obj)) {
                // The last row of the array is today's bar, which quoteAndCharts reads.
                return new Gson().fromJson(in.get("bars"), double[][].class);
            }
        }
        throw new AssertionError(obj);
    }

    /** The list's row of this contract tapped, in the market tab given; the detail it opens. */
    private <T extends Activity> T fromList(int tab, Class<? extends Fragment> page, String name, Class<T> detail) throws Exception {
        MainActivity main = market(tab);
        ListView list = fragment(main.getSupportFragmentManager(), page).getView().findViewById(R.id.gold_scroll_list);
        // Waits for the list to hold at least three rows before searching it.
        waitUntil("the list", () -> rows(list).size() > 2);
        // Every row whose name matches gets a click. If none matches, no intent is recorded and
        // reading its component below throws.
        for (View row : rows(list)) {
            if (((TextView) row.findViewById(R.id.item_name_tv)).getText().toString().equals(name)) {
                row.performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        // as on a phone, the list's screen pauses while the detail shows: its refresh stops
        MarketTestSupport.started.get(MarketTestSupport.started.size() - 1).pause();
        // its first replies come in before it shows (and makes its order book)
        ActivityController<T> c = Robolectric.buildActivity(detail, intent).create();
        opened.add(0, c);
        // Polls every 20 ms with no upper limit, so a reply that never ends keeps the test
        // waiting.
        while (!idle()) {
            Thread.sleep(20);
        }
        // Runs the rest of the lifecycle only after the early replies have been handled.
        return c.start().postCreate(null).resume().visible().get();
    }

    /** The price of the order book's first level: wd_list_view sells, wd_list_view2 buys. */
    private static String book(Activity a, int side) {
        ListView list = a.findViewById(side);
        // Builds row 0 fresh from the adapter instead of reading a laid-out child, so the check
        // works whether or not the list was measured.
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.wd_price)).getText().toString();
    }

    /** Quote and intraday chart (the session's 271 minutes), then the period switch to 1分 and 日K. */
    private static void quoteAndCharts(Activity a, List<?> timeline, List<CandleEntry> kline,
                                       double[][] day) throws Exception {
        double[] today = day[day.length - 1];
        waitUntil("the quote", () -> text(a, R.id.detail_number).equals(f(today[3])));
        // The server's first sell level sits 0.01 above the close; a close of 390.12 shows
        // "390.13" on the sell side and "390.12" on the buy side.
        assertEquals(f(today[3] + 0.01), book(a, R.id.wd_list_view));
        assertEquals(f(today[3]), book(a, R.id.wd_list_view2));
        assertEquals(f(today[0]), text(a, R.id.detail_kaipan));
        assertEquals(f(today[1]), text(a, R.id.detail_zuigao));
        assertEquals(f(today[2]), text(a, R.id.detail_zuidi));
        waitUntil("the intraday chart", () -> timeline.size() == 271);
        assertEquals("15:30", text(a, R.id.market_one_detail_fenshi_time_tv));
        assertEquals(f(today[3]), text(a, R.id.market_one_detail_fenshi_price_tv));

        // radio1 is the 1分 period and radio2 is 日K, as the method's comment names them.
        a.findViewById(R.id.market_one_detail1_frag_radio1).performClick();
        // The 1-minute series holds 500 bars, and its last close matches today's close.
        waitUntil("the 1-minute K-line", () -> idle() && kline.size() == 500);
        assertEquals(today[3], kline.get(499).getClose(), 0.001);
        a.findViewById(R.id.market_one_detail1_frag_radio2).performClick();
        waitUntil("the day K-line", () -> idle() && kline.size() == day.length);
        // The day K-line has one entry per data row, in the same order, compared on high and
        // close.
        for (int i = 0; i < day.length; i++) {
            assertEquals(day[i][1], kline.get(i).getHigh(), 0.001);
            assertEquals(day[i][3], kline.get(i).getClose(), 0.001);
        }
    }

    @Test
    public void goldTdDetailLandscapeAndWatchlist() throws Exception {
        double[][] day = bars("gold", "SGAUTD");
        // Tab 1 of the market screen holds the gold page.
        TDMarketOneDetailActivity detail = fromList(1, MarketGoldFragment.class, "黄金T+D", TDMarketOneDetailActivity.class);
        assertEquals("黄金T+D", text(detail, R.id.title_text));
        quoteAndCharts(detail, detail.yValsTimelineChengJiaoJia, detail.yValsKline, day);

        // landscape, on 日K; a double tap opens it once (mistake)
        Thread.sleep(1100);
        // Two clicks in a row. The next two lines check that only one start was recorded.
        detail.findViewById(R.id.market_one_detail_to_horizontal).performClick();
        detail.findViewById(R.id.market_one_detail_to_horizontal).performClick();
        Intent intent = started();
        assertNull(started());
        // The portrait detail pauses before the landscape screen is built, as it would on a phone.
        opened.get(0).pause();
        // open puts the landscape screen at index 0; the portrait detail moves to index 1.
        TDMarketOneDetailHorizontalActivity land = open(TDMarketOneDetailHorizontalActivity.class, intent);
        // Waits for both the day bars and the high label, because the two arrive from separate
        // replies.
        waitUntil("the landscape chart", () -> land.yValsKline.size() == day.length
                && text(land, R.id.market_one_detail_zuigao).equals(f(day[day.length - 1][1])));
        assertEquals("AUTD", text(land, R.id.title_number));
        assertEquals(text(detail, R.id.detail_up2), text(land, R.id.market_one_detail_up2));

        // 加自选, then off again
        TextView add = land.findViewById(R.id.market_one_detail3_frag_radio4);
        add.performClick();
        // The first tap stores the contract in Realm under its code, with the name shown in the
        // list.
        assertEquals("黄金T+D", Realm.getDefaultInstance().where(OptionalTDStock.class).equalTo("stockCode", "SGAUTD").findFirst().getStockName());
        add.performClick();
        // Counts every OptionalTDStock row, so the second tap must leave the store empty.
        assertEquals(0, Realm.getDefaultInstance().where(OptionalTDStock.class).count());

        // back to portrait with the chart shown there, a tab tapped after a pause
        opened.get(0).pause().resume();
        // horizontail3 is the week tab; the pause and resume on the line before come first.
        land.findViewById(R.id.market_one_detail_horizontail3).performClick();
        int weeks = 9; // of the data file's 40 days
        waitUntil("the landscape week K-line", () -> idle() && land.yValsKline.size() == weeks);
        land.findViewById(R.id.market_one_detail_close_iv).performClick();
        // The landscape screen's result code and intent are handed to the detail through its
        // shadow, as the system would on the return.
        shadowOf(detail).receiveResult(intent, shadowOf(land).getResultCode(), shadowOf(land).getResultIntent());
        // Resuming the detail makes it load the period it was handed back.
        opened.get(1).resume();
        waitUntil("the week K-line", () -> idle() && detail.yValsKline.size() == weeks);
    }

    @Test
    public void silverDetailLandscapeAndWatchlist() throws Exception {
        double[][] day = bars("silver", "HTAG");
        // Tab 2 holds the silver page; this screen shows no title check.
        SilverStockDetailActivity detail = fromList(2, MarketSilverFragment.class, "现货白银", SilverStockDetailActivity.class);
        quoteAndCharts(detail, detail.yValsTimelineChengJiaoJia, detail.yValsKline, day);

        // the refresh (every 5 s, as the guide sets it) asks for the quote, order book and chart shown again
        PreferencesUtils.putInt(detail, "refreshWifiItem", 1);
        PreferencesUtils.putInt(detail, "refreshDataItem", 1);
        ((TextView) detail.findViewById(R.id.detail_number)).setText("");
        // The quote text and the K-line are emptied, so the wait below only passes once a refresh
        // has filled them again.
        detail.yValsKline.clear();
        // Advances the main looper's clock by 5 s so the refresh scheduled from the preferences
        // fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitUntil("the refresh", () -> idle() && detail.yValsKline.size() == day.length
                && text(detail, R.id.detail_number).equals(f(day[day.length - 1][3])));
        assertEquals(f(day[day.length - 1][3] + 0.01), book(detail, R.id.wd_list_view));
        assertEquals(f(day[day.length - 1][3]), book(detail, R.id.wd_list_view2));
        // with the silver quote only, not an A-share one asked with the contract's code
        assertNull(EventBus.getDefault().getStickyEvent(OneStockQuoteStkDataChangeEvent.class));

        // mistake: a quote reply meant for another screen (the list's) leaves the detail as it is
        EventBus.getDefault().post(new TDDynaEvent(Collections.singletonList(Lightingsg.DynaData.newBuilder()
                .setStockCode("HTPT").setZuiXinJia(1).build()), "MarketSilverFragment"));
        // The event carries another code, HTPT, with price 1, and is tagged for the list's screen;
        // the detail keeps today's close.
        assertEquals(f(day[day.length - 1][3]), text(detail, R.id.detail_number));

        Thread.sleep(1100);
        detail.findViewById(R.id.market_one_detail_to_horizontal).performClick();
        // The landscape intent is taken straight from the application's queue.
        SilverStockDetailHorizontalActivity land = open(SilverStockDetailHorizontalActivity.class, started());
        waitUntil("the landscape chart", () -> land.yValsKline.size() == day.length);
        // The change figure can come in after the bars, so it gets its own wait.
        waitUntil("the landscape change as in portrait", () -> idle() && text(land, R.id.market_one_detail_up2).equals(text(detail, R.id.detail_up2)));
        TextView add = land.findViewById(R.id.market_one_detail3_frag_radio4);
        add.performClick();
        // Silver contracts are also stored as OptionalTDStock rows, keyed by the code HTAG.
        assertEquals(1, Realm.getDefaultInstance().where(OptionalTDStock.class).equalTo("stockCode", "HTAG").count());
        add.performClick();
        assertEquals(0, Realm.getDefaultInstance().where(OptionalTDStock.class).count());

        // a tab tapped after a pause loads
        opened.get(0).pause().resume();
        land.findViewById(R.id.market_one_detail_horizontail3).performClick();
        // Nine week bars, the same count as for gold.
        waitUntil("the landscape week K-line", () -> idle() && land.yValsKline.size() == 9);
    }
}
