/*
 * Each query opens the default Realm, copies the matching rows into plain objects and closes the
 * Realm again, so callers own a list that outlives the Realm instance.
 */
package com.welritor.ysj.base.utils;

import com.welritor.ysj.base.model.DBOperationSite;

import io.realm.Realm;

import java.util.List;

/**
 * Reads the operation sites (banners, ads) that StartActivity stores in Realm, by position number
 * (sn).
 */
public class OperationSiteUtils {

    /**
     * The sites of one position in the order stored, e.g. "ZX" for the information banner.
     */
    public static List<DBOperationSite> queryOperationList(String sn) {
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm is needed because results can no longer be read once their Realm is
        // closed. An sn with no stored rows gives an empty list.
        List<DBOperationSite> list = realm.copyFromRealm(realm.where(DBOperationSite.class).equalTo("sn", sn).findAll());
        realm.close();
        return list;
    }

    /**
     * The sites of a single slot, such as the ad "ZX-GG"; callers use the first.
     */
    public static List<DBOperationSite> queryOperationSite(String sn) {
        // This runs the same query as queryOperationList. Taking the first element of an empty
        // list throws, so check the size first.
        return queryOperationList(sn);
    }
}
