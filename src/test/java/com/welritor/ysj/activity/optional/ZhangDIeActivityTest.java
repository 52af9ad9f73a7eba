/*
 * Opens the market screen through MarketTestSupport under Robolectric and clicks the title of the
 * hs_hot4 card, which records an intent. It then starts ZhangDIeActivity with that intent and
 * waits for its first list, then for its second list after the radio2 tab is clicked. Each list
 * must hold exactly the stock names from MarketTestSupport.stocks, with the item_zhangfu column
 * sorted in opposite directions. The servers start once for the class, and
 * MarketTestSupport.finish runs after every test.
 */
package com.welritor.ysj.activity.optional;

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
import android.widget.ListView;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;

import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The top-100 lists of the A shares by change, one each way, opened from the overview's card. */
@RunWith(RobolectricTestRunner.class)
public class ZhangDIeActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once before any test of the class, so all tests share the same running servers.
        MarketTestSupport.startServers();
    }

    @After
    public void finish() throws Exception {
        MarketTestSupport.finish();
    }

    @Test
    public void listsSortedUpAndDown() throws Exception {
        // Read before any screen opens; both lists below must hold exactly these names.
        List<String> stocks = names(stocks());
        MainActivity main = market(0);
        // Under Robolectric the click only records the intent, and nothing opens until the intent
        // is handed to MarketTestSupport.start.
        main.findViewById(R.id.hs_hot4).findViewById(R.id.fragment_title).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ZhangDIeActivity activity = MarketTestSupport.start(ZhangDIeActivity.class, intent);

        ListView up = activity.findViewById(R.id.fragment_list_view);
        waitUntil("the first list", () -> up.getAdapter().getCount() > 0);
        // Compared as sets, so neither order nor duplicates count here; the next line checks the
        // order through the item_zhangfu column.
        assertEquals(new HashSet<>(stocks), new HashSet<>(texts(rows(up), R.id.item_name)));
        assertTrue(sorted(numbers(texts(rows(up), R.id.item_zhangfu)), false));

        activity.findViewById(R.id.radio2).performClick();
        // The checks run in order (fragment count, then the second fragment's view, then its row
        // count), so each one runs only once the one before holds, and no index or null error is
        // thrown while the second fragment is still being built.
        waitUntil("the second list", () -> activity.getSupportFragmentManager().getFragments().size() == 2
                && activity.getSupportFragmentManager().getFragments().get(1).getView() != null
                && ((ListView) activity.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.fragment_list_view)).getAdapter().getCount() > 0);
        ListView down = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.fragment_list_view);
        assertEquals(new HashSet<>(stocks), new HashSet<>(texts(rows(down), R.id.item_name)));
        // The flag is true here and false for the first list, so the two lists must be sorted in
        // opposite directions.
        assertTrue(sorted(numbers(texts(rows(down), R.id.item_zhangfu)), true));
    }
}
