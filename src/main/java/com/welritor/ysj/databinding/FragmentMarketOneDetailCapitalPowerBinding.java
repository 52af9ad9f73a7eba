/*
 * Binds a LinearLayout-rooted layout with two TextViews, capitalPowerBuyTv and capitalPowerSellTv,
 * to typed fields. Every inflate and bind path creates the binding through the constructor, which
 * maps both views in one tree walk. The constructor then records the binding on the root and
 * requests a first rebind. There are no variables or observed fields, so the dirty flag is the
 * only state that the lifecycle methods share.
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

public class FragmentMarketOneDetailCapitalPowerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final TextView capitalPowerBuyTv;
    @NonNull
    public final TextView capitalPowerSellTv;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The buy view goes to slot 1 and the sell view to slot 2; slot 0 belongs to the root, so
        // mapBindings receives a size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.capital_power_buy_tv, 1);
        sViewsWithIds.put(R.id.capital_power_sell_tv, 2);
    }

    public FragmentMarketOneDetailCapitalPowerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes zero observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Walks the tree under root once and returns the root plus both id-matched views in their
        // slots.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.capitalPowerBuyTv = (TextView) bindings[1];
        // The casts depend on the layout declaring both views as TextView; any other type fails
        // here with ClassCastException.
        this.capitalPowerSellTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the instance lock so that a concurrent executeBindings cannot
            // clear it halfway through this change.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings runs; for example, after
            // invalidateAll the flag is 1 and this returns true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as accepted, and the value is discarded.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated; resetting the flag to 0 is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMarketOneDetailCapitalPowerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_market_one_detail_capital_power, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalPowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent means the root's layout_ attributes are not applied to any
        // container before bind checks the tag.
        return bind(inflater.inflate(R.layout.fragment_market_one_detail_capital_power, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalPowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalPowerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag ends in the RuntimeException, whose message shows the actual
        // tag.
        if ("layout/fragment_market_one_detail_capital_power_0".equals(view.getTag())) {
            return new FragmentMarketOneDetailCapitalPowerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
