/*
 * Binds a teacher's subscribe button to the A_DxtAttention table. setSubscribeStyle first draws
 * the unsubscribed style and attaches the click handler; then, if someone is logged in, it queries
 * for a matching row and restyles. A click runs the same query through attention and toggles: no
 * row means a new one is saved, and a row means the first is deleted. Every outcome ends in
 * setStyle, the only place that sets the button's text and background.
 */
package com.welritor.ysj.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.DeleteCallback;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.myself.LoginActivity;

import java.util.List;

/**
 * Shows a teacher's subscribe button as subscribed when the logged-in user has an A_DxtAttention
 * row for that teacher. A tap deletes that row, or saves one, and restyles; logged out it opens
 * login.
 */
public class SubscribeStrategyUtil {

    public static void setSubscribeStyle(final Context context, final String teacherObjectId, final TextView subscribeBtn) {
        // Drawn before any query, so a logged-out user, or one whose query is still running, sees
        // a working unsubscribed button.
        setStyle(subscribeBtn, false);
        subscribeBtn.setOnClickListener(v -> subscribe(context, teacherObjectId, subscribeBtn));
        AVUser user = AVUser.getCurrentUser();
        if (user == null) {
            return;
        }
        attention(user, teacherObjectId).findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // A query error is shown as unsubscribed, the same as no matching row.
                setStyle(subscribeBtn, e == null && !list.isEmpty());
            }
        });
    }

    private static void subscribe(Context context, final String teacherObjectId, final TextView subscribeBtn) {
        final AVUser user = AVUser.getCurrentUser();
        if (user == null) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        attention(user, teacherObjectId).findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // On a query error nothing is saved or deleted, and the button keeps its current
                // style.
                if (e != null) {
                    return;
                }
                if (list.isEmpty()) {
                    AVObject attention = new AVObject("A_DxtAttention");
                    attention.put("userObjectId", user.getObjectId());
                    attention.put("toTeacherObjectId", teacherObjectId);
                    attention.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(AVException e) {
                            // Shows subscribed only if the new row was actually stored.
                            setStyle(subscribeBtn, e == null);
                        }
                    });
                } else {
                    // Only the first matching row is removed; any other matching rows remain.
                    list.get(0).deleteInBackground(new DeleteCallback() {
                        @Override
                        public void done(AVException e) {
                            // A successful delete shows unsubscribed; a failed one leaves the row
                            // in place, so the button shows subscribed.
                            setStyle(subscribeBtn, e != null);
                        }
                    });
                }
            }
        });
    }

    /** The user's A_DxtAttention rows for this teacher. */
    private static AVQuery<AVObject> attention(AVUser user, String teacherObjectId) {
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtAttention");
        query.whereEqualTo("userObjectId", user.getObjectId());
        query.whereEqualTo("toTeacherObjectId", teacherObjectId);
        return query;
    }

    private static void setStyle(TextView subscribeBtn, boolean subscribed) {
        subscribeBtn.setText(subscribed ? "已订阅" : "+订阅");
        subscribeBtn.setBackgroundResource(subscribed ? R.drawable.background_grey_corner5 : R.drawable.coner_back_red5);
    }
}
