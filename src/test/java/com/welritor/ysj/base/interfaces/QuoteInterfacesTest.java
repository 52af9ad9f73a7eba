/*
 * Checks that three start-up calls (StockInterface.getKbspirit, TDStockInterface.getTDStockIndex
 * and SilverInterface.getMarketSilverList) each post an EventBus event whose rows match the JSON
 * file named by the standin.data system property. A Catcher on the default bus queues every
 * JianPanEvent and TDStockIndexEvent, and await pumps the main looper while polling that queue for
 * the tag it wants. listed reads the same file to build the expected lines in file order, and
 * codes turns an event into lines of the same shape.
 */
package com.welritor.ysj.base.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import LIGHTINGPHP.Lightingphp;
import LIGHTINGSG.Lightingsg;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welritor.ysj.base.entity.event.JianPanEvent;
import com.welritor.ysj.base.entity.event.TDStockIndexEvent;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/**
 * The start-up calls of the quote, gold and silver interfaces, answered by the stand-in servers: the posted event
 * carries the instruments of the stand-in's data file. (The manifest's Application is not in the build yet.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuoteInterfacesTest {

    public static class Catcher {
        final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

        @Subscribe
        public void on(JianPanEvent event) {
            events.add(event);
        }

        @Subscribe
        public void on(TDStockIndexEvent event) {
            events.add(event);
        }
    }

    /**
     * An instance field, and JUnit makes a new test instance per test, so each test starts with an
     * empty queue; unregister still matters because the default bus is shared.
     */
    private final Catcher catcher = new Catcher();

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServer.start();
    }

    @Before
    public void register() {
        EventBus.getDefault().register(catcher);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(catcher);
    }

    /** "obj name[ py]" of the data file's instruments (and sectors) of a market whose code starts with a prefix. */
    private static List<String> listed(String market, boolean py, String... prefixes) throws IOException {
        JsonObject m;
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(System.getProperty("standin.data")), StandardCharsets.UTF_8)) {
            m = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject(market);
        }
        List<JsonElement> all = new ArrayList<>();
        m.getAsJsonArray("instruments").forEach(all::add);
        // Sectors are optional and are appended after all instruments, so the expected order is
        // every instrument first, then every sector.
        if (m.has("sectors")) {
            m.getAsJsonArray("sectors").forEach(all::add);
        }
        List<String> out = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject in = e.getAsJsonObject();
            String obj = in.get("obj").getAsString();
            // An empty prefix list keeps every entry; otherwise the first two characters of obj
            // must equal one of the prefixes, so an obj shorter than two characters throws here.
            if (prefixes.length == 0 || Arrays.asList(prefixes).contains(obj.substring(0, 2))) {
                // With py the third field is added, matching the getKuoZhan column that the
                // keyboard test reads; the gold and silver lists pass false.
                out.add(obj + " " + in.get("name").getAsString() + (py ? " " + in.get("py").getAsString() : ""));
            }
        }
        return out;
    }

    private <T> T await(Class<T> type, String tag) throws InterruptedException {
        // Up to 100 rounds of idling the main looper and then waiting 100 ms, about 10 seconds in
        // all. Events with another tag are taken off the queue and dropped, and a timeout ends the
        // test through fail, so the null return is never reached.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object event = catcher.events.poll(100, TimeUnit.MILLISECONDS);
            // && binds tighter than ||, so each event type is paired with its own tag check.
            if (event instanceof JianPanEvent && tag.equals(((JianPanEvent) event).getTag())
                    || event instanceof TDStockIndexEvent && tag.equals(((TDStockIndexEvent) event).getTag())) {
                // If an event of the other type carries the wanted tag, this cast throws instead
                // of skipping the event.
                return type.cast(event);
            }
        }
        fail("no " + type.getSimpleName() + " " + tag);
        return null;
    }

    /**
     * Builds "code name" lines, the same shape as listed(..., false), so the two lists compare
     * directly.
     */
    private static List<String> codes(TDStockIndexEvent event) {
        List<String> out = new ArrayList<>();
        for (Lightingsg.IndexData row : event.getDataList()) {
            out.add(row.getStockCode() + " " + row.getStockName());
        }
        return out;
    }

    @Test
    public void kbspiritPostsTheCodesOfShSzAndSectors() throws Exception {
        StockInterface.getKbspirit();
        JianPanEvent event = await(JianPanEvent.class, "jianpanbao");
        List<String> got = new ArrayList<>();
        // Only the first result of the first data entry is read, so the SH, SZ and BK entries must
        // all arrive in that one list, in the data file's order.
        for (Lightingphp.JPBShuJu row : event.getDataList().get(0).getJieGuo(0).getShuJuList()) {
            got.add(row.getDaiMa() + " " + row.getMingCheng() + " " + row.getKuoZhan());
        }
        assertEquals(listed("quote", true, "SH", "SZ", "BK"), got);
    }

    @Test
    public void tdStockIndexPostsTheGoldContracts() throws Exception {
        TDStockInterface.getTDStockIndex();
        TDStockIndexEvent event = await(TDStockIndexEvent.class, "TDStockIndex");
        assertEquals(listed("gold", false), codes(event));
        Lightingsg.IndexData first = event.getDataList().get(0);
        // Fixed expectations for three further fields of the first contract, beyond the code and
        // name already compared.
        assertEquals(Arrays.asList(90000, 153000, 271),
                Arrays.asList(first.getKaiShiShiJian(), first.getJieShuShiJian(), first.getFenShiShuLiang()));
    }

    @Test
    public void marketSilverListPostsTheSilverContracts() throws Exception {
        SilverInterface.getMarketSilverList();
        assertEquals(listed("silver", false), codes(await(TDStockIndexEvent.class, "silverList")));
    }
}
