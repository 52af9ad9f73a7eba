/*
 * Sends HTTP requests to a quote service and hands each reply to the rest of the app as an
 * EventBus event. Each public method builds a query URL from a static base string plus its
 * arguments, enqueues it on the one OkHttpClient that getClient returns, and returns at once
 * without a result. When a reply arrives on an OkHttp worker thread, the body is read as a
 * Lightingphp.UAResponse, its data is parsed as a Lightingphp.MSG, one repeated list is taken out,
 * and that list is posted on the default EventBus. The list is either wrapped in a
 * request-specific event class or tagged with a string, so subscribers must be registered, or for
 * sticky posts register later, to see any outcome.
 */
package com.welritor.ysj.base.interfaces;

import LIGHTINGPHP.Lightingphp;

import android.util.Log;

import com.welritor.ysj.base.entity.event.AlarmEvent;
import com.welritor.ysj.base.entity.event.BKDYChangeEvent;
import com.welritor.ysj.base.entity.event.BKGNChangeEvent;
import com.welritor.ysj.base.entity.event.BKHYChangeEvent;
import com.welritor.ysj.base.entity.event.BKZSChangeEvent;
import com.welritor.ysj.base.entity.event.BuyOrSellEvent;
import com.welritor.ysj.base.entity.event.ChangeEvent;
import com.welritor.ysj.base.entity.event.ChangeEvent2;
import com.welritor.ysj.base.entity.event.DynaMatchDataEvent;
import com.welritor.ysj.base.entity.event.DynaMatchlistDataEvent;
import com.welritor.ysj.base.entity.event.HotIndustryEvent;
import com.welritor.ysj.base.entity.event.JianPanEvent;
import com.welritor.ysj.base.entity.event.LhbDynaEvent;
import com.welritor.ysj.base.entity.event.MarketDetailDynaChangeEvent;
import com.welritor.ysj.base.entity.event.MarketDetailHorizontalQuoteMinChangeEvent;
import com.welritor.ysj.base.entity.event.MarketDetailHorizontalQuoteMinFiveDayChangeEvent;
import com.welritor.ysj.base.entity.event.MarketDetailQuoteHorizontalKlineChangeEvent;
import com.welritor.ysj.base.entity.event.MarketDetailQuoteKlineChangeEvent;
import com.welritor.ysj.base.entity.event.MarketDetailQuoteMinChangeEvent;
import com.welritor.ysj.base.entity.event.MarketDetailQuoteMinFiveDayChangeEvent;
import com.welritor.ysj.base.entity.event.OneStockQuoteStkDataChangeEvent;
import com.welritor.ysj.base.entity.event.OptionalEditStockIndexDataEvent;
import com.welritor.ysj.base.entity.event.PlateIndustryEvent;
import com.welritor.ysj.base.entity.event.QuoteTickChangeEvent;
import com.welritor.ysj.base.entity.event.StockIndexDynaChangeEvent;
import com.welritor.ysj.base.entity.event.StockToBrowseEvent;
import com.welritor.ysj.base.entity.event.ZBFWChangeEvent;
import com.welritor.ysj.base.entity.event.ZongZiChanEvent;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static members. The endpoint strings are composed from URL_HREF when the class loads,
 * and the single client field is created lazily and then reused by every request method, so all
 * calls share one dispatcher and its concurrency limits.
 */
public class StockInterface {

    //行情接口地址
    private static String URL_HREF = "http://quote.example/v4/Api";
    //F10接口地址
    private static String F10_URL_HREF = "http://quote.example/v4f/api/";
    //实时行情接口
    private static String QUOTEDYNA_URL = URL_HREF + "/Quote/dyna?output=pb&obj=";
    //现价
    private static String QUOTESTKDATA_URL = URL_HREF + "/stkdata?output=pb&obj=";
    //现价
    private static String QUOTEALLSTKDATA_URL = URL_HREF + "/stkdata?output=pb&";
    //分时行情接口
    private static String QUOTEMIN_URL = URL_HREF + "/Quote/min?output=pb&start=0&count=300&obj=";
    //五日分时图
    private static String QUOTEMINFIVEDAY_URL = URL_HREF + "/Quote/min?output=pb&days=5&start=-1&count=1205&desc=false&obj=";
    //K线行情接口
    private static String QUOTEKLINE_URL = URL_HREF + "/Quote/kline?output=pb&begin_time=19000101-000000&start=-1&count=500&obj=";
    //盘立板块接口
    private static String QUOBKHYSTKDATA_URL = URL_HREF + "/stkdata?";
    //精盘宝
    private static String QUOTEKBSPIRIT_URL = URL_HREF + "/kbspirit?type=0&market=SH,SZ,BK&count=0&output=pb";
    //行业板块
    private static String QUOTEKBKHY_URL = URL_HREF + "/stkdata?output=pb&gql=ZQLX=/stock/BK/BKHY&desc=false&start=-1&count=10&orderby=ZhangFu";
    //概念板块
    private static String QUOTEKBKGN_URL = URL_HREF + "/stkdata?output=pb&gql=ZQLX=/stock/BK/BKGN&desc=false&start=-1&count=10&orderby=ZhangFu";
    //地域板块
    private static String QUOTEKBKDY_URL = URL_HREF + "/stkdata?output=pb&gql=ZQLX=/stock/BK/BKDY";
    //指数板块
    private static String QUOTEKBKZS_URL = URL_HREF + "/stkdata?gql=ZQLX=/stock/BK/BKZS&output=pb";
    //盘立返回个股
    private static String QUOTEKBKPL_URL = URL_HREF + "/stkdata?gql=BLOCK=/stock/BKHY/";

    //智能服务
    private static String JSFW_ZBJSFW_URL = URL_HREF + "/jsfw/zbjsfw?output=pb&period=1day&field=zjlx-10,zjdl-0,zjkp-0&start=-1&count=1&obj=";


    //行情明细
    private static String QUOTETICKET_URL = URL_HREF + "/quote/tick?start=-1&output=pb&count=20&obj=";
    //黄金行情
    private static String MARKET_GOLD_URL = URL_HREF + "/Quote/Dyna?obj=";



    /**
     * okhttpclient统一管理
     */
    private static OkHttpClient client;

    /**
     * The quote message of a reply, or null when the body does not parse. Callers post their
     * failure event for null, as onFailure does.
     */
    private static Lightingphp.MSG parseMsg(Response response) {
        // The body bytes are read once and decoded in two layers: first the outer UAResponse
        // envelope, then its data field as the MSG that carries the repeated result lists.
        try {
            return Lightingphp.MSG.parseFrom(Lightingphp.UAResponse.parseFrom(response.body().bytes()).getData());
        } catch (IOException e) {
            // Returning null instead of rethrowing keeps the exception inside this helper, so each
            // caller's own null branch decides what subscribers receive.
            return null;
        }
    }

    public static OkHttpClient getClient() {
        // Lazy creation: the first call builds the client and every later call returns that same
        // instance, so the per-host setting below is applied only once.
        if (client == null) {
            client = new OkHttpClient();
            // Raises the dispatcher's cap on concurrent enqueued calls to one host to 20 (OkHttp's
            // default is 5). Every endpoint used here is built from URL_HREF, so this cap is the
            // effective limit on parallel quote requests across all methods.
            client.dispatcher().setMaxRequestsPerHost(20);
        }

        return client;
    }

    /*
    *   仿真盘  现价
     */
    public static void getWeiTuoQuoteStkData(String marketType) {
        // The argument becomes text through concatenation, so a null turns into the word null.
        // Only the first comma is removed, which lets a caller pass a list with a leading
        // separator: ",SH600000,SZ000001" becomes "SH600000,SZ000001".
        Request request = new Request.Builder().url(QUOTESTKDATA_URL + ("" + marketType).replaceFirst(",", "")).build();
        // The call is enqueued asynchronously, so the method returns before any reply arrives. A
        // network failure posts nothing, and WeiTuo subscribers get no event for that request.
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The HTTP status is not checked; whatever body arrives goes to the parser. If
                // parsing throws, the exception leaves onResponse and no event is posted for this
                // reply.
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.StkData> QuoteStkDataLst = UaMsg.getRepDataStkDataList();
                // "WeiTuo" is the tag that lets ChangeEvent subscribers tell this reply from the
                // other ChangeEvent sources in this class, which use tags such as "QuoteAll",
                // "BKGN", "BKHY" and "QUOTEKBKPL".
                EventBus.getDefault().post(new ChangeEvent(QuoteStkDataLst, "WeiTuo"));

            }
        });

    }


    /**
     * 盘立板块 列表个股
     */
    public static void getPLQuoteDynaListData(String boardCode, int start, int count, String order_ziduan, boolean order_type, int setting) {
        // Builds a gql block query by appending boardCode directly after the BKHY block path. For
        // example, boardCode "X" gives gql=BLOCK=/stock/BKHY/X, so boardCode becomes the last path
        // segment of that gql value.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(QUOTEKBKPL_URL);
        stringBuilder.append(boardCode);
        // Here order_type true is sent as desc=false and false as desc=true. getQuoteStkData,
        // getLhb and getHotIndustryData instead write their flag straight into desc.
        if (order_type) {
            stringBuilder.append("&desc=false");
        } else {
            stringBuilder.append("&desc=true");
        }
        stringBuilder.append("&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,FenZhongZhangFu5,KaiPanJia,ZuiGaoJia,ZuiDiJia,ChengJiaoLiang,ChengJiaoE,HuanShou,ZhenFu,LiangBi,ShiYingLv,ZongShiZhi,LiuTongShiZhi");
        // start and count are appended unchecked. Whatever int values arrive, negatives included,
        // reach the server as they are.
        stringBuilder.append("&start=" + start);
        stringBuilder.append("&count=" + count);
        stringBuilder.append("&orderby=" + order_ziduan);
        stringBuilder.append("&output=pb");
        Request request = new Request.Builder().url(stringBuilder.toString()).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.StkData> QuoteStkDataLst = UaMsg.getRepDataStkDataList();
                // Posted with the tag QUOTEKBKPL, so only ChangeEvent subscribers that check for
                // this tag act on the block list.
                EventBus.getDefault().post( new ChangeEvent(QuoteStkDataLst,"QUOTEKBKPL"));
            }
        });
    }

    /**
     * 盘立板块 列表个股
     */
    public static void getPLQuoteDyna(String boardCode) {

        // boardCode follows obj= exactly as given. Unlike getQuoteDyna, no comma is stripped, so
        // the caller supplies the finished obj value.
        Request request = new Request.Builder().url(QUOTEDYNA_URL + boardCode).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.QuoteDynaSingle> stockIndexQuoteDynaList = UaMsg.getRepDataQuoteDynaSingleList();
                // PlateIndustryEvent takes the tag first and the list second, the reverse of
                // ChangeEvent's argument order.
                EventBus.getDefault().post(new PlateIndustryEvent("PLQuoteDyna",
                        stockIndexQuoteDynaList));
            }
        });
    }

    /**
     * 行情明细 列表个股
     */
    public static void getQuoteTick(String boardCode) {

        // The fixed part of the tick URL sets start=-1, count=20 and output=pb, so the code in
        // boardCode is the only thing that changes between calls.
        Request request = new Request.Builder().url(QUOTETICKET_URL + boardCode).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.QuoteTickSingle> QuoteTickSingleList = UaMsg.getRepDataQuoteTickSingleList();

                // Posted sticky: EventBus keeps the latest QuoteTickChangeEvent and delivers it to
                // any subscriber that registers afterwards. The next sticky post of the same class
                // replaces it.
                EventBus.getDefault().postSticky(new QuoteTickChangeEvent
                        (QuoteTickSingleList));
            }
        });
    }

    /**
     * 指数实时行情接口
     */
    public static void getQuoteDyna(List<String> stockIndex) {
        // Joins the codes by putting a comma before each one. The first comma is removed
        // afterwards, so the joined list never starts with a separator.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(QUOTEDYNA_URL);
        for (String stocks : stockIndex) {
            stringBuilder.append(",");
            stringBuilder.append(stocks);
        }
        // replaceFirst runs on the whole URL here, but the base string contains no comma, so the
        // comma it removes is the leading one. For example, ["SH000001","SZ399001"] gives
        // obj=SH000001,SZ399001. An empty list leaves obj= empty.
        Request request = new Request.Builder().url(stringBuilder.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.QuoteDynaSingle> stockIndexQuoteDynaList = UaMsg.getRepDataQuoteDynaSingleList();
                // Sticky, so a screen that registers after the reply still receives the latest
                // index quotes; each new reply replaces the stored one.
                EventBus.getDefault().postSticky(new StockIndexDynaChangeEvent(stockIndexQuoteDynaList));
            }
        });
    }
    /**
     * 个股详情头部数据 实时行情接口
     */
    public static void getStockDetailQuoteDyna(String stockIndex) {
        // Uses the same dyna endpoint as getQuoteDyna but for one code appended as given. The
        // reply is posted normally, not sticky, so only subscribers registered at that moment
        // receive MarketDetailDynaChangeEvent.
        Request request = new Request.Builder().url(QUOTEDYNA_URL+stockIndex).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.QuoteDynaSingle> stockIndexQuoteDynaList = UaMsg.getRepDataQuoteDynaSingleList();
                EventBus.getDefault().post(new MarketDetailDynaChangeEvent(stockIndexQuoteDynaList));
            }
        });
    }

/**
 * 指数实时行情接口
 */
public static void getQuoteDynaOptionalEdit(List<String> stockIndex) {
    // Builds the same URL as getQuoteDyna, with the same comma joining; only the posted event
    // class differs.
    final StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(QUOTEDYNA_URL);
    for (String stocks : stockIndex) {
        stringBuilder.append(",");
        stringBuilder.append(stocks);
    }
    Request request = new Request.Builder().url(stringBuilder.toString().replaceFirst(",", "")).build();
    getClient().newCall(request).enqueue(new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
            Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
            List<Lightingphp.QuoteDynaSingle> stockIndexQuoteDynaList = UaMsg.getRepDataQuoteDynaSingleList();
            // getQuoteDynaMine posts this same event class too, so a subscriber cannot tell which
            // of the two methods produced a given reply.
            EventBus.getDefault().post(new OptionalEditStockIndexDataEvent
                    (stockIndexQuoteDynaList));
        }
    });
}

    public static void getQuoteDynaPosition(List<String> stockIndex,int tag) {
        // Exceptions thrown while the URL is built or the call is enqueued are caught here, and
        // then no BuyOrSellEvent is posted for that call. The try block does not cover the
        // callback bodies, which run later on another thread.
        try {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(QUOTEDYNA_URL);
            for (String stocks : stockIndex) {
                stringBuilder.append(",");
                stringBuilder.append(stocks);
            }
            Request request = new Request.Builder().url(stringBuilder.toString()).build();
            getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Decoded the same way as the other dyna replies. The list size is logged
                    // before posting, which helps when comparing requested and returned counts.
                    Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                    Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                    List<Lightingphp.QuoteDynaSingle> stockIndexQuoteDynaList = UaMsg.getRepDataQuoteDynaSingleList();
                   Log.i("log", "getQuoteDynaPosition: "+stockIndexQuoteDynaList.size());
                    // tag is captured from the method argument and handed back unchanged in
                    // BuyOrSellEvent, so the subscriber receives the value that was given to this
                    // particular call.
                    EventBus.getDefault().post(new BuyOrSellEvent
                            (stockIndexQuoteDynaList, tag));
                }
            });
        }catch (Exception e){
            e.getStackTrace();
        }
    }
    /**
     * 指数实时行情接口
     */
    public static void getQuoteDynaMine(List<String> stockIndex) {
        // The request is identical to getQuoteDynaOptionalEdit's, and so is the posted event
        // class, so their replies arrive at the same subscribers.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(QUOTEDYNA_URL);
        for (String stocks : stockIndex) {
            stringBuilder.append(",");
            stringBuilder.append(stocks);
        }
        Request request = new Request.Builder().url(stringBuilder.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.QuoteDynaSingle> stockIndexQuoteDynaList = UaMsg.getRepDataQuoteDynaSingleList();
                EventBus.getDefault().post(new OptionalEditStockIndexDataEvent
                        (stockIndexQuoteDynaList));
            }
        });
    }


    /**
     * 实时行情接口
     */
    public static void getQuoteDynaMatch(List<String> stockIndex) {
        // getQuoteDynaMatchList builds the same URL, but this method posts DynaMatchDataEvent
        // instead of DynaMatchlistDataEvent, so the two replies reach different subscribers.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(QUOTEDYNA_URL);
        for (String stocks : stockIndex) {
            stringBuilder.append(",");
            stringBuilder.append(stocks);
        }
        Request request = new Request.Builder().url(stringBuilder.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse1 = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse1.getData());
                List<Lightingphp.QuoteDynaSingle> stockIndexQuoteDynaList = UaMsg.getRepDataQuoteDynaSingleList();

                // Posted non-sticky: if no DynaMatchDataEvent subscriber is registered when the
                // reply lands, the result is dropped.
                EventBus.getDefault().post(new DynaMatchDataEvent
                        (stockIndexQuoteDynaList));
            }
        });
    }

    public static void getQuoteDynaZongZiChan(List<String> stockList) {
        // Comma joining works as in getQuoteDyna: each code gets a leading comma, and the first
        // one is removed from the finished URL.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(QUOTEDYNA_URL);
        for (String stocks : stockList) {
            stringBuilder.append(",");
            stringBuilder.append(stocks);
        }
        Request request = new Request.Builder().url(stringBuilder.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.QuoteDynaSingle> stockIndexQuoteDynaList = UaMsg.getRepDataQuoteDynaSingleList();
                // Sticky ZongZiChanEvent: the last reply stays available to subscribers that
                // register later, until the next one replaces it.
                EventBus.getDefault().postSticky(new ZongZiChanEvent
                        (stockIndexQuoteDynaList));
            }
        });
    }


    /**
     * 实时行情接口
     */
    public static void getQuoteDynaMatchList(List<String> stockIndex) {
        // Same dyna request as getQuoteDynaMatch; only the event class of the reply differs.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(QUOTEDYNA_URL);
        for (String stocks : stockIndex) {
            stringBuilder.append(",");
            stringBuilder.append(stocks);
        }
        Request request = new Request.Builder().url(stringBuilder.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse2 = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse2.getData());
                List<Lightingphp.QuoteDynaSingle> stockIndexQuoteDynaList = UaMsg.getRepDataQuoteDynaSingleList();
                // Delivered as DynaMatchlistDataEvent, a separate class, so subscribers of
                // DynaMatchDataEvent do not see this list.
                EventBus.getDefault().post(new DynaMatchlistDataEvent
                        (stockIndexQuoteDynaList));
            }
        });
    }

    /**
     * 现价，排序字段 defaultfield，ascending 作为 desc 参数传出
     */
    public static void getQuoteStkData(List<String> stockIndex, String defaultfield, boolean ascending, String type) {
        // Each code gets a leading comma. The base URL is prepended only after replaceFirst has
        // run on this builder alone, so for a non-empty list the comma removed is the one before
        // the first code.
        final StringBuilder stringBuilder = new StringBuilder();
        for (String stocks : stockIndex) {
            stringBuilder.append(",");
            stringBuilder.append(stocks);
        }
        // type chooses the columns: "Strategy", in any letter case, asks only for ZuiXinJia and
        // Obj, and every other value asks for the long column list. type must not be null, because
        // equalsIgnoreCase is called on it here and in both callbacks.
        if (type.equalsIgnoreCase("Strategy")) {
            stringBuilder.append("&field=ZuiXinJia,Obj");
        } else {
            stringBuilder.append("&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,FenZhongZhangFu5,KaiPanJia,ZuiGaoJia,ZuiDiJia,ChengJiaoLiang,ChengJiaoE,HuanShou,ZhenFu,LiangBi,ShiYingLv,ZongShiZhi,LiuTongShiZhi,JingE,LiuRu,LiuChu,ZanChengJiaoE");
        }

        // ascending is written straight into desc, so ascending=true sends desc=true. This is the
        // opposite of the mapping in getAllQuoteStkData and the board list methods.
        stringBuilder.append("&desc=" + ascending);
        stringBuilder.append("&orderby=" + defaultfield);

        Request request = new Request.Builder().url(QUOTESTKDATA_URL + stringBuilder.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only the OptionalMarket and OptionalCapital types learn about a network failure,
                // through a ChangeEvent with a null list. Every other type gets no event on
                // failure.
                if (type.equalsIgnoreCase("OptionalMarket")) {

                    EventBus.getDefault().post(new ChangeEvent(null, type));

                } else if (type.equalsIgnoreCase("OptionalCapital")) {
                    EventBus.getDefault().post(new ChangeEvent(null, type));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.StkData> stocklistQuoteStkDataBeanList = UaMsg.getRepDataStkDataList();
                // An "Alarm" type sends the list through AlarmEvent, with null as its first
                // argument. All other types, Strategy included, get a ChangeEvent tagged with
                // type.
                if (type.equalsIgnoreCase("Alarm")) {
                    EventBus.getDefault().post(new AlarmEvent(null, type,stocklistQuoteStkDataBeanList));
                } else {
                    EventBus.getDefault().post(new ChangeEvent(stocklistQuoteStkDataBeanList, type));
                }
            }
        });
    }

    /* 自选 现价
     */
    public static void getQuoteStkData(List<String> stockIndex) {
        // Asks for only five columns, with the codes joined as in the four-argument overload. The
        // list should not be empty, so that the comma replaceFirst removes is the one before the
        // first code.
        final StringBuilder stringBuilder = new StringBuilder();
        for (String stocks : stockIndex) {
            stringBuilder.append(",");
            stringBuilder.append(stocks);
        }
        stringBuilder.append("&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie");

        Request request = new Request.Builder().url(QUOTESTKDATA_URL + stringBuilder.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure and an unreadable body both post StockToBrowseEvent with a
                // null list and 0. A good reply posts the list with 1, so subscribers check that
                // second value before using the list.
                EventBus.getDefault().post(new StockToBrowseEvent(null, 0));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // parseMsg turns a body that fails to read or parse into null instead of an
                // exception, which routes it into the failure event below.
                Lightingphp.MSG UaMsg = parseMsg(response);
                if (UaMsg == null) {
                    EventBus.getDefault().post(new StockToBrowseEvent(null, 0));
                    return;
                }

                List<Lightingphp.StkData> stocklistQuoteStkDataBeanList = UaMsg.getRepDataStkDataList();
                EventBus.getDefault().post(new StockToBrowseEvent(stocklistQuoteStkDataBeanList, 1));
            }
        });
    }

    /*
      单只个股 现价
       */
    public static void getOneStockQuoteStkData(String stock) {
        // One code follows obj= unchanged. A null stock becomes the text null through
        // concatenation rather than throwing.
        String url = QUOTESTKDATA_URL + ("" + stock);
        Request request = new Request.Builder().url(url).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());

                List<Lightingphp.StkData> stocklistQuoteStkDataBeanList = UaMsg.getRepDataStkDataList();

                // Sticky, so a detail screen that registers after the reply still gets this
                // stock's latest data.
                EventBus.getDefault().postSticky(new OneStockQuoteStkDataChangeEvent(stocklistQuoteStkDataBeanList));
            }
        });
    }

    /**
     * 指数 现价，defaultfield 为空时不排序
     */
    public static void getQuoteStkDataStockIndex(List<String> stockIndex, String defaultfield, boolean ascending, String providerClickFlag) {

        // Codes are joined as in getQuoteStkData, and replaceFirst later removes the comma before
        // the first code.
        final StringBuilder stringBuilder = new StringBuilder();
        for (String stocks : stockIndex) {
            stringBuilder.append(",");
            stringBuilder.append(stocks);
        }
        stringBuilder.append("&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie");
        // desc carries ascending exactly as passed, and it is sent even when no sort field
        // follows.
        stringBuilder.append("&desc=" + ascending);
        // An empty defaultfield leaves orderby out entirely. A null defaultfield throws here,
        // before any request is made.
        if (!defaultfield.equalsIgnoreCase("")) {
            stringBuilder.append("&orderby=" + defaultfield);
        }

        Request request = new Request.Builder().url(QUOTESTKDATA_URL + stringBuilder.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.StkData> stocklistQuoteStkDataBeanList = UaMsg.getRepDataStkDataList();
                // providerClickFlag becomes the ChangeEvent tag, so the caller decides which
                // ChangeEvent subscribers react to this list.
                EventBus.getDefault().post(new ChangeEvent(stocklistQuoteStkDataBeanList, providerClickFlag));
            }
        });
    }


    /**
     * 自选  全部板块
     */
    public static void getAllQuoteStkData(int start, int count, String defaultfield, boolean ascending, final
    int setting) {
        // Instead of a code list, this selects every SH and SZ stock through a gql filter and
        // pages through them with start and count. QUOTEALLSTKDATA_URL already ends with &, so the
        // filter is appended without a separator.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(QUOTEALLSTKDATA_URL);
        stringBuilder.append("gql=ZQLX=/stock/SH,SZ/AZQDM&filed=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,FenZhongZhangFu5,KaiPanJia,ZuiGaoJia,ZuiDiJia,ChengJiaoLiang,ChengJiaoE,HuanShou,ZhenFu,LiangBi,ShiYingLv,ZongShiZhi,LiuTongShiZhi");
        // ascending true is sent as desc=false and false as desc=true.
        if (ascending) {
            stringBuilder.append("&desc=false");
        } else {
            stringBuilder.append("&desc=true");
        }
            stringBuilder.append("&start=" + start);
            stringBuilder.append("&count=" + count);
        stringBuilder.append("&orderby=" + defaultfield);
        Request request = new Request.Builder().url(stringBuilder.toString()).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.StkData> QuoteStkDataLst = UaMsg.getRepDataStkDataList();
                // Always tagged "QuoteAll", whatever the paging or sort arguments were.
                EventBus.getDefault().post(new ChangeEvent(QuoteStkDataLst, "QuoteAll"));
            }
        });
    }


    /**
     * 股票板块_概念板块 列表个股
     */
    public static void getQuoteBKGNStkData(int start, int count, String order_ziduan, boolean order_type, int setting) {
        // Lists concept-board (BKGN) entries one page at a time. QUOBKHYSTKDATA_URL ends with ?,
        // so the first parameter goes in without &, and output=pb is added when the Request is
        // built.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(QUOBKHYSTKDATA_URL);
        stringBuilder.append("gql=ZQLX=/stock/BK/BKGN&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,FenZhongZhangFu5,KaiPanJia,ZuiGaoJia,ZuiDiJia,ChengJiaoLiang,ChengJiaoE,HuanShou,ZhenFu,LiangBi,ShiYingLv,ZongShiZhi,LiuTongShiZhi");
        // order_type true is sent as desc=false and false as desc=true, the same mapping as the
        // other board list methods.
        if (order_type) {
            stringBuilder.append("&desc=false");
        } else {
            stringBuilder.append("&desc=true");
        }
        stringBuilder.append("&start=" + start);
        stringBuilder.append("&count=" + count);
        stringBuilder.append("&orderby=" + order_ziduan);
        Request request = new Request.Builder().url(stringBuilder.toString() + "&output=pb").build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.StkData> BKHYDataQuoteStkDataLst = UaMsg.getRepDataStkDataList();
                // Tagged "BKGN", which is what separates this page from the BKHY pages on the
                // shared ChangeEvent.
                EventBus.getDefault().post(new ChangeEvent(BKHYDataQuoteStkDataLst, "BKGN"));
            }
        });
    }

    /**
     * 股票板块_行业板块 列表个股
     */
    public static void getQuoteBKHYStkData(int start, int count, String order_ziduan, boolean order_type, int setting) {
        // Same shape as getQuoteBKGNStkData, but over the BKHY set.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(QUOBKHYSTKDATA_URL);
        stringBuilder.append("gql=ZQLX=/stock/BK/BKHY&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,FenZhongZhangFu5,KaiPanJia,ZuiGaoJia,ZuiDiJia,ChengJiaoLiang,ChengJiaoE,HuanShou,ZhenFu,LiangBi,ShiYingLv,ZongShiZhi,LiuTongShiZhi");
        if (order_type) {
            stringBuilder.append("&desc=false");
        } else {
            stringBuilder.append("&desc=true");
        }
        stringBuilder.append("&start=" + start);
        stringBuilder.append("&orderby=" + order_ziduan);
        Request request = new Request.Builder().url(stringBuilder.toString() + "&output=pb").build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.StkData> BKHYDataQuoteStkDataLst = UaMsg.getRepDataStkDataList();
                // Tagged "BKHY". getQuoteBKHYStkData2 uses the same tag on a different event
                // class.
                EventBus.getDefault().post(new ChangeEvent(BKHYDataQuoteStkDataLst, "BKHY"));
            }
        });
    }


    /**
     * 股票板块_行业板块 列表个股（含领涨个股）
     */
    public static void getQuoteBKHYStkData2(int start, int count, String order_ziduan, boolean order_type, int setting) {
        // Adds the two LingZhangGeGu columns to the BKHY column list and posts ChangeEvent2. That
        // is a different event class from the one getQuoteBKHYStkData posts, although both carry
        // the BKHY tag.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(QUOBKHYSTKDATA_URL);
        stringBuilder.append("gql=ZQLX=/stock/BK/BKHY&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,FenZhongZhangFu5,KaiPanJia,ZuiGaoJia,ZuiDiJia,ChengJiaoLiang,ChengJiaoE,HuanShou,ZhenFu,LiangBi,ShiYingLv,ZongShiZhi,LiuTongShiZhi,LingZhangGeGuMingCheng,LingZhangGeGuZhangFu");
        if (order_type) {
            stringBuilder.append("&desc=false");
        } else {
            stringBuilder.append("&desc=true");
        }
        stringBuilder.append("&start=" + start);
        stringBuilder.append("&count=" + count);
        stringBuilder.append("&orderby=" + order_ziduan);
        Request request = new Request.Builder().url(stringBuilder.toString() + "&output=pb").build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.StkData> BKHYDataQuoteStkDataLst = UaMsg.getRepDataStkDataList();
                EventBus.getDefault().post(new ChangeEvent2(BKHYDataQuoteStkDataLst, "BKHY"));
            }
        });
    }



    /**
     * 板块  行业板块
     */
    public static void getQuoteBKHYStkData() {
        // Takes no arguments: the whole query, ten BKHY rows ordered by ZhangFu with desc=false
        // and start=-1, is fixed in QUOTEKBKHY_URL.
        Request request = new Request.Builder().url(QUOTEKBKHY_URL).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.StkData> BKHYDataQuoteStkDataLst = UaMsg.getRepDataStkDataList();
                // Wrapped in BKHYChangeEvent, not ChangeEvent, so this fixed ten-row list never
                // reaches the tagged BKHY page subscribers.
                EventBus.getDefault().post(new BKHYChangeEvent(BKHYDataQuoteStkDataLst));

            }
        });
    }

    /**
     * 板块  概念板块
     */
    public static void getQuoteBKGNStkData() {
        // A fixed ten-row query like the one in getQuoteBKHYStkData(), but over the BKGN set,
        // posted as BKGNChangeEvent.
        Request request = new Request.Builder().url(QUOTEKBKGN_URL).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.StkData> BKHYDataQuoteStkDataLst = UaMsg.getRepDataStkDataList();
                EventBus.getDefault().post(new BKGNChangeEvent(BKHYDataQuoteStkDataLst));
            }
        });
    }

    /**
     * 板块  地域板块
     */
    public static void getQuoteBKDYStkData(int start, int count, String order_ziduan, boolean order_type, int setting) {
        // QUOTEKBKDY_URL already holds the BKDY gql filter and its ?, so every added parameter
        // starts with &.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(QUOTEKBKDY_URL);
        // order_type true is sent as desc=false and false as desc=true.
        if (order_type) {
            stringBuilder.append("&desc=false");
        } else {
            stringBuilder.append("&desc=true");
        }
        stringBuilder.append("&field=ZhongWenJianCheng,Obj,ZhangFu,LingZhangGeGuMingCheng,LingZhangGeGuZhangFu,ShangZhangJiaShu,PingPanJiaShu,XiaDieJiaShu");
        stringBuilder.append("&count=" + count);
        stringBuilder.append("&orderby=" + order_ziduan);
        Request request = new Request.Builder().url(stringBuilder.toString()).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.StkData> BKHYDataQuoteStkDataLst = UaMsg.getRepDataStkDataList();
                // Posted as BKDYChangeEvent with no tag, so every subscriber of that class
                // receives each reply.
                EventBus.getDefault().post(new BKDYChangeEvent(BKHYDataQuoteStkDataLst));
            }
        });
    }

    /**
     * 板块  指数板块
     */
    public static void getQuoteBKZSStkData() {
        // A fixed BKZS query with three columns. The base string already contains a query string,
        // so the field list is joined with &.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(QUOTEKBKZS_URL);
        stringBuilder.append("&field=ZhongWenJianCheng,Obj,ZhangFu");
        Request request = new Request.Builder().url(stringBuilder.toString()).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.StkData> BKHYDataQuoteStkDataLst = UaMsg.getRepDataStkDataList();

                // BKZSChangeEvent is posted non-sticky, so only subscribers registered at that
                // moment receive it.
                EventBus.getDefault().post(new BKZSChangeEvent(BKHYDataQuoteStkDataLst));
            }
        });
    }

    /**
     * 分时行情
     */
    public static void getQuoteMin(String boardCode) {
        // Minute data: the fixed part requests start=0 and count=300 for the code in boardCode.
        Request request = new Request.Builder().url(QUOTEMIN_URL + boardCode).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {


                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.QuoteMinSingle> QuoteMinSingleLst = UaMsg.getRepDataQuoteMinSingleList();
                // Posts the bare List rather than a wrapper event. EventBus matches subscribers by
                // the object's runtime class, and generic element types are erased, so a
                // subscriber cannot pick this reply by element type; getMarketGoldChart also posts
                // a bare List.
                EventBus.getDefault().post(QuoteMinSingleLst);
            }
        });
    }

    /**
     * 个股详情页的分时行情
     */
    public static void getMarketDetailQuoteMin(String boardCode) {
        // Sends the same request as getQuoteMin, but wraps the result in
        // MarketDetailQuoteMinChangeEvent, so subscribers receive it apart from the bare-list
        // post.
        Request request = new Request.Builder().url(QUOTEMIN_URL + boardCode).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {


                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.QuoteMinSingle> minSingleList = UaMsg.getRepDataQuoteMinSingleList();
                // Non-sticky: a detail screen that registers after this post does not receive the
                // minute list.
                EventBus.getDefault().post(new MarketDetailQuoteMinChangeEvent(minSingleList));

            }
        });
    }


    /**
     * 五日分时图
     */
    public static void getMarketDetailQuoteMinFiveDay(String boardCode) {
        // Five-day minute request: days=5, start=-1, count=1205 and desc=false are fixed, and only
        // the code varies.
        Request request = new Request.Builder().url(QUOTEMINFIVEDAY_URL + boardCode).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.QuoteMinSingle> minSingleList = UaMsg.getRepDataQuoteMinSingleList();
                // Wrapped in MarketDetailQuoteMinFiveDayChangeEvent, which keeps it apart from the
                // one-day minute replies that share this decoding.
                EventBus.getDefault().post(new MarketDetailQuoteMinFiveDayChangeEvent(minSingleList));
            }

        });
    }

    /**
     * 个股详情页的K线行情
     */
    public static void getMarketDetailQuoteKline(String obj, String period, String split) {

        // An empty split is replaced with "-1" before the URL is built, and a null split throws
        // here, before any request. Example: obj "SH600000", period "P", split "" ends the URL
        // with obj=SH600000&period=P&split=-1.
        if (split.equals("")) {
            split = "-1";
        }
        // obj goes straight after obj=, which ends the fixed part. That fixed part also asks for
        // count=500 and start=-1, so period and split follow as extra parameters.
        Request request = new Request.Builder().url(QUOTEKLINE_URL + obj + "&period=" + period + "&split=" + split).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.QuoteKlineSingle> stockDetailKlineList = UaMsg.getRepDataQuoteKlineSingleList();
                // period is captured and returned in the event, so a subscriber can check which
                // period the bars belong to when several requests overlap.
                EventBus.getDefault().post(new MarketDetailQuoteKlineChangeEvent
                        (stockDetailKlineList, period));
            }
        });
    }

    /**
     * 个股详情页的分时行情 横屏
     */
    public static void getMarketDetailHorizontalQuoteMin(String boardCode) {
        // Sends the same request as getMarketDetailQuoteMin; only the event class,
        // MarketDetailHorizontalQuoteMinChangeEvent, differs.
        Request request = new Request.Builder().url(QUOTEMIN_URL + boardCode).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {


                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.QuoteMinSingle> minSingleList = UaMsg.getRepDataQuoteMinSingleList();
                EventBus.getDefault().post(new MarketDetailHorizontalQuoteMinChangeEvent(minSingleList));

            }
        });
    }


    /**
     * 五日分时图 横屏
     */
    public static void getMarketDetailHorizontalQuoteMinFiveDay(String boardCode) {
        // Sends the same five-day request as getMarketDetailQuoteMinFiveDay, posted under the
        // horizontal event class.
        Request request = new Request.Builder().url(QUOTEMINFIVEDAY_URL + boardCode).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.QuoteMinSingle> minSingleList = UaMsg.getRepDataQuoteMinSingleList();
                EventBus.getDefault().post(new MarketDetailHorizontalQuoteMinFiveDayChangeEvent(minSingleList));
            }

        });
    }

    /**
     * 个股详情页的K线行情 横屏
     */
    public static void getMarketDetailHorizontalQuoteKline(String obj, String period, String split) {

        // Same empty-split rule as getMarketDetailQuoteKline: "" becomes "-1", and null throws
        // before the request.
        if (split.equals("")) {
            split = "-1";
        }
        Request request = new Request.Builder().url(QUOTEKLINE_URL + obj + "&period=" + period + "&split=" + split).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.QuoteKlineSingle> stockDetailKlineList = UaMsg.getRepDataQuoteKlineSingleList();
                // Sent as MarketDetailQuoteHorizontalKlineChangeEvent with the period, so
                // subscribers of the vertical K-line event do not receive it.
                EventBus.getDefault().post(new MarketDetailQuoteHorizontalKlineChangeEvent(stockDetailKlineList, period));
            }
        });
    }

    /**
     * 精盘宝
     */
    public static void getKbspirit() {
        // Fixed query over the SH, SZ and BK markets with count=0; nothing from the caller enters
        // the URL.
        Request request = new Request.Builder().url(QUOTEKBSPIRIT_URL).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.JianPanBaoShuChu> JianPanBaoList = UaMsg.getRepDataJianPanBaoShuChuList();
                List<Lightingphp.JianPanBaoShuChu> techNameLst = UaMsg.getRepDataJianPanBaoShuChuList();
                // An empty list posts nothing, so subscribers get no event for that reply. Only a
                // non-empty list produces a JianPanEvent tagged "jianpanbao".
                if(techNameLst.size()>0){
                    EventBus.getDefault().post(new JianPanEvent(UaMsg.getRepDataJianPanBaoShuChuList(), "jianpanbao"));
                }

            }
        });
    }


    /**
     * 智能服务
     */
    public static void getJsfwZbjsfw(String localStockCodes) {
        // localStockCodes follows obj= as given. The fixed part asks for period=1day, three fields
        // and a single row (start=-1, count=1).
        Request request = new Request.Builder().url(JSFW_ZBJSFW_URL + ("" + localStockCodes)).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.ZhiBiaoFuWuOutput> bzhibiaoList = UaMsg.getRepDataZhiBiaoFuWuOutputList();
                bzhibiaoList = UaMsg.getRepDataZhiBiaoFuWuOutputList();
                // Sticky: the latest ZBFWChangeEvent stays available to subscribers that register
                // later, until the next reply replaces it.
                EventBus.getDefault().postSticky(new ZBFWChangeEvent(bzhibiaoList));
            }
        });
    }

    /**
     * 龙虎榜，setting 1~4 决定事件标记
     */
    public static void getLhb(List<String> lhbabstract, String ziduan, boolean order_type, final int setting, final String lhbstatu) {
        // Codes are joined as in getQuoteStkData. replaceFirst acts on this builder alone, so a
        // non-empty list loses only its leading comma.
        StringBuilder stringBuilder = new StringBuilder();
        for (String str : lhbabstract) {
            stringBuilder.append(",");
            stringBuilder.append(str);
        }
        // order_type goes straight into desc here (true gives desc=true), unlike the board list
        // methods, which invert their flag.
        stringBuilder.append("&desc=" + order_type);
        stringBuilder.append("&orderby=" + ziduan);

        Request request = new Request.Builder().url(QUOTESTKDATA_URL + stringBuilder.toString().replaceFirst(",", "")).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.StkData> stockIndexQuoteDynaList = UaMsg.getRepDataStkDataList();
                // setting picks the LhbDynaEvent tag: 1 gives LhbNewEvent, 2 LhbOneStockEvent, 3
                // LhbMachanEvent and 4 LhbTrackEvent. Any other value falls through to default,
                // and the reply is discarded without an event. lhbstatu is passed back unchanged
                // in every case.
                switch (setting) {
                    case 1:
                        EventBus.getDefault().post(new LhbDynaEvent
                                (stockIndexQuoteDynaList, "LhbNewEvent", lhbstatu));
                        break;
                    case 2:
                        EventBus.getDefault().post(new LhbDynaEvent
                                (stockIndexQuoteDynaList, "LhbOneStockEvent", lhbstatu));
                        break;
                    case 3:
                        EventBus.getDefault().post(new LhbDynaEvent
                                (stockIndexQuoteDynaList, "LhbMachanEvent", lhbstatu));
                        break;
                    case 4:
                        EventBus.getDefault().post(new LhbDynaEvent
                                (stockIndexQuoteDynaList, "LhbTrackEvent", lhbstatu));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public static void getMarketGoldChart(String localStockCodes,String tag) {
        // The codes are appended unchanged after obj=. The reply's QuoteDynaSingle list is then
        // posted bare, the same way getQuoteMin posts its minute list.
        Request request = new Request.Builder().url(MARKET_GOLD_URL + ("" + localStockCodes)).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                Lightingphp.MSG UaMsg = Lightingphp.MSG.parseFrom(UaResponse.getData());
                List<Lightingphp.QuoteDynaSingle> bzhibiaoList = UaMsg.getRepDataQuoteDynaSingleList();
                EventBus.getDefault().post(bzhibiaoList);
            }
        });
    }

    /***
     *
     * 热门行业
     *
     *
     */
    public static void getHotIndustryData(int start, int count, String order_ziduan, boolean order_type, final String mark){

        // Builds the BKHY query from separate pieces joined in order. order_type is written
        // straight into desc here, while getHotConceptData inverts its flag.
        String gUrl = QUOBKHYSTKDATA_URL;

        String gParam11 = "gql=ZQLX=/stock/BK/BKHY&field=ZhongWenJianCheng,Obj,ZhangFu";

        String gParams21 = "&desc="+order_type;

        String gParams31 = "&start="+start;

        String gParams41 = "&count="+count;

        String gParams51 = "&orderby="+order_ziduan;

        // Example: start 0, count 10, order_ziduan "ZhangFu" and order_type false end the URL with
        // &desc=false&start=0&count=10&orderby=ZhangFu&output=pb.
        Request request = new Request.Builder().url(gUrl + gParam11 + gParams21 + gParams31 + gParams41 + gParams51 +"&output=pb" ).build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // Every failure path posts HotIndustryEvent with a null list and the caller's
                // mark. Five hot-list methods share this event class, so mark is the only way a
                // subscriber can tell their replies apart.
                EventBus.getDefault().post(new HotIndustryEvent(null,mark));

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An unreadable body comes back from parseMsg as null and takes the same null-list
                // route as a network failure.
                Lightingphp.MSG UaMsg = parseMsg(response);
                if (UaMsg == null) {
                    EventBus.getDefault().post(new HotIndustryEvent(null, mark));
                    return;
                }
                List<Lightingphp.StkData> QuoteStkDataLst = UaMsg.getRepDataStkDataList();
                EventBus.getDefault().post(new HotIndustryEvent(QuoteStkDataLst, mark));

            }
        });
    }

    /***
     *
     * 热门概念
     *
     *
     */
    public static void getHotConceptData(int start, int count, String order_ziduan, boolean order_type, final String mark){

        // A concept-board (BKGN) variant of the hot list with three columns. Unlike
        // getHotIndustryData, it inverts the flag: order_type true is sent as desc=false.
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(QUOBKHYSTKDATA_URL);

        stringBuilder.append("gql=ZQLX=/stock/BK/BKGN&field=ZhongWenJianCheng,Obj,ZhangFu");

        if (order_type) {

            stringBuilder.append("&desc=false");
        } else {
            stringBuilder.append("&desc=true");
        }
        stringBuilder.append("&start=" + start);
        stringBuilder.append("&count=" + count);
        stringBuilder.append("&orderby=" + order_ziduan);

        Request request = new Request.Builder().url(stringBuilder.toString() + "&output=pb" ).build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // On a failed request, subscribers receive HotIndustryEvent with a null list and
                // this call's mark, as in getHotIndustryData.
                EventBus.getDefault().post(new HotIndustryEvent(null,mark));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.MSG UaMsg = parseMsg(response);
                if (UaMsg == null) {
                    EventBus.getDefault().post(new HotIndustryEvent(null, mark));
                    return;
                }
                List<Lightingphp.StkData> QuoteStkDataLst = UaMsg.getRepDataStkDataList();
                EventBus.getDefault().post(new HotIndustryEvent(QuoteStkDataLst, mark));
            }
        });
    }


    /***
     * 热门题材
     *
     *
     */
    public static void getHotThemeData( int start, int count, String order_ziduan, boolean order_type, final String mark) {

        StringBuilder stringBuilder = new StringBuilder();

        // Starts from QUOTEKBKDY_URL, so this hot list queries the same BKDY set as
        // getQuoteBKDYStkData. That URL already holds its gql filter and ?, so every parameter is
        // added with &.
        stringBuilder.append(QUOTEKBKDY_URL);
        if (order_type) {
            stringBuilder.append("&desc=false");
        } else {
            stringBuilder.append("&desc=true");
        }

        stringBuilder.append("&field=ZhongWenJianCheng,Obj,ZhangFu");
        stringBuilder.append("&start=" + start);
        stringBuilder.append("&count=" + count);
        stringBuilder.append("&orderby=" + order_ziduan);

        Request request = new Request.Builder().url(stringBuilder.toString()).build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures post a null list with mark, so the subscriber sees exactly one
                // HotIndustryEvent per request, whatever the outcome.
                EventBus.getDefault().post(new HotIndustryEvent(null,mark));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.MSG UaMsg = parseMsg(response);
                if (UaMsg == null) {
                    EventBus.getDefault().post(new HotIndustryEvent(null, mark));
                    return;
                }
                List<Lightingphp.StkData> QuoteStkDataLst = UaMsg.getRepDataStkDataList();

                EventBus.getDefault().post(new HotIndustryEvent(QuoteStkDataLst, mark));
            }
        });

    }


    /**
     * 市场涨跌
     */

    public static void getMarketZhangDieData(int start, int count, String order_ziduan, boolean order_type, final String mark){

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(QUOTEALLSTKDATA_URL);
        // Filters all SH and SZ stocks as getAllQuoteStkData does, but with a shorter column list,
        // and reports through HotIndustryEvent instead of ChangeEvent.
        stringBuilder.append("gql=ZQLX=/stock/SH,SZ/AZQDM&filed=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu,ZhangDie,");
        // order_type true is sent as desc=false and false as desc=true.
        if (order_type) {
            stringBuilder.append("&desc=false");
        } else {
            stringBuilder.append("&desc=true");
        }

        stringBuilder.append("&start=" + start);
        stringBuilder.append("&count=" + count);
        stringBuilder.append("&orderby=" + order_ziduan);
        Request request = new Request.Builder().url(stringBuilder.toString()).build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EventBus.getDefault().post(new HotIndustryEvent(null,mark));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Lightingphp.MSG UaMsg = parseMsg(response);
                if (UaMsg == null) {
                    EventBus.getDefault().post(new HotIndustryEvent(null, mark));
                    return;
                }
                List<Lightingphp.StkData> QuoteStkDataLst = UaMsg.getRepDataStkDataList();

                // The list is tagged only by mark, so a subscriber keyed on mark receives this
                // market list through the same event class as the board lists.
                EventBus.getDefault().post(new HotIndustryEvent(QuoteStkDataLst, mark));
            }
        });
    }


    /**
     *
     * 热门涨幅
     *
     *
     */
    public static void  getHotTopzhangfu(String boardCode, int start, int count, String defaultfield, boolean ascending,final String mark){

        StringBuilder stringBuilder = new StringBuilder();
        // Builds the same BLOCK path as getPLQuoteDynaListData, with boardCode as the last segment
        // of the gql path, but asks for only four columns.
        stringBuilder.append(QUOTEKBKPL_URL);
        stringBuilder.append(boardCode);
        // ascending true is sent as desc=false, the same inversion as getPLQuoteDynaListData.
        if (ascending) {
            stringBuilder.append("&desc=false");
        } else {
            stringBuilder.append("&desc=true");
        }
        stringBuilder.append("&field=ZhongWenJianCheng,ZuiXinJia,Obj,ZhangFu");
        stringBuilder.append("&start=" + start);
        stringBuilder.append("&count=" + count);
        stringBuilder.append("&orderby=" + defaultfield);
        stringBuilder.append("&output=pb");
        Request request = new Request.Builder().url(stringBuilder.toString()).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                EventBus.getDefault().post(new HotIndustryEvent(null,mark));

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // An unreadable body leads to the same null-list HotIndustryEvent as a network
                // failure, so subscribers need only one null check.
                Lightingphp.MSG UaMsg = parseMsg(response);
                if (UaMsg == null) {
                    EventBus.getDefault().post(new HotIndustryEvent(null, mark));
                    return;
                }
                List<Lightingphp.StkData> QuoteStkDataLst = UaMsg.getRepDataStkDataList();

                EventBus.getDefault().post(new HotIndustryEvent(QuoteStkDataLst, mark));

            }
        });
    }

}
