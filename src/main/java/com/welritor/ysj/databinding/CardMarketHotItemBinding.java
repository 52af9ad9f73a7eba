/*
 * Wraps the card_market_hot_item layout so callers get typed fields for its six views instead of
 * calling findViewById. The static table gives each view id a slot number. The constructor has
 * mapBindings fill a seven-slot array from the root view, then copies each slot into a field. The
 * static inflate and bind methods are the only ways to get an instance, and each one ends in the
 * tag check in bind. A dirty flag is set to 1 at construction and cleared by executeBindings,
 * which has nothing else to do because the class holds no variables or expressions.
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

public class CardMarketHotItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final View itemLine;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final TextView itemTopName;
    @NonNull
    public final TextView itemTopPrice;
    @NonNull
    public final TextView itemTopZhangfu;
    @NonNull
    public final TextView itemZhangfu;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 0 is kept for the layout root, so the six ids take slots 1 to 6. mapBindings puts
        // the view with each id at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_line, 1);
        sViewsWithIds.put(R.id.item_name, 2);
        sViewsWithIds.put(R.id.item_zhangfu, 3);
        sViewsWithIds.put(R.id.item_top_name, 4);
        sViewsWithIds.put(R.id.item_top_price, 5);
        sViewsWithIds.put(R.id.item_top_zhangfu, 6);
    }

    public CardMarketHotItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 7 is the root in slot 0 plus the six ids in the table, so it must change
        // whenever an entry is added or removed.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Fields are filled by slot number, not by declaration order: itemZhangfu comes from slot
        // 3 and itemTopName from slot 4.
        this.itemLine = (View) bindings[1];
        this.itemName = (TextView) bindings[2];
        this.itemTopName = (TextView) bindings[4];
        this.itemTopPrice = (TextView) bindings[5];
        this.itemTopZhangfu = (TextView) bindings[6];
        this.itemZhangfu = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // This clears the layout tag that bind checked on the root, so calling bind again on the
        // same view sees null and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the -1 set above with 1 and schedules a rebind, whose executeBindings only
        // zeroes the flag again.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings has run.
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
     * There are no variables, so every id is reported as set and the value is dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The super call registered 0 observed fields, so no change here ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated root is added to
     * the given parent.
     */
    @NonNull
    public static CardMarketHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardMarketHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CardMarketHotItemBinding) DataBindingUtil.inflate(inflater, R.layout.card_market_hot_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardMarketHotItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardMarketHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag is checked before
        // construction.
        return bind(inflater.inflate(R.layout.card_market_hot_item, null, false), bindingComponent);
    }

    @NonNull
    public static CardMarketHotItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardMarketHotItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound here, fails this check. The exception
        // then shows the tag that was found.
        if ("layout/card_market_hot_item_0".equals(view.getTag())) {
            return new CardMarketHotItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
