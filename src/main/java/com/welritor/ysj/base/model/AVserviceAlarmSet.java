/*
 * Reads price-alert rows from the cloud table with a synchronous query that filters on both stock
 * code and push id.
 */
package com.welritor.ysj.base.model;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;

import java.util.List;

/**
 * Price alerts stored in LeanCloud (class A_AlarmSet).
 */
public class AVserviceAlarmSet {

    /**
     * The alerts saved for this stock and this device's push id; blocking, so called off the main
     * thread.
     */
    public static List<AVObject> findFocus(String stockCode, String cid) throws AVException {
        AVQuery<AVObject> query = AVQuery.getQuery("A_AlarmSet");
        query.whereEqualTo("stockCode", stockCode);
        query.whereEqualTo("cid", cid);
        // find() blocks for the whole network round trip and throws AVException on failure. When
        // no row matches, it returns an empty list.
        return query.find();
    }
}
