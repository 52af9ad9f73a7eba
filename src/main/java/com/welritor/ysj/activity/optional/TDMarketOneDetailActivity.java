/*
 * Drives one instrument's detail screen: a quote header, a minute chart and a candle chart, plus
 * one lower chart that shows volume or a chosen indicator. Requests go out through
 * TDStockInterface. The replies come back as sticky EventBus events on the main thread, and their
 * handlers refill the shared lists (volValues, yValsKline, zhibiaoValList and others) and rebuild
 * the charts. While the screen is resumed, a Handler reposts a runnable that repeats the quote
 * request and the last chart request at an interval read from preferences. Indicator series are
 * computed with TA-Lib Core from candle prices, and MA or band overlays ride on each candle as
 * CandleExtEntry data.
 */
package com.welritor.ysj.activity.optional;

import LIGHTINGSG.Lightingsg;

import android.annotation.TargetApi;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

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
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.Thing;
import com.tictactec.ta.lib.Core;
import com.tictactec.ta.lib.MAType;
import com.tictactec.ta.lib.MInteger;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.detail.MarketWDFragmentTD;
import com.welritor.ysj.adapter.FragmentTabAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.entity.event.OptainalStockEvent;
import com.welritor.ysj.base.entity.event.TDDynaEvent;
import com.welritor.ysj.base.entity.event.TDKlineEvent;
import com.welritor.ysj.base.entity.event.TDMinEvent;
import com.welritor.ysj.base.entity.realm.OptionalTDStock;
import com.welritor.ysj.base.entity.realm.TDStockCodeIndex;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.base.interfaces.TDStockInterface;
import com.welritor.ysj.base.utils.CommonTool;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.base.widget.MarketKLinePop;
import com.welritor.ysj.base.widget.MyScrollView;
import com.welritor.ysj.databinding.TdmarketOneDetailBinding;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自选
 * 行情分栏操作页面
 */
public class TDMarketOneDetailActivity extends BaseActivity {
    /**
     * Indicator codes compared with the stored "zhibiao_index" value in setZhibiaoView and in the
     * candle selection listener; setZhibiaoView also uses them as indexes into
     * MarketOneDetailChoice.PLANETS for the button caption.
     */
    public static final int BIAS_SET = 4;
    public static final int BOLL_SET = 6;
    public static final int CCI_SET = 5;
    /**
     * Request code used to start the horizontal screen. onActivityResult compares it with the
     * result code, so that screen's chartPosition is read back only when it finishes with this
     * value as its result.
     */
    public static final int HORIZONTAL_ACTIVITY = 102;
    public static final int KDJ_SET = 2;
    public static final int MACD_SET = 1;
    public static final int MA_SET = 10;
    public static final int RSI_SET = 3;
    public static final int VOL_SET = 0;
    /**
     * Created in onCreate before EventBus registration; every event handler writes to views
     * through it.
     */
    private TdmarketOneDetailBinding binding;

    /**
     * Opened when the activity object is built, queried in initData and closed at the very end of
     * onDestroy.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * Filled from the intent and the index row in initData; the empty defaults only hold until
     * then. All three values travel to the horizontal screen as extras.
     */
    String stockCode = "";
    String stockName = "";
    String stockNumber = "";
    String intentType = "";

    /**
     * Selected chart tab: 0 is the minute chart, and 1 to 3 are the "1min", "1day" and "week"
     * candle requests, matching radio0 to radio3. It is passed to the horizontal screen and read
     * back from its result, and it decides how showVolHighData finds the volume maximum.
     */
    private int chartPosition = 0;
    /**
     * Two chart containers: the minute layout at index 0 and the candle layout at index 1.
     * switchLineChart shows one and hides the other, so initChart has to fill both slots before
     * that method is called.
     */
    View[] charViews = new View[2];
    /**
     * 分时
     */
    ArrayList<String> xValsTimeline = new ArrayList<>();
    /**
     * Minute close and average-price series, one entry per minute with the minute's ordinal as x
     * index; onQuoteMinCallback clears and refills both in the same loop, so they stay equal in
     * length.
     */
    ArrayList<Entry> yValsTimelineChengJiaoJia = new ArrayList<>();
    ArrayList<Entry> yValsTimelineJunJia = new ArrayList<>();
    /**
     * Volume bars and their colors, kept parallel by index. The minute handler and the candle
     * handler both clear and refill them, so they describe whichever data arrived last, and the
     * lower-chart builders read them as they stand.
     */
    ArrayList<BarEntry> volValues = new ArrayList<>();
    List<Integer> volColors = new ArrayList<>();
    /**
     * Candles on screen and their date labels. The handler fills the Tmp lists first, attaches MA
     * data to them, and only then copies them in, so the displayed lists change in a single step.
     */
    ArrayList<CandleEntry> yValsKline = new ArrayList<>();
    ArrayList<String> xValsKline = new ArrayList<>();
    ArrayList<CandleEntry> yValsKlineTmp = new ArrayList<>();
    ArrayList<String> xValsKlineTmp = new ArrayList<>();

    /**
     * 成交量
     */
    String[] xVolVals;
    /**
     * Indicator line colors by series position; initKLineVolView starts at index 1, so its two
     * volume MA lines take the second and third colors.
     */
    int[] lineColors = {Color.parseColor("#585858"), Color.parseColor("#8b572a"), Color.parseColor("#d0021b")};

    /**
     * Up to three indicator series, rebuilt by each caculate method. KDJ and MACD lists are padded
     * to one entry per candle, while RSI, BIAS and CCI lists start at TA-Lib's first valid index;
     * the selection listener maps between the two with offsets.
     */
    private List<ArrayList<Entry>> zhibiaoValList = new ArrayList<>();
    /**
     * One bar color per MACD entry, filled by caculateMACD in the same order as the histogram
     * list.
     */
    List<Integer> macdColors = new ArrayList<>();

    /**
     * A single TA-Lib Core reused for every indicator call; each call gets fresh output arrays and
     * MInteger holders.
     */
    private Core lib = new Core();

    /**
     * Price arrays sized to the current candle count; each indicator method reallocates the ones
     * it needs before calling TA-Lib.
     */
    double[] high, low, close;
    /**
     * 左收
     */
    long zuoShou;
    /**
     * Unscaled values from the latest quote event, handed to the horizontal screen as extras; the
     * sign of zhangdie also sets zhangFlag. zuoShou starts from the intent and is taken from the
     * quote while it is still 0.
     */
    long zuixinjia, zhangdie, zhangfu, junjia, chengjiaoliang, shijian;
    double chengjiaoe;
    //自选fragment
    MarketWDFragmentTD marketWDFragment = new MarketWDFragmentTD();
    //颜色
    int color = Color.RED;
    /**
     * Resolved from color resources in initTitleView and used for the header, the minute volume
     * bars and the MACD bars.
     */
    private int redColor;
    private int greenColor;
    //假如是横屏的话
    private boolean haveIntoHorizontal = false;
    //图表延迟刷新
    private Handler handlerChar = null;
    /**
     * Detached copy of the index row for stockCode, or null when no row matches. initTitleView,
     * initChart and the minute handler read its session times and minute count, so they rely on a
     * matching row having been found.
     */
    private TDStockCodeIndex tdStockCodeIndex = null;
    /**
     * 设置选实时刷新
     */
    Handler handler = new Handler();
    /**
     * Each run picks a delay from the network type and a stored preference, sends the refresh
     * requests, then reposts itself with that delay.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            long delayTime;
            // On Wi-Fi only setting 1 (5 s) keeps polling; on mobile data, settings 1 to 4 map to
            // 5, 15, 30 and 60 seconds. For example, refreshDataItem 3 without Wi-Fi gives a 30000
            // ms delay.
            if (CommonTool.isWifiConnected(TDMarketOneDetailActivity.this)) {
                //更新频率:5s(1)
                int pos = PreferencesUtils.getInt(TDMarketOneDetailActivity.this, "refreshWifiItem");
                switch (pos) {
                    case 1:
                        delayTime = 5000;
                        break;
                    default:
                        // Returning here skips the repost at the end, so polling stops until the
                        // next onResume posts the runnable again.
                        return;
                }
            } else {
                int pos = PreferencesUtils.getInt(TDMarketOneDetailActivity.this, "refreshDataItem");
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

            // Requests are only sent while a network is available, but the repost below still
            // runs, so polling picks up again once the network returns.
            if (CommonTool.isNetworkAvailable(TDMarketOneDetailActivity.this)) {
                TDStockInterface.getQuoteTick(stockCode);
                TDStockInterface.getQuoteTick(stockCode);

                //这个是分时头的更新数据
                Log.e("TEST_REFRESH", "" + delayTime);

                // Quote request for this code tagged "td_detail"; its reply lands in
                // onOneStockQuoteDynaCallback and refreshes the header.
                TDStockInterface.getAllQuoteDyna(Arrays.asList(stockCode),
                        "ZhangDieFu", true, "td_detail");

                // The stored type is written by the radio listener and the period popup, and it
                // chooses what to refresh. "times" reloads the minute chart, "5day_times" goes
                // through StockInterface, and any other value is sent as the candle period
                // together with the stored fuanquan_flag.
                String marketLastRequestType = Utils.getValue(TDMarketOneDetailActivity.this, "market_last_request_type");
                switch (marketLastRequestType) {
                    case "times":
                        switchLineChart(0);
                        TDStockInterface.getMarketDetailQuoteMin(stockCode);
                        break;
                    case "5day_times":
                        switchLineChart(1);
                        StockInterface.getMarketDetailQuoteMinFiveDay(stockCode);
                        break;
                    default:
                        switchLineChart(1);
                        TDStockInterface.getMarketDetailQuoteKline(stockCode, marketLastRequestType, Utils.getValue(TDMarketOneDetailActivity.this, "fuanquan_flag"));
                        break;
                }
            }
            Log.e("SLDNVLSDKVSD","======0000===3===");

            // Reposting from inside run forms the loop; removeCallbacks in onPause breaks it.
            handler.postDelayed(this, delayTime);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 10:
                //更新MA均线值
                for (int i = 0; i < yValsKline.size(); i++) {
                    yValsKline.get(i).setData(dealMa(yValsKline, i));
                }
                //设置k线标签值
                setMaLableVlaue(yValsKline.size() - 1);
                binding.marketOneDetailKline.invalidate();
                break;
            case HORIZONTAL_ACTIVITY://横竖屏
                // Extras are read with the current position as fallback, so a result without
                // chartPosition leaves the tab unchanged.
                Bundle b = data.getExtras();
                // The flag stays set only when the returned position differs from the current one;
                // the radio listener reads it to decide whether a check change should load data.
                haveIntoHorizontal = true;
                if (chartPosition == b.getInt("chartPosition", chartPosition)){
                    haveIntoHorizontal = false;
                }
                
                chartPosition = b.getInt("chartPosition", chartPosition);
                break;
            default:
                //设置指标线图的显示
                setZhibiaoView();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e("TESTRonCreate", this.toString());
        // The setup order matters. binding exists before registration, and initData sets
        // stockCode, zhangFlag and tdStockCodeIndex before initTitleView and initChart read them.
        // The request type is reset to "times" to match the minute request that initData sends.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tdmarket_one_detail);
        // Registering hands any matching sticky events to this object; the minute and candle
        // handlers remove their events after use.
        EventBus.getDefault().register(this);
        //沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        initData();
        initTitleView();
        initChart();
        initDialog();
        initButton();
        Utils.putValue(this, "market_last_request_type", "times");
        //默认是滑动到最上面
        binding.marketOneDetailSv.smoothScrollTo(0, 0);
        // Past 200 px of scroll, the title switches from name and code to name(code) followed by
        // price, change and percent; scrolling back restores it. For example, zhangdie scaled to
        // 1.5 formats as "+1.50".
        binding.marketOneDetailSv.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(MyScrollView view, int l, int t, int oldl, int oldt) {
                if (t >= 200) {
                    binding.titleText.setText(stockName + "(" + stockCode + ")");
                    String zhang = String.format("%+.02f", zhangdie / TDStockInterface.UNIT);
                    binding.titleNumber.setText(TheNewPrice
                            + "  " + zhang + "  " + zhangDieFu);
                } else {
                    binding.titleText.setText(stockName);
                    binding.titleNumber.setText(stockCode);
                }
            }
        });
    }

    /**
     * 设置各种按钮的监听case
     */
    private void initButton() {
        // Starts the horizontal screen for a result with the chart position and the latest quote
        // values, and isFastClick filters repeated taps. A tap on the candle chart sends the same
        // extras.
        binding.marketOneDetailToHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    Log.e("DNSKVS", "===========================14=========" + chartPosition);
                    Intent intent = new Intent(TDMarketOneDetailActivity.this, TDMarketOneDetailHorizontalActivity.class);
                    intent.putExtra("chartPosition", chartPosition);
                    intent.putExtra("StockCode", stockCode);
                    intent.putExtra("StockNumber", stockNumber);
                    intent.putExtra("StockName", stockName);
                    intent.putExtra("ZuoShou", zuoShou);
                    intent.putExtra("ZhangFlag", zhangFlag);
                    intent.putExtra("IntentType", "0");
                    intent.putExtra("ZhangFlag", zhangFlag);
                    intent.putExtra("zuixinjia", zuixinjia);
                    intent.putExtra("zhangdie", zhangdie);
                    intent.putExtra("zhangfu", zhangfu);
                    intent.putExtra("junjia", junjia);
                    intent.putExtra("chengjiaoliang", chengjiaoliang);
                    intent.putExtra("chengjiaoe", chengjiaoe);
                    intent.putExtra("shijian", shijian);
                    // The horizontal screen's result reaches onActivityResult, which branches on
                    // the result code it returns.
                    startActivityForResult(intent, HORIZONTAL_ACTIVITY);
                }
            }
        });
        binding.detailMoreData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAGDFAFD","22222222222222");
            }
        });
    }

    @Override
    protected void onResume() {

        // Checks the radio button for chartPosition so that a position returned by the horizontal
        // screen is shown. RadioGroup.check only notifies the listener when the checked id
        // changes, so returning with the same position triggers no reload here.
        Log.e("DNSKVS", "===========================onResume=========" + chartPosition);
        OptionalTDStock stock = Realm.getDefaultInstance().where(OptionalTDStock.class).equalTo("stockCode", stockCode).findFirst();

        // Positions outside 0 to 3 check nothing.
        switch (chartPosition) {
            case 0:
                binding.marketOneDetail1RadioGroup.check(R.id.market_one_detail1_frag_radio0);
                break;
            case 1:
                binding.marketOneDetail1RadioGroup.check(R.id.market_one_detail1_frag_radio1);
                break;
            case 2:
                binding.marketOneDetail1RadioGroup.check(R.id.market_one_detail1_frag_radio2);
                break;
            case 3:
                binding.marketOneDetail1RadioGroup.check(R.id.market_one_detail1_frag_radio3);
                break;

        }
        super.onResume();
        // The first refresh comes 5 s after resuming; the runnable sets the later delays itself.
        handler.postDelayed(runnable, 5000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dropping the pending runnable stops the periodic requests while the screen is not in
        // front.
        handler.removeCallbacks(runnable);
    }

    /**
     * Period popup for radio4, built on the first tap and reused afterwards.
     */
    private MarketKLinePop marketKLinePop = null;

    private void initDialog() {
        // Sets up the order-book fragment tab and the toggle for the extra quote rows. The
        // fragment gets the color before it is added, so it starts in the header's up or down
        // color.
        List<Fragment> fragments = new ArrayList<>();
        marketWDFragment.setColor(color);
        fragments.add(marketWDFragment);
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(this, fragments, binding.detailMoreViewpager.getId(), binding.detailMoreRadioGroup);
        //数据四条
        binding.detailShowMoreData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the extra quote rows and swaps the arrow image to match their
                // visibility.
                if (binding.detailMoreData.getVisibility() == View.VISIBLE) {
                    binding.detailMoreData.setVisibility(View.GONE);
                    binding.xiala.setImageResource(R.mipmap.detail_xiala);
                } else {
                    binding.detailMoreData.setVisibility(View.VISIBLE);
                    binding.xiala.setImageResource(R.mipmap.detail_xiala2);
                }

            }
        });
        //日周月季控制
        binding.marketOneDetail1FragRadio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (marketKLinePop == null) {
                    // A choice in the popup shows the candle container, requests candles for the
                    // chosen period, updates radio4's text and size, and records the period so the
                    // runnable repeats the same request.
                    marketKLinePop = new MarketKLinePop(TDMarketOneDetailActivity.this, new MarketKLinePop.OnClickListener() {
                        @Override
                        public void onClick(String dialogStr, String showStr, int textSize) {
                            switchLineChart(1);
                            TDStockInterface.getMarketDetailQuoteKline(stockCode, dialogStr, Utils.getValue(TDMarketOneDetailActivity.this, "fuanquan_flag"));
                            binding.marketOneDetail1FragRadio4.setText(showStr);
                            binding.marketOneDetail1FragRadio4.setTextSize(textSize);
                            // 记录右边最后一个请求类型
                            Utils.putValue(TDMarketOneDetailActivity.this, "market_last_request_type", dialogStr);
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                }
                // The popup is anchored to radio4 on every tap.
                marketKLinePop.show(binding.marketOneDetail1FragRadio4);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The sticky "RefreshData" event is posted before unregistering, so a subscriber that
        // registers later still receives it. The Realm is closed last, after super.onDestroy.
        EventBus.getDefault().postSticky(new OptainalStockEvent("RefreshData"));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        realm.close();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Reads the instrument from the intent, looks up its index row, and sends the first quote,
        // minute and tick requests.
        Intent intent = getIntent();
        Log.e("FDGDSGDS", "stockCode=" + stockCode);
        stockCode = intent.getStringExtra("StockCode");
        intentType = intent.getStringExtra("IntentType");
        // 0 marks zuoShou as unknown; the quote handler then fills it from the quote and requests
        // minutes again.
        zuoShou = intent.getLongExtra("ZuoShou", 0L);
        // Defaults to true, which initTitleView maps to the red color.
        zhangFlag = intent.getBooleanExtra("ZhangFlag", true);
        // Matching rows are sorted by stockCode, and the first is copied out of Realm so its
        // fields stay readable after the Realm is closed. stockNumber drops two leading
        // characters, e.g. "xy1234" becomes "1234".
        RealmResults<TDStockCodeIndex> stockCodeIndex = realm.where(TDStockCodeIndex.class).equalTo("stockCode", stockCode).findAllSorted("stockCode");
        if (stockCodeIndex.size() > 0) {
            tdStockCodeIndex = realm.copyFromRealm(stockCodeIndex.first());
            stockName = tdStockCodeIndex.getStockName();
            stockNumber = tdStockCodeIndex.getStockCode().substring(2);
        }

        // The replies arrive as events, which the @Subscribe methods below handle on the main
        // thread; the quote's is handed on to the order book, which may not be listening yet.
        TDStockInterface.getAllQuoteDyna(Arrays.asList(stockCode), "ZhangDieFu", true, "td_detail");
        TDStockInterface.getMarketDetailQuoteMin(stockCode);
        TDStockInterface.getQuoteTick(stockCode);

    }

    /**
     * 初始化标题
     */
    private void initTitleView() {
        // Runs in onCreate and again after every quote event. Each run resets the title to name
        // and code, recolors the header from zhangFlag and rewrites the session start and end
        // times, all from tdStockCodeIndex set in initData.
        binding.titleNumber.setText(stockCode);
        binding.titleText.setText(stockName);
        redColor = ContextCompat.getColor(this, R.color.color_red);
        greenColor = ContextCompat.getColor(this, R.color.color_green);
        // zhangFlag follows the sign of zhangdie in the quote handler, with zero counted as up, so
        // a flat instrument shows red.
        if (zhangFlag) {
            color = redColor;
        } else {
            color = greenColor;
        }
        binding.detailNumber.setTextColor(color);

        binding.detailUp.setTextColor(color);
        binding.detailUp2.setTextColor(color);
        binding.detailKaipan.setTextColor(color);
        binding.detailZuidi.setTextColor(color);
        binding.detailZuigao.setTextColor(color);
        // The order-book fragment gets the same color so its text matches the header.
        marketWDFragment.notifyColorChange(color);
        Log.e("DLNSVLDSVNDSLV", "=======color===1======" + color);
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置时间段
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Log.e("SDVNSDKBSDBSDV","====tdStockCodeIndex===="+tdStockCodeIndex.getKaiShiShiJian());
        calendar.setTimeInMillis(Utils.getDateDaySureTDShort(tdStockCodeIndex.getKaiShiShiJian()));
        binding.marketOneDetailTimeStartTv.setText(sdf.format(calendar.getTime()));
        calendar.setTimeInMillis(Utils.getDateDaySureTDShort(tdStockCodeIndex.getJieShuShiJian()));
        binding.marketOneDetailTimeEndTv.setText(sdf.format(calendar.getTime()));
    }


    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        // Sets or clears only the translucent-status bit: on ORs it in, off ANDs with its
        // complement, and other window flags keep their state.
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void initChart() {
        //ma设置
        binding.marketOneDetailMaSetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    Intent intent = new Intent(TDMarketOneDetailActivity.this, MarketOneDetailSet.class);
                    intent.putExtra("show_bottom", "show_bottom");
                    // Request code 10 opens MA settings; onActivityResult rebuilds MA data when
                    // the result is 10.
                    startActivityForResult(intent, 10);
                }
            }
        });
        binding.marketOneDetailZhibiaoSetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    //把底下的指标设置出来
                    Intent intent = new Intent(TDMarketOneDetailActivity.this, MarketOneDetailChoice.class);
                    // Unless the picker returns 10 or HORIZONTAL_ACTIVITY, onActivityResult
                    // rebuilds the lower chart from the stored choice.
                    startActivityForResult(intent, 0);
                }
            }
        });
        //先设置分时量图
        initVolView(tdStockCodeIndex.getFenShiShuLiang());
        //设置k线图的监听
        initKlineChart();
        //切换图表
        charViews[0] = binding.marketOneDetailTimechartLl;
        // Both slots are filled before the radio listener below can call switchLineChart.
        charViews[1] = binding.marketOneDetailKlineLl;
        /**
         * 分时 1分 日k 周k
         */
        binding.marketOneDetail1RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab sets chartPosition, shows its container, sends its request and stores
                // its request type so the runnable repeats it. While haveIntoHorizontal is set and
                // the checked tab differs from chartPosition, the branch only clears the flag and
                // loads nothing.
                if (checkedId == R.id.market_one_detail1_frag_radio0) {
                    Log.e("DNSKVS", "===========================0=========" + chartPosition);
                    if (haveIntoHorizontal && chartPosition != 0) {
                        haveIntoHorizontal = false;
                    } else {
                        chartPosition = 0;
                        System.out.println("charchange 分时");
                        switchLineChart(0);
                        TDStockInterface.getMarketDetailQuoteMin(stockCode);
                        // 记录右边最后一个请求类型
                        Utils.putValue(TDMarketOneDetailActivity.this, "market_last_request_type", "times");
                    }

                } else if (checkedId == R.id.market_one_detail1_frag_radio1) {
                    Log.e("DNSKVS", "===========================1=========" + chartPosition);
                    if (haveIntoHorizontal && chartPosition != 1) {
                        haveIntoHorizontal = false;
                    } else {
                        Log.e("DNSKVS", "===========================12=========" + chartPosition);
                        chartPosition = 1;
                        switchLineChart(1);
                        // Radio1 asks for "1min" candles. Radio2 ("1day") and radio3 ("week")
                        // follow the same pattern, each passing the stored fuanquan_flag.
                        TDStockInterface.getMarketDetailQuoteKline(stockCode, "1min", Utils.getValue(TDMarketOneDetailActivity.this, "fuanquan_flag"));
                        // 记录右边最后一个请求类型
                        Utils.putValue(TDMarketOneDetailActivity.this, "market_last_request_type", "1min");
                    }
                } else if (checkedId == R.id.market_one_detail1_frag_radio2) {
                    Log.e("DNSKVS", "===========================2=========" + chartPosition);
                    if (haveIntoHorizontal && chartPosition != 2) {
                        haveIntoHorizontal = false;
                    } else {
                        chartPosition = 2;
                        switchLineChart(1);
                        TDStockInterface.getMarketDetailQuoteKline(stockCode, "1day", Utils.getValue(TDMarketOneDetailActivity.this, "fuanquan_flag"));
                        // 记录右边最后一个请求类型
                        Utils.putValue(TDMarketOneDetailActivity.this, "market_last_request_type", "1day");

                    }

                } else if (checkedId == R.id.market_one_detail1_frag_radio3) {
                    Log.e("DNSKVS", "===========================3=========" + chartPosition);
                    if (haveIntoHorizontal && chartPosition != 3) {
                        haveIntoHorizontal = false;
                    } else {
                        chartPosition = 3;
                        switchLineChart(1);
                        TDStockInterface.getMarketDetailQuoteKline(stockCode, "week", Utils.getValue(TDMarketOneDetailActivity.this, "fuanquan_flag"));
                        // 记录右边最后一个请求类型
                        Utils.putValue(TDMarketOneDetailActivity.this, "market_last_request_type", "week");

                    }
                }
            }
        });
    }

    private void initMinView() {

        // Rebuilds the minute price chart from the minute series and zuoShou; touch, drag and zoom
        // are off, so the chart only displays.
        binding.marketOneDetailTimechart.setViewPortOffsets(3, 20, 3, 3);
        binding.marketOneDetailTimechart.setDrawGridBackground(false);
        binding.marketOneDetailTimechart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailTimechart.setDescription("");
        binding.marketOneDetailTimechart.setTouchEnabled(false);
        binding.marketOneDetailTimechart.setDragEnabled(false);
        binding.marketOneDetailTimechart.setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        binding.marketOneDetailTimechart.setPinchZoom(false);

        XAxis xAxis = binding.marketOneDetailTimechart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#efefef"));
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
                // Axis labels are blank; the price labels come from the limit lines that addLines
                // adds.
                return "";
            }
        });
        leftAxis.removeAllLimitLines();

        YAxis rightAxis = binding.marketOneDetailTimechart.getAxisRight();
        rightAxis.setEnabled(false);
        // The range starts at zuoShou scaled by UNIT and widens over every price and average
        // point; the larger deviation then makes the axis symmetric. E.g. zuoShou 10.00 with
        // points from 9.80 to 10.30 gives deviations 0.30 and 0.20, so the axis runs 9.70 to
        // 10.30.
        float max = zuoShou / TDStockInterface.UNIT;
        float min = zuoShou / TDStockInterface.UNIT;
        for (Entry e : yValsTimelineChengJiaoJia) {
            max = Math.max(e.getVal(), max);
            min = Math.min(e.getVal(), min);
        }
        for (Entry e : yValsTimelineJunJia) {
            max = Math.max(e.getVal(), max);
            min = Math.min(e.getVal(), min);
        }
        float maxZhengfu = Math.max(Math.abs(max - zuoShou / TDStockInterface.UNIT),
                Math.abs(min - zuoShou / TDStockInterface.UNIT));

        leftAxis.setAxisMinValue(zuoShou / TDStockInterface.UNIT - maxZhengfu);
        leftAxis.setAxisMaxValue(zuoShou / TDStockInterface.UNIT + maxZhengfu);
        // Status 1 centers the five reference lines on zuoShou, matching the symmetric range
        // above.
        addLines(leftAxis, zuoShou / TDStockInterface.UNIT - maxZhengfu, zuoShou / TDStockInterface.UNIT + maxZhengfu, 1);
        leftAxis.setDrawLimitLinesBehindData(false);


        //实际显示点数量要根据数据点的数量设定
        xValsTimeline.clear();
        for (int i = 0; i < tdStockCodeIndex.getFenShiShuLiang(); i++) {
            xValsTimeline.add(Integer.toString(i));
        }

        //线条
        LineDataSet dataSetChengJiaoJia = new LineDataSet(yValsTimelineChengJiaoJia, "");
        dataSetChengJiaoJia.setColor(Color.parseColor("#2086cf")); //线条颜色
        dataSetChengJiaoJia.setCircleColor(Color.parseColor("#2086cf")); // 数据点颜色
        dataSetChengJiaoJia.setLineWidth(1f); //线宽
        dataSetChengJiaoJia.setCircleRadius(3f); // 所绘制的传值的圆的半径
        dataSetChengJiaoJia.setDrawCircleHole(false); // 是否应该绘制中央的洞
        dataSetChengJiaoJia.setValueTextSize(9f); // 数值字体的大小
        // Drawable fills are applied only above SDK 18; older devices draw the line without a
        // fill.
        if (com.github.mikephil.charting.utils.Utils.getSDKInt() > 18) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            dataSetChengJiaoJia.setDrawFilled(true);
            dataSetChengJiaoJia.setFillDrawable(drawable);
        }
        dataSetChengJiaoJia.setDrawCircles(false);
        dataSetChengJiaoJia.setDrawValues(false);


        LineDataSet dataSetJunjia = new LineDataSet(yValsTimelineJunJia, "");
        dataSetJunjia.setColor(Color.parseColor("#f5a624")); //线条颜色
        dataSetJunjia.setCircleColor(Color.parseColor("#f5a624")); // 数据点颜色
        dataSetJunjia.setLineWidth(1f); //线宽
        dataSetJunjia.setCircleRadius(3f); // 所绘制的传值的圆的半径
        dataSetJunjia.setDrawCircleHole(false); // 是否应该绘制中央的洞
        dataSetJunjia.setValueTextSize(9f); // 数值字体的大小
        dataSetJunjia.setDrawFilled(false);
        dataSetJunjia.setDrawCircles(false);
        dataSetJunjia.setDrawValues(false);

        // create a data object with the datasets
        LineDataSet dataSetZCJ = new LineDataSet(new ArrayList<Entry>(), "");

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSetChengJiaoJia);
        dataSets.add(dataSetJunjia);

        // Only the price and average sets are added, and both share the x labels built above.
        LineData data = new LineData(xValsTimeline, dataSets);

        // set data
        binding.marketOneDetailTimechart.setData(data);

        Legend legend = binding.marketOneDetailTimechart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Largest volume, shown as the top label of the volume axis; set by initVolView and
     * showVolHighData.
     */
    private float lnumber = 0;


    private void initVolView(int xCount) {
        //成交量最大值计算
        lnumber = 0;
        if (volValues.size() > 10) {
            for (int i = 0; i < volValues.size(); i++) {
                if (volValues.get(i).getVal() > lnumber) {
                    lnumber = volValues.get(i).getVal();
                }
            }
        }

        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 0);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");

        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        binding.marketOneDetailVolchart.setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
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
        leftAxis.setLabelCount(2, true);
        leftAxis.setAxisMinValue(0);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                // Values at or below 0 get no label. Otherwise, when getAdjustNumber of the value
                // reads "1" the label is "0"; any other value shows showVolHighData's maximum
                // instead of the axis value.
                if (v <= 0) {
                    return "";
                }
                return StringUtil.getAdjustNumber((long) v).equalsIgnoreCase("1") ? "0" : showVolHighData();
            }
        });
        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);


        BarDataSet set = new BarDataSet(volValues, "Values");

        set.setColors(volColors);
        set.setBarSpacePercent(20f);
        set.setDrawValues(false);


        // Every label is empty; only the array's length matters, because it fixes the number of x
        // slots.
        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }
        CombinedData combinedData = new CombinedData(xVolVals);

        BarData barData = new BarData(xVolVals, set);
        combinedData.setData(barData);
        binding.marketOneDetailVolchart.setData(combinedData);

        Legend legend = binding.marketOneDetailVolchart.getLegend();
        legend.setEnabled(false);
        binding.marketOneDetailVolchart.setExtraBottomOffset(0f);
        // The label shows the last bar's volume, or "--" before any bar exists.
        if (volValues.size() > 0) {
            setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()), "", "");
        } else {
            setKlineZhibiaoLable("成交量:--", "", "");
        }
        // The visible range is pinned to all slots, so the whole session fits without scrolling.
        binding.marketOneDetailVolchart.setVisibleXRange(xVolVals.length, xVolVals.length);
        binding.marketOneDetailVolchart.invalidate();
    }

    private void initKLineVolView(int xCount) {

        // Draws candle volume bars with the two volume MA lines from zhibiaoValList, so
        // caculateVOLMA must have run first; X scaling is on and Y scaling off.
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 20);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");

        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        binding.marketOneDetailVolchart.setScaleEnabled(true);
        binding.marketOneDetailVolchart.setScaleYEnabled(false);
        binding.marketOneDetailVolchart.setAutoScaleMinMaxEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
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


        BarDataSet set = new BarDataSet(volValues, "Values");
        set.setHighlightEnabled(true);
        set.setBarBorderWidth(1f);
        // 间隙
        set.setBarSpacePercent(40);
        // 外框
        set.setBarBorderColor(Color.parseColor("#3A8C13"));
        set.setColors(volColors);
        set.setDrawValues(false);


        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }
        CombinedData combinedData = new CombinedData(xVolVals);
        //xVolVals 是指x轴所有值
        if (xVolVals.length != 0) {
            BarData barData = new BarData(xVolVals, set);
            LineData lineData = new LineData();
            for (int i = 0; i < 2; i++) {
                // Series 0 and 1 are MA5 and MA10 from caculateVOLMA; their -1 warm-up values are
                // plotted as given.
                LineDataSet dataSet = new LineDataSet(zhibiaoValList.get(i), "");
                dataSet.setColor(lineColors[i + 1]);
                dataSet.setLineWidth(1f);
                dataSet.setDrawValues(false);
                dataSet.setDrawFilled(false);
                dataSet.setDrawCircles(false);
                dataSet.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                        return String.format("%.02f", value);
                    }
                });
                lineData.addDataSet(dataSet);
            }

            combinedData.setData(barData);
            combinedData.setData(lineData);
            binding.marketOneDetailVolchart.setData(combinedData);
            Legend legend = binding.marketOneDetailVolchart.getLegend();
            legend.setEnabled(false);
            binding.marketOneDetailVolchart.setExtraBottomOffset(0f);
            // Uses the candle chart's 40 to 80 visible range and scrolls to the last bar, so both
            // charts start on the same window.
            binding.marketOneDetailVolchart.setVisibleXRange(40, 80);
            binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
        }
    }

    private void initMACDVolView(int xCount) {
        // Draws the MACD histogram as bars with DIF and DEA as lines over it, all from
        // caculateMACD's three lists.
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 0);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");

        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        binding.marketOneDetailVolchart.setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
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
        // Only min and max labels plus a zero line are shown. The axis limits are reset because
        // the volume views fix the minimum at 0, and that fixed minimum would clip negative
        // histogram values.
        leftAxis.setShowOnlyMinMax(true);
        leftAxis.setDrawZeroLine(true);
        leftAxis.resetAxisMaxValue();
        leftAxis.resetAxisMinValue();

        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);


        List<BarEntry> macdEntrys = new ArrayList<>();
        // caculateMACD makes all three lists the same length, so i starts at 0 and j equals i.
        // Each bar also carries that candle's DIF and DEA values and the color list as
        // CandleExtEntry data.
        for (int i = zhibiaoValList.get(2).size() - zhibiaoValList.get(0).size(), j = 0; i < zhibiaoValList.get(2).size(); i++, j++) {
            Entry tmp = zhibiaoValList.get(2).get(i);
            BarEntry barEntry = new BarEntry(tmp.getVal(), tmp.getXIndex());
            CandleExtEntry candleExtEntry = new CandleExtEntry();
            candleExtEntry.setLineColors(macdColors);
            List<Float> dataArr = new ArrayList<>();
            dataArr.add(zhibiaoValList.get(0).get(j).getVal());
            dataArr.add(zhibiaoValList.get(1).get(j).getVal());
            candleExtEntry.setLineValues(dataArr);
            candleExtEntry.setLinesNum(2);
            barEntry.setData(candleExtEntry);
            macdEntrys.add(barEntry);
        }

        BarDataSet set = new BarDataSet(macdEntrys, "Values");
        // One color per bar from caculateMACD: red for padding and non-negative values, green for
        // negative ones.
        set.setColors(macdColors);
        set.setBarSpacePercent(80);
        set.setDrawValues(false);

        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }
        BarData barData = new BarData(xVolVals, set);

        LineData lineData = new LineData();
        for (int i = 0; i < 2; i++) {
            LineDataSet dataSet = new LineDataSet(zhibiaoValList.get(i), "");
            dataSet.setColor(lineColors[i]);
            dataSet.setLineWidth(1f);
            dataSet.setDrawValues(false);
            dataSet.setDrawFilled(false);
            dataSet.setDrawCircles(false);
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                                ViewPortHandler viewPortHandler) {
                    return String.format("%.02f", value);
                }
            });
            lineData.addDataSet(dataSet);
        }

        CombinedData combinedData = new CombinedData(xVolVals);
        combinedData.setData(barData);
        combinedData.setData(lineData);

        binding.marketOneDetailVolchart.setData(combinedData);

        Legend legend = binding.marketOneDetailVolchart.getLegend();
        legend.setEnabled(false);
    }

    private void setKlineZhibiaoLable(String lab1, String lab2, String lab3) {
        // A null argument leaves its label unchanged, while an empty string blanks it.
        if (lab1 != null)
            binding.marketOneDetailZhibiaoLab1Tv.setText(lab1);
        if (lab2 != null)
            binding.marketOneDetailZhibiaoLab2Tv.setText(lab2);
        if (lab3 != null)
            binding.marketOneDetailZhibiaoLab3Tv.setText(lab3);
    }

    /**
     * k线图
     */
    private void initKlineChart() {
        // Applies the candle chart's look and installs its selection and gesture listeners; the
        // BOLL case in setZhibiaoView calls this again.
        binding.marketOneDetailKline.setDoubleTapToZoomEnabled(false);
        binding.marketOneDetailKline.setViewPortOffsets(3f, 15f, 0f, 60f); //设置偏移
        binding.marketOneDetailKline.setGridBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.marketOneDetailKline.setBackgroundColor(Color.WHITE);
        binding.marketOneDetailKline.setDrawingCacheBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.marketOneDetailKline.setBorderColor(Color.parseColor("#FFFFFF"));
        // scaling can now only be done on x- and y-axis separately
        binding.marketOneDetailKline.setScaleEnabled(true);
        binding.marketOneDetailKline.setScaleYEnabled(false);
        // Scaling is X-only with auto min/max, so the price range refits to the candles in view
        // while zooming or dragging.
        binding.marketOneDetailKline.setAutoScaleMinMaxEnabled(true);

        binding.marketOneDetailKline.setDragEnabled(true);  //图表拖动使能
        binding.marketOneDetailKline.setNoDataText("努力加载数据中...");
        // 设置表描述文本
        binding.marketOneDetailKline.setDescription("");
        // 设置最大可见条数
        binding.marketOneDetailKline.setMaxVisibleValueCount(0);
        binding.marketOneDetailKline.setPinchZoom(false);
        //  设置为false以防止通过双击放大图表。
        binding.marketOneDetailKline.setDoubleTapToZoomEnabled(false);
        // 设置是否启用对表格的绘制
        binding.marketOneDetailKline.setDrawGridBackground(false);

        // 获得x轴
        XAxis xAxis = binding.marketOneDetailKline.getXAxis();
        xAxis.setEnabled(true);
        // 是否绘制轴线
        xAxis.setDrawAxisLine(false);
        // 设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(7);
        // 设置垂直网格线
        xAxis.setDrawGridLines(false);

        // 获得左侧竖轴
        YAxis leftAxis = binding.marketOneDetailKline.getAxisLeft();
        leftAxis.setEnabled(true);
        // 设置竖轴是否绘制
        leftAxis.setDrawAxisLine(false);
        // 网格线的宽度
        leftAxis.setGridLineWidth(1f);
        // 画虚线
        leftAxis.enableGridDashedLine(10f, 40f, 0f);
        // 设置标签的个数
        leftAxis.setLabelCount(5, true);
        // 标签的位置
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#c5c5c5"));
        // 设置竖轴标签的内容格式
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                // Left-axis labels show prices with two decimals; the right axis keeps its labels
                // but formats them as empty strings.
                return String.format("%.2f", v);
            }
        });
        leftAxis.setDrawAxisLine(true);

        // 获得右边的轴
        YAxis rightAxis = binding.marketOneDetailKline.getAxisRight();
        // 右边的轴不绘制网格线
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                return "";
            }
        });
        //设置图表左下角Lengend是否显示
        binding.marketOneDetailKline.getLegend().setEnabled(false);

        binding.marketOneDetailKline.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // The MA labels and the lower-chart highlight follow the selected candle's x
                // index.
                setMaLableVlaue(e.getXIndex());
                Highlight highlight = new Highlight(e.getXIndex(), dataSetIndex);
                binding.marketOneDetailVolchart.highlightValues(new Highlight[]{highlight});
                int zhibiao = Utils.getIntValue(TDMarketOneDetailActivity.this, "zhibiao_index");
                // Each offset is the candle count minus the series length, mapping an x index to a
                // list index. E.g. 100 candles with 94 RSI6 values give offset 6, so candle 50
                // reads element 44. KDJ and MACD lists are padded to full length, so their offsets
                // are 0.
                int offset0 = 0;
                int offset1 = 0;
                int offset2 = 0;
                // Offsets are taken only for series that exist; CCI produces one and VOL two.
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
                    case VOL_SET:
                        Log.e("DNSKVS", "===volValues================1===================" + volValues.size());
                        Log.e("DNSKVS", "===volValues================2===================" + zhibiaoValList.size());
                        Log.e("DNSKVS", "===volValues================3===================" + e.getXIndex());
                        // VOL reads the MA lists at the x index directly, since caculateVOLMA
                        // makes one entry per volume bar.
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(e.getXIndex()).getVal()),
                                "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(e.getXIndex()).getVal()),
                                "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(e.getXIndex()).getVal()));
                        break;
                    case MACD_SET:
                        setKlineZhibiaoLable("MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal()),
                                "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset1).getVal()),
                                "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset2).getVal()));
                        break;
                    case KDJ_SET:
                        setKlineZhibiaoLable("KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal()),
                                "D:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset1).getVal()),
                                "J:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset2).getVal()));
                        break;
                    case RSI_SET:
                        // Candles before the latest series start leave the labels unchanged, which
                        // keeps every computed index at 0 or above.
                        if (e.getXIndex() >= Math.max(offset0, Math.max(offset1, offset2))) {
                            setKlineZhibiaoLable("RSI(6,12,24) RSI6:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal()),
                                    "RSI12:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset1).getVal()),
                                    "RSI24:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset2).getVal()));
                        }
                        break;
                    case BIAS_SET:
                        if (e.getXIndex() >= Math.max(offset0, Math.max(offset1, offset2))) {
                            setKlineZhibiaoLable("BIAS(6,12,24) BIAS6:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal()),
                                    "BIAS12:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - offset1).getVal()),
                                    "BIAS24:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - offset2).getVal()));
                        }
                        break;
                    case CCI_SET:
                        if (e.getXIndex() >= offset0) {
                            setKlineZhibiaoLable("CCI(14) CCI14:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - offset0).getVal()),
                                    "", "");
                        }
                        break;
                    case BOLL_SET:
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()),
                                "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(e.getXIndex() - offset1).getVal()),
                                "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(e.getXIndex() - offset2).getVal()));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        binding.marketOneDetailKline.setOnChartGestureListener(new OnChartGestureListener() {
            // Tells a tap apart from a drag or long press. The start position is saved, and a
            // gesture ending within 1 px of it on both axes opens the horizontal screen.
            float oldX;
            float oldY;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                oldX = me.getX();
                oldY = me.getY();
                // A long press clears this again, so its release is not taken as a tap.
                isTouchInto = true;
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                if (isTouchInto) {
                    if (boolIsClick(me.getX(), oldX) && boolIsClick(me.getY(), oldY)) { //点击事件
                        Intent intent = new Intent(TDMarketOneDetailActivity.this, TDMarketOneDetailHorizontalActivity.class);
                        intent.putExtra("chartPosition", chartPosition);
                        intent.putExtra("StockCode", stockCode);
                        intent.putExtra("StockNumber", stockNumber);
                        intent.putExtra("StockName", stockName);
                        intent.putExtra("ZuoShou", zuoShou);
                        intent.putExtra("ZhangFlag", zhangFlag);
                        intent.putExtra("IntentType", "0");
                        intent.putExtra("ZhangFlag", zhangFlag);
                        intent.putExtra("zuixinjia", zuixinjia);
                        intent.putExtra("zhangdie", zhangdie);
                        intent.putExtra("zhangfu", zhangfu);
                        intent.putExtra("junjia", junjia);
                        intent.putExtra("chengjiaoliang", chengjiaoliang);
                        intent.putExtra("chengjiaoe", chengjiaoe);
                        intent.putExtra("shijian", shijian);
                        startActivityForResult(intent, HORIZONTAL_ACTIVITY);
                    }

                }
                // Every gesture end re-enables dragging and clears highlights on both charts,
                // undoing what a long press set.
                binding.marketOneDetailKline.setDragEnabled(true);
                binding.marketOneDetailKline.highlightValues(null);
                binding.marketOneDetailVolchart.highlightValues(null);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                isTouchInto = false;
                // During a long press dragging is off; the touched candle is highlighted, and so
                // is the lower chart's first data set at the same x.
                binding.marketOneDetailKline.setDragEnabled(false);
                Highlight highlight = binding.marketOneDetailKline.getHighlightByTouchPoint(me.getX(), me.getY());
                binding.marketOneDetailKline.highlightValue(highlight);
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
                // The lower chart is zoomed by the same factors and moved to the candle chart's
                // lowest visible index, so both show the same candles.
                binding.marketOneDetailVolchart.zoom(scaleX, scaleY, me.getX(), me.getY());
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());
                binding.marketOneDetailVolchart.invalidate();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // Drags move the lower chart to the same first visible index.
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());
            }
        });


    }

    // 两个坐标相差不到1时视为点击
    private boolean boolIsClick(float a, float b) {
        // Compares the absolute difference with 1: 100.4 and 100.0 give 0.4, a tap; 101.0 and
        // 100.0 give 1.0, not a tap.
        boolean isTrue = false;
        if (a > b) {
            if (a - b < 1) {
                isTrue = true;
            }
        } else {
            if (b - a < 1) {
                isTrue = true;
            }
        }

        return isTrue;
    }

    /**
     * Set at gesture start and cleared by a long press; only a gesture that keeps it set can count
     * as a tap.
     */
    private boolean isTouchInto = false;

    private void initZhibiaoLineChar(int xCount) {
        // Draws each series in zhibiaoValList as a line, for KDJ, RSI, BIAS and CCI. Entries carry
        // their own x index, so a series starting at TA-Lib's first valid index begins that far
        // right, under its candle.
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 10);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");

        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
        binding.marketOneDetailVolchart.setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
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

        // Limits are reset so values below 0, such as negative BIAS or CCI, are not clipped by the
        // 0 minimum the volume views set.
        leftAxis.resetAxisMaxValue();
        leftAxis.resetAxisMinValue();
        leftAxis.setDrawZeroLine(false);
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                Log.e("LNVSDKVDSVGSD", "=====value=============" + value);
                return String.format("%.2f", value);
            }
        });

        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < zhibiaoValList.size(); i++) {
            LineDataSet dataSet = new LineDataSet(zhibiaoValList.get(i), "");
            // lineColors has three entries, matching the three series the indicator methods
            // produce at most.
            dataSet.setColor(lineColors[i]);
            dataSet.setLineWidth(1f);
            dataSet.setDrawValues(false);
            dataSet.setDrawFilled(false);
            dataSet.setDrawCircles(false);
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    Log.e("LNVSDKVDSVGSD", "=====value=======2======" + value);
                    return String.format("%.02f", value);
                }
            });

            dataSets.add(dataSet);
        }
        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }

        LineData data = new LineData(xVolVals, dataSets);


        CombinedData combinedData = new CombinedData(xVolVals);
        combinedData.setData(data);
        binding.marketOneDetailVolchart.setData(combinedData);

        Legend legend = binding.marketOneDetailVolchart.getLegend();
        legend.setEnabled(false);
        // Same window as the candle chart: 40 to 80 entries, scrolled to the end.
        binding.marketOneDetailVolchart.setVisibleXRange(40, 80);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
    }

    /**
     * 设置MA均线标签值
     *
     * @param index k线下标
     */
    private void setMaLableVlaue(int index) {
        // Labels come from the MA values computed for the candle at index. When every toggle is
        // off, dealMa returns null and no branch below reads it.
        CandleExtEntry data = dealMa(yValsKline, index);
        // dealMa lists values only for enabled toggles, in MA5 to MA120 order, so i counts the
        // enabled ones already shown and picks the next value. E.g. with only MA10 and MA20 on,
        // MA10 reads index 0 and MA20 index 1.
        int i = 0;
        if (Utils.getBooleanValue(this, "button_status0") == true) {
            // 默认是0不是-1
            String ma = data.getLineValues().get(i) <= 0 ? "0.00" : String.format("%.2f", data.getLineValues().get(i));
            binding.marketOneDetailKlineMa5Tv.setText(ma);
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.VISIBLE);
            i++;
        } else {
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status1") == true) {
            String ma = data.getLineValues().get(i) <= 0 ? "0.00" : String.format("%.2f", data.getLineValues().get(i));
            binding.marketOneDetailKlineMa10Tv.setText(ma);
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.VISIBLE);
            i++;
        } else {
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.GONE);
        }
        if (Utils.getBooleanValue(this, "button_status2") == true) {

            String ma = data.getLineValues().get(i) <= 0 ? "0.00" : String.format("%.2f", data.getLineValues().get(i));
            binding.marketOneDetailKlineMa20Tv.setText(ma);
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.VISIBLE);
            i++;
        } else {
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.GONE);
        }
        if (Utils.getBooleanValue(this, "button_status3") == true) {
            String ma = data.getLineValues().get(i) <= 0 ? "0.00" : String.format("%.2f", data.getLineValues().get(i));
            binding.marketOneDetailKlineMa60Tv.setText(ma);
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.VISIBLE);
            i++;
        } else {
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.GONE);
        }
        if (Utils.getBooleanValue(this, "button_status4") == true) {
            String ma = data.getLineValues().get(i) <= 0 ? "0.00" : String.format("%.2f", data.getLineValues().get(i));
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
     * 处理ma均线
     */
    private CandleExtEntry dealMa(ArrayList<CandleEntry> list, int index) {
        // Collects one value per enabled toggle for MA5, MA10, MA20, MA60 and MA120 at index, each
        // with a fixed color. It returns null when none is on, so the candle then carries no line
        // data.
        CandleExtEntry tmpCandleExtEntry = new CandleExtEntry();
        List<Integer> colors = new ArrayList<>();
        List<Float> lineValues = new ArrayList<>();
        int count = 0;
        if (Utils.getBooleanValue(this, "button_status0") == true) {
            lineValues.add(caculateOneMA(5, list, index));
            colors.add(Color.parseColor("#585858"));
            count++;
        }
        if (Utils.getBooleanValue(this, "button_status1") == true) {
            lineValues.add(caculateOneMA(10, list, index));
            colors.add(Color.parseColor("#8b572a"));
            count++;
        }
        if (Utils.getBooleanValue(this, "button_status2") == true) {
            lineValues.add(caculateOneMA(20, list, index));
            colors.add(Color.parseColor("#d0021b"));
            count++;
        }
        if (Utils.getBooleanValue(this, "button_status3") == true) {
            lineValues.add(caculateOneMA(60, list, index));
            colors.add(Color.parseColor("#4d7bf3"));
            count++;
        }
        if (Utils.getBooleanValue(this, "button_status4") == true) {
            lineValues.add(caculateOneMA(120, list, index));
            colors.add(Color.parseColor("#bd10e0"));
            count++;

        }
        tmpCandleExtEntry.setLineValues(lineValues);
        tmpCandleExtEntry.setLineColors(colors);
        tmpCandleExtEntry.setLinesNum(count);
        if (count <= 0)
            tmpCandleExtEntry = null;
        return tmpCandleExtEntry;
    }

    // 布林线
    private CandleExtEntry dealBoll(ArrayList<CandleEntry> list, int index, double upper, double middle, double lower) {
        // Packs the three band values into line data with fixed colors, upper band first.
        CandleExtEntry tmpCandleExtEntry = new CandleExtEntry();
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.CYAN);
        colors.add(Color.BLUE);
        colors.add(Color.RED);
        List<Float> skList = new ArrayList<>();
        skList.add((float) upper);
        skList.add((float) middle);
        skList.add((float) lower);
        tmpCandleExtEntry.setLineValues(skList);
        tmpCandleExtEntry.setLineColors(colors);
        tmpCandleExtEntry.setLinesNum(3);
        return tmpCandleExtEntry;
    }

    private float caculateOneVOLMA(int maNum, List<BarEntry> values, int index) {
        // Mean of the maNum volumes ending at index, or -1 while fewer than maNum exist. E.g. MA5
        // at index 3 is -1; at index 4 it averages bars 0 to 4.
        float f = -1;
        if (index >= (maNum - 1)) {
            float ma = 0;
            for (int j = index - (maNum - 1); j <= index; j++) {
                ma += values.get(j).getVal();
            }
            f = ma / maNum;
        }
        return f;
    }

    private float caculateOneMA(int maNum, List<CandleEntry> values, int index) {
        // The same trailing mean over candle closes: closes 10, 11, 12, 13 and 14 give an MA5 of
        // 12 at index 4.
        float f = -1;
        if (index >= (maNum - 1)) {
            float ma = 0;
            for (int j = index - (maNum - 1); j <= index; j++) {
                ma += values.get(j).getClose();
            }
            f = ma / maNum;
        }
        return f;

    }

    private void switchLineChart(int index) {
        // Shows charViews[index] and hides the other; an index outside 0 and 1 hides both.
        for (int i = 0; i < charViews.length; i++) {
            if (i == index) {
                charViews[i].setVisibility(View.VISIBLE);
            } else {
                charViews[i].setVisibility(View.GONE);
            }
        }
    }

    private void caculateKDJ() {

        // TA-Lib stoch over the candles, with periods 9, 3 and 3 and EMA smoothing, gives K and D
        // from outBegIdx on; J is 3K minus 2D. E.g. K 60 and D 50 give J 80.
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
        lib.stoch(0, high.length - 1, high, low, close, 9, 3, MAType.Ema, 3, MAType.Ema, outBegIdx, outNBElement, outFastK, outFastD);
        for (int j = 0; j < outFastK.length; j++) {
            // J is filled across the whole array, but only the first outNBElement slots are used
            // below.
            outFastJ[j] = 3 * outFastK[j] - 2 * outFastD[j];
        }
        zhibiaoValList.clear();
        ArrayList<Entry> KVals = new ArrayList<>();
        ArrayList<Entry> DVals = new ArrayList<>();
        ArrayList<Entry> JVals = new ArrayList<>();

        // Zero entries pad the warm-up candles so all three lists hold one entry per candle, which
        // keeps the selection listener's offsets at 0.
        for (int j = 0; j < outBegIdx.value; j++) {
            KVals.add(new Entry(0, j));
            DVals.add(new Entry(0, j));
            JVals.add(new Entry(0, j));
        }
        for (int j = 0; j < outNBElement.value; j++) {
            KVals.add(new Entry((float) outFastK[j], outBegIdx.value + j));
            DVals.add(new Entry((float) outFastD[j], outBegIdx.value + j));
            JVals.add(new Entry((float) outFastJ[j], outBegIdx.value + j));
        }
        zhibiaoValList.add(KVals);
        zhibiaoValList.add(DVals);
        zhibiaoValList.add(JVals);
    }

    private void caculateRSI() {

        // Three RSI series over the closes with periods 6, 12 and 24. The MInteger holders are
        // shared, so each series is built right after its own call. No padding is added, so each
        // list begins at its outBegIdx.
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
        lib.rsi(0, close.length - 1, close, 6, outBegIdx, outNBElement, outReal6);
        for (int j = 0; j < outNBElement.value; j++) {
            val6s.add(new Entry((float) outReal6[j], outBegIdx.value + j));
        }
        lib.rsi(0, close.length - 1, close, 12, outBegIdx, outNBElement, outReal12);
        for (int j = 0; j < outNBElement.value; j++) {
            val12s.add(new Entry((float) outReal12[j], outBegIdx.value + j));
        }
        lib.rsi(0, close.length - 1, close, 24, outBegIdx, outNBElement, outReal24);
        for (int j = 0; j < outNBElement.value; j++) {
            val24s.add(new Entry((float) outReal24[j], outBegIdx.value + j));
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(val6s);
        zhibiaoValList.add(val12s);
        zhibiaoValList.add(val24s);
    }

    private void caculateBIAS() {

        // BIAS is the percent distance of the close from its simple mean, (close - SMA) / SMA *
        // 100, pairing output j with the close at outBegIdx + j. E.g. a close of 10.5 against a
        // 6-period mean of 10.0 gives 5.0.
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
        for (int j = 0; j < outNBElement.value; j++) {
            // The SMA output is overwritten in place with the BIAS value before the entry is made.
            outReal6[j] = (close[outBegIdx.value + j] - outReal6[j]) / outReal6[j] * 100;
            val6s.add(new Entry((float) outReal6[j], outBegIdx.value + j));
        }
        lib.sma(0, close.length - 1, close, 12, outBegIdx, outNBElement, outReal12);
        for (int j = 0; j < outNBElement.value; j++) {
            outReal12[j] = (close[outBegIdx.value + j] - outReal12[j]) / outReal12[j] * 100;
            val12s.add(new Entry((float) outReal12[j], outBegIdx.value + j));
        }
        lib.sma(0, close.length - 1, close, 24, outBegIdx, outNBElement, outReal24);
        for (int j = 0; j < outNBElement.value; j++) {
            outReal24[j] = (close[outBegIdx.value + j] - outReal24[j]) / outReal24[j] * 100;
            val24s.add(new Entry((float) outReal24[j], outBegIdx.value + j));
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(val6s);
        zhibiaoValList.add(val12s);
        zhibiaoValList.add(val24s);
    }

    private void caculateMACD() {
        // MACD 12, 26, 9 over the closes. Warm-up candles get zero entries and a red color, so all
        // three lists and macdColors hold one item per candle; after that, each bar is green when
        // the histogram is negative and red otherwise.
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
        for (int j = 0; j < outBegIdx.value; j++) {
            valDIFs.add(new Entry(0, j));
            valDEAs.add(new Entry(0, j));
            valMACDs.add(new Entry(0, j));
            macdColors.add(redColor);
        }
        for (int j = 0; j < outNBElement.value; j++) {
            valDIFs.add(new Entry((float) outRealDIF[j], outBegIdx.value + j));
            valDEAs.add(new Entry((float) outRealDEA[j], outBegIdx.value + j));
            valMACDs.add(new Entry((float) outRealMACD[j], outBegIdx.value + j));
            if (outRealMACD[j] < 0) {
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
        // MA5 and MA10 of the volume bars, one entry per bar with -1 during warm-up, so both lists
        // match volValues in length and x index.
        int i = 0;
        //移除所有指标均线
        zhibiaoValList.clear();
        ArrayList<Entry> valMA5s = new ArrayList<>();
        ArrayList<Entry> valMA10s = new ArrayList<>();
        for (BarEntry entry : volValues) {
            valMA5s.add(new Entry(caculateOneVOLMA(5, volValues, i), i));
            valMA10s.add(new Entry(caculateOneVOLMA(10, volValues, i), i));
            i++;
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(valMA5s);
        zhibiaoValList.add(valMA10s);
    }

    private void caculateCCI() {
        // 14-period CCI from high, low and close, kept as one list that begins at outBegIdx
        // without padding; the selection listener maps it with offset0.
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
        for (int j = 0; j < outNBElement.value; j++) {
            vals.add(new Entry((float) outReal[j], outBegIdx.value + j));
        }
        zhibiaoValList.add(vals);
    }

    private void caculateBOLL() {
        // 20-period bands at 2 deviations on an EMA basis. Unlike the other indicators it writes
        // into the candles: warm-up candles lose their line data and later ones get the three
        // bands. This replaces MA data until the candles are rebuilt, and zhibiaoValList is not
        // touched.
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
        lib.bbands(0, close.length - 1, close, 20, 2, 2, MAType.Ema, outBegIdx, outNBElement, outRealUpperBand, outRealMiddleBand, outRealLowerBand);
        for (int j = 0; j < outBegIdx.value; j++) {
            yValsKline.get(j).setData(null);
        }
        for (int j = 0; j < outNBElement.value; j++) {
            yValsKline.get(outBegIdx.value + j).setData(dealBoll(yValsKline, j + outBegIdx.value, outRealUpperBand[j], outRealMiddleBand[j], outRealLowerBand[j]));
        }
    }

    /**
     * Formatted price, change and percent from the last quote, read by the scroll title; null
     * until the first quote arrives.
     */
    private String zhangDie, zhangDieFu, TheNewPrice;
    /**
     * True for up or flat, false for down; it starts from the intent and then follows the sign of
     * each quote's zhangdie.
     */
    boolean zhangFlag;

    /**
     * Fills the header and extra rows from the first DynaData in the event, scaling prices by UNIT
     * and the percent by 1000; a raw 1234 reads "1.23%". Each text goes through Utils.dataShows
     * together with the formatted last price. Unlike the minute and candle handlers, it leaves the
     * sticky event in place.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onOneStockQuoteDynaCallback(TDDynaEvent event) {
        Lightingsg.DynaData stkData = (Lightingsg.DynaData) event.getDataList().get(0);
        zhangDie = String.format("%+.02f", stkData.getZhangDie() / TDStockInterface.UNIT);
        zhangDieFu = String.format("%.02f%%", stkData.getZhangDieFu() / 1000.0f);
        TheNewPrice = String.format("%.02f", stkData.getZuiXinJia() / TDStockInterface.UNIT);
        String strNew = Utils.replareZero(String.format("%.02f", stkData.getZuiXinJia() / TDStockInterface.UNIT));
        binding.detailNumber.setText(Utils.dataShows(strNew, String.format("%.02f", stkData.getZuiXinJia() / TDStockInterface.UNIT)));
        binding.detailUp.setText(Utils.dataShows(strNew, String.format("%+.02f", stkData.getZhangDie() / TDStockInterface.UNIT)));
        binding.detailUp2.setText(Utils.dataShows(strNew, String.format("%.02f%%", stkData.getZhangDieFu() / 1000.0f)));
        binding.detailKaipan.setText(Utils.dataShows(strNew, String.format("%.02f", stkData.getKaiPanJia() / TDStockInterface.UNIT)));
        binding.detailZuigao.setText(Utils.dataShows(strNew, String.format("%.02f", stkData.getZuiGaoJia() / TDStockInterface.UNIT)));
        binding.detailZuidi.setText(Utils.dataShows(strNew, String.format("%.02f", stkData.getZuiDiJia() / TDStockInterface.UNIT)));
        binding.detailJunjia.setText(Utils.dataShows(strNew, String.format("%.02f", stkData.getPingJunJia() / TDStockInterface.UNIT)));
        binding.detailZongliang.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(Math.round(stkData.getChengJiaoLiang()))));
        binding.detailZonge.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(stkData.getChengJiaoJinE())));
        binding.detailMoreData11.setText(Utils.dataShows(strNew, String.format("%.02f", (stkData.getZhangTingJia() / TDStockInterface.UNIT))));
        binding.detailMoreData12.setText(Utils.dataShows(strNew, String.format("%.02f", (stkData.getMaiRuJia1() / TDStockInterface.UNIT))));
        binding.detailMoreData13.setText(Utils.dataShows(strNew, String.format("%d", stkData.getMaiRuLiang1())));
        binding.detailMoreData14.setText(Utils.dataShows(strNew, String.format("%.02f", stkData.getZuoJieSuanJia() / TDStockInterface.UNIT)));
        binding.detailMoreData21.setText(Utils.dataShows(strNew, String.format("%.02f", (stkData.getDieTingJia() / TDStockInterface.UNIT))));
        binding.detailMoreData22.setText(Utils.dataShows(strNew, String.format("%.02f", (stkData.getMaiChuJia1() / TDStockInterface.UNIT))));
        binding.detailMoreData23.setText(Utils.dataShows(strNew, String.format("%d", stkData.getMaiChuLiang1())));
        binding.detailMoreData24.setText(Utils.dataShows(strNew, String.format("%.02f", stkData.getZuoShouPanJia() / TDStockInterface.UNIT)));
        // The first known zuoShou triggers another minute request so the minute chart is centered
        // on it.
        if (zuoShou == 0L) {
            zuoShou = stkData.getZuoShouPanJia();
            TDStockInterface.getMarketDetailQuoteMin(stockCode);
        }
        zuixinjia = stkData.getZuiXinJia();
        zhangdie = stkData.getZhangDie();
        zhangfu = stkData.getZhangDieFu();
        chengjiaoliang = stkData.getChengJiaoLiang();
        chengjiaoe = stkData.getChengJiaoJinE();
        // The quote time is converted with Utils.getDateDaySureTD before it is sent to the
        // horizontal screen.
        shijian = Utils.getDateDaySureTD(stkData.getShiJian());


        if (zhangdie < 0) {
            zhangFlag = false;
        } else {
            zhangFlag = true;
        }
        // initTitleView runs again to recolor the header for the new sign and reset the title.
        initTitleView();
        marketWDFragment.onOneStockQuoteDynaDataCallback(event);
    }

    /**
     * Rebuilds all minute series from the first list in the event. The last minute drives the
     * header labels, so a list without minutes is ignored.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteMinCallback(TDMinEvent event) {
        if (event.getDataList().size() >= 1) {
            Lightingsg.MinList minSingle = (Lightingsg.MinList) event.getDataList().get(0);
            if (minSingle.getDataList().size() < 1) {
                return;
            }
            int i = 0;
            yValsTimelineChengJiaoJia.clear();
            yValsTimelineJunJia.clear();
            volValues.clear();
            volColors.clear();
            // These carry the last nonzero close and average forward across minutes without a
            // close.
            long preValue = 0;
            long preJunJiaValue = 0;
            for (Lightingsg.MinData fenShi : minSingle.getDataList()) {
                volValues.add(new BarEntry(fenShi.getChengJiaoLiang(), i));
                // A minute's volume bar is red when its close is at or above its open, green
                // otherwise.
                if (fenShi.getShouPanJia() >= fenShi.getKaiPanJia()) {
                    volColors.add(redColor);
                } else {
                    volColors.add(greenColor);
                }
                // A close of 0 repeats the previous plotted price and average, and leading minutes
                // with close 0 plot 0. For example, scaled closes 0, 10.5 and 0 plot 0, 10.5 and
                // 10.5.
                if (fenShi.getShouPanJia() == 0) {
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
            // The header time, price and average come from the last minute in the list, whatever
            // its close is.
            Lightingsg.MinData fenShi = minSingle.getDataList().get(minSingle.getDataList().size() - 1);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Utils.getDateDaySureTD(fenShi.getShiJian()));
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            binding.marketOneDetailFenshiTimeTv.setText(sdf.format(calendar.getTime()));
            binding.marketOneDetailFenshiPriceTv.setText(String.format("%.02f", fenShi.getShouPanJia() / TDStockInterface.UNIT));
            binding.marketOneDetailFenshiJunjiaTv.setText(String.format("%.02f", fenShi.getPingJunJia() / TDStockInterface.UNIT));
            // Shows the minute label row and hides the candle labels and the indicator button.
            binding.marketOneDetailFenshiLableLl.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineLableLl.setVisibility(View.GONE);
            binding.marketOneDetailZhibiaoSetTv.setVisibility(View.GONE);
            // initMinView needs zuoShou and the series just built; initVolView is sized from the
            // session minute count, not from the data length.
            initMinView();
            binding.marketOneDetailTimechart.invalidate();
            initVolView(tdStockCodeIndex.getFenShiShuLiang());
            binding.marketOneDetailVolchart.invalidate();
            // Removing the sticky event keeps it from being delivered again to a later
            // registration.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * Rebuilds the candle chart from the first list in the event. The MA labels are set from the
     * last candle only when at least one bar has a positive close.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteKlineCallback(TDKlineEvent event) {
        // Only the first list in the event is read; the Tmp lists and both volume lists are
        // cleared before refilling.
        Lightingsg.KlineList klineSingle = (Lightingsg.KlineList) event.getDataList().get(0);
        xValsKlineTmp.clear();
        yValsKlineTmp.clear();
        volValues.clear();
        volColors.clear();
        SimpleDateFormat sdf;
        // Every period, the default included, uses MM/dd date labels.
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
        for (int i = 0, j = 0; i < klineSingle.getDataList().size(); i++) {
            // Bars with a close of 0 or below are skipped, and j counts only kept bars, so candles
            // and volume bars get contiguous x indexes. E.g. closes 10, 0 and 11 give candles at x
            // 0 and 1.
            if (klineSingle.getData(i).getShouPanJia() > 0) {//剔除无效数据
                xValsKlineTmp.add(sdf.format(new Date(Utils.getDateDaySureTD(klineSingle.getData(i).getShiJian()))));
                yValsKlineTmp.add(new CandleEntry(j, klineSingle.getData(i).getZuiGaoJia() / TDStockInterface.UNIT,
                        klineSingle.getData(i).getZuiDiJia() / TDStockInterface.UNIT,
                        klineSingle.getData(i).getKaiPanJia() / TDStockInterface.UNIT,
                        klineSingle.getData(i).getShouPanJia() / TDStockInterface.UNIT));
                j++;
                volValues.add(new BarEntry(klineSingle.getData(i).getChengJiaoLiang(), j - 1));
                if (klineSingle.getData(i).getShouPanJia() >= klineSingle.getData(i).getKaiPanJia()) {
                    // Up bars are white and down bars green; initKLineVolView draws a border on
                    // every bar.
                    volColors.add(Color.parseColor("#ffffff"));
                } else {
                    volColors.add(greenColor);
                }
            }
        }
        //设置均线
        for (int i = 0; i < yValsKlineTmp.size(); i++) {
            // MA data is attached before the copy, so the displayed candles already carry their
            // overlay values.
            yValsKlineTmp.get(i).setData(dealMa(yValsKlineTmp, i));
        }
        xValsKline.clear();
        yValsKline.clear();
        xValsKline.addAll(xValsKlineTmp);
        yValsKline.addAll(yValsKlineTmp);
        // With no valid bars the MA labels keep their previous values.
        if (yValsKline.size() > 0) {
            setMaLableVlaue(yValsKline.size() - 1);
        }
        CandleDataSet candleDataSet = new CandleDataSet(yValsKline, "Data Set");

        // 设置是否向左或向右轴
        candleDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // 影线的颜色
        candleDataSet.setShadowColor(Color.DKGRAY);
        candleDataSet.setShadowWidth(0.7f);
        // 设置下跌的颜色，设置下跌标志，设置上涨标志
        candleDataSet.setDecreasingColor(Color.parseColor("#3A8C13"));
        candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setIncreasingColor(Color.parseColor("#D90E00"));
        // 设置正常颜色，无升降
        candleDataSet.setNeutralColor(Color.parseColor("#D90E00"));
        //影线颜色和K线颜色相同
        candleDataSet.setShadowColorSameAsCandle(true);

        CandleData data = new CandleData(xValsKline, candleDataSet);
        binding.marketOneDetailKline.setData(data);
        // 40 to 80 candles stay visible and the view jumps to the last candle; the same jump is
        // repeated after setZhibiaoView below.
        binding.marketOneDetailKline.setVisibleXRange(40, 80);
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);

        binding.marketOneDetailKline.invalidate();

        binding.marketOneDetailFenshiLableLl.setVisibility(View.GONE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailZhibiaoSetTv.setVisibility(View.VISIBLE);
        // The lower chart is rebuilt from the new candles and volumes for the stored indicator.
        setZhibiaoView();
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);
        EventBus.getDefault().removeStickyEvent(event);

        // handlerChar is created once, so the extra redraw 100 ms later happens only after the
        // first candle load.
        if (handlerChar == null) {
            handlerChar = new Handler();
            handlerChar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.marketOneDetailKline.invalidate();
                }
            }, 100);

        }

    }

    private void setZhibiaoView() {
        // Computes the stored indicator from the current candles or volumes and builds the lower
        // chart for it. It then sets the button caption and fills the three labels with the last
        // value of each series.
        int zhibiao = Utils.getIntValue(this, "zhibiao_index");
        binding.marketOneDetailKline.setVisibleXRange(40, 80);
        // The candle chart is scrolled to its last candle.
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);
        // With no volume bars nothing below runs, and the lower chart stays as it was.
        if (volValues.size() == 0) {
            Log.e("DVLSNLSDV", "===============volValues====marketV========" + volValues.size());
        } else {
            switch (zhibiao) {
                case VOL_SET:
                    // VOL and BOLL run caculateVOLMA before initKLineVolView, which reads its two
                    // lists.
                    caculateVOLMA();
                    initKLineVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.PLANETS[VOL_SET]);
                    setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()),
                            "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()));
                    break;
                case MACD_SET:
                    caculateMACD();
                    initMACDVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.PLANETS[MACD_SET]);
                    setKlineZhibiaoLable("MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    break;
                case KDJ_SET:
                    caculateKDJ();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.PLANETS[KDJ_SET]);
                    setKlineZhibiaoLable("KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "D:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "J:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    break;
                case RSI_SET:
                    caculateRSI();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.PLANETS[RSI_SET]);
                    setKlineZhibiaoLable("RSI(6,12,24) RSI6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "RSI12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "RSI24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    break;
                case BIAS_SET:
                    caculateBIAS();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.PLANETS[BIAS_SET]);
                    setKlineZhibiaoLable("BIAS(6,12,24) BIAS6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "BIAS12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "BIAS24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    break;
                case CCI_SET:
                    caculateCCI();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.PLANETS[CCI_SET]);
                    setKlineZhibiaoLable("CCI(14) CCI14:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "", "");
                    break;
                case BOLL_SET:
                    // BOLL rewrites the candles' line data, reapplies the candle chart setup, then
                    // draws volume with its MAs; the labels show volume as in the VOL case.
                    caculateBOLL();
                    caculateVOLMA();
                    initKlineChart();
                    initKLineVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailKline.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.PLANETS[BOLL_SET]);
                    setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()),
                            "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()));
                    break;
                default:
                    // An unknown index draws plain volume bars sized to the candle count.
                    initVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    break;
            }
        }
    }

    public Action getIndexApiAction() {
        // Builds a Google App Indexing view action whose object is a Thing named for this page
        // with the given URL, marked completed.
        Thing object = new Thing.Builder()
                .setName("MarketOneDetail Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder("http://schema.org/ViewAction")
                .setObject(object)
                .setActionStatus("http://schema.org/CompletedActionStatus")
                .build();
    }

    private void addLines(YAxis leftAxis, float minLength, float maxLength, int statuNumber) {

        // Adds five limit lines: max, halfway from center to max, center, halfway from center to
        // min, and min. Status 1 centers on zuoShou, status 2 on the middle of the range, and any
        // other status leaves the center at 0. E.g. 9.70 and 10.30 with center 10.00 give 10.30,
        // 10.15, 10.00, 9.85 and 9.70.
        float centerLine = 0;

        if (statuNumber == 1) {//左收
            centerLine = zuoShou / TDStockInterface.UNIT;
        } else if (statuNumber == 2) {
            centerLine = (minLength + maxLength) / 2;
        }
        float horizontalLine2 = (centerLine + maxLength) / 2;
        float horizontalLine4 = (centerLine + minLength) / 2;

        //最高值
        leftAxis.removeAllLimitLines();
        // Existing limit lines are removed first, so repeated calls replace them instead of
        // stacking; labels above the center use red text and those below use green.
        LimitLine limitLine1 = new LimitLine(maxLength, String.format("%.2f", maxLength));
        limitLine1.setLineColor(Color.parseColor("#cbcbcb"));
        limitLine1.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        limitLine1.setTextSize(8);
        limitLine1.setTextColor(Color.parseColor("#d90e00"));
        limitLine1.disableDashedLine();
        //二分之一
        LimitLine limitLine2 = new LimitLine(horizontalLine2, String.format("%.2f", horizontalLine2));
        limitLine2.setLineColor(Color.parseColor("#cbcbcb"));
        limitLine2.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);//左下角
        limitLine2.setTextSize(8);
        limitLine2.setTextColor(Color.parseColor("#d90e00"));
        limitLine2.enableDashedLine(10, 10, 0);//虚线
        //中间值
        LimitLine limitLine3 = new LimitLine(centerLine, String.format("%.2f", centerLine));
        limitLine3.setLineColor(Color.parseColor("#e7e7e7"));
        limitLine3.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        limitLine3.setTextSize(8);
        limitLine3.setTextColor(Color.parseColor("#888888"));
        limitLine3.disableDashedLine();

        LimitLine limitLine4 = new LimitLine(horizontalLine4, String.format("%.2f", horizontalLine4));
        limitLine4.setLineColor(Color.parseColor("#cbcbcb"));
        limitLine4.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);//左上角
        limitLine4.setTextSize(8);
        limitLine4.setTextColor(Color.parseColor("#3A8C13"));
        limitLine4.enableDashedLine(10, 10, 0);
        //最小值
        LimitLine limitLine5 = new LimitLine(minLength, String.format("%.2f", minLength));
        limitLine5.setLineColor(Color.parseColor("#cbcbcb"));
        limitLine5.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        limitLine5.setTextSize(8);
        limitLine5.setTextColor(Color.parseColor("#3A8C13"));
        limitLine5.disableDashedLine();

        leftAxis.addLimitLine(limitLine1);
        leftAxis.addLimitLine(limitLine2);
        leftAxis.addLimitLine(limitLine3);
        leftAxis.addLimitLine(limitLine4);
        leftAxis.addLimitLine(limitLine5);
    }

    private String showVolHighData() {
        // For positions 0 and 1, the maximum is taken over all bars once there are more than 10,
        // otherwise it is 0. For other positions it is recomputed only when exactly 500 bars are
        // present, from indexes 301 to 499; otherwise the previous lnumber is kept. The result is
        // formatted by getAdjustNumber.
        float highData = 0;
        Log.e("DSVDSVDGDVSDFVDGV", "=====size==========" + volValues.size());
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
            if (volValues.size() == 500) {

                for (int i = 0; i < volValues.size(); i++) {
                    if (i > 300) {
                        float lastData = volValues.get(i).getVal();
                        if (lastData > highData) {
                            highData = lastData;
                        }

                    }
                }
                lnumber = highData;
            }

        }
        Log.e("LSDNVLDVSDV", "===========chartPosition=======" + chartPosition);
        Log.e("LSDNVLDVSDV", "===========lnumber=======" + lnumber);
        return StringUtil.getAdjustNumber((long) lnumber);
    }


}
