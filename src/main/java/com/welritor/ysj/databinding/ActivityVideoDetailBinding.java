/*
 * Binds the video-detail layout, which includes layout_activity_title; that included part is
 * exposed as its own LayoutActivityTitleBinding next to a FrameLayout, an ImageView, a
 * LinearLayout, a TabLayout and a ViewPager. The included binding is registered as a contained
 * child, and invalidateAll, hasPendingBindings and executeBindings each act on this binding first
 * and then forward to that child. Dirty bit 2 marks a full invalidation, while onFieldChange sets
 * bit 1 when local field 0 reports a change.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welritor.ysj.R;

public class ActivityVideoDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    public final LayoutActivityTitleBinding layoutTitle;
    @NonNull
    public final LinearLayout liveDetailBottom;
    @NonNull
    public final ViewPager liveDetailPager;
    @NonNull
    public final TabLayout liveDetailTab;
    @NonNull
    public final FrameLayout liveVideoContainer;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView videoBackImg;

    static {
        // 7 matches the slot count given to mapBindings; entry 0, the root, holds one include that
        // is bound into slot 1 using layout_activity_title.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_activity_title"}, new int[]{1}, new int[]{R.layout.layout_activity_title});
        sViewsWithIds = new SparseIntArray();
        // Plain views start at slot 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.live_video_container, 2);
        sViewsWithIds.put(R.id.video_back_img, 3);
        sViewsWithIds.put(R.id.live_detail_bottom, 4);
        sViewsWithIds.put(R.id.live_detail_tab, 5);
        sViewsWithIds.put(R.id.live_detail_pager, 6);
    }

    public ActivityVideoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field, index 0, is the one onFieldChange responds to.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutTitle = (LayoutActivityTitleBinding) bindings[1];
        // Makes this binding the container of the included one, so rebind requests from the child
        // are routed through this binding.
        setContainedBinding(this.layoutTitle);
        this.liveDetailBottom = (LinearLayout) bindings[4];
        this.liveDetailPager = (ViewPager) bindings[6];
        this.liveDetailTab = (TabLayout) bindings[5];
        this.liveVideoContainer = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoBackImg = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means everything is dirty; bit 1 is kept for field 0 changes.
            this.mDirtyFlags = 2;
        }
        // Invalidates the child too, so its views are redone on the next pass along with this
        // binding's.
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's lock is released, so the child's lock is never taken while
        // this one is held; a pending child counts as pending here.
        return this.layoutTitle.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 is handled; any other pair returns false and leaves
        // the flags unchanged.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // OR keeps bit 2 if a full invalidation is already waiting.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are cleared.
        executeBindingsOn(this.layoutTitle);
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVideoDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_video_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_video_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVideoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag value, null included, throws instead of building the binding.
        if ("layout/activity_video_detail_0".equals(view.getTag())) {
            return new ActivityVideoDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
