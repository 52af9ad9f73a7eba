/*
 * Holds typed references to the eleven id-tagged views of the item_strategy_size layout and its
 * root RelativeLayout: the name, low and high labels, six progress labels, a LinearLayout and a
 * SeekBarPressure. Construction happens only through bind or the inflate overloads. The
 * constructor maps the views once, attaches the binding to the root and marks it dirty. A
 * lock-guarded long of flags links invalidateAll, hasPendingBindings and executeBindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.widget.SeekBarPressure;

public class ItemStrategySizeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its index in the mapped array. basic_seek_bar takes the top slot, 11, so
     * the constructor requests 12 entries, with slot 0 reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basic_name, 1);
        sViewsWithIds.put(R.id.basic_low, 2);
        sViewsWithIds.put(R.id.basic_high, 3);
        sViewsWithIds.put(R.id.seek_progress0, 4);
        sViewsWithIds.put(R.id.seek_progress1, 5);
        sViewsWithIds.put(R.id.seek_progress2, 6);
        sViewsWithIds.put(R.id.seek_progress3, 7);
        sViewsWithIds.put(R.id.progress5_linear, 8);
        sViewsWithIds.put(R.id.seek_progress4, 9);
        sViewsWithIds.put(R.id.seek_progress5, 10);
        sViewsWithIds.put(R.id.basic_seek_bar, 11);
    }
    // views
    @NonNull
    public final TextView basicHigh;
    @NonNull
    public final TextView basicLow;
    @NonNull
    public final TextView basicName;
    @NonNull
    public final SeekBarPressure basicSeekBar;
    /**
     * Root RelativeLayout, taken from slot 0 and not exposed as a field.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout progress5Linear;
    @NonNull
    public final TextView seekProgress0;
    @NonNull
    public final TextView seekProgress1;
    @NonNull
    public final TextView seekProgress2;
    @NonNull
    public final TextView seekProgress3;
    @NonNull
    public final TextView seekProgress4;
    @NonNull
    public final TextView seekProgress5;

    public ItemStrategySizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length 12 must stay one above the largest slot in sViewsWithIds. Otherwise a
        // mapped view has no place in the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.basicHigh = (TextView) bindings[3];
        this.basicLow = (TextView) bindings[2];
        this.basicName = (TextView) bindings[1];
        this.basicSeekBar = (SeekBarPressure) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout-name tag checked in bind now that the root is bound.
        this.mboundView0.setTag(null);
        this.progress5Linear = (LinearLayout) bindings[8];
        this.seekProgress0 = (TextView) bindings[4];
        this.seekProgress1 = (TextView) bindings[5];
        this.seekProgress2 = (TextView) bindings[6];
        this.seekProgress3 = (TextView) bindings[7];
        this.seekProgress4 = (TextView) bindings[9];
        this.seekProgress5 = (TextView) bindings[10];
        setRootTag(root);
        // mDirtyFlags was just initialised to all ones after super() returned. This call replaces
        // it with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, so every invalidation looks the same.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the initial all-ones, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and reported as set, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swaps the flags to zero inside the lock. A later invalidateAll sets them again, so a
            // pending rebind is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemStrategySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStrategySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true and root is non-null, DataBindingUtil may add the inflated
        // view to root.
        return (ItemStrategySizeBinding)DataBindingUtil.<ItemStrategySizeBinding>inflate(inflater, com.welritor.ysj.R.layout.item_strategy_size, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStrategySizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStrategySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then checked by bind before the constructor
        // runs.
        return bind(inflater.inflate(com.welritor.ysj.R.layout.item_strategy_size, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStrategySizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStrategySizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact tag passes; anything else throws with the tag it found.
        if (!"layout/item_strategy_size_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStrategySizeBinding(bindingComponent, view);
    }
}
