/*
 * Gives typed access to layout_market_one_detail_finace_item: the RelativeLayout root, which this
 * binding exposes publicly, and two TextViews. mapBindings places the root in slot 0 and the two
 * ids in slots 1 and 2, and the constructor casts them into fields. invalidateAll then schedules a
 * first pass, which only clears the dirty flag because the layout has no expressions.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class LayoutMarketOneDetailFinaceItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings: market_one_detail_finance_item_t1 goes to slot 1 and _t2 to slot
     * 2, leaving slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 in the constructor, becomes 1 on invalidateAll and 0 after executeBindings; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout marketOneDetailFinanceItemRl;
    @NonNull
    public final TextView marketOneDetailFinanceItemT1;
    @NonNull
    public final TextView marketOneDetailFinanceItemT2;

    static {
        sViewsWithIds.put(R.id.market_one_detail_finance_item_t1, 1);
        sViewsWithIds.put(R.id.market_one_detail_finance_item_t2, 2);
    }

    public LayoutMarketOneDetailFinaceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots hold the root plus the two mapped TextViews; this count must grow with any
        // id added to the table.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.marketOneDetailFinanceItemRl = (RelativeLayout) bindings[0];
        // Removing the layout tag means the static bind below rejects this root if it is passed in
        // a second time.
        this.marketOneDetailFinanceItemRl.setTag(null);
        this.marketOneDetailFinanceItemT1 = (TextView) bindings[1];
        this.marketOneDetailFinanceItemT2 = (TextView) bindings[2];
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id by returning true without keeping the value.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind, since no
        // fields are observed.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The old mask is read but not used, because no view depends on any variable.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutMarketOneDetailFinaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMarketOneDetailFinaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout under the given parent and
        // returns the binding created for its root.
        return (LayoutMarketOneDetailFinaceItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_market_one_detail_finace_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMarketOneDetailFinaceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMarketOneDetailFinaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_market_one_detail_finace_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutMarketOneDetailFinaceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMarketOneDetailFinaceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws a RuntimeException that carries the tag actually
        // found, which may be null.
        if ("layout/layout_market_one_detail_finace_item_0".equals(view.getTag())) {
            return new LayoutMarketOneDetailFinaceItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
