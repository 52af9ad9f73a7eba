/*
 * Lazily created singleton with one method per ApiInterface endpoint. Each method passes the
 * Retrofit observable through HttpResultFunc and hands it to toSubscribe. Callers therefore
 * receive the unwrapped data, or an error for a failing code, on the main thread.
 */
package com.welritor.ysj.network;

import com.welritor.ysj.model.MultiFactorStock;
import com.welritor.ysj.model.SelectStrategyEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;
import java.util.Map;

public class HttpMethods extends BaseHttpMethods {
    public static final String TEST_URL = "http://alpha.stockapp.example/";
    public static final String FINAL_URL = "https://biz.stockapp.example/";
    //构造方法私有
    private HttpMethods() {
        super();
    }

    private static HttpMethods instance;
    public static HttpMethods getInstance() {
        // This runs on every call but matters only before the first construction, because the
        // client reads the base URL once, in the constructor.
        setBaseUrl(FINAL_URL);
        // Only the first caller through the synchronized block builds the instance; later calls
        // return the same object and Retrofit client.
        if (instance==null){
            synchronized (HttpMethods.class){
                if (instance==null){
                    instance = new HttpMethods();
                }
            }
        }
        return instance;
    }
    
    /**
     * If a success response carries null data, RxJava 2's map rejects the null value, and the
     * Observer gets onError instead of onNext.
     */
    public void getStockMultiFactor(Observer<Object> subscriber) {
        Observable<Object> observable = apiInterface.getStockMultiFactor()
                .map(new BaseHttpMethods.HttpResultFunc<Object>());
        toSubscribe(observable,  subscriber);
    }

    public void getMultiFactorStock(Map<String, String> params,Observer<MultiFactorStock> subscriber) {
        Observable<MultiFactorStock> observable = apiInterface.getMultiFactorStock(params)
                .map(new BaseHttpMethods.HttpResultFunc<MultiFactorStock>());
        toSubscribe(observable,  subscriber);
    }

    public void getSelectStrategy(Observer<List<SelectStrategyEntity>> subscriber) {
        Observable<List<SelectStrategyEntity>> observable = apiInterface.getSelectStrategy()
                .map(new BaseHttpMethods.HttpResultFunc<List<SelectStrategyEntity>>());
        toSubscribe(observable,  subscriber);
    }

    public void getStockStrategyList(Observer<List<SelectStrategyEntity>> subscriber) {
        Observable<List<SelectStrategyEntity>> observable = apiInterface.getStockStrategyList()
                .map(new BaseHttpMethods.HttpResultFunc<List<SelectStrategyEntity>>());
        toSubscribe(observable,  subscriber);
    }

}
