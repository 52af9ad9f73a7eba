/*
 * Exposes the views of the fragment_market_gz layout: three TextViews named
 * plateItemIndustryTitleT1 to T3 and a RecyclerView, under a LinearLayout root. The constructor
 * makes one mapBindings pass into a 5-slot array, placing views by sViewsWithIds, then casts each
 * slot to its field. It then tags the root with the binding and schedules the first rebind.
 * Instances come from inflate or bind, and bind accepts only a view with this layout's tag.
 * Nothing is data-bound, so the rebind just clears the flags.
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
import android.widget.TextView;

import com.welritor.ysj.R;

public class FragmentMarketGzBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView marketIndexScrollList;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView plateItemIndustryTitleT1;
    @NonNull
    public final TextView plateItemIndustryTitleT2;
    @NonNull
    public final TextView plateItemIndustryTitleT3;

    static {
        // The three titles take slots 1 to 3 and the RecyclerView slot 4. Slot 0 is the root, read
        // as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plate_item_industry_title_t1, 1);
        sViewsWithIds.put(R.id.plate_item_industry_title_t2, 2);
        sViewsWithIds.put(R.id.plate_item_industry_title_t3, 3);
        sViewsWithIds.put(R.id.market_index_scroll_list, 4);
    }

    public FragmentMarketGzBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes zero observable fields, matching the always-false onFieldChange.
        super(bindingComponent, root, 0);
        // All bits are dirty during mapping; the invalidateAll call at the end lowers this to 1.
        this.mDirtyFlags = -1;
        // 5 is the highest slot, 4, plus one. A new ID needs both an entry above and a larger
        // count here.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Fails with ClassCastException at construction if the layout's view in slot 4 is not a
        // RecyclerView.
        this.marketIndexScrollList = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing this plain tag makes any second bind on the same root fail the tag check and
        // throw.
        this.mboundView0.setTag(null);
        this.plateItemIndustryTitleT1 = (TextView) bindings[1];
        this.plateItemIndustryTitleT2 = (TextView) bindings[2];
        this.plateItemIndustryTitleT3 = (TextView) bindings[3];
        // Stores the binding on the root view so it can be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Synchronized with executeBindings, which clears the same long field.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Example: the constructor leaves 1, giving true; executeBindings sets 0, giving false.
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
     * Always true for any ID, while the value is dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The rebind writes nothing to the title views or the list; their contents come from other
     * code.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMarketGzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketGzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps R.layout.fragment_market_gz to this class.
        return (FragmentMarketGzBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_market_gz, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketGzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketGzBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attach, the root has no parent layout params until it is added
        // elsewhere.
        return bind(inflater.inflate(R.layout.fragment_market_gz, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketGzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketGzBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag goes to the exception because equals is called on the literal; any other tag
        // throws too.
        if ("layout/fragment_market_gz_0".equals(view.getTag())) {
            return new FragmentMarketGzBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
