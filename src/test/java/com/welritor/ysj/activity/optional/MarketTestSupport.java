/*
 * Shared helpers for the market and watchlist tests. start() nudges EventBus's main-thread poster,
 * opens an activity and records its controller. finish() must follow any start(): it drains the
 * three HTTP clients and the main looper, closes every recorded activity, then drains again.
 * waitUntil() polls while idling the main looper, because replies arrive on OkHttp threads and are
 * handled only when the looper runs. The row, text, number and order helpers read what a list's
 * adapter builds, and data(), stocks(), lastClose() and change() derive expected values from the
 * JSON file named by the standin.data property.
 */
package com.welritor.ysj.activity.optional;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;
import com.welritor.ysj.base.interfaces.SilverInterface;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.base.interfaces.TDStockInterface;

import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** For the market tests: the stand-in servers and their data, the way to the market tabs, the lists' rows. */
final class MarketTestSupport {

    /**
     * Controllers opened by start(); kept static so finish() can close them, and cleared by each
     * finish().
     */
    static final List<ActivityController<?>> started = new ArrayList<>();

    private MarketTestSupport() {
    }

    static void startServers() throws Exception {
        StandInServer.start();
    }

    /** Runs the main looper until done holds (the replies come on OkHttp's threads), at most 15 s. */
    static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        // 15 s deadline; each pass idles the looper, checks, then sleeps 20 ms so the OkHttp
        // threads can deliver.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /**
     * Starts an activity, closed again by finish(). First: Robolectric empties the main looper after each test, so
     * an EventBus main-thread delivery waiting there is lost and EventBus, taking it as still pending, delivers
     * nothing more; a message to its poster sets it going again.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) throws ReflectiveOperationException {
        // Reflection reaches EventBus's private poster handler, and an empty message to it
        // restarts delivery as described above; this is sent before the activity is built.
        Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
        poster.setAccessible(true);
        Handler handler = (Handler) poster.get(EventBus.getDefault());
        handler.sendMessage(handler.obtainMessage());
        // setup() runs the activity through create, start, resume and visible, and the controller
        // is kept so finish() can destroy it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * After a test: the replies on their way are handled and the screens closed, so that nothing of this test
     * reaches the next one (a main-thread event left in the looper when Robolectric resets it would stop EventBus
     * delivering any more).
     */
    static void finish() throws InterruptedException {
        // The first settle lets replies still in flight reach the open screens; the second drains
        // whatever the teardown left queued.
        settle();
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
        settle();
    }

    private static void settle() throws InterruptedException {
        // Returns once no call is running or queued on two checks, each made after idling the
        // looper, since handling a reply may start a new call. After 15 s it returns without
        // failing.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (calls() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (calls() == 0) {
                    return;
                }
            }
            Thread.sleep(20);
        }
    }

    private static int calls() {
        int n = 0;
        // Sums running and queued calls over the three interfaces' clients; zero means none of
        // them has a reply still to come.
        for (OkHttpClient client : new OkHttpClient[]{StockInterface.getClient(), TDStockInterface.getClient(), SilverInterface.getClient()}) {
            n += client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount();
        }
        return n;
    }

    /** MainActivity's watchlist tab switched to 行情, on the market tab given: 0 沪深, 1 黄金, 2 华通白银, 3 股指. */
    static MainActivity market(int tab) throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // The tabs are inflated only after the switch to the market page, so the wait for the tab
        // layout must come before selecting.
        main.findViewById(R.id.optional_market_radiobutton).performClick();
        waitUntil("the market tabs", () -> main.findViewById(R.id.market_main_tabs) != null);
        ((TabLayout) main.findViewById(R.id.market_main_tabs)).getTabAt(tab).select();
        // One idle lets the selected tab's page attach before the caller looks for its fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The first fragment of this type, at any depth. */
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Depth-first: a match is returned before its own children are searched; returns null when
        // nothing matches.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // A fragment with no host is not searched into, since its child manager can't be had
            // before it is attached.
            T inner = f.getHost() == null ? null : fragment(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** An AdapterView's rows as its adapter makes them; headers skipped. */
    static List<View> rows(AdapterView<?> list) {
        Adapter adapter = list.getAdapter();
        List<View> out = new ArrayList<>();
        // Each row is built with no view to reuse, so it is a new view, not the one on screen; a
        // null adapter gives an empty list.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Positions whose item is null are dropped, so the result can be shorter than
            // getCount().
            if (adapter.getItem(i) != null) {
                out.add(adapter.getView(i, null, list));
            }
        }
        return out;
    }

    /** A RecyclerView's rows as its adapter makes and binds them. */
    @SuppressWarnings("unchecked")
    static List<View> rows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder is created and bound for every position, without layout, so rows off
            // screen are included too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(holder.itemView);
        }
        return out;
    }

    static List<String> texts(List<View> rows, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows) {
            out.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return out;
    }

    /** "1.23%", "+0.50" as numbers. */
    static List<Double> numbers(List<String> texts) {
        List<Double> out = new ArrayList<>();
        for (String t : texts) {
            // Only the percent sign is stripped; Double.parseDouble accepts a leading plus, so
            // "1.23%" gives 1.23 and "+0.50" gives 0.5.
            out.add(Double.parseDouble(t.replace("%", "")));
        }
        return out;
    }

    static boolean sorted(List<Double> values, boolean up) {
        for (int i = 1; i < values.size(); i++) {
            // Ties pass in both directions: [1, 2, 2, 3] counts as ascending, [3, 1] does not, and
            // an empty or one-element list is sorted.
            if (up ? values.get(i) < values.get(i - 1) : values.get(i) > values.get(i - 1)) {
                return false;
            }
        }
        return true;
    }

    /** The stand-in's instruments (or "sectors") of one market: "quote", "gold" or "silver". */
    static List<JsonObject> data(String market, String list) throws Exception {
        try (Reader r = new FileReader(System.getProperty("standin.data"))) {
            // The top-level object holds one object per market, and each of those holds named
            // arrays of objects.
            JsonArray all = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject(market).getAsJsonArray(list);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : all) {
                out.add(e.getAsJsonObject());
            }
            return out;
        }
    }

    static List<String> names(List<JsonObject> instruments) {
        List<String> out = new ArrayList<>();
        for (JsonObject in : instruments) {
            out.add(in.get("name").getAsString());
        }
        return out;
    }

    /** A shares only: no indices, no overseas quotes. */
    static List<JsonObject> stocks() throws Exception {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject in : data("quote", "instruments")) {
            String obj = in.get("obj").getAsString();
            // Keeps six digits after SH or SZ, minus codes starting SH000 or SZ399: SH600101
            // stays, SH000300 goes.
            if (obj.matches("(SH|SZ)\\d{6}") && !obj.startsWith("SH000") && !obj.startsWith("SZ399")) {
                out.add(in);
            }
        }
        return out;
    }

    private static double close(JsonObject in, int back) {
        JsonArray bars = in.getAsJsonArray("bars");
        // Each bar is an array whose element 3 is read as the close; back counts from the last
        // bar, with 0 meaning the last.
        return bars.get(bars.size() - 1 - back).getAsJsonArray().get(3).getAsDouble();
    }

    /** Today's close, as the lists show prices. */
    static String lastClose(JsonObject in) {
        // Two decimals in the default locale, e.g. a close of 142.432 gives "142.43".
        return String.format("%.02f", close(in, 0));
    }

    /** Today's change against yesterday's close. */
    static double change(JsonObject in) {
        // A ratio, not a percent: closes of 110 today and 100 yesterday give 0.1.
        return close(in, 0) / close(in, 1) - 1;
    }
}
