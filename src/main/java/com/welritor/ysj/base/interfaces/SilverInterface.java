/*
 * Fetches protobuf quote data from one HTTP host and hands each parsed result to subscribers as an
 * EventBus event instead of returning it. Each request method builds a GET URL from a static
 * prefix, enqueues it on the shared, lazily created client and returns at once. On an OkHttp
 * worker thread, the callback parses the body as Lightingsg.SGResponse and posts one event type
 * per kind of request. The two dyna requests use TDStockInterface.parseDyna, and on failure they
 * post a TDDynaEvent with a null list, so a subscriber matching the tag still gets a reply. The
 * other requests post nothing when the call fails.
 */
package com.welritor.ysj.base.interfaces;

import LIGHTINGSG.Lightingsg;

import com.welritor.ysj.base.entity.event.TDDynaEvent;
import com.welritor.ysj.base.entity.event.TDKlineEvent;
import com.welritor.ysj.base.entity.event.TDKlineHorizontalEvent;
import com.welritor.ysj.base.entity.event.TDMinEvent;
import com.welritor.ysj.base.entity.event.TDMinHorizontalEvent;
import com.welritor.ysj.base.entity.event.TDStockIndexEvent;
import com.welritor.ysj.base.entity.event.TDTickEvent;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class SilverInterface {

    /**
     * Each URL string below is built from this once, when the class initialises. Reassigning it
     * later would not change any of them.
     */
    private static String URL_BASE = "http://silver.market.example/Api";
    public static float UNIT = 100000f;
    private static String MARKET_SILVER = URL_BASE + "/Quote/Index?output=pb&obj=HT";

    /**
     * Created on the first getClient call and reused by every request in this class. It is
     * separate from TDStockInterface's client, so each has its own dispatcher and its own per-host
     * limit.
     */
    private static OkHttpClient client;

    public static OkHttpClient getClient() {

        if (client == null) {

            client = new OkHttpClient();

            // OkHttp's dispatcher allows 5 concurrent requests per host by default. Raising it to
            // 20 lets many quote requests to this single host run at once instead of waiting in
            // the queue.
            client.dispatcher().setMaxRequestsPerHost(20);

        }

        return client;

    }

    public static void getMarketSilverList() {

        // The index URL already carries its fixed obj, so nothing is appended.
        String url = MARKET_SILVER;

        Request request = new Request.Builder()

                .url(url + "")

                .build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override

            public void onFailure(Call call, IOException e) {

            }


            @Override

            public void onResponse(Call call, Response response) throws IOException {

                // Decodes the whole body as one protobuf SGResponse. Unlike the dyna requests,
                // this callback does not turn an unreadable body into an event.
                Lightingsg.SGResponse uaResponse = Lightingsg.SGResponse.parseFrom(response.body().bytes());

                List<Lightingsg.IndexData> dataList = uaResponse.getIndexDataList();
                // An empty list posts nothing, so subscribers only ever see a non-empty list
                // tagged silverList.
                if (dataList.size() > 0) {
                    EventBus.getDefault().post(new TDStockIndexEvent("silverList", dataList));
                }
            }

        });


    }


    private static String QUOTEDYNA_URL = URL_BASE + "/Quote/Dyna?output=pb&obj=";

    /**
     * Requests dynamic quotes for several codes in one call. Example: codes [A, B], orderType true
     * and orderString p build obj=,A,B&desc=true&orderby=p. replaceFirst then drops the comma
     * before A, giving obj=A,B. An empty list leaves obj= blank. The tag travels with the result
     * so that callers sharing TDDynaEvent can tell their replies apart.
     */
    public static void getAllSilverQuoteDyna(List<String> stockCodeList, String orderString, boolean orderType, final String tag) {

        StringBuilder url = new StringBuilder();
        url.append(QUOTEDYNA_URL);
        for (String stockCode : stockCodeList) {
            url.append(",");
            url.append(stockCode);
        }
        // desc takes the text of the boolean, either true or false.
        url.append("&desc=" + orderType);
        url.append("&orderby=" + orderString);


        Request request = new Request.Builder()
                .url(url.toString().replaceFirst(",", ""))
                .build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed call still posts, with a null list in place of data, under the same tag
                // as a success.
                EventBus.getDefault().post(new TDDynaEvent(null, tag));

            }


            @Override

            public void onResponse(Call call, Response response) throws IOException {
                // When parseDyna returns null it has already posted the null-list event. Returning
                // here keeps that case to a single post.
                Lightingsg.SGResponse uaResponse = TDStockInterface.parseDyna(response, tag);
                if (uaResponse == null) {
                    return;
                }

                List<Lightingsg.DynaData> dataList = uaResponse.getDynaDataList();

                EventBus.getDefault().post(new TDDynaEvent(dataList, tag));

            }

        });


    }


    /**
     * Builds the same URL against the same host and posts the same events as
     * getAllSilverQuoteDyna. The extra empty-string concatenation leaves the URL unchanged.
     */
    public static void getAllQuoteDyna(List<String> stockCodeList, String orderString, boolean orderType, final String tag) {

        StringBuilder url = new StringBuilder();
        url.append(QUOTEDYNA_URL);
        for (String stockCode : stockCodeList) {
            url.append(",");
            url.append(stockCode);
        }
        url.append("&desc=" + orderType);
        url.append("&orderby=" + orderString);

        Request request = new Request.Builder()
                .url(url.toString().replaceFirst(",", "")+"")
                .build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                EventBus.getDefault().post(new TDDynaEvent(null, tag));

            }


            @Override

            public void onResponse(Call call, Response response) throws IOException {

                Lightingsg.SGResponse uaResponse = TDStockInterface.parseDyna(response, tag);
                if (uaResponse == null) {
                    return;
                }

                List<Lightingsg.DynaData> dataList = uaResponse.getDynaDataList();

                EventBus.getDefault().post(new TDDynaEvent(dataList, tag));

            }

        });


    }

    /**
     * The stock code is appended directly after obj=, with no encoding.
     */
    private static String QUOTEMIN_URL = URL_BASE + "/Quote/Min?output=pb&obj=";

    /**
     * Posts a TDMinEvent. getMarketDetailHorizontalQuoteMin sends the identical request but posts
     * TDMinHorizontalEvent, so subscribers to one type never receive the other's list.
     */
    public static void getMarketDetailQuoteMin(String stockCode) {

        Request request = new Request.Builder()

                .url(QUOTEMIN_URL + stockCode)

                .build();

        getClient().newCall(request).enqueue(new Callback() {


            @Override

            public void onFailure(Call call, IOException e) {

            }


            @Override

            public void onResponse(Call call, Response response) throws IOException {

                Lightingsg.SGResponse uaResponse = Lightingsg.SGResponse.parseFrom(response.body().bytes());

                List<Lightingsg.MinList> dataList = uaResponse.getMinDataList();

                EventBus.getDefault().post(new TDMinEvent(dataList));

            }

        });

    }

    /**
     * Fixed start and count parameters. The code is appended last, as obj.
     */
    private static String QUOTETICKET_URL = URL_BASE + "/Quote/Tick?start=-1&output=pb&count=20&obj=";

    public static void getQuoteTick(String stockCode) {

        String url = QUOTETICKET_URL;

        Request request = new Request.Builder()
                .url(url + stockCode)
                .build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override

            public void onFailure(Call call, IOException e) {


            }


            @Override

            public void onResponse(Call call, Response response) throws IOException {

                Lightingsg.SGResponse uaResponse = Lightingsg.SGResponse.parseFrom(response.body().bytes());

                List<Lightingsg.TickList> dataList = uaResponse.getTickDataList();

                // postSticky keeps this event on the default bus after delivery. A subscriber that
                // registers later still receives the latest tick list until it is replaced or
                // removed.
                EventBus.getDefault().postSticky(new TDTickEvent(dataList));

            }

        });


    }


    /**
     * Fixed start and count, with obj last so the code can be followed by more parameters.
     */
    private static String QUOTEKLINE_URL = URL_BASE + "/Quote/Kline?output=pb&start=-1&count=500&obj=";

    /**
     * split must not be null, because split.equals would throw. An empty split is sent as -1 and
     * any other value is sent unchanged. Example: code C, type t and split "" give
     * obj=C&period=t&split=-1. The type is copied into the TDKlineEvent so subscribers can tell
     * which period a list belongs to.
     */
    public static void getMarketDetailQuoteKline(String stockCode, final String type, String split) {
        String ss = split.equals("") ? "-1" : split;
        Request request = new Request.Builder()
                .url(QUOTEKLINE_URL + stockCode + "&period=" + type + "&split=" + ss)
                .build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override

            public void onFailure(Call call, IOException e) {


            }


            @Override

            public void onResponse(Call call, Response response) throws IOException {

                Lightingsg.SGResponse uaResponse = Lightingsg.SGResponse.parseFrom(response.body().bytes());

                List<Lightingsg.KlineList> dataList = uaResponse.getKlineDataList();

                EventBus.getDefault().post(new TDKlineEvent(dataList, type));

            }

        });

    }

    /**
     * Sends the same request as getMarketDetailQuoteKline with the same null rule for split. Only
     * the posted event type differs.
     */
    public static void getMarketDetailHorizontalQuoteKline(String stockCode, final String type, String split) {
        String ss = split.equals("") ? "-1" : split;
        Request request = new Request.Builder()
                .url(QUOTEKLINE_URL + stockCode + "&period=" + type + "&split=" + ss)
                .build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override

            public void onFailure(Call call, IOException e) {


            }


            @Override

            public void onResponse(Call call, Response response) throws IOException {

                Lightingsg.SGResponse uaResponse = Lightingsg.SGResponse.parseFrom(response.body().bytes());

                List<Lightingsg.KlineList> dataList = uaResponse.getKlineDataList();

                EventBus.getDefault().post(new TDKlineHorizontalEvent(dataList, type));

            }

        });

    }


    /**
     * Sends the same request as getMarketDetailQuoteMin, but posts TDMinHorizontalEvent.
     */
    public static void getMarketDetailHorizontalQuoteMin(String stockCode) {

        Request request = new Request.Builder()

                .url(QUOTEMIN_URL + stockCode)

                .build();

        getClient().newCall(request).enqueue(new Callback() {


            @Override

            public void onFailure(Call call, IOException e) {

            }


            @Override

            public void onResponse(Call call, Response response) throws IOException {

                Lightingsg.SGResponse uaResponse = Lightingsg.SGResponse.parseFrom(response.body().bytes());

                List<Lightingsg.MinList> dataList = uaResponse.getMinDataList();

                EventBus.getDefault().post(new TDMinHorizontalEvent(dataList));

            }

        });

    }
}
