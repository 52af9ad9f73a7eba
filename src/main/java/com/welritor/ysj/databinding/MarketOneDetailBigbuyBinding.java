/*
 * Gives typed access to the views of the market_one_detail_bigbuy layout: a title bar with a back
 * image and title text, a date text, a picker image, a ListView and a WheelView, all under a
 * LinearLayout root. The static inflate overloads either go through DataBindingUtil or inflate the
 * layout themselves and pass the view to bind. bind checks the root's layout tag before the
 * constructor runs. The constructor resolves each view by id through mapBindings and marks the
 * binding dirty. No variables are bound, so the dirty flag only records that a rebind is pending
 * until executeBindings clears it.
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

public class MarketOneDetailBigbuyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 holds the root, so the
     * ids take slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set) so a new binding counts as pending; invalidateAll sets it to bit
     * 0 and executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public final ListView bigbuyList;
    public final TextView marketOneDetailBigbuyDateTv;
    public final ImageView marketOneDetailBigbuyPickerIv;
    public final RelativeLayout marketOneDetailBigbuyTitleRl;
    private final LinearLayout rootLayout;
    public final ImageView titleBack;
    public final TextView titleText;
    public final WheelView wheelView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_one_detail_bigbuy_title_rl, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.market_one_detail_bigbuy_date_tv, 4);
        sViewsWithIds.put(R.id.market_one_detail_bigbuy_picker_iv, 5);
        sViewsWithIds.put(R.id.bigbuy_list, 6);
        sViewsWithIds.put(R.id.wheel_view, 7);
    }

    public MarketOneDetailBigbuyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 8 slots: the root at 0 plus the seven ids in sViewsWithIds. Each cast below
        // expects the layout to have that widget type at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bigbuyList = (ListView) bindings[6];
        this.marketOneDetailBigbuyDateTv = (TextView) bindings[4];
        this.marketOneDetailBigbuyPickerIv = (ImageView) bindings[5];
        this.marketOneDetailBigbuyTitleRl = (RelativeLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked.
        this.rootLayout.setTag(null);
        this.titleBack = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.wheelView = (WheelView) bindings[7];
        setRootTag(root);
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
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports success for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock so hasPendingBindings then returns false;
            // no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MarketOneDetailBigbuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketOneDetailBigbuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MarketOneDetailBigbuyBinding) DataBindingUtil.<MarketOneDetailBigbuyBinding>inflate(inflater, R.layout.market_one_detail_bigbuy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MarketOneDetailBigbuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketOneDetailBigbuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the result through bind.
        return bind(inflater.inflate(R.layout.market_one_detail_bigbuy, null, false), bindingComponent);
    }

    @NonNull
    public static MarketOneDetailBigbuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketOneDetailBigbuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails here too, because equals on the literal returns false for null.
        if (!"layout/market_one_detail_bigbuy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarketOneDetailBigbuyBinding(bindingComponent, view);
    }
}
