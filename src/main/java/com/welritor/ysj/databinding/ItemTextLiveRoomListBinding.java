/*
 * Typed holder for the item_text_live_room_list layout: two TextViews, four ImageViews and the
 * root RelativeLayout. bind verifies the root tag before construction. The constructor resolves
 * the six ids into array slots, keeps each view in a final field, attaches the binding to the root
 * and marks it dirty. invalidateAll, hasPendingBindings and executeBindings coordinate through one
 * long of flags guarded by the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class ItemTextLiveRoomListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots are numbered in layout order, so teacher_img3 takes 3 and teacher_img1 takes 5. The
     * top slot, 6 for arrow_right, sets the array length of 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hall_name, 1);
        sViewsWithIds.put(R.id.hall_persons, 2);
        sViewsWithIds.put(R.id.teacher_img3, 3);
        sViewsWithIds.put(R.id.teacher_img2, 4);
        sViewsWithIds.put(R.id.teacher_img1, 5);
        sViewsWithIds.put(R.id.arrow_right, 6);
    }
    // views
    @NonNull
    public final ImageView arrowRight;
    @NonNull
    public final TextView hallName;
    @NonNull
    public final TextView hallPersons;
    /**
     * Root RelativeLayout from slot 0, private to this binding.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView teacherImg1;
    @NonNull
    public final ImageView teacherImg2;
    @NonNull
    public final ImageView teacherImg3;

    public ItemTextLiveRoomListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fields read slots by id, not by name order: teacherImg1 comes from slot 5 and
        // teacherImg3 from slot 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.arrowRight = (ImageView) bindings[6];
        this.hallName = (TextView) bindings[1];
        this.hallPersons = (TextView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that identified the layout, once all slots have been read.
        this.mboundView0.setTag(null);
        this.teacherImg1 = (ImageView) bindings[5];
        this.teacherImg2 = (ImageView) bindings[4];
        this.teacherImg3 = (ImageView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty, replacing the all-ones initial flag value with 1, and requests
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is written; its meaning is simply that a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flags, so a freshly constructed binding is pending
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Declines every field change, so nothing here re-marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags to zero under the lock, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemTextLiveRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextLiveRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null; DataBindingUtil decides about attaching from attachToRoot.
        return (ItemTextLiveRoomListBinding)DataBindingUtil.<ItemTextLiveRoomListBinding>inflate(inflater, com.welritor.ysj.R.layout.item_text_live_room_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTextLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextLiveRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welritor.ysj.R.layout.item_text_live_room_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTextLiveRoomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextLiveRoomListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this layout exactly; otherwise the call fails before any view is
        // mapped.
        if (!"layout/item_text_live_room_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTextLiveRoomListBinding(bindingComponent, view);
    }
}
