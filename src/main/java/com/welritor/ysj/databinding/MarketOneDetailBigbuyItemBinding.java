/*
 * Wraps the market_one_detail_bigbuy_item layout: five TextViews inside a LinearLayout root. The
 * static inflate and bind methods all end in this class's constructor. The path through inflate
 * without a parent and through bind first checks that the root carries the expected layout tag.
 * The constructor looks up each TextView by id and flags the binding as needing a rebind. No data
 * is bound, so the rebind cycle only sets and clears the dirty flag.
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

public class MarketOneDetailBigbuyItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each TextView id a slot from 1 to 5 in the mapBindings result; slot 0 is the root
     * LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Is -1 until the constructor's invalidateAll call sets it to 1; it only ever says whether a
     * rebind is still due.
     */
    private long mDirtyFlags = -1L;

    public final TextView marketOneDetailBigbuyCjeTv;
    public final TextView marketOneDetailBigbuyCjjTv;
    public final TextView marketOneDetailBigbuyCjlTv;
    public final TextView marketOneDetailBigbuyMf2Tv;
    public final TextView marketOneDetailBigbuyMfTv;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_one_detail_bigbuy_cjj_tv, 1);
        sViewsWithIds.put(R.id.market_one_detail_bigbuy_cjl_tv, 2);
        sViewsWithIds.put(R.id.market_one_detail_bigbuy_cje_tv, 3);
        sViewsWithIds.put(R.id.market_one_detail_bigbuy_mf_tv, 4);
        sViewsWithIds.put(R.id.market_one_detail_bigbuy_mf2_tv, 5);
    }

    public MarketOneDetailBigbuyItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 for the root and 1 to 5 from sViewsWithIds. Slot order follows the
        // map above, not field order; for example, the cje view comes from slot 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.marketOneDetailBigbuyCjeTv = (TextView) bindings[3];
        this.marketOneDetailBigbuyCjjTv = (TextView) bindings[1];
        this.marketOneDetailBigbuyCjlTv = (TextView) bindings[2];
        this.marketOneDetailBigbuyMf2Tv = (TextView) bindings[5];
        this.marketOneDetailBigbuyMfTv = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag that bind validated.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a first pass of executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any flag bit is set, which includes the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every call returns true, and neither the id nor the value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags to 0 inside the lock keeps a concurrent invalidateAll from being
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MarketOneDetailBigbuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketOneDetailBigbuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MarketOneDetailBigbuyItemBinding) DataBindingUtil.<MarketOneDetailBigbuyItemBinding>inflate(inflater, R.layout.market_one_detail_bigbuy_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MarketOneDetailBigbuyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketOneDetailBigbuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.market_one_detail_bigbuy_item, null, false), bindingComponent);
    }

    @NonNull
    public static MarketOneDetailBigbuyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketOneDetailBigbuyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the tag differs or is absent, for example on a view that was not inflated
        // from this layout.
        if (!"layout/market_one_detail_bigbuy_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarketOneDetailBigbuyItemBinding(bindingComponent, view);
    }
}
