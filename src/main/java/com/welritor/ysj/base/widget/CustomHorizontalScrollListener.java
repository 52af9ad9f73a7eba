/*
 * Declares how scroll offsets are passed on to other views, and how one CustomHorizontalScrollView
 * is stored and returned as the first.
 */
package com.welritor.ysj.base.widget;

public interface CustomHorizontalScrollListener {

    public void scrollOtherView(int scrollX, int scrollY, int oldScrollX,
                                int oldScrollY);

    public void setFirstScrollView(CustomHorizontalScrollView customHScrollView);

    public CustomHorizontalScrollView getFirstScrollView();

}
