package com.welritor.ysj.base.entity;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class ShenJingBaiZhan {
}
