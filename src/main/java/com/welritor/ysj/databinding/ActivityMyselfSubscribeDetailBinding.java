/*
 * Binds the subscription-detail screen's view tree to typed fields. A static table gives each view
 * id, and the included title layout, a fixed slot. The constructor asks mapBindings to fill an
 * 11-slot array from the root, then casts each slot into a public field. mDirtyFlags, guarded by
 * this object's lock, drives rebinding: invalidateAll and changes in the title binding set bits,
 * requestRebind schedules executeBindings, and executeBindings clears the bits and forwards the
 * work to the title binding. The static inflate and bind methods are the entry points, and bind
 * only accepts a root that carries this layout's tag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;

public class ActivityMyselfSubscribeDetailBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The title layout included under it is bound into slot 1, so its
        // views are reached through layoutTitle rather than by id here.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"layout_activity_title"},
                new int[] {1},
                new int[] {R.layout.layout_activity_title});
        // Each id maps to a fixed slot in the array that mapBindings returns. The constructor
        // reads the same indices, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.springView, 2);
        sViewsWithIds.put(R.id.latest_subscribe_list, 3);
        sViewsWithIds.put(R.id.history_strategy_relative, 4);
        sViewsWithIds.put(R.id.history_strategy_text, 5);
        sViewsWithIds.put(R.id.history_subscribe_list, 6);
        sViewsWithIds.put(R.id.layout_no_data, 7);
        sViewsWithIds.put(R.id.no_data_img, 8);
        sViewsWithIds.put(R.id.no_data_text, 9);
        sViewsWithIds.put(R.id.get_permission_btn, 10);
    }
    // views
    @NonNull
    public final TextView getPermissionBtn;
    @NonNull
    public final RelativeLayout historyStrategyRelative;
    @NonNull
    public final TextView historyStrategyText;
    @NonNull
    public final RecyclerView historySubscribeList;
    @NonNull
    public final RecyclerView latestSubscribeList;
    @NonNull
    public final RelativeLayout layoutNoData;
    /**
     * The included title layout's own binding is registered as a child in the constructor, so
     * invalidation and pending checks reach it.
     */
    @Nullable
    public final LayoutActivityTitleBinding layoutTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView noDataImg;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final SpringView springView;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing of its own is applied here; the only work is pushing pending bindings down to
        // the title binding.
        executeBindingsOn(layoutTitle);
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyselfSubscribeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves local observable field 0, which onFieldChange uses for the title
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.getPermissionBtn = (TextView) bindings[10];
        this.historyStrategyRelative = (RelativeLayout) bindings[4];
        this.historyStrategyText = (TextView) bindings[5];
        this.historySubscribeList = (RecyclerView) bindings[6];
        this.latestSubscribeList = (RecyclerView) bindings[3];
        this.layoutNoData = (RelativeLayout) bindings[7];
        this.layoutTitle = (LayoutActivityTitleBinding) bindings[1];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // This clears the root's layout tag, so a second bind on the same view fails the tag check
        // and throws.
        this.mboundView0.setTag(null);
        this.noDataImg = (ImageView) bindings[8];
        this.noDataText = (TextView) bindings[9];
        this.springView = (SpringView) bindings[2];
        setRootTag(root);
        // This call must stay last, because invalidateAll dereferences layoutTitle, which is null
        // until it is assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is set when the title binding reports
                // a change.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so a clean parent with a dirty title
        // still returns true.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Nothing is stored, and every variable id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((LayoutActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutActivityTitleBinding LayoutTitle, int fieldId) {
        // Only field id 0 sets bit 0x1, and returning true lets the caller schedule a rebind. Any
        // other id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static ActivityMyselfSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyselfSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyselfSubscribeDetailBinding)android.databinding.DataBindingUtil
            .<ActivityMyselfSubscribeDetailBinding>inflate(inflater, R.layout.activity_myself_subscribe_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyselfSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyselfSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout params are not resolved
        // against a container before bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_myself_subscribe_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyselfSubscribeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyselfSubscribeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view inflated from another layout carries a different tag, and bind
        // throws with that tag in the message.
        if (!"layout/activity_myself_subscribe_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyselfSubscribeDetailBinding(bindingComponent, view);
    }
}
