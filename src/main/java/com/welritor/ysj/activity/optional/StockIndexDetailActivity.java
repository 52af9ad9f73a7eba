/*
 * Shows one index: a quote header, an intraday, five-day or K-line chart with a secondary chart
 * beneath it for volume or an indicator, and a single news tab. Data arrives only through sticky
 * EventBus events that answer StockInterface requests. Each handler refills the shared value
 * lists, rebuilds the affected charts from them and removes its sticky event. chartPosition and
 * the stored market_last_request_type decide which chart container is visible and what the
 * periodic runnable re-requests while the screen is resumed. The secondary chart view is reused:
 * setZhibiaoView recomputes zhibiaoValList for the indicator stored under zhibiao_index and calls
 * the matching init method.
 */
package com.welritor.ysj.activity.optional;

import LIGHTINGPHP.Lightingphp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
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
import com.welritor.ysj.activity.optional.detail.MarketOneDetailInfoFragment;
import com.welritor.ysj.adapter.ViewPagerAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.base.SwipeBackActivity;
import com.welritor.ysj.base.entity.event.MarketDetailQuoteKlineChangeEvent;
import com.welritor.ysj.base.entity.event.MarketDetailQuoteMinChangeEvent;
import com.welritor.ysj.base.entity.event.MarketDetailQuoteMinFiveDayChangeEvent;
import com.welritor.ysj.base.entity.event.OneStockQuoteStkDataChangeEvent;
import com.welritor.ysj.base.entity.event.OptainalStockEvent;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.base.utils.CommonTool;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.base.widget.MarketKLinePop;
import com.welritor.ysj.base.widget.MyScrollView;
import com.welritor.ysj.databinding.MarketOneDetailSmallBinding;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 指数详情: the index counterpart of MarketOneDetailActivity, with the quote, the intraday,
 * five-day and K-line charts with their indicator, and the market news (no order book, no F10).
 */
public class StockIndexDetailActivity extends SwipeBackActivity {

    /**
     * onActivityResult switches on resultCode, not requestCode, so this value and MA_SET are
     * compared with the result codes the child screens return.
     */
    public static final int HORIZONTAL_ACTIVITY = 101;
    /**
     * Result code after which MA overlay data is recomputed for every candle from the saved
     * button_status switches.
     */
    public static final int MA_SET = 10;

    private MarketOneDetailSmallBinding binding;

    String stockCode = "";
    String stockName = "";
    String stockNumber = "";
    /**
     * Empty x labels for the secondary chart, sized by the last init call: 241, 1205 or the candle
     * count.
     */
    String[] xVolVals;

    /**
     * The formatted change percent and the formatted latest price from the last quote. The title
     * shows them once the page has scrolled down; both stay null until the first quote arrives.
     */
    private String zhangDieFu;
    private String TheNewPrice;
    /**
     * Previous close as a raw integer; displayed prices divide by 10000. It is 0 until the intent
     * or the first quote sets it, and the intraday axis is centred on it.
     */
    long zuoShou;
    /**
     * True when the change is zero or positive. Picks red or green for the header figures.
     */
    boolean zhangFlag;
    /**
     * Raw values from the last quote. They are only passed on to the landscape screen in
     * toHorizontal.
     */
    long zuixinjia;
    long zhangdie;
    long zhangfu;
    long huanshou;
    long chengjiaoliang;
    long chengjiaoe;
    long shijian;

    /**
     * 0 is intraday, 1 five-day, 2 daily K-line and 3 weekly K-line. There are only three chart
     * containers, so positions 2 and 3 both show container 2.
     */
    private int chartPosition = 0;
    /**
     * Chart containers indexed 0 intraday, 1 five-day and 2 K-line. switchLineChart shows exactly
     * one of them.
     */
    View[] charViews = new View[3];
    /**
     * Intraday series: one price entry and one average entry per slot, with 241 numbered x labels.
     */
    ArrayList<String> xValsTimeline = new ArrayList<>();
    ArrayList<Entry> yValsTimelineChengJiaoJia = new ArrayList<>();
    ArrayList<Entry> yValsTimelineJunJia = new ArrayList<>();
    ArrayList<String> xVals5DayTimeline = new ArrayList<>();
    ArrayList<Entry> yVals5DayTimelineChengJiaoJia = new ArrayList<>();
    /**
     * Days of the five-day chart, oldest first. Nulls are padded at the front so that there are
     * five entries whenever at most five days arrive.
     */
    List<Calendar> calendars = new ArrayList<>();
    TextView[] fiveDayTextViews = new TextView[5];

    /**
     * Volume bars and their colors, shared by the intraday, five-day and K-line views. Every data
     * handler clears and refills them, so they always hold the series that arrived last, whichever
     * chart that was.
     */
    ArrayList<BarEntry> volValues = new ArrayList<>();
    List<Integer> volColors = new ArrayList<>();
    ArrayList<CandleEntry> yValsKline = new ArrayList<>();
    ArrayList<String> xValsKline = new ArrayList<>();
    /**
     * Staging lists filled while a K-line reply is parsed. They are copied into yValsKline and
     * xValsKline only after MA data has been attached to every candle.
     */
    ArrayList<CandleEntry> yValsKlineTmp = new ArrayList<>();
    ArrayList<String> xValsKlineTmp = new ArrayList<>();

    /**
     * Line colours by indicator line index. The MACD lines use indexes 0 and 1, and the volume MA
     * lines use 1 and 2.
     */
    int[] lineColors = {Color.parseColor("#585858"),
            Color.parseColor("#8b572a"),
            Color.parseColor("#d0021b")};

    /**
     * Output of the last caculate call: one list of entries per indicator line, with x indexes
     * that match candle positions. It holds one list for CCI, two for volume MA and three for the
     * others, and the chart and label code reads it by position.
     */
    private List<ArrayList<Entry>> zhibiaoValList = new ArrayList<>();
    /**
     * One bar colour per MACD entry: red for zero padding and for non-negative values, green for
     * negative ones.
     */
    List<Integer> macdColors = new ArrayList<>();
    private int redColor;
    private int greenColor;

    /**
     * Input arrays for TA-Lib's Core. Each caculate method rebuilds the ones it needs from
     * yValsKline.
     */
    double[] high;
    double[] low;
    double[] close;
    private Core lib = new Core();

    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * EventBus is registered after binding is set, because sticky events can be delivered during
     * register and their handlers write to the views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.market_one_detail_small);
        EventBus.getDefault().register(this);

        // initData runs first because it reads stockCode and zuoShou, which the chart setup and
        // every request depend on.
        initData();
        initTitleView();
        initChart();
        initViewInfomation();
        initButton();
        // The default refresh type is intraday, matching the chart shown first.
        Utils.putValue(this, "market_last_request_type", "times");
        binding.marketOneDetailSv.smoothScrollTo(0, 0);

        binding.marketOneDetailSv.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Past 200 px of scroll the title shows the name and number along with the price
                // line; scrolling back above 200 px restores the plain name and number. For
                // example, zhangdie 125000 is shown as +12.50.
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

    private void initButton() {
        binding.marketOneDetailToHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) {
                    return;
                }
                toHorizontal();
            }
        });

        binding.showDetailMoreData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.detailMoreData.getVisibility() == View.VISIBLE) {
                    binding.detailMoreData.setVisibility(View.GONE);
                    binding.xiala.setImageResource(R.mipmap.detail_xiala);
                } else {
                    binding.detailMoreData.setVisibility(View.VISIBLE);
                    binding.xiala.setImageResource(R.mipmap.detail_xiala2);
                }
            }
        });

        // The period popup is built on the first tap and then reused. Choosing an entry shows the
        // K-line container, requests that period and stores it as the refresh type, so the
        // runnable keeps requesting the same period.
        binding.marketOneDetail1FragRadio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (marketKLinePop == null) {
                    marketKLinePop = new MarketKLinePop(StockIndexDetailActivity.this, new MarketKLinePop.OnClickListener() {
                        @Override
                        public void onClick(String dialogStr, String showStr, int size) {
                            switchLineChart(2);
                            StockInterface.getMarketDetailQuoteKline(stockCode, dialogStr, Utils.getValue(StockIndexDetailActivity.this, "fuanquan_flag"));
                            binding.marketOneDetail1FragRadio4.setText(showStr);
                            binding.marketOneDetail1FragRadio4.setTextSize(size);
                            Utils.putValue(StockIndexDetailActivity.this, "market_last_request_type", dialogStr);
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

    /**
     * Passes the current chart position and the raw values of the last quote. The chartPosition
     * the landscape screen sends back is read in onActivityResult under HORIZONTAL_ACTIVITY.
     */
    private void toHorizontal() {
        Intent intent = new Intent(this, StockIndexDetailHorizontalActivity.class);
        intent.putExtra("chartPosition", chartPosition);
        intent.putExtra("StockCode", stockCode);
        intent.putExtra("StockNumber", stockNumber);
        intent.putExtra("StockName", stockName);
        intent.putExtra("ZuoShou", zuoShou);
        intent.putExtra("ZhangFlag", zhangFlag);
        intent.putExtra("IntentType", "0");
        intent.putExtra("zuixinjia", zuixinjia);
        intent.putExtra("zhangdie", zhangdie);
        intent.putExtra("zhangfu", zhangfu);
        intent.putExtra("huanshou", huanshou);
        intent.putExtra("chengjiaoliang", chengjiaoliang);
        intent.putExtra("chengjiaoe", chengjiaoe);
        intent.putExtra("shijian", shijian);
        startActivityForResult(intent, HORIZONTAL_ACTIVITY);
    }

    /**
     * Requests intraday data again, sets the checkbox from whether this code is stored in
     * OptionalStock, and checks the radio for chartPosition. RadioGroup.check fires the change
     * listener only when the checked id actually changes, so returning to the same chart triggers
     * no new request here.
     */
    @Override
    protected void onResume() {
        StockInterface.getMarketDetailQuoteMin(stockCode);

        OptionalStock info = Realm.getDefaultInstance().where(OptionalStock.class)
                .equalTo("stockCode", stockCode)
                .findFirst();
        binding.checkbox.setChecked(info != null);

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
        // The first periodic refresh comes 5 s after resume. The runnable reschedules itself, and
        // onPause removes it.
        handler.postDelayed(runnable, 5 * 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onDestroy() {
        // Posted sticky before unregistering, so it also reaches subscribers that register after
        // this screen is gone.
        EventBus.getDefault().postSticky(new OptainalStockEvent("RefreshData"));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initData() {
        Intent intent = getIntent();
        stockCode = intent.getStringExtra("StockCode");
        stockName = intent.getStringExtra("StockName");
        stockNumber = intent.getStringExtra("StockNumber");
        zuoShou = intent.getLongExtra("ZuoShou", 0);
        // ZhangFlag defaults to true. SearchStockActivity passes neither this nor ZuoShou, so
        // zuoShou stays 0 until the first quote fills it in.
        zhangFlag = intent.getBooleanExtra("ZhangFlag", true);

        // Both requests go out at once; their replies come back through the @Subscribe handlers
        // below.
        StockInterface.getOneStockQuoteStkData(stockCode);
        StockInterface.getMarketDetailQuoteMin(stockCode);

        // 加自选 / 删自选, as the stock detail does
        binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read after the click has already toggled the box, so true means the user wants
                // the index added.
                final boolean add = binding.checkbox.isChecked();
                // Runs as Realm's background transaction. Any existing row for this code is
                // deleted first, so one code never has two rows. orderId is the count taken after
                // createObject plus one: with 3 other rows stored, the new row makes 4 and gets
                // orderId 5.
                Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        OptionalStock info = realm.where(OptionalStock.class)
                                .equalTo("stockCode", stockCode)
                                .findFirst();
                        if (info != null) {
                            io.realm.RealmObject.deleteFromRealm(info);
                        }
                        if (add) {
                            OptionalStock optionalStock = realm.createObject(OptionalStock.class);
                            optionalStock.setStockCode(stockCode);
                            optionalStock.setStockName(stockName);
                            optionalStock.setOrderId((int) (realm.where(OptionalStock.class).count() + 1));
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs at creation and again after every quote, so the header colours follow the latest
     * zhangFlag. Each call also sets the back and search listeners again.
     */
    private void initTitleView() {
        binding.titleNumber.setText(stockNumber);
        binding.titleText.setText(stockName);

        redColor = ContextCompat.getColor(this, R.color.color_red);
        greenColor = ContextCompat.getColor(this, R.color.color_green);
        int color = zhangFlag ? redColor : greenColor;
        binding.marketOneDetailNumber.setTextColor(color);
        binding.marketOneDetailUp.setTextColor(color);
        binding.marketOneDetailUp2.setTextColor(color);
        binding.marketOneDetailKaipan.setTextColor(color);
        binding.marketOneDetailZuidi.setTextColor(color);
        binding.marketOneDetailZuigao.setTextColor(color);

        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.titleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StockIndexDetailActivity.this, SearchStockActivity.class));
            }
        });
    }

    /**
     * 指数新闻
     */
    private void initViewInfomation() {
        // The single fragment gets type 4, and the one tab name makes the pager hold a single 新闻
        // page.
        MarketOneDetailInfoFragment newsFragment = new MarketOneDetailInfoFragment();
        newsFragment.setType(4);
        fragments.add(newsFragment);

        List<String> nameList = new ArrayList<>();
        nameList.add("新闻");

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, nameList);
        binding.marketOneDetailHead1Viewpager.setAdapter(adapter);
        binding.marketOneDetailHead1Tabs.setViewPager(binding.marketOneDetailHead1Viewpager);
    }

    /**
     * MA_SET recomputes the MA overlay of every candle and refreshes the MA labels at the last
     * candle. HORIZONTAL_ACTIVITY takes the chart shown in landscape. Any other result, including
     * the indicator picker's, rebuilds the secondary chart for the stored indicator.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case MA_SET:
                for (int i = 0; i < yValsKline.size(); i++) {
                    yValsKline.get(i).setData(dealMa(yValsKline, i));
                }
                setMaLableVlaue(yValsKline.size() - 1);
                binding.marketOneDetailKline.invalidate();
                break;
            case HORIZONTAL_ACTIVITY:
                Bundle b = data.getExtras();
                // True only when landscape returned a different chart. The radio listener uses it
                // to ignore one change event for a radio other than chartPosition.
                haveIntoHorizontal = chartPosition != b.getInt("chartPosition", chartPosition);
                chartPosition = b.getInt("chartPosition", chartPosition);
                break;
            default:
                setZhibiaoView();
                break;
        }
    }

    /**
     * The quote of this index (a sticky reply of another code is skipped): header, the extra data
     * panel and the values handed on to the landscape screen.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onOneStockQuoteStkDataCallback(OneStockQuoteStkDataChangeEvent event) {
        Lightingphp.StkData stkData = event.getDataList().get(0);
        if (!stkData.getObj().equals(stockCode)) {
            return;
        }
        // Prices are integers divided by 10000 for display, and percentages are divided by 100.
        // For example, ZuiXinJia 32105000 gives 3210.50 and ZhangFu 125 gives 1.25%.
        zhangDieFu = String.format("%.02f%%", (float) stkData.getZhangFu() / 100);
        TheNewPrice = String.format("%.02f", (float) stkData.getZuiXinJia() / 10000);

        String strNew = Utils.replareZero(TheNewPrice);

        binding.marketOneDetailNumber.setText(Utils.dataShows(strNew, TheNewPrice));
        binding.marketOneDetailUp.setText(Utils.dataShows(strNew, String.format("%+.02f", (float) stkData.getZhangDie() / 10000)));
        binding.marketOneDetailUp2.setText(Utils.dataShows(strNew, zhangDieFu));
        binding.marketOneDetailZuigao.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getZuiGaoJia() / 10000)));
        binding.marketOneDetailZuidi.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getZuiDiJia() / 10000)));
        binding.marketOneDetailKaipan.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getKaiPanJia() / 10000)));
        binding.marketOneDetailHuanshou.setText(Utils.dataShows(strNew, String.format("%.02f%%", (float) stkData.getHuanShou() / 100)));
        // Volume is divided by 100 and rounded before it is formatted, e.g. 123456789 gives
        // 1234568.
        binding.marketOneDetailZongliang.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(Math.round((float) stkData.getChengJiaoLiang() / 100))));
        binding.marketOneDetailZonge.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(stkData.getChengJiaoE())));

        binding.detailMoreData11.setText(Utils.dataShows(strNew, String.format("%.02f%%", (float) stkData.getZhenFu() / 100)));
        binding.detailMoreData12.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(stkData.getNeiPan() / 100)));
        // Market values are multiplied by 10000.0 before getAdjustNumber formats them.
        binding.detailMoreData13.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(stkData.getZongShiZhi() * 10000.0)));
        binding.detailMoreData14.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getLiangBi() / 10000)));
        binding.detailMoreData21.setText(Utils.dataShows(strNew, String.format("%.02f%%", (float) stkData.getFenZhongZhangFu5() / 100)));
        binding.detailMoreData22.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(stkData.getWaiPan() / 100)));
        binding.detailMoreData23.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(stkData.getLiuTongShiZhi() * 10000.0)));
        binding.detailMoreData24.setText(Utils.dataShows(strNew, String.format("%.02f", (float) stkData.getZuoShou() / 10000)));

        // When the intent carried no previous close, the first quote supplies it. Intraday data is
        // then requested again so the intraday axis can be centred on that close.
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
        // A zero change counts as up, which keeps the header red.
        zhangFlag = zhangdie >= 0;

        // Applies the new name and colours to the header.
        initTitleView();
    }

    /**
     * Builds every chart once while its lists are still empty, then fills the container and label
     * arrays and wires the radio group. Each radio shows its container, requests its data and
     * stores the matching refresh type.
     */
    private void initChart() {
        binding.marketOneDetailMaSetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastClick()) {
                    // MA settings return MA_SET. The indicator picker uses request code 0 and is
                    // handled by the default branch of onActivityResult.
                    startActivityForResult(new Intent(StockIndexDetailActivity.this, MarketOneDetailSet.class), MA_SET);
                }
            }
        });

        binding.marketOneDetailZhibiaoSetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastClick()) {
                    startActivityForResult(new Intent(StockIndexDetailActivity.this, MarketOneDetailChoice.class), 0);
                }
            }
        });

        initMinView();
        // 241 x-slots for one intraday session; the five-day chart uses 5 × 241 = 1205.
        initVolView(241);

        init5DayMinView();
        initKlineChart();

        charViews[0] = binding.marketOneDetailTimechartLl;
        charViews[1] = binding.marketOneDetail5daychartLl;
        charViews[2] = binding.marketOneDetailKlineLl;

        fiveDayTextViews[0] = binding.marketOneDetail5daychart1dayTv;
        fiveDayTextViews[1] = binding.marketOneDetail5daychart2dayTv;
        fiveDayTextViews[2] = binding.marketOneDetail5daychart3dayTv;
        fiveDayTextViews[3] = binding.marketOneDetail5daychart4dayTv;
        fiveDayTextViews[4] = binding.marketOneDetail5daychart5dayTv;

        binding.marketOneDetail1RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.market_one_detail1_frag_radio0) {
                    // While haveIntoHorizontal is set, a change event for a radio other than the
                    // current chartPosition only clears the flag and requests nothing. Otherwise
                    // the radio becomes the current chart and its data is requested.
                    if (haveIntoHorizontal && chartPosition != 0) {
                        haveIntoHorizontal = false;
                    } else {
                        chartPosition = 0;
                        switchLineChart(0);
                        StockInterface.getMarketDetailQuoteMin(stockCode);
                        Utils.putValue(StockIndexDetailActivity.this, "market_last_request_type", "times");
                    }
                } else if (id == R.id.market_one_detail1_frag_radio1) {
                    if (haveIntoHorizontal && chartPosition != 1) {
                        haveIntoHorizontal = false;
                    } else {
                        chartPosition = 1;
                        switchLineChart(1);
                        StockInterface.getMarketDetailQuoteMinFiveDay(stockCode);
                        Utils.putValue(StockIndexDetailActivity.this, "market_last_request_type", "5day_times");
                    }
                } else if (id == R.id.market_one_detail1_frag_radio2) {
                    if (haveIntoHorizontal && chartPosition != 2) {
                        haveIntoHorizontal = false;
                    } else {
                        chartPosition = 2;
                        switchLineChart(2);
                        // Daily candles are requested with the stored fuanquan_flag value, the
                        // same way the popup and the runnable request them.
                        StockInterface.getMarketDetailQuoteKline(stockCode, "1day", Utils.getValue(StockIndexDetailActivity.this, "fuanquan_flag"));
                        Utils.putValue(StockIndexDetailActivity.this, "market_last_request_type", "1day");
                    }
                } else if (id == R.id.market_one_detail1_frag_radio3) {
                    if (haveIntoHorizontal && chartPosition != 3) {
                        haveIntoHorizontal = false;
                    } else {
                        chartPosition = 3;
                        switchLineChart(2);
                        StockInterface.getMarketDetailQuoteKline(stockCode, "week", Utils.getValue(StockIndexDetailActivity.this, "fuanquan_flag"));
                        Utils.putValue(StockIndexDetailActivity.this, "market_last_request_type", "week");
                    }
                }
            }
        });
    }

    /**
     * Rebuilt after every intraday reply. The axis is symmetric around the previous close, using
     * the largest distance from it among all prices and averages. Example: with zuoShou 3200.00
     * and values from 3180 to 3230, the distance is 30 and the axis runs from 3170 to 3230.
     */
    private void initMinView() {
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
        // Starting max and min at the previous close keeps the close inside the range even when
        // the lists are empty. With no data and zuoShou 0 the range is 0 to 0.
        float max = (float) zuoShou / 10000;
        float min = (float) zuoShou / 10000;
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
        // Status 1 draws the middle limit line at the previous close, with the quarter lines
        // halfway to each edge.
        addLines(leftAxis, (float) zuoShou / 10000 - maxZhengfu, (float) zuoShou / 10000 + maxZhengfu, 1);
        leftAxis.setDrawLimitLinesBehindData(false);

        xValsTimeline.clear();
        // A fixed count of 241 labels fixes the width, so a partly traded day fills only the left
        // part of the chart.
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

        // The gradient fill is used only above API 18; the five-day chart tests >= 18 instead and
        // always enables fill.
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

        LineDataSet dataSetNull = new LineDataSet(new ArrayList<Entry>(), "");

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSetChengJiaoJia);
        dataSets.add(dataSetJunjia);
        // Only the price and average sets are plotted.
        LineData data = new LineData(xValsTimeline, dataSets);
        binding.marketOneDetailTimechart.setData(data);

        Legend legend = binding.marketOneDetailTimechart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Rebuilt after every five-day reply. Unlike intraday, the range is the plain min and max of
     * the prices with the previous close included, and the middle limit line is their midpoint.
     */
    private void init5DayMinView() {
        binding.marketOneDetail5daychart.setViewPortOffsets(3, 20, 3, 1);
        binding.marketOneDetail5daychart.setDrawGridBackground(false);
        binding.marketOneDetail5daychart.setNoDataText("努力加载数据中...");
        binding.marketOneDetail5daychart.setDescription("");

        binding.marketOneDetail5daychart.setTouchEnabled(false);
        binding.marketOneDetail5daychart.setDragEnabled(false);
        binding.marketOneDetail5daychart.setScaleEnabled(false);
        binding.marketOneDetail5daychart.setPinchZoom(false);

        XAxis xAxis = binding.marketOneDetail5daychart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#efefef"));
        // Grid lines follow the label positions, so skipping 241 labels puts one line at every day
        // boundary.
        xAxis.setLabelsToSkip(241);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = binding.marketOneDetail5daychart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setShowOnlyMinMax(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#c5c5c5"));
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                return "";
            }
        });
        YAxis rightAxis = binding.marketOneDetail5daychart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.removeAllLimitLines();
        float max = (float) zuoShou / 10000;
        float min = (float) zuoShou / 10000;
        for (Entry e : yVals5DayTimelineChengJiaoJia) {
            max = Math.max(e.getVal(), max);
            min = Math.min(e.getVal(), min);
        }
        float halfRange = (max - min) / 2;

        leftAxis.setAxisMinValue(min);
        leftAxis.setAxisMaxValue(max);
        // Status 2 centres the limit lines on the midpoint of min and max.
        addLines(leftAxis, min, max, 2);
        leftAxis.setDrawLimitLinesBehindData(false);

        xVals5DayTimeline.clear();
        // 1205 labels give each of the five days 241 slots.
        for (int i = 0; i < 1205; i++) {
            xVals5DayTimeline.add(Integer.toString(i));
        }

        LineDataSet dataSetChengJiaoJia = new LineDataSet(yVals5DayTimelineChengJiaoJia, "");
        dataSetChengJiaoJia.setColor(Color.parseColor("#2086cf"));
        dataSetChengJiaoJia.setCircleColor(Color.parseColor("#2086cf"));
        dataSetChengJiaoJia.setLineWidth(1f);
        dataSetChengJiaoJia.setCircleRadius(3f);
        dataSetChengJiaoJia.setDrawCircleHole(false);
        dataSetChengJiaoJia.setValueTextSize(9f);
        dataSetChengJiaoJia.setDrawFilled(true);
        if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            dataSetChengJiaoJia.setFillDrawable(drawable);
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
     * Writes the five day labels from calendars as MM-dd, leaving a label blank for each null
     * padding entry. It writes nothing unless calendars holds exactly five entries.
     */
    private void set5DayMinViewLimitLine() {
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
     * Volume bars for the intraday and five-day charts, using xCount fixed slots. lnumber becomes
     * the peak volume when more than ten bars exist, and 0 otherwise.
     */
    private void initVolView(int xCount) {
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
        // Two forced labels, at 0 and at the top of the axis.
        leftAxis.setLabelCount(2, true);
        leftAxis.setAxisMinValue(0f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                // Zero and below show nothing, and a value that formats to "1" shows "0". Every
                // other label shows the peak volume from showVolHighData instead of its own value.
                if (v <= 0) {
                    return "";
                }
                String result = StringUtil.getAdjustNumber((long) v);
                if (result.equalsIgnoreCase("1")) {
                    return "0";
                }
                return showVolHighData();
            }
        });

        YAxis rightAxis = binding.marketOneDetailVolchart.getAxisRight();
        rightAxis.setEnabled(false);

        BarDataSet set = new BarDataSet(volValues, "Values");
        set.setColors(volColors);
        set.setBarSpacePercent(20f);
        set.setDrawValues(false);

        xVolVals = new String[xCount];
        for (int i = 0; i < xCount; i++) {
            xVolVals[i] = "";
        }
        CombinedData combinedData = new CombinedData(xVolVals);
        BarData barData = new BarData(xVolVals, set);
        combinedData.setData(barData);
        binding.marketOneDetailVolchart.setData(combinedData);
        binding.marketOneDetailVolchart.getLegend().setEnabled(false);
        binding.marketOneDetailVolchart.setExtraBottomOffset(0f);
        // The first indicator label shows the volume of the last bar, or -- when there are no bars
        // yet.
        if (volValues.size() > 0) {
            setKlineZhibiaoLable("成交量:" + StringUtil.getAdjustNumber((long) volValues.get(volValues.size() - 1).getVal()), "", "");
        } else {
            setKlineZhibiaoLable("成交量:--", "", "");
        }
        // The visible range is fixed to all slots, so each bar stays at its time position.
        binding.marketOneDetailVolchart.setVisibleXRange(xVolVals.length, xVolVals.length);
        binding.marketOneDetailVolchart.invalidate();
    }

    /**
     * Volume bars under the K-line plus the two volume MA lines, so zhibiaoValList must already
     * hold at least two lists. Touch is off, so this chart only moves when onChartScale and
     * onChartTranslate drive it from the K-line.
     */
    private void initKLineVolView(int xCount) {
        binding.marketOneDetailVolchart.setViewPortOffsets(3f, 20f, 3f, 20f);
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
        leftAxis.setAxisMinValue(0f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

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

        LineData lineData = new LineData();
        for (int i = 0; i < 2; i++) {
            // Uses lists 0 and 1 with colours 1 and 2.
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
        // Uses the same 40–80 visible window and right-most position as the K-line, so the bars
        // line up with the candles.
        binding.marketOneDetailVolchart.setVisibleXRange(40f, 80f);
        binding.marketOneDetailVolchart.moveViewToX(xVolVals.length - 1);
    }

    /**
     * Expects the three lists from caculateMACD: DIF, DEA and the histogram. Each histogram bar
     * also carries that position's DIF and DEA values in a CandleExtEntry.
     */
    private void initMACDVolView(int xCount) {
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
        int j = 0;
        // caculateMACD pads all three lists to the same length, so i starts at 0 and j runs
        // alongside it.
        for (int i = zhibiaoValList.get(2).size() - zhibiaoValList.get(0).size(); i < zhibiaoValList.get(2).size(); i++) {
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
            j++;
        }

        BarDataSet set = new BarDataSet(macdEntrys, "Values");
        set.setColors(macdColors);
        // An 80% bar space makes the histogram bars thin.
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
     * A null argument leaves its label unchanged; an empty string clears it.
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
     * Called at creation and again for BOLL, which sets every option and listener once more. The
     * left axis uses five forced labels with two decimals, and the right axis shows no labels.
     */
    private void initKlineChart() {
        binding.marketOneDetailKline.setDoubleTapToZoomEnabled(false);
        binding.marketOneDetailKline.setViewPortOffsets(3f, 15f, 0f, 60f);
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

        Legend legend = binding.marketOneDetailKline.getLegend();
        legend.setEnabled(false);

        // Updates the MA labels and the indicator labels for the selected candle and highlights
        // the same x on the secondary chart. Indicator lists may start later than the candles, so
        // an offset of candle count − list size turns a candle index into a list index. Example:
        // 100 candles and an RSI24 list of 76 entries give offset 24, so candle 30 reads entry 6.
        binding.marketOneDetailKline.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                setMaLableVlaue(e.getXIndex());

                Highlight highlight = new Highlight(e.getXIndex(), dataSetIndex);
                binding.marketOneDetailVolchart.highlightValues(new Highlight[]{highlight});

                int zhibiao = Utils.getIntValue(StockIndexDetailActivity.this, "zhibiao_index");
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
                        // Volume MA lists hold one entry per bar, so the candle index is used
                        // directly once it is within the bar count.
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
                        if (e.getXIndex() >= zhibiaoDaValBegin2) {
                            setKlineZhibiaoLable("RSI(6,12,24) RSI6:" + String.format("%.2f", zhibiaoValList.get(0).get(e.getXIndex() - zhibiaoDaValBegin0).getVal()),
                                    "RSI12:" + String.format("%.2f", zhibiaoValList.get(1).get(e.getXIndex() - zhibiaoDaValBegin1).getVal()),
                                    "RSI24:" + String.format("%.2f", zhibiaoValList.get(2).get(e.getXIndex() - zhibiaoDaValBegin2).getVal()));
                        }
                        break;
                    case 4:
                        if (e.getXIndex() >= zhibiaoDaValBegin2) {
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
                        // Labels use the last volume bar, whatever the selection, and the MA
                        // values are read with the offsets of lists 1 and 2.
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
        // A gesture whose end lies within 1 px of its start on both axes counts as a tap and opens
        // landscape. A long press clears isTouchInto first, so releasing it does not open
        // landscape.
        binding.marketOneDetailKline.setOnChartGestureListener(new OnChartGestureListener() {

            float oldX, oldY;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                oldX = me.getX();
                oldY = me.getY();
                isTouchInto = true;
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                if (isTouchInto) {
                    if (boolIsClick(me.getX(), oldX) && boolIsClick(me.getY(), oldY)) {
                        toHorizontal();
                    }
                }
                // After any gesture, dragging is re-enabled and both highlights are cleared, so
                // the selection only lasts while the finger is held down.
                binding.marketOneDetailKline.setDragEnabled(true);
                binding.marketOneDetailKline.highlightValues(null);
                binding.marketOneDetailVolchart.highlightValues(null);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                isTouchInto = false;
                // Dragging is turned off so that moving the finger keeps selecting candles instead
                // of panning. The highlight then triggers the selection listener, which updates
                // the labels.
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
                // Zooms the secondary chart by the same factors and aligns it to the K-line's
                // first visible index, keeping the bars under the candles.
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
     * True when the two coordinates differ by less than 1 in either direction. For example, 100.4
     * and 100.9 give true, while 100 and 101 give false.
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
     * Line chart for KDJ, RSI, BIAS or CCI, with one line per list in zhibiaoValList coloured by
     * its index. Since lineColors has three entries, at most three lists can be drawn.
     */
    private void initZhibiaoLineChar(int xCount) {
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
        // Only min and max labels are shown, and they auto-scale to the visible data.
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
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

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
     * Walks the values from dealMa in the same order as the switches, so the nth enabled switch
     * reads the nth value. A value of 0 or less shows 0.00; caculateOneMA returns −1 when there
     * are too few candles. When no switch is on, dealMa returns null, but every branch that reads
     * it is skipped.
     */
    private void setMaLableVlaue(int index) {
        CandleExtEntry data = dealMa(yValsKline, index);
        int i = 0;
        String ma = "";
        if (Utils.getBooleanValue(StockIndexDetailActivity.this, "button_status0")) {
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
        if (Utils.getBooleanValue(StockIndexDetailActivity.this, "button_status1")) {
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
        if (Utils.getBooleanValue(StockIndexDetailActivity.this, "button_status2")) {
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
        if (Utils.getBooleanValue(StockIndexDetailActivity.this, "button_status3")) {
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
        if (Utils.getBooleanValue(StockIndexDetailActivity.this, "button_status4")) {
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
     * One value and one colour for each enabled button_status0–4 switch, for periods 5, 10, 20, 60
     * and 120 in that order. Returns null when no switch is on.
     */
    private CandleExtEntry dealMa(ArrayList<CandleEntry> list, int index) {
        CandleExtEntry tmpCandleExtEntry = new CandleExtEntry();
        List<Integer> colors = new ArrayList<>();
        List<Float> lineValues = new ArrayList<>();
        int count = 0;
        if (Utils.getBooleanValue(StockIndexDetailActivity.this, "button_status0")) {
            lineValues.add(caculateOneMA(5, list, index));
            colors.add(Color.parseColor("#585858"));
            count++;
        }
        if (Utils.getBooleanValue(StockIndexDetailActivity.this, "button_status1")) {
            lineValues.add(caculateOneMA(10, list, index));
            colors.add(Color.parseColor("#8b572a"));
            count++;
        }
        if (Utils.getBooleanValue(StockIndexDetailActivity.this, "button_status2")) {
            lineValues.add(caculateOneMA(20, list, index));
            colors.add(Color.parseColor("#d0021b"));
            count++;
        }
        if (Utils.getBooleanValue(StockIndexDetailActivity.this, "button_status3")) {
            lineValues.add(caculateOneMA(60, list, index));
            colors.add(Color.parseColor("#4d7bf3"));
            count++;
        }
        if (Utils.getBooleanValue(StockIndexDetailActivity.this, "button_status4")) {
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
     * Wraps the three band values for one candle with three fixed colours; list and index are not
     * read.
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
     * Mean of the number values that end at index, or −1 when fewer exist. For example, with
     * number 5, index 3 gives −1, and index 4 averages entries 0 to 4.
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
     * The same as caculateOneVOLMA, but over candle closes.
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
     * Stochastic over the candles with periods 9, 3 and 3, and J = 3K − 2D; for example, K 80 and
     * D 70 give J 100. TA-Lib writes its output from array index 0, so output j is placed at x =
     * outBegIdx + j. Zero entries pad the first outBegIdx positions.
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
        for (CandleEntry entry : yValsKline) {
            high[i] = entry.getHigh();
            low[i] = entry.getLow();
            close[i] = entry.getClose();
            i++;
        }
        lib.stoch(0, high.length - 1, high, low, close, 9, 3, MAType.Ema, 3, MAType.Ema, outBegIdx, outNBElement, outFastK, outFastD);
        for (int j = 0; j < outFastK.length; j++) {
            outFastJ[j] = 3 * outFastK[j] - 2 * outFastD[j];
        }
        zhibiaoValList.clear();
        ArrayList<Entry> KVals = new ArrayList<>();
        ArrayList<Entry> DVals = new ArrayList<>();
        ArrayList<Entry> JVals = new ArrayList<>();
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

    /**
     * The RSI lists are not padded, so each is shorter than the candle list by its lookback. The
     * selection listener offsets by that difference. outBegIdx and outNBElement are reused by each
     * call and read before the next one.
     */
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

    /**
     * BIAS is (close − SMA) / SMA × 100 for periods 6, 12 and 24, using the close that the SMA
     * output lines up with. For example, close 10.5 with SMA 10 gives 5.0.
     */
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

    /**
     * MACD uses periods 12, 26 and 9. The first outBegIdx positions are padded with zeros in all
     * three lists and given red bar colours, so the lists and macdColors each have one item per
     * candle.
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

    /**
     * One MA5 and one MA10 entry per volume bar, with −1 where fewer than 5 or 10 bars precede the
     * entry.
     */
    private void caculateVOLMA() {
        zhibiaoValList.clear();
        ArrayList<Entry> valMA5s = new ArrayList<>();
        ArrayList<Entry> valMA10s = new ArrayList<>();
        int i = 0;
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
     * CCI uses period 14 and yields a single list, which starts at outBegIdx.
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
        zhibiaoValList.clear();
        ArrayList<Entry> vals = new ArrayList<>();
        for (int j = 0; j < outNBElement.value; j++) {
            vals.add(new Entry((float) outReal[j], outBegIdx.value + j));
        }
        zhibiaoValList.add(vals);
    }

    /**
     * Bollinger bands use a 20-period EMA at ±2 deviations. They are stored as candle data,
     * replacing the MA overlay; candles before outBegIdx get null.
     */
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
        lib.bbands(0, close.length - 1, close, 20, 2d, 2d, MAType.Ema, outBegIdx, outNBElement, outRealUpperBand, outRealMiddleBand, outRealLowerBand);
        for (int j = 0; j < outBegIdx.value; j++) {
            yValsKline.get(j).setData(null);
        }
        for (int j = 0; j < outNBElement.value; j++) {
            yValsKline.get(outBegIdx.value + j).setData(dealBoll(yValsKline, j + outBegIdx.value, outRealUpperBand[j], outRealMiddleBand[j], outRealLowerBand[j]));
        }
    }

    /**
     * Ignored when the reply has no series or the series is empty. A bar is red when its price is
     * equal to or above the previous minute's price, with the previous close as the first
     * reference. A price of 0 repeats the last non-zero price and average, so the line does not
     * drop to zero; zeros before any trade are plotted as 0.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteMinCallback(MarketDetailQuoteMinChangeEvent event) {
        if (event.getDataList().size() < 1) {
            return;
        }
        Lightingphp.QuoteMinSingle minSingle = event.getDataList().get(0);
        if (minSingle.getDataList().size() < 1) {
            return;
        }
        int i = 0;
        yValsTimelineChengJiaoJia.clear();
        yValsTimelineJunJia.clear();
        volValues.clear();
        volColors.clear();
        long preShouPanJia = zuoShou;
        long preValue = 0;
        long preJunJiaValue = 0;
        for (Lightingphp.FenShi fenShi : minSingle.getDataList()) {
            volValues.add(new BarEntry(fenShi.getChengJiaoLiang() / 100F, i));
            if (fenShi.getChengJiaoJia() >= preShouPanJia) {
                volColors.add(redColor);
            } else {
                volColors.add(greenColor);
            }
            preShouPanJia = fenShi.getChengJiaoJia();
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
        // The labels show the time, price and average of the last minute in the reply.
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

        // Removed once handled, so a later registration, on this screen or another, does not
        // replay it.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Each new value of ShiJian / 1000000000 is taken as a new day and its date is prepended to
     * calendars. The minutes are also plotted in the reverse of reply order. x starts at (5 −
     * days) × 241, so missing days leave blank slots at the left. Example: 3 days start x at 482,
     * and two null dates are prepended.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuote5DayMinCallback(MarketDetailQuoteMinFiveDayChangeEvent event) {
        Lightingphp.QuoteMinSingle minSingle = event.getDataList().get(0);
        int i = 0;
        yVals5DayTimelineChengJiaoJia.clear();
        // Starting from 0 makes the first bar red.
        long preShouPanJia = 0;
        long preValue = 0;
        Calendar calendar = Calendar.getInstance();
        calendars.clear();

        volValues.clear();
        volColors.clear();
        long tmpDate = -1;
        for (Lightingphp.FenShi fenShi : minSingle.getDataList()) {
            if (tmpDate != fenShi.getShiJian() / 1000000000) {
                calendar.setTimeInMillis(Utils.getDateDaySure2(fenShi.getShiJian()));
                calendars.add(0, (Calendar) calendar.clone());
                tmpDate = fenShi.getShiJian() / 1000000000;
            }
        }
        i = (5 - calendars.size()) * 241;
        int tmp_count = 5 - calendars.size();
        for (int tmp = 0; tmp < tmp_count; tmp++) {
            calendars.add(0, null);
        }
        List<Lightingphp.FenShi> tmpDataList = new ArrayList<>();
        for (Lightingphp.FenShi fenShi : minSingle.getDataList()) {
            tmpDataList.add(0, fenShi);
        }
        for (Lightingphp.FenShi fenShi : tmpDataList) {
            volValues.add(new BarEntry(fenShi.getChengJiaoLiang() / 100F, i));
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
        // After the reversal, the last plotted minute is the reply's first element, and it feeds
        // the labels.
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

        initVolView(1205);
        binding.marketOneDetailVolchart.invalidate();

        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Only rows with a positive close become candles, and j counts kept rows so the x indexes stay
     * contiguous. A volume bar gets the first colour when close ≥ open, and greenColor otherwise.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteKlineCallback(MarketDetailQuoteKlineChangeEvent event) {
        Lightingphp.QuoteKlineSingle klineSingle = event.getDataList().get(0);
        xValsKlineTmp.clear();
        yValsKlineTmp.clear();
        volValues.clear();
        volColors.clear();
        SimpleDateFormat sdf;
        // Every branch uses MM/dd, so dates are labelled the same way for all periods.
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
            if (klineSingle.getData(i).getShouPanJia() > 0) {
                xValsKlineTmp.add(sdf.format(new Date(Utils.getDateDaySure2(klineSingle.getData(i).getShiJian()))));
                yValsKlineTmp.add(new CandleEntry(j, (float) klineSingle.getData(i).getZuiGaoJia() / 10000, (float) klineSingle.getData(i).getZuiDiJia() / 10000, (float) klineSingle.getData(i).getKaiPanJia() / 10000, (float) klineSingle.getData(i).getShouPanJia() / 10000));
                j++;
                volValues.add(new BarEntry((float) klineSingle.getData(i).getChengJiaoLiang() / 100, j - 1));
                if (klineSingle.getData(i).getShouPanJia() >= klineSingle.getData(i).getKaiPanJia()) {
                    volColors.add(Color.parseColor("#ffffff"));
                } else {
                    volColors.add(greenColor);
                }
            }
        }
        // MA data is attached before the swap, so the chart never holds candles without it.
        for (int i = 0; i < yValsKlineTmp.size(); i++) {
            yValsKlineTmp.get(i).setData(dealMa(yValsKlineTmp, i));
        }
        xValsKline.clear();
        yValsKline.clear();
        xValsKline.addAll(xValsKlineTmp);
        yValsKline.addAll(yValsKlineTmp);
        // Skipped when nothing was kept, because the labels read the last candle.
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
        binding.marketOneDetailKline.setVisibleXRange(40f, 80f);
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);
        binding.marketOneDetailKline.invalidate();

        binding.marketOneDetailFenshiLableLl.setVisibility(View.GONE);
        binding.marketOneDetailKlineLableLl.setVisibility(View.VISIBLE);
        binding.marketOneDetailZhibiaoSetTv.setVisibility(View.VISIBLE);
        // Rebuilds the secondary chart for the stored indicator from the new candles and volumes.
        setZhibiaoView();

        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);

        EventBus.getDefault().removeStickyEvent(event);
        // handlerChar stays set afterwards, so this 100 ms redraw is scheduled only for the first
        // K-line reply this screen receives.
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
     * Does nothing to the secondary chart while volValues is empty. Each case computes its
     * indicator, rebuilds the secondary chart with one x-slot per candle, takes the indicator's
     * name from MarketOneDetailChoice.showPLANETS and fills the labels from the last entry of each
     * list.
     */
    private void setZhibiaoView() {
        int zhibiao = Utils.getIntValue(StockIndexDetailActivity.this, "zhibiao_index");
        binding.marketOneDetailKline.setVisibleXRange(40f, 80f);
        binding.marketOneDetailKline.moveViewToX(xValsKline.size() - 1);
        if (volValues.size() != 0) {
            switch (zhibiao) {
                case 0:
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
                    // BOLL changes the candle overlays, so the K-line chart is configured again
                    // and redrawn, and volume MA lines are shown beneath it.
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
                    initVolView(yValsKline.size());
                    binding.marketOneDetailVolchart.invalidate();
                    break;
            }
        }
    }

    /**
     * Adds five horizontal lines: max, the upper midpoint, the centre, the lower midpoint and min.
     * Status 1 centres them on the previous close and status 2 on the midpoint of min and max; any
     * other status leaves the centre at 0. Example: status 2 with min 10 and max 14 gives lines at
     * 14, 13, 12, 11 and 10.
     */
    private void addLines(YAxis leftAxis, float min, float max, int status) {
        float zhixian = 0;
        if (status == 1) {
            zhixian = (float) zuoShou / 10000;
        } else if (status == 2) {
            zhixian = (min + max) / 2;
        }
        float line2 = (zhixian + max) / 2;
        float line4 = (zhixian + min) / 2;

        leftAxis.removeAllLimitLines();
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

        leftAxis.addLimitLine(line1);
        leftAxis.addLimitLine(line2a);
        leftAxis.addLimitLine(line3);
        leftAxis.addLimitLine(line4b);
        leftAxis.addLimitLine(line5);
    }

    /**
     * For the intraday and five-day charts this recomputes the peak volume the same way
     * initVolView does. For the K-line, with exactly 500 bars, it uses the peak of entries 301 to
     * 499; with any other count lnumber keeps its previous value.
     */
    private String showVolHighData() {
        float iMax = 0;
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

    /**
     * Created on the first tap of the period radio and reused afterwards.
     */
    private MarketKLinePop marketKLinePop = null;
    private boolean haveIntoHorizontal = false;
    /**
     * Set when a gesture starts and cleared by a long press. It decides whether the end of the
     * gesture may count as a tap.
     */
    private boolean isTouchInto = false;
    private Handler handlerChar = null;
    /**
     * Peak volume used as the top label of the volume axis. initVolView and showVolHighData both
     * write it.
     */
    private float lnumber = 0;

    Handler handler = new Handler();
    /**
     * Periodic refresh at the interval of the refresh settings, as on the stock detail.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // On Wi-Fi only setting 1 refreshes, every 5 s; off Wi-Fi, settings 1 to 4 mean 5, 15,
            // 30 and 60 s. Any other setting returns without rescheduling, so refreshing stops
            // until the next onResume posts the runnable again.
            long mTime = 0;
            if (CommonTool.isWifiConnected(StockIndexDetailActivity.this)) {
                int rTime = PreferencesUtils.getInt(StockIndexDetailActivity.this, "refreshWifiItem");
                switch (rTime) {
                    case 1:
                        mTime = 5 * 1000;
                        break;
                    default:
                        return;
                }
            } else {
                int rTime = PreferencesUtils.getInt(StockIndexDetailActivity.this, "refreshDataItem");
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

            if (CommonTool.isNetworkAvailable(StockIndexDetailActivity.this)) {
                StockInterface.getOneStockQuoteStkData(stockCode);
                // The stored type picks what is refreshed: times, 5day_times, or any other value,
                // which is passed on as the K-line period. The matching container is shown first.
                String requestType = Utils.getValue(StockIndexDetailActivity.this, "market_last_request_type");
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
                        StockInterface.getMarketDetailQuoteKline(stockCode, requestType, Utils.getValue(StockIndexDetailActivity.this, "fuanquan_flag"));
                        break;
                }
            }
            // Rescheduled even when no network is available, so refreshing resumes on its own once
            // the connection returns.
            handler.postDelayed(this, mTime);
        }
    };
}
