/*
 * Gives typed access to the root LinearLayout and five TextViews of layout_market_gz_item. The
 * static id table tells mapBindings which array slot each view fills. The constructor casts those
 * slots into fields, then marks itself dirty and asks for a rebind. The layout has no variables or
 * expressions, so executeBindings only clears the dirty flag.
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

public class LayoutMarketGzItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings builds; slot 0 is the root, so the five
     * ids take slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit mask of pending work, read and written under this object's monitor; invalidateAll sets
     * it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView scrolltableDataFiled1Tv;
    @NonNull
    public final TextView scrolltableDataFiled2Tv;
    @NonNull
    public final TextView scrolltableDataFiled3Tv;
    @NonNull
    public final TextView scrolltableTitleCodeTv;
    @NonNull
    public final TextView scrolltableTitleNameTv;

    static {
        sViewsWithIds.put(R.id.scrolltable_title_name_tv, 1);
        sViewsWithIds.put(R.id.scrolltable_title_code_tv, 2);
        sViewsWithIds.put(R.id.scrolltable_data_filed1_tv, 3);
        sViewsWithIds.put(R.id.scrolltable_data_filed2_tv, 4);
        sViewsWithIds.put(R.id.scrolltable_data_filed3_tv, 5);
    }

    public LayoutMarketGzItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count must be at least one more than the highest slot in the table, here 5 + 1 = 6,
        // or the casts below would index past the array.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so calling the static bind again on this
        // same view fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.scrolltableDataFiled1Tv = (TextView) bindings[3];
        this.scrolltableDataFiled2Tv = (TextView) bindings[4];
        this.scrolltableDataFiled3Tv = (TextView) bindings[5];
        this.scrolltableTitleCodeTv = (TextView) bindings[2];
        this.scrolltableTitleNameTv = (TextView) bindings[1];
        setRootTag(root);
        // Overwrites the -1 set above with 1 and requests a rebind, so hasPendingBindings stays
        // true until executeBindings runs.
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
        // Discards the value and returns true for every id, since the layout declares no
        // variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutMarketGzItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMarketGzItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutMarketGzItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_market_gz_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMarketGzItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMarketGzItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout_ attributes on the root are not applied until the
        // view is added to a parent.
        return bind(inflater.inflate(R.layout.layout_market_gz_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutMarketGzItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMarketGzItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout and not yet bound still carries this tag; anything
        // else throws, naming the tag found.
        if ("layout/layout_market_gz_item_0".equals(view.getTag())) {
            return new LayoutMarketGzItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
