/*
 * Binds the market_one_detail_rank layout to typed view references using thirteen slots and
 * carries no data variables. A static table gives slots 1 through 12 to view ids, and the root
 * LinearLayout takes slot 0 through its layout tag. The constructor casts the array mapBindings
 * returns into final fields, including a WheelView from the project's widget package. The static
 * bind and inflate methods are the entry points, and the dirty-flag overrides only track whether a
 * rebind is pending.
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

public class MarketOneDetailRankBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is owed. invalidateAll sets it to 1 and executeBindings clears it,
     * both under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView marketOneDetailLhbDateTv;
    @NonNull
    public final TextView marketOneDetailLhbMczjTv;
    @NonNull
    public final TextView marketOneDetailLhbMlzjTv;
    @NonNull
    public final RelativeLayout marketOneDetailLhbTitleRl;
    @NonNull
    public final TextView marketOneDetailLhbZqlxTv;
    @NonNull
    public final ListView marketOneDetailRankList1;
    @NonNull
    public final ListView marketOneDetailRankList2;
    @NonNull
    public final ImageView marketOneDetailRankPickerIv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final ImageView titleSearch;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WheelView wheelView;
    
    static {
        // The slot numbers here must match the indices cast in the constructor. wheel_view is slot
        // 12, the highest, which is why mapBindings is asked for 13 entries.
        sViewsWithIds = new SparseIntArray();
        MarketOneDetailRankBinding.sViewsWithIds.put(R.id.market_one_detail_lhb_title_rl, 1);
        MarketOneDetailRankBinding.sViewsWithIds.put(R.id.title_back, 2);
        MarketOneDetailRankBinding.sViewsWithIds.put(R.id.title_text, 3);
        MarketOneDetailRankBinding.sViewsWithIds.put(R.id.title_search, 4);
        MarketOneDetailRankBinding.sViewsWithIds.put(R.id.market_one_detail_lhb_date_tv, 5);
        MarketOneDetailRankBinding.sViewsWithIds.put(R.id.market_one_detail_rank_picker_iv, 6);
        MarketOneDetailRankBinding.sViewsWithIds.put(R.id.market_one_detail_lhb_mlzj_tv, 7);
        MarketOneDetailRankBinding.sViewsWithIds.put(R.id.market_one_detail_lhb_mczj_tv, 8);
        MarketOneDetailRankBinding.sViewsWithIds.put(R.id.market_one_detail_lhb_zqlx_tv, 9);
        MarketOneDetailRankBinding.sViewsWithIds.put(R.id.market_one_detail_rank_list1, 10);
        MarketOneDetailRankBinding.sViewsWithIds.put(R.id.market_one_detail_rank_list2, 11);
        MarketOneDetailRankBinding.sViewsWithIds.put(R.id.wheel_view, 12);
    }
    
    public MarketOneDetailRankBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Each array entry is the view mapped to that slot, or null when no view in the tree
        // carries the slot's id.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, MarketOneDetailRankBinding.sIncludes, MarketOneDetailRankBinding.sViewsWithIds);
        this.marketOneDetailLhbDateTv = (TextView)mapBindings[5];
        this.marketOneDetailLhbMczjTv = (TextView)mapBindings[8];
        this.marketOneDetailLhbMlzjTv = (TextView)mapBindings[7];
        this.marketOneDetailLhbTitleRl = (RelativeLayout)mapBindings[1];
        this.marketOneDetailLhbZqlxTv = (TextView)mapBindings[9];
        this.marketOneDetailRankList1 = (ListView)mapBindings[10];
        this.marketOneDetailRankList2 = (ListView)mapBindings[11];
        this.marketOneDetailRankPickerIv = (ImageView)mapBindings[6];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Clearing the plain tag means a second call to this class's bind() on the same root fails
        // the tag check and throws.
        this.mboundView0.setTag(null);
        this.titleBack = (ImageView)mapBindings[2];
        this.titleSearch = (ImageView)mapBindings[4];
        this.titleText = (TextView)mapBindings[3];
        this.wheelView = (WheelView)mapBindings[12];
        // Attaches this binding to the root under the library's tag key, so
        // DataBindingUtil.getBinding can find it.
        this.setRootTag(view);
        // Schedules one rebind pass, whose only effect is to zero mDirtyFlags.
        this.invalidateAll();
    }
    
    @NonNull
    public static MarketOneDetailRankBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MarketOneDetailRankBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a view whose tag is this layout's marker string is accepted; any other tag,
        // including null, ends in the RuntimeException below.
        if ("layout/market_one_detail_rank_0".equals(view.getTag())) {
            return new MarketOneDetailRankBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static MarketOneDetailRankBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MarketOneDetailRankBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // With a null parent and attachToRoot false, the view comes back detached and has no
        // LayoutParams generated from its XML root.
        return bind(layoutInflater.inflate(R.layout.market_one_detail_rank, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static MarketOneDetailRankBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MarketOneDetailRankBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast depends on DataBindingUtil mapping this layout id to this class.
        return (MarketOneDetailRankBinding)DataBindingUtil.inflate(layoutInflater, R.layout.market_one_detail_rank, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected void executeBindings() {
        // Only zeroes the flags; no variables exist whose values could be pushed into the views.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, because the constructor registers zero observed fields.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any id and stores nothing, since the class holds no variable fields.
        return true;
    }
}
