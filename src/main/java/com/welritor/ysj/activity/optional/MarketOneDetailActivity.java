/*
 * Shows one stock's detail screen: quote fields, an intraday chart, a five-day chart and a daily
 * or weekly candlestick chart, each above a shared lower chart for volume or a technical
 * indicator, plus F10, news and order-book tabs. Requests are sent through StockInterface and
 * F10Interface, and replies come back as sticky EventBus events on the main thread. Each handler
 * clears and refills the entry lists held in fields, then calls the matching init method to
 * rebuild the chart over those lists. volValues, volColors and zhibiaoValList are shared by every
 * chart mode, so the last handler to run decides what the lower chart holds. chartPosition and the
 * stored "market_last_request_type" value decide which data the timed refresh runnable asks for
 * again; onResume starts that loop and onPause stops it.
 */
package com.welritor.ysj.activity.optional;

import LIGHTINGPHP.Lightingphp;

import android.annotation.TargetApi;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.avos.avoscloud.AVUser;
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
import com.welritor.ysj.activity.optional.detail.CapitalFragment;
import com.welritor.ysj.activity.optional.detail.FinanceFragment;
import com.welritor.ysj.activity.optional.detail.MarketMXFragment;
import com.welritor.ysj.activity.optional.detail.MarketOneDetailInfoFragment;
import com.welritor.ysj.activity.optional.detail.MarketWDFragment01;
import com.welritor.ysj.activity.optional.detail.SurveyFragment;
import com.welritor.ysj.adapter.FragmentTabAdapter;
import com.welritor.ysj.adapter.ViewPagerAdapter;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.base.SwipeBackActivity;
import com.welritor.ysj.base.entity.event.MarketDetailQuoteKlineChangeEvent;
import com.welritor.ysj.base.entity.event.MarketDetailQuoteMinChangeEvent;
import com.welritor.ysj.base.entity.event.MarketDetailQuoteMinFiveDayChangeEvent;
import com.welritor.ysj.base.entity.event.OneStockQuoteStkDataChangeEvent;
import com.welritor.ysj.base.entity.event.OptainalStockEvent;
import com.welritor.ysj.base.entity.realm.HistroyStock;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.entity.realm.StockCodeIndex;
import com.welritor.ysj.base.interfaces.ActivityJumpEvent;
import com.welritor.ysj.base.interfaces.F10Interface;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.base.utils.CommonTool;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.base.widget.MarketKLinePop;
import com.welritor.ysj.base.widget.MyScrollView;
import com.welritor.ysj.databinding.MarketOneDetailBinding;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener only for the two bottom buttons wired in initButton; every other
 * view gets its own anonymous listener.
 */
public class MarketOneDetailActivity extends SwipeBackActivity implements View.OnClickListener {

    /**
     * The values of VOL_SET through BOLL_SET line up with the case numbers setZhibiaoView reads
     * from the "zhibiao_index" preference. MA_SET and HORIZONTAL_ACTIVITY are also matched in
     * onActivityResult, which switches on the result code the child screen returns.
     */
    public static final int BIAS_SET = 4;
    public static final int BOLL_SET = 6;
    public static final int CCI_SET = 5;
    /**
     * Request code for the landscape chart screen. Its branch in onActivityResult runs only when
     * that screen returns 101 as its result code.
     */
    public static final int HORIZONTAL_ACTIVITY = 101;
    public static final int KDJ_SET = 2;
    public static final int MACD_SET = 1;
    public static final int MA_SET = 10;
    public static final int RSI_SET = 3;
    public static final int VOL_SET = 0;

    /**
     * Set by DataBindingUtil in onCreate before any other step, and every view is reached through
     * it.
     */
    private MarketOneDetailBinding binding;
    /**
     * Opened when the activity is constructed and closed in onDestroy after super.onDestroy;
     * initTitleView queries through it, while other methods call Realm.getDefaultInstance
     * themselves.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * Filled from the intent in initData. stockNumber is later rebuilt from stockCode in the quote
     * callback, and stockName is overwritten by each quote.
     */
    String stockCode = "";
    String stockName = "";
    String stockNumber = "";
    String intentType = "";
    /**
     * Blank x labels for the lower chart, one per slot. It is rebuilt by each lower-chart init
     * method, and setZhibiaoView reads its length to scroll the K-line. The initVolView(241) call
     * in initChart makes sure it is never null by then.
     */
    String[] xVolVals;

    // 股票数据
    private String zhangDie;
    /**
     * Display strings built in the quote callback; they stay null until the first quote arrives
     * and are passed on to the alarm screen.
     */
    private String zhangDieFu;
    private String TheNewPrice;
    /**
     * zuoShou comes from the intent or, when that is 0, from the first quote. It is divided by
     * 10000 for axis and line values.
     */
    long zuoShou;
    /**
     * True when zhangdie is not negative. It picks the red or green colour in initTitleView and is
     * forwarded to the landscape screen.
     */
    boolean zhangFlag;
    /**
     * Raw values from the latest quote, kept only to be passed as extras to the landscape screen.
     */
    long zuixinjia;
    long zhangdie;
    long zhangfu;
    long huanshou;
    long chengjiaoliang;
    long chengjiaoe;
    long shijian;

    // 分时、5日、日线
    private int chartPosition = 0;
    /**
     * Indexed by switchLineChart; the order is intraday, five-day, K-line, as set in initChart.
     */
    View[] charViews = new View[3];
    /**
     * The intraday x axis has 241 label slots ("0" to "240"). Price and average entries use the
     * running sample index as their x index.
     */
    ArrayList<String> xValsTimeline = new ArrayList<>();// 分时
    ArrayList<Entry> yValsTimelineChengJiaoJia = new ArrayList<>();
    ArrayList<Entry> yValsTimelineJunJia = new ArrayList<>();
    /**
     * 1205 label slots, which is five blocks of 241, matching the offsets used in
     * onQuote5DayMinCallback.
     */
    ArrayList<String> xVals5DayTimeline = new ArrayList<>();// 5日
    ArrayList<Entry> yVals5DayTimelineChengJiaoJia = new ArrayList<>();
    /**
     * Five slots, one date per day block. Missing days are padded with null at the front so the
     * dates line up with the right-aligned data.
     */
    List<Calendar> calendars = new ArrayList<>();
    TextView[] fiveDayTextViews = new TextView[5];

    /**
     * Shared by all modes: the intraday, five-day and K-line handlers each clear it and refill it,
     * with the x index equal to the list position. volColors holds one colour per bar in the same
     * order.
     */
    ArrayList<BarEntry> volValues = new ArrayList<>();// 成交量
    List<Integer> volColors = new ArrayList<>();
    /**
     * K-line entries are first built in the Tmp lists and then copied in, so yValsKline, which is
     * the list object handed to the CandleDataSet, switches from old to new contents in a single
     * step.
     */
    ArrayList<CandleEntry> yValsKline = new ArrayList<>();// 日线
    ArrayList<String> xValsKline = new ArrayList<>();
    ArrayList<CandleEntry> yValsKlineTmp = new ArrayList<>();
    ArrayList<String> xValsKlineTmp = new ArrayList<>();

    // 指标线颜色
    int[] lineColors = {Color.parseColor("#585858"),
            Color.parseColor("#8b572a"),
            Color.parseColor("#d0021b")};

    //获取的其他不同的指标值
    private List<ArrayList<Entry>> zhibiaoValList = new ArrayList<>();
    //每一个小柱形的颜色，主要是MACD
    List<Integer> macdColors = new ArrayList<>();
    //上涨的颜色，下跌的颜色
    private int redColor;
    private int greenColor;

    /**
     * Scratch input arrays, reallocated by each indicator calculation to the current candle count.
     */
    double[] high;
    double[] low;
    double[] close;
    /**
     * TA-Lib Core, which computes stoch, rsi, sma, macd, cci and bbands over the candle arrays.
     */
    private Core lib = new Core();

    // F10 Fragment
    private SurveyFragment surveyFragment;
    private CapitalFragment capitalFragment;

    // 新闻 Fragment
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Both are created in initData, before initTitleView and initDialog call setColor and
     * notifyColorChange on them.
     */
    private MarketWDFragment01 marketWDFragment = null;// 盘口
    private MarketMXFragment marketMXFragment = null;

    //line的颜色
    int color = Color.RED;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first is needed because every later step, including sticky events delivered
        // during register, writes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.market_one_detail);
        // Removing any older quote event before registering keeps EventBus from delivering a quote
        // for some other stock the moment this screen registers.
        EventBus.getDefault().removeStickyEvent(OneStockQuoteStkDataChangeEvent.class);
        // Registering also delivers any pending sticky chart events of the subscribed types right
        // away.
        EventBus.getDefault().register(this);

        // On API 19 and above the status bar is made translucent so the layout draws behind it.
        if (android.os.Build.VERSION.SDK_INT >= 19) {  //4.4兼容处理
            Window window = getWindow();
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // initData must run first: it reads stockCode from the intent and creates the fragments
        // that the later steps use.
        initData();
        addStockHistroy();
        initTitleView();
        initChart();
        initViewInfomation();
        initViewF10();
        initDialog();
        initButton();
        // Starts the refresh loop on intraday data; the radio listener and the K-line popup
        // overwrite this value when the user changes chart.
        Utils.putValue(this, "market_last_request_type", "times");
        binding.marketOneDetailSv.smoothScrollTo(0, 0);

        binding.marketOneDetailSv.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Once the scroll passes 200 px the title shows name(number) and the price line.
                // For example, zhangdie -1234 becomes -0.1234 and is formatted with a sign as
                // "-0.12".
                if (y >= 200) {
                    binding.titleText.setText(stockName + "(" + stockNumber + ")");
                    String zhang = String.format("%+.02f", (float) zhangdie / 10000);
                    binding.titleNumber.setText(TheNewPrice + "  " + zhang + "  " + zhangDieFu);
                } else {
                    binding.titleText.setText(stockName);
                    binding.titleNumber.setText(stockNumber);
                }
            }
        });
    }

    // 控件监听
    private void initButton() {
        // Both bottom buttons go to this activity's onClick, which switches on the view id.
        binding.bottomAlarm.setOnClickListener(this);
        binding.bottomClinc.setOnClickListener(this);

        binding.marketOneDetailToHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops a quick double tap from opening the landscape screen twice.
                if (Utils.isFastClick()) {
                    return;
                }
                // Passes the current chart position and the latest quote values; the landscape
                // screen's "chartPosition" result is read back in onActivityResult.
                Intent intent = new Intent(MarketOneDetailActivity.this, MarketOneDetailHorizontalActivity.class);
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
                intent.putExtra("huanshou", huanshou);
                intent.putExtra("chengjiaoliang", chengjiaoliang);
                intent.putExtra("chengjiaoe", chengjiaoe);
                intent.putExtra("shijian", shijian);
                startActivityForResult(intent, HORIZONTAL_ACTIVITY);
            }
        });
    }

    @Override
    protected void onResume() {
        // Each time the screen comes back it asks again for F10 and intraday data, so the page is
        // up to date even if the refresh loop has stopped.
        getF10Data();

        StockInterface.getMarketDetailQuoteMin(stockCode);

        // The favourite toggle's checked state is taken from whether an OptionalStock row with
        // this code exists.
        Realm realm = Realm.getDefaultInstance();
        OptionalStock info = realm.where(OptionalStock.class)
                .equalTo("stockCode", stockCode)
                .findFirst();
        if (info != null) {
            binding.marketOneDetail3FragRadio4.setChecked(true);
        } else {
            binding.marketOneDetail3FragRadio4.setChecked(false);
        }

        // Re-checks the radio button for chartPosition, which may have been changed by the
        // landscape screen. RadioGroup.check does nothing if that button is already checked, so
        // the listener, and with it a reload, runs only when the position changed.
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
        // The first refresh runs 5 s after resume. onPause removes the runnable, so only one loop
        // is pending at a time.
        handler.postDelayed(runnable, 5 * 1000);// 延时5s
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    /**
     * 初始化盘口、明细
     **/
    private void initDialog() {
        // The order-book fragment goes first and the tick fragment second; this list order is the
        // order the tab adapter pairs with the radio group.
        List<Fragment> fragments = new ArrayList<>();
        marketMXFragment.setColor(color);
        marketWDFragment.setColor(color);
        fragments.add(marketWDFragment);
        fragments.add(marketMXFragment);
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(this, fragments, binding.detailMoreViewpager.getId(), binding.detailMoreRadioGroup);

        binding.detailShowMoreData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the extra quote panel and swaps the arrow image to match.
                if (binding.detailMoreData.getVisibility() == View.VISIBLE) {
                    binding.detailMoreData.setVisibility(View.GONE);
                    binding.xiala.setImageResource(R.mipmap.detail_xiala);
                } else {
                    binding.detailMoreData.setVisibility(View.VISIBLE);
                    binding.xiala.setImageResource(R.mipmap.detail_xiala2);
                }
            }
        });

        binding.marketOneDetail1FragRadio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The period popup is created on first tap and reused. A choice switches to the
                // K-line view, asks for that period with the stored "fuanquan_flag", relabels the
                // button and stores the period so the refresh runnable's default branch asks for
                // it again.
                if (marketKLinePop == null) {
                    marketKLinePop = new MarketKLinePop(MarketOneDetailActivity.this, new MarketKLinePop.OnClickListener() {
                        @Override
                        public void onClick(String dialogStr, String showStr, int size) {
                            switchLineChart(2);
                            StockInterface.getMarketDetailQuoteKline(stockCode, dialogStr, Utils.getValue(MarketOneDetailActivity.this, "fuanquan_flag"));
                            binding.marketOneDetail1FragRadio4.setText(showStr);
                            binding.marketOneDetail1FragRadio4.setTextSize(size);
                            Utils.putValue(MarketOneDetailActivity.this, "market_last_request_type", dialogStr);
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                }
                marketKLinePop.show(binding.marketOneDetail1FragRadio4);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The sticky OptainalStockEvent reaches any subscriber that registers later, so a list
        // screen can refresh the favourites this screen may have changed.
        EventBus.getDefault().postSticky(new OptainalStockEvent("RefreshData"));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Closed after super.onDestroy so nothing in the teardown still needs the instance.
        realm.close();
    }

    /**
     * 初始化数据
     **/
    private void initData() {
        // The fragments are created here because initTitleView, initDialog and the register call
        // below all need them.
        marketWDFragment = new MarketWDFragment01();
        marketMXFragment = new MarketMXFragment();

        Intent intent = getIntent();
        stockCode = intent.getStringExtra("StockCode");
        stockName = intent.getStringExtra("StockName");
        stockNumber = intent.getStringExtra("StockNumber");
        intentType = intent.getStringExtra("IntentType");
        // A zuoShou of 0 (the default) makes the first quote callback fill it in and ask for
        // intraday data again. zhangFlag defaults to true, which means the red colour.
        zuoShou = intent.getLongExtra("ZuoShou", 0);
        zhangFlag = intent.getBooleanExtra("ZhangFlag", true);

        // These requests return asynchronously as EventBus events handled by the @Subscribe
        // methods below.
        StockInterface.getOneStockQuoteStkData(stockCode);
        StockInterface.getMarketDetailQuoteMin(stockCode);

        // Registers the tick fragment so it receives the reply to getQuoteTick sent next.
        EventBus.getDefault().register(marketMXFragment);
        StockInterface.getQuoteTick(stockCode);

        binding.marketOneDetail3FragRadio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking deletes any existing row and then creates a fresh one, so the stock is
                // never listed twice. orderId is counted after the new row exists: with two other
                // favourites the count is 3, so orderId is 4.
                if (binding.marketOneDetail3FragRadio4.isChecked()) {
                    Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            OptionalStock info = realm.where(OptionalStock.class)
                                    .equalTo("stockCode", stockCode)
                                    .findFirst();
                            if (info != null) {
                                io.realm.RealmObject.deleteFromRealm(info);
                            }
                            OptionalStock optionalStock = realm.createObject(OptionalStock.class);
                            optionalStock.setStockCode(stockCode);
                            optionalStock.setStockName(stockName);
                            optionalStock.setOrderId((int) (realm.where(OptionalStock.class).count() + 1));
                        }
                    });
                } else {
                    // Unchecking removes the row if there is one; if there is none, nothing
                    // happens.
                    Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            OptionalStock info = realm.where(OptionalStock.class)
                                    .equalTo("stockCode", stockCode)
                                    .findFirst();
                            if (info != null) {
                                io.realm.RealmObject.deleteFromRealm(info);
                            }
                        }
                    });
                }
            }
        });
    }

    private void initTitleView() {
        binding.titleNumber.setText(stockNumber);
        // When no name came in the intent, the first StockCodeIndex match by code substring,
        // case-insensitive shortCode prefix or name substring, sorted by stockCode, is used. If
        // nothing matches, the name stays empty.
        if (TextUtils.isEmpty(stockName)) {
            RealmResults<StockCodeIndex> stockCodeIndex = realm.where(StockCodeIndex.class)
                    .beginGroup()
                    .contains("stockCode", stockNumber)
                    .or()
                    .beginsWith("shortCode", stockNumber, Case.INSENSITIVE)
                    .or()
                    .contains("stockName", stockNumber)
                    .endGroup()
                    .findAllSorted("stockCode");
            List<StockCodeIndex> mStockCodeIndex = new ArrayList<>();
            mStockCodeIndex.clear();
            mStockCodeIndex.addAll(realm.copyFromRealm(stockCodeIndex));

            if (mStockCodeIndex.size() > 0) {
                stockName = mStockCodeIndex.get(0).getStockName();
            }
        }
        binding.titleText.setText(stockName);

        // This method runs again on every quote, so the colours and listeners are set again each
        // time and follow the newest sign of zhangdie.
        redColor = ContextCompat.getColor(this, R.color.color_red);
        greenColor = ContextCompat.getColor(this, R.color.color_green);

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
        // The order-book fragments get the same colour as the price text.
        marketWDFragment.notifyColorChange(color);
        marketMXFragment.notifyColorChange(color);

        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 搜索
        binding.titleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MarketOneDetailActivity.this,
                        SearchStockActivity.class));
            }
        });
    }

    /**
     * 沉浸式状态栏 android4.4 以上有效
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // OR sets the translucent-status bit and AND with its complement clears it; all other
        // window flags are left as they were.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 初始化图表
     */
    private void initChart() {
        // Opens the MA settings screen with request code MA_SET. Its reply is handled by result
        // code in onActivityResult.
        binding.marketOneDetailMaSetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastClick()) {
                    startActivityForResult(new Intent(MarketOneDetailActivity.this, MarketOneDetailSet.class), MA_SET);
                }
            }
        });

        // The indicator choice screen returns a result code that is neither MA_SET nor
        // HORIZONTAL_ACTIVITY, so it falls to the default branch, which redraws the indicator.
        binding.marketOneDetailZhibiaoSetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastClick()) {
                    startActivityForResult(new Intent(MarketOneDetailActivity.this, MarketOneDetailChoice.class), 0);
                }
            }
        });

        // 初始化分时图
        initMinView();
        initVolView(241);

        init5DayMinView();
        initKlineChart();

        // 图设置
        charViews[0] = binding.marketOneDetailTimechartLl;
        charViews[1] = binding.marketOneDetail5daychartLl;
        charViews[2] = binding.marketOneDetailKlineLl;

        fiveDayTextViews[0] = binding.marketOneDetail5daychart1dayTv;
        fiveDayTextViews[1] = binding.marketOneDetail5daychart2dayTv;
        fiveDayTextViews[2] = binding.marketOneDetail5daychart3dayTv;
        fiveDayTextViews[3] = binding.marketOneDetail5daychart4dayTv;
        fiveDayTextViews[4] = binding.marketOneDetail5daychart5dayTv;

        // Each branch shows its chart, sends the request and stores the request type for the
        // refresh runnable. While haveIntoHorizontal is set, a check for a position other than
        // chartPosition only clears the flag and leaves the chart as it is.
        binding.marketOneDetail1RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.market_one_detail1_frag_radio0) {
                    if (haveIntoHorizontal && chartPosition != 0) {
                        haveIntoHorizontal = false;
                    } else {
                        chartPosition = 0;
                        System.out.println("charchange 分时");
                        switchLineChart(0);
                        StockInterface.getMarketDetailQuoteMin(stockCode);
                        Utils.putValue(MarketOneDetailActivity.this, "market_last_request_type", "times");
                    }
                } else if (id == R.id.market_one_detail1_frag_radio1) {
                    if (haveIntoHorizontal && chartPosition != 1) {
                        haveIntoHorizontal = false;
                    } else {
                        chartPosition = 1;
                        switchLineChart(1);
                        StockInterface.getMarketDetailQuoteMinFiveDay(stockCode);
                        Utils.putValue(MarketOneDetailActivity.this, "market_last_request_type", "5day_times");
                    }
                } else if (id == R.id.market_one_detail1_frag_radio2) {
                    if (haveIntoHorizontal && chartPosition != 2) {
                        haveIntoHorizontal = false;
                    } else {
                        chartPosition = 2;
                        switchLineChart(2);
                        StockInterface.getMarketDetailQuoteKline(stockCode, "1day", Utils.getValue(MarketOneDetailActivity.this, "fuanquan_flag"));
                        Utils.putValue(MarketOneDetailActivity.this, "market_last_request_type", "1day");
                    }
                } else if (id == R.id.market_one_detail1_frag_radio3) {
                    if (haveIntoHorizontal && chartPosition != 3) {
                        haveIntoHorizontal = false;
                    } else {
                        // The weekly K-line reuses the K-line view at index 2 and differs only in
                        // the "week" period sent.
                        chartPosition = 3;
                        switchLineChart(2);
                        StockInterface.getMarketDetailQuoteKline(stockCode, "week", Utils.getValue(MarketOneDetailActivity.this, "fuanquan_flag"));
                        Utils.putValue(MarketOneDetailActivity.this, "market_last_request_type", "week");
                    }
                }
            }
        });
    }

    /**
     * 资讯公告等
     **/
    private void initViewInfomation() {
        // Three instances of the same fragment, with types 1, 2 and 3, in the same order as the
        // tab titles below.
        MarketOneDetailInfoFragment optionalNewsFragment = new MarketOneDetailInfoFragment();
        optionalNewsFragment.setStockCode(stockCode);
        optionalNewsFragment.setType(1);
        fragments.add(optionalNewsFragment);

        MarketOneDetailInfoFragment optionalNoticeFragment = new MarketOneDetailInfoFragment();
        optionalNoticeFragment.setStockCode(stockCode);
        optionalNoticeFragment.setType(2);
        fragments.add(optionalNoticeFragment);

        MarketOneDetailInfoFragment optionalReportFragment = new MarketOneDetailInfoFragment();
        optionalReportFragment.setStockCode(stockCode);
        optionalReportFragment.setType(3);
        fragments.add(optionalReportFragment);

        List<String> nameList = new ArrayList<>();
        nameList.add("新闻");
        nameList.add("公告");
        nameList.add("研报");

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, nameList);
        binding.marketOneDetailHead1Viewpager.setAdapter(adapter);
        // A page limit equal to the tab count keeps all three pages alive, so switching tabs does
        // not reload them.
        binding.marketOneDetailHead1Viewpager.setOffscreenPageLimit(nameList.size());

        binding.marketOneDetailHead1Tabs.setViewPager(binding.marketOneDetailHead1Viewpager);

        // 搜索
        binding.titleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MarketOneDetailActivity.this,
                        SearchStockActivity.class));
            }
        });
    }

    /**
     * F10
     **/
    private void initViewF10() {
        // The three F10 fragments share one Bundle carrying stockCode, and the tab adapter pairs
        // them in list order with the radio group's buttons.
        List<Fragment> fragments = new ArrayList<>();
        capitalFragment = new CapitalFragment();
        FinanceFragment financeFragment = new FinanceFragment();
        surveyFragment = new SurveyFragment();

        Bundle bundle = new Bundle();
        bundle.putString("stockCode", stockCode);
        capitalFragment.setArguments(bundle);
        financeFragment.setArguments(bundle);
        surveyFragment.setArguments(bundle);

        fragments.add(capitalFragment);
        fragments.add(financeFragment);
        fragments.add(surveyFragment);
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(this, fragments, R.id.market_one_detail2_fl0_fl, binding.marketOneDetail2RadioGroup);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle b;
        // The branch is chosen by the result code the child returns, not by the request code.
        switch (resultCode) {
            case MA_SET:
                // Recomputes each candle's MA data with the current enabled set, then shows the
                // last candle's values. An MA with too few candles before it reads -1, which the
                // label shows as "0.00".
                for (int i = 0; i < yValsKline.size(); i++) {
                    yValsKline.get(i).setData(dealMa(yValsKline, i));
                }
                setMaLableVlaue(yValsKline.size() - 1);
                binding.marketOneDetailKline.invalidate();
                break;
            case HORIZONTAL_ACTIVITY:
                // The flag stays set only when the returned position differs. For example, current
                // 0 and returned 2 gives a flag of true and chartPosition 2; onResume then checks
                // radio 2.
                b = data.getExtras();
                haveIntoHorizontal = true;

                if (chartPosition == b.getInt("chartPosition", chartPosition)) {
                    haveIntoHorizontal = false;
                }
                chartPosition = b.getInt("chartPosition", chartPosition);
                break;
            default:
                // Any other result code, such as the one from the indicator choice screen, re-runs
                // the indicator for the stored zhibiao_index.
                setZhibiaoView();
                break;
        }
    }

    /**
     * 获取F10数据
     **/
    private void getF10Data() {
        // Sent on each onResume so the F10 tabs are refreshed whenever the screen returns.
        F10Interface.getDstxDzjy(stockCode);
        F10Interface.getCpbdCjhb(stockCode);
    }

    /**
     * 初始化分时图
     **/
    private void initMinView() {
        // The intraday chart is display-only: touch, drag and zoom are off, so taps do not move
        // it.
        binding.marketOneDetailTimechart.setViewPortOffsets(3, 20, 3, 3);
        binding.marketOneDetailTimechart.setDrawGridBackground(false);
        binding.marketOneDetailTimechart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailTimechart.setDescription("");

        binding.marketOneDetailTimechart.setTouchEnabled(false); // 设置是否可以触摸
        binding.marketOneDetailTimechart.setDragEnabled(false);// 是否可以拖拽
        binding.marketOneDetailTimechart.setScaleEnabled(false);// 是否可以缩放
        binding.marketOneDetailTimechart.setPinchZoom(false);// 设置x轴和y轴能否同时缩放。默认是否

        XAxis xAxis = binding.marketOneDetailTimechart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);// 不绘制轴线
        xAxis.setDrawGridLines(true);// 绘制网格线
        xAxis.setGridColor(Color.parseColor("#efefef"));// 网格线颜色
        xAxis.setLabelsToSkip(60);// 每n个单位绘制一个标签
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = binding.marketOneDetailTimechart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);// INSIDE_CHART OUTSIDE_CHART
        leftAxis.setTextColor(Color.parseColor("#c5c5c5"));
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                return "";
            }
        });
        leftAxis.removeAllLimitLines();
        // The y range is symmetric about zuoShou/10000. For zuoShou 100000 (10.00) with data from
        // 9.80 to 10.50, the larger deviation is 0.50, so the axis runs from 9.50 to 10.50.
        float max = (float) zuoShou / 10000;
        float min = (float) zuoShou / 10000;
        // Both the price and the average lines are included, so neither can go off the chart.
        for (Entry e : yValsTimelineChengJiaoJia) {
            max = Math.max(e.getVal(), max);
            min = Math.min(e.getVal(), min);
        }
        for (Entry e : yValsTimelineJunJia) {
            max = Math.max(e.getVal(), max);
            min = Math.min(e.getVal(), min);
        }
        float maxZhengfu = Math.max(Math.abs(max - (float) zuoShou / 10000), Math.abs(min - (float) zuoShou / 10000));
        leftAxis.setAxisMinValue((float) zuoShou / 10000 - maxZhengfu);
        leftAxis.setAxisMaxValue((float) zuoShou / 10000 + maxZhengfu);
        // Status 1 centres the reference lines on zuoShou. In the example above they sit at 10.50,
        // 10.25, 10.00, 9.75 and 9.50.
        addLines(leftAxis, (float) zuoShou / 10000 - maxZhengfu, (float) zuoShou / 10000 + maxZhengfu, 1);
        leftAxis.setDrawLimitLinesBehindData(false);

        // A fixed 241 slots means a partial day fills only the left part of the chart rather than
        // stretching across it.
        xValsTimeline.clear();
        for (int i = 0; i < 241; i++) {
            xValsTimeline.add(Integer.toString(i));
        }

        LineDataSet dataSetChengJiaoJia = new LineDataSet(yValsTimelineChengJiaoJia, "");
        dataSetChengJiaoJia.setColor(Color.parseColor("#2086cf"));
        dataSetChengJiaoJia.setCircleColor(Color.parseColor("#2086cf"));
        dataSetChengJiaoJia.setLineWidth(1f);
        dataSetChengJiaoJia.setCircleRadius(3f);
        dataSetChengJiaoJia.setDrawCircleHole(false);
        dataSetChengJiaoJia.setValueTextSize(9f);

        // The gradient fill is applied only above API 18; on older versions the price line is
        // drawn unfilled.
        if (com.github.mikephil.charting.utils.Utils.getSDKInt() > 18) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            dataSetChengJiaoJia.setDrawFilled(true);
            dataSetChengJiaoJia.setFillDrawable(drawable);// 手法填充
        }
        dataSetChengJiaoJia.setDrawCircles(false);

        dataSetChengJiaoJia.setDrawValues(false);
        // 均价的线
        LineDataSet dataSetJunjia = new LineDataSet(yValsTimelineJunJia, "");
        dataSetJunjia.setColor(Color.parseColor("#f5a624"));
        dataSetJunjia.setCircleColor(Color.parseColor("#f5a624"));
        dataSetJunjia.setLineWidth(1f);
        dataSetJunjia.setCircleRadius(3f);
        dataSetJunjia.setDrawCircleHole(false);
        dataSetJunjia.setValueTextSize(9f);
        dataSetJunjia.setDrawFilled(false);

        dataSetJunjia.setDrawCircles(false);

        dataSetJunjia.setDrawValues(false); // 不显示值

        // 填充（暂时用不上）
        LineDataSet dataSetNull = new LineDataSet(new ArrayList<Entry>(), "");

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSetChengJiaoJia);
        dataSets.add(dataSetJunjia);
        // The data sets hold the field lists themselves, so a handler that refills those lists and
        // calls this method again redraws the new data.
        LineData data = new LineData(xValsTimeline, dataSets);
        binding.marketOneDetailTimechart.setData(data);

        Legend legend = binding.marketOneDetailTimechart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * 初始化 5日分时图
     **/
    private void init5DayMinView() {
        binding.marketOneDetail5daychart.setViewPortOffsets(3, 20, 3, 1);
        binding.marketOneDetail5daychart.setDrawGridBackground(false);
        binding.marketOneDetail5daychart.setNoDataText("努力加载数据中...");
        binding.marketOneDetail5daychart.setDescription("");

        binding.marketOneDetail5daychart.setTouchEnabled(false); // 设置是否可以触摸
        binding.marketOneDetail5daychart.setDragEnabled(false);// 是否可以拖拽
        binding.marketOneDetail5daychart.setScaleEnabled(false);// 是否可以缩放
        binding.marketOneDetail5daychart.setPinchZoom(false);// 设置x轴和y轴能否同时缩放。默认是否

        XAxis xAxis = binding.marketOneDetail5daychart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);// 不绘制轴线
        xAxis.setDrawGridLines(true);// 绘制网格线
        xAxis.setGridColor(Color.parseColor("#efefef"));// 网格线颜色
        xAxis.setLabelsToSkip(241);// 每n个单位绘制一个标签
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = binding.marketOneDetail5daychart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setShowOnlyMinMax(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);// INSIDE_CHART OUTSIDE_CHART
        leftAxis.setTextColor(Color.parseColor("#c5c5c5"));
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                return "";
            }
        });
        YAxis rightAxis = binding.marketOneDetail5daychart.getAxisRight();
        rightAxis.setEnabled(false);
        // 参照线
        leftAxis.removeAllLimitLines();
        // Unlike the intraday chart, the range here is the plain data minimum and maximum, with
        // zuoShou/10000 included as the starting value.
        float max = (float) zuoShou / 10000;
        float min = (float) zuoShou / 10000;
        for (Entry e : yVals5DayTimelineChengJiaoJia) {
            max = Math.max(e.getVal(), max);
            min = Math.min(e.getVal(), min);
        }
        float halfRange = (max - min) / 2;

        leftAxis.setAxisMinValue(min);
        leftAxis.setAxisMaxValue(max);
        addLines(leftAxis, min, max, 2);
        leftAxis.setDrawLimitLinesBehindData(false);

        xVals5DayTimeline.clear();
        // Five day blocks of 241 slots; onQuote5DayMinCallback starts its x index at (5 - days) *
        // 241 so that the data is right-aligned.
        for (int i = 0; i < 1205; i++) {
            xVals5DayTimeline.add(Integer.toString(i));
        }

        // 价格的线
        LineDataSet dataSetChengJiaoJia = new LineDataSet(yVals5DayTimelineChengJiaoJia, "");
        dataSetChengJiaoJia.setColor(Color.parseColor("#2086cf"));
        dataSetChengJiaoJia.setCircleColor(Color.parseColor("#2086cf"));
        dataSetChengJiaoJia.setLineWidth(1f);
        dataSetChengJiaoJia.setCircleRadius(3f);
        dataSetChengJiaoJia.setDrawCircleHole(false);
        dataSetChengJiaoJia.setValueTextSize(9f);
        dataSetChengJiaoJia.setDrawFilled(true);
        if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            dataSetChengJiaoJia.setFillDrawable(drawable);// 手法填充
        }
        dataSetChengJiaoJia.setDrawCircles(false);

        dataSetChengJiaoJia.setDrawValues(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSetChengJiaoJia);
        LineData data = new LineData(xVals5DayTimeline, dataSets);
        binding.marketOneDetail5daychart.setData(data);

        Legend legend = binding.marketOneDetail5daychart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * 设置5日日期标签
     **/
    private void set5DayMinViewLimitLine() {
        // Writes MM-dd under each day block. It changes nothing unless calendars has exactly five
        // slots, and a null padding slot gets an empty label.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        for (int i = 0; i < 5; i++) {
            if (calendars.size() != 5) {
                break;
            }
            Calendar calendar = calendars.get(i);
            if (calendar != null) {
                fiveDayTextViews[i].setText(sdf.format(calendar.getTime()));
            } else {
                fiveDayTextViews[i].setText("");
            }
        }
    }

    /**
     * 成交量
     *
     * @param xCount
     */
    private void initVolView(int xCount) {
        // lnumber becomes the largest bar value only when there are more than 10 bars; otherwise
        // it stays 0.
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

        binding.marketOneDetailVolchart.setTouchEnabled(false); // 设置是否可以触摸
        binding.marketOneDetailVolchart.setDragEnabled(false);// 是否可以拖拽
        binding.marketOneDetailVolchart.setScaleEnabled(false);// 是否可以缩放
        binding.marketOneDetailVolchart.setPinchZoom(false);
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);

        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);// 不绘制轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis leftAxis = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(2, true);
        // axis range 从零开始
        leftAxis.setAxisMinValue(0f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);// INSIDE_CHART OUTSIDE_CHART
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                // Labels at or below zero are blank, and a label that getAdjustNumber renders as
                // "1" shows "0". Every other positive label shows showVolHighData's maximum
                // instead of its own value.
                if (v <= 0) {
                    return "";
                }
                // 数字转换
                String result = StringUtil.getAdjustNumber((long) v);
                if (result.equalsIgnoreCase("1")) {
                    return "0";
                }
                return showVolHighData();
            }
        });

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        Log.e("SLDKNVSDSLDSKV", "====4========" + volValues.size());

        //bardataset 比如柱形图的颜色以及对应的名称
        BarDataSet set = new BarDataSet(volValues, "Values");
        set.setColors(volColors);
        set.setBarSpacePercent(20f);
        set.setDrawValues(false);

        // Slot count comes from the caller: 241 for intraday, 1205 for five-day, or the candle
        // count.
        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }
        CombinedData combinedData = new CombinedData(xVolVals);
        BarData barData = new BarData(xVolVals, set);
        Log.e("SLDKNVSDSLDSKV", "====5========" + xVolVals);
        combinedData.setData(barData);
        binding.marketOneDetailVolchart.setData(combinedData);
        binding.marketOneDetailVolchart.getLegend().setEnabled(false);
        binding.marketOneDetailVolchart.setExtraBottomOffset(0f);
        // The label shows the last bar's volume, or "--" when there are no bars.
        if (volValues.size() > 0) {
            setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()), "", "");
        } else {
            setKlineZhibiaoLable("成交量:--", "", "");
        }
        // Minimum and maximum visible range both equal the slot count, so all slots are always in
        // view with no zoom.
        binding.marketOneDetailVolchart.setVisibleXRange(xVolVals.length, xVolVals.length);
        binding.marketOneDetailVolchart.invalidate();
        Log.e("SLDKNVSDSLDSKV", "====6========" + xVolVals);
    }

    /**
     * Volume bars plus two lines taken from zhibiaoValList entries 0 and 1, so caculateVOLMA must
     * run first. The lower chart can scale along X only, so it can follow the K-line's zoom.
     */
    private void initKLineVolView(int xCount) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3f, 20f, 3f, 20f);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");

        binding.marketOneDetailVolchart.setTouchEnabled(false); // 设置是否可以触摸
        binding.marketOneDetailVolchart.setDragEnabled(false);// 是否可以拖拽
        binding.marketOneDetailVolchart.setScaleEnabled(true);// 是否可以缩放
        binding.marketOneDetailVolchart.setScaleYEnabled(false);
        binding.marketOneDetailVolchart.setAutoScaleMinMaxEnabled(true);
        binding.marketOneDetailVolchart.setPinchZoom(false);

        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);// 不绘制轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis leftAxis = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(2, true);
        leftAxis.setAxisMinValue(0f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);// INSIDE_CHART OUTSIDE_CHART

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        BarDataSet set = new BarDataSet(volValues, "Values");
        set.setHighlightEnabled(true);
        set.setBarBorderWidth(1f);
        set.setBarSpacePercent(40f);
        set.setBarBorderColor(Color.parseColor("#3A8C13"));
        set.setColors(volColors);
        set.setDrawValues(false);

        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }
        CombinedData combinedData = new CombinedData(xVolVals);
        BarData barData = new BarData(xVolVals, set);

        // The two VOLMA lines use lineColors 1 and 2.
        LineData lineData = new LineData();
        for (int i = 0; i < 2; i++) {
            LineDataSet lineDataSet = new LineDataSet(zhibiaoValList.get(i), "");
            lineDataSet.setColor(lineColors[i + 1]);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawFilled(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
                    return String.format("%.02f", value);
                }
            });
            lineData.addDataSet(lineDataSet);
        }

        combinedData.setData(barData);
        combinedData.setData(lineData);
        binding.marketOneDetailVolchart.setData(combinedData);
        binding.marketOneDetailVolchart.getLegend().setEnabled(false);
        binding.marketOneDetailVolchart.setExtraBottomOffset(0f);
        // Same 40 to 80 window as the K-line, moved to the last slot so both charts open on the
        // newest data.
        binding.marketOneDetailVolchart.setVisibleXRange(40f, 80f);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
    }

    /**
     * Needs caculateMACD output: lists 0 and 1 become lines and list 2 becomes bars. The Y axis
     * limits are reset so they follow the data, and a zero line is drawn because the values can be
     * negative.
     */
    private void initMACDVolView(int xCount) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 0);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");

        binding.marketOneDetailVolchart.setTouchEnabled(false); // 设置是否可以触摸
        binding.marketOneDetailVolchart.setDragEnabled(false);// 是否可以拖拽
        binding.marketOneDetailVolchart.setScaleEnabled(false);// 是否可以缩放
        binding.marketOneDetailVolchart.setPinchZoom(false);
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);

        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);// 不绘制轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis leftAxis = binding.marketOneDetailVolchart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setShowOnlyMinMax(true);
        leftAxis.setDrawZeroLine(true);
        leftAxis.resetAxisMaxValue();
        leftAxis.resetAxisMinValue();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        List<BarEntry> macdEntrys = new ArrayList<>();
        int j = 0;
        // The start index is the length difference between list 2 and list 0. caculateMACD pads
        // all three to equal length, so it is 0 and j moves in step with i.
        for (int i = zhibiaoValList.get(2).size() - zhibiaoValList.get(0).size(); i < zhibiaoValList.get(2).size(); i++) {
            Entry tmp = zhibiaoValList.get(2).get(i);
            BarEntry barEntry = new BarEntry(tmp.getVal(), tmp.getXIndex());
            // Each bar carries a CandleExtEntry holding that slot's two line values and the MACD
            // colours.
            CandleExtEntry candleExtEntry = new CandleExtEntry();
            candleExtEntry.setLineColors(macdColors);
            List<Float> dataArr = new ArrayList<>();
            dataArr.add(zhibiaoValList.get(0).get(j).getVal());
            dataArr.add(zhibiaoValList.get(1).get(j).getVal());
            candleExtEntry.setLineValues(dataArr);
            candleExtEntry.setLinesNum(2);
            barEntry.setData(candleExtEntry);
            macdEntrys.add(barEntry);
            j++;
        }

        //bardataset 比如柱形图的颜色以及对应的名称
        BarDataSet set = new BarDataSet(macdEntrys, "Values");
        // Bar colours come from macdColors, so a bar is green when its value is negative and red
        // otherwise.
        set.setColors(macdColors);
        set.setBarSpacePercent(80f);
        set.setDrawValues(false);

        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }
        BarData barData = new BarData(xVolVals, set);

        LineData lineData = new LineData();
        for (int i = 0; i < 2; i++) {
            LineDataSet lineDataSet = new LineDataSet(zhibiaoValList.get(i), "");
            lineDataSet.setColor(lineColors[i]);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawFilled(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
                    return String.format("%.02f", value);
                }
            });
            lineData.addDataSet(lineDataSet);
        }
        CombinedData combinedData = new CombinedData(xVolVals);
        combinedData.setData(barData);
        combinedData.setData(lineData);
        binding.marketOneDetailVolchart.setData(combinedData);

        Legend legend = binding.marketOneDetailVolchart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * A null argument leaves that label unchanged, while an empty string clears it.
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
     * 初始化 日K线
     **/
    private void initKlineChart() {
        // The K-line scales and drags along X only, and its Y range auto-fits the candles in view.
        binding.marketOneDetailKline.setDoubleTapToZoomEnabled(false);
        binding.marketOneDetailKline.setViewPortOffsets(3f, 15f, 0f, 60f);
        binding.marketOneDetailKline.setGridBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.marketOneDetailKline.setBackgroundColor(Color.WHITE);
        binding.marketOneDetailKline.setDrawingCacheBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.marketOneDetailKline.setBorderColor(Color.parseColor("#FFFFFF"));
        binding.marketOneDetailKline.setScaleEnabled(true);// 是否可以缩放
        binding.marketOneDetailKline.setScaleYEnabled(false);
        binding.marketOneDetailKline.setAutoScaleMinMaxEnabled(true);
        binding.marketOneDetailKline.setDragEnabled(true);
        binding.marketOneDetailKline.setNoDataText("努力加载数据中...");
        binding.marketOneDetailKline.setDescription("");
        binding.marketOneDetailKline.setMaxVisibleValueCount(0);

        binding.marketOneDetailKline.setPinchZoom(false);// 设置x轴和y轴能否同时缩放。默认是否
        binding.marketOneDetailKline.setDoubleTapToZoomEnabled(false);
        binding.marketOneDetailKline.setDrawGridBackground(false);
        XAxis xAxis = binding.marketOneDetailKline.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);// 不绘制轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(7);
        xAxis.setDrawGridLines(false);
        YAxis leftAxis = binding.marketOneDetailKline.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridLineWidth(1f);
        leftAxis.enableGridDashedLine(10, 40, 0);
        leftAxis.setLabelCount(5, true);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);// INSIDE_CHART OUTSIDE_CHART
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

        Legend legend = binding.marketOneDetailKline.getLegend();
        legend.setEnabled(false);

        // A tap on a candle updates the MA labels for that index, highlights the same x index on
        // the lower chart, and rewrites the indicator labels for it.
        binding.marketOneDetailKline.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                setMaLableVlaue(e.getXIndex());

                Highlight highlight = new Highlight(e.getXIndex(), dataSetIndex);
                binding.marketOneDetailVolchart.highlightValues(new Highlight[]{highlight});

                int zhibiao = Utils.getIntValue(MarketOneDetailActivity.this, "zhibiao_index");
                // Begin offsets convert a chart x index into a position in a shorter indicator
                // list. With 100 candles and a list of 94 entries the offset is 6, so x 50 reads
                // element 44. The KDJ and MACD lists are padded to full length, so their offset is
                // 0.
                int zhibiaoDaValBegin0 = 0;
                int zhibiaoDaValBegin1 = 0;
                int zhibiaoDaValBegin2 = 0;
                if (zhibiaoValList.size() > 0) {
                    zhibiaoDaValBegin0 = yValsKline.size() - zhibiaoValList.get(0).size();
                }
                if (zhibiaoValList.size() > 1) {
                    zhibiaoDaValBegin1 = yValsKline.size() - zhibiaoValList.get(1).size();
                }
                if (zhibiaoValList.size() > 2) {
                    zhibiaoDaValBegin2 = yValsKline.size() - zhibiaoValList.get(2).size();
                }
                switch (zhibiao) {
                    case 0:
                        // VOLMA lists are as long as volValues, so the x index is used directly,
                        // after checking it is in range.
                        if (e.getXIndex() < volValues.size()) {
                            setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(e.getXIndex()).getVal()),
                                    "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(e.getXIndex()).getVal()),
                                    "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(e.getXIndex()).getVal()));
                        }
                        break;
                    case 1:
                        setKlineZhibiaoLable("MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - zhibiaoDaValBegin0).getVal()),
                                "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - zhibiaoDaValBegin1).getVal()),
                                "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - zhibiaoDaValBegin2).getVal()));
                        break;
                    case 2:
                        setKlineZhibiaoLable("KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - zhibiaoDaValBegin0).getVal()),
                                "D:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - zhibiaoDaValBegin1).getVal()),
                                "J:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - zhibiaoDaValBegin2).getVal()));
                        break;
                    case 3:
                        // The RSI and BIAS labels change only once the index is past the largest
                        // offset, so no list is read at a negative position.
                        if (e.getXIndex() >= Math.max(zhibiaoDaValBegin0, Math.max(zhibiaoDaValBegin1, zhibiaoDaValBegin2))) {
                            setKlineZhibiaoLable("RSI(6,12,24) RSI6:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - zhibiaoDaValBegin0).getVal()),
                                    "RSI12:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - zhibiaoDaValBegin1).getVal()),
                                    "RSI24:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - zhibiaoDaValBegin2).getVal()));
                        }
                        break;
                    case 4:
                        if (e.getXIndex() >= Math.max(zhibiaoDaValBegin0, Math.max(zhibiaoDaValBegin1, zhibiaoDaValBegin2))) {
                            setKlineZhibiaoLable("BIAS(6,12,24) BIAS6:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - zhibiaoDaValBegin0).getVal()),
                                    "BIAS12:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - zhibiaoDaValBegin1).getVal()),
                                    "BIAS24:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - zhibiaoDaValBegin2).getVal()));
                        }
                        break;
                    case 5:
                        if (e.getXIndex() >= zhibiaoDaValBegin0) {
                            setKlineZhibiaoLable("CCI(14) CCI14:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - zhibiaoDaValBegin0).getVal()), "", "");
                        }
                        break;
                    case 6:
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()),
                                "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(e.getXIndex() - zhibiaoDaValBegin1).getVal()),
                                "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(e.getXIndex() - zhibiaoDaValBegin2).getVal()));
                        break;
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
        binding.marketOneDetailKline.setOnChartGestureListener(new OnChartGestureListener() {

            // Touch position at the start of a gesture, compared at the end to tell a tap from a
            // drag.
            float oldX, oldY;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                oldX = me.getX();
                oldY = me.getY();
                // Set at each gesture start and cleared by a long press, so releasing after a long
                // press does not open the landscape screen.
                isTouchInto = true;
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // 点击（未移动）时进入横屏
                if (isTouchInto) {
                    // Less than 1 px of movement on both axes counts as a tap and opens the
                    // landscape screen with the same extras as the rotate button.
                    if (boolIsClick(me.getX(), oldX) && boolIsClick(me.getY(), oldY)) {
                        Intent intent = new Intent(MarketOneDetailActivity.this, MarketOneDetailHorizontalActivity.class);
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
                        intent.putExtra("huanshou", huanshou);
                        intent.putExtra("chengjiaoliang", chengjiaoliang);
                        intent.putExtra("chengjiaoe", chengjiaoe);
                        intent.putExtra("shijian", shijian);
                        startActivityForResult(intent, HORIZONTAL_ACTIVITY);
                    }
                }
                // Restores the drag that a long press turned off and clears the highlights on both
                // charts.
                binding.marketOneDetailKline.setDragEnabled(true);
                binding.marketOneDetailKline.highlightValues(null);
                binding.marketOneDetailVolchart.highlightValues(null);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                isTouchInto = false;
                // Turning drag off while the finger is down keeps the chart from panning, so the
                // highlight stays under the touch point and is mirrored on the lower chart at data
                // set 0.
                binding.marketOneDetailKline.setDragEnabled(false);
                Highlight highlight = binding.marketOneDetailKline.getHighlightByTouchPoint(me.getX(), me.getY());
                binding.marketOneDetailKline.highlightValue(highlight);
                Highlight highlightTmp = new Highlight(highlight.getXIndex(), 0);
                binding.marketOneDetailVolchart.highlightValues(new Highlight[]{highlightTmp});
                binding.marketOneDetailVolchart.invalidate();
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX,
                                     float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                // Applies the same zoom factor to the lower chart and aligns its left edge with
                // the K-line's lowest visible index, so the bars stay under their candles.
                binding.marketOneDetailVolchart.zoom(scaleX, scaleY, me.getX(), me.getY());
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());
                binding.marketOneDetailVolchart.invalidate();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // Panning keeps the lower chart's left edge aligned with the K-line.
                binding.marketOneDetailVolchart.moveViewToX(binding.marketOneDetailKline.getLowestVisibleXIndex());
            }
        });
    }

    private boolean isTouchInto = false;

    /**
     * True when the two coordinates differ by less than 1. For example, 10.0 and 10.4 differ by
     * 0.4, which gives true, while 10.0 and 11.2 gives false.
     */
    private boolean boolIsClick(float floatCurrent, float oldfloat) {
        boolean isTrue = false;
        if (floatCurrent > oldfloat) {
            if (floatCurrent - oldfloat < 1) {
                isTrue = true;
            }
        } else {
            if (oldfloat - floatCurrent < 1) {
                isTrue = true;
            }
        }
        return isTrue;
    }

    /**
     * One line per list in zhibiaoValList, coloured lineColors[i], which allows at most three
     * lists. Lists that start at outBegIdx begin drawing that many slots in from the left.
     */
    private void initZhibiaoLineChar(int xCount) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 10);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");

        binding.marketOneDetailVolchart.setTouchEnabled(false); // 设置是否可以触摸
        binding.marketOneDetailVolchart.setDragEnabled(false);// 是否可以拖拽
        binding.marketOneDetailVolchart.setScaleEnabled(false);// 是否可以缩放
        binding.marketOneDetailVolchart.setPinchZoom(false);
        binding.marketOneDetailVolchart.setDrawValueAboveBar(false);
        // Auto-scaling plus reset Y limits let the axis follow the values visible in the 40 to 80
        // slot window.
        binding.marketOneDetailVolchart.setAutoScaleMinMaxEnabled(true);

        XAxis xAxis = binding.marketOneDetailVolchart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawAxisLine(false);// 不绘制轴线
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
            public String getFormattedValue(float v, YAxis yAxis) {
                return String.format("%.2f", v);
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);// INSIDE_CHART OUTSIDE_CHART

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < zhibiaoValList.size(); i++) {
            LineDataSet lineDataSet = new LineDataSet(zhibiaoValList.get(i), "");
            lineDataSet.setColor(lineColors[i]);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawFilled(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
                    return String.format("%.02f", value);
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
        binding.marketOneDetailVolchart.getLegend().setEnabled(false);
        binding.marketOneDetailVolchart.setVisibleXRange(40f, 80f);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
    }

    /**
     * dealMa holds only the enabled MAs, in order, so i moves forward only past enabled ones. With
     * 5 off and 10 and 20 on, MA10 reads element 0 and MA20 element 1. When every flag is off,
     * dealMa returns null, but then no branch reads it.
     */
    private void setMaLableVlaue(int index) {
        CandleExtEntry data = dealMa(yValsKline, index);
        int i = 0;
        String ma = "";
        if (Utils.getBooleanValue(MarketOneDetailActivity.this, "button_status0")) {
            // Values at or below zero, including the -1 returned when there are too few candles,
            // are shown as "0.00".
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
        if (Utils.getBooleanValue(MarketOneDetailActivity.this, "button_status1")) {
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
        if (Utils.getBooleanValue(MarketOneDetailActivity.this, "button_status2")) {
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
        if (Utils.getBooleanValue(MarketOneDetailActivity.this, "button_status3")) {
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
        if (Utils.getBooleanValue(MarketOneDetailActivity.this, "button_status4")) {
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
     * Preference flags button_status0 to button_status4 turn on MAs of 5, 10, 20, 60 and 120
     * closes, each with a fixed colour. Only the enabled ones are added, so the list is compact.
     * It returns null when none is enabled.
     */
    private CandleExtEntry dealMa(ArrayList<CandleEntry> list, int index) {
        CandleExtEntry tmpCandleExtEntry = new CandleExtEntry();
        List<Integer> colors = new ArrayList<>();
        List<Float> lineValues = new ArrayList<>();
        int count = 0;
        if (Utils.getBooleanValue(MarketOneDetailActivity.this, "button_status0")) {
            lineValues.add(caculateOneMA(5, list, index));
            colors.add(Color.parseColor("#585858"));
            count++;
        }
        if (Utils.getBooleanValue(MarketOneDetailActivity.this, "button_status1")) {
            lineValues.add(caculateOneMA(10, list, index));
            colors.add(Color.parseColor("#8b572a"));
            count++;
        }
        if (Utils.getBooleanValue(MarketOneDetailActivity.this, "button_status2")) {
            lineValues.add(caculateOneMA(20, list, index));
            colors.add(Color.parseColor("#d0021b"));
            count++;
        }
        if (Utils.getBooleanValue(MarketOneDetailActivity.this, "button_status3")) {
            lineValues.add(caculateOneMA(60, list, index));
            colors.add(Color.parseColor("#4d7bf3"));
            count++;
        }
        if (Utils.getBooleanValue(MarketOneDetailActivity.this, "button_status4")) {
            lineValues.add(caculateOneMA(120, list, index));
            colors.add(Color.parseColor("#bd10e0"));
            count++;
        }
        tmpCandleExtEntry.setLineValues(lineValues);
        tmpCandleExtEntry.setLineColors(colors);
        tmpCandleExtEntry.setLinesNum(count);
        if (count > 0) {
            return tmpCandleExtEntry;
        }
        return null;
    }

    /**
     * Packs the upper, middle and lower band values at one candle into a three-line entry that
     * takes the place of the MA data on that candle.
     */
    private CandleExtEntry dealBoll(ArrayList<CandleEntry> list, int index, double value1, double value2, double value3) {
        CandleExtEntry tmpCandleExtEntry = new CandleExtEntry();
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.CYAN);
        colors.add(Color.BLUE);
        colors.add(Color.RED);
        List<Float> lineValues = new ArrayList<>();
        lineValues.add((float) value1);
        lineValues.add((float) value2);
        lineValues.add((float) value3);
        tmpCandleExtEntry.setLineValues(lineValues);
        tmpCandleExtEntry.setLineColors(colors);
        tmpCandleExtEntry.setLinesNum(3);
        return tmpCandleExtEntry;
    }

    /**
     * Mean of the number bar values ending at index, or -1 when fewer than number values are
     * available. For number 5, index 3 gives -1, and index 4 averages bars 0 to 4.
     */
    private float caculateOneVOLMA(int number, List<BarEntry> list, int index) {
        if (index < number - 1) {
            return -1;
        } else {
            float ma = 0f;
            for (int j = index - (number - 1); j <= index; j++) {
                ma += list.get(j).getVal();
            }
            return ma / number;
        }
    }

    /**
     * Same as the volume MA but over closing prices. Closes 10, 11, 12, 13 and 14 with number 5 at
     * index 4 give 12.
     */
    private float caculateOneMA(int number, List<CandleEntry> list, int index) {
        if (index < number - 1) {
            return -1;
        } else {
            float ma = 0f;
            for (int j = index - (number - 1); j <= index; j++) {
                ma += list.get(j).getClose();
            }
            return ma / number;
        }
    }

    /**
     * Shows exactly one of the three chart containers; valid indexes are 0 to 2, so callers pass 2
     * for weekly.
     */
    private void switchLineChart(int index) {
        for (int i = 0; i < charViews.length; i++) {
            if (i == index) {
                charViews[i].setVisibility(View.VISIBLE);
            } else {
                charViews[i].setVisibility(View.GONE);
            }
        }
    }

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
        for (CandleEntry entry : yValsKline) {
            high[i] = entry.getHigh();
            low[i] = entry.getLow();
            close[i] = entry.getClose();
            i++;
        }
        // stoch uses a fast-K period of 9 and EMA smoothing of 3 for both outputs. TA-Lib writes
        // its results from array index 0, with outBegIdx telling which candle the first one
        // belongs to.
        lib.stoch(0, high.length - 1, high, low, close, 9, 3, MAType.Ema, 3, MAType.Ema, outBegIdx, outNBElement, outFastK, outFastD);
        for (int j = 0; j < outFastK.length; j++) {
            // J is 3K - 2D for each element; for example, K 60 and D 50 give J 80.
            outFastJ[j] = 3 * outFastK[j] - 2 * outFastD[j];
        }
        zhibiaoValList.clear();
        ArrayList<Entry> KVals = new ArrayList<>();
        ArrayList<Entry> DVals = new ArrayList<>();
        ArrayList<Entry> JVals = new ArrayList<>();
        // Zero entries for the first outBegIdx candles keep the three lists aligned with the
        // candle indexes, which lets the tap listener use an offset of 0.
        for (int j = 0; j < outBegIdx.value; j++) {
            KVals.add(new Entry(0f, j));
            DVals.add(new Entry(0f, j));
            JVals.add(new Entry(0f, j));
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
        // Each rsi call overwrites the shared outBegIdx and outNBElement, so every loop must read
        // them right after its own call, before the next call.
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
            // BIAS is (close - SMA) / SMA * 100, written over the SMA value. For a close of 10.5
            // and an SMA of 10 it gives 5.0. The close is read at outBegIdx + j because the SMA
            // output is compacted to start at index 0.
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

        // MACD with periods 12, 26 and 9. Its three outputs go in order to valDIFs, valDEAs and
        // valMACDs, with zero padding before outBegIdx so every list covers all candles.
        lib.macd(0, close.length - 1, close, 12, 26, 9, outBegIdx, outNBElement, outRealDIF, outRealDEA, outRealMACD);
        macdColors.clear();
        for (int j = 0; j < outBegIdx.value; j++) {
            valDIFs.add(new Entry(0f, j));
            valDEAs.add(new Entry(0f, j));
            valMACDs.add(new Entry(0f, j));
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
        zhibiaoValList.clear();
        ArrayList<Entry> valMA5s = new ArrayList<>();
        ArrayList<Entry> valMA10s = new ArrayList<>();
        int i = 0;
        for (BarEntry entry : volValues) {
            // Every bar gets an entry, with -1 for the early bars, so both lists match volValues
            // in length.
            valMA5s.add(new Entry(caculateOneVOLMA(5, volValues, i), i));
            valMA10s.add(new Entry(caculateOneVOLMA(10, volValues, i), i));
            i++;
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(valMA5s);
        zhibiaoValList.add(valMA10s);
    }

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
        // CCI over 14 periods. The list is not padded, so it starts at outBegIdx.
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
        // Bollinger bands over 20 closes at 2 deviations up and down, using EMA.
        lib.bbands(0, close.length - 1, close, 20, 2d, 2d, MAType.Ema, outBegIdx, outNBElement, outRealUpperBand, outRealMiddleBand, outRealLowerBand);
        // Candles before the first band value lose their MA data, and later candles get band data
        // in its place, so BOLL replaces the MA overlay on the K-line.
        for (int j = 0; j < outBegIdx.value; j++) {
            yValsKline.get(j).setData(null);
        }
        for (int j = 0; j < outNBElement.value; j++) {
            yValsKline.get(outBegIdx.value + j).setData(dealBoll(yValsKline, j + outBegIdx.value, outRealUpperBand[j], outRealMiddleBand[j], outRealLowerBand[j]));
        }
    }

    /**
     * Lazily created in initDialog and reused for later taps.
     */
    private MarketKLinePop marketKLinePop = null;
    /**
     * Set by onActivityResult when the landscape screen returned a different position, and read by
     * the radio listener.
     */
    private boolean haveIntoHorizontal = false;
    /**
     * Created on the first K-line reply only, so the delayed redraw happens once per activity.
     */
    private Handler handlerChar = null;

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onOneStockQuoteStkDataCallback(OneStockQuoteStkDataChangeEvent event) {
        // Only the first StkData in the event is read.
        Lightingphp.StkData stkData = event.getDataList().get(0);

        // zhangDie and TheNewPrice are divided by 10000 and zhangFu by 100. For example, zhangFu
        // 253 becomes "2.53%".
        zhangDie = String.format("%+.02f", (float) stkData.getZhangDie() / 10000);
        zhangDieFu = String.format("%.02f%%", (float) stkData.getZhangFu() / 100);
        TheNewPrice = String.format("%.02f", (float) stkData.getZuiXinJia() / 10000);

        String strNew = Utils.replareZero(String.format("%.02f", (float) stkData.getZuiXinJia() / 10000));

        binding.detailNumber.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getZuiXinJia() / 10000)));
        binding.detailUp.setText(Utils.dataShows(strNew, String.format("%+.02f", (float) stkData.getZhangDie() / 10000)));
        binding.detailUp2.setText(Utils.dataShows(strNew, String.format("%.02f%%", (float) stkData.getZhangFu() / 100)));
        binding.detailZuigao.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getZuiGaoJia() / 10000)));
        binding.detailZuidi.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getZuiDiJia() / 10000)));
        binding.detailKaipan.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getKaiPanJia() / 10000)));
        binding.detailHuanshou.setText(Utils.dataShows(strNew, String.format("%.02f%%", (float) stkData.getHuanShou() / 100)));
        binding.detailZongliang.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(Math.round((float) stkData.getChengJiaoLiang() / 100))));
        binding.detailZonge.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(stkData.getChengJiaoE())));

        binding.detailMoreData11.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getZhangTing() / 10000)));
        // Values below 10000 after dividing by 100 are shown as they are; larger ones are divided
        // by 1000000 and marked with 万. For example, 5000000 gives 50000, so it is shown as
        // "5.00万".
        if ((float) stkData.getNeiPan() / 100 < 10000) {
            binding.detailMoreData12.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getNeiPan() / 100)));
        } else {
            binding.detailMoreData12.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getNeiPan() / 1000000) + "万"));
        }
        binding.detailMoreData13.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(stkData.getZongShiZhi() * 10000.0)));
        binding.detailMoreData14.setText(Utils.dataShows(strNew, String.format("%.02f", (double) stkData.getShiYingLv() / 10000)));

        binding.detailMoreData21.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getDieTing() / 10000)));
        if ((float) stkData.getWaiPan() / 100 < 10000) {
            binding.detailMoreData22.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getWaiPan() / 100)));
        } else {
            binding.detailMoreData22.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getWaiPan() / 1000000) + "万"));
        }
        binding.detailMoreData23.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(stkData.getLiuTongShiZhi() * 10000.0)));
        binding.detailMoreData24.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getZuoShou() / 10000)));

        // When no zuoShou came in the intent, the first quote supplies it, and intraday data is
        // requested again because the intraday axis and reference lines are centred on it.
        if (zuoShou == 0) {
            zuoShou = stkData.getZuoShou();
            StockInterface.getMarketDetailQuoteMin(stockCode);
        }

        zuixinjia = stkData.getZuiXinJia();
        zhangdie = stkData.getZhangDie();
        zhangfu = stkData.getZhangFu();
        huanshou = stkData.getHuanShou();
        chengjiaoliang = stkData.getChengJiaoLiang();
        chengjiaoe = stkData.getChengJiaoE();
        shijian = Utils.getDateDaySure2(stkData.getShiJian());

        stockName = stkData.getZhongWenJianCheng();
        try {
            // The first two characters of stockCode are dropped to form stockNumber; for an
            // eight-character code this leaves the last six.
            if (stockCode.length() > 1) {
                stockNumber = stockCode.substring(2, stockCode.length());
            }
        } catch (Exception e) {

        }

        // A zero change counts as rising, so it is coloured red.
        if (zhangdie < 0) {
            zhangFlag = false;
        } else {
            zhangFlag = true;
        }

        // Re-applies the title and rise/fall colours with the name and sign from this quote.
        initTitleView();
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteMinCallback(MarketDetailQuoteMinChangeEvent event) {
        Log.e("SDKVDLKSVJLKDSV", "====1========" + event.getDataList().size());
        // An empty reply, or one that comes while another chart shows, leaves the charts as they were.
        if (event.getDataList().size() < 1 || chartPosition != 0) {
            EventBus.getDefault().removeStickyEvent(event);
            return;
        }
        Lightingphp.QuoteMinSingle minSingle = event.getDataList().get(0);
        int i = 0;
        yValsTimelineChengJiaoJia.clear();
        yValsTimelineJunJia.clear();
        volValues.clear();
        volColors.clear();
        long preShouPanJia = zuoShou;
        long preValue = 0;
        long preJunJiaValue = 0;
        for (Lightingphp.FenShi fenShi : minSingle.getDataList()) {
            // Volume is divided by 100 per bar. A bar is red when its price is not below the
            // previous sample's price; the first one is compared with zuoShou.
            volValues.add(new BarEntry(fenShi.getChengJiaoLiang() / 100F, i));
            if (fenShi.getChengJiaoJia() >= preShouPanJia) {
                volColors.add(redColor);
            } else {
                volColors.add(greenColor);
            }
            preShouPanJia = fenShi.getChengJiaoJia();
            // A zero price repeats the last non-zero price and average, starting from 0. For
            // example, prices 100000, 0 and 101000 plot 10.00, 10.00 and 10.10. preShouPanJia
            // still becomes 0, so the next bar is coloured red.
            if (fenShi.getChengJiaoJia() == 0) {
                yValsTimelineChengJiaoJia.add(new Entry(preValue / 10000F, i));
                yValsTimelineJunJia.add(new Entry(preJunJiaValue / 10000F, i));
            } else {
                preValue = fenShi.getChengJiaoJia();
                preJunJiaValue = fenShi.getJunJia();
                yValsTimelineChengJiaoJia.add(new Entry((float) fenShi.getChengJiaoJia() / 10000, i));
                yValsTimelineJunJia.add(new Entry((float) fenShi.getJunJia() / 10000, i));
            }
            i++;
        }
        // The price, average and time labels come from the last sample.
        Lightingphp.FenShi fenShi = minSingle.getDataList().get(minSingle.getDataList().size() - 1);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Utils.getDateDaySure2(fenShi.getShiJian()));
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        binding.marketOneDetailFenshiTimeTv.setText(sdf.format(calendar.getTime()));
        binding.marketOneDetailFenshiPriceTv.setText(String.format("%.02f", (float) fenShi.getChengJiaoJia() / 10000));
        binding.marketOneDetailFenshiJunjiaTv.setText(String.format("%.02f", (float) fenShi.getJunJia() / 10000));
        binding.marketOneDetailFenshiLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.GONE);
        binding.marketOneDetailZhibiaoSetTv.setVisibility(View.GONE);

        initMinView();
        binding.marketOneDetailTimechart.invalidate();

        initVolView(241);
        binding.marketOneDetailVolchart.invalidate();

        // Removing the sticky event keeps it from being delivered again to the next subscriber
        // that registers.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuote5DayMinCallback(MarketDetailQuoteMinFiveDayChangeEvent event) {
        Lightingphp.QuoteMinSingle minSingle = event.getDataList().get(0);
        int i = 0;
        yVals5DayTimelineChengJiaoJia.clear();
        long preShouPanJia = 0;
        long preValue = 0;
        Calendar calendar = Calendar.getInstance();
        calendars.clear();

        volValues.clear();
        volColors.clear();
        long tmpDate = -1;
        // 按日期分组，最新的日期放在后面
        for (Lightingphp.FenShi fenShi : minSingle.getDataList()) {
            // A new date entry starts whenever getShiJian()/1000000000 changes. Each one is
            // inserted at the front, so calendars ends up in the reverse of the order the data
            // arrived in.
            if (tmpDate != fenShi.getShiJian() / 1000000000) {
                calendar.setTimeInMillis(Utils.getDateDaySure2(fenShi.getShiJian()));
                calendars.add(0, (Calendar) calendar.clone());
                tmpDate = fenShi.getShiJian() / 1000000000;
            }
        }
        // calendars转换
        i = (5 - calendars.size()) * 241;
        int tmp_count = 5 - calendars.size();
        for (int tmp = 0; tmp < tmp_count; tmp++) {
            calendars.add(0, null);
        }
        List<Lightingphp.FenShi> tmpDataList = new ArrayList<>();
        for (Lightingphp.FenShi fenShi : minSingle.getDataList()) {
            // The samples are reversed in the same way as the dates, so the bars run in the same
            // order as the day labels.
            tmpDataList.add(0, fenShi);
        }
        for (Lightingphp.FenShi fenShi : tmpDataList) {
            volValues.add(new BarEntry(fenShi.getChengJiaoLiang() / 100F, i));
            // preShouPanJia starts at 0, so the first bar is always red.
            if (fenShi.getChengJiaoJia() >= preShouPanJia) {
                volColors.add(redColor);
            } else {
                volColors.add(greenColor);
            }
            preShouPanJia = fenShi.getChengJiaoJia();
            if (fenShi.getChengJiaoJia() == 0) {
                yVals5DayTimelineChengJiaoJia.add(new Entry(preValue / 10000F, i));
            } else {
                preValue = fenShi.getChengJiaoJia();
                yVals5DayTimelineChengJiaoJia.add(new Entry((float) fenShi.getChengJiaoJia() / 10000, i));
            }
            i++;
        }
        // Labels come from the last reversed sample, the newest if the data arrived newest first.
        Lightingphp.FenShi fenShi = tmpDataList.get(tmpDataList.size() - 1);
        Calendar calendarTmp = Calendar.getInstance();
        calendarTmp.setTimeInMillis(Utils.getDateDaySure2(fenShi.getShiJian()));
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        binding.marketOneDetailFenshiTimeTv.setText(sdf.format(calendarTmp.getTime()));
        binding.marketOneDetailFenshiPriceTv.setText(String.format("%.02f", (float) fenShi.getChengJiaoJia() / 10000));
        binding.marketOneDetailFenshiJunjiaTv.setText(String.format("%.02f", (float) fenShi.getJunJia() / 10000));
        binding.marketOneDetailFenshiLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.GONE);
        binding.marketOneDetailZhibiaoSetTv.setVisibility(View.GONE);

        init5DayMinView();
        set5DayMinViewLimitLine();
        binding.marketOneDetail5daychart.invalidate();

        // 1205 slots match the five-day x axis, so each volume bar lines up under its price point.
        initVolView(1205);
        binding.marketOneDetailVolchart.invalidate();

        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteKlineCallback(MarketDetailQuoteKlineChangeEvent event) {
        Lightingphp.QuoteKlineSingle klineSingle = event.getDataList().get(0);
        xValsKlineTmp.clear();
        yValsKlineTmp.clear();
        volValues.clear();
        volColors.clear();
        SimpleDateFormat sdf;
        // Every period, including unknown ones, uses MM/dd for its x labels.
        switch (event.getType()) {
            case "1day":
                sdf = new SimpleDateFormat("MM/dd");
                break;
            case "week":
                sdf = new SimpleDateFormat("MM/dd");
                break;
            case "month":
                sdf = new SimpleDateFormat("MM/dd");
                break;
            default:
                sdf = new SimpleDateFormat("MM/dd");
                break;
        }
        int j = 0;

        for (int i = 0; i < klineSingle.getDataList().size(); i++) {
            // Records with a non-positive close are skipped and j counts only the kept ones, so
            // candle, label and volume indexes stay contiguous.
            if (klineSingle.getData(i).getShouPanJia() > 0) {
                xValsKlineTmp.add(sdf.format(new Date(Utils.getDateDaySure2(klineSingle.getData(i).getShiJian()))));
                yValsKlineTmp.add(new CandleEntry(j, (float) klineSingle.getData(i).getZuiGaoJia() / 10000, (float) klineSingle.getData(i).getZuiDiJia() / 10000, (float) klineSingle.getData(i).getKaiPanJia() / 10000, (float) klineSingle.getData(i).getShouPanJia() / 10000));
                volValues.add(new BarEntry((float) klineSingle.getData(i).getChengJiaoLiang() / 100, j));
                j++;
                // A volume bar is white when the close is not below the open and green otherwise.
                if (klineSingle.getData(i).getShouPanJia() >= klineSingle.getData(i).getKaiPanJia()) {
                    volColors.add(Color.parseColor("#ffffff"));
                } else {
                    volColors.add(greenColor);
                }
            }
        }
        // MA data is attached while the entries are still in the Tmp list, so the chart never
        // holds candles without overlay data.
        for (int i = 0; i < yValsKlineTmp.size(); i++) {
            yValsKlineTmp.get(i).setData(dealMa(yValsKlineTmp, i));
        }
        xValsKline.clear();
        yValsKline.clear();
        xValsKline.addAll(xValsKlineTmp);
        yValsKline.addAll(yValsKlineTmp);
        if (yValsKline.size() > 0) {
            setMaLableVlaue(yValsKline.size() - 1);
        }
        CandleDataSet candleDataSet = new CandleDataSet(yValsKline, "Data Set");
        candleDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        candleDataSet.setShadowColor(Color.DKGRAY);
        candleDataSet.setShadowWidth(0.7f);
        candleDataSet.setDecreasingColor(Color.parseColor("#3A8C13"));
        candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setIncreasingColor(Color.parseColor("#D90E00"));
        candleDataSet.setNeutralColor(Color.parseColor("#D90E00"));
        candleDataSet.setShadowColorSameAsCandle(true);
        CandleData data = new CandleData(xValsKline, candleDataSet);

        binding.marketOneDetailKline.setData(data);
        // Opens on a window of 40 to 80 candles scrolled to the newest.
        binding.marketOneDetailKline.setVisibleXRange(40f, 80f);
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);
        binding.marketOneDetailKline.invalidate();

        binding.marketOneDetailFenshiLableLl.setVisibility(View.GONE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailZhibiaoSetTv.setVisibility(View.VISIBLE);
        // Recomputes the indicator for the new candles; for BOLL this also replaces the MA data
        // and runs initKlineChart again.
        setZhibiaoView();

        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);

        EventBus.getDefault().removeStickyEvent(event);
        // A redraw 100 ms later, scheduled on the first K-line reply only.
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

    /**
     * Builds the lower K-line chart for the stored "zhibiao_index": it computes the values,
     * rebuilds the chart sized to the candle count, sets the title from
     * MarketOneDetailChoice.showPLANETS and writes the labels from the last element of each list.
     * Nothing happens when there are no volume bars.
     */
    private void setZhibiaoView() {
        int zhibiao = Utils.getIntValue(MarketOneDetailActivity.this, "zhibiao_index");
        binding.marketOneDetailKline.setVisibleXRange(40f, 80f);
        // Scrolls using the length of the current lower chart's labels, which the branch below
        // then rebuilds.
        binding.marketOneDetailKline.moveViewToX(xVolVals.length - 1);
        if (volValues.size() != 0) {
            switch (zhibiao) {
                case 0:
                    // VOLMA must run before initKLineVolView because that method reads lists 0 and
                    // 1.
                    caculateVOLMA();
                    initKLineVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.showPLANETS[0]);
                    setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()),
                            "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()));
                    break;
                case 1:
                    caculateMACD();
                    initMACDVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.showPLANETS[1]);
                    setKlineZhibiaoLable("MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    break;
                case 2:
                    caculateKDJ();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.showPLANETS[2]);
                    setKlineZhibiaoLable("KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "D:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "J:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    break;
                case 3:
                    caculateRSI();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.showPLANETS[3]);
                    setKlineZhibiaoLable("RSI(6,12,24) RSI6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "RSI12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "RSI24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    break;
                case 4:
                    caculateBIAS();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.showPLANETS[4]);
                    setKlineZhibiaoLable("BIAS(6,12,24) BIAS6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "BIAS12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "BIAS24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    break;
                case 5:
                    caculateCCI();
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.showPLANETS[5]);
                    setKlineZhibiaoLable("CCI(14) CCI14:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()), "", "");
                    break;
                case 6:
                    // BOLL changes the candles' overlay data and VOLMA fills the lower chart.
                    // initKlineChart then sets the K-line's settings and listeners again before
                    // both charts redraw.
                    caculateBOLL();
                    caculateVOLMA();
                    initKlineChart();
                    initKLineVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailKline.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.showPLANETS[6]);
                    setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()),
                            "MA5:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "MA10:" + StringUtil.getAdjustNumber((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()));
                    break;
                default:
                    // Any index outside 0 to 6 shows plain volume bars.
                    initVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    break;
            }
        }
    }

    /**
     * App Indexing API
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("MarketOneDetail Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    /**
     * 添加了5条线
     *
     * @param leftAxis
     */
    private void addLines(YAxis leftAxis, float min, float max, int status) {
        // The centre line is zuoShou/10000 for status 1, the midpoint of min and max for status 2,
        // and 0 otherwise. The dashed lines sit halfway between the centre and each edge.
        float zhixian = 0;
        if (status == 1) {
            zhixian = (float) zuoShou / 10000;
        } else if (status == 2) {
            zhixian = (min + max) / 2;
        }
        float line2 = (zhixian + max) / 2;
        float line4 = (zhixian + min) / 2;

        // Existing limit lines are removed first so that repeated calls do not stack lines on top
        // of each other.
        leftAxis.removeAllLimitLines();
        //添加上面的线
        LimitLine line1 = new LimitLine(max, String.format("%.2f", max));
        line1.setLineColor(Color.parseColor("#cbcbcb"));
        line1.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        line1.setTextSize(8f);
        line1.setTextColor(Color.parseColor("#d90e00"));
        line1.disableDashedLine();

        LimitLine line2a = new LimitLine(line2, String.format("%.2f", line2));
        line2a.setLineColor(Color.parseColor("#cbcbcb"));
        line2a.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        line2a.setTextSize(8f);
        line2a.setTextColor(Color.parseColor("#d90e00"));
        line2a.enableDashedLine(10f, 10f, 0f);

        LimitLine line3 = new LimitLine(zhixian, String.format("%.2f", zhixian));
        line3.setLineColor(Color.parseColor("#e7e7e7"));
        line3.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        line3.setTextSize(8f);
        line3.setTextColor(Color.parseColor("#888888"));
        line3.disableDashedLine();

        LimitLine line4b = new LimitLine(line4, String.format("%.2f", line4));
        line4b.setLineColor(Color.parseColor("#cbcbcb"));
        line4b.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        line4b.setTextSize(8f);
        line4b.setTextColor(Color.parseColor("#3A8C13"));
        line4b.enableDashedLine(10f, 10f, 0f);

        LimitLine line5 = new LimitLine(min, String.format("%.2f", min));
        line5.setLineColor(Color.parseColor("#cbcbcb"));
        line5.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        line5.setTextSize(8f);
        line5.setTextColor(Color.parseColor("#3A8C13"));
        line5.disableDashedLine();

        // Lines are added from top to bottom: max, upper dashed, centre, lower dashed, min.
        leftAxis.addLimitLine(line1);
        leftAxis.addLimitLine(line2a);
        leftAxis.addLimitLine(line3);
        leftAxis.addLimitLine(line4b);
        leftAxis.addLimitLine(line5);
    }

    /**
     * Largest volume value, written by initVolView and showVolHighData and shown as the top axis
     * label.
     */
    private float lnumber = 0;

    private String showVolHighData() {
        float iMax = 0;
        // For intraday and five-day, lnumber is recomputed over all bars when there are more than
        // 10. For K-lines it changes only when there are exactly 500 bars, and then takes the
        // maximum of indexes 301 to 499; otherwise the previous value is kept.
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
                        if (lastData > iMax) {
                            iMax = lastData;
                        }
                    }
                }
                lnumber = iMax;
            }
        }
        return StringUtil.getAdjustNumber((long) lnumber);
    }

    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // On Wi-Fi, "refreshWifiItem" 1 means 5 s. On mobile data, "refreshDataItem" 1 to 4
            // means 5, 15, 30 or 60 s. Any other value returns without posting again, so
            // refreshing stops until the next onResume.
            long mTime = 0;
            if (CommonTool.isWifiConnected(MarketOneDetailActivity.this)) {
                int rTime = PreferencesUtils.getInt(MarketOneDetailActivity.this, "refreshWifiItem");
                switch (rTime) {
                    case 1:
                        mTime = 5 * 1000;
                        break;
                    default:
                        return;
                }
            } else {
                int rTime = PreferencesUtils.getInt(MarketOneDetailActivity.this, "refreshDataItem");
                switch (rTime) {
                    case 1:
                        mTime = 5 * 1000;
                        break;
                    case 2:
                        mTime = 15 * 1000;
                        break;
                    case 3:
                        mTime = 30 * 1000;
                        break;
                    case 4:
                        mTime = 60 * 1000;
                        break;
                    default:
                        return;
                }
            }

            // Requests go out only when a network is available, but the runnable is posted again
            // either way.
            if (CommonTool.isNetworkAvailable(MarketOneDetailActivity.this)) {
                StockInterface.getQuoteTick(stockCode);
                StockInterface.getOneStockQuoteStkData(stockCode);
                StockInterface.getQuoteTick(stockCode);
                StockInterface.getOneStockQuoteStkData(stockCode);

                // The stored request type picks the chart to refresh; any value other than "times"
                // or "5day_times" is sent as the K-line period.
                String requestType = Utils.getValue(MarketOneDetailActivity.this, "market_last_request_type");
                switch (requestType) {
                    case "times":
                        switchLineChart(0);
                        StockInterface.getMarketDetailQuoteMin(stockCode);
                        break;
                    case "5day_times":
                        switchLineChart(1);
                        StockInterface.getMarketDetailQuoteMinFiveDay(stockCode);
                        break;
                    default:
                        switchLineChart(2);
                        StockInterface.getMarketDetailQuoteKline(stockCode, requestType, Utils.getValue(MarketOneDetailActivity.this, "fuanquan_flag"));
                        break;
                }
            }
            handler.postDelayed(this, mTime);
        }
    };

    /**
     * The existence check matches stockCode as a substring, while delStock deletes an exact match.
     * Either way, a new history row is then created for this stock.
     */
    private void addStockHistroy() {
        List<HistroyStock> histroyStocks = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<HistroyStock> stocks = realm.where(HistroyStock.class)
                .beginGroup()
                .contains("stockCode", stockCode)
                .endGroup()
                .findAllSorted("stockCode");
        histroyStocks.addAll(realm.copyFromRealm(stocks));
        if (stocks.size() == 0) {
            addStock(stockCode, stockName);
        } else {
            delStock(stockCode);
            addStock(stockCode, stockName);
        }
    }

    /**
     * Creates one HistroyStock row in an asynchronous transaction.
     */
    private void addStock(final String StockCode, final String StockName) {
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                                                               @Override
                                                               public void execute(Realm realm) {
                                                                   HistroyStock optionalStock = realm.createObject(HistroyStock.class);
                                                                   optionalStock.setStockCode(StockCode);
                                                                   optionalStock.setStockName(StockName);
                                                               }
                                                           }
        );
    }

    /**
     * Deletes the exact-match history row, if there is one and it is managed.
     */
    private void delStock(final String StockCode) {
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                                                               @Override
                                                               public void execute(Realm realm) {
                                                                   HistroyStock stockCode = realm.where(HistroyStock.class)
                                                                           .equalTo("stockCode", StockCode)
                                                                           .findFirst();
                                                                   if (stockCode != null && io.realm.RealmObject.isManaged(stockCode)) {
                                                                       io.realm.RealmObject.deleteFromRealm(stockCode);
                                                                   }
                                                               }
                                                           }
        );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the diagnosis page for this code in a web view; codes starting with "BK" get a
            // different page.
            case R.id.bottom_clinc:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "http://stock-diagnosis.example/diagnose/stockResult?code=" + stockCode);
                if (stockCode.startsWith("BK")) {
                    intent.putExtra("url", "http://sector-diagnosis.example/diagnose2/stockSearch");
                }
                startActivity(intent);
                break;
            case R.id.bottom_alarm:
                // Without a logged-in AVUser, a sticky jump event naming the login activity is
                // posted and the alarm screen is not opened.
                if (AVUser.getCurrentUser() == null) {
                    Intent loginIntent = new Intent();
                    EventBus.getDefault().postSticky(new ActivityJumpEvent(loginIntent, "com.welritor.ysj.activity.myself.LoginActivity", this));
                    return;
                }
                Intent intent2 = new Intent(this, AlarmSettingActivity.class);
                intent2.putExtra("stockCode", stockCode);
                intent2.putExtra("stock_name", stockName);
                intent2.putExtra("statu", 1);
                // The price and change strings are null until the first quote has arrived.
                intent2.putExtra("stock_new", TheNewPrice);
                intent2.putExtra("stock_zd", zhangDie);
                intent2.putExtra("stock_zdf", zhangDieFu);
                startActivity(intent2);
                break;
        }
    }
}
