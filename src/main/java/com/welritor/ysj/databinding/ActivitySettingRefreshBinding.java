/*
 * Gives typed access to the refresh settings screen: an included title bar with its own binding,
 * an alarm row, and two RecyclerViews. The constructor maps the tree into five slots, with slot 1
 * holding the title binding declared in sIncludes. It registers that binding as a child, so
 * invalidation, pending-work checks and execution pass from here into it. The flags here record
 * only a full invalidation (bit 2) or a change reported by the title binding (bit 1). The static
 * inflate and bind methods check the root tag of R.layout.activity_setting_refresh before
 * constructing.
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
import android.widget.LinearLayout;

import com.welritor.ysj.R;

public class ActivitySettingRefreshBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutActivityTitleBinding layoutTitle;
    @NonNull
    public final LinearLayout myselfSettingAlarm;
    /**
     * No adapter or layout manager is set on either list in this class; callers attach them
     * through these fields.
     */
    @NonNull
    public final RecyclerView refreshDataList;
    @NonNull
    public final RecyclerView refreshWifiList;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Accessed only while synchronized on this. A nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        // Size 5 is the slot count. The include sits under the root (slot 0) at slot 1, which
        // leaves slots 2 to 4 for the three views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_activity_title"}, new int[]{1}, new int[]{R.layout.layout_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myself_setting_alarm, 2);
        sViewsWithIds.put(R.id.refresh_data_list, 3);
        sViewsWithIds.put(R.id.refresh_wifi_list, 4);
    }

    public ActivitySettingRefreshBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        mDirtyFlags = -1;
        // Slot 1 arrives as a LayoutActivityTitleBinding because sIncludes names it there; the
        // cast depends on the include entry and this index agreeing.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        layoutTitle = (LayoutActivityTitleBinding) bindings[1];
        this.setContainedBinding(layoutTitle);
        mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag after mapping makes a second bind on this root throw.
        mboundView0.setTag(null);
        myselfSettingAlarm = (LinearLayout) bindings[2];
        refreshDataList = (RecyclerView) bindings[3];
        refreshWifiList = (RecyclerView) bindings[4];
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
        // Field id 0 from the title binding sets bit 1, so hasPendingBindings reports true until
        // the next executeBindings.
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
    public static ActivitySettingRefreshBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingRefreshBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivitySettingRefreshBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting_refresh, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingRefreshBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingRefreshBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_setting_refresh, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingRefreshBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingRefreshBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_setting_refresh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingRefreshBinding(bindingComponent, view);
    }
}
