/*
 * Reads and toggles the current user's bookmark row through background SDK calls, which report
 * through CollectCallback. The intended order is queryCollect first, then addCollection or
 * deleteCollection with the row it returned, so one row per object is reused instead of a new row
 * being made on each collect.
 */
package com.welritor.ysj.base.utils;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;

import java.util.List;

/**
 * The current user's bookmarks in A_DxtMyCollection: one row per user and collected object, with
 * status 1 while collected and 0 once removed.
 */
public class CollectionUtil {

    /**
     * list carries query results only. After a save it is null, and e alone tells whether the save
     * succeeded.
     */
    public interface CollectCallback {
        void done(List<AVObject> list, AVException e);
    }

    /**
     * The current user's row for this object and type ("information" or "course"); none when
     * logged out.
     */
    public static void queryCollect(String objectId, String collectType, CollectCallback callback) {
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtMyCollection");
        query.whereEqualTo("userObjectId", AVUser.getCurrentUser() == null ? "" : AVUser.getCurrentUser().getObjectId());
        query.whereEqualTo("collectObjectId", objectId);
        query.whereEqualTo("collectType", collectType);
        // The SDK runs the query off the calling thread and passes its list and error to the
        // callback untouched.
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                callback.done(list, e);
            }
        });
    }

    /**
     * Sets status 1 on the row found before, or on a new row for the current user when there is
     * none.
     */
    public static void addCollection(AVObject collectAvObject, String objectId, String collectType, CollectCallback callback) {
        // A null row means queryCollect found none, so a new row is made for the logged-in user;
        // this requires a current user. For an existing row the other fields are kept and only
        // status changes.
        if (collectAvObject == null) {
            collectAvObject = new AVObject("A_DxtMyCollection");
            collectAvObject.put("userObjectId", AVUser.getCurrentUser().getObjectId());
            collectAvObject.put("collectObjectId", objectId);
            collectAvObject.put("collectType", collectType);
        }
        save(collectAvObject, 1, callback);
    }

    /**
     * Keeps the row with status 0, so collecting again reuses it.
     */
    public static void deleteCollection(AVObject collectAvObject, CollectCallback callback) {
        save(collectAvObject, 0, callback);
    }

    private static void save(AVObject collectAvObject, int status, CollectCallback callback) {
        // status is set on the local object before the save starts, so the object holds the new
        // value even if the save fails.
        collectAvObject.put("status", status);
        collectAvObject.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                callback.done(null, e);
            }
        });
    }
}
