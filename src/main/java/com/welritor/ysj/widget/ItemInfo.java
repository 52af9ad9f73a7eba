/*
 * Pairs a dragged object with the ImageView showing its drag image.
 */
package com.welritor.ysj.widget;

import android.widget.ImageView;

/**
 * 保存拖拽对象和拖拽克隆影像
 */
public class ItemInfo {
	public Object obj;
	public ImageView dragImgView;
}
