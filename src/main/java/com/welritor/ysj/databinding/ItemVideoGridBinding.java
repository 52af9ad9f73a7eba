/*
 * Binds the item_video_grid layout to seven typed view fields, with no data variables or observed
 * fields. Every inflate overload ends in a tag-checked bind, which hands the root view to the
 * constructor. The constructor's mapBindings call walks the tree, placing each view in the array
 * slot chosen by the static id table, and each slot is cast into its public field. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty-flag field under the object's lock.
 * Because no expressions are bound, executing bindings only clears that flag.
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

public class ItemVideoGridBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. Slot 0 is
     * kept for the root, so these ids take 1 through 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView cctvCollectNumber;
    @NonNull
    public final ImageView cctvGridImg;
    @NonNull
    public final RelativeLayout cctvGridRelative;
    @NonNull
    public final TextView cctvGridTeacher;
    @NonNull
    public final TextView cctvGridTime;
    @NonNull
    public final TextView cctvGridTitle;
    @NonNull
    public final TextView cctvGridViews;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemVideoGridBinding) DataBindingUtil.inflate(inflater, R.layout.item_video_grid, root, attachToRoot, bindingComponent);
    }

    public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_video_grid, null, false), bindingComponent);
    }

    public static ItemVideoGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calling equals on the constant means a missing tag does not throw NullPointerException. A
     * null or different tag falls through to the RuntimeException, whose message shows the tag
     * found.
     */
    public static ItemVideoGridBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_video_grid_0".equals(view.getTag())) {
            return new ItemVideoGridBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ItemVideoGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 8 covers the root plus the seven ids in sViewsWithIds. For example,
        // R.id.cctv_grid_img maps to 2, so bindings[2] becomes cctvGridImg. If the layout's view
        // type differs from the field type, the cast throws ClassCastException, so the table and
        // the casts must change together.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cctvCollectNumber = (TextView) bindings[4];
        this.cctvGridImg = (ImageView) bindings[2];
        this.cctvGridRelative = (RelativeLayout) bindings[1];
        this.cctvGridTeacher = (TextView) bindings[6];
        this.cctvGridTime = (TextView) bindings[7];
        this.cctvGridTitle = (TextView) bindings[5];
        this.cctvGridViews = (TextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1 and requests a rebind, so a first binding pass is
        // scheduled even though nothing is bound.
        invalidateAll();
    }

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
     * Reads and zeroes the flags in one locked step, so an invalidateAll arriving afterwards marks
     * the binding dirty again rather than being overwritten.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cctv_grid_relative, 1);
        sViewsWithIds.put(R.id.cctv_grid_img, 2);
        sViewsWithIds.put(R.id.cctv_grid_views, 3);
        sViewsWithIds.put(R.id.cctv_collect_number, 4);
        sViewsWithIds.put(R.id.cctv_grid_title, 5);
        sViewsWithIds.put(R.id.cctv_grid_teacher, 6);
        sViewsWithIds.put(R.id.cctv_grid_time, 7);
    }
}
