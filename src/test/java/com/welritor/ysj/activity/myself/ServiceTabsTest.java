/*
 * Robolectric tests that drive MainActivity's 我的 and trading tabs through taps. They check both
 * the screens started and the rows written to LeanStore. Each test builds the tab, taps a view id,
 * then reads the next started intent and builds that activity to continue. Logged-in cases call
 * seedUser and then logIn; a tap made before logging in must launch LoginActivity instead. Each
 * test ends by unregistering the application from EventBus's process-wide default instance, which
 * outlives each test's application object.
 */
package com.welritor.ysj.activity.myself;

import static com.welritor.ysj.activity.myself.MyselfTests.idle;
import static com.welritor.ysj.activity.myself.MyselfTests.myTab;
import static com.welritor.ysj.activity.myself.MyselfTests.next;
import static com.welritor.ysj.activity.myself.MyselfTests.tap;
import static com.welritor.ysj.activity.myself.MyselfTests.text;
import static com.welritor.ysj.activity.myself.MyselfTests.toast;
import static com.welritor.ysj.activity.myself.MyselfTests.type;
import static com.welritor.ysj.activity.myself.MyselfTests.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;

import com.avos.avoscloud.LeanStore;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.igexin.sdk.PushManager;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;
import com.welritor.ysj.activity.message.MessageMainActivity;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.dialog.AlertAccessDialog;

import io.realm.Realm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The 我的 tab's service pages and the 交易 tab's, over the LeanCloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTabsTest {

    @After
    public void unregisterApplication() {
        EventBus.getDefault().unregister(RuntimeEnvironment.getApplication());
    }

    /**
     * Consumes the oldest pending started intent. It returns null when the app started nothing
     * since the last call, which the about and hotline checks rely on.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Builds a map from alternating key/value arguments: row("a", 1, "b", 2) gives {a=1, b=2}. An
     * odd argument count throws ArrayIndexOutOfBoundsException, and a repeated key keeps its last
     * value.
     */
    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /**
     * An adapter that isn't set yet counts as an empty list, so checks made before the screen
     * loads compare against 0 instead of throwing.
     */
    private static int items(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void adviserChatKeepsTheConversation() throws Exception {
        // Updates the seeded user's row by its objectId with userId, the tg flag and tgTeacherId
        // 7. That value matches relationId 7 in the teacher row saved next and the IM client id
        // "7" opened below.
        LeanStore.save("_User", MyselfTests.seedUser(), row("userId", "8001", "tg", true, "tgTeacherId", 7));
        LeanStore.save("A_DxtTGTeacher", null, row("relationId", 7, "tgTeacherName", "王老师"));
        MyselfTests.logIn();
        // The teacher's client is opened before the chat, so the conversation the user starts can
        // be fetched from it later to send the reply.
        AVIMClient teacher = AVIMClient.getInstance("7");
        teacher.open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
            }
        });
        tap(myTab().get(), R.id.myself_custom_service);
        CustomServiceActivity chat = next(CustomServiceActivity.class);
        RecyclerView list = chat.findViewById(R.id.custom_service_list);

        // A send with empty input only opens the extras panel. The message table staying empty
        // shows nothing was sent.
        tap(chat, R.id.live_online_send);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.custom_service_more_container).getVisibility());
        assertTrue(LeanStore.select("_Message", r -> true).isEmpty());

        type(chat, R.id.live_online_edit, "明天还能持有吗");
        tap(chat, R.id.live_online_send);
        List<Map<String, Object>> sent = LeanStore.select("_Message", r -> true);
        assertEquals(1, sent.size());
        assertTrue(((String) sent.get(0).get("content")).contains("明天还能持有吗"));
        assertEquals(1, items(list));

        AVIMTextMessage reply = new AVIMTextMessage();
        reply.setText("可以继续持有");
        reply.setAttrs(row("type", "text", "message", "可以继续持有", "data", row("tgTeacherId", 7)));
        // The reply goes into the conversation whose id the saved message row carries in "conv",
        // so it arrives in the chat the user started. idle then delivers it, and the list grows
        // from 1 to 2.
        teacher.getConversation((String) sent.get(0).get("conv")).sendMessage(reply, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
            }
        });
        idle();
        assertEquals(2, items(list));

        // Finishing and reopening from a fresh MainActivity checks that both messages are loaded
        // back, not just kept in the closed screen's memory.
        chat.finish();
        tap(myTab().get(), R.id.myself_custom_service);
        assertEquals(2, items(next(CustomServiceActivity.class).findViewById(R.id.custom_service_list)));
    }

    /** 在线客服 from the 我的 tab, for the seeded user as registered in the app (no userId, no teacher). */
    private static CustomServiceActivity newUsersChat() throws Exception {
        MyselfTests.seedUser();
        MyselfTests.logIn();
        tap(myTab().get(), R.id.myself_custom_service);
        return next(CustomServiceActivity.class);
    }

    @Test
    public void aRegisteredUserChatsWithoutAUserId() throws Exception {
        CustomServiceActivity chat = newUsersChat();
        type(chat, R.id.live_online_edit, "你好");
        tap(chat, R.id.live_online_send);
        assertEquals(1, items(chat.findViewById(R.id.custom_service_list)));
    }

    @Test
    public void theInputBarStaysBelowTheMessagesEachShownOnce() throws Exception {
        CustomServiceActivity chat = newUsersChat();
        // Six sends, then one empty send to open the extras panel, so the layout checks below run
        // with six rows in the list and the panel shown.
        for (int i = 0; i < 6; i++) {
            type(chat, R.id.live_online_edit, "消息" + i);
            tap(chat, R.id.live_online_send);
        }
        tap(chat, R.id.live_online_send);
        View more = chat.findViewById(R.id.custom_service_more_container);
        View bar = chat.findViewById(R.id.custom_service_bottom_linear);
        assertTrue(bar.getHeight() > 0 && more.getHeight() > 0);
        // The panel must sit flush at the bottom of its parent with the input bar directly above
        // it, and the spacer view must end no lower than the bar's top.
        assertEquals(((View) more.getParent()).getHeight(), more.getBottom());
        assertEquals(more.getTop(), bar.getBottom());
        assertTrue(chat.findViewById(R.id.custom_service_spring).getBottom() <= bar.getTop());
        View mine = ((RecyclerView) chat.findViewById(R.id.custom_service_list)).getChildAt(0);
        // The header must be 40 dp in pixels: 40 px at density 1.0, 60 px at 1.5. The user's own
        // message uses only the right-hand layout, so its left content stays hidden.
        assertEquals(Math.round(40 * chat.getResources().getDisplayMetrics().density), mine.findViewById(R.id.custom_service_right_header).getWidth());
        assertFalse(mine.findViewById(R.id.custom_service_left_content).isShown());
    }

    @Test
    public void theStockPickerOffersTheWatchlist() throws Exception {
        // A watchlist entry is written to the default Realm before the chat opens, so the picker
        // has one row to offer.
        Realm.getDefaultInstance().executeTransaction(r -> {
            OptionalStock stock = r.createObject(OptionalStock.class);
            stock.setStockCode("SH600101");
            stock.setStockName("东方酒业");
        });
        CustomServiceActivity chat = newUsersChat();
        tap(chat, R.id.live_online_send);
        ((RecyclerView) chat.findViewById(R.id.custom_service_more_list)).getChildAt(2).performClick();
        // peek leaves the intent in the queue, so next() below still consumes it. The peeked copy
        // serves as the request intent when the picker's result is passed back.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        CustomServiceStockActivity picker = next(CustomServiceStockActivity.class);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.optional_stock_text).getVisibility());
        ((RecyclerView) picker.findViewById(R.id.optional_stock_list)).getChildAt(0).performClick();
        // The picker's result intent is handed to the chat by hand, because the two activities are
        // built separately. The sent message content must then name the chosen stock followed by
        // its code.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        assertTrue(((String) LeanStore.select("_Message", r -> true).get(0).get("content")).contains("东方酒业SH600101"));
    }

    @Test
    public void settingsAreKept() {
        tap(myTab().get(), R.id.myself_setting_btn);
        SettingActivity settings = next(SettingActivity.class);
        ((RecyclerView) settings.findViewById(R.id.refresh_data_list)).getChildAt(1).performClick();
        ((RecyclerView) settings.findViewById(R.id.refresh_wifi_list)).getChildAt(1).performClick();
        // The second row of each list was clicked, and each stored value is 2, one more than the
        // row index.
        assertEquals(2, PreferencesUtils.getInt(settings, "refreshDataItem"));
        assertEquals(2, PreferencesUtils.getInt(settings, "refreshWifiItem"));

        tap(settings, R.id.myself_setting_alarm);
        SettingAlarmActivity alarm = next(SettingAlarmActivity.class);
        // After that row is tapped, the client row found by this device's push client id must hold
        // inforFlag false and pushFlag true.
        tap(alarm, R.id.alarm_linear02);
        String cid = PushManager.getInstance().getClientid(alarm);
        Map<String, Object> saved = LeanStore.select("A_DxtGTClient", r -> cid.equals(r.get("cid"))).get(0);
        assertEquals(false, saved.get("inforFlag"));
        assertEquals(true, saved.get("pushFlag"));

        // A start of 15 and an end of 9 are refused with a toast. 9 and 15 are accepted, shown as
        // "9:00-15:00", and saved both to preferences and to the device's client row.
        pickHours(alarm, 15, 9);
        assertEquals("结束时间需晚于开始时间", toast());
        pickHours(alarm, 9, 15);
        assertEquals("9:00-15:00", text(alarm, R.id.alarm_time));
        assertEquals(15, PreferencesUtils.getInt(alarm, "endTime"));
        assertEquals(15, LeanStore.select("A_DxtGTClient", r -> cid.equals(r.get("cid"))).get(0).get("endTime"));
    }

    /**
     * Opens the time-range picker once. Confirming the first dialog sets the start hour and must
     * open a second dialog for the end hour, which getLatestDialog then returns.
     */
    private static void pickHours(SettingAlarmActivity alarm, int start, int end) {
        tap(alarm, R.id.alarm_linear05);
        for (int hour : new int[]{start, end}) {
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // Minutes are always 0 here, so only whole hours are exercised.
            picker.updateTime(hour, 0);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
    }

    @Test
    public void aboutComparesTheNewestVersion() throws Exception {
        MainActivity main = myTab().get();
        tap(main, R.id.myself_about_us_relative);
        AboutUsActivity about = next(AboutUsActivity.class);
        // The title bar is two levels above the back button, and its visible words must be only
        // the back label and the title.
        assertEquals(Arrays.asList("返回", "关于我们"), words((View) about.findViewById(R.id.title_back).getParent().getParent()));
        assertEquals("已是最新版本", text(about, R.id.us_text05));
        tap(about, R.id.us_linear05);
        // With no newer version stored, tapping the row shows a dialog and starts no screen, so
        // started() is null.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started());

        // Two Android versions are stored, and v1.2 is the newest. The about screen must compare
        // against it rather than v1.0.9, and the update page shows its memo and opens its download
        // URL.
        LeanStore.save("A_DxtAppVersion", null, row("type", "Android", "version", "v1.0.9", "downloadUrl", "http://dl.example/old.apk"));
        LeanStore.save("A_DxtAppVersion", null, row("type", "Android", "version", "v1.2",
                "downloadUrl", "http://dl.example/ysj-1.2.apk", "memo", "修复已知问题"));
        tap(main, R.id.myself_about_us_relative);
        about = next(AboutUsActivity.class);
        assertEquals("有新版本可用", text(about, R.id.us_text05));
        tap(about, R.id.us_linear05);
        UpdateVersionActivity update = next(UpdateVersionActivity.class);
        assertEquals("发现新版本 v1.2", text(update, R.id.update_version));
        assertEquals("修复已知问题", text(update, R.id.update_memo));
        tap(update, R.id.update_btn);
        assertEquals("http://dl.example/ysj-1.2.apk", started().getDataString());
    }

    @Test
    public void hotlineDialsTheServiceNumber() {
        MainActivity main = myTab().get();
        tap(main, R.id.myself_custom_service_relative);
        // Confirming while CALL_PHONE isn't granted requests that permission and starts no call.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(Intent.ACTION_CALL.equals(started().getAction()));

        // After the grant, the same confirm starts ACTION_CALL with the number from the
        // custom_phone string resource.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(main, R.id.myself_custom_service_relative);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + main.getString(R.string.custom_phone), call.getDataString());

        // The dialog is shown directly; its confirm button also dials that number and dismisses
        // the dialog.
        Dialog access = new AlertAccessDialog(main);
        access.show();
        access.findViewById(R.id.confirm_btn).performClick();
        assertEquals("tel:" + main.getString(R.string.custom_phone), started().getDataString());
        assertFalse(access.isShowing());
    }

    @Test
    public void webServicesOpenTheirPages() {
        MainActivity main = myTab().get();
        tap(main, R.id.myself_help_relative);
        // The help and game rows pass their page address as the "url" extra, not as intent data.
        assertEquals("http://www.app-site.example/wap/protocol/help.html", started().getStringExtra("url"));
        tap(main, R.id.myself_game_relative);
        assertEquals("http://www.app-site.example/activity/index.html", started().getStringExtra("url"));

        tap(main, R.id.myself_orders);
        WebViewActivity orders = next(WebViewActivity.class);
        // The orders page opens without loading any URL into its WebView.
        assertNull(shadowOf((WebView) orders.findViewById(R.id.webview_main_web)).getLastLoadedUrl());
    }

    @Test
    public void messageCentreListsThisDevicesMessages() throws Exception {
        MyselfTests.seedUser();
        MainActivity main = myTab().get();
        tap(main, R.id.myself_msg_center);
        // Before login, the message centre row starts the login screen instead.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        // Messages belong to a device by its push client id. Of the three saved rows, the
        // "another-device" one is left out, so each tab below lists exactly one.
        String cid = PushManager.getInstance().getClientid(main);
        Map<String, Object> alert = row("stockName", "平安银行", "stockCode", "SZ000001", "describe", "到价提醒", "ZuiXinJia", "12.5",
                "type", "price", "flag", "1", "warningPrice", "12.5");
        LeanStore.save("A_DxtMessage", null, row("cid", cid, "type", "预警消息", "data", alert));
        LeanStore.save("A_DxtMessage", null, row("cid", "another-device", "type", "预警消息", "data", alert));
        LeanStore.save("A_DxtMessage", null, row("cid", cid, "type", "通知消息", "data", row("title", "系统维护", "describe", "今晚维护")));
        MyselfTests.logIn();
        tap(main, R.id.myself_msg_center);
        MessageMainActivity messages = next(MessageMainActivity.class);
        RecyclerView list = messages.findViewById(R.id.msg_list);
        assertEquals(1, items(list));
        // The alert's warningPrice "12.5" must appear formatted to two decimals in the condition
        // text.
        assertEquals("股价上涨至12.50元", text(messages, R.id.tv_warning_condition));

        RadioGroup types = messages.findViewById(R.id.msg_radiogroup);
        // Child 2 of the type group shows notices; child 1, used below, shows articles.
        types.check(types.getChildAt(2).getId());
        idle();
        assertEquals(1, items(list));
        assertEquals("系统维护", text(messages, R.id.tv_infor_title));

        // an article message without categories opens its page
        LeanStore.save("A_DxtMessage", null, row("cid", cid, "type", "资讯消息", "data",
                row("title", "快讯", "publishTime", "", "picture", "", "url", "http://news.example/1.html")));
        types.check(types.getChildAt(1).getId());
        idle();
        // Tapping an article that has a url and no categories must start WebViewActivity.
        list.getChildAt(0).performClick();
        assertEquals(WebViewActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void myAndTradingTabsReadTheirEntries() {
        MainActivity main = myTab().get();
        // These are the visible words of the whole tab in layout order, so an added, hidden or
        // reordered entry changes the list.
        assertEquals(Arrays.asList("消息", "设置", "搜索", "登录", "我的订阅", "开户", "在线客服", "我的订单", "我的收藏", "帮助中心", "意见反馈", "客服电话", "游戏中心",
                "关于我们"), words(main.findViewById(R.id.main_framelayout)));
        RadioGroup tabs = main.findViewById(R.id.main_radiogroup);
        // Child 3 of the tab group is the trading tab.
        tabs.check(tabs.getChildAt(3).getId());
        idle();
        assertEquals(Arrays.asList("消息", "搜索", "开户", "常见问题"), words(main.findViewById(R.id.main_framelayout)));
    }

    @Test
    public void tradingTabOpensTheAccountPages() throws Exception {
        MyselfTests.seedUser();
        // Built without myTab, so it starts on the default tab and switches straight to the
        // trading tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.main_radiogroup);
        tabs.check(tabs.getChildAt(3).getId());
        idle();
        tap(main, R.id.open_account_btn);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        MyselfTests.logIn();
        tap(main, R.id.open_account_btn);
        // Once logged in, the open-account button leaves the app with ACTION_VIEW on the broker's
        // page. The question link stays inside the app in WebViewActivity with its page as the
        // "url" extra.
        Intent broker = started();
        assertEquals(Intent.ACTION_VIEW, broker.getAction());
        assertEquals("http://www.broker.example/wskh/htby/index.html", broker.getDataString());
        tap(main, R.id.open_account_question);
        Intent help = started();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("http://www.app.example/wap/protocol/help.html", help.getStringExtra("url"));
    }
}
