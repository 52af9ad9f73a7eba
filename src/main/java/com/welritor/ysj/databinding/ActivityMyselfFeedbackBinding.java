/*
 * Binds the views of the activity_myself_feedback layout to typed fields: an EditText, a TextView,
 * a RecyclerView, a commit button and an included title bar. After a factory confirms the root
 * tag, the constructor maps all six slots in one pass, attaches the title binding as a child and
 * invalidates everything. mDirtyFlags, guarded by this, holds bit 1 for a change reported by the
 * title binding and bit 2 for a full invalidation. Because no variables are stored,
 * executeBindings only clears the flags and then runs the title binding.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class ActivityMyselfFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText feedbackEdit;
    @Nullable
    public final LayoutActivityTitleBinding layoutTitle;
    @NonNull
    public final LinearLayout myselfEditRoot;
    @NonNull
    public final Button myselfFeedbackCommit;
    @NonNull
    public final TextView myselfFeedbackNum;
    @NonNull
    public final RecyclerView publishImageList;
    private long mDirtyFlags;

    static {
        // Six slots: the root at 0, the included title at 1, and feedback_edit through
        // myself_feedback_commit at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The title include belongs to the root and fills slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_activity_title"}, new int[]{1}, new int[]{R.layout.layout_activity_title});
        sViewsWithIds = new SparseIntArray();
        // For example, publish_image_list is put at 4, and the constructor casts bindings[4] to
        // RecyclerView.
        sViewsWithIds.put(R.id.feedback_edit, 2);
        sViewsWithIds.put(R.id.myself_feedback_num, 3);
        sViewsWithIds.put(R.id.publish_image_list, 4);
        sViewsWithIds.put(R.id.myself_feedback_commit, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only observed local field, index 0, is the title binding; every other id yields
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((LayoutActivityTitleBinding) object, fieldId);
        }
        return false;
    }

    public ActivityMyselfFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers one observed local field for the title binding.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll replaces them with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.feedbackEdit = (EditText) bindings[2];
        this.layoutTitle = (LayoutActivityTitleBinding) bindings[1];
        // Child registration lets executeBindings run the title's pending work.
        setContainedBinding(this.layoutTitle);
        this.myselfEditRoot = (LinearLayout) bindings[0];
        // Drops the root's layout tag now that mapping is complete.
        this.myselfEditRoot.setTag(null);
        this.myselfFeedbackCommit = (Button) bindings[5];
        this.myselfFeedbackNum = (TextView) bindings[3];
        this.publishImageList = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // A full refresh also invalidates the header, so both are pending when requestRebind
        // schedules the pass.
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Checks own flags under the lock first, then the child outside the lock; either being dirty
     * returns true.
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

    /**
     * The value is discarded and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private boolean onChangeLayoutTitle(LayoutActivityTitleBinding LayoutTitle, int fieldId) {
        // Field id 0 sets bit 1 and returns true so the base class schedules a rebind; other ids
        // are not tracked.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting first keeps any change that arrives while the child executes for a later
            // pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutTitle);
    }

    @NonNull
    public static ActivityMyselfFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Relies on DataBindingUtil mapping activity_myself_feedback to this class for the cast.
        return (ActivityMyselfFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_myself_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyselfFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is built without container layout parameters before
        // being bound.
        return bind(inflater.inflate(R.layout.activity_myself_feedback, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyselfFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws, naming the tag that was found.
        if ("layout/activity_myself_feedback_0".equals(view.getTag())) {
            return new ActivityMyselfFeedbackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
