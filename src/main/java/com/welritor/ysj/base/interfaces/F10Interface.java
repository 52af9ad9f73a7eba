/*
 * Fetches stock fundamentals and per-stock news, announcements and research lists, and delivers
 * the results on EventBus instead of returning them. Each public method joins a relative path with
 * output=pb and, for per-stock calls, the stock code. It then gives get a lambda that picks one
 * repeated list from the decoded F10Data.MSG and wraps it in its event type. get enqueues the
 * request on the client from StockInterface.getClient(), decodes the body in two protobuf layers
 * and posts the event sticky, so a subscriber that registers after the reply still receives the
 * latest one.
 */
package com.welritor.ysj.base.interfaces;

import LIGHTINGF10.F10Data;
import LIGHTINGPHP.Lightingphp;

import com.welritor.ysj.base.entity.event.DstxDzjyChangeEvent;
import com.welritor.ysj.base.entity.event.RZRQChangeEvent;
import com.welritor.ysj.base.entity.f10event.CpbdCjhbChangeEvent;
import com.welritor.ysj.base.entity.f10event.DetailXwggSelfGgggEvent;
import com.welritor.ysj.base.entity.f10event.DetailXwggSelfNewsEvent;
import com.welritor.ysj.base.entity.f10event.DetailXwggSelfYblbEvent;
import com.welritor.ysj.base.entity.f10event.GBFHFHKGChangeEvent;
import com.welritor.ysj.base.entity.f10event.GbfhGbgkChangeEvent;
import com.welritor.ysj.base.entity.f10event.GdjcSdltgdChangeEvent;
import com.welritor.ysj.base.entity.f10event.GsgkChangeEvent;
import com.welritor.ysj.base.entity.f10event.LRFPBZYChangeEvent;
import com.welritor.ysj.base.entity.f10event.StockIndexNewsEvent;
import com.welritor.ysj.base.entity.f10event.XJLLBZYChangeEvent;
import com.welritor.ysj.base.entity.f10event.ZCFZBZYChangeEvent;
import com.welritor.ysj.base.entity.f10event.ZYCWZBChangeEvent;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Static entry points for the F10 (fundamentals) server, in the manner of StockInterface: each call
 * is an async GET whose protobuf answer (a UAResponse holding an F10Data.MSG) is posted as the
 * sticky f10event its screen waits for.
 */
public class F10Interface {

    //F10接口地址
    private static String F10_URL_HREF = "http://quote.example/v4f/api/";

    /**
     * Turns a decoded message into the event to post. Each endpoint supplies one lambda, so get
     * stays the same for every call.
     */
    private interface ToEvent {
        Object of(F10Data.MSG msg);
    }

    //公司概况
    public static void getGsgk(String stockCode) {
        get("f10/gsgk?output=pb&obj=" + stockCode, msg -> new GsgkChangeEvent(msg.getRepDataF10GsgkOutputList()));
    }

    //股本概况
    public static void getGbfhGbgk(String stockCode) {
        get("f10/gbfh/gbgk?output=pb&obj=" + stockCode, msg -> new GbfhGbgkChangeEvent(msg.getRepDataF10GbfhGbgkOutputList()));
    }

    //十大流通股东
    public static void getGdjcSdltgd(String stockCode) {
        get("f10/gdjc/sdltgd?output=pb&obj=" + stockCode, msg -> new GdjcSdltgdChangeEvent(msg.getRepDataF10GdjcSdltgdOutputList()));
    }

    //分红扩股
    public static void getGbfhFhkg(String stockCode) {
        get("f10/gbfh/fhkg?output=pb&obj=" + stockCode, msg -> new GBFHFHKGChangeEvent(msg.getRepDataF10GbfhFhkgOutputList()));
    }

    //龙虎榜
    public static void getCpbdCjhb(String stockCode) {
        get("f10/cpbd/cjhb?output=pb&obj=" + stockCode, msg -> new CpbdCjhbChangeEvent(msg.getRepDataF10CpbdCjhbOutputList()));
    }

    //大宗交易
    public static void getDstxDzjy(String stockCode) {
        get("f10/dstx/dzjy?output=pb&obj=" + stockCode, msg -> new DstxDzjyChangeEvent(msg.getRepDataF10DstxDzjyOutputList()));
    }

    //融资融券
    public static void getDstxRzrq(String stockCode) {
        get("f10/dstx/rzrq?output=pb&obj=" + stockCode, msg -> new RZRQChangeEvent(msg.getRepDataF10DstxRzrqOutputList()));
    }

    //主要财务指标
    public static void getCwtsZycwzb(String stockCode) {
        get("f10/cwts/zycwzb?output=pb&obj=" + stockCode, msg -> new ZYCWZBChangeEvent(msg.getRepDataF10CwtsZycwzbOutputList()));
    }

    //资产负债表
    public static void getCwtsZcfzbzy(String stockCode) {
        get("f10/cwts/zcfzbzy?output=pb&obj=" + stockCode, msg -> new ZCFZBZYChangeEvent(msg.getRepDataF10CwtsZcfzbzyOutputList()));
    }

    //利润表
    public static void getCwtsLrfpbzy(String stockCode) {
        get("f10/cwts/lrfpbzy?output=pb&obj=" + stockCode, msg -> new LRFPBZYChangeEvent(msg.getRepDataF10CwtsLrfpbzyOutputList()));
    }

    //现金流量表
    public static void getCwtsXjllbzy(String stockCode) {
        get("f10/cwts/xjllbzy?output=pb&obj=" + stockCode, msg -> new XJLLBZYChangeEvent(msg.getRepDataF10CwtsXjllbzyOutputList()));
    }

    //个股新闻
    public static void getDetailXwggSelfNews(String stockCode) {
        get("xwgg/flxw?output=pb&obj=" + stockCode, msg -> new DetailXwggSelfNewsEvent(msg.getRepDataXwggFlxwOutputList(), "news"));
    }

    //个股公告
    public static void getDetailXwggSelfGggg(String stockCode) {
        get("xwgg/gggglist?output=pb&obj=" + stockCode, msg -> new DetailXwggSelfGgggEvent(msg.getRepDataXwggGgggListOutputList(), "gggg"));
    }

    //个股研报
    public static void getDetailXwggSelfYblb(String stockCode) {
        get("ybzx/yblist?output=pb&obj=" + stockCode, msg -> new DetailXwggSelfYblbEvent(msg.getRepDataYbzxYblistOutputList(), "yblb"));
    }

    //指数新闻
    public static void getStockIndexNews() {
        get("xwgg/flxw?output=pb", msg -> new StockIndexNewsEvent(msg.getRepDataXwggFlxwOutputList()));
    }

    private static void get(String path, final ToEvent toEvent) {
        // The URL is F10_URL_HREF followed by path; for example, getGsgk with code c requests
        // f10/gsgk?output=pb&obj=c under that base. The code is appended without URL encoding, so
        // it must already be valid in a query string.
        Request request = new Request.Builder().url(F10_URL_HREF + path).build();
        // enqueue returns at once and runs the callbacks on OkHttp's background threads.
        // Subscribers therefore get the event off the main thread unless they ask EventBus for
        // another thread mode.
        StockInterface.getClient().newCall(request).enqueue(new Callback() {
            // A failure posts nothing, so a waiting screen keeps the previous sticky event of its
            // type, or receives none.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body whatever the HTTP status. parseFrom throws on bytes that
                // are not a UAResponse, and then nothing is posted.
                Lightingphp.UAResponse UaResponse = Lightingphp.UAResponse.parseFrom(response.body().bytes());
                // The data field holds a second encoded message, the F10Data.MSG. postSticky
                // replaces the stored sticky event of the same class, so only the latest reply per
                // event type is kept.
                EventBus.getDefault().postSticky(toEvent.of(F10Data.MSG.parseFrom(UaResponse.getData())));
            }
        });
    }
}
