/*
 * An empty class with no fields or methods, carrying no data.
 */
package com.welritor.ysj.base.entity;

public class ZhiZunVIP {
}
