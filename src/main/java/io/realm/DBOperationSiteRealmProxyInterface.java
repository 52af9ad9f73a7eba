/*
 * Getter and setter pairs, named realmGet$ and realmSet$, through which the stored fields of a
 * DBOperationSite row are read and written; StartTest reads sn and version through them.
 */
package io.realm;

public interface DBOperationSiteRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$sn();
    public void realmSet$sn(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public int realmGet$version();
    public void realmSet$version(int value);
}
