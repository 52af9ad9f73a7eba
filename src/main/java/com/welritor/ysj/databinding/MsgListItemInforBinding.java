/*
 * Gives typed access to the five views of the msg_list_item_infor layout: a time, title, label and
 * date text and an image. The constructor has the base class walk the inflated tree once using the
 * static id-to-slot table, then casts the six resulting slots into final fields. The inflate and
 * bind factories all route into that constructor. Nothing is bound from data, so the dirty flag
 * only records whether a rebind pass is still outstanding.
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

public class MsgListItemInforBinding
        extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers are local to this layout. Slot 0 is the root LinearLayout and the five ids
        // take slots 1 to 5, which is why mapBindings is given 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_infor_time, 1);
        sViewsWithIds.put(R.id.tv_infor_title, 2);
        sViewsWithIds.put(R.id.tv_infor_label, 3);
        sViewsWithIds.put(R.id.tv_infor_date, 4);
        sViewsWithIds.put(R.id.im_infor, 5);
    }

    @NonNull
    public final ImageView imInfor;
    @NonNull
    public final TextView tvInforDate;
    @NonNull
    public final TextView tvInforLabel;
    @NonNull
    public final TextView tvInforTime;
    @NonNull
    public final TextView tvInforTitle;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start set. The constructor's invalidateAll reduces this to bit 0, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MsgListItemInforBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imInfor = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Cleared after mapping, so the layout tag that bind tested no longer sits on the root
        // once this binding holds it.
        this.mboundView0.setTag(null);
        this.tvInforDate = (TextView) bindings[4];
        this.tvInforLabel = (TextView) bindings[3];
        this.tvInforTime = (TextView) bindings[1];
        this.tvInforTitle = (TextView) bindings[2];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts. Both the all-ones start value and the 0x1 set by
            // invalidateAll report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without keeping the value, since there are no
        // variable fields here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static MsgListItemInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgListItemInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MsgListItemInforBinding>inflate(inflater, R.layout.msg_list_item_infor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgListItemInforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgListItemInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.msg_list_item_infor, null, false), bindingComponent);
    }
    @NonNull
    public static MsgListItemInforBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgListItemInforBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's tag exactly. Otherwise a RuntimeException naming the
        // found tag is thrown, so a view from another layout cannot be bound here.
        if (!"layout/msg_list_item_infor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MsgListItemInforBinding(bindingComponent, view);
    }
}
