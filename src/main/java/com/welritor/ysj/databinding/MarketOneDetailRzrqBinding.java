/*
 * Exposes the five TextViews of the market_one_detail_rzrq layout as final fields, so callers can
 * fill them directly after inflating. The static initializer builds the id table before any
 * instance exists. The constructor then uses that table in one mapBindings pass to place each view
 * in a numbered slot and copy the slots into fields. Each instance starts with a pending rebind,
 * and executeBindings consumes it without touching a view because no data expressions or variables
 * are bound.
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

public class MarketOneDetailRzrqBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below instead of at declaration; the result is the same table,
     * mapping five ids to slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is outstanding; protected by synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView rzrqDateTv;
    @NonNull
    public final TextView rzrqRqylTv;
    @NonNull
    public final TextView rzrqRzmreTv;
    @NonNull
    public final TextView rzrqRzrqyeTv;
    @NonNull
    public final TextView rzrqRzyeTv;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rzrq_date_tv, 1);
        sViewsWithIds.put(R.id.rzrq_rzye_tv, 2);
        sViewsWithIds.put(R.id.rzrq_rzmre_tv, 3);
        sViewsWithIds.put(R.id.rzrq_rqyl_tv, 4);
        sViewsWithIds.put(R.id.rzrq_rzrqye_tv, 5);
    }

    public MarketOneDetailRzrqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: 0 for the root and 1 to 5 in the order of the static table. For example, the
        // view with id rzrq_rqyl_tv arrives at index 4 and becomes rzrqRqylTv.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rzrqDateTv = (TextView) bindings[1];
        this.rzrqRzyeTv = (TextView) bindings[2];
        this.rzrqRzmreTv = (TextView) bindings[3];
        this.rzrqRqylTv = (TextView) bindings[4];
        this.rzrqRzrqyeTv = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is null after construction, so calling bind again on this root raises a
        // RuntimeException.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can return it for this view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Locking before the write keeps this update from racing with the read-and-clear in
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Answers true until the scheduled rebind has reset the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables are kept; true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * There are no observed fields, so every change notice is declined.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock; no view is updated.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MarketOneDetailRzrqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, DataBindingUtil does the inflation, and the cast relies on it returning this
     * binding class for this layout.
     */
    @NonNull
    public static MarketOneDetailRzrqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MarketOneDetailRzrqBinding) DataBindingUtil.inflate(inflater, R.layout.market_one_detail_rzrq, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MarketOneDetailRzrqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root is inflated with no parent and never attached; callers must add it themselves.
     */
    @NonNull
    public static MarketOneDetailRzrqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.market_one_detail_rzrq, null, false), bindingComponent);
    }

    @NonNull
    public static MarketOneDetailRzrqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This tag comparison is the only check that the view really came from this layout.
     */
    @NonNull
    public static MarketOneDetailRzrqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/market_one_detail_rzrq_0".equals(view.getTag())) {
            return new MarketOneDetailRzrqBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
