/*
 * Callback for a WheelView change, given the old and new values.
 */
package com.welritor.ysj.widget.address;

public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
