/*
 * Drives SearchStockActivity through its two keyboards without touch events by calling each
 * KeyboardView's action listener directly, and reads the result list's adapter. setUp resets the
 * Realm through OptionalTests.start, which also fills the code table that searches match against,
 * then creates the activity; tearDown destroys it. The tests cover typing a code and pinyin
 * initials, adding and removing through a row's icon, and the history shown for empty text with
 * its clearing footer. They also cover a search with no match and the keyboard layout on a fixed
 * screen size.
 */
package com.welritor.ysj.activity.optional;

import static com.welritor.ysj.activity.optional.OptionalTests.watchlist;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.base.entity.realm.StockCodeIndex;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Search with the app's keyboard and history, add / remove from the search list; the codes come from the quote stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchStockActivityTest {

    private Realm realm;
    private ActivityController<SearchStockActivity> controller;
    private SearchStockActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        realm = OptionalTests.start();
        controller = Robolectric.buildActivity(SearchStockActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.stock_list_view);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** Presses keys of the keyboard view (right) or the left one (600, 601, 000, 002, 300). */
    private void keys(int view, int... codes) {
        // The listener is fetched by reflection and onKey is called with null key codes, so a key
        // press runs without laying out or touching the keyboard.
        KeyboardView.OnKeyboardActionListener listener =
                ReflectionHelpers.callInstanceMethod(activity.findViewById(view), "getOnKeyboardActionListener");
        for (int code : codes) {
            listener.onKey(code, null);
        }
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Null items, such as a footer added without data, are skipped, so only stock rows are
            // listed, each as code, space, name.
            if (item != null) {
                rows.add(((StockCodeIndex) item).getStockCode() + " " + ((StockCodeIndex) item).getStockName());
            }
        }
        return rows;
    }

    /** Taps the add / remove icon of a result row. */
    private void tapIcon(int position) {
        // A fresh row view is built for the position and its add_stock icon clicked, so the tap
        // works whether or not the list has laid that row out.
        list.getAdapter().getView(position, null, list).findViewById(R.id.add_stock).performClick();
    }

    /** On a 720x1280 screen the keyboard stays at the bottom under a long list, its left board beside the numeric one. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void everyKeyShowsUnderALongList() {
        // The qualifiers give 360x640 dp at xhdpi, two pixels per dp, so the screen is 720x1280
        // px; a single 6 matches enough codes for at least five rows.
        keys(R.id.keyboard_view, '6');
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rows().size() >= 5);
        KeyboardView board = activity.findViewById(R.id.keyboard_view);
        View left = activity.findViewById(R.id.left_keyboard_view);
        int[] at = new int[2];
        board.getLocationInWindow(at);
        // The board's bottom in window coordinates must not pass the decor view's height, so no
        // key row is cut off at the screen's edge.
        assertTrue(at[1] + board.getHeight() <= activity.getWindow().getDecorView().getHeight());
        assertTrue(list.getBottom() <= ((View) board.getParent()).getTop());
        assertEquals(left.getTop(), board.getTop());
        assertTrue(left.getRight() <= board.getLeft());
        // Each key's right and bottom edges must fit within the board's own width and height, so
        // no key is clipped inside the board.
        for (Keyboard.Key key : board.getKeyboard().getKeys()) {
            assertTrue(key.label + " shows", key.x + key.width <= board.getWidth() && key.y + key.height <= board.getHeight());
        }
    }

    @Test
    public void searchByCodeAndByPinyinAddsToTheWatchlist() {
        keys(R.id.left_keyboard_view, 600);
        keys(R.id.keyboard_view, '1', '0', '1');
        // The 600 key on the left board types the three-digit prefix, so three more digits make a
        // full six-digit code.
        assertEquals("600101", ((TextView) activity.findViewById(R.id.stock_edit_text)).getText().toString());
        assertEquals(Arrays.asList("SH600101 东方酒业"), rows());
        tapIcon(0);

        // -3 is Keyboard.KEYCODE_CANCEL, which empties the text here before the letters are typed;
        // the letters are pinyin initials matched against the code table.
        keys(R.id.keyboard_view, -3, 4789, 'N', 'S', 'J', 'Y');
        assertEquals(Arrays.asList("SZ000404 南山酒业"), rows());
        tapIcon(0);
        // The watchlist keeps the order in which the icons were tapped.
        assertEquals(Arrays.asList("SH600101", "SZ000404"), watchlist(realm));

        // a row opens its detail screen and goes into the history, shown when the text is empty
        shadowOf(list).performItemClick(0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.welritor.ysj.activity.optional.MarketOneDetailActivity", detail.getComponent().getClassName());
        assertEquals("SZ000404", detail.getStringExtra("StockCode"));
        keys(R.id.keyboard_view, -3);
        // The history holds only the stock that was opened, not the ones added to the watchlist.
        assertEquals(Arrays.asList("SZ000404 南山酒业"), rows());
        assertEquals(1, list.getFooterViewsCount());
    }

    @Test
    public void theHistoryFooterClearsTheHistory() {
        keys(R.id.left_keyboard_view, 600);
        keys(R.id.keyboard_view, '1', '0', '1');
        shadowOf(list).performItemClick(0);
        keys(R.id.keyboard_view, -3);
        // Position 1 is the footer, right after the single history row; getView builds it through
        // the list's adapter.
        ViewGroup footer = (ViewGroup) list.getAdapter().getView(1, null, list);
        assertEquals("清除历史记录", ((TextView) footer.getChildAt(0)).getText().toString());
        footer.performClick();
        assertEquals(Arrays.asList(), rows());
        assertEquals(0, list.getFooterViewsCount());
    }

    @Test
    public void theSearchListRemovesAStockOfTheWatchlist() {
        keys(R.id.left_keyboard_view, 600);
        keys(R.id.keyboard_view, '1', '0', '1');
        tapIcon(0);
        assertEquals(Arrays.asList("SH600101"), watchlist(realm));
        // The row's flag is true after the add, and that is what makes the second tap remove the
        // stock instead of adding it again.
        assertTrue(((StockCodeIndex) list.getAdapter().getItem(0)).getOptionalStock());

        tapIcon(0);
        assertEquals(Arrays.asList(), watchlist(realm));
    }

    @Test
    public void aSearchWithNoMatchShowsNothingAndAddsNothing() {
        keys(R.id.keyboard_view, '9', '9', '9', '9', '9');
        assertEquals(Arrays.asList(), rows());
        // No clear-history footer is added when the text is not empty, even to an empty result
        // list.
        assertEquals(0, list.getFooterViewsCount());
        assertEquals(Arrays.asList(), watchlist(realm));
    }
}
