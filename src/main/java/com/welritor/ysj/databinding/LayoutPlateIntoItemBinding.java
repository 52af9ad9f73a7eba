/*
 * Maps the views of the layout_plate_into_item layout into typed fields: a name and code title
 * pair, a horizontal scroll container and eleven data text cells. The static table assigns slots 1
 * to 17 by view id. The constructor fills an 18-slot array with mapBindings and casts every slot
 * to its field, including two AutoTextView cells and a CustomHorizontalScrollView. No binding
 * variables exist, so invalidateAll and executeBindings only set and clear the dirty flag. Callers
 * get instances through the inflate overloads or through bind, which rejects a root whose layout
 * tag does not match.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.base.widget.AutoTextView;
import com.welritor.ysj.base.widget.CustomHorizontalScrollView;

public class LayoutPlateIntoItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table: ids are numbered in the order they are put below, so scrolltable_data_filed1_tv
     * through filed11_tv take slots 7 to 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout lineBack;
    /**
     * The root LinearLayout at slot 0; it is private and only the constructor uses it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AutoTextView scrolltableDataFiled10Tv;
    @NonNull
    public final AutoTextView scrolltableDataFiled11Tv;
    @NonNull
    public final TextView scrolltableDataFiled1Tv;
    @NonNull
    public final TextView scrolltableDataFiled2Tv;
    @NonNull
    public final TextView scrolltableDataFiled3Tv;
    @NonNull
    public final TextView scrolltableDataFiled4Tv;
    @NonNull
    public final TextView scrolltableDataFiled5Tv;
    @NonNull
    public final TextView scrolltableDataFiled6Tv;
    @NonNull
    public final TextView scrolltableDataFiled7Tv;
    @NonNull
    public final TextView scrolltableDataFiled8Tv;
    @NonNull
    public final TextView scrolltableDataFiled9Tv;
    @NonNull
    public final LinearLayout scrolltableDataLl;
    @NonNull
    public final CustomHorizontalScrollView scrolltableDataScrollview;
    @NonNull
    public final LinearLayout scrolltableLl;
    @NonNull
    public final TextView scrolltableTitleCodeTv;
    @NonNull
    public final TextView scrolltableTitleNameTv;
    /**
     * Nonzero while a rebind is pending; it is accessed under this instance's lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Example: scrolltable_ll is put at slot 1, so bindings[1] is cast to LinearLayout and
        // stored as scrolltableLl.
        sViewsWithIds.put(R.id.scrolltable_ll, 1);
        sViewsWithIds.put(R.id.line_back, 2);
        sViewsWithIds.put(R.id.scrolltable_title_name_tv, 3);
        sViewsWithIds.put(R.id.scrolltable_title_code_tv, 4);
        sViewsWithIds.put(R.id.scrolltable_data_scrollview, 5);
        sViewsWithIds.put(R.id.scrolltable_data_ll, 6);
        sViewsWithIds.put(R.id.scrolltable_data_filed1_tv, 7);
        sViewsWithIds.put(R.id.scrolltable_data_filed2_tv, 8);
        sViewsWithIds.put(R.id.scrolltable_data_filed3_tv, 9);
        sViewsWithIds.put(R.id.scrolltable_data_filed4_tv, 10);
        sViewsWithIds.put(R.id.scrolltable_data_filed5_tv, 11);
        sViewsWithIds.put(R.id.scrolltable_data_filed6_tv, 12);
        sViewsWithIds.put(R.id.scrolltable_data_filed7_tv, 13);
        sViewsWithIds.put(R.id.scrolltable_data_filed8_tv, 14);
        sViewsWithIds.put(R.id.scrolltable_data_filed9_tv, 15);
        sViewsWithIds.put(R.id.scrolltable_data_filed10_tv, 16);
        sViewsWithIds.put(R.id.scrolltable_data_filed11_tv, 17);
    }

    public LayoutPlateIntoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 18 slots hold the root at 0 plus 17 ids; a missing id leaves a null slot and a null
        // field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.lineBack = (RelativeLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the plain layout tag that bind checked, leaving the root free for setRootTag to
        // attach this binding.
        this.mboundView0.setTag(null);
        // Cells 10 and 11 are cast to AutoTextView; if the layout holds a plain TextView there,
        // construction throws ClassCastException.
        this.scrolltableDataFiled10Tv = (AutoTextView) bindings[16];
        this.scrolltableDataFiled11Tv = (AutoTextView) bindings[17];
        this.scrolltableDataFiled1Tv = (TextView) bindings[7];
        this.scrolltableDataFiled2Tv = (TextView) bindings[8];
        this.scrolltableDataFiled3Tv = (TextView) bindings[9];
        this.scrolltableDataFiled4Tv = (TextView) bindings[10];
        this.scrolltableDataFiled5Tv = (TextView) bindings[11];
        this.scrolltableDataFiled6Tv = (TextView) bindings[12];
        this.scrolltableDataFiled7Tv = (TextView) bindings[13];
        this.scrolltableDataFiled8Tv = (TextView) bindings[14];
        this.scrolltableDataFiled9Tv = (TextView) bindings[15];
        this.scrolltableDataLl = (LinearLayout) bindings[6];
        // The scroll container must be a CustomHorizontalScrollView in the layout for this cast to
        // pass.
        this.scrolltableDataScrollview = (CustomHorizontalScrollView) bindings[5];
        this.scrolltableLl = (LinearLayout) bindings[1];
        this.scrolltableTitleCodeTv = (TextView) bindings[4];
        this.scrolltableTitleNameTv = (TextView) bindings[3];
        setRootTag(root);
        // Starts with a pending rebind, which requestRebind schedules.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs after the lock is released, so the scheduling happens without holding it.
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings take.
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
     * No variable is declared, so the value is not stored and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so no field change triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pending state; no view is changed.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutPlateIntoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPlateIntoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutPlateIntoItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_plate_into_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutPlateIntoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPlateIntoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the result through bind.
        return bind(inflater.inflate(R.layout.layout_plate_into_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutPlateIntoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPlateIntoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker exactly; a null tag, or one from another layout,
        // throws with the tag in the message.
        if ("layout/layout_plate_into_item_0".equals(view.getTag())) {
            return new LayoutPlateIntoItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
