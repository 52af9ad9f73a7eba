/*
 * Binds the views of the activity_myself_edit_name layout, whose title bar is a plain
 * RelativeLayout found by id rather than an included binding. A factory checks the root tag, then
 * the constructor maps the six views in one tree walk and marks the binding dirty. Nothing is
 * observed and no variables are held. mDirtyFlags therefore only records whether an invalidation
 * is pending, and executeBindings just clears it.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class ActivityMyselfEditNameBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView myselfEditNameBtn;
    @NonNull
    public final EditText myselfEditNewName;
    @NonNull
    public final TextView titleBack;
    @NonNull
    public final TextView titleText;
    private long mDirtyFlags;

    static {
        // There are no includes, so sIncludes is null; slot 0 is the root and slots 1 through 5
        // are these ids, e.g. myself_edit_newName lands in bindings[5] and becomes the EditText
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.myself_edit_nameBtn, 4);
        sViewsWithIds.put(R.id.myself_edit_newName, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivityMyselfEditNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, unlike the sibling screens that track an included title
        // binding.
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll stores 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutTitle = (RelativeLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping is done.
        this.mboundView0.setTag(null);
        this.myselfEditNameBtn = (TextView) bindings[4];
        this.myselfEditNewName = (EditText) bindings[5];
        this.titleBack = (TextView) bindings[2];
        this.titleText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough since there is no child binding or variable to track.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run once, and again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for any id.
        return true;
    }

    protected void executeBindings() {
        // Only resets the flag; no view is written here.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyselfEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the application-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyselfEditNameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_myself_edit_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyselfEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly, skipping DataBindingUtil's
        // layout lookup.
        return bind(inflater.inflate(R.layout.activity_myself_edit_name, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyselfEditNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfEditNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly; a null tag or one from another layout throws with the tag in
        // the message.
        if ("layout/activity_myself_edit_name_0".equals(view.getTag())) {
            return new ActivityMyselfEditNameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
