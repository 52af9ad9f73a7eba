/*
 * Callback for a tap on a WheelView item, given that item's index.
 */
package com.welritor.ysj.widget.address;

public interface OnWheelClickedListener {
	void onItemClicked(WheelView wheel, int itemIndex);
}
