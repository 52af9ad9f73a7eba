/*
 * Holds the views of one layout_scrolltable_list_item row. The row has a title part (name and code
 * text) and a horizontally scrolling data part with fifteen field text views. The constructor maps
 * twenty-one ids to slots, casts each view to its declared type and then requests a rebind. The
 * base class's dirty-flag cycle runs as usual, but no expressions or variables are declared, so a
 * binding pass only clears mDirtyFlags, and callers fill the exposed fields themselves.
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

public class LayoutScrolltableListItemBinding extends ViewDataBinding {
  
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 21 in the order listed, with slot 0 kept for the root. For example,
        // scrolltable_data_filed14_tv goes to 20, which the constructor reads back as
        // scrolltableDataFiled14Tv. Renumbering here without changing the matching bindings index
        // would hand a field the wrong view.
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
        sViewsWithIds.put(R.id.scrolltable_data_filed12_tv, 18);
        sViewsWithIds.put(R.id.scrolltable_data_filed13_tv, 19);
        sViewsWithIds.put(R.id.scrolltable_data_filed14_tv, 20);
        sViewsWithIds.put(R.id.scrolltable_data_filed15_tv, 21);
    }
    // views
    @NonNull
    public final RelativeLayout lineBack;
    @NonNull
    public final TextView scrolltableDataFiled10Tv;
    @NonNull
    public final TextView scrolltableDataFiled11Tv;
    @NonNull
    public final TextView scrolltableDataFiled12Tv;
    @NonNull
    public final TextView scrolltableDataFiled13Tv;
    /**
     * Unlike fields 1 to 13, fields 14 and 15 are AutoTextView, so the layout must declare that
     * type for these two ids or the constructor's cast fails.
     */
    @NonNull
    public final AutoTextView scrolltableDataFiled14Tv;
    @NonNull
    public final AutoTextView scrolltableDataFiled15Tv;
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
    /**
     * Declared as CustomHorizontalScrollView rather than a platform scroll view, so the layout's
     * element at this id must be that class.
     */
    @NonNull
    public final CustomHorizontalScrollView scrolltableDataScrollview;
    @NonNull
    public final LinearLayout scrolltableLl;
    @NonNull
    public final TextView scrolltableTitleCodeTv;
    @NonNull
    public final TextView scrolltableTitleNameTv;

    public LayoutScrolltableListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are registered with the base class, so onFieldChange
        // never receives an event to act on.
        super(bindingComponent, root, 0);
        // 22 is the slot count, one for the root plus one for each of the twenty-one ids; it must
        // stay above the highest slot used, 21.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Slot 2 must be a RelativeLayout; if the layout element's type differs from any cast in
        // this block, a ClassCastException is thrown while the row is being created.
        this.lineBack = (RelativeLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that bind looks for. Handing this view to
        // bind again, for instance when recycling a row, throws instead of binding twice.
        this.mboundView0.setTag(null);
        this.scrolltableDataFiled10Tv = (TextView) bindings[16];
        this.scrolltableDataFiled11Tv = (TextView) bindings[17];
        this.scrolltableDataFiled12Tv = (TextView) bindings[18];
        this.scrolltableDataFiled13Tv = (TextView) bindings[19];
        this.scrolltableDataFiled14Tv = (AutoTextView) bindings[20];
        this.scrolltableDataFiled15Tv = (AutoTextView) bindings[21];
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
        this.scrolltableDataScrollview = (CustomHorizontalScrollView) bindings[5];
        this.scrolltableLl = (LinearLayout) bindings[1];
        this.scrolltableTitleCodeTv = (TextView) bindings[4];
        this.scrolltableTitleNameTv = (TextView) bindings[3];
        // Stores this binding on the root, so a recycled row view can give back its existing
        // binding instead of being bound anew.
        setRootTag(root);
        // Leaves the binding dirty, so one rebind is requested right after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses any earlier value, including the all-bits -1, to the single bit 1
                // before requesting a rebind; the lock keeps this write from racing
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first binding pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value, so setVariable always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock used by invalidateAll; no view is touched
        // afterwards because nothing in this layout is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set means everything is pending until the constructor's invalidateAll narrows it to
     * 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public static LayoutScrolltableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component whenever none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutScrolltableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets the parent supply the layout parameters of the row's root, as a list container
        // needs when it creates rows.
        return DataBindingUtil.<LayoutScrolltableListItemBinding>inflate(inflater, com.welritor.ysj.R.layout.layout_scrolltable_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutScrolltableListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutScrolltableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and without being attached, and is then checked
        // and wrapped by bind.
        return bind(inflater.inflate(com.welritor.ysj.R.layout.layout_scrolltable_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutScrolltableListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutScrolltableListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is only present on a root just inflated from layout_scrolltable_list_item. A
        // view from another layout, or one whose tag was already cleared by an earlier binding,
        // fails here.
        if (!"layout/layout_scrolltable_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutScrolltableListItemBinding(bindingComponent, view);
    }
}
