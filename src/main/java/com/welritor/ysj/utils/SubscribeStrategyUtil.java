package com.welritor.ysj.utils;

import android.content.Context;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.welritor.ysj.R;

import java.util.List;

/**
 * Shows a teacher's subscribe button as subscribed when the logged-in user has an A_DxtAttention
 * row for that teacher.
 */
public class SubscribeStrategyUtil {

    public static void setSubscribeStyle(Context context, String teacherObjectId, final TextView subscribeBtn) {
        setStyle(subscribeBtn, false);
        AVUser user = AVUser.getCurrentUser();
        if (user == null) {
            return;
        }
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtAttention");
        query.whereEqualTo("userObjectId", user.getObjectId());
        query.whereEqualTo("toTeacherObjectId", teacherObjectId);
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                setStyle(subscribeBtn, e == null && !list.isEmpty());
            }
        });
    }

    private static void setStyle(TextView subscribeBtn, boolean subscribed) {
        subscribeBtn.setText(subscribed ? "已订阅" : "+订阅");
        subscribeBtn.setBackgroundResource(subscribed ? R.drawable.background_grey_corner5 : R.drawable.coner_back_red5);
    }
}
