/*
 * Tests the index board fragment on market page 3. The first test gathers the quote instruments
 * whose obj starts with SH000 or SZ399, keyed by name, and waits until the RecyclerView holds
 * exactly that many items. It checks each row's second data column against the close and the first
 * column's order, taps the second title to flip the order, then taps the first row. The second
 * test taps each of the three titles in turn and decides which column of the first row must be
 * white by on-screen position rather than by id.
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
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;
import com.welritor.ysj.activity.optional.layout.MarketGzFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The index board (股指), sorted by change both ways; a tap opens the index. */
@RunWith(RobolectricTestRunner.class)
public class MarketGzTest {

    @BeforeClass
    public static void servers() throws Exception {
        MarketTestSupport.startServers();
    }

    @After
    public void finish() throws Exception {
        MarketTestSupport.finish();
    }

    @Test
    public void indicesSortedByChange() throws Exception {
        Map<String, String> closes = new HashMap<>();
        for (JsonObject in : data("quote", "instruments")) {
            String obj = in.get("obj").getAsString();
            // This prefix filter fixes the expected item count: the adapter must hold exactly as
            // many items as pass it.
            if (obj.startsWith("SH000") || obj.startsWith("SZ399")) {
                closes.put(in.get("name").getAsString(), lastClose(in));
            }
        }
        MainActivity main = market(3);
        View page = fragment(main.getSupportFragmentManager(), MarketGzFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.market_index_scroll_list);
        waitUntil("the indices", () -> list.getAdapter().getItemCount() == closes.size());
        List<View> rows = rows(list);
        for (View row : rows) {
            String name = ((TextView) row.findViewById(R.id.scrolltable_title_name_tv)).getText().toString();
            // A row whose name the filter dropped gets null from the map and fails here, so every
            // shown row must be one of the filtered instruments.
            assertEquals(closes.get(name), ((TextView) row.findViewById(R.id.scrolltable_data_filed2_tv)).getText().toString());
        }
        // Before any tap filed1 is in the false order; after the t2 tap the same column must reach
        // the true order.
        assertTrue(sorted(numbers(texts(rows, R.id.scrolltable_data_filed1_tv)), false));

        page.findViewById(R.id.plate_item_industry_title_t2).performClick();
        waitUntil("the indices the other way", () -> sorted(numbers(texts(rows(list), R.id.scrolltable_data_filed1_tv)), true));

        View first = rows(list).get(0);
        first.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StockIndexDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The intent's StockNumber must equal the code text shown on the tapped row.
        assertEquals(((TextView) first.findViewById(R.id.scrolltable_title_code_tv)).getText().toString(), intent.getStringExtra("StockNumber"));
    }

    @Test
    public void eachTitleLightsTheColumnBelowIt() throws Exception {
        MainActivity main = market(3);
        View page = fragment(main.getSupportFragmentManager(), MarketGzFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.market_index_scroll_list);
        waitUntil("the indices", () -> list.getAdapter().getItemCount() > 0);
        for (int id : new int[]{R.id.plate_item_industry_title_t1, R.id.plate_item_industry_title_t2, R.id.plate_item_industry_title_t3}) {
            View title = page.findViewById(id);
            title.performClick();
            // A column counts as lit only if its text color is exactly Color.WHITE, and it must be
            // lit exactly when its cell's horizontal centre lies strictly inside the title's span.
            // Example: a title at x 300 with width 200 spans 300 to 500; a cell at x 320 with
            // width 100 has centre 370 and must be white, while one centred at 520 must not.
            waitUntil("the column below the title lit", () -> {
                for (int column : new int[]{R.id.scrolltable_data_filed1_tv, R.id.scrolltable_data_filed2_tv, R.id.scrolltable_data_filed3_tv}) {
                    // Only the first child row is checked.
                    TextView cell = list.getChildAt(0).findViewById(column);
                    int[] at = new int[2];
                    // The same array is filled first with the cell's position and then with the
                    // title's, so middle must be computed between the two calls.
                    cell.getLocationOnScreen(at);
                    int middle = at[0] + cell.getWidth() / 2;
                    title.getLocationOnScreen(at);
                    if ((cell.getCurrentTextColor() == Color.WHITE) != (middle > at[0] && middle < at[0] + title.getWidth())) {
                        return false;
                    }
                }
                return true;
            });
        }
    }
}
