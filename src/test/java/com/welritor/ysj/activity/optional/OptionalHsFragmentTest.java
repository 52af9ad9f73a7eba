/*
 * Checks MainActivity's first screen. With three stocks in the watchlist, the header index and
 * each row must show the expected prices, and taps on the latest price column must order rows
 * highest first, then lowest first. With an empty watchlist, the fixed labels, the column titles
 * and the add prompt must appear. Activities come from MarketTestSupport.start, so its finish()
 * closes them after each test.
 */
package com.welritor.ysj.activity.optional;

import static com.welritor.ysj.activity.optional.OptionalTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's first tab shows the watchlist and the header indices with the quote stand-in's prices. */
@RunWith(RobolectricTestRunner.class)
public class OptionalHsFragmentTest {

    /** The replies on their way are handled before the screen closes, so that none reaches the next test. */
    @After
    public void tearDown() throws InterruptedException {
        MarketTestSupport.finish();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Name, code and latest price of each row. */
    private static List<String> rows(ListView list) {
        // Each row is built anew from the adapter, so the list follows the adapter's current
        // order, e.g. "南山酒业 000404 142.43".
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.scrolltable_title_name_tv) + " " + text(row, R.id.scrolltable_title_code_tv)
                    + " " + text(row, R.id.scrolltable_data_filed2_tv));
        }
        return rows;
    }

    @Test
    public void theWatchlistShowsTheStandInsPricesSortedByTheTappedColumn() throws Exception {
        Realm realm = OptionalTests.start();
        OptionalTests.add(realm, "SZ000404", "南山酒业", "SH600101", "东方酒业", "SH600202", "华信银行");
        // The frame holding the first tab's page; the list, the header index and the prompt are
        // all found under it.
        final View page = MarketTestSupport.start(MainActivity.class, null).findViewById(R.id.main_framelayout);
        final ListView list = page.findViewById(R.id.scroll_list);
        // Waits for all three rows and a non-empty header price, since prices show only after the
        // replies are handled.
        waitFor(() -> list.getAdapter().getCount() == 3 && text(page, R.id.market_price1).length() > 0);
        assertEquals("上证指数 2819.68", text(page, R.id.market_name1) + " " + text(page, R.id.market_price1));
        // before any tap: the watchlist's own order
        assertEquals(Arrays.asList("南山酒业 000404 142.43", "东方酒业 600101 228.78", "华信银行 600202 6.86"), rows(list));
        // the add-stock prompt, with its word, shows only on an empty watchlist
        assertFalse(((View) page.findViewById(R.id.zxtj).getParent()).isShown());

        // 最新: highest first, tapped again lowest first
        page.findViewById(R.id.market_rbtn_zx).performClick();
        // Rows by descending latest price; the second tap must give this list reversed.
        final List<String> highestFirst = Arrays.asList("东方酒业 600101 228.78", "南山酒业 000404 142.43", "华信银行 600202 6.86");
        // rows(list) is rebuilt on every poll until it matches.
        waitFor(() -> rows(list).equals(highestFirst));
        page.findViewById(R.id.market_rbtn_zx).performClick();
        waitFor(() -> rows(list).equals(Arrays.asList(highestFirst.get(2), highestFirst.get(1), highestFirst.get(0))));
    }

    @Test
    public void theFirstScreenReadsTheCodesWords() throws Exception {
        // Nothing is added, so the watchlist starts empty and the prompt checked below must show.
        OptionalTests.start();
        View page = MarketTestSupport.start(MainActivity.class, null).findViewById(R.id.main_framelayout);
        assertEquals("编辑 自选 行情", text(page, R.id.optional_edit_textview) + " " + text(page, R.id.optional_main_radiobutton)
                + " " + text(page, R.id.optional_market_radiobutton));
        // the column titles, in the order of the sort keys the taps send
        ViewGroup header = (ViewGroup) ((ViewGroup) page.findViewById(R.id.header_scrollView)).getChildAt(0);
        // The titles of the header row's children, read in layout order.
        List<String> columns = new ArrayList<>();
        for (int i = 0; i < header.getChildCount(); i++) {
            columns.add(((TextView) header.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("涨幅", "最新", "涨跌", "5分钟涨幅", "开盘", "最高", "最低", "成交量", "成交额", "换手", "振幅",
                "量比", "市盈", "总市值", "流通市值"), columns);
        // the empty watchlist's prompt and the search button show their words over the placeholder art
        waitFor(() -> page.findViewById(R.id.zxtj).isShown());
        // Both words come from the TextViews laid beside the controls, not from the controls
        // themselves.
        assertEquals("添加自选 搜索", word(page, R.id.zxtj) + " " + word(page, R.id.optional_searchBtn));
    }

    /** The word laid over a control's placeholder art. */
    private static String word(View page, int id) {
        // Child 1 of the control's parent must be a TextView; any other layout fails the cast.
        return ((TextView) ((ViewGroup) page.findViewById(id).getParent()).getChildAt(1)).getText().toString();
    }
}
