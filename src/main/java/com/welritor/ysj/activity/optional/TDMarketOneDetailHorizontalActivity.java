/*
 * Shows one stock's quote full-screen: a header of prices and volume, an intraday price chart over
 * a volume chart, and a candlestick chart whose lower chart shows one chosen indicator. Requests
 * go out through TDStockInterface and StockInterface. Replies come back as sticky EventBus events,
 * and their handlers rebuild the shared entry lists before calling the chart setup methods that
 * read them. Because volValues, yValsKline and zhibiaoValList are shared, each indicator
 * calculator must run before the lower-chart builder that draws its output. Values saved through
 * Utils keep the last chart period, the price-adjustment flag, the chosen indicator and the
 * moving-average toggles, and the timed refresh repeats the last request.
 */
package com.welritor.ysj.activity.optional;

import LIGHTINGSG.Lightingsg;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CandleExtEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.tictactec.ta.lib.Core;
import com.tictactec.ta.lib.MAType;
import com.tictactec.ta.lib.MInteger;
import com.welritor.ysj.R;
import com.welritor.ysj.adapter.optional.TDMarketOneDetailHorizontalAdapter;
import com.welritor.ysj.base.entity.event.OptainalStockEvent;
import com.welritor.ysj.base.entity.event.TDDynaEvent;
import com.welritor.ysj.base.entity.event.TDKlineHorizontalEvent;
import com.welritor.ysj.base.entity.event.TDMinHorizontalEvent;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.entity.realm.OptionalTDStock;
import com.welritor.ysj.base.entity.realm.TDStockCodeIndex;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.base.interfaces.TDStockInterface;
import com.welritor.ysj.base.utils.CommonTool;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.base.widget.PopupWindowUtil;
import com.welritor.ysj.databinding.TdmarketOneDetailHorizontalSmallBinding;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lifecycle order matters here: onCreate registers on the event bus and sends the first requests,
 * onResume restores the tab and starts the timed refresh, onPause stops it, and onDestroy
 * unregisters and closes the Realm field. Closing the screen returns the selected tab index to the
 * caller with result code 102.
 */
public class TDMarketOneDetailHorizontalActivity extends SupportActivity {
    /**
     * The indicator constants are the values of the "zhibiao_index" setting matched in
     * setZhibiaoView; the selection listener in initKlineChart matches the same numbers. MA_SET is
     * not one of those cases. It is the factor for the visible K-line range, 4 x 10 = 40 to 8 x 10
     * = 80 bars.
     */
    public static final int BIAS_SET = 4;
    public static final int BOLL_SET = 6;
    public static final int CCI_SET = 5;
    public static final int KDJ_SET = 2;
    public static final int MACD_SET = 1;
    public static final int MA_SET = 10;
    public static final int RSI_SET = 3;
    public static final int VOL_SET = 0;
    /**
     * Generated binding for the landscape layout; every view this class touches is reached through
     * it, so it must be set before any other init method runs.
     */
    public TdmarketOneDetailHorizontalSmallBinding binding;
    /**
     * Turnover value; initData reads it from a long extra and each quote event replaces it, and
     * the header formats it with StringUtil.getAdjustNumber.
     */
    double chengjiaoe;
    long chengjiaoliang;
    /**
     * Scratch price arrays that each indicator calculator refills from yValsKline; their contents
     * only match the chart right after that calculation.
     */
    double[] close;
    double[] high;
    String intentType;
    /**
     * Average price in the same raw units as the other prices; it is divided by
     * TDStockInterface.UNIT before it is shown.
     */
    long junjia;
    double[] low;
    private int greenColor;
    private PopupWindow mPopupWindow;
    private int redColor;
    private Realm realm = Realm.getDefaultInstance(); // Opens the default Realm for the Thread
    String stockCode;
    String stockName;
    String stockNumber;
    /**
     * Quote time in milliseconds; it stays 0 until the first quote event sets it, and
     * initTitleView formats it as HH:mm.
     */
    long shijian = 0;
    /**
     * Selected tab: 0 intraday, 1 one-minute K-line, 2 daily, 3 weekly. It is read from and
     * returned in the "chartPosition" extra, and it also picks the branch in showVolHighData.
     */
    private int chartPosition = 0;
    /**
     * Slot 0 holds the intraday container and slot 1 the K-line container; switchLineChart shows
     * exactly one of them by index.
     */
    View[] charViews = new View[2];
    /**
     * One x label per intraday slot; initMinView rebuilds it from the slot count in
     * tdStockCodeIndex so the price line keeps a fixed width during the session.
     */
    ArrayList<String> xValsTimeline = new ArrayList<>();
    /**
     * Intraday close prices and average prices, one entry per minute at the same x index, filled
     * by onQuoteMinCallback.
     */
    ArrayList<Entry> yValsTimelineChengJiaoJia = new ArrayList<>();
    ArrayList<Entry> yValsTimelineJunJia = new ArrayList<>();
    ArrayList<String> xVals5DayTimeline = new ArrayList<>();
    ArrayList<Entry> yVals5DayTimelineChengJiaoJia = new ArrayList<>();
    List<Calendar> calendars = new ArrayList<>();
    TextView[] fiveDayTextViews = new TextView[5];
    /**
     * Volume bars shared by the intraday and K-line modes. Whichever callback ran last owns the
     * contents. volColors holds one color per bar at the same position, and the two lists are
     * always cleared and filled together.
     */
    ArrayList<BarEntry> volValues = new ArrayList<>();
    List<Integer> volColors = new ArrayList<>();

    /**
     * Candles now on screen. onQuoteKlineCallback fills yValsKlineTmp and xValsKlineTmp first and
     * copies them here only after parsing ends. Each candle's data holds either moving-average
     * lines from dealMa or Bollinger bands from dealBoll.
     */
    public ArrayList<CandleEntry> yValsKline = new ArrayList<>();
    ArrayList<String> xValsKline = new ArrayList<>();
    ArrayList<CandleEntry> yValsKlineTmp = new ArrayList<>();
    ArrayList<String> xValsKlineTmp = new ArrayList<>();
    /**
     * Indicator line colors by list position. initZhibiaoLineChar indexes this array by the
     * position of each list in zhibiaoValList, so an indicator may produce at most three lists.
     */
    int[] lineColors = new int[]{Color.parseColor("#585858"), Color.parseColor("#8b572a"), Color.parseColor("#d0021b")};
    /**
     * Output of the last indicator calculator: two lists for volume MA, three for MACD, KDJ, RSI
     * and BIAS, and one for CCI. MACD and KDJ pad leading bars with zero entries. The others start
     * at the first computed bar, so their lists can be shorter than yValsKline, and readers must
     * subtract an offset.
     */
    private List<ArrayList<Entry>> zhibiaoValList = new ArrayList<>();
    /**
     * One bar color per MACD histogram entry, rebuilt by caculateMACD in the same order as its
     * entries.
     */
    List<Integer> macdColors = new ArrayList<>();
    /**
     * Empty x labels for the lower chart; their count fixes how many slots that chart has.
     */
    String[] xVolVals;
    /**
     * TA-Lib core that computes the indicators; each call writes its start index and result count
     * into the MInteger holders it is given.
     */
    private Core lib = new Core();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Created on the first K-line reply only, so the extra delayed repaint it schedules runs once
     * per activity.
     */
    private Handler handlerChar = null;
    /**
     * Detached copy of the stock's index record. initTitleView and initChart read its session
     * times and intraday slot count from it, so they expect initData to have found a matching
     * record.
     */
    private TDStockCodeIndex tdStockCodeIndex = null;
    Handler handler = new Handler(); // 周期性的定时请求
    /**
     * Prior close, latest price, change and change rate in raw units: first from the intent, then
     * replaced by each quote event.
     */
    long zuoShou, zuixinjia, zhangdie, zhangfu;
    /**
     * Set only from the intent and not by quote events; true colors the header red and false
     * colors it green.
     */
    boolean zhangFlag;
    /**
     * Timed refresh. On Wi-Fi, only setting 1 of "refreshWifiItem" gives a 5 second period. Any
     * other value returns without reposting, so refreshing stops until the next onResume posts the
     * task again. Off Wi-Fi, "refreshDataItem" values 1 to 4 give 5, 15, 30 or 60 seconds, and any
     * other value also stops the task.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            long delayTime;
            if (CommonTool.isWifiConnected(TDMarketOneDetailHorizontalActivity.this)) { // wifi可用
                int pos = Utils.getIntValue(TDMarketOneDetailHorizontalActivity.this, "refreshWifiItem");
                switch (pos) {
                    case 1:
                        delayTime = 5 * 1000L;
                        break;

                    default:
                        return;
                }
            } else {
                int pos = Utils.getIntValue(TDMarketOneDetailHorizontalActivity.this, "refreshDataItem");
                switch (pos) {
                    case 1:
                        delayTime = 5 * 1000L; // 5秒
                        break;
                    case 2:
                        delayTime = 15 * 1000L; // 15秒
                        break;
                    case 3:
                        delayTime = 30 * 1000L; // 30秒
                        break;
                    case 4:
                        delayTime = 60 * 1000L; // 1分钟
                        break;
                    default:
                        return;
                }
            }
            // With no network nothing is requested, but the task still reposts itself below, so it
            // keeps polling and sends requests again once a connection returns.
            if (CommonTool.isNetworkAvailable(TDMarketOneDetailHorizontalActivity.this)) {
                Log.e("TEST_REFRESH", "" + delayTime);
                TDStockInterface.getAllQuoteDyna(Arrays.asList(stockCode), "ZhangDieFu", true, "td_detail"); // 请求动态
                // The saved request type decides what is refreshed. "times" reloads the intraday
                // chart. "5day_times" shows container 1 and asks for five-day data. Any other
                // value is sent as a K-line period along with the saved adjustment flag.
                String tmp = Utils.getValue(TDMarketOneDetailHorizontalActivity.this, "market_last_request_type");
                switch (tmp) {
                    case "times":
                        switchLineChart(0);
                        hideFuQuan();
                        TDStockInterface.getMarketDetailHorizontalQuoteMin(stockCode);
                        break;
                    case "5day_times":
                        switchLineChart(1);
                        hideFuQuan();
                        StockInterface.getMarketDetailHorizontalQuoteMinFiveDay(stockCode);
                        break;
                    default:
                        TDStockInterface.getMarketDetailHorizontalQuoteKline(stockCode, tmp, Utils.getValue(TDMarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                        break;
                }
            }
            // Reposting at the end makes the delay chosen above the gap between runs; onPause
            // removes the pending run.
            handler.postDelayed(this, delayTime);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below touches a view.
        binding = DataBindingUtil.setContentView(this, R.layout.tdmarket_one_detail_horizontal_small);
        // EventBus delivers any sticky event of a subscribed type that was posted earlier as soon
        // as this registers, so the handlers may run before initData has sent fresh requests.
        EventBus.getDefault().register(this); // 注册消息总线
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initData();
        initTitleView();
        initChart();
        initDialog();
    }

    @Override
    protected void onResume() {
        // Runs before the refresh is posted, so the stored tab is selected and its data requested
        // first.
        intoChoicePosition();
        // The favorite box mirrors whether an OptionalTDStock record with this code exists in the
        // default Realm.
        OptionalTDStock info = Realm.getDefaultInstance().where(OptionalTDStock.class).equalTo("stockCode", stockCode).findFirst();
        if (info != null) {
            binding.marketOneDetail3FragRadio4.setChecked(true);
        } else {
            binding.marketOneDetail3FragRadio4.setChecked(false);
        }
        // Each resume posts one run; onPause removes it, so only one chain of refreshes is pending
        // at a time.
        handler.postDelayed(runnable, 5 * 1000L); // 开启定时任务
        super.onResume();
    }

    private void initDialog() {
        // The price-adjustment row starts hidden because the first view is the intraday chart;
        // K-line selections show it again.
        hideFuQuan();
        TDMarketOneDetailHorizontalAdapter adapter = new TDMarketOneDetailHorizontalAdapter(this);
        binding.horizontailListview.setAdapter(adapter);
        binding.marketOneDetailHorizontail4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showPop(TDMarketOneDetailHorizontalActivity.this, binding.marketOneDetailHorizontail4);
            }
        });
        // Radio 1 saves "1" and every other choice saves "-1" as the adjustment flag, which later
        // K-line requests pass along.
        binding.detailMore2RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.detail_more2_radio0) {
                    Utils.putValue(TDMarketOneDetailHorizontalActivity.this, "fuanquan_flag", "-1");
                } else if (checkedId == R.id.detail_more2_radio1) {
                    Utils.putValue(TDMarketOneDetailHorizontalActivity.this, "fuanquan_flag", "1");
                } else {
                    Utils.putValue(TDMarketOneDetailHorizontalActivity.this, "fuanquan_flag", "-1");
                }
                // 如果K线在当前界面
                String tmp = Utils.getValue(TDMarketOneDetailHorizontalActivity.this, "market_last_request_type");
                // Only a K-line view is requested again; the intraday and five-day views take no
                // adjustment flag.
                if (!tmp.equals("times") && !tmp.equals("5day_times")) {
                    TDStockInterface.getMarketDetailHorizontalQuoteKline(stockCode, tmp, Utils.getValue(TDMarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                }
            }
        });
        binding.marketOneDetail3FragRadio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked is read after the click has toggled the box, so true means the user
                // just added the stock to favorites.
                if (binding.marketOneDetail3FragRadio4.isChecked()) {
                    // Deleting any existing record for this code before creating one keeps a
                    // single record per code. The order id is derived from the record count inside
                    // the same transaction.
                    Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            OptionalTDStock info = realm.where(OptionalTDStock.class).equalTo("stockCode", stockCode).findFirst();
                            if (info != null) {
                                RealmObject.deleteFromRealm(info);
                            }
                            OptionalTDStock info1 = realm.createObject(OptionalTDStock.class);
                            info1.setStockCode(stockCode);
                            info1.setStockName(stockName);
                            info1.setOrderId((int) (realm.where(OptionalTDStock.class).count() + 1));
                        }
                    });
                } else {
                    // Unchecking removes the record for this code, if there is one; with no record
                    // nothing changes.
                    Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            OptionalTDStock info = realm.where(OptionalTDStock.class).equalTo("stockCode", stockCode).findFirst();
                            if (info != null) {
                                RealmObject.deleteFromRealm(info);
                            }
                        }
                    });
                }
            }
        });
    }

    private void showPop(Context context, View targetView) {
        View contentView = getPopupWindowContentView(context);
        // Passing true makes the popup focusable, so a touch outside closes it; the empty
        // ColorDrawable background is what lets that outside touch be handled.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // PopupWindowUtil computes a window position relative to the anchor; the x value is then
        // moved 20 dp left before the popup is shown at that top-left point.
        int[] windowPos = PopupWindowUtil.calculatePopWindowPos(targetView, contentView);
        int xOff = PopupWindowUtil.dp2px(this, 20f);
        windowPos[0] -= xOff;
        mPopupWindow.showAtLocation(targetView, Gravity.TOP | Gravity.START, windowPos[0], windowPos[1]);
    }

    private View getPopupWindowContentView(Context context) {
        int layoutId = R.layout.dialog0_market_one_detail; // 布局ID
        View contentView = LayoutInflater.from(this).inflate(layoutId, null);
        View.OnClickListener menuItemOnClickListener = new View.OnClickListener() {
            public void onClick(View v) { // 点击事件
                // Container 1 holds the K-line chart. Switching here covers the case where the tab
                // selection does not change, so no tab listener would switch views.
                switchLineChart(1); // 可能点击时，视图没有变化，所以要主动切换
                showFuQuan();
                switch (v.getId()) {
                    // Each item requests its K-line period with the saved adjustment flag, labels
                    // the period button and saves the period as the last request type, so the
                    // timed refresh repeats it. Longer labels get smaller text to fit the button.
                    case R.id.dialog0_one_detail_time0: // 月K线
                        TDStockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "month", Utils.getValue(TDMarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                        binding.marketOneDetailHorizontail4.setText("月K");
                        binding.marketOneDetailHorizontail4.setTextSize(14);
                        Utils.putValue(TDMarketOneDetailHorizontalActivity.this, "market_last_request_type", "month");
                        break;
                    case R.id.dialog0_one_detail_time1: // 60分钟
                        TDStockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "60min", Utils.getValue(TDMarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                        binding.marketOneDetailHorizontail4.setText("60分钟");
                        binding.marketOneDetailHorizontail4.setTextSize(11);
                        Utils.putValue(TDMarketOneDetailHorizontalActivity.this, "market_last_request_type", "60min");
                        break;
                    case R.id.dialog0_one_detail_time2: // 30分钟
                        TDStockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "30min", Utils.getValue(TDMarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                        binding.marketOneDetailHorizontail4.setText("30分钟");
                        binding.marketOneDetailHorizontail4.setTextSize(11);
                        Utils.putValue(TDMarketOneDetailHorizontalActivity.this, "market_last_request_type", "30min");
                        break;
                    case R.id.dialog0_one_detail_time3: // 15分钟
                        TDStockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "15min", Utils.getValue(TDMarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                        binding.marketOneDetailHorizontail4.setText("15分钟");
                        binding.marketOneDetailHorizontail4.setTextSize(11);
                        Utils.putValue(TDMarketOneDetailHorizontalActivity.this, "market_last_request_type", "15min");
                        break;
                    case R.id.dialog0_one_detail_time4: // 5分钟
                        TDStockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "5min", Utils.getValue(TDMarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                        binding.marketOneDetailHorizontail4.setText("5分钟");
                        binding.marketOneDetailHorizontail4.setTextSize(12);
                        Utils.putValue(TDMarketOneDetailHorizontalActivity.this, "market_last_request_type", "5min");
                        break;
                    case R.id.dialog0_one_detail_time5: // 1分钟
                        TDStockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "1min", Utils.getValue(TDMarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                        binding.marketOneDetailHorizontail4.setText("1分钟");
                        binding.marketOneDetailHorizontail4.setTextSize(12);
                        Utils.putValue(TDMarketOneDetailHorizontalActivity.this, "market_last_request_type", "1min");
                        break;
                }
                // The popup exists whenever this runs, since the items live inside it; the check
                // guards a reused listener.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        };
        contentView.findViewById(R.id.dialog0_one_detail_time0).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.dialog0_one_detail_time1).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.dialog0_one_detail_time2).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.dialog0_one_detail_time3).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.dialog0_one_detail_time4).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.dialog0_one_detail_time5).setOnClickListener(menuItemOnClickListener);
        return contentView;
    }

    /**
     * The back key returns the current tab with result code 102 and finishes. Every key, back
     * included, returns false, so the base handling is not skipped.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e("DNSKVS", "=======3====");
            Intent intent = new Intent();
            intent.putExtra("chartPosition", chartPosition);
            setResult(102, intent);
            finish();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Posts a sticky refresh request for listeners elsewhere before this screen unregisters.
        EventBus.getDefault().postSticky(new OptainalStockEvent("RefreshData"));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Closes only the Realm instance opened by the field initializer.
        realm.close();
    }

    private void hideFuQuan() {
        // The visibility check avoids setting the same state again; both helpers toggle only the
        // adjustment row.
        if (binding.detailMoreData3.getVisibility() == View.VISIBLE) {
            binding.detailMoreData3.setVisibility(View.GONE);
        }
    }

    private void showFuQuan() {
        if (binding.detailMoreData3.getVisibility() != View.VISIBLE) {
            binding.detailMoreData3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化传递的数据信息
     */
    private void initData() {
        // Price extras arrive in the same raw units the quote events use. Each missing one
        // defaults to 0, and ZhangFlag defaults to true.
        Intent intent = getIntent();
        chartPosition = intent.getIntExtra("chartPosition", 0);
        stockCode = intent.getStringExtra("StockCode");
        stockName = intent.getStringExtra("StockName");
        stockNumber = intent.getStringExtra("StockNumber");
        intentType = intent.getStringExtra("IntentType");
        zuoShou = intent.getLongExtra("ZuoShou", 0);
        zhangFlag = intent.getBooleanExtra("ZhangFlag", true);
        zuixinjia = intent.getLongExtra("zuixinjia", 0);
        zhangdie = intent.getLongExtra("zhangdie", 0);
        zhangfu = intent.getLongExtra("zhangfu", 0);
        junjia = intent.getLongExtra("junjia", 0);
        chengjiaoliang = intent.getLongExtra("chengjiaoliang", 0);
        // The turnover extra is read as a long and widened to the double field.
        chengjiaoe = intent.getLongExtra("chengjiaoe", 0);
        // The index record overrides the name and number from the intent. The number drops the
        // first two characters of the code, so "SH000001" becomes "000001".
        RealmResults<TDStockCodeIndex> stockCodeIndex = realm.where(TDStockCodeIndex.class).equalTo("stockCode", stockCode).findAllSorted("stockCode");
        if(stockCodeIndex.size()>0){
            // copyFromRealm gives a detached object, so later reads of tdStockCodeIndex are not
            // tied to this Realm's lifetime.
            tdStockCodeIndex = realm.copyFromRealm(stockCodeIndex.first());
            stockName=tdStockCodeIndex.getStockName();
            stockNumber=tdStockCodeIndex.getStockCode().substring(2);
        }
        // First requests for the header quote and the intraday data; the replies arrive through
        // onDetailDynaCallback and onQuoteMinCallback.
        TDStockInterface.getAllQuoteDyna(Arrays.asList(stockCode), "ZhangDieFu", true, "td_detail");
        TDStockInterface.getMarketDetailHorizontalQuoteMin(stockCode);  // 获取当前的
    }

    private void initTitleView() {
        // Runs at creation and again after every quote event, so each header value comes from the
        // latest fields.
        binding.titleText.setText(stockName);
        binding.titleNumber.setText(stockNumber);
        // strNew is the formatted latest price after Utils.replareZero. Every header label passes
        // it to Utils.dataShows along with the label's own formatted value.
        String strNew = Utils.replareZero(String.format("%.02f", zuixinjia / TDStockInterface.UNIT));
        binding.marketOneDetailNumber.setText(Utils.dataShows(strNew, String.format("%.02f", zuixinjia / TDStockInterface.UNIT)));
        binding.marketOneDetailNumber.setText(Utils.dataShows(strNew, String.format("%.02f", zuixinjia / TDStockInterface.UNIT)));
        binding.marketOneDetailUp.setText(Utils.dataShows(strNew, String.format("%+.02f", zhangdie / TDStockInterface.UNIT)));
        // zhangfu is in thousandths of a percent, so 1230 shows as 1.23%.
        binding.marketOneDetailUp2.setText(Utils.dataShows(strNew, String.format("%.02f%%", zhangfu / 1000f)));
        binding.marketOneDetailHuanshou.setText(Utils.dataShows(strNew, String.format("%.02f", junjia / TDStockInterface.UNIT)));
        binding.marketOneDetailZongliang.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(chengjiaoliang)));
        binding.marketOneDetailZonge.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(chengjiaoe)));
        Calendar calendar = Calendar.getInstance();
        // Before the first quote event shijian is 0, so the time label shows the epoch converted
        // to local HH:mm.
        calendar.setTimeInMillis(shijian);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        binding.marketOneDetailTime.setText(sdf.format(calendar.getTime()));
        redColor = ContextCompat.getColor(this, R.color.color_red);
        greenColor = ContextCompat.getColor(this, R.color.color_green);
        // All price labels share one color, chosen only by zhangFlag and not per value.
        int color = redColor;
        if (!zhangFlag) {
            color = greenColor;
        }
        binding.marketOneDetailNumber.setTextColor(color);
        binding.marketOneDetailUp.setTextColor(color);
        binding.marketOneDetailUp2.setTextColor(color);
        binding.marketOneDetailKaipan.setTextColor(color);
        binding.marketOneDetailZuidi.setTextColor(color);
        binding.marketOneDetailZuigao.setTextColor(color);

        // The close button ends the screen the same way as the back key: tab index in the result,
        // code 102.
        binding.marketOneDetailCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("chartPosition", chartPosition);
                Log.e("SLVNDSKLV", "=======chartPosition====0===== " + chartPosition);
                setResult(102, intent);
                finish();
            }
        });
        // Session start and end times from the index record label the two ends of the intraday
        // axis. Reusing the calendar is fine because each value is formatted before the next set.
        calendar.setTimeInMillis(Utils.getDateDaySureTDShort(tdStockCodeIndex.getKaiShiShiJian()));
        binding.marketOneDetailHorizontailTimeStartTv.setText(sdf.format(calendar.getTime()));
        calendar.setTimeInMillis(Utils.getDateDaySureTDShort(tdStockCodeIndex.getJieShuShiJian()));
        binding.marketOneDetailHorizontailTimeEndTv.setText(sdf.format(calendar.getTime()));
    }

    /**
     * 初始化所有的图表视图
     */
    private void initChart() {
        /*-------分时图--------------------*/
        initVolView(tdStockCodeIndex.getFenShiShuLiang());
        /*-------k线图部分------------------*/
        initKlineChart();
        // charViews must be filled before switchLineChart runs; the tab listener, the popup items
        // and the refresh task all call it.
        charViews[0] = binding.marketOneDetailTimechartLl;
        charViews[1] = binding.marketOneDetailKlineLl;
        // Tab 0 loads the intraday chart and hides the adjustment row. Tabs 1, 2 and 3 load
        // one-minute, daily and weekly K-lines with the adjustment row shown. Each tab saves its
        // request type for the timed refresh.
        binding.marketOneDetailHorizontailRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.market_one_detail_horizontail0) {
                    // While FIRST_Horizontal is set, a check of a tab other than chartPosition
                    // only clears the flag. A check of the tab matching chartPosition loads
                    // normally. intoChoicePosition sets the flag before checking the stored tab and
                    // clears it after.
                    if (FIRST_Horizontal && chartPosition != 0) {
                        FIRST_Horizontal = false;
                    } else {
                        chartPosition = 0;
                        switchLineChart(0);
                        hideFuQuan();
                        TDStockInterface.getMarketDetailHorizontalQuoteMin(stockCode);
                        Utils.putValue(TDMarketOneDetailHorizontalActivity.this, "market_last_request_type", "times");
                    }
                } else if (checkedId == R.id.market_one_detail_horizontail1) {
                    if (FIRST_Horizontal && chartPosition != 1) {
                        FIRST_Horizontal = false;
                    } else {
                        chartPosition = 1;
                        switchLineChart(1);
                        showFuQuan();
                        TDStockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "1min", Utils.getValue(TDMarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                        Utils.putValue(TDMarketOneDetailHorizontalActivity.this, "market_last_request_type", "1min");
                    }
                } else if (checkedId == R.id.market_one_detail_horizontail2) {
                    if (FIRST_Horizontal && chartPosition != 2) {
                        FIRST_Horizontal = false;
                    } else {
                        chartPosition = 2;
                        switchLineChart(1);
                        showFuQuan();
                        TDStockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "1day", Utils.getValue(TDMarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                        Utils.putValue(TDMarketOneDetailHorizontalActivity.this, "market_last_request_type", "1day");
                    }
                } else if (checkedId == R.id.market_one_detail_horizontail3) {
                    if (FIRST_Horizontal && chartPosition != 3) {
                        FIRST_Horizontal = false;
                    } else {
                        chartPosition = 3;
                        switchLineChart(1);
                        showFuQuan();
                        TDStockInterface.getMarketDetailHorizontalQuoteKline(stockCode, "week", Utils.getValue(TDMarketOneDetailHorizontalActivity.this, "fuanquan_flag"));
                        Utils.putValue(TDMarketOneDetailHorizontalActivity.this, "market_last_request_type", "week");
                    }
                }
            }
        });
    }

    private void initMinView() {
        // The 20 px top offset leaves room above the price line for the labels drawn there.
        binding.marketOneDetailTimechart.setViewPortOffsets(3f, 20f, 3f, 3f);
        binding.marketOneDetailTimechart.setDrawGridBackground(false);
        // 没有数据时显示的文字
        binding.marketOneDetailTimechart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailTimechart.setDescription("");
        binding.marketOneDetailTimechart.setTouchEnabled(false);
        binding.marketOneDetailTimechart.setDragEnabled(false);
        binding.marketOneDetailTimechart.setScaleEnabled(false);
        // 不允许同时在x轴或者y轴上进行缩放
        binding.marketOneDetailTimechart.setPinchZoom(false);
        XAxis xAxis = binding.marketOneDetailTimechart.getXAxis();
        xAxis.setEnabled(true); // x轴坐标的绘制
        xAxis.setDrawAxisLine(false);// x轴
        xAxis.setDrawGridLines(true);// 画x轴的每个点对应的线
        xAxis.setGridColor(Color.parseColor("#efefef"));
        // With labels hidden this only spaces the vertical grid lines, one every 61 slots.
        xAxis.setLabelsToSkip(60);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 获取左侧的轴线
        YAxis leftAxis = binding.marketOneDetailTimechart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#c5c5c5"));
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            public String getFormattedValue(float v, YAxis yAxis) {
                return "";
            }
        });
        YAxis rightAxis = binding.marketOneDetailTimechart.getAxisRight();
        rightAxis.setEnabled(false);

        // The price axis is made symmetric around the prior close. Example: prior close 10.00,
        // highest 10.30, lowest 9.80 give a half-range of max(0.30, 0.20) = 0.30 and an axis from
        // 9.70 to 10.30. With no entries the half-range is 0.
        float max = zuoShou / TDStockInterface.UNIT;
        float min = zuoShou / TDStockInterface.UNIT;
        for (Entry entry : yValsTimelineChengJiaoJia) {
            max = Math.max(entry.getVal(), max);
            min = Math.min(entry.getVal(), min);
        }
        // For these two index codes the average line is drawn as well, so its values also widen
        // the range.
        if (stockCode.equalsIgnoreCase("SH000001") || stockCode.equalsIgnoreCase("SZ399001")) {
            for (Entry entry : yValsTimelineJunJia) {
                max = Math.max(entry.getVal(), max);
                min = Math.min(entry.getVal(), min);
            }
        }
        float getMaxZhengfu = Math.max(Math.abs(max - zuoShou / TDStockInterface.UNIT), Math.abs(min - zuoShou / TDStockInterface.UNIT));
        leftAxis.setAxisMinValue(zuoShou / TDStockInterface.UNIT - getMaxZhengfu); // 通过设置固定的
        leftAxis.setAxisMaxValue(zuoShou / TDStockInterface.UNIT + getMaxZhengfu);
        // Status 1 puts the middle limit line at the prior close; the four others sit at the axis
        // ends and halfway to them.
        addLines(leftAxis, zuoShou / TDStockInterface.UNIT - getMaxZhengfu, zuoShou / TDStockInterface.UNIT + getMaxZhengfu, 1);
        leftAxis.setDrawLimitLinesBehindData(false);
        // The label count comes from the index record, not from the data, so a partly traded day
        // fills only the left part of the chart.
        xValsTimeline.clear();
        for (int i = 0; i < tdStockCodeIndex.getFenShiShuLiang(); i++) {
            xValsTimeline.add(Integer.toString(i));
        }
        LineDataSet set1;
        set1 = new LineDataSet(yValsTimelineChengJiaoJia, ""); // 单位是元
        set1.setColor(Color.parseColor("#2086cf"));
        set1.setCircleColor(Color.parseColor("#2086cf")); // 设置圆圈的颜色
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        // The gradient fill is set only above API level 18; older devices draw the line unfilled.
        if (com.github.mikephil.charting.utils.Utils.getSDKInt() > 18) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            set1.setDrawFilled(true);
            set1.setFillDrawable(drawable);
        }
        set1.setDrawCircles(false);
        set1.setDrawValues(false);
        // 线2
        LineDataSet set2;
        set2 = new LineDataSet(yValsTimelineJunJia, ""); // 单位是元
        set2.setColor(Color.parseColor("#f5a624"));
        set2.setCircleColor(Color.parseColor("#f5a624")); // 设置圆圈的颜色
        set2.setLineWidth(1f);
        set2.setCircleRadius(3f);
        set2.setDrawCircleHole(false);
        set2.setValueTextSize(9f);
        set2.setDrawFilled(false);
        set2.setDrawCircles(false);
        set2.setDrawValues(false);

        LineDataSet set3 = new LineDataSet(new ArrayList<Entry>(), ""); // 单位是元
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        // The average line joins the data only for the same two index codes used in the range
        // loop.
        if (stockCode.equalsIgnoreCase("SH000001") || stockCode.equalsIgnoreCase("SZ399001")) {
            dataSets.add(set2);
        }
        LineData data = new LineData(xValsTimeline, dataSets);
        binding.marketOneDetailTimechart.setData(data);
        Legend mLegend = binding.marketOneDetailTimechart.getLegend(); // 设置比例图标示，就是那个一组y的value的
        mLegend.setEnabled(false);
    }

    /**
     * xCount fixes the number of bar slots; the intraday path passes the slot count from the index
     * record, and setZhibiaoView's default case passes the candle count.
     */
    private void initVolView(int xCount) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3f, 20f, 3f, 0f);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);

        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        binding.marketOneDetailVolchart.setScaleEnabled(false);
        binding.marketOneDetailVolchart.setPinchZoom(false);
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);

        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis leftAxis = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false); // 不画y轴的线
        leftAxis.setDrawGridLines(false); // 不画keduxiang
        // Forced to two labels from 0 up, so the formatter below leaves the bottom one blank and
        // the top one shows the volume peak.
        leftAxis.setLabelCount(2, true); // 仅显示2个y坐标
        leftAxis.setAxisMinValue(0);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            public String getFormattedValue(float value, YAxis yAxis) {
                // Labels at or below 0 stay empty; any higher label shows the peak from
                // showVolHighData instead of its own axis value.
                if (value <= 0) {
                    return "";
                } else {
                    return showVolHighData();
                }
            }
        });

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        // 更新数据
        BarDataSet set = new BarDataSet(volValues, "Values");
        set.setColors(volColors);
        set.setBarSpacePercent(20f);// 柱状的宽度，百分比

        set.setDrawValues(false); // 不显示每个bar顶部的数值

        // Empty labels only size the x axis; the bars keep their own x index.
        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }

        CombinedData combinedData = new CombinedData(xVolVals);
        BarData data = new BarData(xVolVals, set);
        combinedData.setData(data);
        binding.marketOneDetailVolchart.setData(combinedData);

        Legend mLegend = binding.marketOneDetailVolchart.getLegend(); // 设置比例图标示，就是那个一组y的value的
        mLegend.setEnabled(false);
        binding.marketOneDetailVolchart.setExtraBottomOffset(0);
        // 显示最新一根的成交量
        if (volValues.size() > 0) {
            setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()), "", "");
        } else {
            setKlineZhibiaoLable("成交量:--", "", "");
        }
        // Setting minimum and maximum to the slot count shows every slot at once, so the volume
        // chart lines up with the intraday line above it.
        binding.marketOneDetailVolchart.setVisibleXRange(xVolVals.length, xVolVals.length);
        binding.marketOneDetailVolchart.invalidate();
    }

    // k线
    private void initKLineVolView(int xCount) {
        // Draws volume bars with two average lines taken from zhibiaoValList positions 0 and 1, so
        // caculateVOLMA must have run first to leave two lists there.
        binding.marketOneDetailVolchart.setViewPortOffsets(3f, 20f, 3f, 20f);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);

        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        // Scaling is on but touch is off, so this chart only zooms when the K-line gesture handler
        // calls zoom on it.
        binding.marketOneDetailVolchart.setScaleEnabled(true);
        binding.marketOneDetailVolchart.setScaleYEnabled(false);
        binding.marketOneDetailVolchart.setAutoScaleMinMaxEnabled(true);
        binding.marketOneDetailVolchart.setPinchZoom(false);

        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis leftAxis = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false); // 不画y轴的线
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(2, true); // 仅显示2个y坐标
        leftAxis.setAxisMinValue(0);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);
        // 更新数据
        BarDataSet set = new BarDataSet(volValues, "Values");
        set.setHighlightEnabled(true);
        set.setBarBorderWidth(1f);
        set.setBarSpacePercent(40f); // 柱状的宽度，百分比
        // Bars get a border color, while fills come from volColors; rising candles get white fills
        // in onQuoteKlineCallback.
        set.setBarBorderColor(Color.parseColor("#3a8c13"));
        set.setColors(volColors);
        set.setDrawValues(false); // 不显示每个bar顶部的数值
        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }
        CombinedData combinedData = new CombinedData(xVolVals);
        BarData data = new BarData(xVolVals, set);
        LineData lineData = new LineData();
        for (int i = 0; i < 2; i++) {
            LineDataSet lineDataSet = new LineDataSet(zhibiaoValList.get(i), "");
            // Colors start at lineColors[1], so MA5 and MA10 match the second and third
            // moving-average colors of the candle chart.
            lineDataSet.setColor(lineColors[i + 1]);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawFilled(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
                    return String.format("%.02f", v);
                }
            });
            lineData.addDataSet(lineDataSet);
        }
        combinedData.setData(data);
        combinedData.setData(lineData);
        binding.marketOneDetailVolchart.setData(combinedData);
        Legend mLegend = binding.marketOneDetailVolchart.getLegend(); // 设置比例图标示，就是那个一组y的value的
        mLegend.setEnabled(false);
        binding.marketOneDetailVolchart.setExtraBottomOffset(0);
        // Same 40-to-80 bar window as the K-line chart, scrolled to the newest bar so both charts
        // start aligned.
        binding.marketOneDetailVolchart.setVisibleXRange(MA_SET * 4, MA_SET * 8);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
    }

    private void initMACDVolView(int xCount) {
        // Builds MACD histogram bars with DIF and DEA lines from the three lists left by
        // caculateMACD.
        binding.marketOneDetailVolchart.setViewPortOffsets(3f, 20f, 3f, 0f);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);

        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        binding.marketOneDetailVolchart.setScaleEnabled(false);
        binding.marketOneDetailVolchart.setPinchZoom(false);
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);

        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis leftAxis = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false); // 不画y轴的线
        leftAxis.setDrawGridLines(false); // 不画keduxiang
        leftAxis.setShowOnlyMinMax(true);
        leftAxis.setDrawZeroLine(true);
        leftAxis.resetAxisMaxValue();
        leftAxis.resetAxisMinValue();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        // MACD柱，附带DIF和DEA的值
        List<BarEntry> macdEntrys = new ArrayList<>();
        // si walks the histogram list from the point where it lines up with the DIF list, and i
        // walks DIF and DEA from 0. caculateMACD gives all three lists the same length, so both
        // start at 0.
        for (int si = zhibiaoValList.get(2).size() - zhibiaoValList.get(0).size(), i = 0; si < zhibiaoValList.get(2).size(); si++, i++) {
            Entry entry = zhibiaoValList.get(2).get(si);
            BarEntry barEntry = new BarEntry(entry.getVal(), entry.getXIndex());
            // Each bar carries DIF and DEA values and the bar colors as extra line data, attached
            // for the chart renderer.
            CandleExtEntry candleExtEntry = new CandleExtEntry();
            candleExtEntry.setLineColors(macdColors);
            List<Float> dataArr = new ArrayList<>();
            dataArr.add((float) (zhibiaoValList.get(0).get(i).getVal()));
            dataArr.add((float) (zhibiaoValList.get(1).get(i).getVal()));
            candleExtEntry.setLineValues(dataArr);
            candleExtEntry.setLinesNum(2);
            barEntry.setData(candleExtEntry);
            macdEntrys.add(barEntry);

        }
        // 更新数据
        BarDataSet set = new BarDataSet(macdEntrys, "Values");
        set.setColors(macdColors);
        // 5 x 16 gives 80 percent spacing, so histogram bars are drawn narrow.
        set.setBarSpacePercent(CCI_SET * 16f);// 柱状的宽度，百分比

        set.setDrawValues(false); // 不显示每个bar顶部的数值
        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }

        BarData data = new BarData(xVolVals, set);
        LineData lineData = new LineData();
        for (int i = 0; i < 2; i++) {
            LineDataSet lineDataSet = new LineDataSet(zhibiaoValList.get(i), "");
            // These lines start at lineColors[0], unlike the volume view, so DIF and DEA use the
            // first two colors.
            lineDataSet.setColor(lineColors[i]);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawFilled(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
                    return String.format("%.02f", v);
                }
            });
            lineData.addDataSet(lineDataSet);
        }
        CombinedData combinedData = new CombinedData(xVolVals);
        combinedData.setData(data);
        combinedData.setData(lineData);
        binding.marketOneDetailVolchart.setData(combinedData);
        Legend mLegend = binding.marketOneDetailVolchart.getLegend();
        mLegend.setEnabled(false);
    }

    private void setKlineZhibiaoLable(String lab1, String lab2, String lab3) {
        // A null argument leaves that label as it is; an empty string clears it, which is how
        // one-value indicators blank the other two.
        if (lab1 != null) {
            binding.marketOneDetailZhibiaoLab1Tv.setText(lab1);
        }
        if (lab2 != null) {
            binding.marketOneDetailZhibiaoLab2Tv.setText(lab2);
        }
        if (lab3 != null) {
            binding.marketOneDetailZhibiaoLab3Tv.setText(lab3);
        }
    }

    private String zhibiaoValueText(int list, int xIndex, int offset) {
        // Maps a bar index to a position in a list that starts later. Example: xIndex 3 with
        // offset 6 gives -3 and shows "--"; xIndex 10 gives position 4.
        int idx = xIndex - offset;
        return idx < 0 ? "--" : String.format("%.2f", zhibiaoValList.get(list).get(idx).getVal());
    }

    /**
     * 正常显示的k线
     */
    private void initKlineChart() {
        // The 60 px bottom offset leaves room under the candles for the x labels.
        binding.marketOneDetailKline.setViewPortOffsets(3f, 15f, 0f, 60f);
        binding.marketOneDetailKline.setGridBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.marketOneDetailKline.setBackgroundColor(Color.WHITE);
        binding.marketOneDetailKline.setDrawingCacheBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.marketOneDetailKline.setBorderColor(Color.parseColor("#FFFFFF"));
        // Only horizontal zoom is allowed; auto-scaling then fits the y range to the candles in
        // view.
        binding.marketOneDetailKline.setScaleEnabled(true);
        binding.marketOneDetailKline.setScaleYEnabled(false);
        binding.marketOneDetailKline.setAutoScaleMinMaxEnabled(true);
        binding.marketOneDetailKline.setDragEnabled(true);
        // 没有数据时显示的文字
        binding.marketOneDetailKline.setNoDataText("努力加载数据中...");
        binding.marketOneDetailKline.setDescription("");
        // With a limit of 0 the chart never draws value text over candles.
        binding.marketOneDetailKline.setMaxVisibleValueCount(0);
        binding.marketOneDetailKline.setPinchZoom(false);
        binding.marketOneDetailKline.setDrawGridBackground(false);
        binding.marketOneDetailKline.setDoubleTapToZoomEnabled(false);
        /*---------x轴外部显示----------*/
        XAxis xAxis = binding.marketOneDetailKline.getXAxis();
        xAxis.setEnabled(true); // x轴坐标的绘制
        xAxis.setDrawAxisLine(false);// x轴的线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(7);
        xAxis.setDrawGridLines(false);
        // 获取左侧的轴线
        YAxis leftAxis = binding.marketOneDetailKline.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false); // 不画y轴的线
        leftAxis.setGridLineWidth(1f);
        // Grid lines are dashed 10 px on and 40 px off.
        leftAxis.enableGridDashedLine(10f, 40f, 0);
        leftAxis.setLabelCount(5, true); // 仅显示5个y坐标
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#c5c5c5"));
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                return String.format("%.2f", v);
            }
        });
        leftAxis.setDrawAxisLine(true);
        YAxis rightAxis = binding.marketOneDetailKline.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                return "";
            }
        });
        Legend mLegend = binding.marketOneDetailKline.getLegend(); // 设置比例图标示，就是那个一组y的value的
        mLegend.setEnabled(false);
        // 设置图表的监听事件
        binding.marketOneDetailKline.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            /**
             * 当有一个非空值被选中
             */
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // The moving-average labels are rebuilt for the touched bar rather than read from
                // the bar's data.
                setMaLableVlaue(e.getXIndex());
                // 此处是e.getXIndex()而不是从h中获取，是因为附图是一个单一的数据线，只有一个entries
                Highlight highlight = new Highlight(e.getXIndex(), dataSetIndex);
                // Highlights the same x position in the lower chart so the two stay in step.
                binding.marketOneDetailVolchart.highlightValues(new Highlight[]{highlight});
                // 按当前指标显示选中位置的数值
                int zhibiao = Utils.getIntValue(TDMarketOneDetailHorizontalActivity.this, "zhibiao_index");
                // Each offset is how many leading bars a list lacks. Example: 100 candles and 94
                // RSI6 entries give offset 6. Lists that are missing leave their offset at 0.
                int offset0 = 0, offset1 = 0, offset2 = 0;
                if (zhibiaoValList.size() > 0) {
                    offset0 = yValsKline.size() - zhibiaoValList.get(0).size();
                }
                if (zhibiaoValList.size() > 1) {
                    offset1 = yValsKline.size() - zhibiaoValList.get(1).size();
                }
                if (zhibiaoValList.size() > 2) {
                    offset2 = yValsKline.size() - zhibiaoValList.get(2).size();
                }
                switch (zhibiao) {
                    // Volume averages have one entry per bar, so the touched x index is used as a
                    // list position directly.
                    case 0:
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) (volValues.get(e.getXIndex())).getVal()),
                                "MA5:" + StringUtil.getAdjustNumber((long) (zhibiaoValList.get(0).get(e.getXIndex()).getVal())),
                                "MA10:" + StringUtil.getAdjustNumber((long) (zhibiaoValList.get(1).get(e.getXIndex()).getVal())));
                        break;
                    // MACD and KDJ pad their lists to full length, so these offsets come out 0
                    // when the lists match yValsKline in length.
                    case 1:
                        setKlineZhibiaoLable("MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal()),
                                "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset1).getVal()),
                                "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset2).getVal()));
                        break;
                    case 2:
                        setKlineZhibiaoLable("KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal()),
                                "D:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset1).getVal()),
                                "J:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset2).getVal()));
                        break;
                    case 3:
                        // RSI, BIAS and CCI lists start late, so zhibiaoValueText shows "--" for
                        // bars before the first computed value.
                        setKlineZhibiaoLable("RSI(6,12,24) RSI6:" + zhibiaoValueText(0, e.getXIndex(), offset0),
                                "RSI12:" + zhibiaoValueText(1, e.getXIndex(), offset1),
                                "RSI24:" + zhibiaoValueText(2, e.getXIndex(), offset2));
                        break;
                    case 4:
                        setKlineZhibiaoLable("BIAS(6,12,24) BIAS6:" + zhibiaoValueText(0, e.getXIndex(), offset0),
                                "BIAS12:" + zhibiaoValueText(1, e.getXIndex(), offset1),
                                "BIAS24:" + zhibiaoValueText(2, e.getXIndex(), offset2));
                        break;
                    case 5:
                        setKlineZhibiaoLable("CCI(14) CCI14:" + zhibiaoValueText(0, e.getXIndex(), offset0), "", "");
                        break;
                    case 6:
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) (volValues.get(volValues.size() - 1).getVal())),
                                "MA5:" + StringUtil.getAdjustNumber((long) (zhibiaoValList.get(0).get(e.getXIndex() - offset1).getVal())),
                                "MA10:" + StringUtil.getAdjustNumber((long) (zhibiaoValList.get(1).get(e.getXIndex() - offset2).getVal())));
                        break;
                    default:
                        break;
                }
            }

            /**
             * 什么都没选，triggered in response to user interaction.
             */
            @Override
            public void onNothingSelected() {

            }
        });

        binding.marketOneDetailKline.setOnChartGestureListener(new OnChartGestureListener() {
            float oldX;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                oldX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Drag is turned back on at the end of any gesture because a long press turns it
                // off.
                binding.marketOneDetailKline.setDragEnabled(true);
                binding.marketOneDetailKline.highlightValues(null);
                binding.marketOneDetailVolchart.highlightValues(null);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // During a long press drag is off so moving the finger does not scroll, and the
                // touched candle is highlighted in both charts.
                binding.marketOneDetailKline.setDragEnabled(false); // 禁止拖拽
                Highlight highlight = binding.marketOneDetailKline.getHighlightByTouchPoint(me.getX(), me.getY());
                binding.marketOneDetailKline.highlightValue(highlight);// 显示高亮
                // 单位为0,是因为底部只有一组数据
                Highlight highlight1 = new Highlight(highlight.getXIndex(), 0);
                binding.marketOneDetailVolchart.highlightValues(new Highlight[]{highlight1});
                binding.marketOneDetailVolchart.invalidate();
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                // The lower chart zooms by the same factors at the touch point and is then
                // scrolled to the first visible candle, so the bars stay under their candles.
                binding.marketOneDetailVolchart.zoom(scaleX, scaleY, me.getX(), me.getY());
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());
                binding.marketOneDetailVolchart.invalidate();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // Scrolling the candles moves the lower chart to the same first visible index.
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());
            }
        });
    }

    private void initZhibiaoLineChar(int xCount) {
        // Draws one line per list in zhibiaoValList, for KDJ, RSI, BIAS and CCI. Axis limits are
        // reset so the range follows the data.
        binding.marketOneDetailVolchart.setViewPortOffsets(3f, 20f, 3f, 10f);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);

        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        binding.marketOneDetailVolchart.setScaleEnabled(false);
        binding.marketOneDetailVolchart.setPinchZoom(false);
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);
        binding.marketOneDetailVolchart.setAutoScaleMinMaxEnabled(true);
        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        YAxis leftAxis = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false); // 不画y轴的线
        leftAxis.setDrawGridLines(false); // 不画keduxiang
        leftAxis.setShowOnlyMinMax(true);
        leftAxis.resetAxisMaxValue();
        leftAxis.resetAxisMinValue();
        leftAxis.setDrawZeroLine(false);
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return String.format("%.2f", value);
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);
        // 更新数据
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // The color comes from the list's position, so this needs zhibiaoValList to hold no more
        // than three lists.
        for (int i = 0; i < zhibiaoValList.size(); i++) {
            LineDataSet lineDataSet = new LineDataSet(zhibiaoValList.get(i), "");
            lineDataSet.setColor(lineColors[i]);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawFilled(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
                    return String.format("%.02f", v);
                }
            });
            dataSets.add(lineDataSet);
        }
        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }
        LineData data = new LineData(xVolVals, dataSets);
        CombinedData combinedData = new CombinedData(xVolVals);
        combinedData.setData(data);
        binding.marketOneDetailVolchart.setData(combinedData);
        Legend mLegend = binding.marketOneDetailVolchart.getLegend(); // 设置比例图标示，就是那个一组y的value的
        mLegend.setEnabled(false);
        // Uses the same visible window as the candles and jumps to the newest bar.
        binding.marketOneDetailVolchart.setVisibleXRange(MA_SET * 4, MA_SET * 8);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
    }

    public void setMaLableVlaue(int index) {
        // The averages are rebuilt with dealMa, because after a BOLL calculation the bar's
        // extension data holds the bands, or nothing.
        CandleExtEntry data = dealMa(yValsKline, index);
        // i counts the averages shown so far. dealMa adds values only for enabled toggles in the
        // same order, so i always points at the value for the current toggle. Example: MA5 off and
        // MA10 on reads MA10 from position 0.
        int i = 0;
        if (Utils.getBooleanValue(TDMarketOneDetailHorizontalActivity.this, "button_status" + 0)) {
            String ma;
            // Values at or below 0 show "0.00"; this includes the -1 that caculateOneMA returns
            // when the bar is too early for its period.
            if (data.getLineValues().get(i) <= 0) {
                ma = "0.00";
            } else {
                ma = String.format("%.2f", data.getLineValues().get(i));
            }
            binding.marketOneDetailKlineMa5Tv.setText(ma);
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.VISIBLE);
            i++;
        } else {
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.GONE);
        }
        if (Utils.getBooleanValue(TDMarketOneDetailHorizontalActivity.this, "button_status" + 1)) {
            String ma;
            if (data.getLineValues().get(i) <= 0) {
                ma = "0.00";
            } else {
                ma = String.format("%.2f", data.getLineValues().get(i));
            }
            binding.marketOneDetailKlineMa10Tv.setText(ma);
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.VISIBLE);
            i++;
        } else {
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.GONE);
        }
        if (Utils.getBooleanValue(TDMarketOneDetailHorizontalActivity.this, "button_status" + 2)) {
            String ma;
            if (data.getLineValues().get(i) <= 0) {
                ma = "0.00";
            } else {
                ma = String.format("%.2f", data.getLineValues().get(i));
            }
            binding.marketOneDetailKlineMa20Tv.setText(ma);
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.VISIBLE);
            i++;
        } else {
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.GONE);
        }
        if (Utils.getBooleanValue(TDMarketOneDetailHorizontalActivity.this, "button_status" + 3)) {
            String ma;
            if (data.getLineValues().get(i) <= 0) {
                ma = "0.00";
            } else {
                ma = String.format("%.2f", data.getLineValues().get(i));
            }
            binding.marketOneDetailKlineMa60Tv.setText(ma);
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.VISIBLE);
            i++;
        } else {
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.GONE);
        }
        if (Utils.getBooleanValue(TDMarketOneDetailHorizontalActivity.this, "button_status" + 4)) {
            String ma;
            if (data.getLineValues().get(i) <= 0) {
                ma = "0.00";
            } else {
                ma = String.format("%.2f", data.getLineValues().get(i));
            }
            binding.marketOneDetailKlineMa120Tv.setText(ma);
            binding.marketOneDetailKlineMa120Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa120TitleTv.setVisibility(View.VISIBLE);
            i++;
        } else {
            binding.marketOneDetailKlineMa120Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa120TitleTv.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles "button_status0" to "button_status4" select periods 5, 10, 20, 60 and 120. Values,
     * colors and the count are added in that order, one entry per enabled toggle.
     */
    public CandleExtEntry dealMa(ArrayList<CandleEntry> list, int index) {
        CandleExtEntry tmpCandleExtEntry = new CandleExtEntry();
        List<Integer> colors = new ArrayList<>();
        List<Float> lineValues = new ArrayList<>();
        int count = 0;
        if (Utils.getBooleanValue(TDMarketOneDetailHorizontalActivity.this, "button_status" + 0)) {
            lineValues.add(caculateOneMA(5, list, index));
            colors.add(Color.parseColor("#585858"));
            count++;
        }
        if (Utils.getBooleanValue(TDMarketOneDetailHorizontalActivity.this, "button_status" + 1)) {
            lineValues.add(caculateOneMA(10, list, index));
            colors.add(Color.parseColor("#8b572a"));
            count++;
        }
        if (Utils.getBooleanValue(TDMarketOneDetailHorizontalActivity.this, "button_status" + 2)) {
            lineValues.add(caculateOneMA(20, list, index));
            colors.add(Color.parseColor("#d0021b"));
            count++;
        }
        if (Utils.getBooleanValue(TDMarketOneDetailHorizontalActivity.this, "button_status" + 3)) {
            lineValues.add(caculateOneMA(60, list, index));
            colors.add(Color.parseColor("#4d7bf3"));
            count++;
        }
        if (Utils.getBooleanValue(TDMarketOneDetailHorizontalActivity.this, "button_status" + 4)) {
            lineValues.add(caculateOneMA(120, list, index));
            colors.add(Color.parseColor("#bd10e0"));
            count++;
        }
        tmpCandleExtEntry.setLineValues(lineValues);
        tmpCandleExtEntry.setLineColors(colors);
        tmpCandleExtEntry.setLinesNum(count);
        // With no toggle enabled the result is null, which leaves the candle with no line data.
        return count > 0 ? tmpCandleExtEntry : null;
    }

    private CandleExtEntry dealBoll(ArrayList<CandleEntry> list, int index, double upper, double middle, double lower) {
        // Always three bands in the fixed order upper, middle, lower, each with its own color.
        CandleExtEntry tmpCandleExtEntry = new CandleExtEntry();
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.CYAN);
        colors.add(Color.BLUE);
        colors.add(Color.RED);
        List<Float> lineValues = new ArrayList<>();
        lineValues.add((float) upper);
        lineValues.add((float) middle);
        lineValues.add((float) lower);
        tmpCandleExtEntry.setLineValues(lineValues);
        tmpCandleExtEntry.setLineColors(colors);
        tmpCandleExtEntry.setLinesNum(3);
        return tmpCandleExtEntry;
    }

    // 成交量ma
    private float caculateOneVOLMA(int ma, List<BarEntry> values, int index) {
        // Returns -1 until the window fits. Example: MA5 at index 3 needs index 4 or more, so it
        // gives -1; at index 6 it averages bars 2 to 6 and divides by 5.
        float tot = 0f;
        float res = -1f;
        // 如果是0 - n 则i(0~(n-1))一直< index, 则始终<0，所以设置一个=
        if (index >= ma - 1) {
            for (int i = index - (ma - 1); i <= index; i++) {
                tot += (float) values.get(i).getVal();
            }
            res = tot / (float) ma;

        }
        return res;
    }

    // k线收盘价的ma
    private float caculateOneMA(int ma, List<CandleEntry> values, int index) {
        // Same windowed average over close prices. Example: MA10 at index 9 sums closes 0 to 9 and
        // divides by 10; any earlier index gives -1.
        float tot = 0f;
        float res = -1f;
        // 如果是0 - n 则i(0~(n-1))一直< index, 则始终<0，所以设置一个=
        if (index >= ma - 1) {
            for (int i = index - (ma - 1); i <= index; i++) {
                tot += (float) values.get(i).getClose();
            }
            res = tot / (float) ma;

        }
        return res;
    }

    private void switchLineChart(int index) {
        // Exactly one container stays visible; an index other than 0 or 1 hides both.
        for (int i = 0; i < charViews.length; i++) {
            if (i == index) {
                charViews[i].setVisibility(View.VISIBLE);
            } else {
                charViews[i].setVisibility(View.GONE);
            }
        }
    }



    private void caculateKDJ() {
        // The arrays are sized to the current candle count, so each calculation uses the whole
        // loaded history.
        high = new double[yValsKline.size()];
        low = new double[yValsKline.size()];
        close = new double[yValsKline.size()];
        MInteger outBegIdx = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] outFastK = new double[yValsKline.size()];
        double[] outFastD = new double[yValsKline.size()];
        double[] outFastJ = new double[yValsKline.size()];
        int i = 0;
        for (CandleEntry entry : yValsKline) {
            high[i] = entry.getHigh();
            low[i] = entry.getLow();
            close[i] = entry.getClose();
            i++;
        }
        // Stochastic with 9-bar %K, 3-bar EMA smoothing and 3-bar EMA %D. Results fill the arrays
        // from position 0, while outBegIdx tells which bar the first result belongs to.
        lib.stoch(0, high.length - 1, high, low, close, 9, 3, MAType.Ema, 3, MAType.Ema, outBegIdx, outNBElement, outFastK, outFastD);
        // J is derived per position from K and D. Example: K 60 and D 50 give 3 x 60 - 2 x 50 =
        // 80.
        for (int j = 0; j < outFastK.length; j++) {
            // J = 3 * K - 2 * D
            outFastJ[j] = 3 * outFastK[j] - 2 * outFastD[j];
        }
        zhibiaoValList.clear();
        ArrayList<Entry> KVals = new ArrayList<>();
        ArrayList<Entry> DVals = new ArrayList<>();
        ArrayList<Entry> JVals = new ArrayList<>();
        // Bars before the first result get zero entries, so all three lists start at bar 0 and
        // their length is outBegIdx plus the result count.
        for (i = 0; i < outBegIdx.value; i++) {
            KVals.add(new Entry(0, i));
            DVals.add(new Entry(0, i));
            JVals.add(new Entry(0, i));
        }
        for (i = 0; i < outNBElement.value; i++) {
            KVals.add(new Entry((float) outFastK[i], outBegIdx.value + i));
            DVals.add(new Entry((float) outFastD[i], outBegIdx.value + i));
            JVals.add(new Entry((float) outFastJ[i], outBegIdx.value + i));
        }
        zhibiaoValList.add(KVals);
        zhibiaoValList.add(DVals);
        zhibiaoValList.add(JVals);
    }

    /**
     * Three RSI periods on close prices. The lists are not padded, so each list's first entry sits
     * at that period's own start index.
     */
    private void caculateRSI() {
        // 只需要收盘价
        close = new double[yValsKline.size()];
        MInteger outBegIdx = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] outReal6 = new double[yValsKline.size()];
        double[] outReal12 = new double[yValsKline.size()];
        double[] outReal24 = new double[yValsKline.size()];
        ArrayList<Entry> val6s = new ArrayList<>();
        ArrayList<Entry> val12s = new ArrayList<>();
        ArrayList<Entry> val24s = new ArrayList<>();

        int i = 0;
        for (CandleEntry entry : yValsKline) {
            close[i] = entry.getClose();
            i++;
        }
        // The MInteger holders are reused across the three calls, so each loop must read them
        // right after its own call.
        lib.rsi(0, close.length - 1, close, 6, outBegIdx, outNBElement, outReal6);
        for (i = 0; i < outNBElement.value; i++) {
            val6s.add(new Entry((float) outReal6[i], outBegIdx.value + i));
        }
        lib.rsi(0, close.length - 1, close, 12, outBegIdx, outNBElement, outReal12);
        for (i = 0; i < outNBElement.value; i++) {
            val12s.add(new Entry((float) outReal12[i], outBegIdx.value + i));
        }
        lib.rsi(0, close.length - 1, close, 24, outBegIdx, outNBElement, outReal24);
        for (i = 0; i < outNBElement.value; i++) {
            val24s.add(new Entry((float) outReal24[i], outBegIdx.value + i));
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(val6s);
        zhibiaoValList.add(val12s);
        zhibiaoValList.add(val24s);
    }

    /**
     * BIAS is the percent gap between the close and its simple average over 6, 12 or 24 bars,
     * written back into the output array before it is stored.
     */
    private void caculateBIAS() {
        // 收盘价
        close = new double[yValsKline.size()];
        MInteger outBegIdx = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] outReal6 = new double[yValsKline.size()];
        double[] outReal12 = new double[yValsKline.size()];
        double[] outReal24 = new double[yValsKline.size()];
        ArrayList<Entry> val6s = new ArrayList<>();
        ArrayList<Entry> val12s = new ArrayList<>();
        ArrayList<Entry> val24s = new ArrayList<>();

        int i = 0;
        for (CandleEntry entry : yValsKline) {
            close[i] = entry.getClose();
            i++;
        }
        lib.sma(0, close.length - 1, close, 6, outBegIdx, outNBElement, outReal6);
        for (i = 0; i < outNBElement.value; i++) {
            // Example: close 10.50 and 6-bar average 10.00 give (10.50 - 10.00) / 10.00 x 100 = 5.
            outReal6[i] = (close[outBegIdx.value + i] - outReal6[i]) / outReal6[i] * 100;
            val6s.add(new Entry((float) outReal6[i], outBegIdx.value + i));
        }
        lib.sma(0, close.length - 1, close, 12, outBegIdx, outNBElement, outReal12);
        for (i = 0; i < outNBElement.value; i++) {
            outReal12[i] = (close[outBegIdx.value + i] - outReal12[i]) / outReal12[i] * 100;
            val12s.add(new Entry((float) outReal12[i], outBegIdx.value + i));
        }
        lib.sma(0, close.length - 1, close, 24, outBegIdx, outNBElement, outReal24);
        for (i = 0; i < outNBElement.value; i++) {
            outReal24[i] = (close[outBegIdx.value + i] - outReal24[i]) / outReal24[i] * 100;
            val24s.add(new Entry((float) outReal24[i], outBegIdx.value + i));
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(val6s);
        zhibiaoValList.add(val12s);
        zhibiaoValList.add(val24s);
    }

    /**
     * MACD with 12 and 26 bar averages and a 9 bar signal; DIF, DEA and the histogram go into
     * lists positions 0, 1 and 2.
     */
    private void caculateMACD() {
        close = new double[yValsKline.size()];
        MInteger outBegIdx = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] outRealDIF = new double[yValsKline.size()];
        double[] outRealDEA = new double[yValsKline.size()];
        double[] outRealMACD = new double[yValsKline.size()];
        ArrayList<Entry> valDIFs = new ArrayList<>();
        ArrayList<Entry> valDEAs = new ArrayList<>();
        ArrayList<Entry> valMACDs = new ArrayList<>();
        int i = 0;
        for (CandleEntry entry : yValsKline) {
            close[i] = entry.getClose();
            i++;
        }
        lib.macd(0, close.length - 1, close, 12, 26, 9, outBegIdx, outNBElement, outRealDIF, outRealDEA, outRealMACD);
        macdColors.clear();
        // Leading bars get zero entries and red colors, so macdColors has exactly one color per
        // histogram entry, as initMACDVolView expects.
        for (i = 0; i < outBegIdx.value; i++) {
            valDIFs.add(new Entry(0, i));
            valDEAs.add(new Entry(0, i));
            valMACDs.add(new Entry(0, i));
            macdColors.add(redColor);
        }
        for (i = 0; i < outNBElement.value; i++) {
            valDIFs.add(new Entry((float) outRealDIF[i], outBegIdx.value + i));
            valDEAs.add(new Entry((float) outRealDEA[i], outBegIdx.value + i));
            valMACDs.add(new Entry((float) outRealMACD[i], outBegIdx.value + i));
            // Negative histogram values are green and zero or positive ones red.
            if (outRealMACD[i] < 0) {
                macdColors.add(greenColor);
            } else {
                macdColors.add(redColor);
            }
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(valDIFs);
        zhibiaoValList.add(valDEAs);
        zhibiaoValList.add(valMACDs);
    }

    private void caculateVOLMA() {
        // 基于成交量的均线方法
        zhibiaoValList.clear();
        ArrayList<Entry> valMA5s = new ArrayList<>();
        ArrayList<Entry> valMA10s = new ArrayList<>();
        int i = 0;
        // One entry per volume bar at its own x index, so both lists match volValues in length;
        // MA5 is -1 for bars 0 to 3 and MA10 for bars 0 to 8.
        for (BarEntry entry : volValues) {
            valMA5s.add(new Entry(caculateOneVOLMA(5, volValues, i), i));
            valMA10s.add(new Entry(caculateOneVOLMA(10, volValues, i), i));
            i++;
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(valMA5s);
        zhibiaoValList.add(valMA10s);

    }

    /**
     * 14-bar CCI from high, low and close; a single unpadded list starting at outBegIdx.
     */
    private void caculateCCI() {
        high = new double[yValsKline.size()];
        low = new double[yValsKline.size()];
        close = new double[yValsKline.size()];
        MInteger outBegIdx = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] outReal = new double[yValsKline.size()];
        int i = 0;
        for (CandleEntry entry : yValsKline) {
            high[i] = entry.getHigh();
            low[i] = entry.getLow();
            close[i] = entry.getClose();
            i++;
        }
        lib.cci(0, high.length - 1, high, low, close, 14, outBegIdx, outNBElement, outReal);
        for (int j = 0; j < outReal.length; j++) {

        }
        zhibiaoValList.clear();
        ArrayList<Entry> vals = new ArrayList<>();
        for (i = 0; i < outNBElement.value; i++) {
            vals.add(new Entry((float) outReal[i], outBegIdx.value + i));
        }
        zhibiaoValList.add(vals);
    }

    private void caculateBOLL() {
        close = new double[yValsKline.size()];
        MInteger outBegIdx = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] outRealUpperBand = new double[yValsKline.size()];
        double[] outRealMiddleBand = new double[yValsKline.size()];
        double[] outRealLowerBand = new double[yValsKline.size()];
        int i = 0;
        for (CandleEntry entry : yValsKline) {
            close[i] = entry.getClose();
            i++;
        }
        // Bands over 20 bars with 2 deviations up and down around an EMA middle line.
        lib.bbands(0, close.length - 1, close, 20, 2.0, 2.0, MAType.Ema, outBegIdx, outNBElement, outRealUpperBand, outRealMiddleBand, outRealLowerBand);
        // Early bars lose their line data and later bars get the bands, replacing the
        // moving-average data dealMa attached. zhibiaoValList is left as it was.
        for (i = 0; i < outBegIdx.value; i++) {
            yValsKline.get(i).setData(null);
        }
        for (i = 0; i < outNBElement.value; i++) {
            yValsKline.get(outBegIdx.value + i).setData(
                    dealBoll(yValsKline, i + outBegIdx.value, outRealUpperBand[i], outRealMiddleBand[i], outRealLowerBand[i]));
        }
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDetailDynaCallback(TDDynaEvent event) {
        // Only the first quote in the list is read, so the list must hold at least one item.
        Lightingsg.DynaData geGuDongTai = event.getDataList().get(0);
        zuoShou = geGuDongTai.getZuoShouPanJia();
        zuixinjia = geGuDongTai.getZuiXinJia();
        zhangdie = geGuDongTai.getZhangDie();
        zhangfu = geGuDongTai.getZhangDieFu();
        junjia = geGuDongTai.getPingJunJia();
        chengjiaoliang = geGuDongTai.getChengJiaoLiang();
        chengjiaoe = geGuDongTai.getChengJiaoJinE();
        // The quote time is converted to milliseconds here and shown by initTitleView.
        shijian = Utils.getDateDaySureTD(geGuDongTai.getShiJian());
        String strNew = Utils.replareZero(String.format("%.02f", geGuDongTai.getZuiXinJia() / TDStockInterface.UNIT));
        // Open, high and low are set only here, since initTitleView shows only the other fields.
        binding.marketOneDetailKaipan.setText(Utils.dataShows(strNew, String.format("%.02f", geGuDongTai.getKaiPanJia() / TDStockInterface.UNIT)));
        binding.marketOneDetailZuigao.setText(Utils.dataShows(strNew, String.format("%.02f", geGuDongTai.getZuiGaoJia() / TDStockInterface.UNIT)));
        binding.marketOneDetailZuidi.setText(Utils.dataShows(strNew, String.format("%.02f", geGuDongTai.getZuiDiJia() / TDStockInterface.UNIT)));
        // initTitleView redraws the header from the fields just set and recolors these labels by
        // zhangFlag.
        initTitleView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteMinCallback(TDMinHorizontalEvent event) {
        // An empty reply, or a first item with no minutes, leaves the previous charts unchanged.
        if (event.getDataList().size() >= 1) {
            Lightingsg.MinList minSingle = event.getDataList().get(0);
            if (minSingle.getDataList().size() < 1) {
                return;
            }
            int i = 0;
            yValsTimelineChengJiaoJia.clear();
            yValsTimelineJunJia.clear();
            volValues.clear();
            volColors.clear();
            long preValue = 0, preJunJiaValue = 0;
            // Each minute adds one volume bar and one point to each price line, all at the same x
            // index.
            for (Lightingsg.MinData fenShi : minSingle.getDataList()) {
                /*-------------成交量的操作------------------*/
                volValues.add(new BarEntry(fenShi.getChengJiaoLiang(), i)); // 成交量
                // A bar is red when the minute closed at or above its open and green otherwise.
                if (fenShi.getShouPanJia() >= fenShi.getKaiPanJia()) {
                    volColors.add(redColor);
                } else {
                    volColors.add(greenColor);
                }
                // A close of 0 repeats the last nonzero values. Example: closes 10.00, 0, 10.10
                // plot as 10.00, 10.00, 10.10. Before any nonzero close the repeated value is 0.
                if (fenShi.getShouPanJia() == 0) {  // 当为0的时候，用上一次的值
                    yValsTimelineChengJiaoJia.add(new Entry(preValue / TDStockInterface.UNIT, i));
                    yValsTimelineJunJia.add(new Entry(preJunJiaValue / TDStockInterface.UNIT, i));
                } else {
                    preValue = fenShi.getShouPanJia();
                    preJunJiaValue = fenShi.getPingJunJia();
                    yValsTimelineChengJiaoJia.add(new Entry(fenShi.getShouPanJia() / TDStockInterface.UNIT, i));
                    yValsTimelineJunJia.add(new Entry(fenShi.getPingJunJia() / TDStockInterface.UNIT, i));
                }
                i++;
            }
            // The last minute fills the time, price and average labels above the chart.
            Lightingsg.MinData fenShi = minSingle.getDataList().get(minSingle.getDataList().size() - 1);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Utils.getDateDaySureTD(fenShi.getShiJian()));
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            binding.marketOneDetailFenshiTimeTv.setText(sdf.format(calendar.getTime()));
            binding.marketOneDetailFenshiPriceTv.setText(String.format("%.02f", fenShi.getShouPanJia() / TDStockInterface.UNIT));
            binding.marketOneDetailFenshiJunjiaTv.setText(String.format("%.02f", fenShi.getPingJunJia() / TDStockInterface.UNIT));
            binding.marketOneDetailFenshiLableLl.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineLableLl.setVisibility(View.GONE);
            // initMinView reads the lists just built; the volume chart is rebuilt with the slot
            // count from the index record so both charts share one width.
            initMinView();
            binding.marketOneDetailTimechart.invalidate();
            initVolView(tdStockCodeIndex.getFenShiShuLiang());
            binding.marketOneDetailVolchart.invalidate();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteKlineCallback(TDKlineHorizontalEvent event) {
        // Only the first series in the reply is read.
        Lightingsg.KlineList klineSingle = event.getDataList().get(0);
        int i = 0, j = 0;
        xValsKlineTmp.clear();
        yValsKlineTmp.clear();
        volValues.clear();
        volColors.clear();
        SimpleDateFormat sdf;
        // Every period uses the same month/day label format.
        switch (event.getType()) {
            case "1day":
            case "week":
            case "month":
                sdf = new SimpleDateFormat("MM/dd");
                break;
            default:
                sdf = new SimpleDateFormat("MM/dd");
                break;
        }
        // 跳过收盘价为0的数据
        for (; i < klineSingle.getDataList().size(); i++) {
            // Bars with a close of 0 or less are skipped, and j numbers only the kept bars.
            // Example: raw closes 0, 10, 12 keep two bars at x 0 and 1. Volume bars use the same
            // j.
            if (klineSingle.getData(i).getShouPanJia() > 0) {
                xValsKlineTmp.add(sdf.format(new Date(Utils.getDateDaySureTD(klineSingle.getData(i).getShiJian()))));
                yValsKlineTmp.add(new CandleEntry(j, klineSingle.getData(i).getZuiGaoJia() / TDStockInterface.UNIT, klineSingle.getData(i).getZuiDiJia() / TDStockInterface.UNIT,
                        klineSingle.getData(i).getKaiPanJia() / TDStockInterface.UNIT, klineSingle.getData(i).getShouPanJia() / TDStockInterface.UNIT));
                j++;
                /*--------------成交量--------------*/
                volValues.add(new BarEntry(klineSingle.getData(i).getChengJiaoLiang(), j - 1));
                if (klineSingle.getData(i).getShouPanJia() >= klineSingle.getData(i).getKaiPanJia()) {
                    // Bars that closed at or above their open are filled white and outlined by the
                    // volume set's border color; falling bars are green.
                    volColors.add(Color.parseColor("#ffffff"));
                } else {
                    volColors.add(greenColor);
                }
            }
        }
        // Each candle gets its moving-average lines from the candles before it, so the temporary
        // list must be complete before this loop.
        for (i = 0; i < yValsKlineTmp.size(); i++) {
            yValsKlineTmp.get(i).setData(dealMa(yValsKlineTmp, i));
        }
        // The visible lists are swapped in only after parsing, so the chart never reads a
        // half-built list.
        xValsKline.clear();
        yValsKline.clear();
        xValsKline.addAll(xValsKlineTmp);
        yValsKline.addAll(yValsKlineTmp);
        // Only with at least one kept bar, because the last one fills the moving-average labels.
        if (yValsKline.size() > 0) {
            setMaLableVlaue(yValsKline.size() - 1);
        }
        // Candles rising or flat use one color and falling ones another, with shadows drawn in
        // each candle's color.
        CandleDataSet set1 = new CandleDataSet(yValsKline, "Data Set"); // 分为升序降序，缺点：新数据来临时，不能随新数据而改变,得所有重新画
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setShadowColor(Color.DKGRAY);
        set1.setShadowWidth(0.7f);
        set1.setDecreasingColor(Color.parseColor("#3A8C13"));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setIncreasingColor(Color.parseColor("#ef5e61"));
        set1.setNeutralColor(Color.parseColor("#ef5e61"));
        set1.setShadowColorSameAsCandle(true);
        CandleData data = new CandleData(xValsKline, set1);
        binding.marketOneDetailKline.setData(data);
        // Shows 40 to 80 candles and scrolls to the newest.
        binding.marketOneDetailKline.setVisibleXRange(MA_SET * 4, MA_SET * 8);
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);
        binding.marketOneDetailKline.invalidate();
        // The extra repaint 100 ms later happens only after the first K-line reply, since
        // handlerChar is never cleared.
        if (handlerChar == null) {
            handlerChar = new Handler();
            handlerChar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.marketOneDetailKline.invalidate();
                }
            }, 100);
        }
        binding.marketOneDetailFenshiLableLl.setVisibility(View.GONE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.VISIBLE);
        // The lower chart is built after yValsKline and volValues are final, because every
        // indicator reads them.
        setZhibiaoView();
    }

    public void setZhibiaoView() {
        // Reads the chosen indicator; each case runs its calculator, builds the lower chart and
        // fills the labels with the newest values.
        int zhibiao = Utils.getIntValue(this, "zhibiao_index");
        binding.marketOneDetailKline.setVisibleXRange(MA_SET * 4, MA_SET * 8);
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);
        // With no volume bars nothing is calculated and the lower chart keeps its previous
        // contents.
        if (volValues.size() == 0) {
            Log.e("DVLSNLSDV", "===============volValues======stockIndexH======" + volValues.size());
        } else {
            switch (zhibiao) {
                case VOL_SET:
                    caculateVOLMA();
                    initKLineVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    // Each label update checks that the lists it reads are not empty, so the
                    // newest entry exists.
                    if (zhibiaoValList.get(0).size() != 0 && zhibiaoValList.get(1).size() != 0) {
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) (volValues.get(volValues.size() - 1).getVal())),
                                "MA5:" + StringUtil.getAdjustNumber((long) (zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal())),
                                "MA10:" + StringUtil.getAdjustNumber((long) (zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal())));
                    }
                    break;
                case MACD_SET:
                    caculateMACD();
                    initMACDVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    if (zhibiaoValList.get(0).size() != 0 && zhibiaoValList.get(1).size() != 0 && zhibiaoValList.get(2).size() != 0) {
                        setKlineZhibiaoLable("MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                                "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                                "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    }
                    break;
                case KDJ_SET:
                    caculateKDJ();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    if (zhibiaoValList.get(0).size() != 0 && zhibiaoValList.get(1).size() != 0 && zhibiaoValList.get(2).size() != 0) {
                        setKlineZhibiaoLable("KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                                "D:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                                "J:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    }
                    break;
                case RSI_SET:
                    caculateRSI();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    if (zhibiaoValList.get(0).size() != 0 && zhibiaoValList.get(1).size() != 0 && zhibiaoValList.get(2).size() != 0) {
                        setKlineZhibiaoLable("RSI(6,12,24) RSI6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                                "RSI12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                                "RSI24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    }
                    break;
                case BIAS_SET:
                    caculateBIAS();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    if (zhibiaoValList.get(0).size() != 0 && zhibiaoValList.get(1).size() != 0 && zhibiaoValList.get(2).size() != 0) {
                        setKlineZhibiaoLable("BIAS(6,12,24) BIAS6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                                "BIAS12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                                "BIAS24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    }
                    break;
                case CCI_SET:
                    caculateCCI();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    if (zhibiaoValList.get(0).size() != 0) {
                        setKlineZhibiaoLable("CCI(14) CCI14:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()), "", "");
                    }
                    break;
                case BOLL_SET:
                    // BOLL puts bands on the candles and keeps volume with averages below.
                    // Re-running initKlineChart sets up the candle chart again and registers its
                    // listeners again.
                    caculateBOLL();
                    caculateVOLMA();
                    initKlineChart();
                    initKLineVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailKline.invalidate();
                    if (zhibiaoValList.get(0).size() != 0 && zhibiaoValList.get(1).size() != 0) {
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) (volValues.get(volValues.size() - 1).getVal())),
                                "MA5:" + StringUtil.getAdjustNumber((long) (zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal())),
                                "MA10:" + StringUtil.getAdjustNumber((long) (zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal())));
                    }
                    break;
                default:
                    // Any other setting draws plain volume bars sized to the candle count.
                    initVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    break;
            }
        }
    }

    private void addLines(YAxis leftAxis, float lineMin, float lineMax, int statuNumber) {
        float horlineMin, horlineMax;
        float horlineZero = 0.0f;
        // Status 1 places the middle line at zuoShou / 10000f and status 2 at the midpoint of the
        // range; any other value leaves it at 0.
        if (statuNumber == 1) {
            horlineZero = zuoShou / 10000f;
        } else if (statuNumber == 2) {
            horlineZero = (lineMin + lineMax) / 2;
        }
        // The two dashed lines sit halfway between the middle line and each end. Example: range
        // 9.70 to 10.30 with middle 10.00 gives 10.15 and 9.85.
        horlineMax = (horlineZero + lineMax) / 2;
        horlineMin = (horlineZero + lineMin) / 2;
        // 移除分时图的限制线
        leftAxis.removeAllLimitLines();
        LimitLine ll1 = new LimitLine(lineMax, String.format("%.2f", lineMax));
        ll1.setLineColor(Color.parseColor("#cbcbcb"));
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        ll1.setTextSize(8f);
        ll1.setTextColor(Color.parseColor("#d90e00"));
        ll1.disableDashedLine();
        LimitLine ll2 = new LimitLine(horlineMax, String.format("%.2f", horlineMax));
        ll2.setLineColor(Color.parseColor("#cbcbcb"));
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        ll2.setTextSize(8f);
        ll2.setTextColor(Color.parseColor("#d90e00"));
        ll2.enableDashedLine(10f, 10f, 0f); // 虚线

        LimitLine ll3 = new LimitLine(horlineZero, String.format("%.2f", horlineZero));
        ll3.setLineColor(Color.parseColor("#e7e7e7"));
        ll3.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll3.setTextSize(8f);
        ll3.setTextColor(Color.parseColor("#888888"));
        ll3.disableDashedLine();

        LimitLine ll4 = new LimitLine(horlineMin, String.format("%.2f", horlineMin));
        ll4.setLineColor(Color.parseColor("#cbcbcb"));
        ll4.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll4.setTextSize(8f);
        ll4.setTextColor(Color.parseColor("#3A8C13"));
        ll4.enableDashedLine(10f, 10f, 0f); // 虚线

        LimitLine ll5 = new LimitLine(lineMin, String.format("%.2f", lineMin));
        ll5.setLineColor(Color.parseColor("#cbcbcb"));
        ll5.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll5.setTextSize(8f);
        ll5.setTextColor(Color.parseColor("#3A8C13"));
        ll5.disableDashedLine();

        // Five lines top to bottom: upper bound and dashed upper half labeled red, middle line
        // grey, dashed lower half and lower bound labeled green.
        leftAxis.addLimitLine(ll1);
        leftAxis.addLimitLine(ll2);
        leftAxis.addLimitLine(ll3);
        leftAxis.addLimitLine(ll4);
        leftAxis.addLimitLine(ll5);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the refresh in the background; onResume posts it again.
        handler.removeCallbacks(runnable); // 当退到后台时，不请求
    }

    private void intoChoicePosition() {
        // The flag is set only when the stored tab is not 0. The tab listener reads it during the
        // check below and it is cleared right after.
        if (chartPosition != 0) {  // 如果不是第一个，放置默认点击事件，click点击事件
            FIRST_Horizontal = true;
        }
        switch (chartPosition) {
            case 0:
                // RadioGroup.check does not notify the listener when the button is already
                // checked, so a resume on an unchanged tab reloads nothing from here.
                binding.marketOneDetailHorizontailRadioGroup.check(R.id.market_one_detail_horizontail0);
                break;
            case 1:
                binding.marketOneDetailHorizontailRadioGroup.check(R.id.market_one_detail_horizontail1);
                break;
            case 2:
                binding.marketOneDetailHorizontailRadioGroup.check(R.id.market_one_detail_horizontail2);
                break;
            case 3:
                binding.marketOneDetailHorizontailRadioGroup.check(R.id.market_one_detail_horizontail3);
                break;
            default:
                break;
        }
        FIRST_Horizontal = false;
    }

    /**
     * Last volume peak found; kept between calls, so a call that finds no new peak shows the
     * previous one.
     */
    private float lnumber = 0;

    /**
     * Computes the peak shown as the top label of the volume axis.
     */
    private String showVolHighData() {
        float highData = 0;
        Log.e("DSVDSVDGDVSDFVDGV", "=====size==========" + volValues.size());
        // For tabs 0 and 1 the peak is the largest of all bars, but only when there are more than
        // 10 bars; otherwise it is 0.
        if (chartPosition == 0 || chartPosition == 1) {
            lnumber = 0;
            if (volValues.size() > 10) {
                for (int i = 0; i < volValues.size(); i++) {
                    if (volValues.get(i).getVal() > lnumber) {
                        lnumber = volValues.get(i).getVal();
                    }
                }
            }
        } else {
            // For the other tabs a peak is found only when exactly 500 bars are loaded, taking the
            // largest of bars 301 to 499; with any other count lnumber keeps its previous value.
            if (volValues.size() == 500) {
                for (int i = 0; i < volValues.size(); i++) {
                    if (i > 300) { // 找最后的最大值，从第300个之后开始找
                        float lastData = volValues.get(i).getVal();
                        if (lastData > highData)
                            highData = lastData;
                    } else {
                        continue;
                    }
                }
                lnumber = highData;
            }
        }
        Log.e("LSDNVLDVSDV", "===========chartPosition=======" + chartPosition);
        Log.e("LSDNVLDVSDV", "===========lnumber=======" + lnumber);
        return StringUtil.getAdjustNumber((long) lnumber);
    }

    /**
     * Set by intoChoicePosition while it checks a stored tab other than 0; read by the tab listener
     * in initChart.
     */
    private boolean FIRST_Horizontal = false;
}
