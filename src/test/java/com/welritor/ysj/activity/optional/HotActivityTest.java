/*
 * Drives HotActivity under Robolectric and checks each tab's list against the sector records in
 * the shared fixture data. The first test taps the hs_hot2 card's title on market(0) and launches
 * HotActivity from the recorded intent. It checks the first tab, then switches with radio1 and
 * finds the new list in the second fragment. The second test sends a ChoicePosition of 5 and
 * expects no tab and no fragment. Servers start once per class, and MarketTestSupport.finish runs
 * after every test.
 */
package com.welritor.ysj.activity.optional;

import static com.welritor.ysj.activity.optional.MarketTestSupport.data;
import static com.welritor.ysj.activity.optional.MarketTestSupport.market;
import static com.welritor.ysj.activity.optional.MarketTestSupport.names;
import static com.welritor.ysj.activity.optional.MarketTestSupport.numbers;
import static com.welritor.ysj.activity.optional.MarketTestSupport.rows;
import static com.welritor.ysj.activity.optional.MarketTestSupport.sorted;
import static com.welritor.ysj.activity.optional.MarketTestSupport.texts;
import static com.welritor.ysj.activity.optional.MarketTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sector rankings (industry, concept, theme), opened from an overview card's title. */
@RunWith(RobolectricTestRunner.class)
public class HotActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        MarketTestSupport.startServers();
    }

    @After
    public void finish() throws Exception {
        MarketTestSupport.finish();
    }

    /**
     * Keeps the sector records whose kind string equals the argument exactly and returns their
     * names through names(...); an unmatched kind gives an empty list, so the set comparisons
     * below would then expect an empty tab.
     */
    private static List<String> sectors(String kind) throws Exception {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : data("quote", "sectors")) {
            if (s.get("kind").getAsString().equals(kind)) {
                out.add(s);
            }
        }
        return names(out);
    }

    @Test
    public void conceptsThenIndustries() throws Exception {
        MainActivity main = market(0);
        // Robolectric only records the start request a click makes, so the intent is read back and
        // the activity is started by hand.
        main.findViewById(R.id.hs_hot2).findViewById(R.id.fragment_title).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // A ChoicePosition of 1 must leave radio2 checked, so the tab index and the radio id's
        // number differ by one.
        assertEquals(1, intent.getIntExtra("ChoicePosition", -1));
        HotActivity hot = MarketTestSupport.start(HotActivity.class, intent);
        assertTrue(((RadioButton) hot.findViewById(R.id.radio2)).isChecked());

        ListView concepts = hot.findViewById(R.id.fragment_list_view);
        // A row count alone is not enough: the wait also requires that no row's item_top_name is
        // empty before the names are read.
        waitUntil("the concepts", () -> concepts.getAdapter().getCount() > 0
                && !texts(rows(concepts), R.id.item_top_name).contains(""));
        // Sets ignore order, which the sorted check on the next line covers; duplicates in either
        // list go unnoticed here.
        assertEquals(new HashSet<>(sectors("BKGN")), new HashSet<>(texts(rows(concepts), R.id.item_name)));
        assertTrue(sorted(numbers(texts(rows(concepts), R.id.item_zhangfu)), false));

        hot.findViewById(R.id.radio1).performClick();
        // The radio1 tap adds a second fragment rather than replacing the first, so the wait needs
        // exactly two fragments and a non-empty list in the one at index 1.
        waitUntil("the industries", () -> hot.getSupportFragmentManager().getFragments().size() == 2
                && ((ListView) hot.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.fragment_list_view)).getAdapter().getCount() > 0);
        ListView industries = hot.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.fragment_list_view);
        assertEquals(new HashSet<>(sectors("BKHY")), new HashSet<>(texts(rows(industries), R.id.item_name)));
        assertTrue(sorted(numbers(texts(rows(industries), R.id.item_zhangfu)), false));
    }

    /** A tab number out of range (the code checks 0 to 2) opens the screen on no tab rather than failing. */
    @Test
    public void unknownTabShowsNone() throws Exception {
        // 5 lies outside the 0 to 2 the screen accepts, and the intent is built directly rather
        // than through a card tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotActivity.class).putExtra("ChoicePosition", 5);
        HotActivity hot = MarketTestSupport.start(HotActivity.class, intent);
        assertFalse(((RadioButton) hot.findViewById(R.id.radio1)).isChecked());
        assertTrue(hot.getSupportFragmentManager().getFragments().isEmpty());
    }
}
