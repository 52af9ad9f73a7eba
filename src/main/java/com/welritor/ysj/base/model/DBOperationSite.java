/*
 * Realm model for one operation-site row. The public accessors never touch the fields directly;
 * they go through the realmGet$/realmSet$ pairs, which a Realm-generated proxy subclass overrides.
 * On a stored object those pairs read and write the database, and on a plain object made with new
 * or copyFromRealm they fall back to the fields below. Any field added later needs the same
 * indirection.
 */
package com.welritor.ysj.base.model;

import io.realm.DBOperationSiteRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model of one operation-site row (title, picture, link) that StartActivity stores from the
 * server.
 */
@RealmClass
public class DBOperationSite implements RealmModel, DBOperationSiteRealmProxyInterface {

    /**
     * Field names are the Realm column names. OperationSiteUtils queries on "sn", so renaming a
     * field breaks that query, and any rename or new field changes the stored schema, which needs
     * a migration.
     */
    private String title;
    private String thumbnail;//图片地址
    private String url;//跳转地址
    private String sn;//位置编号
    private String desc;
    private int version;

    /**
     * Realm uses this no-argument constructor when it builds proxies. The instanceof test is true
     * only for those proxies, so an object made with new skips the injection.
     */
    public DBOperationSite() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getThumbnail() {
        return realmGet$thumbnail();
    }

    public void setThumbnail(String thumbnail) {
        realmSet$thumbnail(thumbnail);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public void setSn(String sn) {
        realmSet$sn(sn);
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public void setVersion(int version) {
        realmSet$version(version);
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$sn() {
        return sn;
    }

    @Override
    public void realmSet$sn(String sn) {
        this.sn = sn;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }
}
