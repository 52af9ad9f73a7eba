/*
 * Binds the gold-market scroll header: a CustomHorizontalScrollView in slot 1 and eleven
 * CenterButton views in slots 2 through 12, under a root LinearLayout in slot 0. The static table
 * maps each view id to its slot. The constructor lets the data binding library walk the inflated
 * tree into a 13-slot array, then casts each slot into the matching public field. Every inflate
 * and bind path arrives at that constructor. Since no variables are bound, invalidateAll and
 * executeBindings only raise and clear the pending flag.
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

import com.welritor.ysj.R;
import com.welritor.ysj.base.widget.CenterButton;
import com.welritor.ysj.base.widget.CustomHorizontalScrollView;

public class FragmentGoldMarketScrollBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind pass is due; only zero versus nonzero is ever tested.
     */
    private long mDirtyFlags;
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
    public final CustomHorizontalScrollView headerScrollView;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot numbers run one ahead of the numeric suffix in each id: gb_zuixin1 is slot 2 and
        // gb_chengjiae11 is slot 12, because slot 1 is the scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_scrollView, 1);
        sViewsWithIds.put(R.id.gb_zuixin1, 2);
        sViewsWithIds.put(R.id.gb_zhangdie2, 3);
        sViewsWithIds.put(R.id.gb_zhangdiefu3, 4);
        sViewsWithIds.put(R.id.gb_price_begin4, 5);
        sViewsWithIds.put(R.id.gb_price_top5, 6);
        sViewsWithIds.put(R.id.gb_price_bottom6, 7);
        sViewsWithIds.put(R.id.gb_price_yesterday7, 8);
        sViewsWithIds.put(R.id.gb_price_in8, 9);
        sViewsWithIds.put(R.id.gb_price_out9, 10);
        sViewsWithIds.put(R.id.gb_chengjialiang10, 11);
        // The highest slot is 12, so with the root in slot 0 the array needs 13 entries.
        sViewsWithIds.put(R.id.gb_chengjiae11, 12);
    }

    public FragmentGoldMarketScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 13 = header_scrollView plus eleven buttons plus the root.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Each field reads the slot its id was given in the table, for example gb_chengjiae11 gets
        // slot 12. These indices must stay in step with the table.
        this.gbChengjiae11 = (CenterButton) bindings[12];
        this.gbChengjialiang10 = (CenterButton) bindings[11];
        this.gbPriceBegin4 = (CenterButton) bindings[5];
        this.gbPriceBottom6 = (CenterButton) bindings[7];
        this.gbPriceIn8 = (CenterButton) bindings[9];
        this.gbPriceOut9 = (CenterButton) bindings[10];
        this.gbPriceTop5 = (CenterButton) bindings[6];
        this.gbPriceYesterday7 = (CenterButton) bindings[8];
        // gb_zhangdie2 was given slot 3, so this field reads index 3 and not 2.
        this.gbZhangdie2 = (CenterButton) bindings[3];
        this.gbZhangdiefu3 = (CenterButton) bindings[4];
        this.gbZuixin1 = (CenterButton) bindings[2];
        // Slot 1 is the scroll view. If the layout's view with this id is not a
        // CustomHorizontalScrollView, the cast throws.
        this.headerScrollView = (CustomHorizontalScrollView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is dropped only now, after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so a rebind never runs against unassigned fields.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Any variable id is accepted and dropped; the return value is always true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass, since no view property is bound to data.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentGoldMarketScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoldMarketScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class by layout id, and the cast relies on that
        // mapping.
        return (FragmentGoldMarketScrollBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_gold_market_scroll, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGoldMarketScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoldMarketScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The detached root still has to pass the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_gold_market_scroll, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGoldMarketScrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoldMarketScrollBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag raises a RuntimeException that includes the tag it found.
        if ("layout/fragment_gold_market_scroll_0".equals(view.getTag())) {
            return new FragmentGoldMarketScrollBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
