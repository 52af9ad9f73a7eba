/*
 * Gives typed access to the views of the fragment_importane_news_infor layout: a LinearLayout
 * root, a PagerSlidingTabStrip and a ViewPager. The constructor has mapBindings walk the inflated
 * tree once, using sViewsWithIds to put each view at a fixed array slot, then stores the binding
 * on the root and marks it dirty. Every static inflate and bind path ends in that tag-checked
 * constructor. No variables or observable fields exist, so a rebind only clears the dirty state.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welritor.ysj.R;
import com.welritor.ysj.base.widget.PagerSlidingTabStrip;

public class FragmentImportaneNewsInforBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array from mapBindings: tabs lands in 1 and viewPager
     * in 2, matching the casts in the constructor, while slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. Construction leaves it at 1, and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PagerSlidingTabStrip tabs;
    @NonNull
    public final ViewPager viewPager;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public FragmentImportaneNewsInforBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable local fields to track, so
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The 3 sizes the array as the root plus the two views with IDs. A slot number of 3 or
        // more in sViewsWithIds would fall outside it.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag means a second bind on this same view fails the tag check
        // and throws.
        this.mboundView0.setTag(null);
        this.tabs = (PagerSlidingTabStrip) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * For example, right after construction mDirtyFlags is 1, so this returns true. Once
     * executeBindings has set it to 0, it returns false.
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
     * Accepts every variable ID and discards the value, still reporting success.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentImportaneNewsInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImportaneNewsInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentImportaneNewsInforBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_importane_news_infor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentImportaneNewsInforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImportaneNewsInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the root gets no parent layout
        // params. The view then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_importane_news_infor, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentImportaneNewsInforBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImportaneNewsInforBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing from the string literal sends a view with a null tag to the exception rather
        // than a NullPointerException. Any other tag also throws, naming the tag found.
        if ("layout/fragment_importane_news_infor_0".equals(view.getTag())) {
            return new FragmentImportaneNewsInforBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
