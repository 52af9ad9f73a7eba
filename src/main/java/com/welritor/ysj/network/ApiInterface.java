/*
 * Declares Retrofit GET endpoints that return RxJava Observables. Paths resolve against the base
 * URL fixed when BaseHttpMethods builds its client. Each response arrives wrapped in HttpResult.
 */
package com.welritor.ysj.network;

import com.welritor.ysj.model.MultiFactorStock;
import com.welritor.ysj.model.SelectStrategyEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ApiInterface {
    @GET("td-api/api/v1/factor/stock_catalog_section_code")
    Observable<HttpResult<Object>> getStockMultiFactor();

    @GET("td-open-api/api/v1/factor/choose_stock")
    Observable<HttpResult<MultiFactorStock>> getMultiFactorStock(@QueryMap(encoded = true) Map<String, String> params);

    @GET("td-api/api/v1/factor/list")
    Observable<HttpResult<List<SelectStrategyEntity>>> getSelectStrategy();

    @GET("td-api/api/v1/factor/custom/list")
    Observable<HttpResult<List<SelectStrategyEntity>>> getStockStrategyList();

}
