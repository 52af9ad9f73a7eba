/*
 * Binds the layout_base_recyclerview layout, exposing a SpringView, a RecyclerView, and a no-data
 * RelativeLayout, ImageView and TextView as typed fields. The root RelativeLayout stays private.
 * Callers inflate or bind through the static methods, and these reach the constructor only when
 * the root view carries this layout's tag. The constructor maps views to array slots by the static
 * table and casts each slot into its field. Variables, observed fields and binding execution hold
 * no logic beyond keeping the dirty flag.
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

public class LayoutBaseRecyclerviewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each id to an array slot from 1 to 5, with slot 0 reserved for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout layoutNoData;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView noDataImg;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SpringView springView;

    public static LayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil uses root as the parent for inflation and attaches the view only when
     * attachToRoot is true.
     */
    public static LayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutBaseRecyclerviewBinding) DataBindingUtil.inflate(inflater, R.layout.layout_base_recyclerview, root, attachToRoot, bindingComponent);
    }

    public static LayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with a null parent, then reaches the constructor through bind's tag check.
     */
    public static LayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_base_recyclerview, null, false), bindingComponent);
    }

    public static LayoutBaseRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Comparing the constant to the tag means a null tag reaches the RuntimeException instead of
     * throwing NullPointerException.
     */
    public static LayoutBaseRecyclerviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/layout_base_recyclerview_0".equals(view.getTag())) {
            return new LayoutBaseRecyclerviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public LayoutBaseRecyclerviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 6 means the root plus five ids. For example, R.id.springView maps to 1, so
        // bindings[1] is cast to SpringView. A layout whose view at that id is another type would
        // throw ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutNoData = (RelativeLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout marker tag on the private root once mapping is done.
        this.mboundView0.setTag(null);
        this.noDataImg = (ImageView) bindings[4];
        this.noDataText = (TextView) bindings[5];
        this.recyclerView = (RecyclerView) bindings[2];
        this.springView = (SpringView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called at the end of the constructor as well, which replaces the earlier -1 with 1 before
     * requesting the first rebind.
     */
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
     * No variables exist for this layout, so every id is accepted and ignored, and true is
     * returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields were registered (0 was passed to super), so no field change is handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The lock makes reading and clearing the flag a single step with respect to invalidateAll.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        // This layout has no included sub-layouts, so there is nothing to bind separately.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.springView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.layout_no_data, 3);
        sViewsWithIds.put(R.id.no_data_img, 4);
        sViewsWithIds.put(R.id.no_data_text, 5);
    }
}
