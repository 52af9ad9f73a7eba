/*
 * Holds typed references to the views of the fragment_investment_hall_list layout: two TextViews,
 * a SpringView, a RecyclerView and a RelativeLayout named listNoData, all under a LinearLayout
 * root. The constructor runs mapBindings once over the inflated tree, and sViewsWithIds fixes the
 * array slot of each ID. It then stores the binding on the root and flags a pending rebind. Static
 * inflate and bind methods are the ways in, and all of them end in the tag check in bind or in
 * DataBindingUtil. No data is bound, so executeBindings only resets the dirty flags.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;

public class FragmentInvestmentHallListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout listNoData;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView videoPublicFilter;
    @NonNull
    public final RecyclerView videoPublicList;
    @NonNull
    public final SpringView videoPublicSpring;
    @NonNull
    public final TextView videoPublicTime;

    static {
        // Slot 0 is left for the root. The five IDs take slots 1 to 5, and the constructor reads
        // each from that same slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_public_filter, 1);
        sViewsWithIds.put(R.id.video_public_time, 2);
        sViewsWithIds.put(R.id.video_public_spring, 3);
        sViewsWithIds.put(R.id.video_public_list, 4);
        sViewsWithIds.put(R.id.list_no_data, 5);
    }

    public FragmentInvestmentHallListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes zero observable fields, matching onFieldChange, which has nothing to react to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 6 covers the root plus five ID'd views. Adding a view to sViewsWithIds means raising
        // this count and adding a cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Slot 5 holds the RelativeLayout; the cast fails at construction if the layout's view
        // there is another type.
        this.listNoData = (RelativeLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's plain tag, so bind called a second time on the same root throws instead
        // of building a second binding.
        this.mboundView0.setTag(null);
        this.videoPublicFilter = (TextView) bindings[1];
        this.videoPublicList = (RecyclerView) bindings[4];
        this.videoPublicSpring = (SpringView) bindings[3];
        this.videoPublicTime = (TextView) bindings[2];
        // Links this binding to the root view so the view can lead back to it.
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings is true until the first rebind runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set. Example: 1 after construction gives true, 0 after
     * executeBindings gives false.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ignores both arguments and always reports success, so no variable is ever held.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always false: with no observed fields, no change can request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting to 0 under the lock is the whole rebind; no view is touched.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentInvestmentHallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvestmentHallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentInvestmentHallListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_investment_hall_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentInvestmentHallListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvestmentHallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false leaves the new view unattached, then bind
        // validates its tag.
        return bind(inflater.inflate(R.layout.fragment_investment_hall_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentInvestmentHallListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvestmentHallListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag string is accepted. A null tag reaches the exception without a
        // NullPointerException because equals is called on the literal.
        if ("layout/fragment_investment_hall_list_0".equals(view.getTag())) {
            return new FragmentInvestmentHallListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
