/*
 * Keeps a clear icon in the right compound-drawable slot. updateIcon recomputes it after each text
 * change and each focus change. An ACTION_UP over that strip clears the text. The other three
 * compound drawables are preserved.
 */
package com.welritor.ysj.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.welritor.ysj.base.utils.DimensionUtil;

/**
 * An EditText that shows a clear icon at its right end while it has focus and text; a tap on the
 * icon empties it.
 */
public class EditTextWithDel extends EditText {

    private final Drawable deleteIcon;

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setCompoundDrawables uses a drawable's bounds as given, so the platform icon gets
        // explicit 20 dp square bounds here.
        deleteIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        int size = DimensionUtil.dip2px(context, 20);
        deleteIcon.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText(""), so clearing the text also hides
                // the icon.
                updateIcon();
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcon();
    }

    private void updateIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // Slot 2 is the right-hand drawable. The icon appears only with focus and at least one
        // character.
        setCompoundDrawables(drawables[0], drawables[1], isFocused() && length() > 0 ? deleteIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release counts, and only while the icon is shown, at an x within the icon's
        // width left of the right padding. For example, width 600, padding 20 and a 60 px icon
        // accept x from 520. Earlier events still go to super, so the press focuses the field.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - deleteIcon.getBounds().width()) {
            setText("");
            // Consumed so the EditText does not also act on this release.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
