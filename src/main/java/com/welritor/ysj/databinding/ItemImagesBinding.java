/*
 * Keeps typed references to the title, three images, the wrapper around the third image, a "more"
 * label, labels and publish time of the item_images layout. The constructor resolves all eight
 * views in a single mapBindings pass and then marks the binding dirty. The instance lock guards
 * one dirty flag, which is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings. Callers obtain an instance through inflate or bind; bind refuses any view
 * whose tag is not this layout's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class ItemImagesBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind marker. Zero means nothing is waiting.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView im1;
    @NonNull
    public final ImageView im2;
    @NonNull
    public final ImageView im3;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rellayIm3;
    @NonNull
    public final TextView tvImMore;
    @NonNull
    public final TextView tvLabels;
    @NonNull
    public final TextView tvPublishTime;
    @NonNull
    public final TextView tvTitle;

    static {
        // Slots 1 to 8 are used here, which is why the constructor asks mapBindings for 9 entries.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.im1, 2);
        sViewsWithIds.put(R.id.im2, 3);
        // rellay_im3 takes slot 4 and im3 takes slot 5. Their fields read bindings[4] and
        // bindings[5] to match, so renumbering one side means changing the other.
        sViewsWithIds.put(R.id.rellay_im3, 4);
        sViewsWithIds.put(R.id.im3, 5);
        sViewsWithIds.put(R.id.tv_im_more, 6);
        sViewsWithIds.put(R.id.tv_labels, 7);
        sViewsWithIds.put(R.id.tv_publish_time, 8);
    }

    public ItemImagesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll replaces the value with 1 a few lines below.
        this.mDirtyFlags = -1;
        // Returns the root at index 0 plus the eight listed views. A cast below fails if the view
        // in the layout has a different type.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.im1 = (ImageView) bindings[2];
        this.im2 = (ImageView) bindings[3];
        this.im3 = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root, which bind checks, so the same view cannot be
        // bound a second time.
        this.mboundView0.setTag(null);
        this.rellayIm3 = (RelativeLayout) bindings[4];
        this.tvImMore = (TextView) bindings[6];
        this.tvLabels = (TextView) bindings[7];
        this.tvPublishTime = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[1];
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks for executeBindings to run later, after releasing the lock.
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

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reset under the same lock that invalidateAll uses, so a concurrent invalidation is
            // either seen before the reset or sets the flag again afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates item_images under the given parent and
        // returns the binding for its root.
        return (ItemImagesBinding) DataBindingUtil.inflate(inflater, R.layout.item_images, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and validated through bind.
        return bind(inflater.inflate(R.layout.item_images, null, false), bindingComponent);
    }

    @NonNull
    public static ItemImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImagesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout. Any other value, including null, throws a
        // RuntimeException that includes the tag that was found.
        if ("layout/item_images_0".equals(view.getTag())) {
            return new ItemImagesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
