/*
 * An empty serializable type with no fields or methods, known only by its class.
 */
package com.welritor.ysj.base.entity;

import java.io.Serializable;

public class ShenJingBaiZhan implements Serializable {
}
