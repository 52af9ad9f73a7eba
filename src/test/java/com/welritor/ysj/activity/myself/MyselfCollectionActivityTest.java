/*
 * Checks that an article collected through CollectionUtil appears in the 'my' tab's collection
 * screen. An A_DxtInformation row is stored first and its objectId kept. Tapping the collection
 * entry while logged out opens the log-in screen instead. The user is then logged in directly and
 * the collection is added with type "information". The test checks the list row, the click-through
 * to the article, and the type filter popup, where switching to video leaves an empty list.
 */
package com.welritor.ysj.activity.myself;

import static com.welritor.ysj.activity.myself.MyselfTests.myTab;
import static com.welritor.ysj.activity.myself.MyselfTests.next;
import static com.welritor.ysj.activity.myself.MyselfTests.tap;
import static com.welritor.ysj.activity.myself.MyselfTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.avos.avoscloud.LeanStore;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;
import com.welritor.ysj.base.utils.CollectionUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** An article collected elsewhere (CollectionUtil, as the article screens do) shows under 我的收藏, by type. */
@RunWith(RobolectricTestRunner.class)
public class MyselfCollectionActivityTest {

    @Test
    public void aCollectionMadeElsewhereShows() throws Exception {
        MyselfTests.seedUser();
        Map<String, Object> row = new HashMap<>();
        row.put("title", "收藏的文章");
        row.put("thumbnail", "");
        row.put("url", "http://www.app-site.example/article/1.html");
        row.put("publishTime", new Date(1714552200000L));
        row.put("categories", Arrays.asList("要闻"));
        // save returns the stored row, whose generated objectId identifies the article to collect.
        String articleId = (String) LeanStore.save("A_DxtInformation", null, row).get("objectId");

        MainActivity main = myTab().get();
        tap(main, R.id.myself_collection_relative);
        // While logged out, the collection entry leads to LoginActivity; the test only confirms
        // this and then logs in through MyselfTests.
        next(LoginActivity.class);
        MyselfTests.logIn();
        // The callback does nothing; the test relies on the idle() call that follows before
        // opening the screen.
        CollectionUtil.addCollection(null, articleId, "information", (rows, e) -> {
        });
        MyselfTests.idle();
        tap(main, R.id.myself_collection_relative);
        MyselfCollectionActivity collection = next(MyselfCollectionActivity.class);

        RecyclerView list = collection.findViewById(R.id.collection_infor_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // The view holder is created with the adapter's own view type for position 0 rather than a
        // fixed one.
        RecyclerView.ViewHolder item = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(item, 0);
        assertEquals("收藏的文章", ((TextView) item.itemView.findViewById(R.id.collection_infor_title)).getText().toString());
        // publishTime is stored as a Date and is shown formatted down to the second.
        assertEquals("2024-05-01 08:30:00", ((TextView) item.itemView.findViewById(R.id.collection_infor_time)).getText().toString());
        assertEquals("全部收藏", text(collection, R.id.myself_collection_title1));
        item.itemView.performClick();
        // Clicking the row starts an activity whose "url" extra is the stored article url.
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://www.app-site.example/article/1.html", article.getStringExtra("url"));

        tap(collection, R.id.myself_collection_title);
        // The filter popup is a private field, so it is read by reflection.
        PopupWindow filter = ReflectionHelpers.getField(collection, "dropDownWindow");
        assertTrue(filter.isShowing());
        // The information option shows its count of collected articles, which is one here.
        assertEquals("资讯(1)", ((TextView) filter.getContentView().findViewById(R.id.collection_infor)).getText().toString());
        filter.getContentView().findViewById(R.id.collection_video).performClick();
        MyselfTests.idle();
        assertEquals("视频", text(collection, R.id.myself_collection_title1));
        // Only an information item was collected, so choosing video empties the list and shows the
        // empty view.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, collection.findViewById(R.id.my_collection_null).getVisibility());
    }
}
