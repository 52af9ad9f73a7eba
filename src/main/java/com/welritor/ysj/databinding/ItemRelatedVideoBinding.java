/*
 * Binds typed fields to the image and the teacher, time, title and views text views of the
 * item_related_video layout. One mapBindings call in the constructor returns the views in a 6-slot
 * array, which is unpacked by slot, after which the root loses its layout tag and gains this
 * binding. The instance lock guards a single dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 * Instances come from the inflate overloads or from bind, which validates the view's tag first.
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

public class ItemRelatedVideoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Fixed slot for each view id. The root is always at 0 and so is not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero once the pending rebind has run.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView cctvLinearImg;
    @NonNull
    public final TextView cctvLinearTeacher;
    @NonNull
    public final TextView cctvLinearTime;
    @NonNull
    public final TextView cctvLinearTitle;
    @NonNull
    public final TextView cctvLinearViews;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slots run from 1 to 5, which matches the array size of 6 used below.
        sViewsWithIds.put(R.id.cctv_linear_img, 1);
        sViewsWithIds.put(R.id.cctv_linear_title, 2);
        sViewsWithIds.put(R.id.cctv_linear_time, 3);
        // cctv_linear_teacher takes slot 4, so cctvLinearTeacher reads bindings[4] even though it
        // is declared second.
        sViewsWithIds.put(R.id.cctv_linear_teacher, 4);
        sViewsWithIds.put(R.id.cctv_linear_views, 5);
    }

    public ItemRelatedVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set, so the binding is dirty from construction on.
        this.mDirtyFlags = -1;
        // Collects the root and the five listed views. The casts below assume each view's type in
        // the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cctvLinearImg = (ImageView) bindings[1];
        this.cctvLinearTeacher = (TextView) bindings[4];
        this.cctvLinearTime = (TextView) bindings[3];
        this.cctvLinearTitle = (TextView) bindings[2];
        this.cctvLinearViews = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind looks for, which blocks binding the same root twice.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later retrieval.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after leaving the lock.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero covers both the initial -1 and the 1 set by invalidateAll.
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
            // After this, hasPendingBindings is false until the next invalidation.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRelatedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelatedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_related_video and returns the matching binding.
        return (ItemRelatedVideoBinding) DataBindingUtil.inflate(inflater, R.layout.item_related_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRelatedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelatedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, then handed to bind.
        return bind(inflater.inflate(R.layout.item_related_video, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRelatedVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelatedVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view's tag equals this layout's tag. The message includes the tag that
        // was found.
        if ("layout/item_related_video_0".equals(view.getTag())) {
            return new ItemRelatedVideoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
