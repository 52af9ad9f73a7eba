/*
 * Gives typed access to four views in a LinearLayout-rooted layout: two TextViews, a LineChart
 * chart view and a nested LinearLayout. Each inflate and bind route ends in the constructor, which
 * maps the views once through mapBindings and the static id-to-slot table, then ties the binding
 * to the root and schedules a first rebind. Because the binding declares no variables or observed
 * fields, its lifecycle is just a dirty flag: invalidateAll sets it to 1 and executeBindings
 * clears it to 0.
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

import com.github.mikephil.charting.charts.LineChart;
import com.welritor.ysj.R;

public class FragmentMarketOneDetailFinanceContentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout marketOneDetailBottomItem02Linear;
    @NonNull
    public final TextView marketOneDetailFinanceChartTitleTv;
    @NonNull
    public final LineChart marketOneDetailFinanceLinechart;
    @NonNull
    public final TextView marketOneDetailFinanceUnitTv;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The slots run 1 to 4 in table order: title, unit, chart, then the nested linear layout.
        // With slot 0 for the root, the constructor passes 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_one_detail_finance_chart_title_tv, 1);
        sViewsWithIds.put(R.id.market_one_detail_finance_unit_tv, 2);
        sViewsWithIds.put(R.id.market_one_detail_finance_linechart, 3);
        sViewsWithIds.put(R.id.market_one_detail_bottom_item02_linear, 4);
    }

    public FragmentMarketOneDetailFinanceContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields, which is consistent with onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // One traversal under root places each id-matched view at its slot, ready for the casts
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The assignments are not in slot order; each field reads the slot that the table gives
        // its id, so linear takes 4 and the title takes 1.
        this.marketOneDetailBottomItem02Linear = (LinearLayout) bindings[4];
        this.marketOneDetailFinanceChartTitleTv = (TextView) bindings[1];
        // The chart must be declared in the layout with this LineChart class, or the cast throws
        // ClassCastException.
        this.marketOneDetailFinanceLinechart = (LineChart) bindings[3];
        this.marketOneDetailFinanceUnitTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker from the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The write happens under the instance lock, so hasPendingBindings and executeBindings
            // see the new value.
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
        // Returns true for every id, but nothing is stored.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // A rebind has no expressions to apply and only marks the binding as clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMarketOneDetailFinanceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailFinanceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMarketOneDetailFinanceContentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_market_one_detail_finance_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketOneDetailFinanceContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailFinanceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent skips the parent-based handling of the root's layout_
        // attributes; bind then validates the root's tag.
        return bind(inflater.inflate(R.layout.fragment_market_one_detail_finance_content, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketOneDetailFinanceContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailFinanceContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Equals is called on the literal, so a null tag fails the check without a
        // NullPointerException and is then reported in the message.
        if ("layout/fragment_market_one_detail_finance_content_0".equals(view.getTag())) {
            return new FragmentMarketOneDetailFinanceContentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
