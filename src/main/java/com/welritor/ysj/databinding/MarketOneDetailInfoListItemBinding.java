/*
 * Wraps an inflated market_one_detail_info_list_item layout in a binding object that gives direct
 * references to its root LinearLayout and four child views. Every static inflate or bind path ends
 * in the constructor. The constructor walks the view tree once with mapBindings, stores the views
 * it finds in final fields and marks the binding dirty. The dirty flag is the only state that
 * changes: invalidateAll sets it and executeBindings clears it. No expressions or variables exist,
 * so a rebind changes nothing on screen.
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

public class MarketOneDetailInfoListItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is left
     * for the root, so these entries start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by synchronized(this); a nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout marketOneDetailInfoItemLl;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView optionalNewsItemSummary;
    @NonNull
    public final TextView optionalNewsItemTime;
    @NonNull
    public final TextView optionalNewsItemTitle;

    static {
        sViewsWithIds.put(R.id.market_one_detail_info_item_ll, 1);
        sViewsWithIds.put(R.id.optional_news_item_title, 2);
        sViewsWithIds.put(R.id.optional_news_item_summary, 3);
        sViewsWithIds.put(R.id.optional_news_item_time, 4);
    }

    public MarketOneDetailInfoListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Example: the array has 5 slots, the root lands at index 0, and the child whose id is
        // optional_news_item_time lands at index 4 through sViewsWithIds. A listed id that is not
        // found in the tree leaves its slot, and so its field, null.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.marketOneDetailInfoItemLl = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the string tag that bind checked, so a later bind on this same view sees a null
        // tag and throws.
        this.mboundView0.setTag(null);
        this.optionalNewsItemSummary = (TextView) bindings[3];
        this.optionalNewsItemTime = (TextView) bindings[4];
        this.optionalNewsItemTitle = (TextView) bindings[2];
        // Registers this binding on the root view so the data binding library can look it up from
        // the view later.
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules a rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the base class to schedule
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings run, and again after each
     * invalidateAll.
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
     * Keeps nothing; every variable id gets true back.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Never reports a change, matching the 0 observed fields passed to the super constructor.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock; with no bound expressions, no view is touched.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses whatever default component DataBindingUtil holds, which may be null.
     */
    @NonNull
    public static MarketOneDetailInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which inflates under the given parent so the root's layout
     * params come from it, and attaches the root when attachToRoot is true.
     */
    @NonNull
    public static MarketOneDetailInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MarketOneDetailInfoListItemBinding) DataBindingUtil.inflate(inflater, R.layout.market_one_detail_info_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MarketOneDetailInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams, then
     * wraps the view through bind.
     */
    @NonNull
    public static MarketOneDetailInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.market_one_detail_info_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static MarketOneDetailInfoListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's marker string; any other tag, including
     * null, raises a RuntimeException that quotes the tag.
     */
    @NonNull
    public static MarketOneDetailInfoListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/market_one_detail_info_list_item_0".equals(view.getTag())) {
            return new MarketOneDetailInfoListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
