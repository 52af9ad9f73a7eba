/*
 * Maps the msg_list_item_warning layout onto a binding with seven public TextViews, so list code
 * can set each text without searching the tree. The static block gives each child id a slot from 1
 * to 7. The constructor, reached through inflate or bind, gets an eight-slot array from
 * mapBindings and copies each slot into its field. There are no variables and no expressions, so a
 * rebind only resets the dirty flag that is set at creation.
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

public class MsgListItemWarningBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Seven entries, filled in the static block; slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Shared by the rebind methods and guarded by the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStockCode;
    @NonNull
    public final TextView tvStockName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWarningCondition;
    @NonNull
    public final TextView tvWarningTime;

    static {
        sViewsWithIds.put(R.id.tv_stock_name, 1);
        sViewsWithIds.put(R.id.tv_stock_code, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_warning_condition, 5);
        sViewsWithIds.put(R.id.tv_warning_time, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }

    public MsgListItemWarningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots. For example, tv_warning_condition maps to 5, so bindings[5] becomes
        // tvWarningCondition. The fields below are assigned by slot number, not in table order.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag that bind compared, so the same view can't be passed to bind a
        // second time.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[3];
        this.tvStockCode = (TextView) bindings[2];
        this.tvStockName = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[7];
        this.tvWarningCondition = (TextView) bindings[5];
        this.tvWarningTime = (TextView) bindings[6];
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock before calling requestRebind, so hasPendingBindings sees
     * the pending work at once.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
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
     * No variable is kept; true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so false is returned for every field change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag under the lock is all a rebind does here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MsgListItemWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates under the parent, using its layout params, and returns this binding
     * type for the layout.
     */
    @NonNull
    public static MsgListItemWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MsgListItemWarningBinding) DataBindingUtil.inflate(inflater, R.layout.msg_list_item_warning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MsgListItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated without a parent, so the root is detached and its layout_ attributes get no parent
     * params.
     */
    @NonNull
    public static MsgListItemWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.msg_list_item_warning, null, false), bindingComponent);
    }

    @NonNull
    public static MsgListItemWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException with the tag it found unless that tag is exactly this layout's
     * marker.
     */
    @NonNull
    public static MsgListItemWarningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/msg_list_item_warning_0".equals(view.getTag())) {
            return new MsgListItemWarningBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
