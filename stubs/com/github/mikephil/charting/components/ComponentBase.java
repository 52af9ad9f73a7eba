// Stands in for MPAndroidChart 2.x (ComponentBase): keeps the settings it is given.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean enabled = true;
    protected float textSize;
    protected int textColor;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextSize(float size) {
        // Kept as given, whereas the library clamps it to 6..24 and converts it from dp to pixels.
        textSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
