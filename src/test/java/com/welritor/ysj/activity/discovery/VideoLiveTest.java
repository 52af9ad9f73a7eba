/*
 * Drives the video-live screens end to end under Robolectric, with rows seeded straight into
 * LeanStore rather than through the UI. setUp gives every test the same fixture: two lecture-hall
 * lives with their courses and one VIP live, all dated within the current month through day(). A
 * test clicks a view, then calls follow(), which takes the Intent that click queued, asserts its
 * target class and builds that activity, so screens are reached in the order a user would reach
 * them. idle() drains the main looper so queued work finishes, and laidOut() forces lists through
 * measure and layout before their rows are read.
 */
package com.welritor.ysj.activity.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LeanStore;
import com.avos.avoscloud.LogInCallback;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.card.ProductCardFragment;
import com.welritor.ysj.activity.myself.LoginActivity;
import com.welritor.ysj.base.utils.DimensionUtil;
import com.welritor.ysj.dialog.AlertAccessDialog;
import com.welritor.ysj.utils.StartUtils;
import com.welritor.ysj.widget.VideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** Video live, lecture hall, VIP courses, playback and expert strategies. */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveTest {

    /**
     * objectIds of the morning hall live and the VIP live, reassigned in setUp before each test;
     * hallList() picks its tab by morning, and the hub test's grant row names vip.
     */
    private String morning, vip;

    /**
     * Runs once for the whole class, before the first setUp, so StandInServer is started a single
     * time rather than per test.
     */
    @BeforeClass
    public static void servers() throws Exception {
        StandInServer.start();
    }

    /** Two hall lives (the morning one's newest course has no video), a VIP live and their courses. */
    @Before
    public void setUp() throws Exception {
        // Clearing the store and logging out makes every test start from the same rows with no
        // current user; tests that need a user call logIn() themselves.
        LeanStore.reset();
        AVUser.logOut();
        // isClass 2 puts a live on the hall card: the hub test sets it to 1 on every hall live,
        // and the card then shows no rows. order 2, against the noon live's 1, lists the morning
        // live first, as hubShowsCardsAndGatesTheVipList asserts.
        morning = save("A_DxtLive", "dtmc", "早盘讲堂", "isClass", 2, "order", 2, "startTime", day(1), "endTime", day(1));
        String noon = save("A_DxtLive", "dtmc", "午盘讲堂", "isClass", 2, "order", 1, "startTime", day(1), "endTime", day(1));
        // The courses are dated day 1, 3 and 5, so the newest-first list reads 周五课, 周三课, 周一课, and
        // the date test can keep days 1 to 3 while dropping only the day-5 course.
        course(morning, "周一课", 1, "http://vod.example/1.m3u8");
        course(morning, "周三课", 3, "http://vod.example/3.m3u8");
        // The null m3u8 leaves the morning live's newest course with no video, which
        // videoUrlReachesThePlayer expects to end in the 视频不存在 toast.
        course(morning, "周五课", 5, null);
        course(noon, "午间课", 2, "http://vod.example/noon.m3u8");
        // The courseList entry on the VIP live supplies the course names on the hub's VIP card;
        // the A_DxtCourse row below, linked by liveObjectId, is what VIPCourseListActivity lists.
        vip = save("A_DxtVideoLive", "dtmc", "黄金屋", "courseList", List.of(map("courseName", "VIP一", "courseObjectId", "c1")));
        course(vip, "VIP课", 4, null);
    }

    /**
     * EventBus.getDefault() is one bus for the whole process, so unregistering here keeps a
     * registration made for this test's application from carrying into the next test.
     */
    @After
    public void unregisterApplication() {
        EventBus.getDefault().unregister(RuntimeEnvironment.getApplication());
    }

    /** The hub's cards; the VIP list opens only with a grant (refused: the access dialog). */
    @Test
    public void hubShowsCardsAndGatesTheVipList() throws Exception {
        VideoLiveListActivity hub = hub();
        assertEquals(Arrays.asList("早盘讲堂", "午盘讲堂"), texts(list(hub, R.id.investment_hall_linear), R.id.investment_hall_title));
        View vipCard = hub.findViewById(R.id.live_list_linear);
        assertEquals("黄金屋", ((TextView) vipCard.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(List.of("VIP一"), texts(vipCard.findViewById(R.id.recyclerView), R.id.course_name));

        // The user is logged in but has no A_DxtUserAccess row yet, so the title click must raise
        // AlertAccessDialog and start nothing; nextStarted() returns null when no Intent is
        // queued.
        logIn();
        vipCard.findViewById(R.id.card_title).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertAccessDialog);
        assertNull(nextStarted());

        // A grant row that pairs the current user's objectId with the VIP live's objectId is
        // enough for the same click to open VIPCourseListActivity.
        save("A_DxtUserAccess", "userObjectId", AVUser.getCurrentUser().getObjectId(), "liveObjectId", vip);
        vipCard.findViewById(R.id.card_title).performClick();
        idle();
        VIPCourseListActivity list = follow(VIPCourseListActivity.class);
        assertEquals("黄金屋", ((TextView) list.findViewById(R.id.title_text)).getText().toString());
        assertEquals(List.of("VIP课"), texts(list.findViewById(R.id.video_public_list), R.id.cctv_grid_title));

        // a refresh after the hall lives are gone: the hall card empties, the VIP card is held once
        for (Map<String, Object> live : LeanStore.select("A_DxtLive", r -> true)) {
            // Only isClass is written; saving with the row's own objectId updates that field of
            // the existing row, so every hall live leaves the value 2 that the hall card needs.
            LeanStore.save("A_DxtLive", (String) live.get("objectId"), map("isClass", 1));
        }
        // onRefresh is called directly instead of through a pull gesture; the counts below check
        // that it empties the hall list and adds no second ProductCardFragment for the VIP card.
        hub.onRefresh();
        idle();
        assertEquals(0, ((RecyclerView) hub.findViewById(R.id.investment_hall_linear).findViewById(R.id.recyclerView)).getChildCount());
        assertEquals(1, hub.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ProductCardFragment).count());
    }

    /** The hall title opens one tab per live; a picked date range narrows the course list. */
    @Test
    public void lectureHallNarrowsByDate() {
        // hallList() returns the morning live's tab, so only its three courses appear, newest
        // first.
        InvestmentHallListFragment first = hallList();
        RecyclerView courses = first.getView().findViewById(R.id.video_public_list);
        assertEquals(Arrays.asList("周五课", "周三课", "周一课"), texts(courses, R.id.cctv_grid_title));
        // a cell's time lies within it, under the cover and the other texts
        View cell = courses.getChildAt(0);
        View time = cell.findViewById(R.id.cctv_grid_time);
        assertTrue(time.getRight() <= cell.getWidth() && time.getBottom() <= cell.getHeight());

        first.getView().findViewById(R.id.video_public_time).performClick();
        DatePickActivity pick = follow(DatePickActivity.class);
        RecyclerView picker = pick.findViewById(R.id.date_pick_view);
        // The picker has to be laid out before findViewHolderForAdapterPosition can return a
        // holder; the month at the last adapter position is the one tapped below.
        laidOut(picker);
        View month = picker.findViewHolderForAdapterPosition(picker.getAdapter().getItemCount() - 1).itemView;
        // The later day is tapped first; afterwards the list keeps the day-1 and day-3 courses and
        // drops the day-5 one, so the range covers days 1 through 3.
        tapDay(month, 3);
        tapDay(month, 1);
        pick.findViewById(R.id.save_date_btn).performClick();
        idle();
        assertEquals(Arrays.asList("周三课", "周一课"), texts(courses, R.id.cctv_grid_title));
    }

    /** 播放量最高 orders by plays; a teacher chosen in the teacher window narrows the list. */
    @Test
    public void lectureHallSortsByPlaysAndFiltersByTeacher() throws AVException {
        String li = save("A_DxtTeacher", "name", "李老师", "type", "1", "isDisable", 0);
        // clickNumber 9 and 5, against the fixture's 0 on the day-5 course, fix the play order
        // 周一课, 周三课, 周五课. Only 周一课 gets a mainTeacher entry carrying this teacher's objectId, so
        // filtering by the teacher leaves that course alone.
        LeanStore.save("A_DxtCourse", courseId("周一课"), map("clickNumber", 9, "mainTeacher", List.of(map("teacherObjectId", li, "teacherName", "李老师"))));
        LeanStore.save("A_DxtCourse", courseId("周三课"), map("clickNumber", 5));
        InvestmentHallListFragment first = hallList();
        RecyclerView courses = first.getView().findViewById(R.id.video_public_list);

        first.getView().findViewById(R.id.video_public_filter).performClick();
        // The filter window's second row is chosen; the assertion below shows that it orders by
        // clickNumber, highest first.
        popupList().getChildAt(1).performClick();
        idle();
        assertEquals(Arrays.asList("周一课", "周三课", "周五课"), texts(courses, R.id.cctv_grid_title));

        TextView teacher = first.getView().findViewById(R.id.video_public_teacher);
        teacher.performClick();
        // The teacher window's second row holds the teacher saved above; choosing it also puts the
        // name on the teacher button.
        popupList().getChildAt(1).findViewById(R.id.teacher_name).performClick();
        idle();
        assertEquals("李老师", teacher.getText().toString());
        assertEquals(List.of("周一课"), texts(courses, R.id.cctv_grid_title));
    }

    /** A hall course opens by its own id; a related video switches the page to that course. */
    @Test
    public void courseOpensByItsIdAndRelatedVideoSwitches() {
        // The hall tab lists newest first, so row 1 is the day-3 course; the detail title 周三课
        // shows that a course opens by its own id and not by its live's newest course.
        laidOut(hallList().getView().findViewById(R.id.video_public_list)).getChildAt(1).performClick();
        assertEquals("周三课", ((TextView) follow(VideoLiveDetailActivity.class).findViewById(R.id.title_text)).getText().toString());

        // Hub row 0 is the morning live, whose detail page opens on that live's newest course.
        list(hub(), R.id.investment_hall_linear).getChildAt(0).performClick();
        VideoLiveDetailActivity detail = follow(VideoLiveDetailActivity.class);
        RecyclerView related = null;
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RelatedVideoFragment) {
                // The related list sits inside RelatedVideoFragment; with no such fragment,
                // related stays null and the reads below throw a NullPointerException.
                related = laidOut(fragment.getView().findViewById(R.id.recyclerView));
            }
        }
        // a row shows the first teacher of the course's list and its views
        assertEquals("讲师: 王老师 0", ((TextView) related.getChildAt(2).findViewById(R.id.cctv_linear_teacher)).getText() + " "
                + ((TextView) related.getChildAt(2).findViewById(R.id.cctv_linear_views)).getText());
        // Related row 2 switches the page on the same activity object: the title read from detail
        // becomes 周一课 without a new activity being followed.
        related.getChildAt(2).performClick();
        idle();
        assertEquals("周一课", ((TextView) detail.findViewById(R.id.title_text)).getText().toString());
        // After video_back_img is clicked, the player is read from live_video_container; its
        // videoPath field, read by reflection, must be the day-1 course's URL.
        detail.findViewById(R.id.video_back_img).performClick();
        VideoView player = (VideoView) detail.getSupportFragmentManager().findFragmentById(R.id.live_video_container);
        assertEquals("http://vod.example/1.m3u8", ReflectionHelpers.getField(player.getView().findViewById(R.id.video_view), "videoPath"));
    }

    /** Over a playing course, 播放 shows the control bar inside the player's frame; it pauses and goes full screen. */
    @Test
    public void theControlBarShowsInsideThePlayer() {
        // Hub row 1 is the noon live, whose only course has a video URL, so a player comes up.
        list(hub(), R.id.investment_hall_linear).getChildAt(1).performClick();
        VideoLiveDetailActivity detail = follow(VideoLiveDetailActivity.class);
        detail.findViewById(R.id.video_back_img).performClick();
        // idleFor moves the main looper's clock forward five seconds and runs every task due
        // within that time before the control image is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        VideoView player = (VideoView) detail.getSupportFragmentManager().findFragmentById(R.id.live_video_container);
        ImageView pause = player.getView().findViewById(R.id.video_control_btn);
        player.getView().findViewById(R.id.video_control_img).performClick();
        idle();
        View frame = detail.findViewById(R.id.live_video_container);
        // The pause button's parent is the control bar. Its bottom equals the frame's height and
        // its height is under half of it, so the bar sits at the foot of the player and inside its
        // frame.
        View bar = (View) pause.getParent();
        assertTrue(bar.isShown());
        assertEquals(frame.getHeight(), player.getView().getHeight());
        assertEquals(frame.getHeight(), bar.getBottom());
        assertTrue(bar.getHeight() > 0 && bar.getHeight() < frame.getHeight() / 2);

        pause.performClick();
        assertFalse(player.isPlaying());
        // After the tap the player reports it is not playing, and the button's art is the drawable
        // created from video_pause_btn.
        assertEquals(R.mipmap.video_pause_btn, shadowOf(pause.getDrawable()).getCreatedFromResId());
        player.getView().findViewById(R.id.video_orientation_btn).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
    }

    /** On a course's page a logged-in user collects and likes it; each button shows its new state's art and count. */
    @Test
    public void aCourseIsCollectedAndLiked() throws AVException {
        logIn();
        list(hub(), R.id.investment_hall_linear).getChildAt(1).performClick();
        VideoLiveDetailActivity detail = follow(VideoLiveDetailActivity.class);
        ImageView collect = detail.findViewById(R.id.live_course_collect_btn);
        ImageView like = detail.findViewById(R.id.live_course_like_btn);
        // The collect art starts as course_collect_no; one click on each container switches both
        // buttons to their yes art and each count to 1, which the "1 1" string checks.
        assertEquals(R.mipmap.course_collect_no, shadowOf(collect.getDrawable()).getCreatedFromResId());
        detail.findViewById(R.id.live_course_collect_linear).performClick();
        detail.findViewById(R.id.live_course_like_linear).performClick();
        idle();
        assertEquals(R.mipmap.course_collect_yes, shadowOf(collect.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.course_like_yes, shadowOf(like.getDrawable()).getCreatedFromResId());
        assertEquals("1 1", ((TextView) detail.findViewById(R.id.live_course_collect_num)).getText() + " "
                + ((TextView) detail.findViewById(R.id.live_course_like_num)).getText());

        // the shared link opens this course
        detail.findViewById(R.id.live_course_share_linear).performClick();
        // The share window is the latest popup the application showed; its share_wechat entry
        // starts an activity whose Intent wraps the send Intent in EXTRA_INTENT.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_wechat).performClick();
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The text must hold objectId= with the noon course's id followed by &, so the match
        // covers the whole id and not a prefix of a longer one.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("objectId=" + courseId("午间课") + "&"));
    }

    /** A hall live plays its newest course's URL from A_DxtGetVideoUrl; a course without video only shows the error. */
    @Test
    public void videoUrlReachesThePlayer() {
        VideoLiveListActivity hub = hub();
        list(hub, R.id.investment_hall_linear).getChildAt(1).performClick();
        VideoLiveDetailActivity detail = follow(VideoLiveDetailActivity.class);
        // The noon live's newest and only course gives the page its title.
        assertEquals("午间课", ((TextView) detail.findViewById(R.id.title_text)).getText().toString());
        detail.findViewById(R.id.video_back_img).performClick();
        VideoView player = (VideoView) detail.getSupportFragmentManager().findFragmentById(R.id.live_video_container);
        View view = player.getView().findViewById(R.id.video_view);
        assertEquals("http://vod.example/noon.m3u8", ReflectionHelpers.getField(view, "videoPath"));
        // The player starts playing as soon as the URL reaches it, with no separate play tap.
        assertTrue(player.isPlaying());

        // Row 0 is the morning live, whose newest course was saved with a null m3u8; the page
        // shows the toast and leaves live_video_container without a fragment.
        list(hub, R.id.investment_hall_linear).getChildAt(0).performClick();
        detail = follow(VideoLiveDetailActivity.class);
        assertEquals("视频不存在", ShadowToast.getTextOfLatestToast());
        assertNull(detail.getSupportFragmentManager().findFragmentById(R.id.live_video_container));
    }

    /** One newest strategy per recommended teacher; my subscriptions list only the followed teacher. */
    @Test
    public void expertListAndMySubscriptions() throws Exception {
        for (String name : Arrays.asList("王老师", "李老师")) {
            // Both teachers are marked recommend "0". order 2 lists the first teacher ahead of the
            // second, as the name assertion below expects.
            String teacher = save("A_DxtTeacher", "name", name, "recommend", "0", "order", name.equals("王老师") ? 2 : 1);
            for (int i = 1; i <= 2; i++) {
                // Each teacher gets strategies dated day 1 and day 2, and only the day-2 one has
                // pcType 5. The list shows one row per teacher, and both rows read 调整.
                save("A_DxtTeacherStrategy", "teacherObjectId", teacher, "teacherName", name, "breed", "白银", "breedDm", "Ag(T+D)",
                        "RsDateTime", day(i), "operation", name + i, "pcType", i == 2 ? 5 : 0, "dkd", 2);
            }
        }
        // experts(false) is the full expert list; experts(true) is the current user's
        // subscriptions.
        ExpertStrategyListActivity list = experts(false);
        assertEquals(Arrays.asList("王老师", "李老师"), texts(list(list, R.id.recyclerView), R.id.myself_subscribe_name));
        assertEquals(Arrays.asList("调整", "调整"), texts(list(list, R.id.recyclerView), R.id.myself_subscribe_status));

        // logged out, my subscriptions are empty
        assertEquals(View.VISIBLE, experts(true).findViewById(R.id.layout_no_data).getVisibility());
        logIn();
        String li = (String) LeanStore.select("A_DxtTeacher", r -> "李老师".equals(r.get("name"))).get(0).get("objectId");
        // The A_DxtAttention row ties the current user to the second teacher and carries operation
        // 中线; the Intent opened from that row passes both on as extras.
        save("A_DxtAttention", "userObjectId", AVUser.getCurrentUser().getObjectId(), "toTeacherObjectId", li, "operation", "中线");
        list = experts(true);
        assertEquals(List.of("李老师"), texts(list(list, R.id.recyclerView), R.id.myself_subscribe_name));
        assertEquals(List.of("已订阅"), texts(list(list, R.id.recyclerView), R.id.subscribe_btn));
        list(list, R.id.recyclerView).getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(li, intent.getStringExtra("teacherObjectId"));
        assertEquals("中线", intent.getStringExtra("operation"));
    }

    /** +订阅 leads a logged-out user to login; logged in it saves, then deletes, the A_DxtAttention row. */
    @Test
    public void subscribeButtonFollowsAndUnfollows() throws Exception {
        String wang = save("A_DxtTeacher", "name", "王老师", "recommend", "0");
        save("A_DxtTeacherStrategy", "teacherObjectId", wang, "teacherName", "王老师", "breed", "白银", "breedDm", "Ag(T+D)",
                "RsDateTime", day(1), "operation", "王1", "pcType", 5, "dkd", 2);
        // Logged out, the subscribe button starts LoginActivity instead of writing a row.
        list(experts(false), R.id.recyclerView).getChildAt(0).findViewById(R.id.subscribe_btn).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        logIn();
        TextView button = list(experts(false), R.id.recyclerView).getChildAt(0).findViewById(R.id.subscribe_btn);
        // Each click toggles the subscription. The first click saves an A_DxtAttention row for
        // this user and teacher, and the button reads 已订阅; the second click deletes the row, and
        // the label returns to +订阅.
        button.performClick();
        idle();
        assertEquals("已订阅", button.getText().toString());
        List<Map<String, Object>> rows = LeanStore.select("A_DxtAttention", r -> true);
        assertEquals(AVUser.getCurrentUser().getObjectId(), rows.get(0).get("userObjectId"));
        assertEquals(wang, rows.get(0).get("toTeacherObjectId"));
        button.performClick();
        idle();
        assertEquals("+订阅", button.getText().toString());
        assertEquals(0, LeanStore.select("A_DxtAttention", r -> true).size());
    }

    /** The hotline button shows above the rows; pulling up loads the next page, a single last row too. */
    @Test
    public void strategyDetailShowsTheHotlineAndLoadsMore() throws Exception {
        String teacher = save("A_DxtTeacher", "name", "王老师", "recommend", "0");
        // There are eleven records, dated day 1 to 11 of the month, more than the first load
        // shows.
        for (int i = 1; i <= 11; i++) {
            save("A_DxtZbhdHdjlmx", "teacherObjectId", teacher, "teacherName", "王老师", "breed", "黄金", "breedDm", "Au(T+D)",
                    "RsDateTime", day(i), "jcTime", day(i), "pcTime", day(i), "pcType", 0, "dkd", 1, "jccw", 10.0, "jcPoint", 4000.0);
        }
        ExpertStrategyDetailActivity detail = strategy(teacher);
        assertTrue(detail.findViewById(R.id.get_permission_btn).isShown());
        // After the first load only 9 rows are in the history list; the pull-up below brings it to
        // 10.
        assertEquals(9, list(detail, R.id.history_subscribe_list).getChildCount());
        View spring = detail.findViewById(R.id.springView);
        // Down at y 1000, moves to 900 and then to 100, and up at 100: a 900 px upward drag at x
        // 10, dispatched through springView.
        for (int[] event : new int[][]{{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            spring.dispatchTouchEvent(MotionEvent.obtain(0, 0, event[0], 10, event[1], 0));
        }
        idle();
        assertEquals(10, list(detail, R.id.history_subscribe_list).getChildCount());
    }

    /** Without a teacher grant the P&L and advice stay hidden behind the hotline button. */
    @Test
    public void strategyDetailHidesGatedPartsWithoutGrant() throws Exception {
        String teacher = save("A_DxtTeacher", "name", "王老师", "recommend", "0");
        // The record with i 3 is the newest and has pcType 10; it goes to the latest list, and the
        // other two go to history, which the count of 2 below checks.
        for (int i = 1; i <= 3; i++) {
            save("A_DxtZbhdHdjlmx", "teacherObjectId", teacher, "teacherName", "王老师", "breed", "黄金", "breedDm", "Au(T+D)",
                    "RsDateTime", day(i), "jcTime", day(i), "pcTime", day(i), "pcType", i == 3 ? 10 : 0, "dkd", 1, "jccw", 10.0,
                    "jcPoint", 4000.0, "pcPoint", 4040.0, "desc", "逢低做多" + i);
        }
        // The user is logged in but has no A_DxtUserAccess row for this teacher yet, so the gated
        // parts must stay hidden.
        logIn();
        ExpertStrategyDetailActivity detail = strategy(teacher);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.get_permission_btn).getVisibility());
        View latest = list(detail, R.id.latest_subscribe_list).getChildAt(0);
        assertEquals(View.INVISIBLE, latest.findViewById(R.id.pcyk).getVisibility());
        assertEquals(View.INVISIBLE, latest.findViewById(R.id.expert_advice).getVisibility());
        assertEquals(View.VISIBLE, latest.findViewById(R.id.advice_access_img).getVisibility());
        assertEquals(2, list(detail, R.id.history_subscribe_list).getChildCount());

        // A grant row keyed by teacherObjectId is read when a new detail activity is built. That
        // activity hides the hotline button and shows the newest record's desc and pcyk.
        save("A_DxtUserAccess", "userObjectId", AVUser.getCurrentUser().getObjectId(), "teacherObjectId", teacher);
        detail = strategy(teacher);
        assertEquals(View.GONE, detail.findViewById(R.id.get_permission_btn).getVisibility());
        latest = list(detail, R.id.latest_subscribe_list).getChildAt(0);
        assertEquals("逢低做多3", ((TextView) latest.findViewById(R.id.expert_advice)).getText().toString());
        assertEquals(View.VISIBLE, latest.findViewById(R.id.expert_advice).getVisibility());
        assertEquals("9090.91", ((TextView) latest.findViewById(R.id.pcyk)).getText().toString());
    }

    // ---- navigation and data

    /** The hub, by the discovery menu's 视频直播 jump (DiscoveryFragment is not in the build yet). */
    private static VideoLiveListActivity hub() {
        // StartUtils.startAct gets a bare Robolectric Activity as the launching context, along
        // with the menu label; follow() then asserts that the queued Intent targets
        // VideoLiveListActivity.
        StartUtils.startAct(Robolectric.buildActivity(Activity.class).setup().get(), "视频直播");
        return follow(VideoLiveListActivity.class);
    }

    /** The lecture hall's tab of the morning live, from the hall card's title. */
    private InvestmentHallListFragment hallList() {
        hub().findViewById(R.id.investment_hall_linear).findViewById(R.id.card_title).performClick();
        for (Fragment fragment : follow(InvestmentHallDetailActivity.class).getSupportFragmentManager().getFragments()) {
            // Tabs are told apart by their liveObjectId argument, not by their position in the
            // pager.
            if (fragment instanceof InvestmentHallListFragment && morning.equals(fragment.getArguments().getString("liveObjectId"))) {
                return (InvestmentHallListFragment) fragment;
            }
        }
        throw new AssertionError("no tab of the morning live");
    }

    /** The list of the filter or teacher window last shown. */
    private static RecyclerView popupList() {
        // The filter window and the teacher window both use video_filter_list; the list is laid
        // out so that its rows exist before getChildAt is called.
        return laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.video_filter_list));
    }

    private static String courseId(String name) {
        // Takes the first row whose courseName matches; get(0) throws IndexOutOfBoundsException
        // when no course has that name.
        return (String) LeanStore.select("A_DxtCourse", r -> name.equals(r.get("courseName"))).get(0).get("objectId");
    }

    /** The expert list (专家策略), or my subscriptions; its queries run on an io thread. */
    private static ExpertStrategyListActivity experts(boolean attention) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertStrategyListActivity.class).putExtra("isAttention", attention);
        ExpertStrategyListActivity list = Robolectric.buildActivity(ExpertStrategyListActivity.class, intent).setup().get();
        // Twenty rounds of a 20 ms sleep followed by a main-looper drain, about 400 ms in all,
        // give the background queries time to finish and post their results before the activity is
        // returned.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            idle();
        }
        return list;
    }

    private static ExpertStrategyDetailActivity strategy(String teacher) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertStrategyDetailActivity.class).putExtra("teacherObjectId", teacher);
        ExpertStrategyDetailActivity detail = Robolectric.buildActivity(ExpertStrategyDetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    private static void logIn() throws AVException {
        // A _User row with these credentials is saved before logInInBackground runs; the callback
        // is empty because the tests read AVUser.getCurrentUser() instead.
        save("_User", "username", "viewer", "password", "secret");
        AVUser.logInInBackground("viewer", "secret", new LogInCallback<AVUser>() {
            @Override
            public void done(AVUser user, AVException e) {
            }
        });
        // Draining the main looper lets the login complete before callers ask for the current
        // user's objectId.
        idle();
    }

    private static void course(String live, String name, int day, String m3u8) throws AVException {
        // live is stored as a map holding liveObjectId, which is how the tests link courses to a
        // live. Every course starts at 0 clicks and 0 collects, with one mainTeacher entry named
        // 王老师 that the related rows display; m3u8 may be null.
        save("A_DxtCourse", "live", map("liveObjectId", live), "courseName", name, "beginTime", day(day), "m3u8", m3u8,
                "convId", "room", "courseStatus", "10", "clickNumber", 0, "collectNumber", 0, "mainTeacher", List.of(map("teacherName", "王老师")));
    }

    /** Midday of that day of the current month. */
    private static Date day(int day) {
        Calendar c = Calendar.getInstance();
        // Only the year and month come from now, so all fixture dates share the current month.
        // GregorianCalendar is lenient by default, so a day past the month's length rolls into the
        // next month.
        return new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), day, 12, 0).getTime();
    }

    /** Taps a day in the month view of SimpleMonthAdapter: a 7-column grid under two title rows. */
    private static void tapDay(View month, int day) {
        Calendar c = Calendar.getInstance();
        // Cell index counted from the grid's first cell. Example: if the 1st falls on a Wednesday,
        // DAY_OF_WEEK is 4, so day 3 gives 4 - 1 + 3 - 1 = 5, which is column 5 of row 0.
        int index = new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1).get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float x = month.getWidth() / 7f * (index % 7 + 0.5f);
        // x is the centre of the column: a seventh of the width times (column + 0.5). y skips 72
        // dp of title rows, then goes to the middle of the 48 dp grid row, so index 5 gives 72 dp
        // + 24 dp.
        float y = DimensionUtil.dip2px(month.getContext(), 72) + (index / 7 + 0.5f) * DimensionUtil.dip2px(month.getContext(), 48);
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String save(String className, Object... keyValues) throws AVException {
        // A null id creates a new row; its generated objectId is returned so that other rows can
        // refer to it.
        return (String) LeanStore.save(className, null, map(keyValues)).get("objectId");
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        // Arguments alternate key then value. An odd count throws ArrayIndexOutOfBoundsException,
        // a non-String key throws ClassCastException, and a repeated key keeps its last value.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted() {
        // Removes the Intent from the application's queue, so each started activity is seen once;
        // returns null when none is pending.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the exact Intent the app started, so its extras reach
        // onCreate. setup() takes it through create, start and resume, and idle() then runs
        // whatever it posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static RecyclerView list(Activity activity, int id) {
        View view = activity.findViewById(id);
        // The id may name the RecyclerView itself or a container that holds one under
        // recyclerView.
        return laidOut(view instanceof RecyclerView ? (RecyclerView) view : view.findViewById(R.id.recyclerView));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // The width is fixed at 1080 px and the height capped at 10000 px. RecyclerView creates
        // row views only during layout, so without this getChildCount would be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The text of one view in each row of a list. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        laidOut(list);
        // Only attached children are read, so rows beyond the height cap are not counted; each row
        // must hold a TextView under id.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
