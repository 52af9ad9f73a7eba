/*
 * Holds typed references to the featured-information layout: a SpringView in slot 1, a BGABanner
 * in slot 2 and a RecyclerView in slot 3, all under a root LinearLayout in slot 0. The static id
 * table tells the data binding library's tree walk which slot each id fills. The constructor then
 * casts slots into fields, so each cast must match the view type the layout declares for that id.
 * Both inflate paths and bind converge on the constructor. With no variables, a rebind only clears
 * the pending flag.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;

public class FragmentFeaturedInforBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final BGABanner cardBanner;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SpringView springView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.springView, 1);
        sViewsWithIds.put(R.id.card_banner, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentFeaturedInforBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 4 is three ids plus the root. A slot whose id is not found in the inflated tree stays
        // null.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fields are filled by slot index, not in table order, so changing an index in the table
        // means changing the matching index here.
        this.cardBanner = (BGABanner) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.springView = (SpringView) bindings[1];
        // Stored on the root so the binding can be retrieved from that view later.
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
     * True from construction until executeBindings has run after the most recent invalidateAll.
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
     * Nothing is stored for any variable id; the call always returns true.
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
    public static FragmentFeaturedInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeaturedInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which may attach the root to the given parent when
        // attachToRoot is true.
        return (FragmentFeaturedInforBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_featured_infor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFeaturedInforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeaturedInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated detached, so bind must accept it by its tag alone.
        return bind(inflater.inflate(R.layout.fragment_featured_infor, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFeaturedInforBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeaturedInforBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact tag is accepted; anything else throws a RuntimeException
        // with the tag text.
        if ("layout/fragment_featured_infor_0".equals(view.getTag())) {
            return new FragmentFeaturedInforBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
