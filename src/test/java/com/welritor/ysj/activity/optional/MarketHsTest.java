/*
 * Checks the A-share overview page, market(0), against the quote fixture. The first test reads the
 * hs_hot1 card through its LayoutMarketHotAdapter's dataList and waits until every entry has a sub
 * code. It compares names and order with the BKHY sectors, and each row's leading stock with the
 * member whose change() is highest. It then checks the hs_hot4 list against stocks() and taps the
 * first grid row to check the plate detail intent. The second test taps a header index and checks
 * the name passed on.
 */
package com.welritor.ysj.activity.optional;

import static com.welritor.ysj.activity.optional.MarketTestSupport.change;
import static com.welritor.ysj.activity.optional.MarketTestSupport.data;
import static com.welritor.ysj.activity.optional.MarketTestSupport.lastClose;
import static com.welritor.ysj.activity.optional.MarketTestSupport.market;
import static com.welritor.ysj.activity.optional.MarketTestSupport.names;
import static com.welritor.ysj.activity.optional.MarketTestSupport.numbers;
import static com.welritor.ysj.activity.optional.MarketTestSupport.rows;
import static com.welritor.ysj.activity.optional.MarketTestSupport.sorted;
import static com.welritor.ysj.activity.optional.MarketTestSupport.stocks;
import static com.welritor.ysj.activity.optional.MarketTestSupport.texts;
import static com.welritor.ysj.activity.optional.MarketTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;
import com.welritor.ysj.adapter.optional.LayoutMarketHotAdapter;
import com.welritor.ysj.base.entity.MarketHotEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The A-share overview, its sector cards with their leading stocks and the gainers card. */
@RunWith(RobolectricTestRunner.class)
public class MarketHsTest {

    @BeforeClass
    public static void servers() throws Exception {
        MarketTestSupport.startServers();
    }

    @After
    public void finish() throws Exception {
        MarketTestSupport.finish();
    }

    @Test
    public void industriesLeadersAndGainers() throws Exception {
        // Lets each sector's member codes be resolved to full instrument records below; every
        // member code must be present here.
        Map<String, JsonObject> byObj = new HashMap<>();
        for (JsonObject in : data("quote", "instruments")) {
            byObj.put(in.get("obj").getAsString(), in);
        }
        List<JsonObject> industries = new ArrayList<>();
        for (JsonObject s : data("quote", "sectors")) {
            if (s.get("kind").getAsString().equals("BKHY")) {
                industries.add(s);
            }
        }
        MainActivity main = market(0);

        View card = main.findViewById(R.id.hs_hot1);
        RecyclerView grid = card.findViewById(R.id.fragment_gridview);
        waitUntil("the industries with their leading stocks", () -> {
            List<MarketHotEntity> shown = ((LayoutMarketHotAdapter) grid.getAdapter()).dataList;
            // Size alone is not enough: the leader assertions below read each row's top name and
            // price, so every entry must also have a non-null getSubCode.
            return shown.size() == industries.size() && shown.stream().allMatch(e -> e.getSubCode() != null);
        });
        assertEquals("热门行业", ((TextView) card.findViewById(R.id.fragment_title)).getText().toString());
        List<View> rows = rows(grid);
        assertEquals(new HashSet<>(names(industries)), new HashSet<>(texts(rows, R.id.item_name)));
        assertTrue(sorted(numbers(texts(rows, R.id.item_zhangfu)), false));
        for (View row : rows) {
            String name = ((TextView) row.findViewById(R.id.item_name)).getText().toString();
            // The row's sector is found by name, then the member with the highest change() is
            // kept. The comparison is strict, so on a tie the earlier member stays; for example,
            // changes 1.2, 3.4 and 3.4 pick the second member. A sector with no members leaves
            // lead null.
            JsonObject lead = null;
            for (JsonObject s : industries) {
                if (s.get("name").getAsString().equals(name)) {
                    for (JsonElement m : s.getAsJsonArray("members")) {
                        JsonObject member = byObj.get(m.getAsString());
                        lead = lead == null || change(member) > change(lead) ? member : lead;
                    }
                }
            }
            assertEquals(lead.get("name").getAsString(), ((TextView) row.findViewById(R.id.item_top_name)).getText().toString());
            // The shown price is the leader's last close as lastClose formats it, compared as
            // text.
            assertEquals(lastClose(lead), ((TextView) row.findViewById(R.id.item_top_price)).getText().toString());
        }

        ListView gainers = main.findViewById(R.id.hs_hot4).findViewById(R.id.fragment_listview);
        waitUntil("the gainers", () -> gainers.getAdapter().getCount() > 0);
        // As a set, the gainers card must show every fixture stock from stocks(), none missing and
        // none extra.
        assertEquals(new HashSet<>(names(stocks())), new HashSet<>(texts(rows(gainers), R.id.item_name)));
        assertTrue(sorted(numbers(texts(rows(gainers), R.id.item_zhangfu)), false));

        // rows still holds the grid rows read earlier; the tapped first row is the top of the
        // sorted sectors, and its name must arrive as StockName.
        rows.get(0).performClick();
        Intent plate = shadowOf(main).getNextStartedActivity();
        assertEquals(PlateIndustryDetailActivity.class.getName(), plate.getComponent().getClassName());
        assertEquals(((TextView) rows.get(0).findViewById(R.id.item_name)).getText().toString(), plate.getStringExtra("StockName"));
    }

    @Test
    public void aHeaderIndexOpensWithItsName() throws Exception {
        MainActivity main = market(0);
        View header = main.findViewById(R.id.hs_top);
        TextView name = header.findViewById(R.id.market_name2);
        // The second header name must be filled before its container is tapped, since the intent's
        // name is compared with that text.
        waitUntil("the header indices", () -> name.getText().length() > 0);
        header.findViewById(R.id.stock_linear02).performClick();
        Intent index = shadowOf(main).getNextStartedActivity();
        assertEquals(StockIndexDetailActivity.class.getName(), index.getComponent().getClassName());
        assertEquals(name.getText().toString(), index.getStringExtra("StockName"));
    }
}
