/*
 * Gives typed access to the views of a screen with a back image, a radio group of three buttons
 * and a FrameLayout, with no included bindings and no bound values. The constructor maps the
 * inflated tree into a 7-slot array using the static id table, casts each slot and marks the
 * binding dirty. With no observed fields, the dirty flags only track invalidation, and
 * executeBindings just clears them. Instances come from the static inflate overloads or from bind,
 * which accepts only a view tagged for this layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welritor.ysj.R;

public class ActivityHotBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 1 is used, meaning a full invalidation is pending; zero means up to date.
     */
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout hotFrameLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton radio1;
    @NonNull
    public final RadioButton radio2;
    @NonNull
    public final RadioButton radio3;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final ImageView titleBack;

    static {
        // Slots 1 to 6 are assigned by view id, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.title_back, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radio1, 3);
        sViewsWithIds.put(R.id.radio2, 4);
        sViewsWithIds.put(R.id.radio3, 5);
        sViewsWithIds.put(R.id.hot_frameLayout, 6);
    }

    public ActivityHotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields are observed, which is why onFieldChange reports no change.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots hold the root at 0 and the six ids above; for example radio2 maps to slot 4
        // and is cast to RadioButton.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.hotFrameLayout = (FrameLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after it has been matched.
        this.mboundView0.setTag(null);
        this.radio1 = (RadioButton) bindings[3];
        this.radio2 = (RadioButton) bindings[4];
        this.radio3 = (RadioButton) bindings[5];
        this.radioGroup = (RadioGroup) bindings[2];
        this.titleBack = (ImageView) bindings[1];
        setRootTag(root);
        // Replaces the initial -1 with bit 1 and queues the first rebind.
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
            // With no included bindings, pending work depends only on this binding's flags.
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and the value ignored.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock is the only work, since nothing is bound from data.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHotBinding) DataBindingUtil.inflate(inflater, R.layout.activity_hot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs bind() to check the root tag.
        return bind(inflater.inflate(R.layout.activity_hot, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException quoting the tag when the view is not tagged for this layout or
        // has no tag.
        if ("layout/activity_hot_0".equals(view.getTag())) {
            return new ActivityHotBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
