/*
 * Exposes three TextViews from a LinearLayout-rooted layout through public final fields. The
 * inflate and bind methods converge on the constructor, which resolves the views once through
 * mapBindings using the static id-to-slot table, clears the root's marker and ties itself to the
 * root. With no variables declared, the only shared state is the dirty flag guarded by the
 * instance lock. invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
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

public class FragmentMarketOneDetailCapitalFlowBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final TextView capitalFlowDay10Tv;
    @NonNull
    public final TextView capitalFlowDay1Tv;
    @NonNull
    public final TextView capitalFlowDay5Tv;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The slots follow the table rather than the field order: day1 is 1, day5 is 2 and day10
        // is 3, and the constructor's array size of 4 leaves slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.capital_flow_day1_tv, 1);
        sViewsWithIds.put(R.id.capital_flow_day5_tv, 2);
        sViewsWithIds.put(R.id.capital_flow_day10_tv, 3);
    }

    public FragmentMarketOneDetailCapitalFlowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields means the base class never calls onFieldChange with anything to
        // handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // A single pass under root; each view is found by its id and stored at its mapped slot.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.capitalFlowDay1Tv = (TextView) bindings[1];
        this.capitalFlowDay5Tv = (TextView) bindings[2];
        // Each field reads its own slot, so reordering these assignments changes nothing, but
        // editing a slot number in the table without changing the matching index here would bind
        // the wrong view.
        this.capitalFlowDay10Tv = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker on the root; setRootTag then records this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call the flag is 1, so for example hasPendingBindings returns true until the
        // posted rebind runs executeBindings.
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
        // Reports success for any variable id but stores nothing, because there are no variable
        // fields.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a rebind only resets the flag to 0.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMarketOneDetailCapitalFlowBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_market_one_detail_capital_flow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates the root through bind.
        return bind(inflater.inflate(R.layout.fragment_market_one_detail_capital_flow, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalFlowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker passes; anything else, including a
        // null tag, reaches the exception below.
        if ("layout/fragment_market_one_detail_capital_flow_0".equals(view.getTag())) {
            return new FragmentMarketOneDetailCapitalFlowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
