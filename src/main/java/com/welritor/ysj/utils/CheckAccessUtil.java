/*
 * Checks in the background whether the logged-in user may enter a live room or see a teacher's
 * strategies, by querying A_DxtUserAccess. Both public entry points go through check, which calls
 * OnCheckListener exactly once. That call is synchronous when nobody is logged in and otherwise
 * comes from the query callback. The live variant wraps the caller's listener so that a refusal
 * first shows AlertAccessDialog.
 */
package com.welritor.ysj.utils;

import android.content.Context;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.welritor.ysj.dialog.AlertAccessDialog;

import java.util.HashMap;
import java.util.List;

/**
 * Access to a live room or to a teacher's strategies: granted when A_DxtUserAccess has a row for
 * the logged-in user and that live or teacher. The result is a HashMap whose "error" is empty on
 * a grant; a refused live access shows AlertAccessDialog.
 */
public class CheckAccessUtil {

    public interface OnCheckListener {
        void onCheck(Object result, Exception e);
    }

    public static void checkLiveAccess(final Context context, String liveObjectId, final OnCheckListener listener) {
        check("liveObjectId", liveObjectId, new OnCheckListener() {
            @Override
            public void onCheck(Object result, Exception e) {
                // Any error shows the dialog before the caller's listener runs: no login, a failed
                // query or no matching row.
                if (e != null) {
                    new AlertAccessDialog(context).show();
                }
                listener.onCheck(result, e);
            }
        });
    }

    public static void checkTeacherAccess(Context context, String teacherObjectId, OnCheckListener listener) {
        check("teacherObjectId", teacherObjectId, listener);
    }

    private static void check(String key, String objectId, final OnCheckListener listener) {
        final HashMap<String, Object> result = new HashMap<>();
        AVUser user = AVUser.getCurrentUser();
        if (user == null) {
            result.put("error", "请先登录");
            listener.onCheck(result, new Exception("请先登录"));
            return;
        }
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtUserAccess");
        query.whereEqualTo("userObjectId", user.getObjectId());
        query.whereEqualTo(key, objectId);
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // A failed query passes on its message and an empty result gives the no-access
                // text. Only a non-empty list leaves error empty, which the listener then receives
                // as a null exception.
                String error = e != null ? e.getMessage() : list.isEmpty() ? "暂无权限" : "";
                result.put("error", error);
                listener.onCheck(result, error.isEmpty() ? null : new Exception(error));
            }
        });
    }
}
