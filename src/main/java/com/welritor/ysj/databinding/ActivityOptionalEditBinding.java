/*
 * Binds the optional-edit screen's views (back and add icons, a name title, tabs, a view pager and
 * a fragment container) to typed fields. There are no included layouts and no observed fields. The
 * constructor has mapBindings fill a 7-slot array from the id-to-slot table and casts each slot
 * into its field. It then calls invalidateAll, which sets the single dirty bit and requests a
 * rebind. executeBindings only clears that bit. bind accepts a view only when its tag names this
 * layout.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class ActivityOptionalEditBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, mapBindings fills slot 0 with the root and the remaining slots only
        // from the id table.
        sIncludes = null;
        // The slot numbers here must match the casts in the constructor; slot 0 is the
        // LinearLayout root held in activityMain.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options_back_title, 1);
        sViewsWithIds.put(R.id.options_name_title, 2);
        sViewsWithIds.put(R.id.options_add_title, 3);
        sViewsWithIds.put(R.id.optional_edit_tabs, 4);
        sViewsWithIds.put(R.id.optional_edit_viewpager, 5);
        sViewsWithIds.put(R.id.options_edit_fragment, 6);
    }
    // views
    @NonNull
    public final LinearLayout activityMain;
    @NonNull
    public final TabLayout optionalEditTabs;
    @NonNull
    public final ViewPager optionalEditViewpager;
    @NonNull
    public final ImageView optionsAddTitle;
    @NonNull
    public final ImageView optionsBackTitle;
    @NonNull
    public final FrameLayout optionsEditFragment;
    @NonNull
    public final TextView optionsNameTitle;

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, and nothing further is applied
        // afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set until the constructor's invalidateAll sets the value to exactly 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityOptionalEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 0 means there are no observable local fields, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityMain = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later bind on this same view throws.
        this.activityMain.setTag(null);
        this.optionalEditTabs = (TabLayout) bindings[4];
        this.optionalEditViewpager = (ViewPager) bindings[5];
        this.optionsAddTitle = (ImageView) bindings[3];
        this.optionsBackTitle = (ImageView) bindings[1];
        this.optionsEditFragment = (FrameLayout) bindings[6];
        this.optionsNameTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, and there is no child binding to invalidate alongside
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Nothing is stored, and any variable id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are zero local fields, so no id can match and every
        // change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ActivityOptionalEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOptionalEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOptionalEditBinding)android.databinding.DataBindingUtil
            .<ActivityOptionalEditBinding>inflate(inflater, R.layout.activity_optional_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOptionalEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOptionalEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached, with a null parent, so root layout params are not
        // resolved before the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_optional_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOptionalEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOptionalEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root, including one already bound whose tag was
        // cleared, makes bind throw.
        if (!"layout/activity_optional_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOptionalEditBinding(bindingComponent, view);
    }
}
