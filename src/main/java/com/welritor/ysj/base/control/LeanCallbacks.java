/*
 * Adapts LeanCloud FindCallback to the Callback interface; findRx builds on find to pass the
 * result and error into an RxJava emitter through NetworkUtils.wrap.
 */
package com.welritor.ysj.base.control;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.FindCallback;
import com.welritor.ysj.base.net.NetworkUtils;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class LeanCallbacks {

    public static <T extends AVObject> FindCallback<T> find(Callback<List<T>> callback) {
        return new FindCallback<T>() {
            @Override
            public void done(List<T> list, AVException e) {
                // Copies into a fresh list, so the callback gets an empty list rather than null
                // when the query returns none; the exception passes through unchanged.
                List<T> dataList = new ArrayList<>();
                if (list != null) {
                    for (T obj : list) {
                        dataList.add(obj);
                    }
                }
                callback.call(dataList, e);
            }
        };
    }

    public static <T extends AVObject> FindCallback<T> findRx(ObservableEmitter<? super List<T>> emitter) {
        return find((list, e) -> NetworkUtils.wrap(emitter, list, e));
    }
}
