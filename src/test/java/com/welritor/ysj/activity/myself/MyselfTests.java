/*
 * Shared helpers for the account tests, which drive MainActivity's last tab and the screens it
 * opens. They reset LeanStore and seed one user, log that user in through AVUser, and work views
 * by id, idling Robolectric's paused main looper after each action so that posted work runs. open
 * and next read activities the app started back from the application's started-intent queue,
 * assert their class, and build a controller from that same intent. pickedPhoto writes a real PNG
 * and registers Gallery under the media authority, so a content query for the returned URI yields
 * that file's path. seedUser must run before logIn and userRow, because both rely on the row it
 * saves.
 */
package com.welritor.ysj.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LeanStore;
import com.avos.avoscloud.LogInCallback;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** What the account tests share: the 'my' tab of MainActivity, the screens it opens, a user in the LeanCloud stand-in. */
final class MyselfTests {

    /**
     * These are the credentials of the one seeded user. logIn and userRow both match on PHONE, so
     * changing it changes every lookup.
     */
    static final String PHONE = "13800000001";
    static final String PASSWORD = "secret1";

    private MyselfTests() {
    }

    /**
     * Runs every task already queued on the paused main looper. Callbacks that views and handlers
     * post happen only when this is called.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (work on other threads), at most 10 s. */
    static void waitFor(BooleanSupplier condition) {
        // 500 rounds of idle plus a 20 ms sleep give the 10 s bound. The condition is checked
        // after each idle, so main-thread work posted by other threads counts, and the first true
        // result returns at once.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when the condition never held, so the test fails instead of going on
        // silently.
        fail("timed out");
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The stored row of the seeded user. */
    static Map<String, Object> userRow() {
        // Throws IndexOutOfBoundsException when no row has the seeded user name, for example
        // before seedUser ran. When several rows match, the first one is taken.
        return LeanStore.select("_User", row -> PHONE.equals(row.get("username"))).get(0);
    }

    /** A registered user (phone number as user name and nickname) in an empty store, logged out. */
    static String seedUser() throws Exception {
        // The store is reset first, so the rows this test sees start from empty. Callers that add
        // fields such as userId save them afterwards onto the returned objectId.
        LeanStore.reset();
        Map<String, Object> user = new HashMap<>();
        user.put("username", PHONE);
        user.put("mobilePhoneNumber", PHONE);
        user.put("nickname", "老用户");
        user.put("password", PASSWORD);
        // A null id asks save to create a new row. The generated objectId comes back in the
        // returned map, and callers use it to update this row later.
        return (String) LeanStore.save("_User", null, user).get("objectId");
    }

    /** Logs the seeded user in, as LoginActivity does. */
    static void logIn() {
        // The empty callback means a failed login goes unnoticed here. The idle below lets any
        // work the login posted to the main looper run before the caller continues.
        AVUser.logInInBackground(PHONE, PASSWORD, new LogInCallback<AVUser>() {
            @Override
            public void done(AVUser user, AVException e) {
            }
        });
        idle();
    }

    /** MainActivity with its last tab, 我的, checked. */
    static ActivityController<MainActivity> myTab() {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the tab views exist before findViewById runs.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RadioGroup tabs = main.get().findViewById(R.id.main_radiogroup);
        // The last child of the radio group is the 我的 tab. Checking it by view id fires the
        // group's checked-change listener, as a user tap would.
        tabs.check(tabs.getChildAt(tabs.getChildCount() - 1).getId());
        idle();
        return main;
    }

    /** Leaves the tab for another screen and comes back, as after a started screen finishes. */
    static void back(ActivityController<?> controller) {
        // Walks the lifecycle out and back in the order Android uses when a stopped activity
        // returns to the front, so code in onRestart, onStart and onResume runs again.
        controller.pause().stop().restart().start().resume();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The words a user reads in this view, in layout order. */
    static List<String> words(View view) {
        List<String> out = new ArrayList<>();
        // Only visible TextViews with text count. isShown also checks every ancestor, so text
        // inside a GONE or INVISIBLE container is left out.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Children are visited depth-first in index order, which keeps the list in layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(words(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Sets the text directly, without focus or key events.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * The click runs synchronously; idle then lets whatever it posted finish, such as queueing a
     * started activity or showing a dialog.
     */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Builds the activity the app started last, which must be of this type. */
    static <T extends Activity> T next(Class<T> type) {
        return open(type).get();
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type) {
        // Pops the oldest started intent not yet consumed, so each call consumes one. If nothing
        // was started, the intent is null and the call fails with NullPointerException before the
        // assertion.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the very intent the app sent, so its extras and data reach
        // onCreate as they would in the app.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /** A picture file and the gallery (content://media) that gives its path, as the album picker returns it. */
    static Intent pickedPhoto() throws Exception {
        // A real 300x200 red PNG on disk, so code that decodes or uploads the chosen file has
        // actual image bytes to read.
        File file = File.createTempFile("photo", ".png");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The static path is set before the provider is registered because query reads it at call
        // time. Every Gallery instance in the JVM sees the last value written.
        Gallery.path = file.getAbsolutePath();
        // Registers Gallery under the authority "media", the one used in MediaStore content URIs,
        // so resolver queries for the returned URI reach it.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Gallery never reads the appended id; any URI under that authority returns the same
        // single row.
        return new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"));
    }

    /**
     * Only query does real work: it answers every URI with one row whose DATA column holds the
     * picked file's path. Writes are ignored and report that nothing changed.
     */
    public static class Gallery extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Projection, selection and sort order are ignored. The cursor has only the DATA
            // column, so a caller asking MatrixCursor for another column by name gets -1.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
