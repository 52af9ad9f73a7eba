/*
 * Builds the Retrofit client from which subclasses get apiInterface: OkHttp with a header
 * interceptor and a body logger, Gson conversion and RxJava2 call adaptation. HttpResultFunc
 * unwraps HttpResult envelopes into data or errors, and toSubscribe starts a request off the main
 * thread. BASE_URL is static state read only in the constructor, so setBaseUrl must be called
 * before an instance is created.
 */
package com.welritor.ysj.network;

import android.util.Log;

import com.avos.avoscloud.AVUser;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseHttpMethods {

    private static final int DEFAULT_TIMEOUT = 10;

    private static String BASE_URL = "";

    protected ApiInterface apiInterface;

    protected BaseHttpMethods() {
        initHttpMethods();
    }

    private void initHttpMethods() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i("log", "retrofitBack = " + message);
            }
        });
        // BODY level writes full headers and bodies of requests and responses to Log.i.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        BaseHttpMethods.RequestInterceptor addInterceptor = new BaseHttpMethods.RequestInterceptor();
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // The header interceptor is added before the logger, so logged requests already carry the
        // rewritten headers.
        httpClientBuilder.interceptors().add(addInterceptor);
        httpClientBuilder.addInterceptor(logging);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        //创建服务
        apiInterface = retrofit.create(ApiInterface.class);
    }

    /**
     * This changes only the static field; an already built instance keeps the Retrofit client made
     * with the earlier URL.
     */
    protected static void setBaseUrl(String newUrl) {
        BASE_URL = newUrl;
    }

    /**
     * Returns the data when the code is 0 or 200. Code 99982 logs out the AVUser, posts
     * "token_invalid" on EventBus and throws, and any other code throws with the server message. A
     * throw inside map reaches the Observer as onError.
     */
    protected class HttpResultFunc<T> implements Function<HttpResult<T>, T> {

        @Override
        public T apply(HttpResult<T> tHttpResult) throws Exception {
            Log.i("请求数据", tHttpResult.toString());
            int code = tHttpResult.getCode();
            if (code == 0 || code == 200) {
                return tHttpResult.getData();
            } else if (code == 99982) {//Token失效
                AVUser.getCurrentUser();
                AVUser.logOut(); // 清除缓存用户对象
                EventBus.getDefault().post("token_invalid");
                throw new Exception("请重新登录!");
            } else {
                throw new Exception(tHttpResult.getMsg());
            }
        }
    }

    /**
     * Gives each request one JSON Content-Type and a channel header. Removing the header first
     * keeps Content-Type from appearing twice.
     */
    private class RequestInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            //原始请求
            Request originalRequest = chain.request();
            Request token;
            if (AVUser.getCurrentUser() != null) {
                token = originalRequest.newBuilder()
                        .removeHeader("Content-Type")
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .addHeader("channel", "TYL")
                        .build();


            } else {
                token = originalRequest.newBuilder()
                        .removeHeader("Content-Type")
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .addHeader("channel", "TYL")
                        .build();
            }
            return chain.proceed(token);
        }
    }

    /**
     * Subscribing here starts the request: the work runs on Schedulers.io, and the Observer
     * callbacks run on the Android main thread, so they can touch views.
     */
    protected <T> void toSubscribe(Observable<T> o, Observer<T> s) {
        o.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }


}
