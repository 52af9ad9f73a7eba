/*
 * Binds the video live-list layout: a SpringView, a BGABanner, two LinearLayouts and the included
 * layout_activity_title, exposed as a nested LayoutActivityTitleBinding. The static inflate and
 * bind factories reach the constructor, which maps the views, attaches the included binding as a
 * contained child and schedules the first pass. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's flags and then the child's, so the title part is
 * updated together with the rest.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;

public class ActivityVideoLiveListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout investmentHallLinear;
    @Nullable
    public final LayoutActivityTitleBinding layoutTitle;
    @NonNull
    public final LinearLayout liveListLinear;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SpringView springView;
    @NonNull
    public final BGABanner videoLiveBanner;

    static {
        // Six entries, one per slot; the include sits in slot 1 under the root, and its layout
        // resource decides which binding fills that slot.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_activity_title"}, new int[]{1}, new int[]{R.layout.layout_activity_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5; changing one means changing the matching cast in the constructor.
        sViewsWithIds.put(R.id.springView, 2);
        sViewsWithIds.put(R.id.video_live_banner, 3);
        sViewsWithIds.put(R.id.live_list_linear, 4);
        sViewsWithIds.put(R.id.investment_hall_linear, 5);
    }

    public ActivityVideoLiveListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // -1 sets every bit; invalidateAll at the end of the constructor narrows it to 2.
        this.mDirtyFlags = -1;
        // Because sIncludes names slot 1, this call also creates the included title binding placed
        // there.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.investmentHallLinear = (LinearLayout) bindings[5];
        this.layoutTitle = (LayoutActivityTitleBinding) bindings[1];
        // Registers the included binding as belonging to this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.layoutTitle);
        this.liveListLinear = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.springView = (SpringView) bindings[2];
        this.videoLiveBanner = (BGABanner) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is the full-invalidation bit, separate from bit 1 that onFieldChange
            // sets.
            this.mDirtyFlags = 2;
        }
        // Called outside the lock, so the child's own synchronisation runs without this binding's
        // monitor held.
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the title binding has work; the child is asked only
        // when this one is clean.
        return this.layoutTitle.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a call with localFieldId 0 and fieldId 3 returns false and changes nothing;
        // only the pair 0 and 0 dirties this binding.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // True tells the base class a rebind is needed.
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The child's bindings run here, so title updates land in the same pass.
        executeBindingsOn(this.layoutTitle);
    }

    @NonNull
    public static ActivityVideoLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the returned root is not attached, and the caller must add it to
        // a parent.
        return (ActivityVideoLiveListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_video_live_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_video_live_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVideoLiveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoLiveListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is wrapped; anything else throws RuntimeException.
        if ("layout/activity_video_live_list_0".equals(view.getTag())) {
            return new ActivityVideoLiveListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
