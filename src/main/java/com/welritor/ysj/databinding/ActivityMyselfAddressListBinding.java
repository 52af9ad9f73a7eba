/*
 * Binds the views of activity_myself_address_list to typed fields: an address RecyclerView, a
 * container, an add button, and a nested binding for the included title layout. The static include
 * table and id table tell mapBindings which slot of a five-element array each view goes into, and
 * the constructor casts those slots into fields. Dirty state is a long guarded by this object's
 * monitor. invalidateAll and title changes set bits in it, executeBindings clears it, and the
 * title binding is always driven together with this one. Instances come from the inflate and bind
 * factories, or from the public constructor given a correctly tagged root.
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
import android.widget.LinearLayout;

import com.welritor.ysj.R;

public class ActivityMyselfAddressListBinding extends ViewDataBinding {
    @NonNull
    public final Button addAddressBtn;
    @NonNull
    public final LinearLayout editAddressLinear;
    @Nullable
    public final LayoutActivityTitleBinding layoutTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView myselfAddressList;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Slot layout: 0 is the root LinearLayout, 1 the included title binding, and 2 to 4 the
        // id'd views. This size and the 5 in the constructor's mapBindings call must agree.
        sIncludes = new IncludedLayouts(5);
        // Declares that the root (index 0) includes layout_activity_title, whose binding goes to
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_activity_title"}, new int[]{1}, new int[]{R.layout.layout_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_address_linear, 2);
        sViewsWithIds.put(R.id.myself_address_list, 3);
        sViewsWithIds.put(R.id.add_address_btn, 4);
    }

    public ActivityMyselfAddressListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, the title binding, which is reported to onFieldChange as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // Starts with all bits set so nothing is considered bound before invalidateAll runs.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addAddressBtn = (Button) bindings[4];
        this.editAddressLinear = (LinearLayout) bindings[2];
        this.layoutTitle = (LayoutActivityTitleBinding) bindings[1];
        // Makes the title binding a child of this one, so it is executed by executeBindingsOn in
        // this binding's pass.
        this.setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag has been consumed by mapBindings; clearing it lets setRootTag put
        // this binding on the root instead.
        this.mboundView0.setTag(null);
        this.myselfAddressList = (RecyclerView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit; value 1 is kept for title changes, so both can be
            // pending at once, giving 3.
            this.mDirtyFlags = 2;
        }
        // Propagates the invalidation so the included title views are also redrawn, then schedules
        // a rebind of this binding.
        this.layoutTitle.invalidateAll();
        this.requestRebind();
    }

    /**
     * True if this binding's flags are nonzero or the title binding still has pending work. The
     * child is checked outside the lock because its state is guarded by its own monitor.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist in this layout, so every id and value is ignored and the method returns
     * true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * localFieldId 0 is the title binding; any other id is unknown and yields false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutTitle((LayoutActivityTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitle(LayoutActivityTitleBinding LayoutTitle, int fieldId) {
        // Only field id 0, the whole-object change, sets bit 1. For example, a call with fieldId 5
        // returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long mDirtyFlags;
        // Reads and resets the flags atomically so a concurrent change lands in the next pass. The
        // copied value is not used further because no expressions are bound.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The only work in this pass is rebinding the included title.
        this.executeBindingsOn(this.layoutTitle);
    }

    @NonNull
    public static ActivityMyselfAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyselfAddressListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_myself_address_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyselfAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the detached root.
        return bind(inflater.inflate(R.layout.activity_myself_address_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyselfAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfAddressListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/activity_myself_address_list_0". Any other tag,
        // including null, ends in a RuntimeException naming the tag found.
        if ("layout/activity_myself_address_list_0".equals(view.getTag())) {
            return new ActivityMyselfAddressListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
