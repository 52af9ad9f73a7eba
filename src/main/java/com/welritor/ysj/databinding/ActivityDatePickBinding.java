/*
 * Binds the activity_date_pick layout and exposes its widgets as public final fields. A static
 * id-to-slot table feeds mapBindings, which fills 9 slots, and the constructor casts each slot
 * into its field. No includes, variables or observed fields exist, so the dirty flags only mark
 * the first rebind as pending until executeBindings clears them. All inflate overloads end in bind
 * or DataBindingUtil.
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
import android.widget.LinearLayout;

import com.welritor.ysj.R;

public class ActivityDatePickBinding extends ViewDataBinding {
    /**
     * No binding layouts are included; layout_title here is an ordinary RelativeLayout in slot 1,
     * not a child binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 through 8. Slot 0 is the root, and every index must stay below the count
     * of 9 given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.clear_btn, 4);
        sViewsWithIds.put(R.id.start_time_text, 5);
        sViewsWithIds.put(R.id.end_time_text, 6);
        sViewsWithIds.put(R.id.date_pick_view, 7);
        sViewsWithIds.put(R.id.save_date_btn, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDatePickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields, so onFieldChange never has anything to act on.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.clearBtn = (android.widget.TextView) bindings[4];
        // Slot 7 is cast to the DayPickerView class itself, so the layout must use that class at
        // date_pick_view or this cast throws ClassCastException.
        this.datePickView = (com.welritor.ysj.utils.calendarview.DayPickerView) bindings[7];
        this.endTimeText = (android.widget.TextView) bindings[6];
        this.layoutTitle = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.saveDateBtn = (android.widget.ImageView) bindings[8];
        this.startTimeText = (android.widget.TextView) bindings[5];
        // In this layout, title_back is cast to a TextView, so its layout element must be a
        // TextView.
        this.titleBack = (android.widget.TextView) bindings[2];
        this.titleText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns flag 0x1, replacing any earlier bits, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, when the flags start as all ones, until executeBindings zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any id and value but keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock so hasPendingBindings turns false; no view is changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public final android.widget.TextView clearBtn;
    @NonNull
    public final com.welritor.ysj.utils.calendarview.DayPickerView datePickView;
    @NonNull
    public final android.widget.TextView endTimeText;
    @NonNull
    public final android.widget.RelativeLayout layoutTitle;
    @NonNull
    public final android.widget.ImageView saveDateBtn;
    @NonNull
    public final android.widget.TextView startTimeText;
    @NonNull
    public final android.widget.TextView titleBack;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public static ActivityDatePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDatePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDatePickBinding)DataBindingUtil.<ActivityDatePickBinding>inflate(inflater, com.welritor.ysj.R.layout.activity_date_pick, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDatePickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and routes the result through bind for the tag check.
     */
    @NonNull
    public static ActivityDatePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welritor.ysj.R.layout.activity_date_pick, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDatePickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Requires the tag "layout/activity_date_pick_0". Any other view, including a root already
     * bound whose tag was set to null, throws RuntimeException.
     */
    @NonNull
    public static ActivityDatePickBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_date_pick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDatePickBinding(bindingComponent, view);
    }
}
