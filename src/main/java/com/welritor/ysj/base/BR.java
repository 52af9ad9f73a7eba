/*
 * Holds one constant, _all, set to zero.
 */
package com.welritor.ysj.base;

public class BR {
  public static final int _all = 0;
}
