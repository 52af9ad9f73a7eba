/*
 * Gives code direct, typed access to the market_one_detail_listitem layout, a root LinearLayout
 * with one TextView, found once when the binding is built. Callers reach the constructor through
 * inflate, which creates the views, or through bind, which first checks an existing view's tag.
 * The layout has no variables or expressions. The dirty-flag cycle of invalidateAll, requestRebind
 * and executeBindings therefore only sets and clears a bit.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class MarketOneDetailListitemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds a single entry that sends the text view's id to array slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; every access locks this.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView marketOneDetailText;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.market_one_detail_text, 1);
    }

    public MarketOneDetailListitemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Asks for 2 slots: index 0 gets the root and index 1 gets the view whose id is
        // market_one_detail_text.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.marketOneDetailText = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag was the layout marker that bind checked; setting it to null means bind
        // can't wrap this view a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with 1 and queues a rebind, so hasPendingBindings stays true until
        // that rebind runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reports every id as handled, though nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Its only effect is to reset the flags to 0 under the lock.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MarketOneDetailListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the parent to DataBindingUtil, so the root takes that parent's layout params;
     * attachToRoot decides whether the root is added to it.
     */
    @NonNull
    public static MarketOneDetailListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MarketOneDetailListitemBinding) DataBindingUtil.inflate(inflater, R.layout.market_one_detail_listitem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MarketOneDetailListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, the root gets no LayoutParams from a container; the result then goes
     * through bind's tag check.
     */
    @NonNull
    public static MarketOneDetailListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.market_one_detail_listitem, null, false), bindingComponent);
    }

    @NonNull
    public static MarketOneDetailListitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException whenever the tag differs from the expected string, for example on a
     * view inflated from another layout.
     */
    @NonNull
    public static MarketOneDetailListitemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/market_one_detail_listitem_0".equals(view.getTag())) {
            return new MarketOneDetailListitemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
