/*
 * Shows one silver instrument's detail screen: a quote header, an intraday timeline with volume, a
 * candle chart with a switchable indicator sub-chart computed with TA-Lib, and an order-book
 * fragment. initData sends requests through SilverInterface. The answers come back as sticky
 * EventBus events on the main thread. Their handlers fill shared lists (volValues, yValsKline,
 * zhibiaoValList) and rebuild the MPAndroidChart views. initData must run before initTitleView and
 * initChart, which read the Realm record it loads. A Handler loop started in onResume and stopped
 * in onPause repeats the last request type, and a landscape screen started for a result can hand
 * back the selected tab.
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
import com.welritor.ysj.base.entity.realm.SilverStockCodeIndex;
import com.welritor.ysj.base.interfaces.SilverInterface;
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

public class SilverStockDetailActivity extends BaseActivity {

    /**
     * Formatted strings from the latest quote, written by onOneStockQuoteDynaCallback. The
     * collapsed title built in the scroll listener reads TheNewPrice and zhangDieFu. All three
     * stay null until the first silverDetail quote arrives.
     */
    private String zhangDie;
    private String zhangDieFu;
    private String TheNewPrice;

    private TdmarketOneDetailBinding binding;
    /**
     * Default Realm opened with the activity and closed at the end of onDestroy. initData queries
     * it and copies the index record out with copyFromRealm, so the copy stays readable without
     * this instance.
     */
    private Realm realm = Realm.getDefaultInstance();
    /**
     * stockCode comes from the StockCode extra and keys every request and Realm query. stockName
     * and stockNumber come from the SilverStockCodeIndex record; stockNumber is the code without
     * its first two characters.
     */
    String stockCode = "";
    String stockName = "";
    String stockNumber = "";
    String intentType = "";

    /**
     * Selected chart tab: 0 timeline, 1 one-minute candles, 2 daily, 3 weekly. The radio listener
     * writes it, onResume re-checks the matching button from it, and a landscape result with code
     * 102 overwrites it. The period popup switches to candles without changing it.
     */
    private int chartPosition = 0;
    /**
     * Filled in initChart. switchLineChart shows the entry at its index and hides the other, so
     * initChart must run before any switch.
     */
    View[] charViews = new View[2]; //0:timelineChart 1:klineChart

    /**
     * Timeline series rebuilt by onQuoteMinCallback: one x label per session slot, the price line
     * and the average-price line, each entry indexed by minute position.
     */
    ArrayList<String> xValsTimeline = new ArrayList<>();
    ArrayList<Entry> yValsTimelineChengJiaoJia = new ArrayList<>();
    ArrayList<Entry> yValsTimelineJunJia = new ArrayList<>();
    /**
     * Volume bars and their colours are shared by the timeline and candle views. Each minute or
     * K-line callback clears and refills both, so they hold the bars of whichever response came
     * last.
     */
    ArrayList<BarEntry> volValues = new ArrayList<>();
    List<Integer> volColors = new ArrayList<>();

    /**
     * Live candle series bound to the candle chart and the indicator calculations. Each candle's
     * extra data holds its MA lines from dealMa or, after caculateBOLL, the Bollinger bands.
     */
    ArrayList<CandleEntry> yValsKline = new ArrayList<>();
    ArrayList<String> xValsKline = new ArrayList<>();
    /**
     * Staging lists filled by onQuoteKlineCallback. MA data is attached here first and then copied
     * into the live lists in one step, so the live lists are replaced only once the new series is
     * complete.
     */
    ArrayList<CandleEntry> yValsKlineTmp = new ArrayList<>();
    ArrayList<String> xValsKlineTmp = new ArrayList<>();

    /**
     * Indicator line colours by line index. The line-only and MACD sub-charts use positions from
     * 0, while the volume MA lines in initKLineVolView use positions 1 and 2. The three values
     * match the MA5, MA10 and MA20 colours in dealMa.
     */
    int[] lineColors = new int[]{
            Color.parseColor("#585858"),
            Color.parseColor("#8b572a"),
            Color.parseColor("#d0021b"),
    };

    /**
     * Lines of the current sub-chart indicator, one list per line, overwritten by each caculate
     * method: two lists for volume MA, three for MACD, KDJ, RSI and BIAS, one for CCI. MACD and
     * KDJ pad the start with zero entries so their lists match the candle count. RSI, BIAS and CCI
     * lists begin at the first computable candle and are shorter, which is why readers subtract an
     * offset.
     */
    private List<ArrayList<Entry>> zhibiaoValList = new ArrayList<>();
    /**
     * One bar colour per candle for the MACD histogram, rebuilt by caculateMACD: red for padded
     * slots and non-negative values, green for negative ones. initMACDVolView also hands this same
     * list to each bar's extra data.
     */
    List<Integer> macdColors = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10 comes back from the MA settings screen. The enabled MA switches may have
        // changed, so every candle's MA data is rebuilt, the MA labels are refreshed for the
        // newest candle, and the candle chart is redrawn.
        if (resultCode == 10) {
            for (int i = 0; i < yValsKline.size(); i++) {
                yValsKline.get(i).setData(dealMa(yValsKline, i));
            }
            setMaLableVlaue(yValsKline.size() - 1);
            binding.marketOneDetailKline.invalidate();
            //更新主图指标
        } else if (resultCode == 102) {
            Bundle b = data.getExtras();
            haveIntoHorizontal = true;
            if (chartPosition == b.getInt("chartPosition", chartPosition)) {
                haveIntoHorizontal = false;
            }
            chartPosition = b.getInt("chartPosition", chartPosition);
        } else {
            setZhibiaoView();
        }
    }


    /**
     * One TA-Lib Core shared by all indicator calculations. Each call writes into fresh output
     * arrays, with the first result at array index 0 standing for candle outBegIdx.
     */
    private Core lib = new Core();
    /**
     * Order-book fragment, created at construction so onOneStockQuoteDynaCallback can pass it
     * quotes at any time. initDialog gives it the header colour and attaches it.
     */
    MarketWDFragmentTD marketWDFragment = new MarketWDFragmentTD();

    /**
     * Header and order-book colour: red while zhangFlag is true (change not negative), green
     * otherwise. initTitleView sets it before initDialog hands it to the fragment.
     */
    int color = Color.RED;

    /**
     * Resolved from resources in initTitleView. caculateMACD and the minute callback read them,
     * and they stay 0 until initTitleView has run.
     */
    private int redColor, greenColor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e("TESTRonCreate", this.toString());
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tdmarket_one_detail);
        // Registered before initData sends its requests, so the answers reach this activity.
        // Sticky events of the subscribed types that are already posted are delivered during this
        // call.
        EventBus.getDefault().register(this);
        // Translucent status bar is requested only on API 19 and above, where the flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // initData must come first, because initTitleView and initChart both dereference
        // tdStockCodeIndex, which initData loads from Realm. initTitleView also sets color before
        // initDialog passes it to the order-book fragment.
        initData();
        initTitleView();
        initChart();
        initDialog();
        initButton();
        // Stores the timeline as the last request type, so the refresh runnable keeps reloading
        // minute data until another tab or period is chosen.
        Utils.putValue(this, "market_last_request_type", "times");
        binding.marketOneDetailSv.smoothScrollTo(0, 0);
        binding.marketOneDetailSv.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                //向下滑动
                if (y >= 200) {//判断标题栏是否悬浮
                    binding.titleText.setText(stockName + "(" + stockNumber + ")");
                    // The signed change is formatted here from the raw zhangdie field rather than
                    // from the zhangDie string.
                    String zhang = String.format("%+.02f", zhangdie / TDStockInterface.UNIT);
                    binding.titleNumber.setText(TheNewPrice + "  " + zhang + "  " + zhangDieFu);
                } else {//滑动悬停范围外
                    binding.titleText.setText(stockName);
                    binding.titleNumber.setText(stockNumber);
                }
            }
        });
    }

    private void initButton() {
        binding.marketOneDetailToHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Utils.isFastClick filters rapid repeat taps, so one press starts the landscape
                // screen once. The extras pass the current tab and the latest raw quote values.
                // The same block is repeated in the candle chart's tap handler, so the two must
                // change together.
                if (!Utils.isFastClick()) {
                    Log.e("DNSKVS", "===========================14=========" + chartPosition);
                    Intent intent = new Intent(SilverStockDetailActivity.this, SilverStockDetailHorizontalActivity.class);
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
                    // Started for a result; the landscape screen's chosen tab comes back with
                    // result code 102 in onActivityResult.
                    startActivityForResult(intent, HORIZONTAL_ACTIVITY);
                }
            }
        });

        binding.detailMoreData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAGDFAFD", "22222222222222");
            }
        });
    }

    /**
     * Request code for the landscape screen. onActivityResult branches on result codes, not on
     * this value.
     */
    public static final int HORIZONTAL_ACTIVITY = 101;

    /**
     * Set by a code-102 result when the landscape screen returned a tab different from
     * chartPosition. The radio listener clears it.
     */
    private boolean haveIntoHorizontal = false;

    @Override
    protected void onResume() {
        Log.e("DNSKVS", "===========================onResume=========" + chartPosition);
        OptionalTDStock stock =
                Realm.getDefaultInstance().where(OptionalTDStock.class)
                        .equalTo("stockCode", stockCode)
                        .findFirst();

        // Checking a different radio button fires the radio listener, which switches the chart and
        // requests data. Re-checking the button already checked fires nothing. Values outside 0 to
        // 3 leave the group unchanged.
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
        // Starts the refresh loop with a 5 s first delay. From then on the runnable picks its own
        // delay from the preferences and reposts itself.
        handler.postDelayed(runnable, 5000);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The runnable reposts itself, so removing it here is what ends the loop while the screen
        // is hidden.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroy() {
        // Posted as sticky so a subscriber that registers later still receives the refresh
        // request. It is posted before this activity unregisters.
        EventBus.getDefault().postSticky(new OptainalStockEvent("RefreshData"));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Closed after super.onDestroy. The copied tdStockCodeIndex stays usable because
        // copyFromRealm detached it.
        realm.close();
    }

    private void initDialog() {
        List<Fragment> fragments = new ArrayList<>();
        marketWDFragment.setColor(color);
        fragments.add(marketWDFragment);
        // One-page tab adapter that puts the order-book fragment into the extra-data pager, tied
        // to detailMoreRadioGroup.
        new FragmentTabAdapter(this, fragments, binding.detailMoreViewpager.getId(), binding.detailMoreRadioGroup);

        // Toggles the extra-data panel between VISIBLE and GONE and swaps the arrow icon to match.
        binding.detailShowMoreData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // The period popup is created on the first tap and reused after that. A choice
                // shows the candle container and requests candles for the chosen period string
                // with the stored fuanquan_flag. It also relabels the button and stores the period
                // as the last request type, so the refresh loop repeats it. chartPosition is left
                // as it was.
                if (marketKLinePop == null) {
                    marketKLinePop = new MarketKLinePop(SilverStockDetailActivity.this, new MarketKLinePop.OnClickListener() {
                        @Override
                        public void onClick(String dialogStr, String showStr, int textsize) {
                            switchLineChart(1);
                            SilverInterface.getMarketDetailQuoteKline(stockCode, dialogStr, Utils.getValue(SilverStockDetailActivity.this, "fuanquan_flag"));
                            binding.marketOneDetail1FragRadio4.setText(showStr);
                            binding.marketOneDetail1FragRadio4.setTextSize(textsize);
                            Utils.putValue(SilverStockDetailActivity.this, "market_last_request_type", dialogStr);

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

    private MarketKLinePop marketKLinePop = null;

    private SilverStockCodeIndex tdStockCodeIndex = null;

    private void initData() {
        Intent intent = getIntent();
        Log.e("FDGDSGDS", "stockCode=" + stockCode);
        stockCode = intent.getStringExtra("StockCode");
        intentType = intent.getStringExtra("IntentType");
        // ZuoShou defaults to 0, meaning not yet known. onOneStockQuoteDynaCallback then fills it
        // from the first quote and requests minute data again so the timeline can centre on it.
        // ZhangFlag defaults to true, which selects red.
        zuoShou = intent.getLongExtra("ZuoShou", 0);
        zhangFlag = intent.getBooleanExtra("ZhangFlag", true);
        // Looks up the index record by code. When none matches, tdStockCodeIndex stays null and
        // stockName and stockNumber stay empty.
        RealmResults<SilverStockCodeIndex> stockCodeIndex =
                realm.where(SilverStockCodeIndex.class)
                        .equalTo("stockCode", stockCode)
                        .findAllSorted("stockCode");
        if (stockCodeIndex.size() > 0) {
            // copyFromRealm gives a detached copy, so the record can still be read after realm is
            // closed.
            tdStockCodeIndex = realm.copyFromRealm(stockCodeIndex.first());
            stockName = tdStockCodeIndex.getStockName();
            stockNumber = tdStockCodeIndex.getStockCode().substring(2);
        }
        // Three requests: the quote snapshot tagged silverDetail (the quote handler ignores other
        // tags), the minute series and the tick data. Their answers arrive later as events, not as
        // return values.
        SilverInterface.getAllQuoteDyna(Arrays.asList(stockCode), "ZhangDieFu", true, "silverDetail");
        SilverInterface.getMarketDetailQuoteMin(stockCode);
        SilverInterface.getQuoteTick(stockCode);
    }


    private void initTitleView() {


        // Runs from onCreate and again for every silverDetail quote. Each time it resets the title
        // to code and name, recolours the header fields from zhangFlag, and rewrites the session
        // start and end times.
        binding.titleNumber.setText(stockNumber);
        binding.titleText.setText(stockName);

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
        Log.e("DLNSVLDSVNDSLV", "=======color===1======" + color);

        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Session start and end times from the index record are converted to milliseconds by
        // Utils.getDateDaySureTDShort and shown as HH:mm in the device's time zone.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Log.e("SDVNSDKBSDBSDV", "====tdStockCodeIndex====" + tdStockCodeIndex.getKaiShiShiJian());
        calendar.setTimeInMillis(Utils.getDateDaySureTDShort(tdStockCodeIndex.getKaiShiShiJian()));
        binding.marketOneDetailTimeStartTv.setText(sdf.format(calendar.getTime()));
        calendar.setTimeInMillis(Utils.getDateDaySureTDShort(tdStockCodeIndex.getJieShuShiJian()));
        binding.marketOneDetailTimeEndTv.setText(sdf.format(calendar.getTime()));
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        // Sets or clears only the translucent-status bit: OR with the bit turns it on, AND with
        // its complement turns it off, and all other window flags are left as they were.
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

        // MA settings screen started with request code 10. Its result code 10 makes
        // onActivityResult rebuild the MA lines on every candle.
        binding.marketOneDetailMaSetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastClick()) {
                    Intent intent = new Intent(SilverStockDetailActivity.this, MarketOneDetailSet.class);
                    intent.putExtra("show_bottom", "show_bottom");
                    startActivityForResult(intent, 10);
                }
            }
        });
        // Indicator choice screen started with request code 0. On return, onActivityResult falls
        // into its default branch and calls setZhibiaoView.
        binding.marketOneDetailZhibiaoSetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastClick()) {
                    startActivityForResult(new Intent(SilverStockDetailActivity.this, MarketOneDetailChoice.class), 0);

                }
            }
        });
        // The volume chart is first built for the timeline, sized to the session slot count from
        // the index record. This also gives xVolVals its first value, which setZhibiaoView reads
        // later.
        initVolView(tdStockCodeIndex.getFenShiShuLiang());
        initKlineChart();

        charViews[0] = binding.marketOneDetailTimechartLl;
        charViews[1] = binding.marketOneDetailKlineLl;
        // Each tab stores chartPosition, shows the right container, requests its data and records
        // the request type for the refresh loop. When haveIntoHorizontal is set and the tab
        // differs from chartPosition, the event only clears the flag, and nothing is switched or
        // requested.
        binding.marketOneDetail1RadioGroup.
                setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.market_one_detail1_frag_radio0) {
                            Log.e("DNSKVS", "===========================0=========" + chartPosition);
                            if (haveIntoHorizontal && chartPosition != 0) {
                                haveIntoHorizontal = false;
                            } else {
                                chartPosition = 0;
                                System.out.println("charchange 分时");
                                switchLineChart(0);
                                SilverInterface.getMarketDetailQuoteMin(stockCode);
                                Utils.putValue(SilverStockDetailActivity.this, "market_last_request_type", "times");
                            }
                        } else if (checkedId == R.id.market_one_detail1_frag_radio1) {
                            Log.e("DNSKVS", "===========================1=========" + chartPosition);
                            if (haveIntoHorizontal && chartPosition != 1) {
                                haveIntoHorizontal = false;
                            } else {
                                Log.e("DNSKVS", "===========================12=========" + chartPosition);
                                chartPosition = 1;
                                switchLineChart(1);
                                // Tabs 1 to 3 all use the candle container and differ only in the
                                // period string they request: 1min, 1day or week.
                                SilverInterface.getMarketDetailQuoteKline(stockCode, "1min", Utils.getValue(SilverStockDetailActivity.this, "fuanquan_flag"));
                                Utils.putValue(SilverStockDetailActivity.this, "market_last_request_type", "1min");
                            }
                        } else if (checkedId == R.id.market_one_detail1_frag_radio2) {
                            Log.e("DNSKVS", "===========================2=========" + chartPosition);
                            if (haveIntoHorizontal && chartPosition != 2) {
                                haveIntoHorizontal = false;
                            } else {
                                chartPosition = 2;
                                switchLineChart(1);
                                SilverInterface.getMarketDetailQuoteKline(stockCode, "1day", Utils.getValue(SilverStockDetailActivity.this, "fuanquan_flag"));
                                Utils.putValue(SilverStockDetailActivity.this, "market_last_request_type", "1day");
                            }
                        } else if (checkedId == R.id.market_one_detail1_frag_radio3) {
                            Log.e("DNSKVS", "===========================3=========" + chartPosition);
                            if (haveIntoHorizontal && chartPosition != 3) {
                                haveIntoHorizontal = false;
                            } else {
                                chartPosition = 3;
                                switchLineChart(1);
                                SilverInterface.getMarketDetailQuoteKline(stockCode, "week", Utils.getValue(SilverStockDetailActivity.this, "fuanquan_flag"));
                                Utils.putValue(SilverStockDetailActivity.this, "market_last_request_type", "week");
                            }
                        }
                    }
                });

    }

    //初始化分时
    private void initMinView() {
        // Sets up the timeline chart as a non-interactive view and loads the price and average
        // lines. The hidden left axis still gets the range and limit lines computed below.
        binding.marketOneDetailTimechart.setViewPortOffsets(3, 20, 3, 3);
        binding.marketOneDetailTimechart.setDrawGridBackground(false);
        binding.marketOneDetailTimechart.setNoDataText("努力加载数据中...");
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
        xAxis.setLabelsToSkip(60);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = binding.marketOneDetailTimechart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#c5c5c5"));
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                return "";
            }

        });
        leftAxis.removeAllLimitLines();

        YAxis rightAxis = binding.marketOneDetailTimechart.getAxisRight();
        rightAxis.setEnabled(false);

        // The y range is symmetric around the previous close. It starts at the close, widens to
        // cover every price and average value, then takes the larger distance on either side.
        // Example: close 4.00 and values from 3.92 to 4.06 give a distance of 0.08 and an axis of
        // 3.92 to 4.08. While zuoShou is still 0 the axis centres on 0.
        float max = zuoShou / TDStockInterface.UNIT;
        float min = zuoShou / TDStockInterface.UNIT;
        for (Entry en : yValsTimelineChengJiaoJia) {
            max = Math.max(en.getVal(), max);
            min = Math.min(en.getVal(), min);
        }
        for (Entry en : yValsTimelineJunJia) {
            max = Math.max(en.getVal(), max);
            min = Math.min(en.getVal(), min);
        }
        float maxZhengfu = Math.max(Math.abs(max - zuoShou / TDStockInterface.UNIT), Math.abs(min - zuoShou / TDStockInterface.UNIT));
        leftAxis.setAxisMinValue(zuoShou / TDStockInterface.UNIT - maxZhengfu);
        leftAxis.setAxisMaxValue(zuoShou / TDStockInterface.UNIT + maxZhengfu);
        addLines(leftAxis, zuoShou / TDStockInterface.UNIT - maxZhengfu, zuoShou / TDStockInterface.UNIT + maxZhengfu, 1);
        leftAxis.setDrawLimitLinesBehindData(false);

        // One x label per session slot, so a partial day fills only the left part of the chart and
        // the rest stays empty until later minutes arrive.
        xValsTimeline.clear();
        for (int i = 0; i < tdStockCodeIndex.getFenShiShuLiang(); i++) {
            xValsTimeline.add(Integer.toString(i));
        }
        LineDataSet dataSetChengJiaoJia = new LineDataSet(yValsTimelineChengJiaoJia, "");
        dataSetChengJiaoJia.setColor(Color.parseColor("#2086cf"));
        dataSetChengJiaoJia.setCircleColor(Color.parseColor("#2086cf"));
        dataSetChengJiaoJia.setLineWidth(1f);
        dataSetChengJiaoJia.setCircleRadius(3f);
        dataSetChengJiaoJia.setDrawCircleHole(false);
        dataSetChengJiaoJia.setValueTextSize(9f);
        // The gradient fill under the price line is set only on SDK versions above 18.
        if (com.github.mikephil.charting.utils.Utils.getSDKInt() > 18) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            dataSetChengJiaoJia.setDrawFilled(true);
            dataSetChengJiaoJia.setFillDrawable(drawable);
        }
        dataSetChengJiaoJia.setDrawCircles(false);
        dataSetChengJiaoJia.setDrawValues(false);


        LineDataSet dataSetJunjia = new LineDataSet(yValsTimelineJunJia, "");
        dataSetJunjia.setColor(Color.parseColor("#f5a624"));
        dataSetJunjia.setCircleColor(Color.parseColor("#f5a624"));
        dataSetJunjia.setLineWidth(1f);
        dataSetJunjia.setCircleRadius(3f);
        dataSetJunjia.setDrawCircleHole(false);
        dataSetJunjia.setValueTextSize(9f);
        dataSetJunjia.setDrawFilled(false);
        dataSetJunjia.setDrawCircles(false);
        dataSetJunjia.setDrawValues(false);

        LineDataSet dataSetYun = new LineDataSet(new ArrayList<Entry>(), "");
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSetChengJiaoJia);
        dataSets.add(dataSetJunjia);
        LineData data = new LineData(xValsTimeline, dataSets);
        // set data
        binding.marketOneDetailTimechart.setData(data);

        Legend l = binding.marketOneDetailTimechart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Highest volume shown as the top label of the volume axis. initVolView and showVolHighData
     * recompute it.
     */
    private float lnumber = 0.0f;

    private void initVolView(int xCpunt) {
        // Builds the plain volume bar chart used by the timeline and as the fallback sub-chart,
        // with xCpunt x slots. The maximum volume is scanned only when there are more than 10
        // bars; otherwise lnumber stays 0.
        lnumber = 0.0f;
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
        // Two forced labels put one at 0 and one at the top. The formatter hides the 0 label and
        // shows 0 when the value formats as 1 through StringUtil.getAdjustNumber. Otherwise it
        // shows the maximum from showVolHighData instead of the axis value.
        leftAxis.setLabelCount(2, true);
        leftAxis.setAxisMinValue(0);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                if (v <= 0) {
                    return "";
                } else if (StringUtil.getAdjustNumber((long) v).equalsIgnoreCase("1")) {
                    return "0";
                }
                return showVolHighData();
            }
        });

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        BarDataSet set;
        set = new BarDataSet(volValues, "Values");

        set.setColors(volColors);
        set.setBarSpacePercent(20);//左右宽度
        set.setDrawValues(false);

        // Blank x labels, one per slot. Bars are placed by their own x index among these slots,
        // and xVolVals keeps the slot count for setZhibiaoView.
        xVolVals = new String[xCpunt];
        for (int i = 0; i < xCpunt; i++) {
            xVolVals[i] = "";
        }

        CombinedData combinedData = new CombinedData(xVolVals);

        BarData data = new BarData(xVolVals, set);
        combinedData.setData(data);
        // set data
        binding.marketOneDetailVolchart.setData(combinedData);

        Legend l = binding.marketOneDetailVolchart.getLegend();
        l.setEnabled(false);
        binding.marketOneDetailVolchart.setExtraBottomOffset(0f);
        // The indicator label shows the newest bar's volume, or -- when there are no bars yet.
        if (volValues.size() > 0) {
            setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber(((long) volValues.get(volValues.size() - 1).getVal())), "", "");
        } else {
            setKlineZhibiaoLable("成交量:--", "", "");
        }
        // Minimum and maximum visible range both equal the slot count, so the whole session stays
        // in view.
        binding.marketOneDetailVolchart.setVisibleXRange(xVolVals.length, xVolVals.length);
        binding.marketOneDetailVolchart.invalidate();
    }

    private void initKLineVolView(int xCpunt) {

        // Builds the candle-view volume sub-chart: bars plus the volume MA5 and MA10 lines from
        // zhibiaoValList, so caculateVOLMA must run first. Touch is off here; zoom and pan follow
        // the candle chart through its gesture listener, which calls zoom and moveViewToX on this
        // chart.
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 20);
        binding.marketOneDetailVolchart.setDrawGridBackground(false);
        binding.marketOneDetailVolchart.setNoDataText("努力加载数据中...");
        binding.marketOneDetailVolchart.setDescription("");
        binding.marketOneDetailVolchart.setTouchEnabled(false);
        binding.marketOneDetailVolchart.setDragEnabled(false);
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

        BarDataSet set;
        set = new BarDataSet(volValues, "Values");
        set.setHighlightEnabled(true);
        set.setBarBorderWidth(1f);
        // These bars get a border and wider gaps than the timeline bars.
        set.setBarSpacePercent(40f);//左右宽度
        set.setBarBorderColor(Color.parseColor("#3A8C13"));
        set.setColors(volColors);
        set.setDrawValues(false);

        xVolVals = new String[xCpunt];
        for (int i = 0; i < xCpunt; i++) {
            xVolVals[i] = "";
        }

        CombinedData combinedData = new CombinedData(xVolVals);

        BarData data;
        // With no slots, nothing is set and the chart keeps its previous data.
        if (xVolVals.length != 0) {
            data = new BarData(xVolVals, set);
            LineData data1 = new LineData();
            // Exactly two lines, volume MA5 and MA10, coloured from lineColors positions 1 and 2.
            for (int i = 0; i < 2; i++) {
                LineDataSet zhibiao = new LineDataSet(zhibiaoValList.get(i), "");
                zhibiao.setColor(lineColors[i + 1]);
                zhibiao.setLineWidth(1f);
                zhibiao.setDrawValues(false);
                zhibiao.setDrawFilled(false);
                zhibiao.setDrawCircles(false);
                zhibiao.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                        return String.format("%.02f", value);
                    }
                });
                data1.addDataSet(zhibiao);
            }
            combinedData.setData(data);
            combinedData.setData(data1);
            // set data
            binding.marketOneDetailVolchart.setData(combinedData);

            Legend l = binding.marketOneDetailVolchart.getLegend();
            l.setEnabled(false);
            binding.marketOneDetailVolchart.setExtraBottomOffset(0f);
            // Shows 40 to 80 slots, the same range as the candle chart, then scrolls to the newest
            // bar so both charts line up at the right edge.
            binding.marketOneDetailVolchart.setVisibleXRange(40, 80);
            binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
        }
    }

    private void initKlineChart() {

        // Sets the candle chart to drag and zoom horizontally only, with five forced price labels
        // and blank right-axis labels, and installs the selection and gesture listeners.
        // setZhibiaoView calls it again for BOLL, which reinstalls both listeners.
        binding.marketOneDetailKline.setDoubleTapToZoomEnabled(false);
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
        // A visible value count of 0 keeps candle values from being drawn as text.
        binding.marketOneDetailKline.setMaxVisibleValueCount(0);
        binding.marketOneDetailKline.setPinchZoom(false);
        binding.marketOneDetailKline.setDoubleTapToZoomEnabled(false);
        binding.marketOneDetailKline.setDrawGridBackground(false);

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
        leftAxis.enableGridDashedLine(10, 40, 0);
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

        Legend l = binding.marketOneDetailKline.getLegend();
        l.setEnabled(false);
        // When a candle is selected, the MA labels and the sub-chart highlight follow it, and the
        // indicator labels show that candle's values.
        binding.marketOneDetailKline.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                setMaLableVlaue(e.getXIndex());

                Highlight highlight = new Highlight(e.getXIndex(), dataSetIndex);
                binding.marketOneDetailVolchart.highlightValues(new Highlight[]{highlight});
                int zhibiao = Utils.getIntValue(SilverStockDetailActivity.this, "zhibiao_index");
                // Offsets turn a candle index into a position in each indicator list: candle count
                // minus list length. Padded lists match the candle count and give offset 0.
                // Example: RSI6 over 100 candles holds 94 values, so the offset is 6 and candle 50
                // reads position 44, whose entry has x index 50.
                int offset0 = 0;
                int offset1 = 0;
                int offset2 = 0;
                if (zhibiaoValList.size() > 0) {
                    offset0 = yValsKline.size() - zhibiaoValList.get(0).size();
                }

                if (zhibiaoValList.size() > 1) {
                    offset1 = yValsKline.size() - zhibiaoValList.get(1).size();
                }

                if (zhibiaoValList.size() > 2) {
                    offset2 = yValsKline.size() - zhibiaoValList.get(2).size();
                }
                int valIndex = e.getXIndex();
                // zhibiao_index selects the label layout; its values match the cases in
                // setZhibiaoView.
                switch (zhibiao) {
                    // The volume case reads the volume and both MA lists at the candle index
                    // directly, since caculateVOLMA builds one entry per bar.
                    case 0:
                        Log.e("DNSKVS", "===volValues================1===================" + volValues.size());
                        Log.e("DNSKVS", "===volValues================2===================" + zhibiaoValList.size());
                        Log.e("DNSKVS", "===volValues================3===================" + valIndex);
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber(((long) volValues.get(valIndex).getVal())),
                                "MA5:" + StringUtil.getAdjustNumber(((long) zhibiaoValList.get(0).get(valIndex).getVal())),
                                "MA10:" + StringUtil.getAdjustNumber(((long) zhibiaoValList.get(1).get(valIndex).getVal())));
                        break;
                    case 1:
                        setKlineZhibiaoLable(
                                "MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(valIndex - offset0).getVal()),
                                "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(valIndex - offset1).getVal()),
                                "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(valIndex - offset2).getVal()));
                        break;
                    case 2:
                        setKlineZhibiaoLable(
                                "KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get(valIndex - offset0).getVal()),
                                "D:" + String.format("%.2f", zhibiaoValList.get(1).get(valIndex - offset1).getVal()),
                                "J:" + String.format("%.2f", zhibiaoValList.get(2).get(valIndex - offset2).getVal()));
                        break;
                    // RSI, BIAS and CCI go through formatZhibiaoVal, which shows -- for candles
                    // before a line starts.
                    case 3:
                        setKlineZhibiaoLable(
                                "RSI(6,12,24) RSI6:" + formatZhibiaoVal(0, valIndex - offset0),
                                "RSI12:" + formatZhibiaoVal(1, valIndex - offset1),
                                "RSI24:" + formatZhibiaoVal(2, valIndex - offset2)
                        );
                        break;
                    case 4:
                        setKlineZhibiaoLable(
                                "BIAS(6,12,24) BIAS6:" + formatZhibiaoVal(0, valIndex - offset0),
                                "BIAS12:" + formatZhibiaoVal(1, valIndex - offset1),
                                "BIAS24:" + formatZhibiaoVal(2, valIndex - offset2)
                        );
                        break;
                    case 5:
                        setKlineZhibiaoLable(
                                "CCI(14) CCI14:" + formatZhibiaoVal(0, valIndex - offset0),
                                "",
                                ""
                        );
                        break;
                    // In the BOLL case the volume label shows the newest bar, while MA5 and MA10
                    // follow the selected candle through offset1 and offset2. zhibiaoValList holds
                    // only the two volume MA lists here, so offset2 stays 0.
                    case 6:
                        setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber(((long) volValues.get(volValues.size() - 1).getVal())),
                                "MA5:" + StringUtil.getAdjustNumber(((long) zhibiaoValList.get(0).get(valIndex - offset1).getVal())),
                                "MA10:" + StringUtil.getAdjustNumber(((long) zhibiaoValList.get(1).get(valIndex - offset2).getVal())));
                        break;
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Tap detection: the start point is recorded and isTouchInto is set, and a long press
        // clears it. oldX and oldY belong to this listener object and carry over between gestures.
        binding.marketOneDetailKline.setOnChartGestureListener(new OnChartGestureListener() {
            float oldX;
            float oldY;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                oldX = me.getX();
                oldY = me.getY();
                isTouchInto = true;

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // A gesture that ends less than 1 px from its start on both axes, with no long
                // press in between, counts as a tap. It opens the landscape screen with the same
                // extras as the landscape button.
                if (isTouchInto
                        && boolIsClick(me.getX(), oldX)
                        && boolIsClick(me.getY(), oldY)) {
                    Intent intent = new Intent(SilverStockDetailActivity.this, SilverStockDetailHorizontalActivity.class);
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
                // Every gesture end restores dragging, which a long press disables, and clears the
                // highlight on both charts.
                binding.marketOneDetailKline.setDragEnabled(true);
                binding.marketOneDetailKline.highlightValues(null);
                binding.marketOneDetailVolchart.highlightValues(null);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // A long press switches from panning to inspecting. Dragging is disabled so the
                // finger no longer pans the chart, and the sub-chart highlights the same x index
                // in its first data set.
                isTouchInto = false;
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

                // Pinch zoom is mirrored on the sub-chart, then the sub-chart's left edge is
                // aligned to the candle chart's lowest visible index. Panning only realigns.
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


    /**
     * True from gesture start until a long press; read at gesture end to tell a tap from a long
     * press.
     */
    private boolean isTouchInto = false;

    /**
     * @param newValue
     * @param oldValue
     * @return true 为点击
     */
    private boolean boolIsClick(float newValue, float oldValue) {
        // Returns whether two coordinates differ by less than 1 px. Example: 100.4 against 100.0
        // differ by 0.4, so the result is true; 101.5 against 100.0 differ by 1.5, so it is false.
        // Equal values take the else branch with a difference of 0, which is true.
        boolean isTrue = false;
        if (newValue > oldValue) {
            if (newValue - oldValue < 1) {
                isTrue = true;
            }
        } else {
            if (oldValue - newValue < 1) {
                isTrue = true;
            }
        }
        return isTrue;
    }

    private void initZhibiaoLineChar(int xCpunt) {
        // Builds a line-only sub-chart for KDJ, RSI, BIAS and CCI: one line per zhibiaoValList
        // list, coloured by lineColors at the same index, so at most three lists fit. Axis bounds
        // are reset to automatic so each indicator sets its own range, and only the min and max
        // labels are shown.
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 10);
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
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setShowOnlyMinMax(true);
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
            LineDataSet zhibiao = new LineDataSet(zhibiaoValList.get(i), "");
            zhibiao.setColor(lineColors[i]);
            zhibiao.setLineWidth(1f);
            zhibiao.setDrawValues(false);
            zhibiao.setDrawFilled(false);
            zhibiao.setDrawCircles(false);
            zhibiao.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    Log.e("LNVSDKVDSVGSD", "=====value=======2======" + value);
                    return String.format("%.02f", value);
                }
            });
            dataSets.add(zhibiao);
        }

        // The slot count equals the candle count. Each entry's x index, which is a candle index,
        // therefore lands on its candle's slot even when a list starts late.
        xVolVals = new String[xCpunt];
        for (int i = 0; i < xCpunt; i++) {
            xVolVals[i] = "";
        }

        LineData data = new LineData(xVolVals, dataSets);


        // set data
        CombinedData combinedData = new CombinedData(xVolVals);
        combinedData.setData(data);
        binding.marketOneDetailVolchart.setData(combinedData);

        Legend l = binding.marketOneDetailVolchart.getLegend();
        l.setEnabled(false);
        // Same 40 to 80 visible range as the candle chart, scrolled to the newest slot.
        binding.marketOneDetailVolchart.setVisibleXRange(40, 80);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
    }

    /**
     * MA values in the candle's data are stored only for enabled switches, in switch order. size
     * counts the enabled switches already passed to find the next value. With MA5 off and MA10 on,
     * MA10 is at position 0. index must point at an existing candle. The values are rebuilt with
     * dealMa, because after a BOLL calculation the candle's data holds the bands, or nothing.
     */
    private void setMaLableVlaue(int index) {

        // x is null only when every MA switch is off, and in that case none of the branches below
        // reads it.
        CandleExtEntry x = dealMa(yValsKline, index);
        int size = 0;
        if (Utils.getBooleanValue(this, "button_status0")) {
            String ma = "0.00";
            // caculateOneMA returns -1 when the candle has fewer predecessors than the period, and
            // such values show 0.00. Example: MA5 at index 3 has only four closes to use, so it
            // gives -1 and the label reads 0.00.
            if ((Float) x.getLineValues().get(size) <= 0) {
                ma = "0.00";
            } else {
                ma = String.format("%.2f", x.getLineValues().get(size));
            }
            binding.marketOneDetailKlineMa5Tv.setText(ma);
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.VISIBLE);
            size++;
        } else {
            binding.marketOneDetailKlineMa5Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa5TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status1")) {
            String ma = "0.00";
            if ((Float) x.getLineValues().get(size) <= 0) {
                ma = "0.00";
            } else {
                ma = String.format("%.2f", x.getLineValues().get(size));
            }
            binding.marketOneDetailKlineMa10Tv.setText(ma);
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.VISIBLE);
            size++;
        } else {
            binding.marketOneDetailKlineMa10Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa10TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status2")) {
            String ma = "0.00";
            if ((Float) x.getLineValues().get(size) <= 0) {
                ma = "0.00";
            } else {
                ma = String.format("%.2f", x.getLineValues().get(size));
            }
            binding.marketOneDetailKlineMa20Tv.setText(ma);
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.VISIBLE);
            size++;
        } else {
            binding.marketOneDetailKlineMa20Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa20TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status3")) {
            String ma = "0.00";
            if ((Float) x.getLineValues().get(size) <= 0) {
                ma = "0.00";
            } else {
                ma = String.format("%.2f", x.getLineValues().get(size));
            }
            binding.marketOneDetailKlineMa60Tv.setText(ma);
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.VISIBLE);
            size++;
        } else {
            binding.marketOneDetailKlineMa60Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa60TitleTv.setVisibility(View.GONE);
        }

        if (Utils.getBooleanValue(this, "button_status4")) {
            String ma = "0.00";
            if ((Float) x.getLineValues().get(size) <= 0) {
                ma = "0.00";
            } else {
                ma = String.format("%.2f", x.getLineValues().get(size));
            }
            binding.marketOneDetailKlineMa120Tv.setText(ma);
            binding.marketOneDetailKlineMa120Tv.setVisibility(View.VISIBLE);
            binding.marketOneDetailKlineMa120TitleTv.setVisibility(View.VISIBLE);
            size++;
        } else {
            binding.marketOneDetailKlineMa120Tv.setVisibility(View.GONE);
            binding.marketOneDetailKlineMa120TitleTv.setVisibility(View.GONE);
        }
    }


    /**
     * Builds one candle's MA extension. For each enabled switch, in the order 5, 10, 20, 60, 120,
     * it appends the average and its colour. It returns null when no switch is on, and the candle
     * then carries no MA lines. The switches are read from preferences on every call, so a change
     * appears only once the data is rebuilt.
     */
    private CandleExtEntry dealMa(ArrayList<CandleEntry> list, int index) {
        CandleExtEntry tmpCandleExtEntry = new CandleExtEntry();
        List<Integer> colors = new ArrayList<>();
        List<Float> lineValues = new ArrayList<>();

        int count = 0;
        if (Utils.getBooleanValue(this, "button_status0")) {
            lineValues.add(caculateOneMA(5, list, index));
            colors.add(Color.parseColor("#585858"));
            count++;
        }
        if (Utils.getBooleanValue(this, "button_status1")) {
            lineValues.add(caculateOneMA(10, list, index));
            colors.add(Color.parseColor("#8b572a"));
            count++;
        }
        if (Utils.getBooleanValue(this, "button_status2")) {
            lineValues.add(caculateOneMA(20, list, index));
            colors.add(Color.parseColor("#d0021b"));
            count++;
        }
        if (Utils.getBooleanValue(this, "button_status3")) {
            lineValues.add(caculateOneMA(60, list, index));
            colors.add(Color.parseColor("#4d7bf3"));
            count++;
        }
        if (Utils.getBooleanValue(this, "button_status4")) {
            lineValues.add(caculateOneMA(120, list, index));
            colors.add(Color.parseColor("#bd10e0"));
            count++;
        }

        tmpCandleExtEntry.setLineValues(lineValues);
        tmpCandleExtEntry.setLineColors(colors);
        tmpCandleExtEntry.setLinesNum(count);
        if (count <= 0) {
            tmpCandleExtEntry = null;
        }
        return tmpCandleExtEntry;
    }

    /**
     * Packs one candle's Bollinger values as three lines, upper, middle and lower, with colours in
     * the same order. The result depends only on the three band values.
     */
    private CandleExtEntry dealBoll(ArrayList<CandleEntry> list, int index, double upper, double middle, double lower) {
        CandleExtEntry tmpCandleExtEntry = new CandleExtEntry();
        List<Integer> colors = new ArrayList<>();
        List<Float> lineValues = new ArrayList<>();
        // 颜色顺序与下面 lineValues 的顺序一一对应
        colors.add(Color.CYAN);
        colors.add(Color.BLUE);
        colors.add(Color.RED);
        lineValues.add((float) upper);//高的线
        lineValues.add((float) middle);//中间的线
        lineValues.add((float) lower);//低的线

        tmpCandleExtEntry.setLineValues(lineValues);
        tmpCandleExtEntry.setLineColors(colors);
        tmpCandleExtEntry.setLinesNum(3);
        return tmpCandleExtEntry;
    }

    /**
     * Simple mean of the maNum volumes ending at index, or -1 when index is below maNum - 1.
     * Example: maNum 5 at index 4 averages bars 0 to 4, while index 3 returns -1. index must lie
     * within mValues.
     */
    private float caculateOneVOLMA(int maNum, List<BarEntry> mValues, int index) {
        float res = -1f;
        if (index >= maNum - 1) {
            float sum = 0;
            for (int j = index - (maNum - 1); j <= index; j++) {
                float value = mValues.get(j).getVal();
                sum += value;
            }
            res = (float) (sum / maNum);
        }
        return res;
    }

    /**
     * Same simple mean over candle closes. Its -1 sentinel is what setMaLableVlaue turns into
     * 0.00.
     */
    private float caculateOneMA(int maNum, List<CandleEntry> mValues, int index) {
        float res = -1f;
        if (index >= maNum - 1) {
            float sum = 0;
            for (int j = index - (maNum - 1); j <= index; j++) {
                float value = mValues.get(j).getClose();
                sum += value;
            }
            res = (float) (sum / maNum);
        }
        return res;
    }

    /**
     * Shows the container at index and hides the other; any index other than 0 or 1 hides both.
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

    /**
     * Price arrays reused by the calculations. Each calculation reallocates the arrays it needs to
     * the current candle count before filling them.
     */
    double high[];
    double low[];
    double close[];

    private void caculateKDJ() {
        // Builds K, D and J over all candles with TA-Lib's stochastic: fast K period 9, with slow
        // K and slow D both smoothed over 3 with EMA. The first result sits at array index 0 for
        // candle outBegIdx, so entries are shifted by outBegIdx when turned into chart points.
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
        lib.stoch(
                0,
                high.length - 1,
                high,
                low,
                close,
                9,
                3, MAType.Ema,
                3, MAType.Ema,
                outBegIdx,
                outNBElement,
                outFastK,
                outFastD);
        // J is 3K minus 2D, computed over the whole array, including tail slots that TA-Lib left
        // at 0. Example: K 60 and D 50 give J 80.
        for (i = 0; i < outFastK.length; i++) {
            outFastJ[i] = 3 * outFastK[i] - 2 * outFastD[i];
        }


        zhibiaoValList.clear();
        ArrayList<Entry> KVals = new ArrayList<>();
        ArrayList<Entry> DVals = new ArrayList<>();
        ArrayList<Entry> JVals = new ArrayList<>();
        // Zero entries pad the candles before outBegIdx, so all three lists hold one entry per
        // candle and the selection offsets are 0.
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

    private void caculateRSI() {
        // Computes RSI over periods 6, 12 and 24. outBegIdx and outNBElement are reused, so each
        // loop must run right after its own rsi call, before the next call overwrites them. The
        // lists are not padded; each starts at its first computable candle.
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
        lib.rsi(
                0,
                close.length - 1,
                close,
                6,
                outBegIdx,
                outNBElement,
                outReal6);
        for (i = 0; i < outNBElement.value; i++) {
            val6s.add(new Entry((float) outReal6[i], i + outBegIdx.value));
        }


        lib.rsi(
                0,
                close.length - 1,
                close,
                12,
                outBegIdx,
                outNBElement,
                outReal12);
        for (i = 0; i < outNBElement.value; i++) {
            val12s.add(new Entry((float) outReal12[i], i + outBegIdx.value));
        }

        lib.rsi(
                0,
                close.length - 1,
                close,
                24,
                outBegIdx,
                outNBElement,
                outReal24);
        for (i = 0; i < outNBElement.value; i++) {
            val24s.add(new Entry((float) outReal24[i], i + outBegIdx.value));
        }

        zhibiaoValList.clear();
        zhibiaoValList.add(val6s);
        zhibiaoValList.add(val12s);
        zhibiaoValList.add(val24s);
    }

    private void caculateBIAS() {
        // BIAS for each period is the percentage distance of the close from its simple moving
        // average, for periods 6, 12 and 24, built the same way as RSI.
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
        lib.sma(
                0,
                close.length - 1,
                close,
                6,
                outBegIdx,
                outNBElement,
                outReal6);

        for (i = 0; i < outNBElement.value; i++) {
            // Output slot i belongs to candle outBegIdx + i, so the close is taken from that
            // candle. Example: close 4.20 against an average of 4.00 gives (4.20 - 4.00) / 4.00 *
            // 100 = 5. The output array is overwritten in place.
            outReal6[i] = (close[outBegIdx.value + i] - outReal6[i]) / outReal6[i] * 100;
            val6s.add(new Entry((float) (outReal6[i]), i + outBegIdx.value));
        }

        lib.sma(
                0,
                close.length - 1,
                close,
                12,
                outBegIdx,
                outNBElement,
                outReal12);

        for (i = 0; i < outNBElement.value; i++) {
            outReal12[i] = (close[outBegIdx.value + i] - outReal12[i]) / outReal12[i] * 100;
            val12s.add(new Entry((float) (outReal12[i]), i + outBegIdx.value));
        }

        lib.sma(
                0,
                close.length - 1,
                close,
                24,
                outBegIdx,
                outNBElement,
                outReal24);
        for (i = 0; i < outNBElement.value; i++) {
            outReal24[i] = (close[outBegIdx.value + i] - outReal24[i]) / outReal24[i] * 100;
            val24s.add(new Entry((float) (outReal24[i]), i + outBegIdx.value));
        }

        zhibiaoValList.clear();
        zhibiaoValList.add(val6s);
        zhibiaoValList.add(val12s);
        zhibiaoValList.add(val24s);
    }

    private void caculateMACD() {
        // Computes MACD with fast 12, slow 26 and signal 9 over closes. The three lists are DIF,
        // DEA and TA-Lib's histogram (DIF minus DEA), in that order, which setZhibiaoView and
        // initMACDVolView rely on.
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
        lib.macd(
                0,
                close.length - 1,
                close,
                12,
                26,
                9,
                outBegIdx,
                outNBElement,
                outRealDIF,
                outRealDEA,
                outRealMACD);

        // Padding entries and colours cover the candles before outBegIdx, so each list and
        // macdColors hold one item per candle and the bar at x index i takes colour i.
        macdColors.clear();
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
        // Volume MA5 and MA10 for every bar, including the -1 sentinel for early bars. Both lists
        // therefore match volValues in length, and the selection code can index them by candle
        // position directly.
        int index = 0;
        zhibiaoValList.clear();
        ArrayList<Entry> valMA5s = new ArrayList<>();
        ArrayList<Entry> valMA10s = new ArrayList<>();
        for (BarEntry entry : volValues) {
            valMA5s.add(new Entry(caculateOneVOLMA(5, volValues, index), index));
            valMA10s.add(new Entry(caculateOneVOLMA(10, volValues, index), index));
            index++;
        }
        zhibiaoValList.clear();
        zhibiaoValList.add(valMA5s);
        zhibiaoValList.add(valMA10s);
    }

    private void caculateCCI() {
        // Computes a single CCI line over period 14 from high, low and close. The list starts at
        // the first computable candle, shifted by outBegIdx.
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
        lib.cci(
                0,
                high.length - 1,
                high,
                low,
                close,
                14,
                outBegIdx,
                outNBElement,
                outReal);
        for (i = 0; i < outReal.length; i++) {
        }

        zhibiaoValList.clear();
        ArrayList<Entry> vals = new ArrayList<>();
        for (i = 0; i < outNBElement.value; i++) {
            vals.add(new Entry((float) outReal[i], outBegIdx.value + i));
        }
        zhibiaoValList.add(vals);
    }

    private void caculateBOLL() {
        // Computes Bollinger bands over 20 closes, 2.0 deviations up and down with an EMA middle,
        // and writes them into the candles' own extra data instead of zhibiaoValList. Candles
        // before outBegIdx lose their data and draw no lines. The rest get the bands, which
        // replace the MA lines until dealMa runs again on the next K-line response or MA settings
        // result.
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
        lib.bbands(
                0,
                close.length - 1,
                close,
                20,
                2.0,
                2.0,
                MAType.Ema,
                outBegIdx,
                outNBElement,
                outRealUpperBand,
                outRealMiddleBand,
                outRealLowerBand);
        for (i = 0; i < outBegIdx.value; i++) {
            yValsKline.get(i).setData(null);
        }
        for (i = 0; i < outNBElement.value; i++) {
            yValsKline.get(i + outBegIdx.value)
                    .setData(dealBoll(yValsKline, i + outBegIdx.value, outRealUpperBand[i], outRealMiddleBand[i], outRealLowerBand[i]));
        }


    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onOneStockQuoteDynaCallback(TDDynaEvent event) {
        // Only the silverDetail tag is processed, and only the first item of its list is read. The
        // sticky event is not removed, so a later registration receives the last snapshot again.
        if (event.getTag().equals("silverDetail")) {
            Lightingsg.DynaData stkData = (Lightingsg.DynaData) event.getDataList().get(0);
            // Prices arrive as raw integers and are divided by TDStockInterface.UNIT for display.
            // The change percent is divided by 1000 and given a percent sign.
            zhangDie = String.format("%+.02f", stkData.getZhangDie() / TDStockInterface.UNIT);
            zhangDieFu = String.format("%.02f%%", stkData.getZhangDieFu() / 1000f);
            TheNewPrice = String.format("%.02f", (stkData.getZuiXinJia() / TDStockInterface.UNIT));
            String strNew = Utils.replareZero(String.format("%.02f", stkData.getZuiXinJia() / TDStockInterface.UNIT));
            // Every header value goes through Utils.dataShows, with the formatted latest price as
            // its first argument.
            binding.detailNumber.setText(Utils.dataShows(strNew, String.format("%.02f", stkData.getZuiXinJia() / TDStockInterface.UNIT)));
            binding.detailUp.setText(Utils.dataShows(strNew, String.format("%+.02f", stkData.getZhangDie() / TDStockInterface.UNIT)));
            binding.detailUp2.setText(Utils.dataShows(strNew, String.format("%.02f%%", stkData.getZhangDieFu() / 1000f)));
            binding.detailKaipan.setText(Utils.dataShows(strNew, String.format("%.02f", stkData.getKaiPanJia() / TDStockInterface.UNIT)));
            binding.detailZuigao.setText(Utils.dataShows(strNew, String.format("%.02f", stkData.getZuiGaoJia() / TDStockInterface.UNIT)));
            binding.detailZuidi.setText(Utils.dataShows(strNew, String.format("%.02f", stkData.getZuiDiJia() / TDStockInterface.UNIT)));

            binding.detailJunjia.setText(Utils.dataShows(strNew, String.format("%.02f", stkData.getPingJunJia() / TDStockInterface.UNIT)));
            binding.detailZongliang.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(Math.round(stkData.getChengJiaoLiang()))));
            binding.detailZonge.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(stkData.getChengJiaoJinE())));
            binding.detailMoreData11.setText(Utils.dataShows(strNew, String.format("%.02f", (stkData.getZhangTingJia() / TDStockInterface.UNIT))));
            binding.detailMoreData12.setText(Utils.dataShows(strNew, String.format("%.02f", (stkData.getMaiRuJia1() / TDStockInterface.UNIT))));
            binding.detailMoreData13.setText(Utils.dataShows(strNew, String.format("%d", stkData.getMaiRuLiang1())));
            binding.detailMoreData14.setText(Utils.dataShows(strNew, String.format("%.02f", (stkData.getZuoJieSuanJia() / TDStockInterface.UNIT))));
            binding.detailMoreData21.setText(Utils.dataShows(strNew, String.format("%.02f", (stkData.getDieTingJia() / TDStockInterface.UNIT))));
            binding.detailMoreData22.setText(Utils.dataShows(strNew, String.format("%.02f", (stkData.getMaiChuJia1() / TDStockInterface.UNIT))));
            binding.detailMoreData23.setText(Utils.dataShows(strNew, String.format("%d", stkData.getMaiChuLiang1())));
            binding.detailMoreData24.setText(Utils.dataShows(strNew, String.format("%.02f", (stkData.getZuoShouPanJia() / TDStockInterface.UNIT))));
            // The first quote fills an unknown previous close and re-requests minute data, so the
            // timeline axis can be centred on it.
            if (zuoShou == 0) {
                zuoShou = stkData.getZuoShouPanJia();
                SilverInterface.getMarketDetailQuoteMin(stockCode);
            }
            // Raw values kept for the landscape screen's extras and the collapsed title.
            zuixinjia = stkData.getZuiXinJia();
            zhangdie = stkData.getZhangDie();
            zhangfu = stkData.getZhangDieFu();
            chengjiaoliang = stkData.getChengJiaoLiang();
            chengjiaoe = stkData.getChengJiaoJinE();
            shijian = Utils.getDateDaySureTD(stkData.getShiJian());
            // A change of 0 counts as a rise and keeps the red colour.
            if (zhangdie < 0) {
                zhangFlag = false;
            } else {
                zhangFlag = true;
            }
            // Recolours the header for the new sign; this also resets the title text to code and
            // name.
            initTitleView();
            // The order book may not be listening yet when the first quote comes.
            marketWDFragment.onOneStockQuoteDynaDataCallback(event);
        }
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteMinCallback(TDMinEvent event) {
        // Handles minute data whatever tab is selected. An empty event or minute list returns
        // early and leaves the charts as they were. Otherwise the timeline series and the shared
        // volume lists are rebuilt from the first list's minutes.
        if (event.getDataList().size() < 1) {
            return;
        }
        Lightingsg.MinList minSingle = (Lightingsg.MinList) event.getDataList().get(0);
        if (minSingle.getDataList().size() < 1) {
            return;
        }

        int index = 0;
        yValsTimelineChengJiaoJia.clear();
        yValsTimelineJunJia.clear();
        volValues.clear();
        volColors.clear();
        long preValue = 0;
        long preJunJiaValue = 0;
        for (Lightingsg.MinData fenShi : minSingle.getDataList()) {
            // One volume bar per minute: red when the close is at least the open, green otherwise.
            volValues.add(new BarEntry(fenShi.getChengJiaoLiang(), index));

            //成交量颜色和开盘收盘价有关
            if (fenShi.getShouPanJia() >= fenShi.getKaiPanJia()) {
                volColors.add(redColor);
            } else {
                volColors.add(greenColor);
            }


            // A minute with a close of 0 repeats the last nonzero close and average; before any
            // nonzero minute it plots 0. Example: raw closes 400, 0, 410 plot as 400, 400, 410,
            // each divided by UNIT.
            if (fenShi.getShouPanJia() == 0) {
                yValsTimelineChengJiaoJia.add(new Entry(preValue / TDStockInterface.UNIT, index));
                yValsTimelineJunJia.add(new Entry(preJunJiaValue / TDStockInterface.UNIT, index));
            } else {
                preValue = fenShi.getShouPanJia();
                preJunJiaValue = fenShi.getPingJunJia();
                yValsTimelineChengJiaoJia.add(new Entry(fenShi.getShouPanJia() / TDStockInterface.UNIT, index));
                yValsTimelineJunJia.add(new Entry(fenShi.getPingJunJia() / TDStockInterface.UNIT, index));
            }
            index++;
        }

        //通过获取的切片 minSingle 获取list中的最后一个的数据
        Lightingsg.MinData fenShi = (Lightingsg.MinData) minSingle.getDataList().get(minSingle.getDataList().size() - 1);
        // The labels show the last minute's time as HH:mm, its close and its average, read from
        // the last element even when its close is 0.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        calendar.setTimeInMillis(Utils.getDateDaySureTD(fenShi.getShiJian()));

        binding.marketOneDetailFenshiTimeTv.setText(sdf.format(calendar.getTime()));
        binding.marketOneDetailFenshiPriceTv.setText(String.format("%.02f", fenShi.getShouPanJia() / TDStockInterface.UNIT));
        binding.marketOneDetailFenshiJunjiaTv.setText(String.format("%.02f", fenShi.getPingJunJia() / TDStockInterface.UNIT));
        // Switches the label row to the timeline form and hides the indicator button.
        binding.marketOneDetailFenshiLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.GONE);
        binding.marketOneDetailZhibiaoSetTv.setVisibility(View.GONE);


        // The charts are rebuilt only after the series are filled, since initMinView derives its
        // axis range from them.
        initMinView();
        binding.marketOneDetailTimechart.invalidate();
        initVolView(tdStockCodeIndex.getFenShiShuLiang());
        binding.marketOneDetailVolchart.invalidate();
        // Removed so the same minute data is not delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(event);

    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteKlineCallback(TDKlineEvent event) {
        // The first list is filtered, given MA data, swapped into the live series and drawn, and
        // then the sub-chart is rebuilt through setZhibiaoView. event.getType() only picks the
        // date pattern, which is MM/dd for every type.
        Lightingsg.KlineList klineSingle = (Lightingsg.KlineList) event.getDataList().get(0);
        xValsKlineTmp.clear();
        yValsKlineTmp.clear();
        volValues.clear();
        volColors.clear();
        SimpleDateFormat sdf;
        switch (event.getType()) {
            case "1day":
            case "week":
            case "month":
            default:
                sdf = new SimpleDateFormat("MM/dd");
                break;
        }

        // klineIndex counts only kept candles, so x indices stay gapless when zero-close rows are
        // skipped. The volume bar uses klineIndex - 1 after the increment, which is the same index
        // as its candle. Example: rows with closes 5, 0, 6 become candles 0 and 1.
        int klineIndex = 0;
        // 跳过收盘价为 0 的数据
        for (int index = 0; index < klineSingle.getDataList().size(); index++) {

            if (klineSingle.getData(index).getShouPanJia() > 0) {
                xValsKlineTmp.add(sdf.format(new Date(Utils.getDateDaySureTD(klineSingle.getData(index).getShiJian()))));
                yValsKlineTmp.add(
                        new CandleEntry(klineIndex, (float) (klineSingle.getData(index).getZuiGaoJia() / TDStockInterface.UNIT),
                                (float) (klineSingle.getData(index).getZuiDiJia() / TDStockInterface.UNIT),
                                (float) (klineSingle.getData(index).getKaiPanJia() / TDStockInterface.UNIT),
                                (float) (klineSingle.getData(index).getShouPanJia() / TDStockInterface.UNIT)));
                klineIndex++;
                volValues.add(new BarEntry(klineSingle.getData(index).getChengJiaoLiang(), klineIndex - 1));


                // Up candles get a white volume bar and down candles a green one, unlike the red
                // and green of the minute view.
                if (klineSingle.getData(index).getShouPanJia() >= klineSingle.getData(index).getKaiPanJia()) {
                    volColors.add(Color.parseColor("#ffffff"));
                } else {
                    volColors.add(greenColor);
                }
            }
        }

        // MA data is attached in the staging list before the swap, using the MA switches as they
        // are stored now.
        for (int i = 0; i < yValsKlineTmp.size(); i++) {
            yValsKlineTmp.get(i).setData(dealMa(yValsKlineTmp, i));
        }

        xValsKline.clear();
        yValsKline.clear();
        xValsKline.addAll(xValsKlineTmp);
        yValsKline.addAll(yValsKlineTmp);

        // Shows MA values for the newest candle, when at least one candle has been kept.
        if (yValsKline.size() > 0) {
            setMaLableVlaue(yValsKline.size() - 1);
        }
        // Down candles are filled in one colour, up and unchanged candles use another, and each
        // wick matches its candle.
        CandleDataSet dataSet = new CandleDataSet(yValsKline, "Data Set");

        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setShadowColor(Color.DKGRAY);
        dataSet.setShadowWidth(0.7f);
        dataSet.setDecreasingColor(Color.parseColor("#3A8C13"));
//        颜色填充
        dataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        dataSet.setIncreasingColor(Color.parseColor("#D90E00"));
        dataSet.setNeutralColor(Color.parseColor("#D90E00"));
        dataSet.setShadowColorSameAsCandle(true);


        CandleData data = new CandleData(xValsKline, dataSet);
        binding.marketOneDetailKline.setData(data);
        // Shows between 40 and 80 candles and scrolls to the newest.
        binding.marketOneDetailKline.setVisibleXRange(40, 80);
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);
        binding.marketOneDetailKline.invalidate();

        binding.marketOneDetailFenshiLableLl.setVisibility(View.GONE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailZhibiaoSetTv.setVisibility(View.VISIBLE);
        // setZhibiaoView moves the candle chart to xVolVals.length - 1, which still holds the
        // previous sub-chart's slot count at that point. The chart is therefore moved to the
        // newest candle again afterwards.
        setZhibiaoView();
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);


        EventBus.getDefault().removeStickyEvent(event);
        // The redraw 100 ms later is scheduled only for the first K-line response. handlerChar
        // stays non-null after that, so later responses skip it.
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

    private Handler handlerChar = null;

    private void setZhibiaoView() {
        // Rebuilds the sub-chart for the indicator stored as zhibiao_index. It computes the lines,
        // builds the matching chart, redraws, labels the choice button from
        // MarketOneDetailChoice.PLANETS, and shows the newest values. Nothing is rebuilt when
        // volValues is empty.
        int zhibiao = Utils.getIntValue(SilverStockDetailActivity.this, "zhibiao_index");
        binding.marketOneDetailKline.setVisibleXRange(40, 80);
        binding.marketOneDetailKline.moveViewToX(xVolVals.length - 1);
        if (volValues.size() == 0) {
            Log.e("DVLSNLSDV", "===============volValues====marketV========" + volValues.size());
        } else {
            switch (zhibiao) {
                case 0:
                    // Volume case: MA lines from caculateVOLMA, then bars plus lines through
                    // initKLineVolView.
                    caculateVOLMA();
                    initKLineVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.PLANETS[0]);
                    setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber(((long) volValues.get(volValues.size() - 1).getVal())),
                            "MA5:" + StringUtil.getAdjustNumber(((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal())),
                            "MA10:" + StringUtil.getAdjustNumber(((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal())));

                    break;
                case 1:
                    //计算MACD
                    caculateMACD();
                    // MACD has its own builder, which draws the histogram as bars and DIF and DEA
                    // as lines.
                    initMACDVolView(yValsKline.size());

                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.PLANETS[1]);
                    setKlineZhibiaoLable(
                            "MACD(12,26,9) DIF:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "DEA:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "MACD:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    break;
                case 2:
                    //计算KDJ
                    caculateKDJ();
                    // KDJ, RSI, BIAS and CCI share the line-only builder. Their labels read the
                    // last entry of each list, which belongs to the newest candle.
                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.PLANETS[2]);
                    setKlineZhibiaoLable(
                            "KDJ(9,3,3) K:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "D:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "J:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal()));
                    break;
                case 3:
                    //计算RSI
                    caculateRSI();

                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.PLANETS[3]);
                    setKlineZhibiaoLable(
                            "RSI(6,12,24) RSI6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "RSI12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "RSI24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal())
                    );
                    break;
                case 4:
                    //计算BIAS
                    caculateBIAS();

                    initZhibiaoLineChar(yValsKline.size());

                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.PLANETS[4]);
                    setKlineZhibiaoLable(
                            "BIAS(6,12,24) BIAS6:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "BIAS12:" + String.format("%.2f", zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal()),
                            "BIAS24:" + String.format("%.2f", zhibiaoValList.get(2).get(zhibiaoValList.get(2).size() - 1).getVal())
                    );
                    break;
                case 5:
                    //计算CCI
                    caculateCCI();

                    initZhibiaoLineChar(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();

                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.PLANETS[5]);
                    setKlineZhibiaoLable(
                            "CCI(14) CCI14:" + String.format("%.2f", zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal()),
                            "",
                            ""
                    );
                    break;
                case 6:
                    //计算BOLL
                    caculateBOLL();
                    caculateVOLMA();
                    initKlineChart();
                    initKLineVolView(yValsKline.size());

                    binding.marketOneDetailVolchart.invalidate();
                    binding.marketOneDetailKline.invalidate();
                    binding.marketOneDetailZhibiaoSetTv.setText(MarketOneDetailChoice.PLANETS[6]);
                    setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber(((long) volValues.get(volValues.size() - 1).getVal())),
                            "MA5:" + StringUtil.getAdjustNumber(((long) zhibiaoValList.get(0).get(zhibiaoValList.get(0).size() - 1).getVal())),
                            "MA10:" + StringUtil.getAdjustNumber(((long) zhibiaoValList.get(1).get(zhibiaoValList.get(1).size() - 1).getVal())));


                    break;
                // Unknown indices fall back to plain volume bars sized to the candle count.
                default:
                    initVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    break;
            }
        }
    }

    private void initMACDVolView(int xCpunt) {

        // Builds the MACD sub-chart: one bar per histogram entry, plus DIF and DEA lines coloured
        // with lineColors 0 and 1. It expects caculateMACD's three lists in zhibiaoValList.
        binding.marketOneDetailVolchart.setViewPortOffsets(3, 20, 3, 0);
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
        // offset is the histogram length minus the DIF length. caculateMACD pads both to the
        // candle count, so offset is 0 and bar i pairs with DIF and DEA at i.
        int offset = zhibiaoValList.get(2).size() - zhibiaoValList.get(0).size();
        for (int i = offset; i < zhibiaoValList.get(2).size(); i++) {
            Entry tmp = zhibiaoValList.get(2).get(i);
            BarEntry barEntry = new BarEntry(tmp.getVal(), tmp.getXIndex());
            // Each bar carries DIF and DEA as two extension lines, plus the shared macdColors
            // list.
            CandleExtEntry candleExtEntry = new CandleExtEntry();
            candleExtEntry.setLineColors(macdColors);
            List<Float> dataArr = new ArrayList<>();
            dataArr.add(zhibiaoValList.get(0).get(i - offset).getVal());
            dataArr.add(zhibiaoValList.get(1).get(i - offset).getVal());
            candleExtEntry.setLineValues(dataArr);
            candleExtEntry.setLinesNum(2);

            barEntry.setData(candleExtEntry);
            macdEntrys.add(barEntry);
        }

        BarDataSet set = new BarDataSet(macdEntrys, "Values");

        // Per-bar colours come from macdColors, whose order follows the bars' x indices.
        set.setColors(macdColors);
        set.setBarSpacePercent(80f);//左右宽度
        set.setDrawValues(false);


        xVolVals = new String[xCpunt];
        for (int i = 0; i < xCpunt; i++) {
            xVolVals[i] = "";
        }

        BarData data = new BarData(xVolVals, set);

        LineData lineData = new LineData();
        for (int i = 0; i < 2; i++) {
            LineDataSet zhibiao = new LineDataSet(zhibiaoValList.get(i), "");
            zhibiao.setColor(lineColors[i]);
            zhibiao.setLineWidth(1f);
            zhibiao.setDrawValues(false);
            zhibiao.setDrawFilled(false);
            zhibiao.setDrawCircles(false);
            zhibiao.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.format("%.02f", value);
                }
            });
            lineData.addDataSet(zhibiao);
        }

        CombinedData combinedData = new CombinedData(xVolVals);
        combinedData.setData(data);
        combinedData.setData(lineData);
        // set data
        binding.marketOneDetailVolchart.setData(combinedData);

        Legend l = binding.marketOneDetailVolchart.getLegend();
        l.setEnabled(false);
    }


    private String formatZhibiaoVal(int line, int index) {
        // Formats a line value to two decimals, or returns -- when the selected candle lies before
        // the line's first value and the offset made index negative. Example: RSI24 over 100
        // candles has offset 24, so candle 10 gives index -14 and shows --.
        if (index < 0) {
            return "--";
        }
        return String.format("%.2f", zhibiaoValList.get(line).get(index).getVal());
    }

    private void setKlineZhibiaoLable(String lab1, String lab2, String lab3) {
        // null leaves a label unchanged, while an empty string clears it, as the CCI labels do for
        // their unused slots.
        if (null != lab1) {
            binding.marketOneDetailZhibiaoLab1Tv.setText(lab1);
        }
        if (null != lab2) {
            binding.marketOneDetailZhibiaoLab2Tv.setText(lab2);
        }
        if (null != lab3) {
            binding.marketOneDetailZhibiaoLab3Tv.setText(lab3);
        }
    }

    /**
     * Blank x labels of the current sub-chart. Each builder replaces it, and its length is the
     * slot count setZhibiaoView uses to scroll the candle chart.
     */
    String[] xVolVals;

    /**
     * True when the latest change is zero or positive. It starts from the ZhangFlag extra and is
     * updated by every quote.
     */
    boolean zhangFlag;

    double chengjiaoe;

    /**
     * Raw quote values in server units, copied from the latest snapshot and passed to the
     * landscape screen. zuoShou 0 means the previous close is still unknown; shijian holds
     * milliseconds from Utils.getDateDaySureTD.
     */
    long zuoShou, zuixinjia, zhangdie, zhangfu, junjia, chengjiaoliang, shijian;

    public Action getIndexApiAction() {
        // Builds an app-indexing view action for this page, marked as completed.
        Thing object = new Thing.Builder()
                .setName("MarketOneDetail Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder("http://schema.org/ViewAction")
                .setObject(object)
                .setActionStatus("http://schema.org/CompletedActionStatus")
                .build();
    }


    /**
     * Main-thread handler that runs the refresh runnable; onResume posts it and onPause clears it.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Delay selection: on Wi-Fi, only refreshWifiItem 1 (5 s) keeps refreshing. On other
            // connections, refreshDataItem 1 to 4 selects 5, 15, 30 or 60 s. Any other setting
            // returns without reposting, which ends the loop until the next onResume.
            long delayTime = 60000;
            if (CommonTool.isWifiConnected(SilverStockDetailActivity.this)) {
                int pos = PreferencesUtils.getInt(SilverStockDetailActivity.this, "refreshWifiItem");
                if (pos == 1) {
                    delayTime = 5000;
                } else {
                    return;
                }
            } else {
                int pos = PreferencesUtils.getInt(SilverStockDetailActivity.this, "refreshDataItem");
                if (pos == 1) {
                    delayTime = 5000;
                } else if (pos == 2) {
                    delayTime = 15000;
                } else if (pos == 3) {
                    delayTime = 30000;
                } else if (pos == 4) {
                    delayTime = 60000;
                } else {
                    return;
                }
            }
            // Without a connection nothing is requested, but the runnable still reposts with the
            // chosen delay.
            if (CommonTool.isNetworkAvailable(SilverStockDetailActivity.this)) {
                SilverInterface.getQuoteTick(stockCode);
                SilverInterface.getQuoteTick(stockCode);
                SilverInterface.getAllQuoteDyna(Arrays.asList(stockCode), "ZhangDieFu", true, "silverDetail");
                Log.e("TEST_REFRESH", "" + delayTime);

                // The stored request type picks what to reload: times reloads minute data,
                // 5day_times loads five-day minutes through StockInterface, and any other value is
                // passed on as the candle period string.
                final String lastRequestType = Utils.getValue(SilverStockDetailActivity.this, "market_last_request_type");
                switch (lastRequestType) {
                    case "times":
                        switchLineChart(0);
                        SilverInterface.getMarketDetailQuoteMin(stockCode);
                        break;
                    case "5day_times":
                        switchLineChart(1);
                        StockInterface.getMarketDetailQuoteMinFiveDay(stockCode);
                        break;
                    default:
                        switchLineChart(1);
                        SilverInterface.getMarketDetailQuoteKline(stockCode, lastRequestType, Utils.getValue(SilverStockDetailActivity.this, "fuanquan_flag"));
                        break;
                }

            }
            Log.e("SLDNVLSDKVSD", "======0000===3===");
            // Reposting itself keeps the loop going. The delay is chosen again each round, so
            // preference changes take effect on the next run.
            handler.postDelayed(this, delayTime);
        }
    };

    /**
     * MA_SET equals the request and result code of the MA settings screen. The other values equal
     * the zhibiao_index cases handled in setZhibiaoView.
     */
    public static final int MA_SET = 10;
    public static final int VOL_SET = 0;
    public static final int MACD_SET = 1;
    public static final int KDJ_SET = 2;
    public static final int RSI_SET = 3;
    public static final int BIAS_SET = 4;
    public static final int CCI_SET = 5;
    public static final int BOLL_SET = 6;

    private void addLines(YAxis leftAxis, float minLength, float maxLength, int statuNumber) {
        // Replaces the axis limit lines with five levels: max, the midpoint between middle and
        // max, middle, the midpoint between middle and min, and min. statuNumber picks the middle:
        // 1 uses the previous close, 2 the midpoint of min and max, anything else 0. Example with
        // min 3.90, max 4.10 and close 4.00: lines at 4.10, 4.05, 4.00, 3.95 and 3.90.
        float horizontalLine2;//最大值与中间值 中间的值
        float horizontalLine3;
        float horizontalLine4;
        if (statuNumber == 1) {
            horizontalLine3 = zuoShou / TDStockInterface.UNIT;
        } else if (statuNumber == 2) {
            horizontalLine3 = (minLength + maxLength) / 2f;
        } else {
            horizontalLine3 = 0;
        }
        horizontalLine2 = (horizontalLine3 + maxLength) / 2f;

        horizontalLine4 = (horizontalLine3 + minLength) / 2f;


        // Cleared first so repeated rebuilds do not stack lines. Lines above the middle share one
        // label colour and those below another; the outer and middle lines are solid, the two in
        // between dashed.
        leftAxis.removeAllLimitLines();
        LimitLine ll8 = new LimitLine(maxLength, String.format("%.2f", maxLength));
        ll8.setLineColor(Color.parseColor("#cbcbcb"));
        ll8.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        ll8.setTextSize(8f);
        ll8.setTextColor(Color.parseColor("#d90e00"));
        ll8.disableDashedLine();

        LimitLine ll1 = new LimitLine(horizontalLine2, String.format("%.2f", horizontalLine2));
        ll1.setLineColor(Color.parseColor("#cbcbcb"));
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        ll1.setTextSize(8f);
        ll1.setTextColor(Color.parseColor("#d90e00"));
        ll1.enableDashedLine(10, 10, 0);

        LimitLine ll5 = new LimitLine(horizontalLine3, String.format("%.2f", horizontalLine3));
        ll5.setLineColor(Color.parseColor("#e7e7e7"));
        ll5.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll5.setTextSize(8f);
        ll5.setTextColor(Color.parseColor("#888888"));
        ll5.disableDashedLine();

        LimitLine ll2 = new LimitLine(horizontalLine4, String.format("%.2f", horizontalLine4));
        ll2.setLineColor(Color.parseColor("#cbcbcb"));
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll2.setTextSize(8f);
        ll2.setTextColor(Color.parseColor("#3A8C13"));
        ll2.enableDashedLine(10, 10, 0);

        LimitLine ll6 = new LimitLine(minLength, String.format("%.2f", minLength));
        ll6.setLineColor(Color.parseColor("#cbcbcb"));
        ll6.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll6.setTextSize(8f);
        ll6.setTextColor(Color.parseColor("#3A8C13"));
        ll6.disableDashedLine();


        leftAxis.addLimitLine(ll8);
        leftAxis.addLimitLine(ll1);


        leftAxis.addLimitLine(ll5);//中间价
        leftAxis.addLimitLine(ll2);
        leftAxis.addLimitLine(ll6);
    }

    private String showVolHighData() {
        // Returns the top volume label. For tabs 0 and 1 it rescans every bar when there are more
        // than 10, and otherwise resets lnumber to 0. For other tabs it rescans only when there
        // are exactly 500 bars, taking the maximum over bars 301 to 499; any other count keeps the
        // previous lnumber. The value is formatted by StringUtil.getAdjustNumber.
        float highData = 0f;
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

        return StringUtil.getAdjustNumber(((long) lnumber));
    }
}
