/*
 * Holds the views of the activity_zhangdie layout, an ImageView, a RadioGroup, two RadioButtons
 * and a FrameLayout, as typed fields. The constructor fills them from one mapBindings pass over
 * the root that inflate or bind supplies, then marks a binding pass pending. Nothing is bound into
 * the views, so the only state is that pending flag, guarded by this binding's monitor.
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

public class ActivityZhangdieBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton radio1;
    @NonNull
    public final RadioButton radio2;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final FrameLayout zhangdieFrameLayout;

    static {
        // Slots 1 to 5 in this order; the radio group is 2 and the radio buttons 3 and 4, as the
        // constructor's casts expect.
        sViewsWithIds.put(R.id.title_back, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radio1, 3);
        sViewsWithIds.put(R.id.radio2, 4);
        sViewsWithIds.put(R.id.zhangdie_frameLayout, 5);
    }

    public ActivityZhangdieBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, so the base class has nothing to listen to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 6 holds the root at slot 0 plus the five mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root's plain tag no longer holds the layout string, so bind on the same
        // root throws.
        this.mboundView0.setTag(null);
        this.titleBack = (ImageView) bindings[1];
        this.radioGroup = (RadioGroup) bindings[2];
        this.radio1 = (RadioButton) bindings[3];
        this.radio2 = (RadioButton) bindings[4];
        this.zhangdieFrameLayout = (FrameLayout) bindings[5];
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
        // Stays true from construction until executeBindings runs.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though no variable exists to store.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notice is declined.
        return false;
    }

    protected void executeBindings() {
        // Clears the flag only; no view is changed.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityZhangdieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZhangdieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil choosing this class for the layout id.
        return (ActivityZhangdieBinding) DataBindingUtil.inflate(inflater, R.layout.activity_zhangdie, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityZhangdieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZhangdieBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root is never attached here.
        return bind(inflater.inflate(R.layout.activity_zhangdie, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityZhangdieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZhangdieBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag skips the constructor and throws.
        if ("layout/activity_zhangdie_0".equals(view.getTag())) {
            return new ActivityZhangdieBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
