/*
 * Holds typed references to the views of the forget-password screen layout and keeps an included
 * title-bar binding in step with it. The constructor maps the inflated tree into an 11-slot array
 * using the static id-to-slot table, pulls each view out by slot, and marks everything dirty.
 * Changes reported by the title binding set a dirty bit through onFieldChange. executeBindings
 * clears the bits and then runs the title binding's own pending work. The static inflate and bind
 * methods are the ways to get an instance, and bind only accepts a view whose tag matches this
 * layout.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.widget.EditTextWithDel;

public class ActivityForgetPwdBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 records a change reported by the included title binding and bit 2 marks a full
     * invalidation; zero means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final EditTextWithDel forgetCode;
    @NonNull
    public final TextView forgetCodeButton;
    @NonNull
    public final CheckBox forgetEye;
    @NonNull
    public final LinearLayout forgetLinear;
    @NonNull
    public final EditTextWithDel forgetNumber;
    @NonNull
    public final EditTextWithDel forgetPassword;
    @NonNull
    public final Button forgetSure;
    @Nullable
    public final LayoutActivityTitleBinding layoutTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditTextWithDel nextPassword;
    @NonNull
    public final LinearLayout rigster;

    public ActivityForgetPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument reserves one observed local field, slot 0, which is the included
        // title binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slot 0 is the root, slot 1 the included title and slots 2 to 10 come from sViewsWithIds;
        // for example the view with id forget_sure lands in slot 10 and is cast to a Button below.
        // A cast fails at run time if the layout puts a different view type under that id.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.forgetCode = (EditTextWithDel) bindings[5];
        this.forgetCodeButton = (TextView) bindings[6];
        this.forgetEye = (CheckBox) bindings[8];
        this.forgetLinear = (LinearLayout) bindings[4];
        this.forgetNumber = (EditTextWithDel) bindings[3];
        this.forgetPassword = (EditTextWithDel) bindings[7];
        this.forgetSure = (Button) bindings[10];
        this.layoutTitle = (LayoutActivityTitleBinding) bindings[1];
        // Registers the title binding as a child so its lifecycle and rebinding follow this one.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout after mapping; bind() compared this tag to pick
        // the layout.
        this.mboundView0.setTag(null);
        this.nextPassword = (EditTextWithDel) bindings[9];
        this.rigster = (LinearLayout) bindings[2];
        setRootTag(root);
        // Replaces the -1 set above with the invalidate-all bit and schedules the first rebind.
        invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(11);
        // Declares that the root in slot 0 contains one include, whose binding goes into slot 1
        // and is built from layout_activity_title.
        sIncludes.setIncludes(0, new String[]{"layout_activity_title"}, new int[]{1}, new int[]{R.layout.layout_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rigster, 2);
        sViewsWithIds.put(R.id.forget_number, 3);
        sViewsWithIds.put(R.id.forget_linear, 4);
        sViewsWithIds.put(R.id.forget_code, 5);
        sViewsWithIds.put(R.id.forget_code_button, 6);
        sViewsWithIds.put(R.id.forget_password, 7);
        sViewsWithIds.put(R.id.forget_eye, 8);
        sViewsWithIds.put(R.id.next_password, 9);
        sViewsWithIds.put(R.id.forget_sure, 10);
    }

    /**
     * Only local field 0, the title binding, is observed; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((LayoutActivityTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitle(LayoutActivityTitleBinding LayoutTitle, int fieldId) {
        // Only field id 0 from the title binding marks this binding dirty. OR-ing in bit 1 keeps
        // an already set invalidate bit 2, giving 3 if both are pending.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Passes the invalidation down so the title binding also rebinds; this relies on
        // layoutTitle having been found during mapping.
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts as present when either this binding's flags are non-zero or the
        // title binding still has its own.
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, reporting it as handled.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and reset under the lock, so a change arriving mid-bind sets bits
            // again and triggers another pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No expressions are bound here, so the only work is flushing the included title binding.
        executeBindingsOn(this.layoutTitle);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and builds the
        // binding for it.
        return (ActivityForgetPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind() so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_forget_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is missing or belongs to another layout is rejected with a
        // RuntimeException that shows the tag found.
        if ("layout/activity_forget_pwd_0".equals(view.getTag())) {
            return new ActivityForgetPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
