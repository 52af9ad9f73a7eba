/*
 * Binds the popular text-live layout, keeping a RelativeLayout, two TextViews, a TabLayout and a
 * ViewPager as typed fields. Callers use inflate when the layout must be created, or bind when a
 * root view already exists; all paths end in the constructor, which fills the fields from a single
 * mapBindings walk. No data flows into the views here, so the only state is a flag telling whether
 * a binding pass is still pending.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class ActivityTextPopularLiveBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rellayTitle;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout xTablayout;

    static {
        // Five ids take slots 1 to 5; the tab layout sits at 4 and the pager at 5, matching the
        // casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rellay_title, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.x_tablayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public ActivityTextPopularLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 local fields means the base class keeps no listener slots for this binding.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 6 entries: the root at 0 plus the five mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rellayTitle = (RelativeLayout) bindings[1];
        this.tvBack = (TextView) bindings[2];
        this.tvTitleName = (TextView) bindings[3];
        this.viewPager = (ViewPager) bindings[5];
        this.xTablayout = (TabLayout) bindings[4];
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Any variable id is reported as handled although nothing is kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing under the lock pairs with invalidateAll setting the flag under it.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTextPopularLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextPopularLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is attached to that parent
        // before the binding is returned.
        return (ActivityTextPopularLiveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_text_popular_live, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTextPopularLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextPopularLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses the plain LayoutInflater and then bind, so a wrong root tag surfaces as the
        // RuntimeException there.
        return bind(inflater.inflate(R.layout.activity_text_popular_live, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTextPopularLiveBinding bind(@NonNull View view) {
        // Takes whatever component DataBindingUtil has as default, which is null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextPopularLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for any other layout is rejected, so this binding cannot be laid over a
        // different view tree.
        if ("layout/activity_text_popular_live_0".equals(view.getTag())) {
            return new ActivityTextPopularLiveBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
