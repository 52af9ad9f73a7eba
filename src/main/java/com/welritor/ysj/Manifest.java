/*
 * Exposes one permission name as a string constant inside a nested permission class.
 */
package com.welritor.ysj;

public final class Manifest {
  public static final class permission {
    public static final String ysj = "getui.permission.GetuiService.com.tyl.ysj";
  }
}
