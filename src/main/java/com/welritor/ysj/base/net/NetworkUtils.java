/*
 * Turns the data-or-error result of a finished callback into Observable events; call it at most
 * once per emitter.
 */
package com.welritor.ysj.base.net;

import io.reactivex.ObservableEmitter;

public class NetworkUtils {

    /**
     * Hands a finished call to an Observable: the error if there is one, else the data and the end.
     */
    public static <T> void wrap(ObservableEmitter<? super T> emitter, T data, Exception e) {
        if (e != null) {
            emitter.onError(e);
        } else {
            // RxJava 2 refuses null in onNext, so null data with no error ends the stream with a
            // NullPointerException instead of a value.
            emitter.onNext(data);
            emitter.onComplete();
        }
    }
}
