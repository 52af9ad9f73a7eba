/*
 * Binds a layout that holds an included title bar above a FrameLayout used as a container, giving
 * typed access to both. The constructor maps the inflated tree into a 3-slot array, takes the
 * title binding from slot 1 and the frame from slot 2, and marks everything dirty. onFieldChange
 * turns a change from the title binding into dirty bit 1. executeBindings resets the bits and then
 * flushes the title binding. Instances come from the static inflate overloads or from bind, which
 * insists on this layout's root tag.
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
import android.widget.LinearLayout;

import com.welritor.ysj.R;

public class ActivityFragmentContainerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is a pending title change and bit 2 a full invalidation; executeBindings resets the
     * whole value to zero.
     */
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout fragmentContainer;
    @Nullable
    public final LayoutActivityTitleBinding layoutTitle;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFragmentContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field is reserved, used for the title binding as local field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Three slots: 0 for the root LinearLayout, 1 for the included title binding from
        // sIncludes, and 2 for the view with id fragment_container from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragmentContainer = (FrameLayout) bindings[2];
        this.layoutTitle = (LayoutActivityTitleBinding) bindings[1];
        // Makes the title binding a child of this one so rebinding and lifecycle pass down to it.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root now that it has been matched.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with bit 2 and queues the first rebind.
        invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(3);
        // Root slot 0 contains one include of layout_activity_title, whose binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_activity_title"}, new int[]{1}, new int[]{R.layout.layout_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((LayoutActivityTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitle(LayoutActivityTitleBinding LayoutTitle, int fieldId) {
        // A title change with field id 0 ORs in bit 1, so with a full invalidation still pending
        // the flags become 3; other field ids are ignored.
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
        // The title binding is invalidated as well, which needs layoutTitle to be non-null.
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work from the child even when this binding's own flags are zero.
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and its value dropped.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and clearing happen under the lock, so changes that arrive while binding set
            // fresh bits for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The included title is the only thing rebound here.
        executeBindingsOn(this.layoutTitle);
    }

    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFragmentContainerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fragment_container, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind() against the root tag.
        return bind(inflater.inflate(R.layout.activity_fragment_container, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFragmentContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragmentContainerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the view's tag is absent or belongs
        // to another layout.
        if ("layout/activity_fragment_container_0".equals(view.getTag())) {
            return new ActivityFragmentContainerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
