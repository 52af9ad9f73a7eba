/*
 * Gives typed access to the seven views of the layout_optional_edit_stock_item layout: the root
 * row, four image buttons and two text labels. A static id table assigns slots 1 to 6. The
 * constructor fills a 7-slot array through mapBindings and casts each slot to its field, and the
 * root at slot 0 becomes editRoot. No variables are declared, so the dirty-flag cycle only clears
 * a flag. Instances come from the inflate overloads or from bind after its layout-tag check.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class LayoutOptionalEditStockItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; for example options_delete_btn goes to slot 1 and is read back as
     * optionsDeleteBtn.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout editRoot;
    @NonNull
    public final ImageView optionsAlarmBtn;
    @NonNull
    public final ImageView optionsDeleteBtn;
    @NonNull
    public final ImageView optionsSortBtn;
    @NonNull
    public final ImageView optionsStBtn;
    @NonNull
    public final TextView optionsStockName;
    @NonNull
    public final TextView optionsStockNumber;
    /**
     * Nonzero means a rebind is pending; it is read and written only under this instance's lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options_delete_btn, 1);
        sViewsWithIds.put(R.id.options_stock_name, 2);
        sViewsWithIds.put(R.id.options_stock_number, 3);
        sViewsWithIds.put(R.id.options_st_btn, 4);
        sViewsWithIds.put(R.id.options_sort_btn, 5);
        sViewsWithIds.put(R.id.options_alarm_btn, 6);
    }

    public LayoutOptionalEditStockItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 7 slots hold the root at 0 plus the six ids above; a missing id leaves its slot and
        // field null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.editRoot = (LinearLayout) bindings[0];
        // editRoot is the root itself, so its layout tag is cleared here before setRootTag stores
        // this binding on it.
        this.editRoot.setTag(null);
        this.optionsAlarmBtn = (ImageView) bindings[6];
        this.optionsDeleteBtn = (ImageView) bindings[1];
        this.optionsSortBtn = (ImageView) bindings[5];
        this.optionsStBtn = (ImageView) bindings[4];
        this.optionsStockName = (TextView) bindings[2];
        this.optionsStockNumber = (TextView) bindings[3];
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run once after the latest invalidateAll.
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
     * Nothing is stored, whatever the id, and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; no view values are written.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutOptionalEditStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOptionalEditStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate attaches to root when attachToRoot is true and builds this
        // binding from the layout.
        return (LayoutOptionalEditStockItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_optional_edit_stock_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutOptionalEditStockItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOptionalEditStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout attributes are not turned into parent
        // LayoutParams.
        return bind(inflater.inflate(R.layout.layout_optional_edit_stock_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutOptionalEditStockItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOptionalEditStockItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root inflated from layout_plate_into_item carries a different tag and reaches
        // the exception.
        if ("layout/layout_optional_edit_stock_item_0".equals(view.getTag())) {
            return new LayoutOptionalEditStockItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
