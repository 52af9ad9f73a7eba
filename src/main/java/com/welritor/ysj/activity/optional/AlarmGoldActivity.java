/*
 * Declares an empty class with no fields or methods.
 */
package com.welritor.ysj.activity.optional;

public class AlarmGoldActivity {
}
