/*
 * Fetches protobuf quote data from a second HTTP host, following the same pattern as
 * SilverInterface. Each request method builds a GET URL and enqueues it on a lazily created client
 * that this class keeps. The callback parses the body as Lightingsg.SGResponse and posts the
 * extracted list on the default EventBus. The class also owns parseDyna, which the dyna callbacks
 * of both classes call, so a failed call and an unreadable body reach subscribers the same way.
 * Only the dyna request reports failure; the index request also posts nothing for an empty list.
 */
package com.welritor.ysj.base.interfaces;

import LIGHTINGSG.Lightingsg;

import android.util.Log;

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

public class TDStockInterface {

    private static String URL_HREF = "http://gold.market.example/Api";
    public static float UNIT = 100000f;
    private static String QUOTEDYNA_URL = URL_HREF + "/Quote/Dyna?output=pb&obj=";
    private static String QUOTEMIN_URL = URL_HREF + "/Quote/Min?output=pb&obj=";
    private static String QUOTEKLINE_URL = URL_HREF + "/Quote/Kline?output=pb&start=-1&count=500&obj=";
    /**
     * Complete as written; getTDStockIndex appends nothing to it.
     */
    private static String QUOTEINDEX_URL = URL_HREF + "/Quote/Index?output=pb&obj=SG&subcode=SG";
    private static String QUOTETICKET_URL = URL_HREF + "/Quote/Tick?start=-1&output=pb&count=20&obj=";

    /**
     * Lazily created by getClient and shared by every request in this class. It is not shared with
     * SilverInterface.
     */
    private static OkHttpClient client;

    /**
     * Parses a quote reply. A body that does not parse posts the same null-list TDDynaEvent as a
     * failed request, and null is returned.
     */
    static Lightingsg.SGResponse parseDyna(Response response, String tag) {
        try {
            return Lightingsg.SGResponse.parseFrom(response.body().bytes());
        } catch (IOException e) {
            // Both bytes() and parseFrom throw IOException, and protobuf's parse error extends it.
            // A read failure and a malformed body therefore both end up here.
            EventBus.getDefault().post(new TDDynaEvent(null, tag));
            return null;
        }
    }

    public static OkHttpClient getClient() {

        if (client == null) {

            client = new OkHttpClient();

            // Lifts the per-host limit from OkHttp's default of 5 to 20, so bursts of quote
            // requests to this host run together.
            client.dispatcher().setMaxRequestsPerHost(20);

        }

        return client;

    }

    /**
     * Uses the same URL scheme as SilverInterface.getAllSilverQuoteDyna, but against this host.
     * Codes [A, B] become obj=A,B once replaceFirst removes the leading comma.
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
                .url(url.toString().replaceFirst(",", "") + "")
                .build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // Posts a null list under the caller's tag, matching what parseDyna posts for an
                // unreadable body.
                EventBus.getDefault().post(new TDDynaEvent(null, tag));

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // A null result means parseDyna has already posted the null-list event, so nothing
                // more is sent.
                Lightingsg.SGResponse uaResponse = parseDyna(response, tag);
                if (uaResponse == null) {
                    return;
                }

                List<Lightingsg.DynaData> dataList = uaResponse.getDynaDataList();

                EventBus.getDefault().post(new TDDynaEvent(dataList, tag));

            }

        });

    }


    /**
     * Posts a TDMinEvent. A failed call posts nothing.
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
     * Sends the same request as getMarketDetailQuoteMin, but posts TDMinHorizontalEvent so the two
     * sets of subscribers stay apart.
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


    /**
     * split must be non-null. An empty split becomes -1 in the URL. The type goes both into the
     * period parameter and into the TDKlineEvent.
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
     * Sends the same request as getMarketDetailQuoteKline; only the event type differs.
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

    public static void getTDStockIndex() {

        Request request = new Request.Builder()

                .url(QUOTEINDEX_URL)

                .build();

        getClient().newCall(request).enqueue(new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {

            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Lightingsg.SGResponse uaResponse = Lightingsg.SGResponse.parseFrom(response.body().bytes());

                List<Lightingsg.IndexData> dataList = uaResponse.getIndexDataList();

                // An empty list posts nothing. The tag TDStockIndex separates these replies from
                // SilverInterface's silverList on the shared TDStockIndexEvent type.
                if (dataList.size() > 0) {

                    EventBus.getDefault().post(new TDStockIndexEvent("TDStockIndex", dataList));

                }
            }

        });

    }


    public static void getQuoteTick(String stockCode) {

        StringBuilder url = new StringBuilder();
        url.append(QUOTETICKET_URL);
        url.append(stockCode);
        // Logs the full request URL at error level under the tag TAG on every call.
        Log.e("TAG", "getQuoteTick==url==" + url.toString());
        Request request = new Request.Builder()
                .url(url.toString())
                .build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Lightingsg.SGResponse uaResponse = Lightingsg.SGResponse.parseFrom(response.body().bytes());

                List<Lightingsg.TickList> dataList = uaResponse.getTickDataList();

                // Sticky, so the latest tick list stays on the default bus for subscribers that
                // register afterwards.
                EventBus.getDefault().postSticky(new TDTickEvent(dataList));

            }

        });


    }

}
