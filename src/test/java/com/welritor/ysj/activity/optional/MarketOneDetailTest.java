/*
 * Exercises the stock and index detail screens under Robolectric and compares what they show with
 * the quote bars in the JSON file named by the standin.data property. The screens are reached from
 * a watchlist written straight into Realm. Activities are built through open(), which records each
 * controller newest first. After each test, close() winds them down once settle() has let every
 * HTTP call finish and the main looper drain. Click-started screens are opened by the test from
 * the intent that started() returns, and results from the MA settings and indicator screens are
 * handed back with receiveResult.
 */
package com.welritor.ysj.activity.optional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.avos.avoscloud.AVUser;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tictactec.ta.lib.Core;
import com.tictactec.ta.lib.MAType;
import com.tictactec.ta.lib.MInteger;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.entity.realm.OptionalStockIndex;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.widget.WheelView;

import io.realm.Realm;

import java.io.FileReader;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** A stock's and an index's detail from the watchlist, with the quote stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class MarketOneDetailTest {

    /**
     * Controllers of every activity the test built, newest at index 0; close() destroys them in
     * that order, and indicatorMaAndLandscape reads index 0 right after stockDetail() to reach the
     * detail's controller.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void servers() throws Exception {
        // This class does not call MarketTestSupport.finish, so its own close() is the only
        // cleanup after each test.
        StandInServer.start();
    }

    /** Until every reply on its way is handled (EventBus would keep a main-thread post that no test runs). */
    private static void settle() throws InterruptedException {
        // Polls the OkHttp dispatcher of StockInterface's client until no call is running, and
        // only then idles the main looper, so callbacks those replies posted run before the test
        // continues.
        waitFor(() -> StockInterface.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() throws InterruptedException {
        // Settling first keeps a late reply from reaching an activity the loop below has already
        // destroyed.
        settle();
        for (ActivityController<?> c : opened) {
            // Newest first, so a screen opened from another is torn down before the one that
            // opened it.
            c.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible in one call, so the
        // returned activity is ready to click.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, c);
        return c.get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds, each advancing the main looper by 20 ms and sleeping 20 ms so
        // background threads progress: up to 10 s of looper time and 10 s of real time.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so a wait that runs out fails here
        // instead of returning quietly.
        assertEquals(true, done.getAsBoolean());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent started() {
        // Reads the application's queue, so it finds starts made by any activity; each call
        // removes the intent it returns, and null means none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static JsonObject data() throws Exception {
        // The file is read and parsed again on every call; the standin.data system property must
        // hold its path.
        try (FileReader r = new FileReader(System.getProperty("standin.data"))) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** The stand-in's daily bars {open, high, low, close, volume} of an instrument, oldest first. */
    private static double[][] bars(String obj) throws Exception {
        for (JsonElement e : data().getAsJsonObject("quote").getAsJsonArray("instruments")) {
            if (e.getAsJsonObject().get("obj").getAsString().equals(obj)) {
                // Gson turns the bars array into rows of five numbers; an obj absent from the file
                // fails with an AssertionError carrying that obj.
                return new Gson().fromJson(e.getAsJsonObject().get("bars"), double[][].class);
            }
        }
        throw new AssertionError(obj);
    }

    private static String f(double v) {
        // String.format without a Locale uses the default one, and the expected texts must match
        // the screens' two-decimal prices exactly.
        return String.format("%.02f", v);
    }

    /** MainActivity's watchlist holding SH600101 东方酒业, under the three header indices. */
    private MainActivity watchlist() throws Exception {
        Realm.getDefaultInstance().executeTransaction(r -> {
            // Clearing both tables first leaves exactly the three header indices and one stock,
            // whatever earlier tests stored.
            r.delete(OptionalStock.class);
            r.delete(OptionalStockIndex.class);
            String[] codes = {"SH000001", "SZ399001", "SZ399006"};
            for (int i = 0; i < codes.length; i++) {
                OptionalStockIndex index = r.createObject(OptionalStockIndex.class);
                index.setStockCode(codes[i]);
                index.setOrderId(i + 1);
            }
            OptionalStock stock = r.createObject(OptionalStock.class);
            stock.setStockCode("SH600101");
            stock.setStockName("东方酒业");
            stock.setOrderId(1);
        });
        MainActivity main = open(MainActivity.class, null);
        // The list view exists only once the watchlist fragment is laid out, so it is looked up
        // after this wait.
        waitFor(() -> main.findViewById(R.id.scroll_list) != null);
        ListView list = main.findViewById(R.id.scroll_list);
        // One row, matching the single OptionalStock written above.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        return main;
    }

    /** The stock detail as a tap on the watchlist's row opens it, its quote shown. */
    private MarketOneDetailActivity stockDetail() throws Exception {
        ListView list = watchlist().findViewById(R.id.scroll_list);
        // getView builds a fresh row for position 0 outside the list; clicking its
        // scrolltable_data_ll fires the handler that starts the detail, whose intent is then
        // opened.
        list.getAdapter().getView(0, null, list).findViewById(R.id.scrolltable_data_ll).performClick();
        MarketOneDetailActivity detail = open(MarketOneDetailActivity.class, started());
        // The header price text shows that the quote has been applied; settle() then lets any
        // other replies finish.
        waitFor(() -> text(detail, R.id.detail_number).equals("228.78"));
        settle();
        return detail;
    }

    private static void showDayKline(MarketOneDetailActivity detail, double[][] day) throws InterruptedException {
        ((RadioGroup) detail.findViewById(R.id.market_one_detail1_radioGroup)).check(R.id.market_one_detail1_frag_radio2);
        // The candle count reaches the number of daily bars only once the day K-line reply has
        // been drawn.
        waitFor(() -> detail.yValsKline.size() == day.length);
    }

    @Test
    public void stockQuoteOrderBookTicksAndKline() throws Exception {
        MarketOneDetailActivity detail = stockDetail();
        // the screen's own title row (返回, 搜索, name and code) has no action bar over it
        assertNull(detail.getSupportActionBar());
        double[][] day = bars("SH600101");
        double close = day[day.length - 1][3];
        // The plus sign is stripped before comparing; the expected change is the last close minus
        // the one before, to two decimals.
        assertEquals(f(close - day[day.length - 2][3]), text(detail, R.id.detail_up).replace("+", ""));

        ListView sell = detail.findViewById(R.id.wd_list_view);
        ListView buy = detail.findViewById(R.id.wd_list_view2);
        // Only the sell list is waited on; the buy list is read right after, so it must be filled
        // by then.
        waitFor(() -> sell.getAdapter().getCount() == 5);
        for (int k = 1; k <= 5; k++) {
            TextView sellPrice = sell.getAdapter().getView(k - 1, null, sell).findViewById(R.id.wd_price);
            TextView buyPrice = buy.getAdapter().getView(k - 1, null, buy).findViewById(R.id.wd_price);
            // Sell level k is k hundredths above the close, and buy level k is k - 1 hundredths
            // below it. Example: with a close of 10.00, sell 1 shows 10.01 and sell 5 shows 10.05,
            // while buy 1 shows 10.00 and buy 5 shows 9.96.
            assertEquals(f(close + k * 0.01), sellPrice.getText().toString());
            assertEquals(f(close - (k - 1) * 0.01), buyPrice.getText().toString());
        }

        // 明细: the last 20 ticks, the newest at the bottom of the right column
        ((RadioGroup) detail.findViewById(R.id.detail_more_radioGroup)).check(R.id.detail_more_radio1);
        // The ticks view is created only when its tab is chosen, so the list is looked up after
        // this wait.
        waitFor(() -> detail.findViewById(R.id.mx_list_view2) != null);
        ListView ticks = detail.findViewById(R.id.mx_list_view2);
        waitFor(() -> ticks.getAdapter().getCount() == 10);
        // Position 9 is the last of the ten rows and must show the latest close.
        TextView last = ticks.getAdapter().getView(9, null, ticks).findViewById(R.id.mx_new);
        assertEquals(f(close), last.getText().toString());

        // 日K: one candle per bar; the volume MA5 of the last day
        showDayKline(detail, day);
        // Candles are compared index by index with the bars, oldest first, and open is not
        // checked; the 0.001 tolerance covers the chart's float values.
        for (int i = 0; i < day.length; i++) {
            assertEquals(day[i][1], detail.yValsKline.get(i).getHigh(), 0.001);
            assertEquals(day[i][2], detail.yValsKline.get(i).getLow(), 0.001);
            assertEquals(day[i][3], detail.yValsKline.get(i).getClose(), 0.001);
        }
        float ma5 = 0;
        for (int i = day.length - 5; i < day.length; i++) {
            // Each volume is cut to a whole number and divided by 100 as a float, then summed over
            // the last five bars; the average is cut to a long before StringUtil.getAdjustNumber
            // formats it. Example: five volumes of 12345 give 123.45 each, an average of 123.45,
            // and a label built from 123.
            ma5 += (float) (long) day[i][4] / 100;
        }
        assertEquals("MA5:" + StringUtil.getAdjustNumber((long) (ma5 / 5)), text(detail, R.id.market_one_detail_zhibiao_lab2_tv));

        // 周K: the bars of each week (after the replies still on their way, so a late 1day one can't follow)
        settle();
        ((RadioGroup) detail.findViewById(R.id.market_one_detail1_radioGroup)).check(R.id.market_one_detail1_frag_radio3);
        // One expected candle per run of days in the same ISO week, each holding that week's last
        // close.
        List<Double> weekCloses = weekCloses(day);
        waitFor(() -> detail.yValsKline.size() == weekCloses.size());
        for (int i = 0; i < weekCloses.size(); i++) {
            assertEquals(weekCloses.get(i), detail.yValsKline.get(i).getClose(), 0.001);
        }

        // 五日 (after the replies still on their way): the five days' minutes left to right, the last close in the header
        settle();
        ((RadioGroup) detail.findViewById(R.id.market_one_detail1_radioGroup)).check(R.id.market_one_detail1_frag_radio1);
        // The 5 * 241 points must start at the open of the fifth-last daily bar and end at the
        // last close.
        waitFor(() -> detail.yVals5DayTimelineChengJiaoJia.size() == 5 * 241);
        assertEquals(day[day.length - 5][0], detail.yVals5DayTimelineChengJiaoJia.get(0).getVal(), 0.001);
        assertEquals(close, detail.yVals5DayTimelineChengJiaoJia.get(5 * 241 - 1).getVal(), 0.001);
        assertEquals(f(close), text(detail, R.id.market_one_detail_fenshi_price_tv));

        // mistake: 预警 while logged out opens the login (MainActivity starts it) and no alert
        AVUser.logOut();
        // With no user logged in, the alarm button must start the login screen first.
        detail.findViewById(R.id.bottom_alarm).performClick();
        assertEquals("com.welritor.ysj.activity.myself.LoginActivity", started().getComponent().getClassName());
        // Drains every remaining start request, so an alert screen started after the login would
        // still be caught.
        for (Intent next = started(); next != null; next = started()) {
            assertNotEquals(AlarmSettingActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    private static List<Double> weekCloses(double[][] day) throws Exception {
        List<Double> out = new ArrayList<>();
        JsonArray days = data().getAsJsonArray("days");
        // week starts at -1, so the first day always opens an entry. A day whose ISO week number
        // differs from the previous day's opens a new entry; otherwise it overwrites the last one,
        // which leaves each week's last close. Example: Monday to Friday of week 10 and then
        // Monday of week 11 give two entries, Friday's close and Monday's.
        for (int i = 0, week = -1; i < day.length; i++) {
            // days is read in step with the bars by index, as yyyyMMdd strings, so it must have at
            // least as many entries as there are bars.
            int w = LocalDate.parse(days.get(i).getAsString(), DateTimeFormatter.BASIC_ISO_DATE).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            if (w != week) {
                out.add(day[i][3]);
            } else {
                out.set(out.size() - 1, day[i][3]);
            }
            week = w;
        }
        return out;
    }

    @Test
    public void indexFromTheWatchlistHeader() throws Exception {
        MainActivity main = watchlist();
        // The header's first price must be shown before its container is tapped.
        waitFor(() -> text(main, R.id.market_price1).length() > 0);
        main.findViewById(R.id.stock_linear01).performClick();
        Intent intent = started();
        // mistake: the header opens the index without its previous close; the quote's is taken
        assertEquals(0, intent.getLongExtra("ZuoShou", 0));
        StockIndexDetailActivity detail = open(StockIndexDetailActivity.class, intent);
        double[][] day = bars("SH000001");
        // The index detail counts as loaded when its price equals the last daily close.
        waitFor(() -> text(detail, R.id.market_one_detail_number).equals(f(day[day.length - 1][3])));
        settle();
        assertEquals("上证指数", text(detail, R.id.title_text));
        // zuoShou must be the previous close times 10000, rounded: a second-to-last close of
        // 3050.1234 gives 30501234.
        assertEquals(Math.round(day[day.length - 2][3] * 10000), detail.zuoShou);

        ((RadioGroup) detail.findViewById(R.id.market_one_detail1_radioGroup)).check(R.id.market_one_detail1_frag_radio2);
        waitFor(() -> detail.yValsKline.size() == day.length);
        // The first candle holds the oldest bar's close, so the index K-line is oldest first as
        // well.
        assertEquals(day[0][3], detail.yValsKline.get(0).getClose(), 0.001);

        // landscape: the same index, without an order book
        detail.findViewById(R.id.market_one_detail_to_horizontal).performClick();
        Intent landscape = started();
        assertEquals(StockIndexDetailHorizontalActivity.class.getName(), landscape.getComponent().getClassName());
        StockIndexDetailHorizontalActivity horizontal = open(StockIndexDetailHorizontalActivity.class, landscape);
        // The landscape title shows the code without its two-letter prefix.
        assertEquals("000001", text(horizontal, R.id.title_number));
        // isShown is false when the view or any ancestor is not visible, so the tabs must be
        // hidden somewhere up the landscape layout.
        assertEquals(false, horizontal.findViewById(R.id.detail_more_radioGroup).isShown());
    }

    /** The indicator at wheel position {@code index} (0 VOL ... 6 BOLL), chosen on MarketOneDetailChoice. */
    private void chooseIndicator(MarketOneDetailActivity detail, int index) throws InterruptedException {
        Thread.sleep(1100);
        detail.findViewById(R.id.market_one_detail_zhibiao_set_tv).performClick();
        Intent toChoice = started();
        Activity choice = open(MarketOneDetailChoice.class, toChoice);
        ((WheelView) choice.findViewById(R.id.wheel_view)).setSeletion(index);
        choice.findViewById(R.id.btn_sure).performClick();
        // The choice screen sets only a result code, so null data is passed; receiveResult
        // delivers it to the detail as a returning activity would.
        shadowOf(detail).receiveResult(toChoice, shadowOf(choice).getResultCode(), null);
    }

    @Test
    public void indicatorMaAndLandscape() throws Exception {
        MarketOneDetailActivity detail = stockDetail();
        // The detail is the newest controller after stockDetail(); it is paused while the settings
        // screen is in front and resumed once the result has been delivered.
        ActivityController<?> detailController = opened.get(0);
        double[][] day = bars("SH600101");
        showDayKline(detail, day);
        int n = day.length;

        // MA settings: the defaults (MA5, MA10, MA20) and the switch labelled MA60 turned on
        Thread.sleep(1100);
        detail.findViewById(R.id.market_one_detail_ma_set_tv).performClick();
        Intent toSet = started();
        detailController.pause();
        Activity set = open(MarketOneDetailSet.class, toSet);
        ArrayList<View> ma60 = new ArrayList<>();
        // The MA60 row is found by its label text, and its switch is taken as the second child of
        // the label's parent.
        set.getWindow().getDecorView().findViewsWithText(ma60, "MA60", View.FIND_VIEWS_WITH_TEXT);
        ((ViewGroup) ma60.get(0).getParent()).getChildAt(1).performClick();
        set.findViewById(R.id.btn_sure).performClick();
        // Unlike the indicator choice, the settings screen returns an intent, which is passed on
        // with the code.
        shadowOf(detail).receiveResult(toSet, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        // back on 日K, which keeps its chart (no minute data put under it)
        detailController.resume();
        settle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.market_one_detail_kline_lable_ll).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.market_one_detail_kline_ma60_title_tv).getVisibility());
        float ma5 = 0;
        for (int i = n - 5; i < n; i++) {
            // MA5 is the plain mean of the last five closes, summed as floats: closes of 10, 11,
            // 12, 13 and 14 give 12.00.
            ma5 += (float) day[i][3];
        }
        assertEquals(f(ma5 / 5), text(detail, R.id.market_one_detail_kline_ma5_tv));

        // indicator KDJ(9,3,3), as TA-Lib computes it from the bars
        chooseIndicator(detail, 2);
        double[] high = new double[n], low = new double[n], close = new double[n], k = new double[n], d = new double[n];
        for (int i = 0; i < n; i++) {
            high[i] = (float) day[i][1];
            low[i] = (float) day[i][2];
            // Inputs are rounded through float, so TA-Lib works at the same precision as the
            // chart's float entries.
            close[i] = (float) day[i][3];
        }
        MInteger begin = new MInteger(), count = new MInteger();
        // The outputs start at begin and fill count.value slots from index 0, so count.value - 1
        // holds the newest bar's K and D; J is 3K - 2D.
        new Core().stoch(0, n - 1, high, low, close, 9, 3, MAType.Ema, 3, MAType.Ema, begin, count, k, d);
        assertEquals("KDJ(9,3,3) K:" + String.format("%.2f", (float) k[count.value - 1]), text(detail, R.id.market_one_detail_zhibiao_lab1_tv));
        assertEquals("J:" + String.format("%.2f", (float) (3 * k[count.value - 1] - 2 * d[count.value - 1])), text(detail, R.id.market_one_detail_zhibiao_lab3_tv));

        // RSI(6,12,24): the 24-day line needs more bars than a month holds
        chooseIndicator(detail, 3);
        double[] rsi = new double[n];
        // The same begin and count holders are reused; rsi overwrites them, so count.value - 1 is
        // again the newest bar.
        new Core().rsi(0, n - 1, close, 24, begin, count, rsi);
        assertEquals("RSI24:" + String.format("%.2f", (float) rsi[count.value - 1]), text(detail, R.id.market_one_detail_zhibiao_lab3_tv));
        // an early candle, which has no RSI24 yet, keeps that label
        CandleStickChart kline = detail.findViewById(R.id.market_one_detail_kline);
        // Highlighting candle 3 must leave the label on the newest RSI24 value.
        kline.highlightValue(new Highlight(3, 0));
        assertEquals("RSI24:" + String.format("%.2f", (float) rsi[count.value - 1]), text(detail, R.id.market_one_detail_zhibiao_lab3_tv));
        // BOLL puts its bands in the candles' data; a selected candle's MA labels still show the averages
        chooseIndicator(detail, 6);
        // With BOLL chosen and the last candle selected, its MA5 label must still equal the mean
        // computed above.
        kline.highlightValue(new Highlight(n - 1, 0));
        assertEquals(f(ma5 / 5), text(detail, R.id.market_one_detail_kline_ma5_tv));

        // landscape, opened once by a double tap, with the same stock and chart; back returns to 日K
        Thread.sleep(1100);
        detail.findViewById(R.id.market_one_detail_to_horizontal).performClick();
        // Two taps in a row must produce only one start request, which the null check below
        // confirms.
        detail.findViewById(R.id.market_one_detail_to_horizontal).performClick();
        Intent intent = started();
        assertNull(started());
        assertEquals("SH600101", intent.getStringExtra("StockCode"));
        MarketOneDetailHorizontalActivity horizontal = open(MarketOneDetailHorizontalActivity.class, intent);
        assertEquals("东方酒业", text(horizontal, R.id.title_text));
        // The landscape K-line must have one candle per bar, and its high label must show the last
        // bar's high.
        waitFor(() -> horizontal.yValsKline.size() == n && text(horizontal, R.id.market_one_detail_zuigao).equals(f(day[n - 1][1])));
        // the first tap on another chart shows it; 日K again
        horizontal.findViewById(R.id.market_one_detail_horizontail0).performClick();
        assertEquals(View.VISIBLE, horizontal.findViewById(R.id.market_one_detail_timechart_ll).getVisibility());
        horizontal.findViewById(R.id.market_one_detail_horizontail2).performClick();
        // Closing reports HORIZONTAL_ACTIVITY as the result code and the last tapped chart's
        // position, 2, in chartPosition.
        horizontal.findViewById(R.id.market_one_detail_close_iv).performClick();
        assertEquals(MarketOneDetailActivity.HORIZONTAL_ACTIVITY, shadowOf(horizontal).getResultCode());
        assertEquals(2, shadowOf(horizontal).getResultIntent().getIntExtra("chartPosition", -1));
    }

    @Test
    public void diagnosis() throws Exception {
        MarketOneDetailActivity detail = stockDetail();
        detail.findViewById(R.id.bottom_clinc).performClick();
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The url extra must carry the stock code as the code query parameter of the diagnosis
        // page.
        assertEquals("http://stock-diagnosis.example/diagnose/stockResult?code=SH600101", web.getStringExtra("url"));

        // mistake: a sector has no stock diagnosis; its page is the sector search
        Intent sector = new Intent(RuntimeEnvironment.getApplication(), MarketOneDetailActivity.class);
        // Built by hand with a sector's code, number and name, and opened directly rather than
        // from the watchlist.
        sector.putExtra("StockCode", "BK991001");
        sector.putExtra("StockNumber", "991001");
        sector.putExtra("StockName", "酿酒行业");
        open(MarketOneDetailActivity.class, sector).findViewById(R.id.bottom_clinc).performClick();
        assertEquals("http://sector-diagnosis.example/diagnose2/stockSearch", started().getStringExtra("url"));
    }
}
