/*
 * Binds market_one_detail_info_list, a LinearLayout root holding a ListView and a TextView that
 * are exposed as public fields. mapBindings fills a three-slot array from the static table, and
 * the constructor casts slot 1 to the ListView and slot 2 to the TextView. It then clears the root
 * tag and requests a rebind, which only resets the dirty flag.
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
import android.widget.ListView;
import android.widget.TextView;

import com.welritor.ysj.R;

public class MarketOneDetailInfoListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * scroll_list maps to slot 1 and course_no_data to slot 2, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by this object's monitor; while it is nonzero, hasPendingBindings reports true.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView courseNoData;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ListView scrollList;

    static {
        sViewsWithIds.put(R.id.scroll_list, 1);
        sViewsWithIds.put(R.id.course_no_data, 2);
    }

    public MarketOneDetailInfoListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots hold the root plus the two mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Casts follow slot numbers, not field order: course_no_data is slot 2, hence bindings[2].
        this.courseNoData = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's layout tag is gone, passing this view to the static bind again throws.
        this.mboundView0.setTag(null);
        this.scrollList = (ListView) bindings[1];
        setRootTag(root);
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
        // No variables are declared, so the value is discarded and true is returned for any id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable fields were registered with the base class.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only the reset matters, since no view reads the old mask.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MarketOneDetailInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketOneDetailInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MarketOneDetailInfoListBinding) DataBindingUtil.inflate(inflater, R.layout.market_one_detail_info_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MarketOneDetailInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketOneDetailInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not applied before bind
        // checks the tag.
        return bind(inflater.inflate(R.layout.market_one_detail_info_list, null, false), bindingComponent);
    }

    @NonNull
    public static MarketOneDetailInfoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketOneDetailInfoListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from another layout, or views already bound here, throw with the tag they carry,
        // which may be null.
        if ("layout/market_one_detail_info_list_0".equals(view.getTag())) {
            return new MarketOneDetailInfoListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
