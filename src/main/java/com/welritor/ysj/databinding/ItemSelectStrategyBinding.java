/*
 * Wraps the item_select_strategy layout in a typed holder. The constructor finds fifteen id-tagged
 * child views plus the root LinearLayout and stores them in final fields, so callers set text and
 * the CircleProgress directly through those fields. The static inflate overloads either go through
 * DataBindingUtil.inflate or inflate with no parent and hand the view to bind, which checks the
 * root tag first. One long of dirty flags, guarded by the instance lock, is shared by
 * invalidateAll, hasPendingBindings and executeBindings.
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
import com.welritor.ysj.widget.CircleProgress;

public class ItemSelectStrategyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the highest slot here, 15 for jxcl_stock_code2, is why the constructor asks for 16
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line0, 1);
        sViewsWithIds.put(R.id.jxcl_linear, 2);
        sViewsWithIds.put(R.id.jxcl_block, 3);
        sViewsWithIds.put(R.id.jxcl_tag1, 4);
        sViewsWithIds.put(R.id.jxcl_tag2, 5);
        sViewsWithIds.put(R.id.jxcl_title, 6);
        sViewsWithIds.put(R.id.jxcl_content, 7);
        sViewsWithIds.put(R.id.progressview1, 8);
        sViewsWithIds.put(R.id.fragment_win, 9);
        sViewsWithIds.put(R.id.jxcl_time, 10);
        sViewsWithIds.put(R.id.jxcl_choiced, 11);
        sViewsWithIds.put(R.id.jxcl_stock_name1, 12);
        sViewsWithIds.put(R.id.jxcl_stock_code1, 13);
        sViewsWithIds.put(R.id.jxcl_stock_name2, 14);
        sViewsWithIds.put(R.id.jxcl_stock_code2, 15);
    }
    // views
    @NonNull
    public final TextView fragmentWin;
    @NonNull
    public final TextView jxclBlock;
    @NonNull
    public final TextView jxclChoiced;
    @NonNull
    public final TextView jxclContent;
    @NonNull
    public final LinearLayout jxclLinear;
    @NonNull
    public final TextView jxclStockCode1;
    @NonNull
    public final TextView jxclStockCode2;
    @NonNull
    public final TextView jxclStockName1;
    @NonNull
    public final TextView jxclStockName2;
    @NonNull
    public final TextView jxclTag1;
    @NonNull
    public final TextView jxclTag2;
    @NonNull
    public final TextView jxclTime;
    @NonNull
    public final TextView jxclTitle;
    @NonNull
    public final TextView line0;
    /**
     * The root LinearLayout from slot 0 is held privately; callers reach the root through getRoot
     * instead.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CircleProgress progressview1;

    public ItemSelectStrategyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 16 entries indexed by the table above. Each cast
        // below must match the view type at that id in the layout, or construction fails with a
        // ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.fragmentWin = (TextView) bindings[9];
        this.jxclBlock = (TextView) bindings[3];
        this.jxclChoiced = (TextView) bindings[11];
        this.jxclContent = (TextView) bindings[7];
        this.jxclLinear = (LinearLayout) bindings[2];
        this.jxclStockCode1 = (TextView) bindings[13];
        this.jxclStockCode2 = (TextView) bindings[15];
        this.jxclStockName1 = (TextView) bindings[12];
        this.jxclStockName2 = (TextView) bindings[14];
        this.jxclTag1 = (TextView) bindings[4];
        this.jxclTag2 = (TextView) bindings[5];
        this.jxclTime = (TextView) bindings[10];
        this.jxclTitle = (TextView) bindings[6];
        this.line0 = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout-name tag that bind checked, once the views have been mapped.
        this.mboundView0.setTag(null);
        this.progressview1 = (CircleProgress) bindings[8];
        setRootTag(root);
        // Field initialisers run after super(), so mDirtyFlags holds all ones at this point.
        // invalidateAll then sets it to 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observable update marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock invalidateAll uses, so a call racing with
        // this one still leaves 1 behind. Afterwards hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemSelectStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil may attach the new view to root when attachToRoot is true; root may be
        // null.
        return (ItemSelectStrategyBinding)DataBindingUtil.<ItemSelectStrategyBinding>inflate(inflater, com.welritor.ysj.R.layout.item_select_strategy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectStrategyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent-derived layout params are applied, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(com.welritor.ysj.R.layout.item_select_strategy, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectStrategyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectStrategyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one without this tag, fails here with a RuntimeException
        // that shows the tag it found.
        if (!"layout/item_select_strategy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectStrategyBinding(bindingComponent, view);
    }
}
