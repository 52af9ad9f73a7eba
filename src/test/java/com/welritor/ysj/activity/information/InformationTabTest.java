/*
 * Drives the information tab end to end under Robolectric. setUp seeds news and operation-site
 * rows through AVObject saves, builds StartActivity and then MainActivity, and clicks the
 * information tab. Each test finds fragments by walking the fragment-manager tree, forces a
 * RecyclerView to lay out, and reads each row as its visible texts joined by "|", then checks the
 * feeds, pages, started intents and saved collection rows. Background work runs inline and the
 * main looper is drained with idle(), so every step has finished before its assertion; tearDown
 * clears the scheduler hook, the store and the Realm watchlist.
 */
package com.welritor.ysj.activity.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LeanStore;
import com.avos.avoscloud.LogInCallback;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;
import com.welritor.ysj.activity.StartActivity;
import com.welritor.ysj.activity.myself.LoginActivity;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.entity.realm.OptionalStock;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The information tab over the LeanCloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InformationTabTest {

    /**
     * Built in setUp; fragment lookups and started-intent checks go through it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Routing the IO scheduler to trampoline runs the app's Schedulers.io() work synchronously
        // on the caller; without it, query results could arrive after the assertions. It must be
        // set before any activity is built.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        LeanStore.reset();
        // Ten rows alternate categories: an even i goes to 钱坤研究所 and an odd i to 金银资讯, and each is
        // published i minutes after a fixed base. So i=4 is 钱坤研究所 and i=3 is 金银资讯, and 新闻10 is the
        // newest.
        for (int i = 1; i <= 10; i++) {
            news(i % 2 == 0 ? "钱坤研究所" : "金银资讯", "新闻" + i, "http://news.example/" + i + ".html", i, null, null);
        }
        // A third category, published later than all ten at minute 11, so it would head any feed
        // that did not filter by category.
        news("其他", "别类", "http://news.example/x.html", 11, null, null);
        // Operation-site rows keyed by sn: ZX feeds the banner, ZX-GG the image ad and ZX-WZ the
        // text ad, whose text comes from desc with an empty title.
        site("ZX", "横幅", "http://banner.example/1.html", "");
        site("ZX-GG", "图片广告", "http://ad.example/gg.html", "");
        site("ZX-WZ", "", "http://ad.example/wz.html", "文字广告");
        // StartActivity is set up and idled before MainActivity, so whatever it posts has run
        // before the main screen exists.
        Robolectric.buildActivity(StartActivity.class).setup();
        idle();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click plus idle loads the featured fragment, which every test reads.
        main.findViewById(R.id.main_tab_information).performClick();
        idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        LeanStore.reset();
        Realm.getDefaultInstance().executeTransaction(r -> r.delete(OptionalStock.class));
    }

    @Test
    public void featuredFeedShowsBothCategoriesNewestFirstWithBannerAndAds() {
        // Reads the title bar's visible texts in layout order.
        assertEquals("消息|精选|要闻|搜索", texts(main.findViewById(R.id.rellay_title)));
        RecyclerView list = featuredList();
        List<String> titles = new ArrayList<>();
        // Only rows whose text starts with 新闻 are kept, and the title is taken as the first "|"
        // segment, so ad rows drop out. The expected order mixes both categories by descending
        // publish time.
        for (int i = 0; i < list.getChildCount(); i++) {
            String text = texts(list.getChildAt(i));
            if (text.startsWith("新闻")) {
                titles.add(text.split("\\|")[0]);
            }
        }
        assertEquals(Arrays.asList("新闻10", "新闻9", "新闻8", "新闻7", "新闻6", "新闻5", "新闻4", "新闻3", "新闻2", "新闻1"), titles);
        // the ads (an image, a text) are put in between
        assertTrue(list.getChildCount() > 10);

        BGABanner banner = fragment(FeaturedInforFragment.class).getView().findViewById(R.id.card_banner);
        // One ZX row gives one banner item. Clicking it starts WebViewActivity with that row's url
        // and status 0.
        assertEquals(1, banner.getItemCount());
        banner.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://banner.example/1.html", intent.getStringExtra("url"));
        assertEquals(0, intent.getIntExtra("status", -1));
    }

    /** The banner's page has no bottom bar, so no share or collect; the close button closes it. */
    @Test
    public void bannerPageHidesTheBottomBarAndCloses() {
        BGABanner banner = fragment(FeaturedInforFragment.class).getView().findViewById(R.id.card_banner);
        banner.getChildAt(0).performClick();
        // Robolectric records the started intent without launching it, so the activity is built
        // from that intent by hand.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertFalse(web.findViewById(R.id.bottom_share).isShown());
        assertFalse(web.findViewById(R.id.bottom_collect).isShown());
        web.findViewById(R.id.title_close).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void headlinesListOneCategoryATab() {
        // The second radio switches to headlines, where each ViewPager page holds one category.
        // Page 0 shows the even-numbered 钱坤研究所 rows newest first, and page 1 the odd ones.
        main.findViewById(R.id.information_radio2).performClick();
        idle();
        ViewPager pager = fragment(ImportantNewsFragment.class).getView().findViewById(R.id.viewPager);
        assertEquals("钱坤研究所", pager.getAdapter().getPageTitle(0));
        assertEquals("新闻10|新闻8|新闻6|新闻4|新闻2", headlineTitles(pager, 0));
        // The idle after paging lets the second page's fragment run its query before it is read.
        pager.setCurrentItem(1);
        idle();
        assertEquals("新闻9|新闻7|新闻5|新闻3|新闻1", headlineTitles(pager, 1));
    }

    @Test
    public void articleOpensWithTheUrlAndParametersTheCodeBuilds() {
        // A login comes first because plain links are reloaded with the current user's session
        // token, objectId, username and phone appended.
        logIn();
        WebViewActivity web = openArticle("新闻10");
        Intent intent = web.getIntent();
        assertEquals("http://news.example/10.html", intent.getStringExtra("url"));
        assertEquals(1, intent.getIntExtra("status", -1));
        // After the page, the last URL loaded into the WebView is the font-scale script call, not
        // the article.
        WebView webView = web.findViewById(R.id.webview_main_web);
        // the standard font size is applied after the page
        assertEquals("javascript:scaleH5(2)", shadowOf(webView).getLastLoadedUrl());

        // a stock link in the page adds it to the watchlist; a plain link is loaded with the user's parameters
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://cjs/stockadd?code=SH600000&name=浦发银行&st=0");
        // The stock link comes first, so the plain link then carries codeStr with that stock. The
        // expected query order is session_token, userObjectId, username, mobilePhone, version
        // prefixed by "v", os, then codeStr.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://news.example/next.html");
        AVUser user = AVUser.getCurrentUser();
        assertEquals("http://news.example/next.html?session_token=" + user.getSessionToken() + "&userObjectId=" + user.getObjectId()
                + "&username=reader&mobilePhone=13800000000&version=v" + versionName(web) + "&os=android&codeStr=[SH600000]",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pictureNewsShowsEachPictureWithItsCaption() {
        // Four images keyed "1" to "4", each with a caption. The caption reads index/count, three
        // spaces, then the text, so moving to page 2 (zero-based) shows 3/4 with 图3.
        Map<String, String> images = new HashMap<>();
        Map<String, String> descs = new HashMap<>();
        for (int i = 1; i <= 4; i++) {
            images.put(String.valueOf(i), "http://img.example/" + i + ".png");
            descs.put(String.valueOf(i), "图" + i);
        }
        // Minute 20 makes this the newest row, so it is child 0 of the feed.
        news("金银资讯", "图集", "", 20, images, descs);
        // onRefresh re-queries, so rows saved after setUp appear.
        fragment(FeaturedInforFragment.class).onRefresh();
        idle();
        View row = featuredList().getChildAt(0);
        assertTrue(texts(row).contains("4图"));
        row.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), intent.getComponent().getClassName());

        ShowImageActivity show = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        assertEquals("返回", texts((View) show.findViewById(R.id.title_back).getParent()));
        TextView caption = show.findViewById(R.id.content_str);
        assertEquals("1/4   图1", caption.getText().toString());
        ((ViewPager) show.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        idle();
        assertEquals("3/4   图3", caption.getText().toString());
    }

    /** A row of a type the feed does not know, and a picture set without pictures, still show their titles. */
    @Test
    public void unknownTypesAndEmptyPictureSetsShowTheirTitles() {
        // news() has already saved the row. put plus a second save rewrites inforType: ZX-XX is a
        // type the feed has no case for, and ZX-DT is given no images.
        AVObject unknown = news("金银资讯", "新类", "http://news.example/n.html", 20, null, null);
        unknown.put("inforType", "ZX-XX");
        save(unknown);
        AVObject empty = news("金银资讯", "空图集", "", 21, null, null);
        empty.put("inforType", "ZX-DT");
        save(empty);
        fragment(FeaturedInforFragment.class).onRefresh();
        idle();
        String feed = texts(featuredList());
        assertTrue(feed.contains("空图集") && feed.contains("新类"));
    }

    @Test
    public void bookmarkIsStoredAndShareGoesToTheShareSheet() {
        logIn();
        WebViewActivity web = openArticle("新闻9");
        // The objectId extra is what the collection row's collectObjectId must equal.
        String articleId = web.getIntent().getStringExtra("objectId");
        web.findViewById(R.id.bottom_collect).performClick();
        idle();
        // getCreatedFromResId shows the icon was switched to the collected drawable.
        assertEquals(R.mipmap.icon_article_collect_yes, shadowOf(((ImageView) web.findViewById(R.id.collect_image)).getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList(articleId), collected());

        // A second click toggles it off. collected() counts only status 1 rows, so it returns
        // nothing whether the row was deleted or re-saved with another status.
        web.findViewById(R.id.bottom_collect).performClick();
        idle();
        assertEquals(0, collected().size());

        web.findViewById(R.id.bottom_share).performClick();
        // The share popup is reached through the application shadow. The wechat option starts a
        // chooser, and the intent inside it carries the title and the url on two lines.
        PopupWindow share = shadowOf(web.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.share_wechat).performClick();
        Intent chooser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("新闻9\nhttp://news.example/9.html", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bookmarkingPicturesWhileLoggedOutLeadsToLogin() {
        Map<String, String> images = new HashMap<>();
        images.put("1", "http://img.example/1.png");
        // reset drops the setUp rows, banner and ads included, and any user, so the picture set is
        // the only feed row and nobody is logged in.
        LeanStore.reset();
        news("金银资讯", "图集", "", 20, images, null);
        fragment(FeaturedInforFragment.class).onRefresh();
        idle();
        featuredList().getChildAt(0).performClick();
        ShowImageActivity show = Robolectric.buildActivity(ShowImageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        show.findViewById(R.id.bottom_collect).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());
        assertNull(AVUser.getCurrentUser());
        // The logged-out click must not write a collection row.
        assertEquals(0, AVQuery.getQuery("A_DxtMyCollection").find().size());
    }

    @Test
    public void bookmarkingAnArticleWhileLoggedOutJumpsToLogin() {
        // No logIn here, so there is no current user.
        WebViewActivity web = openArticle("新闻8");
        web.findViewById(R.id.bottom_collect).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    private static void idle() {
        // Runs every task queued on the main looper, including callbacks posted by saves and
        // queries.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AVObject save(AVObject object) {
        // The callback is empty; the idle below lets the save finish before returning. The object
        // is returned so callers can change it and save again.
        object.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
            }
        });
        idle();
        return object;
    }

    /**
     * minute offsets publishTime from a fixed base, so a larger minute is newer. categories holds
     * a one-item list of the same type. images and descs are stored only when non-null, so a row
     * can have no picture fields at all.
     */
    private static AVObject news(String type, String title, String url, int minute, Map<String, String> images, Map<String, String> descs) {
        AVObject row = new AVObject("A_DxtInformation");
        row.put("categoriesType", type);
        row.put("categories", Arrays.asList(type));
        row.put("title", title);
        row.put("summary", "");
        row.put("url", url);
        row.put("publishTime", new Date(1700000000000L + minute * 60000L));
        if (images != null) {
            row.put("images", images);
        }
        if (descs != null) {
            row.put("imageDescs", descs);
        }
        return save(row);
    }

    /**
     * Every site row is enabled (isDisable 0), on platform app, with an empty thumbnail.
     */
    private static void site(String sn, String title, String url, String desc) {
        AVObject row = new AVObject("A_DxtOperationSite");
        row.put("isDisable", 0);
        row.put("platform", "app");
        row.put("sn", sn);
        row.put("title", title);
        row.put("thumbnail", "");
        row.put("url", url);
        row.put("desc", desc);
        save(row);
    }

    /**
     * The user is saved first so the login has an account to match. The assertion fails the test
     * at once if the login left no current user.
     */
    private static void logIn() {
        AVUser user = new AVUser();
        user.put("username", "reader");
        user.put("password", "secret");
        user.put("mobilePhoneNumber", "13800000000");
        save(user);
        AVUser.logInInBackground("reader", "secret", new LogInCallback<AVUser>() {
            @Override
            public void done(AVUser user, AVException e) {
            }
        });
        idle();
        assertNotNull(AVUser.getCurrentUser());
    }

    /** What the collection list (我的收藏) queries: the user's collected information rows. */
    private static List<String> collected() {
        // The filters are the current user's objectId, collectType information and status 1. A
        // logged-in user is required, since getCurrentUser() is dereferenced.
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtMyCollection");
        query.whereEqualTo("userObjectId", AVUser.getCurrentUser().getObjectId());
        query.whereContainedIn("collectType", Arrays.asList("information"));
        query.whereEqualTo("status", 1);
        List<String> ids = new ArrayList<>();
        for (AVObject row : query.find()) {
            ids.add(row.getString("collectObjectId"));
        }
        return ids;
    }

    private WebViewActivity openArticle(String title) {
        RecyclerView list = featuredList();
        // Matching title plus "|" keeps 新闻1 from matching 新闻10. Every match is clicked, and only
        // the next started intent is used.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).startsWith(title + "|")) {
                list.getChildAt(i).performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static String versionName(WebViewActivity web) {
        try {
            // The app's versionName builds the expected version parameter. Any lookup failure
            // becomes an AssertionError, so the test fails instead of erroring.
            return web.getPackageManager().getPackageInfo(web.getPackageName(), 0).versionName;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T fragment(Class<T> type) {
        // A breadth-first walk: child fragments are appended while the index advances, so nested
        // fragments are searched after their parents, and the first match in that order is
        // returned.
        List<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return (T) all.get(i);
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private RecyclerView featuredList() {
        return laidOut(fragment(FeaturedInforFragment.class).getView().findViewById(R.id.recyclerView));
    }

    private String headlineTitles(ViewPager pager, int page) {
        // The page's fragment comes from the adapter's getItem, and its own RecyclerView is laid
        // out before reading.
        Fragment det = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        RecyclerView list = laidOut(det.getView().findViewById(R.id.recyclerView));
        StringBuilder titles = new StringBuilder();
        // an ad row may land anywhere, even last: only the news rows are read
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row whose first visible text is empty adds nothing. Each title is prefixed with
            // "|" and substring(1) drops the leading one, so rows 新闻10, an image ad and 新闻8 give
            // "|新闻10|新闻8" and then "新闻10|新闻8".
            String title = texts(list.getChildAt(i)).split("\\|")[0];
            titles.append(title.isEmpty() ? "" : "|" + title);
        }
        return titles.substring(1);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // The width is fixed and exact while the height is unspecified, so the list measures to
        // the height its rows need. layout then binds those rows as children that the tests can
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The visible texts of a view, joined by "|". */
    private static String texts(View view) {
        // A hidden view returns empty for itself and its whole subtree, so texts that aren't shown
        // never appear.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView's own text is returned without looking further.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = texts(((ViewGroup) view).getChildAt(i));
                if (!child.isEmpty()) {
                    // Empty children are skipped and "|" goes only between non-empty texts, so
                    // children "A", "" and "B" give "A|B".
                    text.append(text.length() == 0 ? "" : "|").append(child);
                }
            }
        }
        return text.toString();
    }
}
