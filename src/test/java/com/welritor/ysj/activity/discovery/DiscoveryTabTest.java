/*
 * Exercises the discovery tab and the text live rooms under Robolectric. Each test seeds rows
 * through the LeanCloud SDK into LeanStore, then navigates as a user would: start, the 发现 tab, a
 * menu entry, then an anchor or a room. Access to a room depends on A_DxtUserAccess rows that
 * grant adds for the logged-in user. Rooms are IM conversations opened by a teacher client, and
 * messages are sent with attrs. Every asynchronous SDK call is followed by idle so its callback
 * runs before the next step reads state.
 */
package com.welritor.ysj.activity.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LeanStore;
import com.avos.avoscloud.LogInCallback;
import com.avos.avoscloud.SaveCallback;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.FragmentActivity;
import com.welritor.ysj.activity.MainActivity;
import com.welritor.ysj.activity.StartActivity;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.interfaces.AppConstant;
import com.welritor.ysj.dialog.AlertAccessDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The discovery tab and text live over the LeanCloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTabTest {

    /**
     * Id of the conversation the last liveRoom call created, used to count its stored _Message
     * rows.
     */
    private String convId;

    @Before
    public void setUp() {
        LeanStore.reset();
        // Logging out keeps a current user from carrying over between tests; grant needs logIn
        // first.
        AVUser.logOut();
    }

    /** Banner, menu and the recommended experts, highest order first. */
    @Test
    public void discoveryHomeShowsBannerMenuAndExperts() {
        // One enabled app site becomes the only banner page.
        save(row("A_DxtOperationSite", "sn", "FX", "isDisable", 0, "platform", "app", "title", "横幅",
                "thumbnail", "http://img.example/fx.png", "url", "http://h5.example/fx.html", "version", 1));
        // Six teachers with recommend "0" and orders 1 to 6; the row with recommend "1" below must
        // not appear.
        for (int i = 1; i <= 6; i++) {
            // a teacher without a yield rate is a harmless gap: it shows 0.00%
            save(row("A_DxtTeacher", "name", "老师" + i, "recommend", "0", "order", i, "yieldRate", i == 6 ? "" : i + ".5"));
        }
        // recommend "1" keeps this teacher out even with the highest order, 9.
        save(row("A_DxtTeacher", "name", "不推荐", "recommend", "1", "order", 9, "yieldRate", "1"));
        DiscoveryFragment discovery = openDiscovery();

        assertEquals(Arrays.asList("文字直播", "视频直播", "智能选股", "智能诊股"), rows(discovery.getView().findViewById(R.id.recyclerView)));
        RecyclerView experts = discovery.getView().findViewById(R.id.linlay_card).findViewById(R.id.recyclerView);
        // Highest order first and at most five, so 老师1 with order 1 is cut; a yieldRate of "5.5"
        // shows as 5.50%.
        assertEquals(Arrays.asList("老师6|0.00%", "老师5|5.50%", "老师4|4.50%", "老师3|3.50%", "老师2|2.50%"), rows(experts));
        // Child 1 is 老师5, and its click carries that teacher's objectId.
        experts.getChildAt(1).performClick();
        Intent intent = nextStarted();
        assertEquals(ExpertStrategyDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(LeanStore.select("A_DxtTeacher", r -> "老师5".equals(r.get("name"))).get(0).get("objectId"),
                intent.getStringExtra("teacherObjectId"));

        ViewGroup banner = discovery.getView().findViewById(R.id.card_banner);
        // The banner's list gets an explicit layout so it has a child to click.
        laidOut((RecyclerView) banner.getChildAt(0)).getChildAt(0).findViewById(R.id.banner_image).performClick();
        assertEquals("http://h5.example/fx.html", nextStarted().getStringExtra("url"));
        // Menu rows are found by their label, not their position.
        menu(discovery, "智能诊股");
        intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AppConstant.ZG, intent.getStringExtra("url"));
    }

    /** Hot anchors and room cards; entering a room needs a grant. */
    @Test
    public void textLiveHubEntersOnlyWithAGrant() {
        // Six hot anchors all on convId "c"; the list shows the first five, each with its rank
        // NO.n.
        for (int i = 1; i <= 6; i++) {
            save(row("A_DxtHotTextLiveDistinct", "teacherName", "主播" + i, "honor", "荣誉" + i, "teacherObjectId", "t" + i, "convId", "c"));
        }
        // belongTeacher is an embedded list of maps, and each map becomes one row of the card's
        // teacher list.
        save(row("A_DxtTextLive", "dtmc", "黄金直播室", "belongTeacher", Arrays.asList(
                map("teacherName", "甲", "operation", "短线", "isLive", true), map("teacherName", "乙", "operation", "中线", "isLive", false))));
        logIn("viewer");
        TextLiveMainActivity hub = openTextLive();

        RecyclerView hot = hub.findViewById(R.id.live_hot_list);
        assertEquals(Arrays.asList("主播1|NO.1|荣誉1", "主播2|NO.2|荣誉2", "主播3|NO.3|荣誉3", "主播4|NO.4|荣誉4", "主播5|NO.5|荣誉5"), rows(hot));
        View card = hub.findViewById(R.id.linlay_card);
        assertEquals("黄金直播室", ((TextView) card.findViewById(R.id.main_title_name)).getText().toString());
        assertEquals(Arrays.asList("甲|短线", "乙|中线"), rows(card.findViewById(R.id.layout_product_card_list)));

        // no grant: the refusal shows and nothing opens
        hot.getChildAt(0).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertAccessDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Without a grant the refusal is a dialog on the same screen, and no activity starts.
        assertNull(nextStarted());

        // The grant is keyed by the hot anchor row's own objectId, which is then passed on as
        // liveObjectId.
        String liveId = (String) LeanStore.select("A_DxtHotTextLiveDistinct", r -> "主播1".equals(r.get("teacherName"))).get(0).get("objectId");
        grant("liveObjectId", liveId);
        hot.getChildAt(0).performClick();
        idle();
        Intent intent = nextStarted();
        assertEquals(TextLiveActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(liveId, intent.getStringExtra("liveObjectId"));
        assertEquals("主播1", intent.getStringExtra("teacherName"));

        // a teacher of a room card enters that room
        String roomId = (String) LeanStore.select("A_DxtTextLive", r -> true).get(0).get("objectId");
        grant("liveObjectId", roomId);
        // The card's inner list is laid out by hand before its first child is clicked.
        laidOut(card.findViewById(R.id.layout_product_card_list)).getChildAt(0).performClick();
        idle();
        assertEquals(roomId, nextStarted().getStringExtra("liveObjectId"));
    }

    /** Popular, live-now and room lists, and the lives of one room. */
    @Test
    public void textLiveListsShowPopularLiveNowAndRooms() {
        // Room B has order 1 and room A order 2, yet A lists first below, so rooms sort by order,
        // highest first.
        save(row("A_DxtTextLive", "dtmc", "房间B", "order", 1));
        save(row("A_DxtTextLive", "dtmc", "房间A", "order", 2, "belongTeacher", Arrays.asList(map("teacherName", "甲", "isLive", true))));
        Object roomA = LeanStore.select("A_DxtTextLive", r -> "房间A".equals(r.get("dtmc"))).get(0).get("objectId");
        // This popular row links to room A through liveObjectId; cys 90 shows as the 人气值 value.
        save(row("A_DxtHotTextLive", "dtmc", "房间A", "teacherName", "甲", "cys", 90, "isLive", true, "liveObjectId", roomA));
        save(row("A_DxtTextLiveNow", "dtmc", "房间A", "teacherName", "甲", "cys", 90, "isLive", true));
        save(row("A_DxtTextLiveNow", "dtmc", "房间B", "teacherName", "乙", "cys", 10, "isLive", false));
        openTextLive().findViewById(R.id.layout_live_on).performClick();
        TextPopularLiveActivity lists = follow(TextPopularLiveActivity.class);

        assertEquals("正在直播", ((TextView) lists.findViewById(R.id.tv_title_name)).getText().toString());
        List<Fragment> pages = lists.getSupportFragmentManager().getFragments();
        // Both pages list only room A, so the 房间B live-now row with isLive false is left out.
        assertEquals(Arrays.asList("NO.1|房间A-甲|人气值  90|直播中"), rows(pages.get(1).getView().findViewById(R.id.recyclerView)));
        assertEquals(Arrays.asList("NO.1|房间A-甲|人气值  90|直播中"), rows(pages.get(0).getView().findViewById(R.id.recyclerView)));
        RecyclerView rooms = pages.get(2).getView().findViewById(R.id.recyclerView);
        // The 共N位 count follows the belongTeacher entries: one for room A, none for room B.
        assertEquals(Arrays.asList("房间A|共1位优秀老师直播", "房间B|共0位优秀老师直播"), rows(rooms));

        rooms.getChildAt(0).performClick();
        FragmentActivity room = follow(FragmentActivity.class);
        // Room A's page shows exactly one row.
        assertEquals(1, rows(room.findViewById(R.id.recyclerView)).size());
        // a room without lives shows the empty notice
        rooms.getChildAt(1).performClick();
        room = follow(FragmentActivity.class);
        assertEquals(0, rows(room.findViewById(R.id.recyclerView)).size());
        assertEquals(View.VISIBLE, room.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("目前暂无直播,请稍后查看", ((TextView) room.findViewById(R.id.no_data_text)).getText().toString());
    }

    /** The teacher's viewpoints (also pushed while open) and today's schedule. */
    @Test
    public void liveRoomShowsViewpointsAndSchedule() {
        // The teacher sends before any viewer joins, so entering the room must load this history.
        AVIMConversation teacher = liveRoom("老师");
        send(teacher, "viewpoint", "观点一");
        send(teacher, "public", "交流一");
        // a plain text message carries no attributes and shows in neither tab
        AVIMTextMessage plain = new AVIMTextMessage();
        plain.setText("无属性");
        teacher.sendMessage(plain, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
            }
        });
        send(teacher, "viewpoint", "观点二");
        String liveId = (String) LeanStore.select("A_DxtHotTextLiveDistinct", r -> true).get(0).get("objectId");
        // Today's schedule is tied to the room by the hot anchor row's objectId.
        save(row("A_DxtTodayCurriculum", "liveObjectId", liveId, "teacherName", "老师", "time", "09:30-11:30"));
        logIn("viewer");
        TextLiveActivity live = enterRoom();

        // the 直播 tab keeps only viewpoints; the 交流 tab only the public chat
        assertEquals(Arrays.asList("观点一", "观点二"), contents(chat(live, "直播")));
        assertEquals(Arrays.asList("交流一"), contents(chat(live, "交流")));
        // A viewpoint sent while the room is open is appended to the 直播 tab.
        send(teacher, "viewpoint", "观点三");
        assertEquals(Arrays.asList("观点一", "观点二", "观点三"), contents(chat(live, "直播")));

        // Only the curriculum fragment's list is checked, in the form teacher|time.
        for (Fragment fragment : live.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TextLiveCurriculumFragment) {
                assertEquals(Arrays.asList("老师|09:30-11:30"), rows(fragment.getView().findViewById(R.id.recyclerView)));
            }
        }
    }

    /** A chat message reaches the other member's screen; an empty one is refused. */
    @Test
    public void chatMessageReachesTheOtherMember() {
        liveRoom("老师");
        // the teacher is offline: only the other member's client is open besides the writer's
        AVIMClient.getInstance("teacher-老师").close(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
            }
        });
        logIn("reader");
        TextLiveActivity other = enterRoom();
        logIn("writer");
        TextLiveActivity mine = enterRoom();

        // The 交流 fragment holds the input field mess_et, and the IME send action submits it.
        EditText input = chat(mine, "交流").getView().findViewById(R.id.mess_et);
        // Whitespace-only text counts as empty: it raises a toast and is not sent.
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
        assertEquals("发送消息不能为空!", ShadowToast.getTextOfLatestToast());
        for (String text : new String[]{"大家好[微笑]", "请问黄金"}) {
            input.setText(text);
            input.onEditorAction(EditorInfo.IME_ACTION_SEND);
            idle();
        }

        // The input is cleared after each accepted send.
        assertEquals("", input.getText().toString());
        assertEquals(Arrays.asList("大家好[微笑]", "请问黄金"), contents(chat(mine, "交流")));
        assertEquals(Arrays.asList("大家好[微笑]", "请问黄金"), contents(chat(other, "交流")));
        // Public chat never shows in the other member's 直播 tab.
        assertEquals(Arrays.asList(), contents(chat(other, "直播")));
        // Only two messages are stored for the conversation, so the blank attempt never reached
        // the server.
        assertEquals(2, LeanStore.select("_Message", r -> convId.equals(r.get("conv"))).size());
    }

    /** The teacher's profile from the room header. */
    @Test
    public void teacherProfileFromTheRoom() throws Exception {
        // The teacher row exists before liveRoom, so the hot anchor's teacherObjectId points at
        // it.
        save(row("A_DxtTeacher", "name", "王老师", "honor", "十佳", "intro", "简介", "achievement", "业绩", "operation", "稳健"));
        String teacherId = (String) LeanStore.select("A_DxtTeacher", r -> true).get(0).get("objectId");
        liveRoom("王老师");
        logIn("viewer");
        TextLiveActivity live = enterRoom();
        live.findViewById(R.id.teacher_detail).performClick();
        TeacherDetailActivity profile = follow(TeacherDetailActivity.class);

        assertEquals(teacherId, profile.getIntent().getStringExtra("teacherObjectId"));
        assertEquals("王老师", text(profile, R.id.teacher_name));
        assertEquals("十佳", text(profile, R.id.teacher_honor));
        assertEquals("简介", text(profile, R.id.teacher_brief));
        assertEquals("业绩", text(profile, R.id.teacher_result));
        assertEquals("稳健", text(profile, R.id.teacher_style));

        // a room whose teacher is not on file: the profile stays empty
        String liveId = (String) LeanStore.select("A_DxtHotTextLiveDistinct", r -> true).get(0).get("objectId");
        // Sets teacherObjectId to "gone", an id that matches no teacher, on the existing hot
        // anchor row.
        LeanStore.save("A_DxtHotTextLiveDistinct", liveId, map("teacherObjectId", "gone"));
        enterRoom().findViewById(R.id.teacher_detail).performClick();
        // A teacher missing from the table leaves the name empty; the profile still opens.
        assertEquals("", text(follow(TeacherDetailActivity.class), R.id.teacher_name));
    }

    // ---- navigation, as a user goes: 发现 tab -> 文字直播 -> a hot anchor

    private DiscoveryFragment openDiscovery() {
        // StartActivity is set up and the intent it starts is dropped, so the queue then holds
        // only what later clicks start.
        Robolectric.buildActivity(StartActivity.class).setup();
        idle();
        nextStarted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The discovery fragment is looked up after its tab is clicked and the looper has run the
        // transaction.
        main.findViewById(R.id.main_tab_discovery).performClick();
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiscoveryFragment) {
                return (DiscoveryFragment) fragment;
            }
        }
        throw new AssertionError("no DiscoveryFragment");
    }

    /**
     * Each call walks the whole path again: start, MainActivity, the 发现 tab and the 文字直播 entry.
     */
    private TextLiveMainActivity openTextLive() {
        menu(openDiscovery(), "文字直播");
        return follow(TextLiveMainActivity.class);
    }

    /** Enters the first hot anchor's room, with a grant for the logged-in user. */
    private TextLiveActivity enterRoom() {
        // The grant is saved before the hub loads, so the click on the first hot anchor passes the
        // access check.
        grant("liveObjectId", (String) LeanStore.select("A_DxtHotTextLiveDistinct", r -> true).get(0).get("objectId"));
        RecyclerView hot = openTextLive().findViewById(R.id.live_hot_list);
        laidOut(hot).getChildAt(0).performClick();
        idle();
        return follow(TextLiveActivity.class);
    }

    private void menu(DiscoveryFragment discovery, String label) {
        RecyclerView menu = discovery.getView().findViewById(R.id.recyclerView);
        // A label missing from the menu makes indexOf return -1, and getChildAt then returns null.
        menu.getChildAt(rows(menu).indexOf(label)).performClick();
    }

    /** A hot anchor whose room is an IM conversation the teacher opened. */
    private AVIMConversation liveRoom(String teacherName) {
        // The client id is "teacher-" plus the name; chatMessageReachesTheOtherMember closes the
        // client by that same id.
        AVIMClient teacher = AVIMClient.getInstance("teacher-" + teacherName);
        teacher.open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
            }
        });
        AVIMConversation[] room = new AVIMConversation[1];
        // The conversation has no initial members. room is a one-element array so the anonymous
        // callback can store the result, which is filled once idle runs.
        teacher.createConversation(new ArrayList<>(), "直播间", null, false, false, new AVIMConversationCreatedCallback() {
            @Override
            public void done(AVIMConversation conversation, AVIMException e) {
                room[0] = conversation;
            }
        });
        idle();
        // The first _Conversation row is taken, so each test creates only one conversation.
        convId = (String) LeanStore.select("_Conversation", r -> true).get(0).get("objectId");
        List<Map<String, Object>> teachers = LeanStore.select("A_DxtTeacher", r -> teacherName.equals(r.get("name")));
        // Without a matching teacher row, teacherObjectId is the plain string "none".
        save(row("A_DxtHotTextLiveDistinct", "teacherName", teacherName, "convId", convId,
                "teacherObjectId", teachers.isEmpty() ? "none" : teachers.get(0).get("objectId")));
        return room[0];
    }

    private static void send(AVIMConversation room, String source, String question) {
        AVIMTextMessage message = new AVIMTextMessage();
        message.setText(question);
        // attrs carry type "answer" and a data map whose questionSource, viewpoint or public,
        // decides which tab shows the text.
        message.setAttrs(map("type", "answer", "data", map("question", question, "questionSource", source,
                "userType", "teacher", "teacherName", "老师")));
        room.sendMessage(message, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
            }
        });
        // idle lets the send and its delivery to open clients finish before the caller goes on.
        idle();
    }

    private static void logIn(String name) {
        // The user is created once per username, so logging in again reuses the row; every user
        // here shares one password.
        if (LeanStore.select("_User", r -> name.equals(r.get("username"))).isEmpty()) {
            save(row("_User", "username", name, "password", "secret", "nickname", name));
        }
        AVUser.logInInBackground(name, "secret", new LogInCallback<AVUser>() {
            @Override
            public void done(AVUser user, AVException e) {
            }
        });
        // The callback is empty; idle completes the login so AVUser.getCurrentUser is set before
        // grant reads it.
        idle();
    }

    /** The test's own grant of access, stored in the LeanCloud stand-in. */
    private static void grant(String key, String id) {
        // A logged-in user is required. The row links that user's objectId to one id under the
        // given key.
        save(row("A_DxtUserAccess", "userObjectId", AVUser.getCurrentUser().getObjectId(), key, id));
    }

    private TextLiveIMFragment chat(TextLiveActivity live, String type) {
        for (Fragment fragment : live.getSupportFragmentManager().getFragments()) {
            // Chat fragments are told apart by their type argument, 直播 or 交流.
            if (fragment instanceof TextLiveIMFragment && type.equals(fragment.getArguments().getString("type"))) {
                return (TextLiveIMFragment) fragment;
            }
        }
        throw new AssertionError("no " + type);
    }

    /**
     * Lays the list out first, then reads one content text per row in child order.
     */
    private static List<String> contents(TextLiveIMFragment chat) {
        List<String> contents = new ArrayList<>();
        RecyclerView list = laidOut(chat.getView().findViewById(R.id.recyclerView));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows use one of two layouts with the text in user_content or tv_content, and
            // user_content is tried first.
            TextView content = row.findViewById(R.id.user_content) != null ? row.findViewById(R.id.user_content) : row.findViewById(R.id.tv_content);
            contents.add(content.getText().toString());
        }
        return contents;
    }

    // ---- helpers

    private static void idle() {
        // Runs everything due on the main looper without moving its clock, unlike the timed idle
        // in StartTest.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Asserts that the next started intent targets type, then builds that activity from the intent
     * so its extras reach it.
     */
    private static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Arguments alternate key and value. A later duplicate key overwrites an earlier one, and an
     * odd count throws on the last key.
     */
    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static AVObject row(String className, Object... keyValues) {
        // _User rows are built as AVUser and all other classes as plain AVObject.
        AVObject row = className.equals("_User") ? new AVUser() : new AVObject(className);
        for (Map.Entry<String, Object> field : map(keyValues).entrySet()) {
            row.put(field.getKey(), field.getValue());
        }
        return row;
    }

    /**
     * The save callback is empty; idle completes the save so LeanStore holds the row when the next
     * line reads it.
     */
    private static void save(AVObject row) {
        row.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
            }
        });
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // An exact width of 1080 and up to 10000 high lets every row lay out, so getChildCount
        // covers the whole list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The visible texts of each row of a list. */
    private static List<String> rows(RecyclerView list) {
        // The list is laid out before its children are read, because an unlaid RecyclerView has no
        // children.
        List<String> rows = new ArrayList<>();
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * Joins visible TextView texts depth-first with '|', skipping empty ones and any subtree that
     * is not VISIBLE; a row with 老师5 and 5.50% gives "老师5|5.50%".
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = texts(((ViewGroup) view).getChildAt(i));
                if (!child.isEmpty()) {
                    text.append(text.length() == 0 ? "" : "|").append(child);
                }
            }
        }
        return text.toString();
    }
}
