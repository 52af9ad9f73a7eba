/*
 * Binds the items_shenjingbaizhan layout's root RelativeLayout and five child views, two images
 * and three texts, to typed public fields. Inflating or binding an existing view both end in the
 * constructor, but only after the root's tag matches this layout. The constructor fills an array
 * through mapBindings using the static id table, casts each slot into its field, and then marks
 * everything dirty. The dirty flag is read and written only under the object's lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class ItemsShenjingbaizhanBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Holds this class's own id-to-slot table. user_logo and user_style also appear in
     * ItemsHotLiveBinding under other slot numbers, because each table only describes its own
     * layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView courseStatus;
    @NonNull
    public final TextView courseTime;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView userLogo;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userStyle;
    private long mDirtyFlags;

    public static ItemsShenjingbaizhanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemsShenjingbaizhanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemsShenjingbaizhanBinding) DataBindingUtil.inflate(inflater, R.layout.items_shenjingbaizhan, root, attachToRoot, bindingComponent);
    }

    public static ItemsShenjingbaizhanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemsShenjingbaizhanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.items_shenjingbaizhan, null, false), bindingComponent);
    }

    public static ItemsShenjingbaizhanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view whose tag differs from this layout's root tag is rejected with a RuntimeException,
     * including a child view of the layout or a null tag.
     */
    public static ItemsShenjingbaizhanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/items_shenjingbaizhan_0".equals(view.getTag())) {
            return new ItemsShenjingbaizhanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ItemsShenjingbaizhanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // With 6 slots, the root is at 0 and the ids follow the table order. For example,
        // R.id.course_status maps to 5, so bindings[5] is cast to ImageView as courseStatus.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.courseStatus = (ImageView) bindings[5];
        this.courseTime = (TextView) bindings[3];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.userLogo = (ImageView) bindings[1];
        this.userName = (TextView) bindings[2];
        this.userStyle = (TextView) bindings[4];
        // Stores this binding on the root view, so the base library can later find the binding
        // from the view alone.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock before requesting a rebind, so a rebind that runs straight
     * away sees pending work.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 inside the lock. With no bound expressions there is no further work,
     * and hasPendingBindings then reports false.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        // A null value here means the layout has no included sub-layouts for mapBindings to bind
        // separately.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_logo, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.course_time, 3);
        sViewsWithIds.put(R.id.user_style, 4);
        sViewsWithIds.put(R.id.course_status, 5);
    }
}
