/*
 * Turns two KeyboardView widgets in the given activity into an on-screen keyboard that edits one
 * EditText. Both views share one action listener, so keys from either keyboard go through the same
 * onKey dispatch. Some keys edit text at the cursor, some append fixed digit strings at the end,
 * and others hide the panel or switch layouts. The right view toggles between a numeric and a
 * letter layout, tracked by isnun, and the left view is visible only with the numeric layout.
 * showKeyboard always resets to the numeric layout, and isShow mirrors the last show or hide call.
 */
package com.welritor.ysj.widget;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.inputmethodservice.KeyboardView.OnKeyboardActionListener;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welritor.ysj.R;

public class KeyActivity{
    //普通软件盘
    private Keyboard keyNum;
    //字母软件盘
    private Keyboard keyAbc;
    private KeyboardView keyboardView;
    //左侧软键盘
    private Keyboard leftKey;
    private KeyboardView leftKeyboardView;
    private Context context;
    private EditText ed;
    //是否是数字键盘
    private boolean isnun = true;
    private ListView mListView;
    private LinearLayout mKeyLayout;
    private boolean isShow;

    /**
     * Same setup as the four-argument form, plus the container that showKeyboard and hideKeyboard
     * toggle; those methods read mKeyLayout, which only this constructor sets.
     */
    public KeyActivity(Activity act, Context ctx, EditText edit, ListView mListView, LinearLayout mLinearLayout) {
        this(act, ctx, edit, mListView);
        mKeyLayout = mLinearLayout;
    }

    public KeyActivity(Activity act, Context ctx, EditText edit,
                       ListView mListView) {
        context = ctx;
        ed = edit;

        keyNum = new Keyboard(context, R.xml.softkeyboard);
        keyAbc = new Keyboard(context, R.xml.abc_softkeyboard);
        // Both views are looked up in the activity's layout, so it must contain keyboard_view and
        // left_keyboard_view; both get the same listener.
        keyboardView = (KeyboardView) act.findViewById(R.id.keyboard_view);
        keyboardView.setKeyboard(keyNum);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(listener);

        // 初始化左侧软键盘
        leftKey = new Keyboard(context, R.xml.leftsoftkeyboard);
        leftKeyboardView = (KeyboardView) act.findViewById(R.id.left_keyboard_view);
        leftKeyboardView.setKeyboard(leftKey);
        leftKeyboardView.setEnabled(true);
        leftKeyboardView.setPreviewEnabled(false);
        leftKeyboardView.setOnKeyboardActionListener(listener);

        this.mListView = mListView;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Restores the numeric layout and the left keyboard even if the letter layout was active when
     * the panel was last hidden.
     */
    public void showKeyboard() {
        mKeyLayout.setVisibility(View.VISIBLE);
        keyboardView.setKeyboard(keyNum);
        keyboardView.setVisibility(View.VISIBLE);
        leftKeyboardView.setVisibility(View.VISIBLE);
        isnun = true;
        isShow = true;
    }

    /**
     * Hides only the container; the keyboard views and isnun keep their state until the next
     * showKeyboard.
     */
    public void hideKeyboard() {
        mKeyLayout.setVisibility(View.GONE);
        if (mKeyLayout.getVisibility() == View.VISIBLE) {
        }
        isShow = false;
    }

    private OnKeyboardActionListener listener = new OnKeyboardActionListener() {

        @Override
        public void swipeUp() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Deletion and the default case work at the selection start, while the fixed-prefix
            // keys append at the end whatever the cursor position.
            Editable editable = ed.getText();
            int start = ed.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {// 回退
                if (editable != null && editable.length() > 0) {
                    // Removes the one character before the cursor: with text "60" and the cursor
                    // at 2, the text becomes "6". At position 0 nothing is removed.
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else if (primaryCode == -3) { // 清空
                editable.clear();
            } else if (primaryCode == -4) {// 完成
                hideKeyboard();
            } else if (primaryCode == 4789) {// 字母
                changeKeyboard();
            } else if (primaryCode == 600) {// 上证
                editable.append("600");
            } else if (primaryCode == 601) {// 上证
                editable.append("601");
            } else if (primaryCode == 0) {// 深证
                editable.append("000");
            } else if (primaryCode == 2) {// 深证
                editable.append("002");
            } else if (primaryCode == 300) {// 创业
                editable.append("300");
            } else if (primaryCode == 9999) {// 关闭键盘
                hideKeyboard();
            } else if (primaryCode == -111111) {// 空格
                editable.append(" ");
            } else {// 直接输入文字
                // Any other code is taken as a character value and inserted at the cursor, e.g. 65
                // inserts "A".
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }
    };

    // 切换软件盘
    private void changeKeyboard() {
        if (isnun) {
            isnun = false;
            keyboardView.setKeyboard(keyAbc);
            leftKeyboardView.setVisibility(View.GONE);
        } else {
            isnun = true;
            keyboardView.setKeyboard(keyNum);
            leftKeyboardView.setVisibility(View.VISIBLE);
        }
    }
}
