/*
 * Holds direct references to the thumbnail image and three text views of the item_image_text
 * layout, which are looked up once when the binding is created. Both inflate paths end in bind or
 * the framework's own inflate, and either way the constructor runs. The constructor maps the views
 * into an array by slot, stores them in fields, and marks the binding dirty. The dirty flag is the
 * only state that changes: invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports it, all under the instance lock.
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

public class ItemImageTextBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending. It is read and written only while holding this object's
     * lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView imThumbnail;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvLabels;
    @NonNull
    public final TextView tvPublishTime;
    @NonNull
    public final TextView tvTitle;

    static {
        // Every slot number here must stay below the count of 5 passed to mapBindings, or the
        // lookup would index past the array.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_publish_time, 2);
        sViewsWithIds.put(R.id.tv_labels, 3);
        sViewsWithIds.put(R.id.im_thumbnail, 4);
    }

    public ItemImageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, so the binding already counts as dirty before invalidateAll
        // runs at the end.
        this.mDirtyFlags = -1;
        // Fills a 5-slot array: index 0 is the root and indices 1 to 4 come from the table above,
        // so tv_title lands in bindings[1].
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imThumbnail = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so a later bind call on the same view fails
        // the tag check and throws.
        this.mboundView0.setTag(null);
        this.tvLabels = (TextView) bindings[3];
        this.tvPublishTime = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        // Links this binding to the root view so it can be looked up from the view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings already reports true
            // while the rebind is queued.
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

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is what makes hasPendingBindings return false once a rebind has
            // run.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemImageTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_image_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the new view through bind.
        return bind(inflater.inflate(R.layout.item_image_text, null, false), bindingComponent);
    }

    @NonNull
    public static ItemImageTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted. Any other tag, including null,
        // reaches the exception, whose message shows the tag that was found.
        if ("layout/item_image_text_0".equals(view.getTag())) {
            return new ItemImageTextBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
