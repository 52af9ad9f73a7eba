// Stand-in for SpringView (com.liaoinstan:springview): a pull-to-refresh container around one child;
// pulling down past the header calls onRefresh, pulling up past the footer calls onLoadmore.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SpringView extends FrameLayout {

    public enum Type { FOLLOW }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** Header or footer: its view, and hooks called as the user drags and as the refresh runs. */
    public interface DragHander {
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        default void onPreDrag(View rootView) {
        }

        default void onDropAnim(View rootView, int dy) {
        }

        /** Called when the drag crosses the limit: upORdown false going past it, true coming back. */
        default void onLimitDes(View rootView, boolean upORdown) {
        }

        default void onStartAnim() {
        }

        default void onFinishAnim() {
        }
    }

    private final int touchSlop;
    private OnFreshListener listener;
    private DragHander header;
    private DragHander footer;
    private View headerView;
    private View footerView;
    private View contentView;
    private float downY;
    private int offset;
    private boolean past;
    private boolean busy;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setType(Type type) {
        // FOLLOW is the only mode: header and footer move with the content.
    }

    public void setHeader(DragHander header) {
        this.header = header;
        headerView = header.getView(LayoutInflater.from(getContext()), this);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setFooter(DragHander footer) {
        this.footer = footer;
        footerView = footer.getView(LayoutInflater.from(getContext()), this);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Shows the header as refreshing and calls onRefresh, as a pull would. */
    public void callFresh() {
        busy = true;
        moveTo(limit(headerView));
        if (header != null) header.onStartAnim();
        if (listener != null) listener.onRefresh();
    }

    /** Ends a refresh or load: the content goes back in place. */
    public void onFinishFreshAndLoad() {
        if (!busy) return;
        busy = false;
        moveTo(0);
        if (header != null) header.onFinishAnim();
        if (footer != null) footer.onFinishAnim();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        moveTo(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (busy || contentView == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return dy > touchSlop && !contentView.canScrollVertically(-1)
                    || dy < -touchSlop && !contentView.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (busy || contentView == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                drag((int) ((ev.getY() - downY) / 2));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                break;
        }
        return true;
    }

    /**
     * Nothing bounds how far the content follows the finger, unlike the library, which stops the
     * pull at the handler's getDragMaxHeight.
     */
    private void drag(int dy) {
        if (offset == 0 && dy != 0) {
            DragHander h = dy > 0 ? header : footer;
            if (h != null) h.onPreDrag(dy > 0 ? headerView : footerView);
        }
        moveTo(dy);
        DragHander h = dy >= 0 ? header : footer;
        View v = dy >= 0 ? headerView : footerView;
        boolean nowPast = Math.abs(dy) >= limit(v);
        if (h != null) {
            h.onDropAnim(v, dy);
            if (nowPast != past) h.onLimitDes(v, !nowPast);
        }
        past = nowPast;
    }

    private void release() {
        past = false;
        if (offset > 0 && offset >= limit(headerView)) {
            busy = true;
            moveTo(limit(headerView));
            if (header != null) header.onStartAnim();
            if (listener != null) listener.onRefresh();
        } else if (offset < 0 && -offset >= limit(footerView)) {
            busy = true;
            moveTo(-limit(footerView));
            if (footer != null) footer.onStartAnim();
            if (listener != null) listener.onLoadmore();
        } else {
            moveTo(0);
        }
    }

    /**
     * The pull limit is the header or footer height, or 60 dp before layout has given it one; the
     * library asks the DragHander through getDragLimitHeight instead.
     */
    private int limit(View v) {
        return v != null && v.getHeight() > 0 ? v.getHeight() : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void moveTo(int dy) {
        offset = dy;
        if (contentView != null) contentView.setTranslationY(dy);
        if (headerView != null) headerView.setTranslationY(dy - headerView.getHeight());
        if (footerView != null) footerView.setTranslationY(dy + footerView.getHeight());
    }
}
