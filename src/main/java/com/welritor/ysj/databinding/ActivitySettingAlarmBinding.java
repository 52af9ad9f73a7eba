/*
 * Gives typed access to the alarm settings screen: five rows, four switch images, a time label,
 * and an included title bar that has its own binding. The constructor maps the tree into twelve
 * slots. Slot 1 holds the title bar's binding object rather than a view, because sIncludes
 * declares that include. The two bindings are chained: invalidating, checking for pending work and
 * executing bindings each pass through to the title binding, and a change the title binding
 * reports sets a dirty bit here. Instances come from the static inflate and bind methods, which
 * check the root tag before construction.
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

public class ActivitySettingAlarmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout alarmLinear01;
    @NonNull
    public final LinearLayout alarmLinear02;
    @NonNull
    public final LinearLayout alarmLinear03;
    @NonNull
    public final LinearLayout alarmLinear04;
    @NonNull
    public final LinearLayout alarmLinear05;
    @NonNull
    public final TextView alarmTime;
    /**
     * Filled from slot 1 with the included layout's binding, not with a view. The title bar's own
     * views are reached through this binding.
     */
    @Nullable
    public final LayoutActivityTitleBinding layoutTitle;
    @NonNull
    public final ImageView switch1;
    @NonNull
    public final ImageView switch2;
    @NonNull
    public final ImageView switch3;
    @NonNull
    public final ImageView switch4;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Uses two bits: 1 marks a change reported by layoutTitle, and 2 marks a full invalidation.
     */
    private long mDirtyFlags;

    static {
        // Declares one include under the root (slot 0): layout_activity_title, placed at slot 1
        // and inflated from R.layout.layout_activity_title. The size 12 matches the slot count
        // that mapBindings receives.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_activity_title"}, new int[]{1}, new int[]{R.layout.layout_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alarm_linear01, 2);
        sViewsWithIds.put(R.id.switch1, 3);
        sViewsWithIds.put(R.id.alarm_linear02, 4);
        sViewsWithIds.put(R.id.switch2, 5);
        sViewsWithIds.put(R.id.alarm_linear03, 6);
        sViewsWithIds.put(R.id.switch3, 7);
        sViewsWithIds.put(R.id.alarm_linear04, 8);
        sViewsWithIds.put(R.id.switch4, 9);
        sViewsWithIds.put(R.id.alarm_linear05, 10);
        sViewsWithIds.put(R.id.alarm_time, 11);
    }

    public ActivitySettingAlarmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one local field to the base class; onFieldChange handles its id, 0, as the
        // title binding.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        alarmLinear01 = (LinearLayout) bindings[2];
        alarmLinear02 = (LinearLayout) bindings[4];
        alarmLinear03 = (LinearLayout) bindings[6];
        alarmLinear04 = (LinearLayout) bindings[8];
        alarmLinear05 = (LinearLayout) bindings[10];
        alarmTime = (TextView) bindings[11];
        layoutTitle = (LayoutActivityTitleBinding) bindings[1];
        // Makes this binding the container of the title binding, so the child's rebind requests
        // are routed through this one.
        this.setContainedBinding(layoutTitle);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        switch1 = (ImageView) bindings[3];
        switch2 = (ImageView) bindings[5];
        switch3 = (ImageView) bindings[7];
        switch4 = (ImageView) bindings[9];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((LayoutActivityTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTitle(LayoutActivityTitleBinding LayoutTitle, int fieldId) {
        // Field id 0 sets bit 1 and returns true. Any other field id from the title binding is
        // ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutTitle);
    }

    @NonNull
    public static ActivitySettingAlarmBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingAlarmBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivitySettingAlarmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting_alarm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingAlarmBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingAlarmBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_setting_alarm, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingAlarmBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingAlarmBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_setting_alarm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingAlarmBinding(bindingComponent, view);
    }
}
