/*
 * Binds the views of the activity_myself_edit_pwd layout: three EditTextWithDel inputs, a button
 * and an included title bar with its own binding. inflate or bind validates the root tag. The
 * constructor maps the six slots in one walk, registers the title binding as a contained child and
 * invalidates everything. mDirtyFlags, guarded by this, uses bit 1 for a change reported by the
 * title binding and bit 2 for a full invalidation. A rebind clears those bits and then executes
 * the child binding; this binding keeps no variables of its own.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.welritor.ysj.R;
import com.welritor.ysj.widget.EditTextWithDel;

public class ActivityMyselfEditPwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutActivityTitleBinding layoutTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button myselfEditBtn;
    @NonNull
    public final EditTextWithDel myselfEditNewPW;
    @NonNull
    public final EditTextWithDel myselfEditNewPW2;
    @NonNull
    public final EditTextWithDel myselfEditOldPW;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root, slot 1 the included title, and slots 2 to 5 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is a child of the root and is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_activity_title"}, new int[]{1}, new int[]{R.layout.layout_activity_title});
        sViewsWithIds = new SparseIntArray();
        // myself_edit_oldPW goes to slot 2, so bindings[2] becomes myselfEditOldPW; the two
        // new-password fields use slots 3 and 4.
        sViewsWithIds.put(R.id.myself_edit_oldPW, 2);
        sViewsWithIds.put(R.id.myself_edit_newPW, 3);
        sViewsWithIds.put(R.id.myself_edit_newPW2, 4);
        sViewsWithIds.put(R.id.myself_editBtn, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; no other local field exists, so anything else
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((LayoutActivityTitleBinding) object, fieldId);
        }
        return false;
    }

    public ActivityMyselfEditPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the title binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutTitle = (LayoutActivityTitleBinding) bindings[1];
        // Makes the title binding a child whose bindings run when this one executes.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.myselfEditBtn = (Button) bindings[5];
        this.myselfEditNewPW = (EditTextWithDel) bindings[3];
        this.myselfEditNewPW2 = (EditTextWithDel) bindings[4];
        this.myselfEditOldPW = (EditTextWithDel) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2, then invalidates the child, so both levels are
            // pending before requestRebind schedules a pass.
            this.mDirtyFlags = 2;
        }
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked under the lock; the child is asked afterwards, outside it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and answers true for any id.
        return true;
    }

    private boolean onChangeLayoutTitle(LayoutActivityTitleBinding LayoutTitle, int fieldId) {
        // A field id other than 0 is ignored; id 0 sets bit 1, and returning true prompts the base
        // class to rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // Clearing before running the child keeps bits set during the child's pass for the next
        // one.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutTitle);
    }

    @NonNull
    public static ActivityMyselfEditPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfEditPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for activity_myself_edit_pwd, and the result is
        // cast to this type.
        return (ActivityMyselfEditPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_myself_edit_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyselfEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfEditPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(R.layout.activity_myself_edit_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyselfEditPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfEditPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, raises a RuntimeException that shows the tag found.
        if ("layout/activity_myself_edit_pwd_0".equals(view.getTag())) {
            return new ActivityMyselfEditPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
