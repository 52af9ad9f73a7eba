/*
 * Maps the video_filter_item layout, a root LinearLayout with one TextView, onto two fields filled
 * in a single mapBindings pass. Construction is reached through bind, either directly or from the
 * inflate overload that inflates with no parent; the other inflate overloads go through
 * DataBindingUtil. bind requires the root's marker tag, which the constructor then clears before
 * it attaches the binding and flags a rebind. The class never writes filterName; its mutable state
 * is only the lock-guarded dirty flag.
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

public class VideoFilterItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds a single entry: filter_name in slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 during construction, 1 once a rebind is pending, 0 after executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView filterName;

    static {
        sViewsWithIds.put(R.id.filter_name, 1);
    }

    public VideoFilterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 2 is the root plus filter_name; a smaller count would leave filter_name's slot
        // outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker string, so passing this root to bind a second time fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.filterName = (TextView) bindings[1];
        setRootTag(root);
        // Must come after all fields are set; it sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock as the writers, so the long flag is never seen half-written.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout has no variables, so nothing is stored and true comes back for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; filterName's text is left to the caller.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static VideoFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VideoFilterItemBinding) DataBindingUtil.inflate(inflater, R.layout.video_filter_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false before the tag check in bind.
        return bind(inflater.inflate(R.layout.video_filter_item, null, false), bindingComponent);
    }

    @NonNull
    public static VideoFilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoFilterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact marker, or with a null tag, leads to a RuntimeException that
        // quotes the tag.
        if ("layout/video_filter_item_0".equals(view.getTag())) {
            return new VideoFilterItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
