/*
 * Wraps the view tree of the activity_alarm_setting layout so its widgets are reachable through
 * public final fields. A static table maps each view id to a slot number. The constructor has
 * mapBindings fill one array with the views found in those slots, then casts each slot into its
 * field. The static inflate and bind overloads all end in that constructor. No variables or
 * observed fields are bound, so the dirty-flag methods only track whether the first rebind after
 * construction has run.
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

public class ActivityAlarmSettingBinding extends ViewDataBinding {
    /**
     * No other binding layouts are included, so mapBindings gets null here and every slot holds a
     * plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * indices run from 1 to 20, and each must stay below the count of 21 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.market_one_detail_lhb_title_rl, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.title_right, 4);
        sViewsWithIds.put(R.id.alarm_name, 5);
        sViewsWithIds.put(R.id.alarm_new, 6);
        sViewsWithIds.put(R.id.alarm_zd, 7);
        sViewsWithIds.put(R.id.alarm_zdf, 8);
        sViewsWithIds.put(R.id.textView14, 9);
        sViewsWithIds.put(R.id.price_more_edit, 10);
        sViewsWithIds.put(R.id.price_more_box, 11);
        sViewsWithIds.put(R.id.price_less_edit, 12);
        sViewsWithIds.put(R.id.price_less_box, 13);
        sViewsWithIds.put(R.id.percent_more_edit, 14);
        sViewsWithIds.put(R.id.alarm_add, 15);
        sViewsWithIds.put(R.id.textView2, 16);
        sViewsWithIds.put(R.id.percent_more_box, 17);
        sViewsWithIds.put(R.id.percent_less_edit, 18);
        sViewsWithIds.put(R.id.alarm_del, 19);
        sViewsWithIds.put(R.id.percent_less_box, 20);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root and stores each view whose id is in sViewsWithIds at
     * its mapped index. Each slot is then cast to its field type. For example, R.id.alarm_add maps
     * to 15, so bindings[15] becomes alarmAdd. A view whose class differs from the cast throws
     * ClassCastException here.
     */
    public ActivityAlarmSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument 0 says this binding observes no local fields, which is why
        // onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.alarmAdd = (android.widget.TextView) bindings[15];
        this.alarmDel = (android.widget.TextView) bindings[19];
        this.alarmName = (android.widget.TextView) bindings[5];
        this.alarmNew = (android.widget.TextView) bindings[6];
        this.alarmZd = (android.widget.TextView) bindings[7];
        this.alarmZdf = (android.widget.TextView) bindings[8];
        this.marketOneDetailLhbTitleRl = (android.widget.RelativeLayout) bindings[1];
        // Slot 0 is the root LinearLayout. Its layout tag is cleared here, and setRootTag then
        // links this binding to the root view instead.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentLessBox = (android.widget.CheckBox) bindings[20];
        this.percentLessEdit = (android.widget.EditText) bindings[18];
        this.percentMoreBox = (android.widget.CheckBox) bindings[17];
        this.percentMoreEdit = (android.widget.EditText) bindings[14];
        this.priceLessBox = (android.widget.CheckBox) bindings[13];
        this.priceLessEdit = (android.widget.EditText) bindings[12];
        this.priceMoreBox = (android.widget.CheckBox) bindings[11];
        this.priceMoreEdit = (android.widget.EditText) bindings[10];
        this.textView14 = (android.widget.TextView) bindings[9];
        this.textView2 = (android.widget.TextView) bindings[16];
        this.titleBack = (android.widget.ImageView) bindings[2];
        this.titleRight = (android.widget.TextView) bindings[4];
        this.titleText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Leaves a flag set and schedules the first rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns the single flag 0x1 rather than OR-ing it in, which discards any earlier bits, then
     * requestRebind schedules executeBindings. The lock keeps this write from interleaving with
     * the read-and-reset in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flags start as all ones and invalidateAll leaves them nonzero, so this reports true from
     * construction until executeBindings zeroes them.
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
     * Accepts any id and value and reports the variable as set without storing it.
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
     * Takes and zeroes the flags under the lock so hasPendingBindings turns false. No view is
     * updated, because nothing in this layout is bound to data.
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
    public final android.widget.TextView alarmAdd;
    @NonNull
    public final android.widget.TextView alarmDel;
    @NonNull
    public final android.widget.TextView alarmName;
    @NonNull
    public final android.widget.TextView alarmNew;
    @NonNull
    public final android.widget.TextView alarmZd;
    @NonNull
    public final android.widget.TextView alarmZdf;
    @NonNull
    public final android.widget.RelativeLayout marketOneDetailLhbTitleRl;
    @NonNull
    public final android.widget.CheckBox percentLessBox;
    @NonNull
    public final android.widget.EditText percentLessEdit;
    @NonNull
    public final android.widget.CheckBox percentMoreBox;
    @NonNull
    public final android.widget.EditText percentMoreEdit;
    @NonNull
    public final android.widget.CheckBox priceLessBox;
    @NonNull
    public final android.widget.EditText priceLessEdit;
    @NonNull
    public final android.widget.CheckBox priceMoreBox;
    @NonNull
    public final android.widget.EditText priceMoreEdit;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.ImageView titleBack;
    @NonNull
    public final android.widget.TextView titleRight;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Inflates through DataBindingUtil with the default component. When attachToRoot is true, the
     * inflated layout is added to root.
     */
    @NonNull
    public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAlarmSettingBinding)DataBindingUtil.<ActivityAlarmSettingBinding>inflate(inflater, com.welritor.ysj.R.layout.activity_alarm_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so no parent supplies layout params, then hands the view to
     * bind for the tag check and wrapping.
     */
    @NonNull
    public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welritor.ysj.R.layout.activity_alarm_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAlarmSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged "layout/activity_alarm_setting_0". Any other view throws
     * RuntimeException with the found tag in its message. That includes a root already bound once,
     * because the constructor cleared its tag to null.
     */
    @NonNull
    public static ActivityAlarmSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_alarm_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlarmSettingBinding(bindingComponent, view);
    }
}
