/*
 * Holds typed references to eight views of a LinearLayout-rooted layout: four FrameLayout
 * containers, plus two RelativeLayout rows that each have a date TextView. The inflate overloads
 * either go through DataBindingUtil or inflate and then call bind, and both routes reach the
 * constructor, which maps all eight views in one pass of the tree. The binding declares no
 * variables, so its only state is the dirty flag. invalidateAll sets that flag, and the single
 * rebind it requests clears it.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class FragmentMarketOneDetailCapitalBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final TextView capitalBigbuyDateTv;
    @NonNull
    public final RelativeLayout capitalBigbuyRl;
    @NonNull
    public final FrameLayout capitalControlFl;
    @NonNull
    public final FrameLayout capitalFlowFl;
    @NonNull
    public final TextView capitalLhbDateTv;
    @NonNull
    public final RelativeLayout capitalLhbRl;
    @NonNull
    public final FrameLayout capitalPowerFl;
    @NonNull
    public final FrameLayout capitalRzrqFl;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot numbers 1 to 8 are indexes into the mapped array; the root takes slot 0, which is
        // why the constructor passes 9 as the size. A view whose id is left out of this table is
        // never referenced, even though it is still inflated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.capital_flow_fl, 1);
        sViewsWithIds.put(R.id.capital_power_fl, 2);
        sViewsWithIds.put(R.id.capital_control_fl, 3);
        sViewsWithIds.put(R.id.capital_rzrq_fl, 4);
        sViewsWithIds.put(R.id.capital_lhb_rl, 5);
        sViewsWithIds.put(R.id.capital_lhb_date_tv, 6);
        sViewsWithIds.put(R.id.capital_bigbuy_rl, 7);
        sViewsWithIds.put(R.id.capital_bigbuy_date_tv, 8);
    }

    public FragmentMarketOneDetailCapitalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observable local fields, which is zero here; nothing
        // registers a listener, so onFieldChange is never given work.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Does a single traversal under root, storing each id-matched view at its slot and the
        // tagged root at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.capitalFlowFl = (FrameLayout) bindings[1];
        this.capitalPowerFl = (FrameLayout) bindings[2];
        this.capitalControlFl = (FrameLayout) bindings[3];
        this.capitalRzrqFl = (FrameLayout) bindings[4];
        this.capitalLhbRl = (RelativeLayout) bindings[5];
        this.capitalLhbDateTv = (TextView) bindings[6];
        this.capitalBigbuyRl = (RelativeLayout) bindings[7];
        // These casts must agree with the view classes in the layout XML, or construction fails
        // with ClassCastException.
        this.capitalBigbuyDateTv = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker so that the binding, which setRootTag attaches next, is what
        // the root carries.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag only changes under the instance lock, so a value set here on one thread is the one
     * that hasPendingBindings reads or executeBindings clears on another.
     */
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
        // Accepts every id without storing the value, since the class has no variable fields.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only marks the binding as clean; for
     * example, the flag goes from 1 to 0 and hasPendingBindings turns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMarketOneDetailCapitalBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_market_one_detail_capital, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes the freshly inflated root to bind, which accepts it only if its tag matches this
        // layout's marker string.
        return bind(inflater.inflate(R.layout.fragment_market_one_detail_capital, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailCapitalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one whose tag was already cleared by an earlier
        // binding, fails this check and ends in the RuntimeException.
        if ("layout/fragment_market_one_detail_capital_0".equals(view.getTag())) {
            return new FragmentMarketOneDetailCapitalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
