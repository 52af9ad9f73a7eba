/*
 * Binds the custom_service_stock_item layout, giving typed access to three text views. The static
 * table gives the name, code and plate views slots 1 to 3. The constructor reads them from the
 * four-slot array that mapBindings fills from the root. Obtaining an instance goes through inflate
 * or bind, and bind accepts only a root carrying this layout's tag. No variables are held, so
 * executeBindings only clears the dirty flag set during construction.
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

public class CustomServiceStockItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView stockCode;
    @NonNull
    public final TextView stockName;
    @NonNull
    public final TextView stockPlate;

    static {
        // Slot order is name 1, code 2, plate 3, while the fields are declared with code before
        // name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_name, 1);
        sViewsWithIds.put(R.id.stock_code, 2);
        sViewsWithIds.put(R.id.stock_plate, 3);
    }

    public CustomServiceStockItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: the root at index 0 plus the three table ids.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared before the other fields are read. This is harmless because the
        // array is already filled, and it makes a second bind on this view fail.
        this.mboundView0.setTag(null);
        this.stockCode = (TextView) bindings[2];
        this.stockName = (TextView) bindings[1];
        this.stockPlate = (TextView) bindings[3];
        setRootTag(root);
        // Moves the flag from -1 to 1 and requests the rebind that clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until the rebind runs.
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
     * Any id is reported as set, because there are no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With zero observed fields, this never requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and does nothing more.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CustomServiceStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and passes the other arguments on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomServiceStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CustomServiceStockItemBinding) DataBindingUtil.inflate(inflater, R.layout.custom_service_stock_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomServiceStockItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomServiceStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.custom_service_stock_item, null, false), bindingComponent);
    }

    @NonNull
    public static CustomServiceStockItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomServiceStockItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged for custom_service_stock_item passes. An untagged root, such as
        // one bound before, throws with null in the message.
        if ("layout/custom_service_stock_item_0".equals(view.getTag())) {
            return new CustomServiceStockItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
