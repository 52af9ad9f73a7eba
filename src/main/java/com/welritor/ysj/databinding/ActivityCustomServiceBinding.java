/*
 * Binds the activity_custom_service layout, whose root holds an included title layout and a
 * FrameLayout container. The included layout gets its own LayoutActivityTitleBinding in slot 1,
 * registered as a child of this binding. Invalidating, checking for pending work and executing
 * bindings on this object each also act on that child. The child is the only observed field: a
 * whole-object change reported for it sets flag 0x1 here.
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

import com.welritor.ysj.R;
import com.welritor.ysj.base.widget.RoundLinearLayout;

public class ActivityCustomServiceBinding extends ViewDataBinding {
    /**
     * Three slots in all. The setIncludes entry records that the root, slot 0, includes
     * layout_activity_title, whose binding is placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"layout_activity_title"}, new int[]{1}, new int[]{R.layout.layout_activity_title});
        // The container takes slot 2, so it cannot collide with the included layout's slot 1
        // inside the array of 3.
        sViewsWithIds.put(R.id.custom_service_fragment_container, 2);
    }
    @NonNull
    private final RoundLinearLayout mboundView0;

    public ActivityCustomServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves local field 0 for the included title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.customServiceFragmentContainer = (android.widget.FrameLayout) bindings[2];
        this.layoutTitle = (com.welritor.ysj.databinding.LayoutActivityTitleBinding) bindings[1];
        // Registers layoutTitle as a contained binding, so changes in it come back through
        // onFieldChange with local field id 0.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (com.welritor.ysj.base.widget.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the general invalidation bit; 0x1 is kept for changes coming from
                // the title binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both rebind on the next pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's own flags clear, pending work in the included title still
        // counts as pending here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is routed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.welritor.ysj.databinding.LayoutActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change id. It ORs in flag 0x1 and returns true so a rebind
     * follows. Any other field id returns false.
     */
    private boolean onChangeLayoutTitle(com.welritor.ysj.databinding.LayoutActivityTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock before running the child, so changes flagged
        // during the child's run are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title's bindings as part of this pass, since this binding owns it.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public final android.widget.FrameLayout customServiceFragmentContainer;
    @Nullable
    public final com.welritor.ysj.databinding.LayoutActivityTitleBinding layoutTitle;
    @NonNull
    public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCustomServiceBinding)DataBindingUtil.<ActivityCustomServiceBinding>inflate(inflater, com.welritor.ysj.R.layout.activity_custom_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, then goes through bind for the tag check.
     */
    @NonNull
    public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welritor.ysj.R.layout.activity_custom_service, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCustomServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged "layout/activity_custom_service_0" throws RuntimeException. A root
        // this binding already wrapped also throws, since the constructor set its tag to null.
        if (!"layout/activity_custom_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomServiceBinding(bindingComponent, view);
    }
}
