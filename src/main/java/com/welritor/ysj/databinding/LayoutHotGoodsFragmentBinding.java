/*
 * Exposes the hot-goods block of layout_hot_goods_fragment: three LinearLayout rows under a
 * LinearLayout root, each row carrying a number, an up and a level TextView. Field names number
 * the rows 1 to 3. The fields of one row come from consecutive array slots, so row n occupies
 * slots 4n-3 through 4n. The constructor maps the view tree once. The layout has no variables, so
 * the caller sets all text on these fields.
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

public class LayoutHotGoodsFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    public final TextView homeHotLevel1;
    @NonNull
    public final TextView homeHotLevel2;
    @NonNull
    public final TextView homeHotLevel3;
    @NonNull
    public final TextView homeHotNumber1;
    @NonNull
    public final TextView homeHotNumber2;
    @NonNull
    public final TextView homeHotNumber3;
    @NonNull
    public final TextView homeHotUp1;
    @NonNull
    public final TextView homeHotUp2;
    @NonNull
    public final TextView homeHotUp3;
    @NonNull
    public final LinearLayout linear01;
    @NonNull
    public final LinearLayout linear02;
    @NonNull
    public final LinearLayout linear03;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slots go four per row. linear01 is slot 1, and its number, up and level views are slots
        // 2, 3 and 4. Row 2 starts at slot 5 and row 3 at slot 9. For example, home_hot_up2 gets
        // 4·2-1 = 7.
        sViewsWithIds.put(R.id.linear01, 1);
        sViewsWithIds.put(R.id.home_hot_number1, 2);
        sViewsWithIds.put(R.id.home_hot_up1, 3);
        sViewsWithIds.put(R.id.home_hot_level1, 4);
        sViewsWithIds.put(R.id.linear02, 5);
        sViewsWithIds.put(R.id.home_hot_number2, 6);
        sViewsWithIds.put(R.id.home_hot_up2, 7);
        sViewsWithIds.put(R.id.home_hot_level2, 8);
        sViewsWithIds.put(R.id.linear03, 9);
        sViewsWithIds.put(R.id.home_hot_number3, 10);
        sViewsWithIds.put(R.id.home_hot_up3, 11);
        sViewsWithIds.put(R.id.home_hot_level3, 12);
    }

    public LayoutHotGoodsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // There are 13 slots: the root in slot 0 plus the twelve ids registered above. Adding a
        // view id needs both a new entry above and a larger count here.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // The assignment order does not matter. Each field takes the slot its id was given; for
        // example, homeHotLevel3 comes from slot 12.
        this.homeHotLevel1 = (TextView) bindings[4];
        this.homeHotLevel2 = (TextView) bindings[8];
        this.homeHotLevel3 = (TextView) bindings[12];
        this.homeHotNumber1 = (TextView) bindings[2];
        this.homeHotNumber2 = (TextView) bindings[6];
        this.homeHotNumber3 = (TextView) bindings[10];
        this.homeHotUp1 = (TextView) bindings[3];
        this.homeHotUp2 = (TextView) bindings[7];
        this.homeHotUp3 = (TextView) bindings[11];
        this.linear01 = (LinearLayout) bindings[1];
        this.linear02 = (LinearLayout) bindings[5];
        this.linear03 = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so calling bind again on this view throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, and that rebind only resets the flags.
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
            // The flags are nonzero only between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable and keeps none.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The copied flags are never read, because there are no bound expressions to refresh.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutHotGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHotGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutHotGoodsFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.layout_hot_goods_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutHotGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHotGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_hot_goods_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutHotGoodsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHotGoodsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name passes. Any other view, including one already
        // bound, raises a RuntimeException that carries its tag.
        if ("layout/layout_hot_goods_fragment_0".equals(view.getTag())) {
            return new LayoutHotGoodsFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
