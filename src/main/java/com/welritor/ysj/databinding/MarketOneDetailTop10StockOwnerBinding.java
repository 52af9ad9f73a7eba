/*
 * Gives typed references to the views of the market_one_detail_top10_stock_owner layout so callers
 * can reach them without repeated lookups. A static table gives each view id a slot number, the
 * constructor has the base class walk the inflated tree once to fill an 11-slot array, and each
 * slot is then cast into a final field. Every inflate and bind overload ends in that constructor,
 * and bind first checks the root view's tag. No data variables are bound, so the dirty-flag
 * methods only record whether a rebind pass is still pending.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.widget.WheelView;

public class MarketOneDetailTop10StockOwnerBinding
        extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids are numbered from 1. With ten ids, the
        // array passed to mapBindings needs 11 slots, 0 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_one_detail_top10_title_rl, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.market_one_detail_top10_stock_owner_date_tv, 4);
        sViewsWithIds.put(R.id.market_one_detail_rank_picker_iv, 5);
        sViewsWithIds.put(R.id.textView12, 6);
        sViewsWithIds.put(R.id.textView11, 7);
        sViewsWithIds.put(R.id.market_one_detail_rank_list1, 8);
        sViewsWithIds.put(R.id.choice_time, 9);
        sViewsWithIds.put(R.id.wheel_view, 10);
    }

    @NonNull
    public final LinearLayout choiceTime;
    @NonNull
    public final ListView marketOneDetailRankList1;
    @NonNull
    public final ImageView marketOneDetailRankPickerIv;
    @NonNull
    public final TextView marketOneDetailTop10StockOwnerDateTv;
    @NonNull
    public final RelativeLayout marketOneDetailTop10TitleRl;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WheelView wheelView;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to bit 0, and
     * executeBindings sets it back to 0. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MarketOneDetailTop10StockOwnerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the views indexed by the slot numbers from sViewsWithIds. The count 11 must
        // equal the highest slot plus one, or a read such as bindings[10] would fall outside the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.choiceTime = (LinearLayout) bindings[9];
        this.marketOneDetailRankList1 = (ListView) bindings[8];
        this.marketOneDetailRankPickerIv = (ImageView) bindings[5];
        this.marketOneDetailTop10StockOwnerDateTv = (TextView) bindings[4];
        this.marketOneDetailTop10TitleRl = (RelativeLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared only after bind has checked it and mapBindings has
        // finished with the tree.
        this.mboundView0.setTag(null);
        this.textView11 = (TextView) bindings[7];
        this.textView12 = (TextView) bindings[6];
        this.titleBack = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.wheelView = (WheelView) bindings[10];
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static MarketOneDetailTop10StockOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketOneDetailTop10StockOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MarketOneDetailTop10StockOwnerBinding>inflate(inflater, R.layout.market_one_detail_top10_stock_owner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MarketOneDetailTop10StockOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketOneDetailTop10StockOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.market_one_detail_top10_stock_owner, null, false), bindingComponent);
    }
    @NonNull
    public static MarketOneDetailTop10StockOwnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketOneDetailTop10StockOwnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/market_one_detail_top10_stock_owner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarketOneDetailTop10StockOwnerBinding(bindingComponent, view);
    }
}
