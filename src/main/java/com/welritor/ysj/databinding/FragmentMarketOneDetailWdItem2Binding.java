/*
 * Gives typed access to the views of the fragment_market_one_detail_wd_item2 layout: a root
 * LinearLayout, a View and three TextViews. Every inflate path ends in bind or DataBindingUtil,
 * and either one constructs the binding. The constructor maps the views into fields once, then
 * marks the binding dirty and requests a rebind. That rebind only clears the flag, because nothing
 * in the layout is bound to data.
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
import android.widget.TextView;

import com.welritor.ysj.R;

public class FragmentMarketOneDetailWdItem2Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The constructor reads
     * slots 1 to 4 back, so adding an id means adding an entry here and raising the slot count.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View wdBar;
    @NonNull
    public final TextView wdPrice;
    @NonNull
    public final TextView wdShuliang;
    @NonNull
    public final TextView wdTitle;

    static {
        sViewsWithIds.put(R.id.wd_bar, 1);
        sViewsWithIds.put(R.id.wd_price, 2);
        sViewsWithIds.put(R.id.wd_shuliang, 3);
        sViewsWithIds.put(R.id.wd_title, 4);
    }

    public FragmentMarketOneDetailWdItem2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set, so the binding counts as pending until invalidateAll narrows the flags
        // to 1 and executeBindings clears them.
        this.mDirtyFlags = -1;
        // Five slots: slot 0 holds the root layout and slots 1 to 4 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so passing this same view to bind again throws.
        this.mboundView0.setTag(null);
        this.wdBar = (View) bindings[1];
        this.wdPrice = (TextView) bindings[2];
        this.wdShuliang = (TextView) bindings[3];
        this.wdTitle = (TextView) bindings[4];
        setRootTag(root);
        // Called last so that every field is set before a rebind is scheduled.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing the value, because no binding here reads one.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only resets the dirty bits under the lock, so hasPendingBindings returns false until
            // the next invalidateAll. No view is changed.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMarketOneDetailWdItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailWdItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMarketOneDetailWdItem2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_market_one_detail_wd_item2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketOneDetailWdItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailWdItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the layout tag is checked on this
        // path too.
        return bind(inflater.inflate(R.layout.fragment_market_one_detail_wd_item2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketOneDetailWdItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailWdItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the constant lets a null tag fall through to the exception below
        // instead of raising a NullPointerException.
        if ("layout/fragment_market_one_detail_wd_item2_0".equals(view.getTag())) {
            return new FragmentMarketOneDetailWdItem2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
