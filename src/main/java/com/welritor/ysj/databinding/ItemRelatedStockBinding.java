/*
 * Holds typed references to the name, code, price, "zf" and button text views plus a divider view
 * of the item_related_stock layout. The constructor resolves all six from one mapBindings array by
 * slot, clears the root's layout tag, and attaches the binding to the root. Rebinding is tracked
 * by one dirty flag under the instance lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. The inflate and bind overloads are
 * the only entry points and share the same tag check.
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

public class ItemRelatedStockBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending.
     */
    private long mDirtyFlags;
    /**
     * Typed only as View, so any view type in the layout satisfies the cast.
     */
    @NonNull
    public final View courseStockDivider;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView relatedStockBtn;
    @NonNull
    public final TextView relatedStockCode;
    @NonNull
    public final TextView relatedStockName;
    @NonNull
    public final TextView relatedStockPrice;
    @NonNull
    public final TextView relatedStockZf;

    static {
        // Slots 1 to 6 are in use, so the constructor asks mapBindings for 7 entries.
        sViewsWithIds.put(R.id.related_stock_name, 1);
        sViewsWithIds.put(R.id.related_stock_code, 2);
        sViewsWithIds.put(R.id.related_stock_price, 3);
        sViewsWithIds.put(R.id.related_stock_zf, 4);
        sViewsWithIds.put(R.id.related_stock_btn, 5);
        // course_stock_divider is slot 6 and is read from bindings[6]. Renumbering here means
        // updating the constructor too.
        sViewsWithIds.put(R.id.course_stock_divider, 6);
    }

    public ItemRelatedStockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll overwrites the value with 1.
        this.mDirtyFlags = -1;
        // Index 0 is the root. A field whose slot is not in the table would read an empty entry.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.courseStockDivider = (View) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag so bind rejects this root if it is called again.
        this.mboundView0.setTag(null);
        this.relatedStockBtn = (TextView) bindings[5];
        this.relatedStockCode = (TextView) bindings[2];
        this.relatedStockName = (TextView) bindings[1];
        this.relatedStockPrice = (TextView) bindings[3];
        this.relatedStockZf = (TextView) bindings[4];
        // Ties this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The rebind is requested outside the lock.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reset under the lock shared with invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRelatedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelatedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_related_stock under the given parent and returns its
        // binding.
        return (ItemRelatedStockBinding) DataBindingUtil.inflate(inflater, R.layout.item_related_stock, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRelatedStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelatedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind's tag check.
        return bind(inflater.inflate(R.layout.item_related_stock, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRelatedStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelatedStockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag for this layout passes. Any other value, including null, throws, and the
        // message quotes it.
        if ("layout/item_related_stock_0".equals(view.getTag())) {
            return new ItemRelatedStockBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
