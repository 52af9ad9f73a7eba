/*
 * Exercises the profile edit screen opened from the header of the 'my' tab; setUp reaches it after
 * seeding and logging in a user and keeps it as the controller edit. Nickname changes go through
 * MyselfEditNameActivity and land in the stored user row. Avatar changes go from a pick or capture
 * Intent to ClipActivity, whose result goes back to the edit screen, which uploads the image and
 * writes headImageUrl. The upload completes outside the test's direct flow, so the avatar tests
 * poll the stored user row with waitFor instead of asserting right after the result.
 */
package com.welritor.ysj.activity.myself;

import static com.welritor.ysj.activity.myself.MyselfTests.back;
import static com.welritor.ysj.activity.myself.MyselfTests.idle;
import static com.welritor.ysj.activity.myself.MyselfTests.myTab;
import static com.welritor.ysj.activity.myself.MyselfTests.next;
import static com.welritor.ysj.activity.myself.MyselfTests.open;
import static com.welritor.ysj.activity.myself.MyselfTests.tap;
import static com.welritor.ysj.activity.myself.MyselfTests.text;
import static com.welritor.ysj.activity.myself.MyselfTests.toast;
import static com.welritor.ysj.activity.myself.MyselfTests.type;
import static com.welritor.ysj.activity.myself.MyselfTests.userRow;
import static com.welritor.ysj.activity.myself.MyselfTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welritor.ysj.R;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** A new nickname and a new avatar (album or camera, crop, upload), from the header of the 'my' tab. */
@RunWith(RobolectricTestRunner.class)
public class MyselfEditActivityTest {

    private ActivityController<MyselfEditActivity> edit;

    @Before
    public void setUp() throws Exception {
        MyselfTests.seedUser();
        MyselfTests.logIn();
        tap(myTab().get(), R.id.myself_information1);
        edit = open(MyselfEditActivity.class);
    }

    @Test
    public void eachRowShowsItsLabel() {
        int[] rows = {R.id.myself_edit_profile, R.id.myself_edit_name, R.id.myself_edit_pwd, R.id.myself_edit_address};
        String[] labels = {"头像", "昵称", "修改密码", "地址管理"};
        for (int i = 0; i < rows.length; i++) {
            ViewGroup row = edit.get().findViewById(rows[i]);
            // Each row must have a height after layout, and its first child is the label TextView.
            assertTrue(row.getHeight() > 0);
            assertEquals(labels[i], ((TextView) row.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void aNewNicknameIsStored() {
        assertEquals("老用户", text(edit.get(), R.id.edit_nick));
        tap(edit.get(), R.id.myself_edit_name);
        MyselfEditNameActivity name = next(MyselfEditNameActivity.class);
        type(name, R.id.myself_edit_newName, "abc");
        tap(name, R.id.myself_edit_nameBtn);
        // Three characters are refused with a minimum-length toast and the screen stays open; the
        // eight-character name below is accepted.
        assertEquals("昵称长度最少4个字符", toast());
        type(name, R.id.myself_edit_newName, "新的昵称ab");
        tap(name, R.id.myself_edit_nameBtn);
        idle();
        assertEquals("修改成功", toast());
        assertTrue(name.isFinishing());
        assertEquals("新的昵称ab", userRow().get("nickname"));
        // After back() the edit screen shows the stored name, so it reloads the user on return.
        back(edit);
        assertEquals("新的昵称ab", text(edit.get(), R.id.edit_nick));
    }

    // real decoding of the picked file (BitmapFactory.decodeFile needs java.io opened to Robolectric)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void aCroppedAlbumPhotoBecomesTheAvatar() throws Exception {
        // Both storage permissions are granted up front, so no rationale dialog appears and the
        // avatar tap goes straight to the popup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(edit.get(), R.id.myself_edit_profile);
        // The popup is read by reflection from the private changeAvatarWindow field.
        PopupWindow window = ReflectionHelpers.getField(edit.get(), "changeAvatarWindow");
        assertTrue(window.isShowing());
        window.getContentView().findViewById(R.id.avatar_album).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // pickedPhoto() supplies the result Intent delivered for the ACTION_PICK request.
        shadowOf(edit.get()).receiveResult(pick, Activity.RESULT_OK, MyselfTests.pickedPhoto());

        // The crop Intent is peeked, not taken. next() can then still build ClipActivity from it,
        // and the same Intent serves as the request when ClipActivity's result is delivered.
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        ClipActivity clip = next(ClipActivity.class);
        tap(clip, R.id.id_action_clip);
        // Clipping does not finish at once, so waitFor polls until ClipActivity is finishing
        // before its result Intent is read.
        waitFor(clip::isFinishing);
        shadowOf(edit.get()).receiveResult(crop, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
        waitFor(() -> userRow().get("headImageUrl") != null);
        // headImageUrl holds a file URI here, and the file it names must not be empty.
        File avatar = new File(new URI((String) userRow().get("headImageUrl")));
        assertTrue(avatar.length() > 0);
    }

    // the camera, after the storage rationale; a camera that also hands back a Uri gets one crop,
    // and the avatar is saved though the screen is left before
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void aCameraPhotoIsCroppedOnceAndSavedAfterLeaving() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // With the rationale flag set for READ_EXTERNAL_STORAGE, the first avatar tap shows an
        // AlertDialog, and its positive button leads to the permission request.
        shadowOf(edit.get().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        tap(edit.get(), R.id.myself_edit_profile);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(edit.get()).getLastRequestedPermission();
        // The permission request queues an Intent for the system dialog; taking it here keeps the
        // queue clear for the assertNull below.
        app.getNextStartedActivity(); // the system's permission dialog
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Only one grant result is passed back. After it, the edit screen must start nothing
        // further, which assertNull checks.
        edit.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(app.getNextStartedActivity());

        tap(edit.get(), R.id.myself_edit_profile);
        PopupWindow window = ReflectionHelpers.getField(edit.get(), "changeAvatarWindow");
        window.getContentView().findViewById(R.id.avatar_camera).performClick();
        Intent capture = app.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Intent uri = MyselfTests.pickedPhoto();
        // The crop is expected to use aaa.png under external storage, so the gallery image is
        // copied there before the capture result is delivered.
        File photo = new File(Environment.getExternalStorageDirectory(), "aaa.png");
        photo.getParentFile().mkdirs();
        Files.copy(Paths.get(MyselfTests.Gallery.path), photo.toPath());
        // The result also carries a Uri. The crop Intent's path must still be the file above, and
        // the assertNull further down checks that no second crop was started.
        shadowOf(edit.get()).receiveResult(capture, Activity.RESULT_OK, uri);
        Intent crop = app.peekNextStartedActivity();
        ClipActivity clip = next(ClipActivity.class);
        assertEquals(photo.getPath(), crop.getStringExtra("path"));
        assertNull(app.getNextStartedActivity());

        tap(clip, R.id.id_action_clip);
        waitFor(clip::isFinishing);
        shadowOf(edit.get()).receiveResult(crop, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
        // Finishing and destroying the screen before the wait shows that the upload and the write
        // of headImageUrl still complete after the screen is gone.
        edit.get().finish();
        edit.pause().stop().destroy();
        waitFor(() -> userRow().get("headImageUrl") != null);
        // The final idle runs any main-looper tasks still queued after the upload.
        idle();
    }
}
