/*
 * Shows a full-screen landscape quote screen for one instrument code. It has header figures, an
 * intraday price line, a candle chart, and a lower chart that shows volume or a TA-Lib indicator.
 * Requests go out through SilverInterface and StockInterface, and results come back as sticky
 * EventBus events. Their handlers refill shared lists such as volValues, yValsKline and
 * zhibiaoValList and rebuild the charts from them. The chosen period is stored under
 * market_last_request_type, and a Handler loop replays it while the screen is resumed. initData
 * must run first, because the title and chart setup read tdStockCodeIndex.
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
import com.welritor.ysj.adapter.optional.SilverStockDetailHorizontalAdapter;
import com.welritor.ysj.base.entity.event.OptainalStockEvent;
import com.welritor.ysj.base.entity.event.TDDynaEvent;
import com.welritor.ysj.base.entity.event.TDKlineHorizontalEvent;
import com.welritor.ysj.base.entity.event.TDMinHorizontalEvent;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.entity.realm.OptionalTDStock;
import com.welritor.ysj.base.entity.realm.SilverStockCodeIndex;
import com.welritor.ysj.base.interfaces.SilverInterface;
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
 * All shown subscribers use ThreadMode.MAIN, and the refresh Handler is created with the activity
 * on the main thread. So the shared lists below are read and written on the main thread, apart
 * from the Realm work that runs inside async transactions.
 */
public class SilverStockDetailHorizontalActivity extends SupportActivity {

    /**
     * Data-binding object for the layout bound in onCreate. Every view access goes through it, so
     * it must be assigned before EventBus registration lets sticky handlers run.
     */
    public TdmarketOneDetailHorizontalSmallBinding binding;

    /**
     * Opened when the activity object is constructed and closed at the very end of onDestroy.
     * initData reads the index record through it, while the checkbox code and onResume obtain
     * their own default instances.
     */
    private Realm realm = Realm.getDefaultInstance();

    String stockCode;
    String stockName;

    /**
     * Filled from color resources in initTitleView. Header texts, minute volume bars, K-line
     * falling bars and MACD bars read them afterwards.
     */
    private int redColor;
    private int greenColor;

    /**
     * Header state, first taken from the launch extras and then overwritten by every TDDynaEvent.
     * The price-like values are divided by TDStockInterface.UNIT before formatting.
     */
    long zuixinjia;
    long zhangdie;
    long zhangfu;
    long junjia;
    long chengjiaoliang;

    String stockNumber;
    String intentType;
    double chengjiaoe;
    /**
     * Reference level for the intraday chart. initMinView centres the price axis on zuoShou /
     * TDStockInterface.UNIT, and addLines derives its mid line from zuoShou as well.
     */
    long zuoShou;
    /**
     * Header color switch read by initTitleView: true selects redColor and false selects
     * greenColor. It comes only from the launch extra and is not updated by quote events.
     */
    boolean zhangFlag;
    /**
     * Millisecond time shown as HH:mm in the header. It stays 0 until a TDDynaEvent arrives, so
     * the first header draw formats time 0 in the device time zone.
     */
    long shijian = 0;


    /**
     * Values stored under the zhibiao_index preference. They pick the lower-chart content in
     * setZhibiaoView and the label format in the candle selection listener. MA_SET has no case in
     * either switch, so it reaches the plain-volume default in setZhibiaoView.
     */
    public static final int VOL_SET = 0;
    public static final int MACD_SET = 1;
    public static final int KDJ_SET = 2;
    public static final int RSI_SET = 3;
    public static final int BIAS_SET = 4;
    public static final int CCI_SET = 5;
    public static final int BOLL_SET = 6;
    public static final int MA_SET = 10;

    /**
     * Selected tab index from 0 to 3. It starts from the launch extra and changes when a tab loads
     * data. The back key and the close button hand it back in the result Intent, and
     * showVolHighData reads it to choose how to compute the top volume label.
     */
    private int chartPosition = 0;

    /**
     * Index 0 holds the intraday chart container and index 1 holds the candle chart container.
     * switchLineChart shows the one at the given index and hides the other.
     */
    View[] charViews = new View[2];

    //分时图数据
    ArrayList<String> xValsTimeline = new ArrayList<String>();
    /**
     * Intraday price and second line, one Entry per received minute row. onQuoteMinCallback clears
     * and refills both in the same loop, so entry i of each belongs to the same row.
     */
    ArrayList<Entry> yValsTimelineChengJiaoJia = new ArrayList<Entry>();
    ArrayList<Entry> yValsTimelineJunJia = new ArrayList<Entry>();

    //五日分时图数据
    ArrayList<String> xVals5DayTimeline = new ArrayList<String>();
    ArrayList<Entry> yVals5DayTimelineChengJiaoJia = new ArrayList<Entry>();
    List<Calendar> calendars = new ArrayList<Calendar>();
    TextView[] fiveDayTextViews = new TextView[5];


    //成交量数据
    ArrayList<BarEntry> volValues = new ArrayList<BarEntry>();
    //成交量的颜色柱
    List<Integer> volColors = new ArrayList<>();

    /**
     * Blank x labels rebuilt by every lower-chart builder. Its length sets how many slots the
     * lower chart's x axis spans and where moveViewToX lands.
     */
    String[] xVolVals;
    /**
     * Candles of the latest K-line response with consecutive x indexes starting at 0. Every
     * indicator calculation reads it, the candle chart's data set wraps it, and caculateBOLL
     * writes band data into its entries.
     */
    public ArrayList<CandleEntry> yValsKline = new ArrayList<CandleEntry>();
    ArrayList<String> xValsKline = new ArrayList<String>();
    /**
     * Staging lists filled by onQuoteKlineCallback, with MA data attached, before being copied
     * into xValsKline and yValsKline in one step.
     */
    ArrayList<CandleEntry> yValsKlineTmp = new ArrayList<CandleEntry>();
    ArrayList<String> xValsKlineTmp = new ArrayList<String>();


    /**
     * Line colors by list position. MACD and the line indicators use positions 0 to 2, and the
     * volume MA lines in initKLineVolView use positions 1 and 2. Its length of three caps how many
     * lists initZhibiaoLineChar can color.
     */
    int[] lineColors = new int[]{
            Color.parseColor("#585858"),
            Color.parseColor("#8b572a"),
            Color.parseColor("#d0021b")
    };

    /**
     * Output of the most recent caculate method. Each one clears it and adds its lists in a fixed
     * order, for example DIF, DEA and MACD. The lower-chart builders and the selection labels read
     * the lists by position, so the matching calculation must run before its builder.
     */
    private List<ArrayList<Entry>> zhibiaoValList = new ArrayList<>();

    /**
     * One bar color per MACD list entry, filled by caculateMACD. Warm-up and non-negative entries
     * are red, negative ones are green. The same list colors the bar data set and is attached to
     * every bar's CandleExtEntry.
     */
    List<Integer> macdColors = new ArrayList<>();

    /**
     * Scratch input arrays for TA-Lib. Each calculation reallocates them at the current size of
     * yValsKline and fills them from the candles.
     */
    double[] high;
    double[] low;
    double[] close;

    /**
     * TA-Lib core reused for every indicator. Its results are written from index 0 of each output
     * array, and outBegIdx reports which input index the first result belongs to.
     */
    private Core lib = new Core();

    //滑动图表fragment
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Stays null until the first K-line response, which creates it and posts a single delayed
     * redraw. Later responses see it non-null and skip that step.
     */
    private Handler handlerChar = null;
    /**
     * Detached copy of the instrument's index record loaded in initData. initTitleView, initChart
     * and the minute handlers read its session times and slot count and expect it to be set.
     */
    private SilverStockCodeIndex tdStockCodeIndex = null;
    /**
     * The most recently shown period popup; a click on any menu item dismisses it.
     */
    private PopupWindow mPopupWindow;

    /**
     * Posts runnable on the main thread. onResume starts the loop after five seconds and onPause
     * removes any pending run.
     */
    Handler handler = new Handler();
    /**
     * Refresh loop. Each run picks a delay from a stored preference, repeats the quote request and
     * the last chart request, and reposts itself with that delay. When the preference matches no
     * case, it returns before reposting, which stops the loop until the next onResume.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            long delayTime;
            // On Wi-Fi only refreshWifiItem value 1 keeps refreshing, at 5000 ms. Any other value
            // ends the loop at this point.
            if (CommonTool.isWifiConnected(SilverStockDetailHorizontalActivity.this)) {
                int pos = Utils.getIntValue(SilverStockDetailHorizontalActivity.this, "refreshWifiItem");
                switch (pos) {
                    case 1:
                        delayTime = 5000;
                        break;
                    default:
                        return;
                }
            } else {
                // On other connections refreshDataItem values 1 to 4 map to 5, 15, 30 and 60
                // seconds; for example, 3 gives a delay of 30000 ms. Other values end the loop.
                int pos = Utils.getIntValue(SilverStockDetailHorizontalActivity.this, "refreshDataItem");
                switch (pos) {
                    case 1:
                        delayTime = 5000;
                        break;
                    case 2:
                        delayTime = 15000;
                        break;
                    case 3:
                        delayTime = 30000;
                        break;
                    case 4:
                        delayTime = 60000;
                        break;
                    default:
                        return;
                }
            }
            // Requests are skipped while the network is unavailable, but the run still reaches the
            // repost below, so refreshing resumes on its own once the network returns.
            if (CommonTool.isNetworkAvailable(SilverStockDetailHorizontalActivity.this)) {
                Log.e("TEST_REFRESH", "" + delayTime);
                SilverInterface.getAllQuoteDyna(Arrays.asList(stockCode), "ZhangDieFu", true, "td_detail");

                // Replays whatever value was last stored: the intraday minute request, the
                // five-day request, or a K-line request for the stored period with the current
                // fuanquan_flag.
                String marketLastRequestType = Utils.getValue(SilverStockDetailHorizontalActivity.this, "market_last_request_type");
                switch (marketLastRequestType) {
                    case "times":
                        switchLineChart(0);
                        hideFuQuan();
                        SilverInterface.getMarketDetailHorizontalQuoteMin(stockCode);
                        break;
                    case "5day_times":
                        switchLineChart(1);
                        hideFuQuan();
                        StockInterface.getMarketDetailHorizontalQuoteMinFiveDay(stockCode);
                        break;
                    default:
                        SilverInterface.getMarketDetailHorizontalQuoteKline(stockCode, marketLastRequestType, Utils.getValue(SilverStockDetailHorizontalActivity.this, "fuanquan_flag"));
                        break;
                }
            }

            handler.postDelayed(this, delayTime);
        }
    };

    /**
     * 重新定义一个标志位:FIRST   true:进入第一次 false:进入第n次
     */
    private boolean FIRST_Horizontal = false;


    /**
     * Binds the layout, registers for events, switches to full screen, then runs setup in a fixed
     * order. initData loads tdStockCodeIndex, which initTitleView and initChart read, and
     * initDialog wires the remaining controls.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tdmarket_one_detail_horizontal_small);
        // Registration can deliver stored sticky events right away, and their handlers write into
        // binding. This is why the layout is bound on the line before.
        EventBus.getDefault().register(this);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initData();
        initTitleView();
        initChart();
        initDialog();
    }


    /**
     * Restores the tab from chartPosition, syncs the optional-list checkbox with Realm, and
     * schedules the first refresh run five seconds later.
     */
    @Override
    protected void onResume() {
        // Calls check() on the tab group, which can fire its listener and load data for the
        // restored tab while resuming.
        intoChoicePosition();

        // The checkbox mirrors whether a record for this code exists, so changes made on another
        // screen while this one was paused show up after resuming.
        OptionalTDStock info = Realm.getDefaultInstance().where(OptionalTDStock.class).equalTo("stockCode", stockCode).findFirst();
        if (info != null) {
            binding.marketOneDetail3FragRadio4.setChecked(true);
        } else {
            binding.marketOneDetail3FragRadio4.setChecked(false);
        }
        // onPause removes this callback, so one pause and resume cycle leaves one pending post.
        handler.postDelayed(runnable, 5000);
        super.onResume();
    }

    /**
     * Wires the adjustment choices, the period popup and the optional-list checkbox. The
     * adjustment panel starts hidden, as it is for intraday views.
     */
    private void initDialog() {
        hideFuQuan();
        SilverStockDetailHorizontalAdapter adapter = new SilverStockDetailHorizontalAdapter(this);
        binding.horizontailListview.setAdapter(adapter);


        // Opens the period menu next to this button each time it is clicked.
        binding.marketOneDetailHorizontail4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(SilverStockDetailHorizontalActivity.this, binding.marketOneDetailHorizontail4);
            }
        });

        // Stores the selected adjustment under fuanquan_flag. radio1 stores "1", and radio0 or any
        // other id stores "-1".
        binding.detailMore2RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.detail_more2_radio0) {
                    Utils.putValue(SilverStockDetailHorizontalActivity.this, "fuanquan_flag", "-1");
                } else if (checkedId == R.id.detail_more2_radio1) {
                    Utils.putValue(SilverStockDetailHorizontalActivity.this, "fuanquan_flag", "1");

                } else {
                    Utils.putValue(SilverStockDetailHorizontalActivity.this, "fuanquan_flag", "-1");
                }
                // Only K-line periods are reloaded, because the intraday and five-day requests do
                // not take fuanquan_flag.
                String marketLastRequestType = Utils.getValue(SilverStockDetailHorizontalActivity.this, "market_last_request_type");
                if (!marketLastRequestType.equals("times") && !marketLastRequestType.equals("5day_times")) {
                    SilverInterface.getMarketDetailHorizontalQuoteKline(stockCode, marketLastRequestType, Utils.getValue(SilverStockDetailHorizontalActivity.this, "fuanquan_flag"));
                }
            }
        });

        /**
         * 下面是自选
         */
        binding.marketOneDetail3FragRadio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects this click, so checked means add and unchecked means
                // remove. Both run as async Realm transactions off the main thread.
                if (binding.marketOneDetail3FragRadio4.isChecked()) {
                    Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Any existing record for the code is deleted first, so checking again
                            // keeps a single record per code.
                            OptionalTDStock info = realm.where(OptionalTDStock.class).equalTo("stockCode", stockCode).findFirst();
                            if (info != null)
                                RealmObject.deleteFromRealm(info);

                            OptionalTDStock tdOptional = realm.createObject(OptionalTDStock.class);
                            tdOptional.setStockCode(stockCode);
                            tdOptional.setStockName(stockName);
                            // The count query runs after createObject inside the same transaction,
                            // and orderId is set to that count plus one.
                            tdOptional.setOrderId((int) (realm.where(OptionalTDStock.class).count() + 1));
                        }
                    });
                } else {
                    Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Deletes the record if one exists; when the code was never saved, the
                            // transaction changes nothing.
                            OptionalTDStock info = realm.where(OptionalTDStock.class).equalTo("stockCode", stockCode).findFirst();
                            if (info != null)
                                RealmObject.deleteFromRealm(info);
                        }
                    });
                }
            }
        });

    }

    /**
     * Builds a new focusable popup on every click. It is placed at the screen position returned by
     * PopupWindowUtil, moved 20 dp to the left.
     */
    private void showPop(Context context, View view) {

        View contentView = getPopupWindowContentView(context);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background drawable lets a focusable PopupWindow close on outside touches on
        // older Android versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        //计算弹窗的显示位置
        int windowPos[] = PopupWindowUtil.calculatePopWindowPos(view, contentView);

        int xOff = PopupWindowUtil.dp2px(this, 20);
        windowPos[0] -= xOff;

        mPopupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, windowPos[0], windowPos[1]);
    }

    /**
     * Inflates the period menu and gives all six items one shared listener that branches on the
     * clicked view id.
     */
    private View getPopupWindowContentView(Context context) {
        int layoutId = R.layout.dialog0_market_one_detail;

        View contentView = LayoutInflater.from(this).inflate(layoutId, null);
        View.OnClickListener menuItemOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every period item shows the candle container and the adjustment panel before it
                // sends its request.
                switchLineChart(1);
                showFuQuan();
                // Each case requests its period with the current fuanquan_flag and shows the
                // period name on the menu button. It stores the period so the refresh loop repeats
                // it. Text size is 14 for the month label, 11 for the 60, 30 and 15 minute labels
                // and 12 for the 5 and 1 minute labels.
                switch (v.getId()) {
                    case R.id.dialog0_one_detail_time0:
                        SilverInterface.getMarketDetailHorizontalQuoteKline(stockCode, "month", Utils.getValue(SilverStockDetailHorizontalActivity.this, "fuanquan_flag"));
                        binding.marketOneDetailHorizontail4.setText("月K");
                        binding.marketOneDetailHorizontail4.setTextSize(14);
                        Utils.putValue(SilverStockDetailHorizontalActivity.this, "market_last_request_type", "month");
                        break;
                    case R.id.dialog0_one_detail_time1:
                        SilverInterface.getMarketDetailHorizontalQuoteKline(stockCode, "60min", Utils.getValue(SilverStockDetailHorizontalActivity.this, "fuanquan_flag"));
                        binding.marketOneDetailHorizontail4.setText("60分钟");
                        binding.marketOneDetailHorizontail4.setTextSize(11);
                        Utils.putValue(SilverStockDetailHorizontalActivity.this, "market_last_request_type", "60min");
                        break;
                    case R.id.dialog0_one_detail_time2:
                        SilverInterface.getMarketDetailHorizontalQuoteKline(stockCode, "30min", Utils.getValue(SilverStockDetailHorizontalActivity.this, "fuanquan_flag"));
                        binding.marketOneDetailHorizontail4.setText("30分钟");
                        binding.marketOneDetailHorizontail4.setTextSize(11);
                        Utils.putValue(SilverStockDetailHorizontalActivity.this, "market_last_request_type", "30min");
                        break;
                    case R.id.dialog0_one_detail_time3:
                        SilverInterface.getMarketDetailHorizontalQuoteKline(stockCode, "15min", Utils.getValue(SilverStockDetailHorizontalActivity.this, "fuanquan_flag"));
                        binding.marketOneDetailHorizontail4.setText("15分钟");
                        binding.marketOneDetailHorizontail4.setTextSize(11);
                        Utils.putValue(SilverStockDetailHorizontalActivity.this, "market_last_request_type", "15min");
                        break;
                    case R.id.dialog0_one_detail_time4:
                        SilverInterface.getMarketDetailHorizontalQuoteKline(stockCode, "5min", Utils.getValue(SilverStockDetailHorizontalActivity.this, "fuanquan_flag"));
                        binding.marketOneDetailHorizontail4.setText("5分钟");
                        binding.marketOneDetailHorizontail4.setTextSize(12);
                        Utils.putValue(SilverStockDetailHorizontalActivity.this, "market_last_request_type", "5min");
                        break;
                    case R.id.dialog0_one_detail_time5:
                        SilverInterface.getMarketDetailHorizontalQuoteKline(stockCode, "1min", Utils.getValue(SilverStockDetailHorizontalActivity.this, "fuanquan_flag"));
                        binding.marketOneDetailHorizontail4.setText("1分钟");
                        binding.marketOneDetailHorizontail4.setTextSize(12);
                        Utils.putValue(SilverStockDetailHorizontalActivity.this, "market_last_request_type", "1min");
                        break;
                }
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
     * The back key returns chartPosition with result code 102 and finishes the activity. The
     * method returns false for every key and does not call super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e("DNSKVS", "=======3====");
            Intent intent = new Intent();
            intent.putExtra("chartPosition", chartPosition);
            // 设置结果类型
            setResult(102, intent);
            //关闭当前activity
            this.finish();
        }
        return false;
    }


    /**
     * Posts a sticky OptainalStockEvent before unregistering, so a subscriber that registers later
     * still receives it. The Realm field is closed only after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().postSticky(new OptainalStockEvent("RefreshData"));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        realm.close();
    }

    /**
     * hideFuQuan and showFuQuan change the adjustment panel only when its visibility differs from
     * the target. K-line views show the panel and intraday views hide it.
     */
    private void hideFuQuan() {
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
     * Reads the launch extras. When an index record exists, it replaces the name and number with
     * values from that record, then requests the latest quote and the intraday data.
     */
    private void initData() {
        Intent intent = getIntent();
        chartPosition = intent.getIntExtra("chartPosition", 0);
        stockCode = intent.getStringExtra("StockCode");
        stockName = intent.getStringExtra("StockName");
        stockNumber = intent.getStringExtra("StockNumber");
        intentType = intent.getStringExtra("IntentType");
        zuoShou = intent.getLongExtra("ZuoShou", 0L);
        zhangFlag = intent.getBooleanExtra("ZhangFlag", true);
        zuixinjia = intent.getLongExtra("zuixinjia", 0);
        zhangdie = intent.getLongExtra("zhangdie", 0);
        zhangfu = intent.getLongExtra("zhangfu", 0);
        junjia = intent.getLongExtra("junjia", 0);
        chengjiaoliang = intent.getLongExtra("chengjiaoliang", 0);
        // Read with getLongExtra and widened to double, so the extra must be stored as a long;
        // Bundle getters return the default 0 on a type mismatch.
        chengjiaoe = intent.getLongExtra("chengjiaoe", 0);

        // findAllSorted returns every record with this code ordered by code, and only the first
        // one is used.
        RealmResults<SilverStockCodeIndex> stockCodeIndex = realm.where(SilverStockCodeIndex.class).equalTo("stockCode", stockCode).findAllSorted("stockCode");
        if (stockCodeIndex.size() > 0) {
            // copyFromRealm gives an unmanaged copy, so its fields stay readable independently of
            // this Realm instance.
            tdStockCodeIndex = realm.copyFromRealm(stockCodeIndex.first());
            stockName = tdStockCodeIndex.getStockName();
            // substring(2) drops the first two characters of the code; for example, SH000001
            // becomes 000001.
            stockNumber = tdStockCodeIndex.getStockCode().substring(2);
        }


        // Intraday data is requested first whatever chartPosition is; onResume then selects the
        // restored tab, whose listener sends that tab's own request.
        SilverInterface.getAllQuoteDyna(Arrays.asList(new String[]{stockCode}), "ZhangDieFu", true, "td_detail");
        SilverInterface.getMarketDetailHorizontalQuoteMin(stockCode);

    }


    /**
     * Fills the header from the current fields. It also runs after every TDDynaEvent, so its steps
     * only set texts, colors and a click listener and can be repeated.
     */
    private void initTitleView() {
        binding.titleText.setText(stockName);
        binding.titleNumber.setText(stockNumber);
        // strNew is the latest price formatted with two decimals and passed through
        // Utils.replareZero. Every header value below goes through Utils.dataShows together with
        // it.
        String strNew = Utils.replareZero(String.format("%.02f", zuixinjia / TDStockInterface.UNIT));
        binding.marketOneDetailNumber.setText(Utils.dataShows(strNew, String.format("%.02f", zuixinjia / TDStockInterface.UNIT)));
        binding.marketOneDetailNumber.setText(Utils.dataShows(strNew, String.format("%.02f", zuixinjia / TDStockInterface.UNIT)));
        binding.marketOneDetailUp.setText(Utils.dataShows(strNew, String.format("%+.02f", zhangdie / TDStockInterface.UNIT)));
        // zhangfu is in thousandths of a percent. For example, 1230 shows as "1.23%".
        binding.marketOneDetailUp2.setText(Utils.dataShows(strNew, String.format("%.02f%%", zhangfu / 1000f)));
        binding.marketOneDetailHuanshou.setText(Utils.dataShows(strNew, String.format("%.02f", junjia / TDStockInterface.UNIT)));
        binding.marketOneDetailZongliang.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(chengjiaoliang)));
        binding.marketOneDetailZonge.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(chengjiaoe)));

        // The same Calendar and HH:mm format are reused further down for the session start and end
        // times.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(shijian);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        binding.marketOneDetailTime.setText(sdf.format(calendar.getTime()));


        redColor = ContextCompat.getColor(this, R.color.color_red);
        greenColor = ContextCompat.getColor(this, R.color.color_green);
        int color = zhangFlag ? redColor : greenColor;

        binding.marketOneDetailNumber.setTextColor(color);
        binding.marketOneDetailUp.setTextColor(color);
        binding.marketOneDetailUp2.setTextColor(color);

        // The open, low and high texts take the same color as the latest price instead of a color
        // of their own.
        binding.marketOneDetailKaipan.setTextColor(color);
        binding.marketOneDetailZuidi.setTextColor(color);
        binding.marketOneDetailZuigao.setTextColor(color);

        // The close button returns the same result as the back key: code 102 with chartPosition.
        binding.marketOneDetailCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("chartPosition", chartPosition);
                Log.e("SLVNDSKLV", "=======chartPosition====" + 0 + "=====" + " " +chartPosition);
                // 设置结果类型
                setResult(102, intent);
                //关闭当前activity
                finish();
            }
        });

        // The start and end times come from tdStockCodeIndex, which must be non-null here, after
        // conversion by Utils.getDateDaySureTDShort.
        calendar.setTimeInMillis(Utils.getDateDaySureTDShort(tdStockCodeIndex.getKaiShiShiJian()));
        binding.marketOneDetailHorizontailTimeStartTv.setText(sdf.format(calendar.getTime()));
        calendar.setTimeInMillis(Utils.getDateDaySureTDShort(tdStockCodeIndex.getJieShuShiJian()));
        binding.marketOneDetailHorizontailTimeEndTv.setText(sdf.format(calendar.getTime()));
    }

    /**
     * Prepares the lower chart for the full intraday slot count and applies the candle chart
     * settings. It then records the two containers for switchLineChart and installs the tab
     * listener.
     */
    private void initChart() {
        initVolView(tdStockCodeIndex.getFenShiShuLiang());
        initKlineChart();

        charViews[0] = binding.marketOneDetailTimechartLl;
        charViews[1] = binding.marketOneDetailKlineLl;

        //点击切换图表
        binding.marketOneDetailHorizontailRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // While FIRST_Horizontal is set, a change to a tab other than chartPosition only
                // clears the flag and loads nothing. The tab equal to chartPosition always loads.
                // The flag is set only while a restored position other than 0 is checked.
                if (checkedId == R.id.market_one_detail_horizontail0) {


                    // 如果是第一次   并且点击的item也不是第一项
                    if (FIRST_Horizontal && chartPosition != 0) {
                        // 将第一次的标志位false 就是不是第一次进入了
                        FIRST_Horizontal = false;
                    } else {
                        // Tab 0 shows the intraday container, hides the adjustment panel, requests
                        // minute data and stores "times" so the refresh loop repeats the minute
                        // request.
                        chartPosition = 0;
                        switchLineChart(0);
                        hideFuQuan();
                        SilverInterface.getMarketDetailHorizontalQuoteMin(stockCode);
                        Utils.putValue(SilverStockDetailHorizontalActivity.this, "market_last_request_type", "times");
                    }

                } else if (checkedId == R.id.market_one_detail_horizontail1) {


                    // 如果是第一次   并且点击的item也不是第一项
                    if (FIRST_Horizontal && chartPosition != 1) {
                        // 将第一次的标志位false 就是不是第一次进入了
                        FIRST_Horizontal = false;
                    } else {
                        // Tab 1 shows the candle container and the adjustment panel, then requests
                        // 1-minute K-lines and stores "1min".
                        chartPosition = 1;
                        switchLineChart(1);
                        showFuQuan();
                        SilverInterface.getMarketDetailHorizontalQuoteKline(stockCode, "1min", Utils.getValue(SilverStockDetailHorizontalActivity.this, "fuanquan_flag"));
                        Utils.putValue(SilverStockDetailHorizontalActivity.this, "market_last_request_type", "1min");
                    }

                } else if (checkedId == R.id.market_one_detail_horizontail2) {

                    // 如果是第一次   并且点击的item也不是第一项
                    if (FIRST_Horizontal && chartPosition != 2) {
                        // 将第一次的标志位false 就是不是第一次进入了
                        FIRST_Horizontal = false;
                    } else {
                        // Tab 2 requests daily K-lines with the current fuanquan_flag and stores
                        // "1day" for the refresh loop.
                        chartPosition = 2;
                        switchLineChart(1);
                        showFuQuan();
                        SilverInterface.getMarketDetailHorizontalQuoteKline(stockCode, "1day", Utils.getValue(SilverStockDetailHorizontalActivity.this, "fuanquan_flag"));
                        Utils.putValue(SilverStockDetailHorizontalActivity.this, "market_last_request_type", "1day");
                    }

                } else if (checkedId == R.id.market_one_detail_horizontail3) {

                    // 如果是第一次   并且点击的item也不是第一项
                    if (FIRST_Horizontal && chartPosition != 3) {
                        // 将第一次的标志位false 就是不是第一次进入了
                        FIRST_Horizontal = false;
                    } else {
                        // Tab 3 requests weekly K-lines with the current fuanquan_flag and stores
                        // "week" for the refresh loop.
                        chartPosition = 3;
                        switchLineChart(1);
                        showFuQuan();
                        SilverInterface.getMarketDetailHorizontalQuoteKline(stockCode, "week", Utils.getValue(SilverStockDetailHorizontalActivity.this, "fuanquan_flag"));
                        Utils.putValue(SilverStockDetailHorizontalActivity.this, "market_last_request_type", "week");
                    }

                }
            }
        });
    }


    /**
     * Configures the intraday chart as a static view without touch, then sets its data from the
     * current price lists. It is called again on every minute response.
     */
    private void initMinView() {
        binding.marketOneDetailTimechart.setViewPortOffsets(3, 20, 3, 3);
        binding.marketOneDetailTimechart.setDrawGridBackground(false);
        binding.marketOneDetailTimechart.setNoDataText("努力加载数据中...");
        // no description text
        binding.marketOneDetailTimechart.setDescription("");
        binding.marketOneDetailTimechart.setTouchEnabled(false);

        binding.marketOneDetailTimechart.setDragEnabled(false);
        binding.marketOneDetailTimechart.setScaleEnabled(false);

        binding.marketOneDetailTimechart.setPinchZoom(false);

        XAxis xAxis = binding.marketOneDetailTimechart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#efefef"));
        // Axis labels are hidden, but the vertical grid lines still follow the skip setting, one
        // every 61 slots.
        xAxis.setLabelsToSkip(60);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        YAxis leftAxis = binding.marketOneDetailTimechart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#c5c5c5"));

        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return "";
            }
        });


        YAxis rightAxis = binding.marketOneDetailTimechart.getAxisRight();
        rightAxis.setEnabled(false);

        // The range starts at the reference level, so that level is always inside the axis, and is
        // then widened to cover every plotted price.
        float topLine = zuoShou / TDStockInterface.UNIT;
        float bottomLine = zuoShou / TDStockInterface.UNIT;
        for (Entry entry : yValsTimelineChengJiaoJia) {
            topLine = Math.max(entry.getVal(), topLine);
            bottomLine = Math.min(entry.getVal(), bottomLine);
        }
        // The second line widens the range only for SH000001 and SZ399001, the same codes for
        // which it is drawn below.
        if (stockCode.equalsIgnoreCase("SH000001") || stockCode.equalsIgnoreCase("SZ399001")) {
            for (Entry entry : yValsTimelineJunJia) {
                topLine = Math.max(entry.getVal(), topLine);
                bottomLine = Math.min(entry.getVal(), bottomLine);
            }
        }

        // The axis is made symmetric around the reference by taking the larger distance. With
        // reference 10.00 and prices from 9.80 to 10.30, the distance is 0.30 and the axis runs
        // from 9.70 to 10.30.
        float maxZhengfu = Math.max(Math.abs(topLine - zuoShou / TDStockInterface.UNIT), Math.abs(bottomLine - zuoShou / TDStockInterface.UNIT));

        leftAxis.setAxisMinValue(zuoShou / TDStockInterface.UNIT - maxZhengfu);
        leftAxis.setAxisMaxValue(zuoShou / TDStockInterface.UNIT + maxZhengfu);
        // Mode 1 draws five limit lines between the axis bounds, with the mid line taken from
        // zuoShou / 10000f.
        addLines(leftAxis, zuoShou / TDStockInterface.UNIT - maxZhengfu, zuoShou / TDStockInterface.UNIT + maxZhengfu, 1);
        leftAxis.setDrawLimitLinesBehindData(false);


        // The x list has getFenShiShuLiang() labels, so the axis spans that many slots and a day
        // with fewer minute rows fills only its left part.
        xValsTimeline.clear();
        for (int i = 0; i < tdStockCodeIndex.getFenShiShuLiang(); i++) {
            xValsTimeline.add(Integer.toString(i));
        }
        LineDataSet tmpDataSetChengJiaoJia = new LineDataSet(yValsTimelineChengJiaoJia, "");

        tmpDataSetChengJiaoJia.setColor(Color.parseColor("#2086cf"));
        tmpDataSetChengJiaoJia.setCircleColor(Color.parseColor("#2086cf"));

        tmpDataSetChengJiaoJia.setLineWidth(1f);
        tmpDataSetChengJiaoJia.setCircleRadius(3f);

        tmpDataSetChengJiaoJia.setDrawCircleHole(false);
        tmpDataSetChengJiaoJia.setValueTextSize(9f);
        // The gradient fill is applied only above API level 18; on older devices the price line is
        // drawn without a fill.
        if (com.github.mikephil.charting.utils.Utils.getSDKInt() > 18) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            tmpDataSetChengJiaoJia.setDrawFilled(true);
            tmpDataSetChengJiaoJia.setFillDrawable(drawable);
        }

        tmpDataSetChengJiaoJia.setDrawCircles(false);
        tmpDataSetChengJiaoJia.setDrawValues(false);

        LineDataSet tmpDataSetJunjia = new LineDataSet(yValsTimelineJunJia, "");
        tmpDataSetJunjia.setColor(Color.parseColor("#f5a624"));
        tmpDataSetJunjia.setCircleColor(Color.parseColor("#f5a624"));
        tmpDataSetJunjia.setLineWidth(1f);
        tmpDataSetJunjia.setCircleRadius(3f);

        tmpDataSetJunjia.setDrawCircleHole(false);
        tmpDataSetJunjia.setValueTextSize(9f);
        tmpDataSetJunjia.setDrawFilled(false);

        tmpDataSetJunjia.setDrawCircles(false);
        tmpDataSetJunjia.setDrawValues(false);

        new LineDataSet(new ArrayList<Entry>(), "");

        ArrayList<ILineDataSet> tmpDataSets = new ArrayList<ILineDataSet>();
        tmpDataSets.add(tmpDataSetChengJiaoJia);
        // Only these two codes get the second line, so for every other code the data holds a
        // single data set.
        if (stockCode.equalsIgnoreCase("SH000001") || stockCode.equalsIgnoreCase("SZ399001")) {
            tmpDataSets.add(tmpDataSetJunjia);
        }
        // create a data object with the datasets
        LineData data = new LineData(xValsTimeline, tmpDataSets);

        binding.marketOneDetailTimechart.setData(data);

        // get the legend (only possible after setting data)
        Legend l = binding.marketOneDetailTimechart.getLegend();
        l.setEnabled(false);

    }

    /**
     * Builds the lower chart as plain volume bars over xCount blank slots, with all slots visible
     * at once, and sets the label row from the last bar. It serves the intraday view and the
     * default case of setZhibiaoView.
     */
    private void initVolView(int xCount) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 0);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        // no description text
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
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);

        // Two forced labels, bottom and top. The formatter hides the zero label and replaces the
        // top one with showVolHighData(), so the top label does not show the axis value.
        leftAxis.setLabelCount(2, true);
        leftAxis.setAxisMinValue(0);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        leftAxis.setValueFormatter(new YAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                if (value <= 0) {
                    return "";
                }
                return showVolHighData();

            }
        });

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        BarDataSet set1 = new BarDataSet(volValues, "Values");
        set1.setColors(volColors);

        set1.setBarSpacePercent(20);
        set1.setDrawValues(false);

        // The blank label count fixes the slot count; with xCount 240 and 100 bars received, the
        // bars fill the first 100 positions.
        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }

        CombinedData volData = new CombinedData(xVolVals);

        BarData data = new BarData(xVolVals, set1);
        volData.setData(data);
        binding.marketOneDetailVolchart.setData(volData);
        // get the legend (only possible after setting data)
        Legend volLegend = binding.marketOneDetailVolchart.getLegend();
        volLegend.setEnabled(false);

        binding.marketOneDetailVolchart.setExtraBottomOffset(0);
        if (volValues.size() > 0)
            setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()), "", "");
        else
            setKlineZhibiaoLable("成交量:--", "", "");

        // The minimum and maximum visible range are both the slot count, so the whole axis is
        // shown without scrolling.
        binding.marketOneDetailVolchart.setVisibleXRange(xVolVals.length, xVolVals.length);
        binding.marketOneDetailVolchart.invalidate();

    }

    /**
     * Lower chart for K-line volume: bars plus the two volume average lines from zhibiaoValList,
     * which caculateVOLMA must fill first. Its own touch is off, and the candle chart's gesture
     * listener moves and zooms it.
     */
    private void initKLineVolView(int xCount) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 20);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        // no description text
        binding.marketOneDetailVolchart.setDescription("");
        binding.marketOneDetailVolchart.setTouchEnabled(false);

        binding.marketOneDetailVolchart.setDragEnabled(false);
        // X scaling is on and Y scaling off, and the visible Y range adjusts to the bars in view,
        // matching the candle chart's settings.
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
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(2, true);
        leftAxis.setAxisMinValue(0);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);
        BarDataSet set1 = new BarDataSet(volValues, "Values");
        set1.setHighlightEnabled(true);
        set1.setBarBorderWidth(1f);
        set1.setBarSpacePercent(40);
        set1.setBarBorderColor(Color.parseColor("#3a8c13"));
        set1.setColors(volColors);
        set1.setDrawValues(false);
        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }

        CombinedData volData = new CombinedData(xVolVals);

        BarData data = new BarData(xVolVals, set1);

        LineData lineData = new LineData();
        // Only positions 0 and 1 are read, the 5- and 10-bar volume averages, colored with
        // lineColors[1] and lineColors[2].
        for (int i = 0; i < 2; i++) {
            LineDataSet set = new LineDataSet(zhibiaoValList.get(i), "");
            set.setColor(lineColors[i + 1]);
            set.setLineWidth(1f);
            set.setDrawValues(false);
            set.setDrawFilled(false);
            set.setDrawCircles(false);
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.format("%.02f", value);
                }
            });
            lineData.addDataSet(set);
        }

        volData.setData(data);
        volData.setData(lineData);
        binding.marketOneDetailVolchart.setData(volData);

        // get the legend (only possible after setting data)
        Legend volLegend = binding.marketOneDetailVolchart.getLegend();
        volLegend.setEnabled(false);

        binding.marketOneDetailVolchart.setExtraBottomOffset(0);
        // Shows 40 to 80 slots and moves to the last one, the same range and position
        // setZhibiaoView gives the candle chart, so both start at the newest bar.
        binding.marketOneDetailVolchart.setVisibleXRange(40, 80);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
    }

    /**
     * Lower chart for MACD: histogram bars from list 2 and DIF and DEA lines from lists 0 and 1,
     * all produced by caculateMACD. The axis shows only its min and max labels plus a zero line.
     */
    private void initMACDVolView(int xCount) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 0);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        // no description text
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
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);

        // Axis limits are reset so the automatic range can follow MACD values below zero, instead
        // of keeping the minimum of 0 that the volume builders set on this shared axis.
        leftAxis.setShowOnlyMinMax(true);
        leftAxis.setDrawZeroLine(true);
        leftAxis.resetAxisMaxValue();
        leftAxis.resetAxisMinValue();

        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        List<BarEntry> macdObject = new ArrayList<>();
        int j = 0;
        // The start index is the size difference between lists 2 and 0. caculateMACD pads all
        // three to the same length, so the loop starts at 0 and j stays equal to i.
        for (int i = zhibiaoValList.get(2).size() - zhibiaoValList.get(0).size(); i < zhibiaoValList.get(2).size(); i++) {
            Entry entry = zhibiaoValList.get(2).get(i);
            BarEntry barEntry = new BarEntry(entry.getVal(), entry.getXIndex());

            // Each bar also carries the DIF and DEA values at its position, with macdColors,
            // inside a CandleExtEntry.
            CandleExtEntry dat = new CandleExtEntry();
            dat.setLineColors(macdColors);
            List<Float> tmpLineVals = new ArrayList<>();
            tmpLineVals.add(zhibiaoValList.get(0).get(j).getVal());
            tmpLineVals.add(zhibiaoValList.get(1).get(j).getVal());
            dat.setLineValues(tmpLineVals);
            dat.setLinesNum(2);
            barEntry.setData(dat);
            macdObject.add(barEntry);
            j++;
        }

        BarDataSet set1 = new BarDataSet(macdObject, "Values");
        set1.setColors(macdColors);

        set1.setBarSpacePercent(80);
        set1.setDrawValues(false);

        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }
        BarData data = new BarData(xVolVals, set1);

        LineData lineData = new LineData();
        // DIF and DEA are drawn with lineColors[0] and lineColors[1].
        for (int i = 0; i < 2; i++) {
            LineDataSet set = new LineDataSet(zhibiaoValList.get(i), "");
            set.setColor(lineColors[i]);
            set.setLineWidth(1f);
            set.setDrawValues(false);
            set.setDrawFilled(false);
            set.setDrawCircles(false);
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.format("%.02f", value);
                }
            });
            lineData.addDataSet(set);
        }

        CombinedData volData = new CombinedData(xVolVals);
        volData.setData(data);
        volData.setData(lineData);
        binding.marketOneDetailVolchart.setData(volData);

        // get the legend (only possible after setting data)
        Legend volLegend = binding.marketOneDetailVolchart.getLegend();
        volLegend.setEnabled(false);
    }

    /**
     * Sets up to three label texts. A null argument leaves that label unchanged, while an empty
     * string clears it.
     */
    private void setKlineZhibiaoLable(String lab1, String lab2, String lab3) {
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

    /**
     * Configures the candle chart for horizontal drag and X zoom. It installs the selection
     * listener that fills the MA and indicator labels and the gesture listener that keeps the
     * lower chart aligned. setZhibiaoView calls it again for BOLL.
     */
    private void initKlineChart() {

        binding.marketOneDetailKline.setViewPortOffsets(3, 15, 0, 60);
        binding.marketOneDetailKline.setGridBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.marketOneDetailKline.setBackgroundColor(Color.WHITE);
        binding.marketOneDetailKline.setDrawingCacheBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.marketOneDetailKline.setBorderColor(Color.parseColor("#FFFFFF"));
        binding.marketOneDetailKline.setScaleEnabled(true);
        binding.marketOneDetailKline.setScaleYEnabled(false);
        binding.marketOneDetailKline.setAutoScaleMinMaxEnabled(true);
        binding.marketOneDetailKline.setDragEnabled(true);

        binding.marketOneDetailKline.setNoDataText("努力加载数据中...");
        binding.marketOneDetailKline.setDescription("");
        // A maximum visible value count of 0 keeps value texts from being drawn on the candles.
        binding.marketOneDetailKline.setMaxVisibleValueCount(0);

        binding.marketOneDetailKline.setPinchZoom(false);

        binding.marketOneDetailKline.setDrawGridBackground(false);
        binding.marketOneDetailKline.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = binding.marketOneDetailKline.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(7);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = binding.marketOneDetailKline.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridLineWidth(1f);
        leftAxis.enableGridDashedLine(10f, 40f, 0);
        // Five evenly spaced price labels are drawn inside the chart with two decimals. The right
        // axis keeps empty labels.
        leftAxis.setLabelCount(5, true);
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
        // get the legend (only possible after setting data)
        Legend l = binding.marketOneDetailKline.getLegend();
        l.setEnabled(false);

        binding.marketOneDetailKline.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // setMaLableVlaue recomputes the averages for this candle from yValsKline and
                // refreshes the MA texts.
                setMaLableVlaue(e.getXIndex());

                // The lower chart highlight uses the same x index and the data set index of this
                // selection.
                Highlight highlight = new Highlight(e.getXIndex(), dataSetIndex);
                Highlight[] highlights = new Highlight[1];
                highlights[0] = highlight;
                binding.marketOneDetailVolchart.highlightValues(highlights);

                int zhibiao = Utils.getIntValue(SilverStockDetailHorizontalActivity.this, "zhibiao_index");

                int offset0 = 0;
                int offset1 = 0;
                int offset2 = 0;

                // Each offset is the number of candles before a list's first entry, so unpadded
                // lists get positive offsets. With 100 candles and a 94-entry RSI6 list, offset0
                // is 6 and candle 50 reads entry 44. Lists that do not exist keep offset 0; CCI,
                // for example, fills only list 0.
                if (zhibiaoValList.size() > 0)
                    offset0 = yValsKline.size() - zhibiaoValList.get(0).size();
                if (zhibiaoValList.size() > 1)
                    offset1 = yValsKline.size() - zhibiaoValList.get(1).size();
                if (zhibiaoValList.size() > 2)
                    offset2 = yValsKline.size() - zhibiaoValList.get(2).size();


                switch (zhibiao) {
                    // The volume average lists hold one entry per bar, so the x index reads them
                    // directly.
                    case VOL_SET:
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(e.getXIndex()).getVal())
                                , "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(e.getXIndex()).getVal())
                                , "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(e.getXIndex()).getVal()));
                        break;
                    // caculateMACD and caculateKDJ pad their lists to the candle count, so for
                    // these two cases all offsets are 0.
                    case MACD_SET:
                        setKlineZhibiaoLable("MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal())
                                , "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset1).getVal())
                                , "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset2).getVal()));
                        break;
                    case KDJ_SET:
                        setKlineZhibiaoLable("KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal())
                                , "D:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset1).getVal())
                                , "J:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset2).getVal()));
                        break;
                    case RSI_SET:
                        // RSI and BIAS lists start at different candles, so the labels change only
                        // when the selected candle is at or past the latest start of the three. An
                        // earlier selection keeps the previous text.
                        if (e.getXIndex() >= Math.max(offset0, Math.max(offset1, offset2))) {
                            setKlineZhibiaoLable("RSI(6,12,24) RSI6:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal())
                                    , "RSI12:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset1).getVal())
                                    , "RSI24:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset2).getVal()));
                        }
                        break;
                    case BIAS_SET:
                        if (e.getXIndex() >= Math.max(offset0, Math.max(offset1, offset2))) {
                            setKlineZhibiaoLable("BIAS(6,12,24) BIAS6:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal())
                                    , "BIAS12:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset1).getVal())
                                    , "BIAS24:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset2).getVal()));
                        }
                        break;
                    case CCI_SET:
                        // CCI has a single list, so only offset0 decides whether the label
                        // changes.
                        if (e.getXIndex() >= offset0) {
                            setKlineZhibiaoLable("CCI(14) CCI14:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal())
                                    , ""
                                    , "");
                        }
                        break;
                    case BOLL_SET:
                        // After BOLL, zhibiaoValList holds the volume averages from caculateVOLMA,
                        // one per bar, so offset1 and offset2 are 0 here. The volume text shows
                        // the last bar, not the selected one.
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal())
                                , "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(e.getXIndex() - offset1).getVal())
                                , "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(e.getXIndex() - offset2).getVal()));
                        break;
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Keeps the lower chart in step with the candle chart. A long press highlights both, zoom
        // and pan move the lower chart to the candle chart's lowest visible index, and lifting the
        // finger clears the highlights and turns drag back on.
        binding.marketOneDetailKline.setOnChartGestureListener(new OnChartGestureListener() {
            float oldX;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                oldX = me.getX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Highlights are cleared on release, so a long-press highlight lasts only while
                // the finger is down.
                binding.marketOneDetailKline.setDragEnabled(true);
                binding.marketOneDetailKline.highlightValues(null);
                binding.marketOneDetailVolchart.highlightValues(null);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // Drag is switched off so the long press does not scroll the chart;
                // onChartGestureEnd switches it back on.
                binding.marketOneDetailKline.setDragEnabled(false);
                Highlight h = binding.marketOneDetailKline.getHighlightByTouchPoint(me.getX(), me.getY());
                binding.marketOneDetailKline.highlightValue(h);

                // The lower chart highlight uses data set 0 at the touched x index.
                Highlight volh = new Highlight(h.getXIndex(), 0);
                Highlight[] volHighlights = new Highlight[1];
                volHighlights[0] = volh;
                binding.marketOneDetailVolchart.highlightValues(volHighlights);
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
                // Applies the same scale factors at the touch point, then aligns the lower chart's
                // left edge with the candle chart's lowest visible index.
                binding.marketOneDetailVolchart.zoom(scaleX, scaleY, me.getX(), me.getY());
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());
                binding.marketOneDetailVolchart.invalidate();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());
            }
        });
    }

    //画指标参数的线
    private void initZhibiaoLineChar(int xCount) {
        // Draws every list in zhibiaoValList as a line, colored by position, for KDJ, RSI, BIAS
        // and CCI. zhibiaoValList must hold at most three lists, the length of lineColors. Axis
        // limits are reset so negative values fit.
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 10);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        // no description text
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
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);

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

        ArrayList<ILineDataSet> zhibiaoDataSets = new ArrayList<>();
        for (int i = 0; i < zhibiaoValList.size(); i++) {
            LineDataSet set = new LineDataSet(zhibiaoValList.get(i), "");
            set.setColor(lineColors[i]);
            set.setLineWidth(1f);
            set.setDrawValues(false);
            set.setDrawFilled(false);
            set.setDrawCircles(false);
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.format("%.02f", value);
                }
            });
            zhibiaoDataSets.add(set);
        }

        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }

        LineData zhibiaoLineData = new LineData(xVolVals, zhibiaoDataSets);

        CombinedData volData = new CombinedData(xVolVals);
        volData.setData(zhibiaoLineData);
        binding.marketOneDetailVolchart.setData(volData);

        // get the legend (only possible after setting data)
        Legend volLegend = binding.marketOneDetailVolchart.getLegend();
        volLegend.setEnabled(false);

        // Same 40 to 80 visible range and end position as the candle chart, so the lower chart
        // starts at the newest candle too.
        binding.marketOneDetailVolchart.setVisibleXRange(40, 80);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);

    }


    /**
     * Fills the MA texts above the candle chart for the candle at index. It shows values for the
     * enabled buttons and hides the title and value for the others.
     */
    public void setMaLableVlaue(int index) {
        // The MA values are rebuilt from the closes, because BOLL may have replaced the candle's
        // data. They are null when no MA button is enabled. In that case no branch below reads it.
        CandleExtEntry candleExtEntry = dealMa(yValsKline, index);

        // tmpIndex advances only for enabled buttons, in the same key order dealMa adds values (5,
        // 10, 20, 60, 120), so the two must stay in step. Values of 0 or below, including the -1
        // for too few candles, show as 0.00.
        int tmpIndex = 0;
        if (Utils.getBooleanValue(this, "button_status0")) {
            String showVal;
            if (candleExtEntry.getLineValues().get(tmpIndex) <= 0) {
                showVal = "0.00";
            } else {
                showVal = String.format("%.2f", candleExtEntry.getLineValues().get(tmpIndex));
            }

            binding.marketOneDetailKlineMa5Tv.setText(showVal);
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.VISIBLE);
            tmpIndex++;
        } else {
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status1")) {
            String showVal;
            if (candleExtEntry.getLineValues().get(tmpIndex) <= 0) {
                showVal = "0.00";
            } else {
                showVal = String.format("%.2f", candleExtEntry.getLineValues().get(tmpIndex));
            }
            binding.marketOneDetailKlineMa10Tv.setText(showVal);
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.VISIBLE);

            tmpIndex++;
        } else {
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status2")) {
            String showVal;
            if (candleExtEntry.getLineValues().get(tmpIndex) <= 0) {
                showVal = "0.00";
            } else {
                showVal = String.format("%.2f", candleExtEntry.getLineValues().get(tmpIndex));
            }
            binding.marketOneDetailKlineMa20Tv.setText(showVal);
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.VISIBLE);
            tmpIndex++;
        } else {
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status3")) {
            String showVal;
            if (candleExtEntry.getLineValues().get(tmpIndex) <= 0) {
                showVal = "0.00";
            } else {
                showVal = String.format("%.2f", candleExtEntry.getLineValues().get(tmpIndex));
            }
            binding.marketOneDetailKlineMa60Tv.setText(showVal);
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.VISIBLE);
            tmpIndex++;
        } else {
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status4")) {
            String showVal;
            if (candleExtEntry.getLineValues().get(tmpIndex) <= 0) {
                showVal = "0.00";
            } else {
                showVal = String.format("%.2f", candleExtEntry.getLineValues().get(tmpIndex));
            }
            binding.marketOneDetailKlineMa120Tv.setText(showVal);
            binding.marketOneDetailKlineMa120Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa120TitleTv.setVisibility(View.VISIBLE);
            tmpIndex++;
        } else {
            binding.marketOneDetailKlineMa120Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa120TitleTv.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one value and one color per enabled MA button, in the order 5, 10, 20, 60, 120, and
     * returns null when none is enabled. For index 3 the 5-period value is -1, because fewer than
     * five candles end there.
     */
    public CandleExtEntry dealMa(ArrayList<CandleEntry> tmpYValsKline, int index) {

        CandleExtEntry tmpExtLineEntry = new CandleExtEntry();
        List<Integer> lineColors = new ArrayList<>();
        List<Float> lineValues = new ArrayList<>();
        int j = 0;

        if (Utils.getBooleanValue(this, "button_status0")) {
            lineValues.add(caculateOneMA(5, tmpYValsKline, index));
            lineColors.add(Color.parseColor("#585858"));
            j++;
        }
        if (Utils.getBooleanValue(this, "button_status1")) {
            lineValues.add(caculateOneMA(10, tmpYValsKline, index));
            lineColors.add(Color.parseColor("#8b572a"));
            j++;
        }
        if (Utils.getBooleanValue(this, "button_status2")) {
            lineValues.add(caculateOneMA(20, tmpYValsKline, index));
            lineColors.add(Color.parseColor("#d0021b"));
            j++;
        }
        if (Utils.getBooleanValue(this, "button_status3")) {
            lineValues.add(caculateOneMA(60, tmpYValsKline, index));
            lineColors.add(Color.parseColor("#4d7bf3"));
            j++;
        }
        if (Utils.getBooleanValue(this, "button_status4")) {
            lineValues.add(caculateOneMA(120, tmpYValsKline, index));
            lineColors.add(Color.parseColor("#bd10e0"));
            j++;
        }


        tmpExtLineEntry.setLineValues(lineValues);
        tmpExtLineEntry.setLineColors(lineColors);
        tmpExtLineEntry.setLinesNum(j);

        if (j <= 0) {
            tmpExtLineEntry = null;
        }

        return tmpExtLineEntry;

    }

    /**
     * Packs the three band values into a CandleExtEntry: the upper band in cyan, the middle in
     * blue and the lower in red.
     */
    private CandleExtEntry dealBoll(ArrayList<CandleEntry> yValsKline, int i, double upValue, double middleValue, double lowValue) {
        CandleExtEntry tmpExtLineEntry = new CandleExtEntry();
        List<Integer> lineColors = new ArrayList<>();
        lineColors.add(Color.CYAN);
        lineColors.add(Color.BLUE);
        lineColors.add(Color.RED);
        List<Float> lineValues = new ArrayList<>();
        lineValues.add((float) upValue);
        lineValues.add((float) middleValue);
        lineValues.add((float) lowValue);
        tmpExtLineEntry.setLineValues(lineValues);
        tmpExtLineEntry.setLineColors(lineColors);
        tmpExtLineEntry.setLinesNum(3);

        return tmpExtLineEntry;
    }

    /**
     * Average of the num bar values ending at index i, or -1 when fewer than num bars exist. For
     * num 5 and i 6 it sums bars 2 to 6 and divides by 5; for i 3 it returns -1.
     */
    private float caculateOneVOLMA(int num, List<BarEntry> barEntrys, int i) {
        if (i >= num - 1) {
            float dayAverageValue = 0;

            for (int k = i - (num - 1); k <= i; k++) {
                dayAverageValue += barEntrys.get(k).getVal();
            }
            return dayAverageValue / num;

        } else {
            return -1;
        }

    }

    /**
     * Same window rule over closes: for num 10 and i 9 it averages the closes of candles 0 to 9,
     * and for any i below 9 it returns -1.
     */
    private float caculateOneMA(int num, List<CandleEntry> values, int i) {
        if (i >= num - 1) {
            float dayAverageValue = 0;

            for (int k = i - (num - 1); k <= i; k++) {
                dayAverageValue += values.get(k).getClose();
            }
            return dayAverageValue / num;

        } else {
            return -1;
        }

    }

    //切换图表
    private void switchLineChart(int index) {
        // Any index other than 0 or 1 hides both containers.
        for (int i = 0; i < charViews.length; i++) {
            if (i == index) {
                charViews[i].setVisibility(View.VISIBLE);
            } else {
                charViews[i].setVisibility(View.GONE);
            }
        }
    }


    /**
     * Runs TA-Lib stoch on the candles with period 9 and two 3-period EMA smoothings, then derives
     * J. It stores K, D and J padded with zeros, so each list has one entry per candle.
     */
    private void caculateKDJ() {
        high = new double[yValsKline.size()];
        low = new double[yValsKline.size()];
        close = new double[yValsKline.size()];

        MInteger outBegIdx = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] outFastK = new double[yValsKline.size()];
        double[] outFastD = new double[yValsKline.size()];
        double[] outFastJ = new double[yValsKline.size()];


        int i = 0;
        for (CandleEntry candleEntry : yValsKline) {
            high[i] = candleEntry.getHigh();
            low[i] = candleEntry.getLow();
            close[i] = candleEntry.getClose();
            i++;
        }

        // outFastK and outFastD receive the stoch results from index 0, and outBegIdx is the
        // candle the first result belongs to.
        lib.stoch(0, high.length - 1, high, low, close, 9, 3, MAType.Ema, 3, MAType.Ema, outBegIdx, outNBElement, outFastK, outFastD);


        for (int j = 0; j < outFastK.length; j++) {
            // J is 3K - 2D; for example, K 60 and D 50 give J 80. The loop runs over the whole
            // array, so slots after outNBElement hold 0.
            outFastJ[j] = 3 * outFastK[j] - 2 * outFastD[j];
        }

        zhibiaoValList.clear();
        ArrayList<Entry> kValList = new ArrayList<>();
        ArrayList<Entry> dValList = new ArrayList<>();
        ArrayList<Entry> jValList = new ArrayList<>();

        // Zero entries fill the warm-up candles, so each list index equals the candle index and
        // the label offsets stay 0.
        for (int j = 0; j < outBegIdx.value; j++) {
            kValList.add(new Entry(0, j));
            dValList.add(new Entry(0, j));
            jValList.add(new Entry(0, j));
        }

        for (int j = 0; j < outNBElement.value; j++) {
            kValList.add(new Entry((float) outFastK[j], outBegIdx.value + j));
            dValList.add(new Entry((float) outFastD[j], outBegIdx.value + j));
            jValList.add(new Entry((float) outFastJ[j], outBegIdx.value + j));
        }

        zhibiaoValList.add(kValList);
        zhibiaoValList.add(dValList);
        zhibiaoValList.add(jValList);

    }

    /**
     * Runs TA-Lib RSI with periods 6, 12 and 24 on the closes. No padding is added, so each list
     * starts at its own outBegIdx and the three lists can differ in length.
     */
    private void caculateRSI() {
        close = new double[yValsKline.size()];

        MInteger outBegIdx = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] outReal6 = new double[yValsKline.size()];
        double[] outReal12 = new double[yValsKline.size()];
        double[] outReal24 = new double[yValsKline.size()];


        ArrayList<Entry> rsi6ValList = new ArrayList<>();
        ArrayList<Entry> rsi12ValList = new ArrayList<>();
        ArrayList<Entry> rsi24ValList = new ArrayList<>();


        int i = 0;
        for (CandleEntry candleEntry : yValsKline) {
            close[i] = candleEntry.getClose();
            i++;
        }
        // outBegIdx and outNBElement are overwritten by every call, so each loop must run right
        // after its own call.
        lib.rsi(0, close.length - 1, close, 6, outBegIdx, outNBElement, outReal6);

        for (int j = 0; j < outNBElement.value; j++) {
            rsi6ValList.add(new Entry((float) outReal6[j], outBegIdx.value + j));
        }

        lib.rsi(0, close.length - 1, close, 12, outBegIdx, outNBElement, outReal12);
        for (int j = 0; j < outNBElement.value; j++) {
            rsi12ValList.add(new Entry((float) outReal12[j], outBegIdx.value + j));
        }

        lib.rsi(0, close.length - 1, close, 24, outBegIdx, outNBElement, outReal24);
        for (int j = 0; j < outNBElement.value; j++) {
            rsi24ValList.add(new Entry((float) outReal24[j], outBegIdx.value + j));
        }


        zhibiaoValList.clear();
        zhibiaoValList.add(rsi6ValList);
        zhibiaoValList.add(rsi12ValList);
        zhibiaoValList.add(rsi24ValList);

    }

    /**
     * Computes BIAS for 6, 12 and 24 periods as the percent distance of the close from its simple
     * moving average. The lists named rsi hold these BIAS values, without padding.
     */
    private void caculateBIAS() {
        close = new double[yValsKline.size()];

        MInteger outBegIdx = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] outReal6 = new double[yValsKline.size()];
        double[] outReal12 = new double[yValsKline.size()];
        double[] outReal24 = new double[yValsKline.size()];


        ArrayList<Entry> rsi6ValList = new ArrayList<>();
        ArrayList<Entry> rsi12ValList = new ArrayList<>();
        ArrayList<Entry> rsi24ValList = new ArrayList<>();


        int i = 0;
        for (CandleEntry candleEntry : yValsKline) {
            close[i] = candleEntry.getClose();
            i++;
        }

        lib.sma(0, close.length - 1, close, 6, outBegIdx, outNBElement, outReal6);

        for (int j = 0; j < outNBElement.value; j++) {
            // outReal6[j] pairs with close[outBegIdx + j]. A close of 10.5 and an average of 10.0
            // give (10.5 - 10.0) / 10.0 * 100 = 5.0.
            outReal6[j] = (close[outBegIdx.value + j] - outReal6[j]) / outReal6[j] * 100;
            rsi6ValList.add(new Entry((float) outReal6[j], outBegIdx.value + j));
        }

        lib.sma(0, close.length - 1, close, 12, outBegIdx, outNBElement, outReal12);

        for (int j = 0; j < outNBElement.value; j++) {
            outReal12[j] = (close[outBegIdx.value + j] - outReal12[j]) / outReal12[j] * 100;
            rsi12ValList.add(new Entry((float) outReal12[j], outBegIdx.value + j));
        }

        lib.sma(0, close.length - 1, close, 24, outBegIdx, outNBElement, outReal24);
        for (int j = 0; j < outNBElement.value; j++) {
            outReal24[j] = (close[outBegIdx.value + j] - outReal24[j]) / outReal24[j] * 100;
            rsi24ValList.add(new Entry((float) outReal24[j], outBegIdx.value + j));
        }


        zhibiaoValList.clear();

        zhibiaoValList.add(rsi6ValList);
        zhibiaoValList.add(rsi12ValList);
        zhibiaoValList.add(rsi24ValList);

    }


    /**
     * Runs TA-Lib MACD with 12, 26 and 9 on the closes. It stores DIF, DEA and the histogram with
     * zero padding and builds macdColors alongside, so bars and colors share indexes.
     */
    private void caculateMACD() {
        close = new double[yValsKline.size()];

        MInteger outBegIdx = new MInteger();
        MInteger outNBElement = new MInteger();

        double[] outRealDIF = new double[yValsKline.size()];
        double[] outRealDEA = new double[yValsKline.size()];
        double[] outRealMACD = new double[yValsKline.size()];


        ArrayList<Entry> dIFValList = new ArrayList<>();
        ArrayList<Entry> dEAValList = new ArrayList<>();
        ArrayList<Entry> mACDValList = new ArrayList<>();


        int i = 0;
        for (CandleEntry candleEntry : yValsKline) {
            close[i] = candleEntry.getClose();
            i++;
        }

        lib.macd(0, close.length - 1, close, 12, 26, 9, outBegIdx, outNBElement, outRealDIF, outRealDEA, outRealMACD);
        macdColors.clear();
        // If outBegIdx is 33 for 100 candles, each list gets 33 zero entries and 67 computed ones,
        // and macdColors starts with 33 red entries.
        for (int j = 0; j < outBegIdx.value; j++) {
            dIFValList.add(new Entry(0, j));
            dEAValList.add(new Entry(0, j));
            mACDValList.add(new Entry(0, j));
            macdColors.add(redColor);
        }

        for (int j = 0; j < outNBElement.value; j++) {
            dIFValList.add(new Entry((float) outRealDIF[j], outBegIdx.value + j));
            dEAValList.add(new Entry((float) outRealDEA[j], outBegIdx.value + j));
            mACDValList.add(new Entry((float) outRealMACD[j], outBegIdx.value + j));
            // Negative histogram values are green; zero and above are red.
            if (outRealMACD[j] < 0) {
                macdColors.add(greenColor);
            } else {
                macdColors.add(redColor);
            }
        }

        zhibiaoValList.clear();

        zhibiaoValList.add(dIFValList);
        zhibiaoValList.add(dEAValList);
        zhibiaoValList.add(mACDValList);
    }


    /**
     * Computes 5- and 10-bar volume averages for every bar in volValues, with -1 where too few
     * bars exist, so both lists match volValues in length and index.
     */
    private void caculateVOLMA() {
        int i = 0;
        zhibiaoValList.clear();

        ArrayList<Entry> ma5ValList = new ArrayList<>();
        ArrayList<Entry> ma10ValList = new ArrayList<>();

        for (BarEntry barEntry : volValues) {
            ma5ValList.add(new Entry(caculateOneVOLMA(5, volValues, i), i));
            ma10ValList.add(new Entry(caculateOneVOLMA(10, volValues, i), i));
            i++;

        }
        zhibiaoValList.clear();
        zhibiaoValList.add(ma5ValList);
        zhibiaoValList.add(ma10ValList);
    }

    /**
     * Runs TA-Lib CCI with period 14 on high, low and close, and stores one unpadded list that
     * starts at outBegIdx.
     */
    private void caculateCCI() {

        high = new double[yValsKline.size()];
        low = new double[yValsKline.size()];
        close = new double[yValsKline.size()];
        MInteger outBegIdx = new MInteger();
        MInteger outNBElement = new MInteger();
        double[] outReal = new double[yValsKline.size()];

        int i = 0;
        for (CandleEntry candleEntry : yValsKline) {
            high[i] = candleEntry.getHigh();
            low[i] = candleEntry.getLow();
            close[i] = candleEntry.getClose();
            i++;
        }

        lib.cci(0, high.length - 1, high, low, close, 14, outBegIdx, outNBElement, outReal);

        for (int j = 0; j < outReal.length; j++) {
        }
        zhibiaoValList.clear();
        ArrayList<Entry> cciValList = new ArrayList<>();
        for (int j = 0; j < outNBElement.value; j++) {
            cciValList.add(new Entry((float) outReal[j], outBegIdx.value + j));
        }

        zhibiaoValList.add(cciValList);
    }

    /**
     * Runs TA-Lib Bollinger bands (20 periods, 2 deviations up and down, EMA) and writes them into
     * the candles' data, replacing the MA data set in onQuoteKlineCallback. It does not touch
     * zhibiaoValList.
     */
    private void caculateBOLL() {
        close = new double[yValsKline.size()];
        MInteger outBegIdx = new MInteger();
        MInteger outNBElement = new MInteger();

        double[] outRealUpperBand = new double[yValsKline.size()];
        double[] outRealMiddleBand = new double[yValsKline.size()];
        double[] outRealLowerBand = new double[yValsKline.size()];

        int i = 0;
        for (CandleEntry candleEntry : yValsKline) {
            close[i] = candleEntry.getClose();
            i++;
        }

        lib.bbands(0, close.length - 1, close, 20, 2, 2, MAType.Ema, outBegIdx, outNBElement, outRealUpperBand, outRealMiddleBand, outRealLowerBand);

        // Warm-up candles before outBegIdx get null data, which removes the MA values they held.
        for (int j = 0; j < outBegIdx.value; j++) {
            yValsKline.get(j).setData(null);
        }

        for (int j = 0; j < outNBElement.value; j++) {
            // Band result j belongs to candle outBegIdx + j.
            yValsKline.get(outBegIdx.value + j).setData(dealBoll(yValsKline, j + outBegIdx.value, outRealUpperBand[j], outRealMiddleBand[j], outRealLowerBand[j]));
        }

    }

    /**
     * Takes the first element of the event list as DynaData, copies its fields into the header
     * state, sets the open, high and low texts, then redraws the header through initTitleView.
     * Priority 1 runs this subscriber before default-priority ones for the same event on the same
     * thread. The event list must not be empty.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDetailDynaCallback(TDDynaEvent event) {
        Lightingsg.DynaData geGuDongTai = (Lightingsg.DynaData) event.getDataList().get(0);

        zuoShou = geGuDongTai.getZuoShouPanJia();
        zuixinjia = geGuDongTai.getZuiXinJia();
        zhangdie = geGuDongTai.getZhangDie();
        zhangfu = geGuDongTai.getZhangDieFu();
        junjia = geGuDongTai.getPingJunJia();
        chengjiaoliang = geGuDongTai.getChengJiaoLiang();
        chengjiaoe = geGuDongTai.getChengJiaoJinE();

        // shijian goes through Utils.getDateDaySureTD before initTitleView formats it as HH:mm.
        shijian = Utils.getDateDaySureTD(geGuDongTai.getShiJian());

        String strNew = Utils.replareZero(String.format("%.02f", geGuDongTai.getZuiXinJia() / TDStockInterface.UNIT));
        binding.marketOneDetailKaipan.setText(Utils.dataShows(strNew, String.format("%.02f", geGuDongTai.getKaiPanJia() / TDStockInterface.UNIT)));
        binding.marketOneDetailZuigao.setText(Utils.dataShows(strNew, String.format("%.02f", geGuDongTai.getZuiGaoJia() / TDStockInterface.UNIT)));
        binding.marketOneDetailZuidi.setText(Utils.dataShows(strNew, String.format("%.02f", geGuDongTai.getZuiDiJia() / TDStockInterface.UNIT)));

        initTitleView();

    }

    /**
     * Rebuilds the intraday price list, the second line and the volume bars from the first MinList
     * of the event, then redraws both charts. An empty event list, or a MinList without rows,
     * leaves everything as it was.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteMinCallback(TDMinHorizontalEvent event) {
        if (event.getDataList().size() >= 1) {
            Lightingsg.MinList minSingle = (Lightingsg.MinList) event.getDataList().get(0);
            if (minSingle.getDataList().size() < 1) {
                return;
            }
            int i = 0;

            // Cleared only after the empty checks above, so a blank response does not wipe the
            // charts.
            yValsTimelineChengJiaoJia.clear();
            yValsTimelineJunJia.clear();

            volValues.clear();
            volColors.clear();

            long preValue = 0, preJunJiaValue = 0;


            for (Lightingsg.MinData fenShi : minSingle.getDataList()) {
                volValues.add(new BarEntry(fenShi.getChengJiaoLiang(), i));

                // Bars are red when getShouPanJia() is at least getKaiPanJia(), and green
                // otherwise.
                if (fenShi.getShouPanJia() >= fenShi.getKaiPanJia()) {
                    volColors.add(redColor);
                } else {
                    volColors.add(greenColor);
                }
                // 无成交价时沿用上一个有效值
                if (fenShi.getShouPanJia() == 0) {
                    // A row with price 0 repeats the last non-zero pair: prices 10.2, 0, 10.3 plot
                    // as 10.2, 10.2, 10.3. A zero before any non-zero row plots 0, since preValue
                    // starts at 0.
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


            // The label row shows the last row's time, price and second value, read directly even
            // when that row's price is 0.
            Lightingsg.MinData fenShi = (Lightingsg.MinData) minSingle.getDataList().get(minSingle.getDataList().size() - 1);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Utils.getDateDaySureTD(fenShi.getShiJian()));
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            binding.marketOneDetailFenshiTimeTv.setText(sdf.format(calendar.getTime()));
            binding.marketOneDetailFenshiPriceTv.setText(String.format("%.02f", fenShi.getShouPanJia() / TDStockInterface.UNIT));
            binding.marketOneDetailFenshiJunjiaTv.setText(String.format("%.02f", fenShi.getPingJunJia() / TDStockInterface.UNIT));
            binding.marketOneDetailFenshiLableLl.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineLableLl.setVisibility(View.GONE);
            // initMinView and initVolView rebuild the chart data objects from the refilled lists,
            // so the new rows appear on the following invalidate.
            initMinView();
            binding.marketOneDetailTimechart.invalidate();

            initVolView(tdStockCodeIndex.getFenShiShuLiang());
            binding.marketOneDetailVolchart.invalidate();

        }
    }


    /**
     * Turns the first KlineList into candles, dates and volume bars, and attaches MA values to
     * each candle. It swaps them into the live lists, rebuilds the candle chart at the newest
     * candle, and refreshes the lower chart through setZhibiaoView. The event list must not be
     * empty.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteKlineCallback(TDKlineHorizontalEvent event) {
        Lightingsg.KlineList klineSingle = (Lightingsg.KlineList) event.getDataList().get(0);

        xValsKlineTmp.clear();
        yValsKlineTmp.clear();
        volValues.clear();
        volColors.clear();

        SimpleDateFormat sdf;
        // Every type, including the daily, weekly and monthly ones, formats dates as MM/dd.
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

        int j = 0;
        for (int i = 0; i < klineSingle.getDataList().size(); i++) {
            // Rows with a price of 0 or less are skipped, and j numbers only the kept rows, so
            // candles and bars share gap-free indexes. Rows 0, 1 and 2 with row 1 skipped become
            // indexes 0 and 1.
            if (klineSingle.getData(i).getShouPanJia() > 0) {
                xValsKlineTmp.add(sdf.format(new Date(Utils.getDateDaySureTD(klineSingle.getData(i).getShiJian()))));
                yValsKlineTmp.add(new CandleEntry(j, klineSingle.getData(i).getZuiGaoJia() / TDStockInterface.UNIT
                        , klineSingle.getData(i).getZuiDiJia() / TDStockInterface.UNIT
                        , klineSingle.getData(i).getKaiPanJia() / TDStockInterface.UNIT
                        , klineSingle.getData(i).getShouPanJia() / TDStockInterface.UNIT));
                j++;

                volValues.add(new BarEntry(klineSingle.getData(i).getChengJiaoLiang(), j - 1));
                // Rising or flat bars are filled white and falling ones green; initKLineVolView
                // gives every bar a border of width 1f.
                if (klineSingle.getData(i).getShouPanJia() >= klineSingle.getData(i).getKaiPanJia()) {
                    volColors.add(Color.parseColor("#ffffff"));
                } else {
                    volColors.add(greenColor);
                }
            }
        }

        // MA values are attached while the data is still in the staging list; dealMa reads only
        // candles up to the given index of that same list.
        for (int i = 0; i < yValsKlineTmp.size(); i++) {
            yValsKlineTmp.get(i).setData(dealMa(yValsKlineTmp, i));
        }

        // The live lists are cleared and refilled in place rather than replaced, so existing
        // references to yValsKline stay valid.
        xValsKline.clear();
        yValsKline.clear();
        xValsKline.addAll(xValsKlineTmp);
        yValsKline.addAll(yValsKlineTmp);


        // The MA labels start at the newest candle. They are set only when at least one candle
        // was kept, otherwise the index would be -1.
        if (yValsKline.size() > 0) {
            setMaLableVlaue(yValsKline.size() - 1);
        }


        CandleDataSet dataSet = new CandleDataSet(yValsKline, "Data Set");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setShadowColor(Color.DKGRAY);
        dataSet.setShadowWidth(0.7f);
        dataSet.setDecreasingColor(Color.parseColor("#3A8C13"));
        dataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        dataSet.setIncreasingColor(Color.parseColor("#ef5e61"));
        dataSet.setNeutralColor(Color.parseColor("#ef5e61"));
        dataSet.setShadowColorSameAsCandle(true);

        CandleData data = new CandleData(xValsKline, dataSet);
        binding.marketOneDetailKline.setData(data);
        // Shows 40 to 80 candles and moves the view to the newest one.
        binding.marketOneDetailKline.setVisibleXRange(40, 80);

        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);
        binding.marketOneDetailKline.invalidate();

        //保证kline显示填满屏幕
        if (null == handlerChar) {
            // Created only on the first K-line response, so the 100 ms redraw happens once per
            // activity instance.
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

        // Runs after yValsKline and volValues are filled, because every indicator reads them.
        setZhibiaoView();
    }


    /**
     * Builds the lower chart for the indicator stored under zhibiao_index from the current candles
     * and volumes, and sets the label row from the last value of each list. When volValues is
     * empty it only logs and leaves the lower chart unchanged.
     */
    public void setZhibiaoView() {
        int zhibiao = Utils.getIntValue(this, "zhibiao_index");
        // The K-line view is moved to its newest candle.
        binding.marketOneDetailKline.setVisibleXRange(40, 80);
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);

        if (volValues.size() == 0) {
            Log.e("DVLSNLSDV", "===============volValues======stockIndexH======" + volValues.size());
        } else {
            switch (zhibiao) {
                case VOL_SET:
                    caculateVOLMA();
                    initKLineVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    // Labels are set only when both lists are non-empty; otherwise the previous
                    // label text stays.
                    if (zhibiaoValList.get(0).size() != 0 && zhibiaoValList.get(1).size() != 0) {
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal())
                                , "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal())
                                , "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()));
                    }
                    break;
                case MACD_SET:
                    caculateMACD();
                    initMACDVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    if (zhibiaoValList.get(0).size() != 0 && zhibiaoValList.get(1).size() != 0 && zhibiaoValList.get(2).size() != 0) {
                        setKlineZhibiaoLable("MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal())
                                , "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal())
                                , "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    }
                    break;
                case KDJ_SET:
                    caculateKDJ();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    if (zhibiaoValList.get(0).size() != 0 && zhibiaoValList.get(1).size() != 0 && zhibiaoValList.get(2).size() != 0) {
                        setKlineZhibiaoLable("KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal())
                                , "D:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal())
                                , "J:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    }
                    break;
                case RSI_SET:
                    caculateRSI();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    if (zhibiaoValList.get(0).size() != 0 && zhibiaoValList.get(1).size() != 0 && zhibiaoValList.get(2).size() != 0) {
                        setKlineZhibiaoLable("RSI(6,12,24) RSI6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal())
                                , "RSI12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal())
                                , "RSI24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    }
                    break;
                case BIAS_SET:
                    caculateBIAS();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    if (zhibiaoValList.get(0).size() != 0 && zhibiaoValList.get(1).size() != 0 && zhibiaoValList.get(2).size() != 0) {
                        setKlineZhibiaoLable("BIAS(6,12,24) BIAS6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal())
                                , "BIAS12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal())
                                , "BIAS24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    }
                    break;
                case CCI_SET:
                    caculateCCI();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    if (zhibiaoValList.get(0).size() != 0) {
                        setKlineZhibiaoLable("CCI(14) CCI14:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal())
                                , ""
                                , "");
                    }
                    break;
                case BOLL_SET:
                    // BOLL takes two steps. caculateBOLL writes the bands into the candles, then
                    // caculateVOLMA fills zhibiaoValList for the volume chart. initKlineChart runs
                    // again before both charts are redrawn.
                    caculateBOLL();
                    caculateVOLMA();

                    initKlineChart();
                    initKLineVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailKline.invalidate();
                    if (zhibiaoValList.get(0).size() != 0 && zhibiaoValList.get(1).size() != 0) {
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal())
                                , "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal())
                                , "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()));
                    }
                    break;
                // MA_SET, and any index without a case, falls back to plain volume bars over the
                // candle count.
                default:
                    initVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    break;
            }
        }
    }

    /**
     * 给YAxis添加分割线
     *
     * @param leftYAxis   要添加分割线的y轴
     * @param bottomLine  最低线
     * @param topLine     最高线
     * @param statuNumber 1:以昨收为中线 2:以最高最低的中点为中线
     */
    private void addLines(YAxis leftYAxis, float bottomLine, float topLine, int statuNumber) {
        int preDecimalColor = Color.parseColor("#cbcbcb");
        int postDecimalColor = Color.parseColor("#e7e7e7");
        int decimalTextColor = Color.parseColor("#3A8C13");
        int greyTextColor = Color.parseColor("#888888");
        int redTextColor = Color.parseColor("#d90e00");
        String specialPattern = "%.2f";

        float midLine;

        // Mode 1 centers on zuoShou / 10000f, mode 2 on the midpoint of the bounds, and any other
        // value on 0.
        if (statuNumber == 1) {
            midLine = zuoShou / 10000f;
        } else if (statuNumber == 2) {
            midLine = (bottomLine + topLine) / 2;
        } else {
            midLine = 0;
        }


        // The two dashed lines sit halfway between the mid line and each bound. Bounds 9.70 and
        // 10.30 with a mid line of 10.00 give 10.15 and 9.85.
        float topSpeLine = (midLine + topLine) / 2;
        float bottomSpeLine = (midLine + bottomLine) / 2;


        //分为五份 上面两条 下面两条
        leftYAxis.removeAllLimitLines();


        // Old lines were removed just before, since this runs on every intraday redraw. The upper
        // two labels use redTextColor, the lower two decimalTextColor and the mid line
        // greyTextColor. The top label sits below its line and the others above, which keeps the
        // text within the plotted range.
        LimitLine topLimitLine = new LimitLine(topLine, String.format(specialPattern, topLine));
        topLimitLine.setLineColor(preDecimalColor);
        topLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        topLimitLine.setTextSize(8f);
        topLimitLine.setTextColor(redTextColor);
        topLimitLine.disableDashedLine();

        LimitLine topSpeLimitLine = new LimitLine(topSpeLine, String.format(specialPattern, topSpeLine));
        topSpeLimitLine.setLineColor(preDecimalColor);
        topSpeLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        topSpeLimitLine.setTextSize(8f);
        topSpeLimitLine.setTextColor(redTextColor);
        topSpeLimitLine.enableDashedLine(10, 10, 0);

        LimitLine midLimitLine = new LimitLine(midLine, String.format(specialPattern, midLine));
        midLimitLine.setLineColor(postDecimalColor);
        midLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        midLimitLine.setTextSize(8f);
        midLimitLine.setTextColor(greyTextColor);
        midLimitLine.disableDashedLine();

        LimitLine belSpeLimitLine = new LimitLine(bottomSpeLine, String.format(specialPattern, bottomSpeLine));
        belSpeLimitLine.setLineColor(preDecimalColor);
        belSpeLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        belSpeLimitLine.setTextSize(8f);
        belSpeLimitLine.setTextColor(decimalTextColor);
        belSpeLimitLine.enableDashedLine(10, 10, 0);

        LimitLine belLimitLine = new LimitLine(bottomLine, String.format(specialPattern, bottomLine));
        belLimitLine.setLineColor(preDecimalColor);
        belLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        belLimitLine.setTextSize(8f);
        belLimitLine.setTextColor(decimalTextColor);
        belLimitLine.disableDashedLine();

        leftYAxis.addLimitLine(topLimitLine);
        leftYAxis.addLimitLine(topSpeLimitLine);
        leftYAxis.addLimitLine(midLimitLine);
        leftYAxis.addLimitLine(belSpeLimitLine);
        leftYAxis.addLimitLine(belLimitLine);
    }


    /**
     * Stops the refresh loop while the screen is not in the foreground; onResume starts it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    /**
     * 根据chartPosition选中对应的图表页
     */
    private void intoChoicePosition() {
        // check() runs the tab listener synchronously, so FIRST_Horizontal is only seen set inside
        // that call. A chartPosition outside 0 to 3 checks no tab.
        if (chartPosition != 0)
            FIRST_Horizontal = true;
        switch (chartPosition) {
            case 0:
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
        }
        FIRST_Horizontal = false;
    }

    /**
     * Top label value for the volume chart. It is a field so it keeps its last value when
     * showVolHighData computes nothing new.
     */
    private float lnumber = 0f;

    /**
     * Returns the text for the top of the volume axis. For chartPosition 0 or 1 it is the largest
     * volume when more than 10 bars exist, else 0. For other tabs it is recomputed only when
     * exactly 500 bars exist, from bars 301 to 499; otherwise the previous value is kept.
     */
    private String showVolHighData() {
        float lshow = 0f;
        Log.e("DSVDSVDGDVSDFVDGV", "=====size==========" + volValues.size());
        if (chartPosition == 0 || chartPosition == 1) {
            lnumber = 0f;
            if (volValues.size() > 10) {
                for (int i = 0; i < volValues.size(); i++) {
                    if (volValues.get(i).getVal() > lnumber) {
                        lnumber = volValues.get(i).getVal();
                    }
                }
            }
        } else {
            // 只取第300条之后的最大成交量
            if (volValues.size() == 500) {
                for (int i = 0; i < volValues.size(); i++) {
                    if (i > 300) {
                        float lastData = volValues.get(i).getVal();
                        if (lastData > lshow) {
                            lshow = lastData;
                        }
                    }
                }
                lnumber = lshow;
            }
        }

        Log.e("LSDNVLDVSDV", "===========chartPosition=======" + chartPosition);
        Log.e("LSDNVLDVSDV", "===========lnumber=======" + lnumber);

        return StringUtil.getAdjustNumber((long) lnumber);
    }
}
