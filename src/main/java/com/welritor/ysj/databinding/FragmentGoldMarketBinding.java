/*
 * Exposes the fragment_gold_market layout as typed fields: a ListView, a FrameLayout bar, a
 * CustomHorizontalScrollView and eleven CenterButton fields under a RelativeLayout root. The
 * constructor resolves fourteen ids plus the root into a fifteen-slot array through the static
 * table, casts each slot into its field and schedules an initial rebind. Dirty flags are shared
 * between invalidateAll, hasPendingBindings and executeBindings under the instance lock, and
 * executeBindings only clears them since there are no variables. Instances are built through
 * inflate or through bind, and bind requires the layout's root marker tag.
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
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welritor.ysj.R;
import com.welritor.ysj.base.widget.CenterButton;
import com.welritor.ysj.base.widget.CustomHorizontalScrollView;

public class FragmentGoldMarketBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the 14 layout ids to slots 1 to 14; with slot 0 for the root the array length is 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout floatBar;
    @NonNull
    public final CenterButton gbChengjiae11;
    @NonNull
    public final CenterButton gbChengjialiang10;
    @NonNull
    public final CenterButton gbPriceBegin4;
    @NonNull
    public final CenterButton gbPriceBottom6;
    @NonNull
    public final CenterButton gbPriceIn8;
    @NonNull
    public final CenterButton gbPriceOut9;
    @NonNull
    public final CenterButton gbPriceTop5;
    @NonNull
    public final CenterButton gbPriceYesterday7;
    @NonNull
    public final CenterButton gbZhangdie2;
    @NonNull
    public final CenterButton gbZhangdiefu3;
    @NonNull
    public final CenterButton gbZuixin1;
    @NonNull
    public final ListView goldScrollList;
    @NonNull
    public final CustomHorizontalScrollView headerScrollView;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Pending-change bits guarded by synchronized(this); zero means no rebind is owed.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gold_scroll_list, 1);
        sViewsWithIds.put(R.id.float_bar, 2);
        sViewsWithIds.put(R.id.header_scrollView, 3);
        // The eleven gb_ ids take slots 4 to 14 in suffix order, so suffix n lands at slot n + 3:
        // gb_zuixin1 at 4, gb_chengjiae11 at 3 + 11 = 14.
        sViewsWithIds.put(R.id.gb_zuixin1, 4);
        sViewsWithIds.put(R.id.gb_zhangdie2, 5);
        sViewsWithIds.put(R.id.gb_zhangdiefu3, 6);
        sViewsWithIds.put(R.id.gb_price_begin4, 7);
        sViewsWithIds.put(R.id.gb_price_top5, 8);
        sViewsWithIds.put(R.id.gb_price_bottom6, 9);
        sViewsWithIds.put(R.id.gb_price_yesterday7, 10);
        sViewsWithIds.put(R.id.gb_price_in8, 11);
        sViewsWithIds.put(R.id.gb_price_out9, 12);
        sViewsWithIds.put(R.id.gb_chengjialiang10, 13);
        sViewsWithIds.put(R.id.gb_chengjiae11, 14);
    }

    public FragmentGoldMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Every cast below must match its slot; for example bindings[3] is R.id.header_scrollView
        // and must be a CustomHorizontalScrollView, or the constructor throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.floatBar = (FrameLayout) bindings[2];
        this.gbChengjiae11 = (CenterButton) bindings[14];
        this.gbChengjialiang10 = (CenterButton) bindings[13];
        this.gbPriceBegin4 = (CenterButton) bindings[7];
        this.gbPriceBottom6 = (CenterButton) bindings[9];
        this.gbPriceIn8 = (CenterButton) bindings[11];
        this.gbPriceOut9 = (CenterButton) bindings[12];
        this.gbPriceTop5 = (CenterButton) bindings[8];
        this.gbPriceYesterday7 = (CenterButton) bindings[10];
        this.gbZhangdie2 = (CenterButton) bindings[5];
        this.gbZhangdiefu3 = (CenterButton) bindings[6];
        this.gbZuixin1 = (CenterButton) bindings[4];
        this.goldScrollList = (ListView) bindings[1];
        this.headerScrollView = (CustomHorizontalScrollView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag on the root RelativeLayout at slot 0, so a second bind call on
        // that view fails the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests a rebind, leaving one pass pending after
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until executeBindings has zeroed the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Any id and value are accepted and discarded; the method returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Since super was given a field count of 0, there is no field to match and every call returns
     * false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Reads and resets the flags under the lock shared with hasPendingBindings; no CenterButton or
     * list is touched here.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    @NonNull
    public static FragmentGoldMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoldMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_gold_market, attaching it to root only if
        // attachToRoot is true, and returns the binding for that layout cast to this class.
        return (FragmentGoldMarketBinding)DataBindingUtil.<FragmentGoldMarketBinding>inflate(inflater, R.layout.fragment_gold_market, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGoldMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoldMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, then bind does the tag check and builds the instance.
        return bind(inflater.inflate(R.layout.fragment_gold_market, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGoldMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoldMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag "layout/fragment_gold_market_0" is accepted; any other value, null
        // included, causes a RuntimeException that reports the tag found.
        if(!"layout/fragment_gold_market_0".equals(view.getTag())) {
                throw new RuntimeException((("view tag isn\'t correct on view:")+ view.getTag()));
        }

        return new FragmentGoldMarketBinding(bindingComponent, view);
    }
}
