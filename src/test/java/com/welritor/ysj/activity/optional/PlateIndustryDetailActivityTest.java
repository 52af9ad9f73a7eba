/*
 * Opens the market overview and taps the first industry card whose sector has more than one
 * member. It then checks the started PlateIndustryDetailActivity against quote data that the test
 * reads itself through MarketTestSupport.data. The servers start once for the class, and
 * MarketTestSupport.finish runs after each test. Expected rows come from that JSON: members sorted
 * by last close, descending, for the first screen, then by change once the second column header is
 * tapped. Tapping a member must start MarketOneDetailActivity for the stock at that position.
 */
package com.welritor.ysj.activity.optional;

import static com.welritor.ysj.activity.optional.MarketTestSupport.change;
import static com.welritor.ysj.activity.optional.MarketTestSupport.data;
import static com.welritor.ysj.activity.optional.MarketTestSupport.lastClose;
import static com.welritor.ysj.activity.optional.MarketTestSupport.market;
import static com.welritor.ysj.activity.optional.MarketTestSupport.rows;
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

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A sector's detail, opened from its card on the overview, with its member stocks sortable by column. */
@RunWith(RobolectricTestRunner.class)
public class PlateIndustryDetailActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        MarketTestSupport.startServers();
    }

    @After
    public void finish() throws Exception {
        MarketTestSupport.finish();
    }

    @Test
    public void sectorOpensWithItsStocks() throws Exception {
        // Instruments are keyed by their obj value because a sector's members array lists those
        // values.
        Map<String, JsonObject> byObj = new HashMap<>();
        for (JsonObject in : data("quote", "instruments")) {
            byObj.put(in.get("obj").getAsString(), in);
        }
        Map<String, JsonObject> sectors = new HashMap<>();
        for (JsonObject s : data("quote", "sectors")) {
            sectors.put(s.get("name").getAsString(), s);
        }
        MainActivity main = market(0);
        RecyclerView grid = main.findViewById(R.id.hs_hot1).findViewById(R.id.fragment_gridview);
        waitUntil("the industries", () -> grid.getAdapter().getItemCount() > 0);
        View row = null;
        for (View r : rows(grid)) {
            String name = ((TextView) r.findViewById(R.id.item_name)).getText().toString();
            // Only the first matching row is kept: once row is set, the condition stays false.
            // Sectors with a single member are passed over so the sort checks have at least two
            // rows to order.
            row = row == null && sectors.get(name).getAsJsonArray("members").size() > 1 ? r : row;
        }
        row.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The StockName extra carries the sector name, so the expected sector comes from the
        // Intent the card actually started, not from the row text read above.
        JsonObject sector = sectors.get(intent.getStringExtra("StockName"));
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement m : sector.getAsJsonArray("members")) {
            members.add(byObj.get(m.getAsString()));
        }
        PlateIndustryDetailActivity detail = MarketTestSupport.start(PlateIndustryDetailActivity.class, intent);

        ListView list = detail.findViewById(R.id.plate_industry_detail_list);
        // Waiting on the row count and the title together makes sure the member reply and the
        // header have both arrived before anything is compared.
        waitUntil("the member stocks", () -> list.getAdapter().getCount() == members.size()
                && ((TextView) detail.findViewById(R.id.title_text)).getText().length() > 0);
        assertEquals(sector.get("name").getAsString(), ((TextView) detail.findViewById(R.id.title_text)).getText().toString());
        assertTrue(Double.parseDouble(((TextView) detail.findViewById(R.id.plate_industry_detail_number)).getText().toString()) > 0);
        // Sorted descending by the parsed close: closes of 12.30 and 9.50 put the 12.30 stock
        // first, where plain string order would put 9.50 first.
        members.sort(Comparator.comparing((JsonObject m) -> Double.parseDouble(lastClose(m))).reversed());
        assertEquals(members.stream().map(m -> m.get("name").getAsString()).collect(Collectors.toList()),
                texts(rows(list), R.id.scrolltable_title_name_tv));
        assertEquals(members.stream().map(m -> lastClose(m)).collect(Collectors.toList()),
                texts(rows(list), R.id.scrolltable_data_filed1_tv));

        detail.findViewById(R.id.plate_industry_title_t2).performClick();
        // List.sort is stable, so members with equal change keep the close order from the previous
        // sort.
        members.sort(Comparator.comparing((JsonObject m) -> change(m)).reversed());
        List<String> byChange = members.stream().map(m -> m.get("name").getAsString()).collect(Collectors.toList());
        // The re-sort after the header tap is awaited rather than asserted at once, so a list that
        // updates on a later looper pass still passes.
        waitUntil("the stocks by change", () -> byChange.equals(texts(rows(list), R.id.scrolltable_title_name_tv)));

        // a member row opens that stock's detail
        shadowOf(list).performItemClick(1);
        // Position 1 is used rather than 0, so the check shows that the tapped row, not just the
        // top one, decides which stock opens.
        Intent stock = shadowOf(detail).getNextStartedActivity();
        assertEquals(MarketOneDetailActivity.class.getName(), stock.getComponent().getClassName());
        assertEquals(byChange.get(1), stock.getStringExtra("StockName"));
    }
}
