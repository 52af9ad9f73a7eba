/*
 * Binds the activity_custom_service_stock layout. Its root holds an included title layout, an
 * EditText, and three RecyclerViews, two of them with header texts, plus a clear text for the
 * history list. mapBindings fills 9 slots. The title's own LayoutActivityTitleBinding sits in slot
 * 1 and is registered as a child, and the widgets are cast into public final fields. Invalidation,
 * pending checks and binding execution all pass through to the child. Its whole-object changes set
 * flag 0x1 here, and no variables are bound.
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

import com.welritor.ysj.R;
import com.welritor.ysj.base.widget.RoundLinearLayout;

public class ActivityCustomServiceStockBinding extends ViewDataBinding {
    /**
     * Nine slots: slot 0 is the root and slot 1 is the included title, which leaves slots 2 to 8
     * for the views with ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Records that the root, slot 0, includes layout_activity_title with its binding in slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"layout_activity_title"}, new int[]{1}, new int[]{R.layout.layout_activity_title});
        // The ids take slots 2 through 8, in order, so none overlaps the include.
        sViewsWithIds.put(R.id.service_stock_edit, 2);
        sViewsWithIds.put(R.id.history_stock_text, 3);
        sViewsWithIds.put(R.id.history_stock_list, 4);
        sViewsWithIds.put(R.id.history_stock_clear, 5);
        sViewsWithIds.put(R.id.optional_stock_text, 6);
        sViewsWithIds.put(R.id.optional_stock_list, 7);
        sViewsWithIds.put(R.id.all_stock_list, 8);
    }
    @NonNull
    private final RoundLinearLayout mboundView0;

    public ActivityCustomServiceStockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves local field 0 for observing the included title binding.
        super(bindingComponent, root, 1);
        // mapBindings places each view at its mapped index. For example, R.id.all_stock_list maps
        // to 8, so bindings[8] is cast to a RecyclerView for allStockList.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.allStockList = (android.support.v7.widget.RecyclerView) bindings[8];
        this.historyStockClear = (android.widget.TextView) bindings[5];
        this.historyStockList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.historyStockText = (android.widget.TextView) bindings[3];
        this.layoutTitle = (com.welritor.ysj.databinding.LayoutActivityTitleBinding) bindings[1];
        // Makes the title binding a child, so its changes arrive in onFieldChange as local field
        // 0.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (com.welritor.ysj.base.widget.RoundLinearLayout) bindings[0];
        // The root's layout tag is cleared, so bind rejects this root if it is passed in again.
        this.mboundView0.setTag(null);
        this.optionalStockList = (android.support.v7.widget.RecyclerView) bindings[7];
        this.optionalStockText = (android.widget.TextView) bindings[6];
        this.serviceStockEdit = (android.widget.EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0x2, replacing earlier bits, and invalidates the included title too before
     * scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are nonzero or the title binding still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only local field 0 is handled; every other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.welritor.ysj.databinding.LayoutActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change, field id 0, ORs in flag 0x1 and returns true to request a rebind.
     * Other field ids return false.
     */
    private boolean onChangeLayoutTitle(com.welritor.ysj.databinding.LayoutActivityTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, then executes the title binding's pending work,
     * the only bound content here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public final android.support.v7.widget.RecyclerView allStockList;
    @NonNull
    public final android.widget.TextView historyStockClear;
    @NonNull
    public final android.support.v7.widget.RecyclerView historyStockList;
    @NonNull
    public final android.widget.TextView historyStockText;
    @Nullable
    public final com.welritor.ysj.databinding.LayoutActivityTitleBinding layoutTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView optionalStockList;
    @NonNull
    public final android.widget.TextView optionalStockText;
    @NonNull
    public final android.widget.EditText serviceStockEdit;
    @NonNull
    public static ActivityCustomServiceStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomServiceStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCustomServiceStockBinding)DataBindingUtil.<ActivityCustomServiceStockBinding>inflate(inflater, com.welritor.ysj.R.layout.activity_custom_service_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomServiceStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, then checks and wraps the view through bind.
     */
    @NonNull
    public static ActivityCustomServiceStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welritor.ysj.R.layout.activity_custom_service_stock, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCustomServiceStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged "layout/activity_custom_service_stock_0" is accepted. Anything else,
     * including an already bound root whose tag was cleared, throws RuntimeException.
     */
    @NonNull
    public static ActivityCustomServiceStockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_custom_service_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomServiceStockBinding(bindingComponent, view);
    }
}
