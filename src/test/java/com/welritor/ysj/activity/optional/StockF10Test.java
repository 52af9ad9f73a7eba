/*
 * Exercises a stock detail's lower tabs, and the screens they lead to, under Robolectric against a
 * local server started once for the class. detail() opens MarketOneDetailActivity with the extras
 * a watchlist row sends and waits for the quote. waitFor drives the main looper in 20 ms steps
 * until a condition holds or 10 s of looper time pass. Sticky events and LeanStore are cleared
 * before each test. After each test, close waits for StockInterface calls to end, then tears down
 * every opened activity newest first and logs the user out. Rows are read by building them from
 * each list's adapter, so no list needs a layout pass.
 */
package com.welritor.ysj.activity.optional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LeanStore;
import com.avos.avoscloud.LogInCallback;
import com.igexin.sdk.PushManager;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.myself.SettingAlarmActivity;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.entity.event.ZBFWChangeEvent;
import com.welritor.ysj.base.interfaces.ActivityJumpEvent;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.widget.WheelView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.StandInServer;

/** A stock's news, F10 (profile, holders, financials, capital), dragon-tiger list, block trades and alerts, from its detail. */
@RunWith(RobolectricTestRunner.class)
public class StockF10Test {

    /**
     * Controllers of every activity a test built, newest at index 0, so close destroys them from
     * the top screen down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void servers() throws Exception {
        StandInServer.start();
    }

    /** Each test starts without an earlier test's F10 replies. */
    @Before
    public void clean() {
        // Sticky events stay on the default bus from one test to the next; without this, a stock's
        // reply from an earlier test could fill a later screen before its own reply arrives.
        EventBus.getDefault().removeAllStickyEvents();
        // priceAlert counts A_AlarmSet rows and expects none before it saves, which depends on
        // this reset.
        LeanStore.reset();
    }

    /** The replies on their way are handled first: EventBus keeps a main-thread post that no test runs. */
    @After
    public void close() throws InterruptedException {
        // Fails the test after waitFor's limit if a reply never finishes.
        waitFor(() -> StockInterface.getClient().dispatcher().runningCallsCount() == 0);
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        EventBus.getDefault().unregister(RuntimeEnvironment.getApplication());
        // Ends the session that priceAlert logs in.
        AVUser.logOut();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, c);
        return c.get();
    }

    /** Runs the main looper (at least once) until done holds, at most 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each of the 500 rounds advances the looper clock by 20 ms, which makes the 10 s. Each
        // round also sleeps 20 ms of real time so replies from other threads can arrive.
        for (int i = 0; i < 500; i++) {
            // The looper idles before the check, so posts already queued run before the condition
            // is read even when it already holds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The view's text, "" while the view is not there yet. */
    private static String text(View v, int id) {
        TextView view = v.findViewById(id);
        // The empty string lets waitFor poll views inside fragments that are not inflated yet,
        // instead of throwing.
        return view == null ? "" : view.getText().toString();
    }

    private static String text(Activity a, int id) {
        // Searches the whole window, so ids inside fragment views are found as well.
        return text(a.getWindow().getDecorView(), id);
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The detail of a stock opened as a watchlist row opens it, its quote shown. */
    private MarketOneDetailActivity detail(String code, String name) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketOneDetailActivity.class);
        intent.putExtra("StockCode", code);
        // Drops the two-letter market prefix; "SH600101" gives "600101".
        intent.putExtra("StockNumber", code.substring(2));
        intent.putExtra("StockName", name);
        intent.putExtra("IntentType", "0");
        MarketOneDetailActivity detail = open(MarketOneDetailActivity.class, intent);
        // The quote text turning non-empty marks the first reply as shown.
        waitFor(() -> text(detail, R.id.detail_number).length() > 0);
        return detail;
    }

    private static List<View> rows(ListView list) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a new row for each position.
            out.add(list.getAdapter().getView(i, null, list));
        }
        return out;
    }

    private static List<String> column(ListView list, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            // A row without the id adds "" to the column.
            out.add(text(row, id));
        }
        return out;
    }

    /** Drags the wheel up by one item and lets it settle: the next item is picked. */
    private static void turnWheel(WheelView wheel) throws InterruptedException {
        // The step is 40 dp in pixels; at density 1.5 it is 60 px, so the finger goes down at
        // y=120 and lifts at y=60.
        float step = 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, step * 2, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, step, 0));
        // Two seconds of looper time let the wheel finish settling before the picked item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The lists of 新闻, 公告 and 研报 in the detail's lower pager. */
    private static List<ListView> infoLists(MarketOneDetailActivity detail) throws InterruptedException {
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) ((ViewPager) detail.findViewById(R.id.market_one_detail_head1_viewpager)).getAdapter();
        // Waits until the third page's view exists, since the pages are built after the detail
        // opens.
        waitFor(() -> adapter.getItem(2).getView() != null);
        List<ListView> lists = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Pages 0, 1 and 2 are read in the order news, announcements, reports.
            lists.add(adapter.getItem(i).getView().findViewById(R.id.scroll_list));
        }
        return lists;
    }

    @Test
    public void newsAnnouncementsReports() throws Exception {
        // mistake: a stock without announcements or reports says so instead of showing a list
        List<ListView> none = infoLists(detail("SH601303", "江海银行"));
        // The news list holds a single row for this stock, while announcements stay empty and show
        // the no-data view.
        waitFor(() -> none.get(0).getAdapter().getCount() == 1);
        assertEquals(0, none.get(1).getAdapter().getCount());
        assertEquals(View.VISIBLE, ((View) none.get(1).getParent()).findViewById(R.id.course_no_data).getVisibility());

        List<ListView> lists = infoLists(detail("SH600101", "东方酒业"));
        // Waits for all three lists, because each comes from its own reply.
        waitFor(() -> lists.get(0).getAdapter().getCount() == 2 && lists.get(1).getAdapter().getCount() == 1
                && lists.get(2).getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("东方酒业春节动销超预期", "东方酒业召开经销商大会"), column(lists.get(0), R.id.optional_news_item_title));
        assertEquals(Arrays.asList("2024-03-05", "2024-02-28"), column(lists.get(0), R.id.optional_news_item_time));
        assertEquals("东方酒业关于回购股份进展的公告", column(lists.get(1), R.id.optional_news_item_title).get(0));
        assertEquals("2024-03-01", column(lists.get(2), R.id.optional_news_item_time).get(0));

        // The tap target is the row's inner layout; it starts WebViewActivity with the item's
        // title and url as extras.
        rows(lists.get(0)).get(0).findViewById(R.id.market_one_detail_info_item_ll).performClick();
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("东方酒业春节动销超预期", web.getStringExtra("title"));
        assertEquals("http://news.example/f10/N10011.html", web.getStringExtra("url"));
    }

    @Test
    public void profileHoldersAndDividends() throws Exception {
        MarketOneDetailActivity detail = detail("SH600101", "东方酒业");
        ((RadioGroup) detail.findViewById(R.id.market_one_detail2_radioGroup)).check(R.id.market_one_detail2_frag_radio2);
        // The profile tab fills after its reply, so the company name is polled first.
        waitFor(() -> text(detail, R.id.market_one_detail1_survey_summary_gsmc_tv).length() > 0);
        assertEquals("东方酒业股份有限公司", text(detail, R.id.market_one_detail1_survey_summary_gsmc_tv));
        assertEquals("酿酒行业", text(detail, R.id.market_one_detail1_survey_summary_hy_tv));
        assertEquals("白酒的生产与销售", text(detail, R.id.market_one_detail1_survey_summary_zyyw_tv));

        ((RadioGroup) detail.findViewById(R.id.survey_radio_group)).check(R.id.survey_radio2);
        waitFor(() -> text(detail, R.id.market_one_detail1_survey_sotckowner_zgb_tv).length() > 0);
        // The holder tab formats total shares in 万股 with two decimals.
        assertEquals("126000.00万股", text(detail, R.id.market_one_detail1_survey_sotckowner_zgb_tv));
        assertEquals("152300", text(detail, R.id.market_one_detail1_survey_sotckowner_gdrs_tv));
        assertEquals("71.30%", text(detail, R.id.market_one_detail1_survey_sotckowner_qszb_tv));

        // the top ten holders, at the newest date and at the one before, picked on the wheel
        detail.findViewById(R.id.market_one_detail1_survey_sotckowner_qsmx_rl).performClick();
        // The tap on the holders row starts the top-ten screen, taken from the application's
        // queue.
        Top10StockOwnerActivity top10 = open(Top10StockOwnerActivity.class, started());
        ListView holders = top10.findViewById(R.id.market_one_detail_rank_list1);
        // Five holders are listed at the newest report date.
        waitFor(() -> holders.getAdapter().getCount() == 5);
        assertEquals("2023-12-31", text(top10, R.id.market_one_detail_top10_stock_owner_date_tv));
        assertEquals("东方酒业集团有限公司", column(holders, R.id.top10_name_tv).get(0));
        assertEquals(Arrays.asList("68040.00", "9072.00"), column(holders, R.id.top10_cgsl_tv).subList(0, 2));
        assertEquals("54.00%", column(holders, R.id.top10_bl_tv).get(0));
        // The picker button shows the wheel; one turn moves to the report date before it, and the
        // list refills.
        top10.findViewById(R.id.market_one_detail_rank_picker_iv).performClick();
        turnWheel(top10.findViewById(R.id.wheel_view));
        assertEquals("2023-09-30", text(top10, R.id.market_one_detail_top10_stock_owner_date_tv));
        assertEquals("8568.00", column(holders, R.id.top10_cgsl_tv).get(1));

        ((RadioGroup) detail.findViewById(R.id.survey_radio_group)).check(R.id.survey_radio3);
        // The dividend list is inflated only when its tab is first checked.
        waitFor(() -> detail.findViewById(R.id.xlist_view_dividend) != null);
        ListView dividends = detail.findViewById(R.id.xlist_view_dividend);
        assertEquals(Arrays.asList("10派25.9元", "10派21.7元"), column(dividends, R.id.market_one_detail1_survey_dividend_fa_tv));
        assertEquals("2023-06-28", column(dividends, R.id.market_one_detail1_survey_dividend_cqr_tv).get(0));

        // mistake: a stock that never paid a dividend shows none, not the last stock's
        MarketOneDetailActivity car = detail("SH603707", "长江汽车");
        ((RadioGroup) car.findViewById(R.id.market_one_detail2_radioGroup)).check(R.id.market_one_detail2_frag_radio2);
        // The survey group exists only after the profile tab is shown.
        waitFor(() -> car.findViewById(R.id.survey_radio_group) != null);
        ((RadioGroup) car.findViewById(R.id.survey_radio_group)).check(R.id.survey_radio3);
        // Both conditions must hold: the list exists and it has no rows, rather than rows left
        // from the earlier stock.
        waitFor(() -> car.findViewById(R.id.xlist_view_dividend) != null
                && ((ListView) car.findViewById(R.id.xlist_view_dividend)).getAdapter().getCount() == 0);
    }

    /** The rows' values of the financial report on show. */
    private static List<String> financeValues(Activity detail) {
        ViewGroup container = detail.findViewById(R.id.finance_fl);
        List<String> out = new ArrayList<>();
        // A missing container gives an empty list, so waitFor keeps polling until the report is
        // inflated.
        for (int i = 0; container != null && i < container.getChildCount(); i++) {
            // Only the report page on show is read; hidden pages keep older values.
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                ViewGroup items = container.getChildAt(i).findViewById(R.id.market_one_detail_bottom_item02_linear);
                for (int k = 0; k < items.getChildCount(); k++) {
                    out.add(text(items.getChildAt(k), R.id.market_one_detail_finance_item_t2));
                }
            }
        }
        return out;
    }

    @Test
    public void financials() throws Exception {
        MarketOneDetailActivity detail = detail("SH600101", "东方酒业");
        ((RadioGroup) detail.findViewById(R.id.market_one_detail2_radioGroup)).check(R.id.market_one_detail2_frag_radio1);
        // The first report shows five values, earnings per share among them.
        waitFor(() -> financeValues(detail).equals(Arrays.asList("6.80", "21.60", "31.50", "215.40", "85.70")));
        assertEquals("每股收益(点击图表切换)", text(detail, R.id.market_one_detail_finance_chart_title_tv));
        assertEquals("单位：元", text(detail, R.id.market_one_detail_finance_unit_tv));
        // a row charts its item; a tap on the chart goes on to the next
        ViewGroup items = detail.findViewById(R.id.market_one_detail_bottom_item02_linear);
        // Row 3 switches the chart to 营业收入, with its own unit.
        items.getChildAt(3).findViewById(R.id.market_one_detail_finance_item_rl).performClick();
        assertEquals("营业收入(点击图表切换)", text(detail, R.id.market_one_detail_finance_chart_title_tv));
        assertEquals("单位：亿元", text(detail, R.id.market_one_detail_finance_unit_tv));
        // Each tap on the chart moves to the next item.
        detail.findViewById(R.id.market_one_detail_finance_linechart).performClick();
        assertEquals("净利润(点击图表切换)", text(detail, R.id.market_one_detail_finance_chart_title_tv));

        ((RadioGroup) detail.findViewById(R.id.finance_radio_group)).check(R.id.finance_radio3);
        // finance_radio3 shows a report with four rows, negative values among them.
        waitFor(() -> financeValues(detail).equals(Arrays.asList("95.20", "-11.60", "-33.40", "50.20")));

        // mistake: a stock without reports shows "--", its chart without data
        MarketOneDetailActivity bank = detail("SH601303", "江海银行");
        ((RadioGroup) bank.findViewById(R.id.market_one_detail2_radioGroup)).check(R.id.market_one_detail2_frag_radio1);
        // Every value of a stock without reports shows as "--".
        waitFor(() -> financeValues(bank).equals(Arrays.asList("--", "--", "--", "--", "--")));
    }

    @Test
    public void capitalFlow() throws Exception {
        MarketOneDetailActivity detail = detail("SH600101", "东方酒业");
        // Waits for both the capital block and the margin block, which come from separate replies.
        waitFor(() -> text(detail, R.id.capital_control_tv).length() > 0 && text(detail, R.id.rzrq_rzye_tv).length() > 0);
        // The sticky ZBFWChangeEvent carries the ten daily net flows that the figures are checked
        // against.
        List<Double> zjlx = EventBus.getDefault().getStickyEvent(ZBFWChangeEvent.class).getDataList().get(0).getZjlxList();
        assertEquals(10, zjlx.size());
        double five = 0, ten = 0;
        // ten sums all ten entries and five sums indices 5 to 9, the latest five days; flows 1 to
        // 10 give ten = 55, five = 40 and a one-day figure of 10.
        for (int i = 0; i < 10; i++) {
            ten += zjlx.get(i);
            five += i >= 5 ? zjlx.get(i) : 0;
        }
        assertEquals(StringUtil.getAdjustNumber(zjlx.get(9)), text(detail, R.id.capital_flow_day1_tv));
        assertEquals(StringUtil.getAdjustNumber(five), text(detail, R.id.capital_flow_day5_tv));
        assertEquals(StringUtil.getAdjustNumber(ten), text(detail, R.id.capital_flow_day10_tv));
        double buy = Double.parseDouble(text(detail, R.id.capital_power_buy_tv).replace("%", ""));
        // Buy and sell shares add to 100 within 0.011, which leaves room for each being rounded to
        // two decimals.
        assertEquals(100, buy + Double.parseDouble(text(detail, R.id.capital_power_sell_tv).replace("%", "")), 0.011);
        assertEquals(Arrays.asList("2024-03-05", "18.50亿", "1.20亿", "32.00万", "19.23亿"), Arrays.asList(text(detail, R.id.rzrq_date_tv),
                text(detail, R.id.rzrq_rzye_tv), text(detail, R.id.rzrq_rzmre_tv), text(detail, R.id.rzrq_rqyl_tv), text(detail, R.id.rzrq_rzrqye_tv)));

        // mistake: a stock without margin trading shows no margin block
        MarketOneDetailActivity bank = detail("SH600202", "华信银行");
        // Waits for the capital text and for every call to end, so the margin reply has been
        // answered before its block is checked.
        waitFor(() -> text(bank, R.id.capital_control_tv).length() > 0 && StockInterface.getClient().dispatcher().runningCallsCount() == 0);
        // Runs main-thread posts left by the last reply.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bank.findViewById(R.id.capital_rzrq_fl).getVisibility());
    }

    @Test
    public void dragonTigerListAndBlockTrades() throws Exception {
        MarketOneDetailActivity detail = detail("SH600101", "东方酒业");
        // The dragon-tiger row becomes visible only once this stock's entry has arrived.
        waitFor(() -> detail.findViewById(R.id.capital_lhb_rl).getVisibility() == View.VISIBLE);
        assertEquals("2024-02-21", text(detail, R.id.capital_lhb_date_tv));
        detail.findViewById(R.id.capital_lhb_rl).performClick();
        // The tap starts LhbActivity with the entry's data, taken from the queue.
        LhbActivity lhb = open(LhbActivity.class, started());
        assertEquals("2024-02-21", text(lhb, R.id.market_one_detail_lhb_date_tv));
        assertEquals("日涨幅偏离值达7%的证券", text(lhb, R.id.market_one_detail_lhb_zqlx_tv));
        assertEquals("1.82亿", text(lhb, R.id.market_one_detail_lhb_mlzj_tv));
        assertEquals("5100.00万", text(lhb, R.id.market_one_detail_lhb_mczj_tv));
        ListView buyers = lhb.findViewById(R.id.market_one_detail_rank_list1);
        ListView sellers = lhb.findViewById(R.id.market_one_detail_rank_list2);
        // Buyers and sellers are read from two separate lists.
        assertEquals(Arrays.asList("机构专用"), column(buyers, R.id.market_one_detail_rank_item_t1));
        assertEquals(Arrays.asList("18200.00万元"), column(buyers, R.id.market_one_detail_rank_item_t3));
        assertEquals(Arrays.asList("东海证券上海浦东营业部"), column(sellers, R.id.market_one_detail_rank_item_t1));

        // mistake: a stock never on the dragon-tiger list offers no entry to it; its block trades by date
        MarketOneDetailActivity bank = detail("SH600202", "华信银行");
        // The wait also covers the dragon-tiger reply, so the row stays gone after every reply has
        // been handled.
        waitFor(() -> bank.findViewById(R.id.capital_bigbuy_rl).getVisibility() == View.VISIBLE
                && StockInterface.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bank.findViewById(R.id.capital_lhb_rl).getVisibility());
        bank.findViewById(R.id.capital_bigbuy_rl).performClick();
        // The block-trade screen opens on the newest date and lists its trades.
        MarketOneDetailBigBuy bigBuy = open(MarketOneDetailBigBuy.class, started());
        ListView trades = bigBuy.findViewById(R.id.bigbuy_list);
        assertEquals("2024-03-01", text(bigBuy, R.id.market_one_detail_bigbuy_date_tv));
        assertEquals(Arrays.asList("7.40元", "300.00万股", "2220.00万元", "华泰证券总部", "机构专用"), Arrays.asList(
                column(trades, R.id.market_one_detail_bigbuy_cjj_tv).get(0), column(trades, R.id.market_one_detail_bigbuy_cjl_tv).get(0),
                column(trades, R.id.market_one_detail_bigbuy_cje_tv).get(0), column(trades, R.id.market_one_detail_bigbuy_mf_tv).get(0),
                column(trades, R.id.market_one_detail_bigbuy_mf2_tv).get(0)));
        // One turn moves to the next trade: an earlier date, with one row.
        turnWheel(bigBuy.findViewById(R.id.wheel_view));
        assertEquals("2024-02-20", text(bigBuy, R.id.market_one_detail_bigbuy_date_tv));
        assertEquals(Arrays.asList("7.31元"), column(trades, R.id.market_one_detail_bigbuy_cjj_tv));
        // a later trade on the same date
        turnWheel(bigBuy.findViewById(R.id.wheel_view));
        // The date stays the same while the row changes to another trade.
        assertEquals("2024-02-20", text(bigBuy, R.id.market_one_detail_bigbuy_date_tv));
        assertEquals(Arrays.asList("7.28元"), column(trades, R.id.market_one_detail_bigbuy_cjj_tv));
    }

    @Test
    public void priceAlert() throws Exception {
        Map<String, Object> user = new HashMap<>();
        user.put("username", "13800000009");
        user.put("password", "secret");
        // The user row is stored first so the login below finds it.
        LeanStore.save("_User", null, user);
        // The empty callback leaves the result to be checked through AVUser.getCurrentUser.
        AVUser.logInInBackground("13800000009", "secret", new LogInCallback<AVUser>() {
            @Override
            public void done(AVUser u, AVException e) {
            }
        });
        // Runs the login's main-thread work before the detail opens.
        shadowOf(Looper.getMainLooper()).idle();
        MarketOneDetailActivity detail = detail("SH600101", "东方酒业");
        detail.findViewById(R.id.bottom_alarm).performClick();
        Intent intent = started();
        // the look-up of a stored alert runs at once
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The alert screen is built after the executor override, so its look-up finishes within
        // setup.
        AlarmSettingActivity alarm = open(AlarmSettingActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        // The latest price of the stock fills alarm_new.
        assertEquals("228.78", text(alarm, R.id.alarm_new));

        // mistake: nothing filled in: refused, nothing stored
        alarm.findViewById(R.id.title_right).performClick();
        // Saving with no box checked shows a popup and stores no row.
        assertEquals("提交失败！未完成预警设置",
                ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getText().toString());
        // Counts every A_AlarmSet row.
        assertEquals(0, LeanStore.select("A_AlarmSet", r -> true).size());

        // Each condition needs its box checked and its field filled.
        alarm.findViewById(R.id.price_more_box).performClick();
        ((TextView) alarm.findViewById(R.id.price_more_edit)).setText("250");
        alarm.findViewById(R.id.percent_less_box).performClick();
        ((TextView) alarm.findViewById(R.id.percent_less_edit)).setText("5");
        alarm.findViewById(R.id.title_right).performClick();
        // Saving runs off the main thread, so the looper is driven until the dialog exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("预警设置成功", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.vibration_content));
        Map<String, Object> row = LeanStore.select("A_AlarmSet", r -> true).get(0);
        // Nine fields are checked; the unchecked price-below condition is stored as 0.0 with its
        // flag false.
        assertEquals(Arrays.asList("SH600101", PushManager.getInstance().getClientid(alarm), AVUser.getCurrentUser().getObjectId(), 250.0, true, 5.0, true, 0.0, false),
                Arrays.asList(row.get("stockCode"), row.get("cid"), row.get("userObjectId"), row.get("priceMore"), row.get("priceMoreOnFlag"),
                        row.get("percentLess"), row.get("percentLessOnFlag"), row.get("priceLess"), row.get("priceLessOnFlag")));

        // the stored alert fills the screen when it opens again
        AlarmSettingActivity again = open(AlarmSettingActivity.class, intent);
        // The stored price comes back as "250.0", its double form, with its box checked.
        waitFor(() -> text(again, R.id.price_more_edit).equals("250.0"));
        assertTrue(((CheckBox) again.findViewById(R.id.price_more_box)).isChecked());

        // push turned off in the push settings: saving an alert leads there first
        SettingAlarmActivity push = open(SettingAlarmActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        // This row turns push off for alerts.
        push.findViewById(R.id.alarm_linear01).performClick();
        AlarmSettingActivity off = open(AlarmSettingActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        // With push off, saving records a sticky jump to the push settings instead of saving.
        off.findViewById(R.id.title_right).performClick();
        assertEquals(SettingAlarmActivity.class.getName(), EventBus.getDefault().getStickyEvent(ActivityJumpEvent.class).getJumpClassName());
    }
}
