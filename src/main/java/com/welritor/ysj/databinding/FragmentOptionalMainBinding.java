/*
 * Binds the fragment_optional_main layout: a root LinearLayout holding a TabLayout and a
 * NoScrollViewPager, both exposed as public fields. Each inflate overload defers to
 * DataBindingUtil or to bind, and bind builds the instance only for a view carrying this layout's
 * tag. After mapping the views, the constructor invalidates; the one rebind that follows clears
 * the dirty flag and changes no view.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welritor.ysj.R;
import com.welritor.ysj.widget.NoScrollViewPager;

public class FragmentOptionalMainBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Puts market_main_tabs in slot 1 and viewpager in slot 2; the constructor casts those slots
     * to TabLayout and NoScrollViewPager.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits, accessed only inside synchronized blocks on this.
     */
    private long mDirtyFlags;
    @NonNull
    public final TabLayout marketMainTabs;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final NoScrollViewPager viewpager;

    static {
        sViewsWithIds.put(R.id.market_main_tabs, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    public FragmentOptionalMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set while the fields are still being filled.
        this.mDirtyFlags = -1;
        // Three slots: the root at 0, the tabs at 1 and the pager at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.marketMainTabs = (TabLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so bind rejects this view on any later call.
        this.mboundView0.setTag(null);
        this.viewpager = (NoScrollViewPager) bindings[2];
        setRootTag(root);
        // Invalidation comes last so that the fields exist before a rebind can run.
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
        // Returns true for any id without keeping the value.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only zeroes the flags, which makes hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentOptionalMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOptionalMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOptionalMainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_optional_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOptionalMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOptionalMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_optional_main, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOptionalMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOptionalMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, falls through to the RuntimeException.
        if ("layout/fragment_optional_main_0".equals(view.getTag())) {
            return new FragmentOptionalMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
