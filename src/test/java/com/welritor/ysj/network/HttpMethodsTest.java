/*
 * Calls two HttpMethods endpoints over https and checks what reaches the Observer. A success
 * delivers the unwrapped list through onNext, and a refused request reaches onError with the
 * server's message text. Result records what it receives, and its await pumps the main looper
 * until onError or onComplete has run.
 */
package com.welritor.ysj.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welritor.ysj.model.MultiFactorStock;
import com.welritor.ysj.model.SelectStrategyEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import standin.StandInServer;

/**
 * The REST API through HttpMethods, answered over https by the stand-in (stubs/standin): the envelope unwrapped on
 * success, its message in onError otherwise. (The manifest's Application is not in the build yet.) Conscrypt off:
 * Robolectric's Conscrypt provider breaks the JDK's TLS, which the stand-in serves with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HttpMethodsTest {

    /**
     * Fields are read on the test thread after await; both terminal callbacks set done, so await
     * also ends on an error.
     */
    static class Result<T> implements Observer<T> {
        T value;
        Throwable error;
        boolean done;

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(T t) {
            // Keeps only the most recent value received.
            value = t;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done = true;
        }

        @Override
        public void onComplete() {
            done = true;
        }

        void await() throws InterruptedException {
            // Up to 100 rounds of 100 ms, about 10 seconds. Idling the main looper runs whatever
            // is queued on it, so callbacks posted there are delivered while the loop waits.
            for (int i = 0; i < 100 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            // Fails on timeout instead of going on to read an empty Result.
            assertTrue(done);
        }
    }

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServer.start();
    }

    @Test
    public void selectStrategyUnwrapsTheDataFilesStrategies() throws Exception {
        Result<List<SelectStrategyEntity>> result = new Result<>();
        HttpMethods.getInstance().getSelectStrategy(result);
        result.await();
        List<String> want = new ArrayList<>();
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(System.getProperty("standin.data")), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("strategies")) {
                JsonObject s = e.getAsJsonObject();
                // Custom strategies are left out of the expectation, so the endpoint must return
                // only the others, in file order.
                if (!s.get("custom").getAsBoolean()) {
                    // labels is appended as raw JSON text and compared with Gson's toJson of
                    // getLables, so both sides must serialize the labels the same way.
                    want.add(s.get("name").getAsString() + " " + s.get("labels") + " " + s.get("text").getAsString());
                }
            }
        }
        List<String> got = new ArrayList<>();
        for (SelectStrategyEntity s : result.value) {
            got.add(s.getBlock_name() + " " + new Gson().toJson(s.getLables()) + " " + s.getStrategy());
        }
        assertNull(result.error);
        assertEquals(want, got);
    }

    @Test
    public void refusedConditionReachesOnErrorWithTheServersMessage() throws Exception {
        Result<MultiFactorStock> result = new Result<>();
        // The condition is URL-encoded before it goes into the map. A pe_min of 30 above a pe_max
        // of 10 is a range the server must refuse.
        String condition = URLEncoder.encode("{\"pe_min\":30,\"pe_max\":10,\"page_now\":1,\"page_size\":10}", "UTF-8");
        HttpMethods.getInstance().getMultiFactorStock(Collections.singletonMap("condition", condition), result);
        result.await();
        assertNull(result.value);
        // The exact server text must arrive as the Throwable's message, so the error path passes
        // it on unchanged.
        assertEquals("选股条件无效: pe_min 大于 pe_max", result.error.getMessage());
    }
}
