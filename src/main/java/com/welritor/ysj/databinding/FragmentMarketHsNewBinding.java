/*
 * Gives typed, direct access to the views of one inflated layout whose root is a NestedScrollView
 * holding five FrameLayout containers. Every static inflate and bind path ends in the constructor.
 * The constructor finds the views once through mapBindings and the id-to-slot table, attaches
 * itself to the root and schedules one rebind. The binding has no variables or observed fields, so
 * a dirty flag is its only state: it is pending after construction, and executeBindings just
 * resets it.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welritor.ysj.R;

public class FragmentMarketHsNewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout hsHot1;
    @NonNull
    public final FrameLayout hsHot2;
    @NonNull
    public final FrameLayout hsHot3;
    @NonNull
    public final FrameLayout hsHot4;
    @NonNull
    public final FrameLayout hsTop;
    @NonNull
    private final NestedScrollView mboundView0;

    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // kept for the root, so these slots run from 1 to 5 and the constructor asks for an array
        // of size 6. Adding a view at slot 6 without raising that size would index past the end of
        // the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hs_top, 1);
        sViewsWithIds.put(R.id.hs_hot1, 2);
        sViewsWithIds.put(R.id.hs_hot2, 3);
        sViewsWithIds.put(R.id.hs_hot3, 4);
        sViewsWithIds.put(R.id.hs_hot4, 5);
    }

    public FragmentMarketHsNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that there are no observable fields to track, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.hsHot1 = (FrameLayout) bindings[2];
        this.hsHot2 = (FrameLayout) bindings[3];
        this.hsHot3 = (FrameLayout) bindings[4];
        this.hsHot4 = (FrameLayout) bindings[5];
        this.hsTop = (FrameLayout) bindings[1];
        // Each cast relies on the layout XML; if a view's type changes there, this line throws
        // ClassCastException during construction.
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Removes the layout marker string from the root; setRootTag then stores this binding on
        // the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and posts a rebind, so hasPendingBindings stays true
        // until the first executeBindings sets the flag to 0.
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
    public static FragmentMarketHsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketHsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMarketHsNewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_market_hs_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketHsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketHsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach means the root's layout_ attributes are not
        // resolved against any parent before bind checks the tag.
        return bind(inflater.inflate(R.layout.fragment_market_hs_new, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketHsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketHsNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a view without a tag fails the check instead of
        // throwing NullPointerException, and the message then reads null.
        if ("layout/fragment_market_hs_new_0".equals(view.getTag())) {
            return new FragmentMarketHsNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
