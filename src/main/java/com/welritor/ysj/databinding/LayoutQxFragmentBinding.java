/*
 * Finds the views of the layout_qx_fragment layout once, at construction, and holds them in final
 * fields. The fields form three rows, each with name, price, up and level text views inside a
 * stock_linear container. Every inflate and bind path ends in the constructor, which reads the
 * views by slot number and then schedules a rebind. No variables are declared, so the
 * invalidateAll, hasPendingBindings and executeBindings cycle only sets and clears mDirtyFlags and
 * never writes to a view.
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

public class LayoutQxFragmentBinding extends ViewDataBinding {
  
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its slot in the array that mapBindings returns. Slot 0 is kept
        // for the root, so the ids take slots 1 to 15, and the constructor must read the same
        // numbers: R.id.market_level1 is put at 5, so marketLevel1 is read from bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_linear01, 1);
        sViewsWithIds.put(R.id.market_name1, 2);
        sViewsWithIds.put(R.id.market_price1, 3);
        sViewsWithIds.put(R.id.market_up1, 4);
        sViewsWithIds.put(R.id.market_level1, 5);
        sViewsWithIds.put(R.id.stock_linear02, 6);
        sViewsWithIds.put(R.id.market_name2, 7);
        sViewsWithIds.put(R.id.market_price2, 8);
        sViewsWithIds.put(R.id.market_up2, 9);
        sViewsWithIds.put(R.id.market_level2, 10);
        sViewsWithIds.put(R.id.stock_linear03, 11);
        sViewsWithIds.put(R.id.market_name3, 12);
        sViewsWithIds.put(R.id.market_price3, 13);
        sViewsWithIds.put(R.id.market_up3, 14);
        sViewsWithIds.put(R.id.market_level3, 15);
    }
    // views
    @NonNull
    public final TextView marketLevel1;
    @NonNull
    public final TextView marketLevel2;
    @NonNull
    public final TextView marketLevel3;
    @NonNull
    public final TextView marketName1;
    @NonNull
    public final TextView marketName2;
    @NonNull
    public final TextView marketName3;
    @NonNull
    public final TextView marketPrice1;
    @NonNull
    public final TextView marketPrice2;
    @NonNull
    public final TextView marketPrice3;
    @NonNull
    public final TextView marketUp1;
    @NonNull
    public final TextView marketUp2;
    @NonNull
    public final TextView marketUp3;
    @NonNull
    public final LinearLayout stockLinear01;
    @NonNull
    public final LinearLayout stockLinear02;
    @NonNull
    public final LinearLayout stockLinear03;

    public LayoutQxFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 16 is the slot count, covering the root at 0 and the fifteen ids up to slot 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.marketLevel1 = (TextView) bindings[5];
        this.marketLevel2 = (TextView) bindings[10];
        this.marketLevel3 = (TextView) bindings[15];
        this.marketName1 = (TextView) bindings[2];
        this.marketName2 = (TextView) bindings[7];
        this.marketName3 = (TextView) bindings[12];
        this.marketPrice1 = (TextView) bindings[3];
        this.marketPrice2 = (TextView) bindings[8];
        this.marketPrice3 = (TextView) bindings[13];
        this.marketUp1 = (TextView) bindings[4];
        this.marketUp2 = (TextView) bindings[9];
        this.marketUp3 = (TextView) bindings[14];
        // Slot 0 is the root view itself. Clearing its tag removes the layout marker that bind
        // checks, so passing this same view to bind a second time throws a RuntimeException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stockLinear01 = (LinearLayout) bindings[1];
        this.stockLinear02 = (LinearLayout) bindings[6];
        this.stockLinear03 = (LinearLayout) bindings[11];
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Starts in the dirty state so that one binding pass is scheduled, even though that pass
        // has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit before requestRebind, so the scheduled pass finds
                // pending work; the lock keeps this write from racing the read-and-clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting value of -1, until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists to receive the value, so every id is reported as accepted and nothing
        // is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. Nothing follows, because no view in this
        // layout has a bound expression.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 1 at
     * once.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public static LayoutQxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutQxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent through, so the root's layout parameters are resolved against it, and
        // the root is added to it when attachToRoot is true.
        return DataBindingUtil.<LayoutQxFragmentBinding>inflate(inflater, com.welritor.ysj.R.layout.layout_qx_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutQxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutQxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached and its layout parameters have no
        // parent to be resolved against.
        return bind(inflater.inflate(com.welritor.ysj.R.layout.layout_qx_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutQxFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutQxFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated view of layout_qx_fragment carries this tag. A view from another
        // layout, or one already bound, is rejected, and its actual tag appears in the message.
        if (!"layout/layout_qx_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutQxFragmentBinding(bindingComponent, view);
    }
}
