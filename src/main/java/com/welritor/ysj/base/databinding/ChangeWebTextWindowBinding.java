/*
 * Holds typed references to the views of the change_web_text_window layout, including the size
 * SeekBar and the share, copy and collect buttons. A static table gives each of ten view IDs a
 * slot, and the constructor fills fields from mapBindings. The static inflate and bind methods
 * create instances. No variables or observed fields are handled, so rebinding only clears the
 * dirty flag.
 */
package com.welritor.ysj.base.databinding;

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
import android.widget.SeekBar;
import android.widget.TextView;

import com.welritor.ysj.base.R;

public class ChangeWebTextWindowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot index in the mapBindings result; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout linearBottom;
    /**
     * Private, unlike the other fields; callers reach the root through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rellayTop;
    @NonNull
    public final TextView sizeLess;
    @NonNull
    public final TextView sizeMore;
    @NonNull
    public final SeekBar sizeProgress;
    @NonNull
    public final LinearLayout webCollectBtn;
    @NonNull
    public final ImageView webCollectImg;
    @NonNull
    public final TextView webCopyBtn;
    @NonNull
    public final TextView webShareBtn;
    @NonNull
    public final TextView webviewSure;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = (IncludedLayouts) null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_bottom, 1);
        sViewsWithIds.put(R.id.rellay_top, 2);
        sViewsWithIds.put(R.id.web_collect_btn, 3);
        sViewsWithIds.put(R.id.web_collect_img, 4);
        sViewsWithIds.put(R.id.web_share_btn, 5);
        sViewsWithIds.put(R.id.web_copy_btn, 6);
        sViewsWithIds.put(R.id.size_less, 7);
        sViewsWithIds.put(R.id.size_progress, 8);
        sViewsWithIds.put(R.id.size_more, 9);
        sViewsWithIds.put(R.id.webview_sure, 10);
    }

    public ChangeWebTextWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots: the root plus the 10 mapped IDs; the casts below must match the layout's view
        // types.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.linearBottom = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped.
        this.rootLayout.setTag((Object) null);
        this.rellayTop = (RelativeLayout) bindings[2];
        this.sizeLess = (TextView) bindings[7];
        this.sizeMore = (TextView) bindings[9];
        this.sizeProgress = (SeekBar) bindings[8];
        this.webCollectBtn = (LinearLayout) bindings[3];
        this.webCollectImg = (ImageView) bindings[4];
        this.webCopyBtn = (TextView) bindings[6];
        this.webShareBtn = (TextView) bindings[5];
        this.webviewSure = (TextView) bindings[10];
        // Stores the binding on the root for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True whenever any dirty bit remains set.
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    /**
     * Returns true for any variable ID without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags; nothing else is bound.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ChangeWebTextWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeWebTextWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the inflated view to root when attachToRoot is true.
        return (ChangeWebTextWindowBinding) DataBindingUtil.inflate(inflater, R.layout.change_web_text_window, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChangeWebTextWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeWebTextWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.change_web_text_window, null, false), bindingComponent);
    }

    @NonNull
    public static ChangeWebTextWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeWebTextWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not layout/change_web_text_window_0, throwing a
        // RuntimeException that shows the tag found.
        if ("layout/change_web_text_window_0".equals(view.getTag())) {
            return new ChangeWebTextWindowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
