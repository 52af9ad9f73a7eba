/*
 * Binds the gold_item_market layout. The root LinearLayout stays private and sixteen mapped views
 * are exposed: item1Tv through item11Tv, itemNameTv, three LinearLayouts and a
 * CustomHorizontalScrollView. Construction resolves all seventeen slots in one mapBindings pass
 * and then marks the binding dirty. The inflate and bind factories are the ways in, and bind
 * rejects any view without this layout's tag. After construction only the dirty flag changes; no
 * method writes to the views.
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
import com.welritor.ysj.base.widget.CustomHorizontalScrollView;

public class GoldItemMarketBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Sixteen ids mapped to slots 1 to 16; item1_tv through item11_tv take the consecutive slots 6
     * to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView item10Tv;
    @NonNull
    public final TextView item11Tv;
    @NonNull
    public final TextView item1Tv;
    @NonNull
    public final TextView item2Tv;
    @NonNull
    public final TextView item3Tv;
    @NonNull
    public final TextView item4Tv;
    @NonNull
    public final TextView item5Tv;
    @NonNull
    public final TextView item6Tv;
    @NonNull
    public final TextView item7Tv;
    @NonNull
    public final TextView item8Tv;
    @NonNull
    public final TextView item9Tv;
    @NonNull
    public final TextView itemNameTv;
    @NonNull
    public final LinearLayout lineBack;
    @NonNull
    public final LinearLayout scrolltableDataLl;
    @NonNull
    public final LinearLayout scrolltableLl;
    @NonNull
    public final CustomHorizontalScrollView scrollview;
    /**
     * Slot 0, the root; it is not exposed as a public field but can be reached through getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nonzero while a rebind is pending; it starts at -1, becomes 1 in invalidateAll and returns
     * to 0 in executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrolltable_ll, 1);
        sViewsWithIds.put(R.id.line_back, 2);
        sViewsWithIds.put(R.id.item_name_tv, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.scrolltable_data_ll, 5);
        sViewsWithIds.put(R.id.item1_tv, 6);
        sViewsWithIds.put(R.id.item2_tv, 7);
        sViewsWithIds.put(R.id.item3_tv, 8);
        sViewsWithIds.put(R.id.item4_tv, 9);
        sViewsWithIds.put(R.id.item5_tv, 10);
        sViewsWithIds.put(R.id.item6_tv, 11);
        sViewsWithIds.put(R.id.item7_tv, 12);
        sViewsWithIds.put(R.id.item8_tv, 13);
        sViewsWithIds.put(R.id.item9_tv, 14);
        sViewsWithIds.put(R.id.item10_tv, 15);
        sViewsWithIds.put(R.id.item11_tv, 16);
    }

    public GoldItemMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 17 slots: the root plus sixteen ids. The fields are not assigned in slot order: item10Tv
        // reads bindings[15] and item1Tv reads bindings[6], because R.id.item10_tv maps to 15 and
        // R.id.item1_tv maps to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.item10Tv = (TextView) bindings[15];
        this.item11Tv = (TextView) bindings[16];
        this.item1Tv = (TextView) bindings[6];
        this.item2Tv = (TextView) bindings[7];
        this.item3Tv = (TextView) bindings[8];
        this.item4Tv = (TextView) bindings[9];
        this.item5Tv = (TextView) bindings[10];
        this.item6Tv = (TextView) bindings[11];
        this.item7Tv = (TextView) bindings[12];
        this.item8Tv = (TextView) bindings[13];
        this.item9Tv = (TextView) bindings[14];
        this.itemNameTv = (TextView) bindings[3];
        this.lineBack = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping means bind accepts each inflated root only once.
        this.mboundView0.setTag(null);
        this.scrolltableDataLl = (LinearLayout) bindings[5];
        this.scrolltableLl = (LinearLayout) bindings[1];
        // The view at R.id.scrollview must be a CustomHorizontalScrollView, or this cast throws
        // ClassCastException.
        this.scrollview = (CustomHorizontalScrollView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes the flag under the lock and then schedules a rebind; the constructor relies on this
     * to start with a pending rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true whenever the flag is nonzero, including -1, so it stays true until
     * executeBindings has run once.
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
     * Returns true for any id and keeps no reference to the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Never asks for a rebind, whatever field or object changed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flag and resets it to 0 inside the lock; nothing is written to the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static GoldItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoldItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoldItemMarketBinding) DataBindingUtil.inflate(inflater, R.layout.gold_item_market, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoldItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflated root has no parent, so its layout_ attributes are not applied; bind then
     * verifies its tag.
     */
    @NonNull
    public static GoldItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.gold_item_market, null, false), bindingComponent);
    }

    @NonNull
    public static GoldItemMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoldItemMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for gold_item_market; a row inflated from another layout
        // throws with that view's tag in the message.
        if ("layout/gold_item_market_0".equals(view.getTag())) {
            return new GoldItemMarketBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
