/*
 * Binds the dialog_public_status layout: a status image, content, time and time-label TextViews,
 * and confirm and cancel TextViews under a root LinearLayout. Callers reach the constructor
 * through inflate or bind. The constructor maps the views into a seven-slot array and exposes them
 * as public final fields. There are no binding variables, so executeBindings only clears the dirty
 * flag set by invalidateAll.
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

public class DialogPublicStatusBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 6 in layout order: image, content, time, time text, confirm, cancel.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Tracks whether a binding pass is due; a nonzero value means pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView dialogCancelBtn;
    @NonNull
    public final TextView dialogConfirmBtn;
    @NonNull
    public final TextView dialogContent;
    @NonNull
    public final ImageView dialogStatusImg;
    @NonNull
    public final TextView dialogTime;
    @NonNull
    public final TextView dialogTimeText;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_status_img, 1);
        sViewsWithIds.put(R.id.dialog_content, 2);
        sViewsWithIds.put(R.id.dialog_time, 3);
        sViewsWithIds.put(R.id.dialog_time_text, 4);
        sViewsWithIds.put(R.id.dialog_confirm_btn, 5);
        sViewsWithIds.put(R.id.dialog_cancel_btn, 6);
    }

    public DialogPublicStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 7 = six ids + the root. A field reading the wrong index would hold the wrong view or
        // fail its cast.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The fields are filled in declaration order, so the slot numbers are not sequential; each
        // must match the table above.
        this.dialogCancelBtn = (TextView) bindings[6];
        this.dialogConfirmBtn = (TextView) bindings[5];
        this.dialogContent = (TextView) bindings[2];
        this.dialogStatusImg = (ImageView) bindings[1];
        this.dialogTime = (TextView) bindings[3];
        this.dialogTimeText = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root loses its layout tag here, so bind cannot wrap this view a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only dirty bit, 1, then schedules the pass that resets it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run once.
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
     * Nothing to bind, so any variable id is accepted without effect.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observables are tracked, so this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPublicStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPublicStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogPublicStatusBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_public_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPublicStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPublicStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent means the root's layout parameters are not applied against a
        // container.
        return bind(inflater.inflate(R.layout.dialog_public_status, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPublicStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPublicStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag string ties the view to this layout; a mismatch throws with the actual tag in
        // the message.
        if ("layout/dialog_public_status_0".equals(view.getTag())) {
            return new DialogPublicStatusBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
