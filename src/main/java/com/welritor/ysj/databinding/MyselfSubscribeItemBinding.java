/*
 * Holds typed references to the thirteen views of the myself_subscribe_item layout: the root
 * LinearLayout, one ImageView and eleven TextViews. The constructor fills them from a single
 * mapBindings pass keyed by sViewsWithIds. Callers get an instance from inflate, which either
 * delegates to DataBindingUtil or inflates without a parent and passes the view to bind. bind then
 * checks the root's marker tag before it constructs. The class writes nothing into the views
 * itself; its only state is a dirty flag that invalidateAll, executeBindings and
 * hasPendingBindings guard with the same lock.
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

public class MyselfSubscribeItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 1 while a rebind is pending and 0 after executeBindings. It is a long, so reads and
     * writes go through synchronized blocks to avoid torn values.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView dkd;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView myselfSubscribeContent;
    @NonNull
    public final ImageView myselfSubscribeImg;
    @NonNull
    public final TextView myselfSubscribeJcjg;
    @NonNull
    public final TextView myselfSubscribeMbjg;
    @NonNull
    public final TextView myselfSubscribeName;
    @NonNull
    public final TextView myselfSubscribeStatus;
    @NonNull
    public final TextView myselfSubscribeStock;
    @NonNull
    public final TextView myselfSubscribeTime;
    @NonNull
    public final TextView myselfSubscribeZsjg;
    @NonNull
    public final TextView subscribeBtn;
    @NonNull
    public final TextView zxj;

    static {
        sViewsWithIds.put(R.id.myself_subscribe_img, 1);
        sViewsWithIds.put(R.id.myself_subscribe_name, 2);
        sViewsWithIds.put(R.id.subscribe_btn, 3);
        sViewsWithIds.put(R.id.myself_subscribe_stock, 4);
        sViewsWithIds.put(R.id.dkd, 5);
        sViewsWithIds.put(R.id.zxj, 6);
        sViewsWithIds.put(R.id.myself_subscribe_status, 7);
        sViewsWithIds.put(R.id.myself_subscribe_jcjg, 8);
        sViewsWithIds.put(R.id.myself_subscribe_mbjg, 9);
        sViewsWithIds.put(R.id.myself_subscribe_zsjg, 10);
        sViewsWithIds.put(R.id.myself_subscribe_time, 11);
        sViewsWithIds.put(R.id.myself_subscribe_content, 12);
    }

    public MyselfSubscribeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 13 is the root plus the twelve mapped ids. The fields below are assigned in
        // name order, not slot order: myselfSubscribeImg is assigned fifth but reads slot 1. The
        // slot number, not the line order, must match the map.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.dkd = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the layout marker tag from the root means calling bind again on this view
        // throws instead of building a second binding.
        this.mboundView0.setTag(null);
        this.myselfSubscribeContent = (TextView) bindings[12];
        this.myselfSubscribeImg = (ImageView) bindings[1];
        this.myselfSubscribeJcjg = (TextView) bindings[8];
        this.myselfSubscribeMbjg = (TextView) bindings[9];
        this.myselfSubscribeName = (TextView) bindings[2];
        this.myselfSubscribeStatus = (TextView) bindings[7];
        this.myselfSubscribeStock = (TextView) bindings[4];
        this.myselfSubscribeTime = (TextView) bindings[11];
        this.myselfSubscribeZsjg = (TextView) bindings[10];
        this.subscribeBtn = (TextView) bindings[3];
        this.zxj = (TextView) bindings[6];
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a fresh binding always reports pending work
        // until its first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Uses the same lock as invalidateAll and executeBindings, so it sees either the set or the
     * cleared flag, never a partial write.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The constructor passed 0 as the observable field count to super, so there is nothing to
     * react to and the answer is always false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock. No view is written here, so the text and image in these
     * fields come only from code that uses this binding.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyselfSubscribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyselfSubscribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyselfSubscribeItemBinding) DataBindingUtil.inflate(inflater, R.layout.myself_subscribe_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyselfSubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyselfSubscribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root's layout params are not
        // resolved against any container; use the ViewGroup overload when they matter.
        return bind(inflater.inflate(R.layout.myself_subscribe_item, null, false), bindingComponent);
    }

    @NonNull
    public static MyselfSubscribeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyselfSubscribeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's marker string. Any other tag, including null,
        // throws a RuntimeException that names the tag it found.
        if ("layout/myself_subscribe_item_0".equals(view.getTag())) {
            return new MyselfSubscribeItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
