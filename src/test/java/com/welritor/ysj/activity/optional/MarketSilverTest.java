/*
 * Checks the third market tab against the silver instruments in the test data. Every instrument
 * must get a row whose price is its last close, and the rows must start in ascending price order.
 * A tap on the change header must reorder them by change, highest first, and a row tap must open
 * SilverStockDetailActivity for that instrument. MarketTestSupport starts the servers once for the
 * class, and its finish() drains requests and closes the screens after each test.
 */
package com.welritor.ysj.activity.optional;

import static com.welritor.ysj.activity.optional.MarketTestSupport.data;
import static com.welritor.ysj.activity.optional.MarketTestSupport.fragment;
import static com.welritor.ysj.activity.optional.MarketTestSupport.lastClose;
import static com.welritor.ysj.activity.optional.MarketTestSupport.market;
import static com.welritor.ysj.activity.optional.MarketTestSupport.numbers;
import static com.welritor.ysj.activity.optional.MarketTestSupport.rows;
import static com.welritor.ysj.activity.optional.MarketTestSupport.sorted;
import static com.welritor.ysj.activity.optional.MarketTestSupport.texts;
import static com.welritor.ysj.activity.optional.MarketTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;
import com.welritor.ysj.activity.optional.layout.MarketSilverFragment;
import com.welritor.ysj.base.entity.realm.SilverStockCodeIndex;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The silver list (华通白银) from the silver stand-in, sortable. */
@RunWith(RobolectricTestRunner.class)
public class MarketSilverTest {

    @BeforeClass
    public static void servers() throws Exception {
        MarketTestSupport.startServers();
    }

    @After
    public void finish() throws Exception {
        MarketTestSupport.finish();
    }

    @Test
    public void silverList() throws Exception {
        // Keyed by name because a row shows only the name, so the name text in a row finds the
        // instrument whose close and obj it must show.
        Map<String, JsonObject> silver = new HashMap<>();
        for (JsonObject in : data("silver", "instruments")) {
            silver.put(in.get("name").getAsString(), in);
        }
        // The Application loads the contract list at start; the list screen reads it.
        waitUntil("the contract list", () -> Realm.getDefaultInstance().where(SilverStockCodeIndex.class).count() == silver.size());
        MainActivity main = market(2);
        View page = fragment(main.getSupportFragmentManager(), MarketSilverFragment.class).getView();
        ListView list = page.findViewById(R.id.gold_scroll_list);
        // Rows appear as quotes arrive; the wait ends once there is one row per instrument, or
        // fails after 15 s.
        waitUntil("the quotes", () -> rows(list).size() == silver.size());
        List<View> rows = rows(list);
        for (View row : rows) {
            JsonObject in = silver.get(((TextView) row.findViewById(R.id.item_name_tv)).getText().toString());
            // The price column must equal the last bar's close at two decimals, e.g. 6.8612 shown
            // as "6.86".
            assertEquals(lastClose(in), ((TextView) row.findViewById(R.id.item1_tv)).getText().toString());
        }
        // The default order is ascending price, and equal neighbours pass.
        assertTrue(sorted(numbers(texts(rows, R.id.item1_tv)), true));

        // This header sorts by the change column, item3_tv, highest first; the rows are rebuilt on
        // every check until that order holds.
        page.findViewById(R.id.gb_zhangdiefu3).performClick();
        waitUntil("the list by change", () -> sorted(numbers(texts(rows(list), R.id.item3_tv)), false));

        // The first row is rebuilt after the sort, and its click is read back through
        // Robolectric's record of started activities.
        View first = rows(list).get(0);
        first.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SilverStockDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The StockCode extra must be the instrument's obj, found again through the row's name.
        assertEquals(silver.get(((TextView) first.findViewById(R.id.item_name_tv)).getText().toString()).get("obj").getAsString(),
                intent.getStringExtra("StockCode"));
    }
}
