/*
 * Gives typed access to the strategy-detail screen: a title, a SpringView, three FrameLayouts
 * named as fragment containers, and a CheckBox. The inflate overloads and bind converge on a check
 * of the root's layout tag. After that check, the constructor maps all six child views into fields
 * in one pass. With no variables or observed fields, the binding's only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;

public class ActivityStrategyDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigned in the static block; maps the six child view ids to their slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Accessed only under synchronized(this); nonzero means executeBindings is still pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final FrameLayout homeFragment01;
    @NonNull
    public final FrameLayout homeFragment02;
    @NonNull
    public final FrameLayout homeFragment03;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SpringView springView;
    @NonNull
    public final TextView titleName;

    static {
        // Assigns slots from 1 in the order added: title_name is 1, springView 2, the three
        // home_fragment containers 3 to 5, and checkbox 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_name, 1);
        sViewsWithIds.put(R.id.springView, 2);
        sViewsWithIds.put(R.id.home_fragment01, 3);
        sViewsWithIds.put(R.id.home_fragment02, 4);
        sViewsWithIds.put(R.id.home_fragment03, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
    }

    public ActivityStrategyDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll narrows the flags to the single bit in use.
        this.mDirtyFlags = -1;
        // Seven slots: the root at 0 plus the six ids, so checkbox is read from bindings[6].
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[6];
        this.homeFragment01 = (FrameLayout) bindings[3];
        this.homeFragment02 = (FrameLayout) bindings[4];
        this.homeFragment03 = (FrameLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has finished.
        this.mboundView0.setTag(null);
        this.springView = (SpringView) bindings[2];
        this.titleName = (TextView) bindings[1];
        // Stores this binding on the root view so the binding can be retrieved from that view.
        setRootTag(root);
        // Requests the first rebind, which keeps hasPendingBindings true until it runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses one bit because nothing in this layout is bound separately.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns whether a rebind requested by invalidateAll is still waiting for executeBindings.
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
     * No variables are defined, so the arguments are dropped and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With 0 observable fields registered, no notification ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no bound values to push into views, so it only clears the dirty flags.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the parent, attaching only when asked, and returns this
        // layout's binding.
        return (ActivityStrategyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_strategy_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then applies bind's tag check to the new root.
        return bind(inflater.inflate(R.layout.activity_strategy_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStrategyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStrategyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is bound; every other view throws an exception
        // naming the tag it carries.
        if ("layout/activity_strategy_detail_0".equals(view.getTag())) {
            return new ActivityStrategyDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
