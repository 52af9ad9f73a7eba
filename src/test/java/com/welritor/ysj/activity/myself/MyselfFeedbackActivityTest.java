/*
 * Submits feedback with one album photo from the 'my' tab and checks the saved A_DxtFeedback row.
 * The test confirms that empty text is refused. It then picks a photo through the photo list's
 * only item and waits for it to be added. Finally it types the text, submits, and reads the store
 * to compare the description, the user id from seedUser, and the uploaded photo url.
 */
package com.welritor.ysj.activity.myself;

import static com.welritor.ysj.activity.myself.MyselfTests.idle;
import static com.welritor.ysj.activity.myself.MyselfTests.myTab;
import static com.welritor.ysj.activity.myself.MyselfTests.next;
import static com.welritor.ysj.activity.myself.MyselfTests.tap;
import static com.welritor.ysj.activity.myself.MyselfTests.toast;
import static com.welritor.ysj.activity.myself.MyselfTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.avos.avoscloud.LeanStore;
import com.welritor.ysj.R;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Feedback with a photo from the album: the text, the uploaded photo and the user are saved. */
@RunWith(RobolectricTestRunner.class)
public class MyselfFeedbackActivityTest {

    // real decoding of the picked file (BitmapFactory.decodeFile needs java.io opened to Robolectric)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void feedbackIsSavedWithItsPhoto() throws Exception {
        String userId = MyselfTests.seedUser();
        MyselfTests.logIn();
        tap(myTab().get(), R.id.myself_feedback_relative);
        MyselfFeedbackActivity feedback = next(MyselfFeedbackActivity.class);
        tap(feedback, R.id.myself_feedback_commit);
        // Text is required, and this is checked before any photo is chosen.
        assertEquals("反馈内容不能为空!", toast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView photos = feedback.findViewById(R.id.publish_image_list);
        // Before any pick the photo list holds one item, and clicking it opens the album.
        assertEquals(1, photos.getAdapter().getItemCount());
        photos.getChildAt(0).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // pickedPhoto() supplies the result the album returns to the feedback screen.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, MyselfTests.pickedPhoto());
        idle();
        // After the pick the list grows to two items, while only one photo url is stored below.
        assertEquals(2, photos.getAdapter().getItemCount());

        type(feedback, R.id.feedback_edit, "行情刷新太慢");
        tap(feedback, R.id.myself_feedback_commit);
        idle();
        assertEquals("提交成功", toast());
        assertTrue(feedback.isFinishing());
        // The predicate row -> true selects every feedback row, so a size of one means a single
        // submission.
        List<Map<String, Object>> saved = LeanStore.select("A_DxtFeedback", row -> true);
        assertEquals(1, saved.size());
        assertEquals("行情刷新太慢", saved.get(0).get("describe"));
        assertEquals(userId, saved.get(0).get("userObjectId"));
        // FeedImgUrl holds one url per picked photo: here a single file URI whose file must be
        // non-empty.
        List<?> urls = (List<?>) saved.get(0).get("FeedImgUrl");
        assertEquals(1, urls.size());
        assertTrue(new File(new URI((String) urls.get(0))).length() > 0);
    }
}
