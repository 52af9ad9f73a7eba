/*
 * Checks the gold list fragment on market page 1 against the gold fixture instruments, and its
 * three headline numbers against the quote fixture. It first waits until Realm holds as many
 * TDStockCodeIndex rows as the fixture has gold instruments, because the list reads the contract
 * list from there. It then waits for the rows and headlines and compares each row's first value to
 * lastClose of the instrument named on it. Finally it re-sorts by tapping gb_zhangdiefu3 and taps
 * the first row to check the detail intent.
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
import com.welritor.ysj.activity.optional.layout.MarketGoldFragment;
import com.welritor.ysj.base.entity.realm.TDStockCodeIndex;

import io.realm.Realm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gold TD list from the TD stand-in, sortable, with the overseas headline quotes. */
@RunWith(RobolectricTestRunner.class)
public class MarketGoldTest {

    @BeforeClass
    public static void servers() throws Exception {
        MarketTestSupport.startServers();
    }

    @After
    public void finish() throws Exception {
        MarketTestSupport.finish();
    }

    @Test
    public void goldListAndHeadlines() throws Exception {
        // Keyed by display name because rows show names; two instruments sharing a name would
        // leave only the later one here.
        Map<String, JsonObject> gold = new HashMap<>();
        for (JsonObject in : data("gold", "instruments")) {
            gold.put(in.get("name").getAsString(), in);
        }
        // Maps each quote instrument's obj to its last close as lastClose formats it, so the
        // headline texts compare as strings.
        Map<String, String> headline = new HashMap<>();
        for (JsonObject in : data("quote", "instruments")) {
            headline.put(in.get("obj").getAsString(), lastClose(in));
        }
        // The Application loads the contract list at start; the list screen reads it.
        waitUntil("the contract list", () -> Realm.getDefaultInstance().where(TDStockCodeIndex.class).count() == gold.size());
        MainActivity main = market(1);
        View page = fragment(main.getSupportFragmentManager(), MarketGoldFragment.class).getView();
        ListView list = page.findViewById(R.id.gold_scroll_list);
        // Both conditions are needed because the assertions read the rows and the headlines; only
        // home_hot_number3 is waited on, so number1 and number2 must be filled no later than it.
        waitUntil("the quotes", () -> rows(list).size() == gold.size()
                && ((TextView) page.findViewById(R.id.home_hot_number3)).getText().length() > 0);
        List<View> rows = rows(list);
        for (View row : rows) {
            JsonObject in = gold.get(((TextView) row.findViewById(R.id.item_name_tv)).getText().toString());
            // Exact string equality, so a row must format the close the same way lastClose does.
            assertEquals(lastClose(in), ((TextView) row.findViewById(R.id.item1_tv)).getText().toString());
        }
        // Before any tap the rows are in the order sorted(..., true) accepts by item1_tv.
        assertTrue(sorted(numbers(texts(rows, R.id.item1_tv)), true));
        assertEquals(Arrays.asList(headline.get("GIDINIW"), headline.get("GIhf_GC"), headline.get("GIhf_SI")),
                Arrays.asList(((TextView) page.findViewById(R.id.home_hot_number1)).getText().toString(),
                        ((TextView) page.findViewById(R.id.home_hot_number2)).getText().toString(),
                        ((TextView) page.findViewById(R.id.home_hot_number3)).getText().toString()));

        page.findViewById(R.id.gb_zhangdiefu3).performClick();
        // The re-ordering by item3_tv is not immediate, so the check is retried until the false
        // order holds.
        waitUntil("the list by change", () -> sorted(numbers(texts(rows(list), R.id.item3_tv)), false));

        View first = rows(list).get(0);
        first.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TDMarketOneDetailActivity.class.getName(), intent.getComponent().getClassName());
        // StockCode carries the instrument's obj, looked up through the first row's name, not the
        // name itself.
        assertEquals(gold.get(((TextView) first.findViewById(R.id.item_name_tv)).getText().toString()).get("obj").getAsString(),
                intent.getStringExtra("StockCode"));
    }
}
