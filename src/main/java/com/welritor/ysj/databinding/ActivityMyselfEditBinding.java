/*
 * Binds the views of the activity_myself_edit layout to typed fields and passes rebind work on to
 * the embedded title-bar binding. A factory (inflate or bind) checks the root view's tag. The
 * constructor then walks the view tree once through mapBindings, fills the final fields from the
 * result array and starts with everything dirty. The only tracked state is mDirtyFlags, guarded by
 * synchronizing on this: bit 1 marks a change reported by the title binding and bit 2 a full
 * invalidation. No binding variables are stored, so executeBindings only clears the flags and runs
 * the title binding.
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

public class ActivityMyselfEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView editLocation;
    @NonNull
    public final TextView editNick;
    @Nullable
    public final LayoutActivityTitleBinding layoutTitle;
    @NonNull
    public final LinearLayout myselfEditAddress;
    @NonNull
    public final ImageView myselfEditHeaderImage;
    @NonNull
    public final LinearLayout myselfEditName;
    @NonNull
    public final LinearLayout myselfEditProfile;
    @NonNull
    public final LinearLayout myselfEditPwd;
    @NonNull
    public final LinearLayout myselfEditRoot;
    private long mDirtyFlags;

    static {
        // Nine slots: index 0 is the root, index 1 the included title layout, and 2 through 8 the
        // views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the root (index 0), and its binding lands in slot 1 of the array
        // that mapBindings returns.
        sIncludes.setIncludes(0, new String[]{"layout_activity_title"}, new int[]{1}, new int[]{R.layout.layout_activity_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; for example edit_location maps to 8,
        // which the constructor reads back as bindings[8].
        sViewsWithIds.put(R.id.myself_edit_profile, 2);
        sViewsWithIds.put(R.id.myself_edit_headerImage, 3);
        sViewsWithIds.put(R.id.myself_edit_name, 4);
        sViewsWithIds.put(R.id.edit_nick, 5);
        sViewsWithIds.put(R.id.myself_edit_pwd, 6);
        sViewsWithIds.put(R.id.myself_edit_address, 7);
        sViewsWithIds.put(R.id.edit_location, 8);
    }

    /**
     * Local field 0 is the included title binding registered by the constructor; any other id is
     * not observed, so it returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((LayoutActivityTitleBinding) object, fieldId);
        }
        return false;
    }

    public ActivityMyselfEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observed local field, the title binding.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1;
        // Walks the tree under root once, so each view is found by the slot the static tables give
        // it.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editLocation = (TextView) bindings[8];
        this.editNick = (TextView) bindings[5];
        this.layoutTitle = (LayoutActivityTitleBinding) bindings[1];
        // Registers the child binding so its pending work runs as part of this binding's
        // execution.
        setContainedBinding(this.layoutTitle);
        this.myselfEditAddress = (LinearLayout) bindings[7];
        this.myselfEditHeaderImage = (ImageView) bindings[3];
        this.myselfEditName = (LinearLayout) bindings[4];
        this.myselfEditProfile = (LinearLayout) bindings[2];
        this.myselfEditPwd = (LinearLayout) bindings[6];
        this.myselfEditRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the tree has been mapped.
        this.myselfEditRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; it replaces any earlier bits instead of OR-ing them in.
            this.mDirtyFlags = 2;
        }
        // A full refresh of this screen also refreshes the included header.
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or the title binding still has work, checked in that order; the
     * lock is released before the child is asked.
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
     * Holds no variables: the value is ignored and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private boolean onChangeLayoutTitle(LayoutActivityTitleBinding LayoutTitle, int fieldId) {
        // Only field id 0 sets dirty bit 1 and returns true, which asks the base class for a
        // rebind; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // Flags are cleared under the lock before the child runs, so a change that arrives
        // meanwhile sets new bits for the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutTitle);
    }

    @NonNull
    public static ActivityMyselfEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters and, when attachToRoot is true, receives the view; the
        // cast relies on DataBindingUtil resolving activity_myself_edit to this class.
        return (ActivityMyselfEditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_myself_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyselfEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout parameters apply, then binds directly.
        return bind(inflater.inflate(R.layout.activity_myself_edit, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyselfEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws, rejecting roots not tagged
        // for this layout.
        if ("layout/activity_myself_edit_0".equals(view.getTag())) {
            return new ActivityMyselfEditBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
