/*
 * Gives typed access to the views of the myself_address_item layout. The constructor walks the
 * inflated tree once through mapBindings, keeps the root LinearLayout, a CheckBox and three
 * TextViews, and leaves their contents to the caller. The static inflate overloads either go
 * through DataBindingUtil, or inflate with no parent and hand the view to bind. bind accepts a
 * view only if its tag equals this layout's marker string. mDirtyFlags is the only mutable state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under a
 * lock on this.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class MyselfAddressItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 1 means a full rebind is pending and 0 means none. The value -1, all bits set, exists only
     * between the start of the constructor and its invalidateAll call.
     */
    private long mDirtyFlags;
    @NonNull
    public final CheckBox defaultAddressBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView myselfAddressDeleteBtn;
    @NonNull
    public final TextView myselfAddressEditBtn;
    @NonNull
    public final TextView myselfAddressInfo;

    static {
        sViewsWithIds.put(R.id.default_address_btn, 1);
        sViewsWithIds.put(R.id.myself_address_edit_btn, 2);
        sViewsWithIds.put(R.id.myself_address_delete_btn, 3);
        sViewsWithIds.put(R.id.myself_address_info, 4);
    }

    public MyselfAddressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 5 sizes the array: the root at 0 plus the four mapped ids. The casts below
        // depend on each field reading the slot that sViewsWithIds gave its id.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.defaultAddressBtn = (CheckBox) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's marker tag is cleared, a second call to bind on this same view fails the
        // tag check and throws.
        this.mboundView0.setTag(null);
        this.myselfAddressDeleteBtn = (TextView) bindings[3];
        this.myselfAddressEditBtn = (TextView) bindings[2];
        this.myselfAddressInfo = (TextView) bindings[4];
        setRootTag(root);
        // Must run last, after every field is set. It leaves mDirtyFlags at 1 and schedules a
        // rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs after the synchronized block, so the lock on this is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This layout declares no variables. The value is never stored, and every id reports true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyselfAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyselfAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyselfAddressItemBinding) DataBindingUtil.inflate(inflater, R.layout.myself_address_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyselfAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyselfAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.myself_address_item, null, false), bindingComponent);
    }

    @NonNull
    public static MyselfAddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyselfAddressItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing with the constant first means a null tag fails the check instead of throwing
        // NullPointerException; the message then ends in "view:null".
        if ("layout/myself_address_item_0".equals(view.getTag())) {
            return new MyselfAddressItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
