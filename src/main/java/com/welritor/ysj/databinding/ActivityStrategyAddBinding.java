/*
 * Gives typed access to the add-strategy screen: a back icon, four RecyclerViews, and reset and
 * start text views. Each inflate overload ends in bind, or in DataBindingUtil's own binding
 * lookup. The tag check passes the root to the constructor, which fills every field from one walk
 * of the view tree. The class binds no variables, so its only state is a dirty bit set by
 * invalidateAll and cleared by executeBindings.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class ActivityStrategyAddBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Built in the static block; holds the seven tracked ids and their slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Protected by the object's lock; nonzero means a rebind has been requested but not yet run.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView pickStockReset;
    @NonNull
    public final TextView pickStockStart;
    @NonNull
    public final RecyclerView recyclerViewBasic;
    @NonNull
    public final RecyclerView recyclerViewCapital;
    @NonNull
    public final RecyclerView recyclerViewMarket;
    @NonNull
    public final RecyclerView recyclerViewTech;
    @NonNull
    public final ImageView titleBack;

    static {
        // Slots follow the order of the ids: title_back at 1, the four lists at 2 to 5, the reset
        // view at 6 and the start view at 7. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_back, 1);
        sViewsWithIds.put(R.id.recycler_view_market, 2);
        sViewsWithIds.put(R.id.recycler_view_capital, 3);
        sViewsWithIds.put(R.id.recycler_view_tech, 4);
        sViewsWithIds.put(R.id.recycler_view_basic, 5);
        sViewsWithIds.put(R.id.pick_stock_reset, 6);
        sViewsWithIds.put(R.id.pick_stock_start, 7);
    }

    public ActivityStrategyAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set, then invalidateAll below narrows it to one bit.
        this.mDirtyFlags = -1;
        // Eight slots: the root plus seven mapped ids. For example, recycler_view_capital maps to
        // 3 and is read from bindings[3].
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that it has served the lookup.
        this.mboundView0.setTag(null);
        this.pickStockReset = (TextView) bindings[6];
        this.pickStockStart = (TextView) bindings[7];
        this.recyclerViewBasic = (RecyclerView) bindings[5];
        this.recyclerViewCapital = (RecyclerView) bindings[3];
        this.recyclerViewMarket = (RecyclerView) bindings[2];
        this.recyclerViewTech = (RecyclerView) bindings[4];
        this.titleBack = (ImageView) bindings[1];
        // Ties this binding to the root view so the binding can be found from that view.
        setRootTag(root);
        // Leaves the binding pending until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, because no variables or fields are tracked.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True whenever the flags are nonzero, which holds from invalidateAll until executeBindings.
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
     * No variables exist for this layout; any id is ignored and the method answers true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The base class was told of 0 observable fields, so no change here causes a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs no expressions; it marks the bindings as current by zeroing the flags.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityStrategyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStrategyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation to DataBindingUtil with the optional parent and binding component,
        // then casts the result.
        return (ActivityStrategyAddBinding) DataBindingUtil.inflate(inflater, R.layout.activity_strategy_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStrategyAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStrategyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so bind receives it detached.
        return bind(inflater.inflate(R.layout.activity_strategy_add, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStrategyAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStrategyAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares against the fixed tag for this layout's root; any mismatch throws, naming the
        // tag that was found.
        if ("layout/activity_strategy_add_0".equals(view.getTag())) {
            return new ActivityStrategyAddBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
