/*
 * Callbacks for when a WheelView starts scrolling and when it stops.
 */
package com.welritor.ysj.widget.address;

public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);
	void onScrollingFinished(WheelView wheel);
}
