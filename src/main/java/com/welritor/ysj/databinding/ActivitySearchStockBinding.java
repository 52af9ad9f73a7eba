/*
 * Gives typed access to the stock search screen: an edit field with a cancel label, a result list,
 * and a layout holding two keyboard views. A caller gets an instance from one of the inflate
 * methods, or from bind on a view already inflated from R.layout.activity_search_stock. bind
 * checks the root tag, and the constructor then maps the view tree into a nine-slot array and
 * casts each slot into its field. The dirty-flag methods only track whether a rebind pass is
 * pending.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.inputmethodservice.KeyboardView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class ActivitySearchStockBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 hold the views with ids. Slot 0 is the RelativeLayout root, which is why a
     * count of 9 is passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView cancelTextView;
    @NonNull
    public final TextView justLine;
    @NonNull
    public final LinearLayout keyboardLayout;
    @NonNull
    public final KeyboardView keyboardView;
    @NonNull
    public final KeyboardView leftKeyboardView;
    @NonNull
    public final LinearLayout searchEditLayout;
    @NonNull
    public final EditText stockEditText;
    @NonNull
    public final ListView stockListView;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit_layout, 1);
        sViewsWithIds.put(R.id.stock_edit_text, 2);
        sViewsWithIds.put(R.id.cancel_text_view, 3);
        sViewsWithIds.put(R.id.just_line, 4);
        sViewsWithIds.put(R.id.stock_list_view, 5);
        sViewsWithIds.put(R.id.keyboard_layout, 6);
        sViewsWithIds.put(R.id.left_keyboard_view, 7);
        sViewsWithIds.put(R.id.keyboard_view, 8);
    }

    public ActivitySearchStockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll replaces them with 1 at the end of the
        // constructor.
        mDirtyFlags = -1;
        // Each index cast below must match the slot given in sViewsWithIds; for example,
        // stock_edit_text at slot 2 becomes stockEditText. A mismatch would hand back the wrong
        // view or fail the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        cancelTextView = (TextView) bindings[3];
        justLine = (TextView) bindings[4];
        keyboardLayout = (LinearLayout) bindings[6];
        keyboardView = (KeyboardView) bindings[8];
        leftKeyboardView = (KeyboardView) bindings[7];
        mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means that a later bind on this same view fails the tag
        // check.
        mboundView0.setTag(null);
        searchEditLayout = (LinearLayout) bindings[1];
        stockEditText = (EditText) bindings[2];
        stockListView = (ListView) bindings[5];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts any id without storing a value, since there is no variable field here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags while holding the lock, so hasPendingBindings reports false
        // afterwards.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivitySearchStockBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchStockBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivitySearchStockBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_stock, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchStockBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, so LayoutInflater does not apply the root's layout
     * parameters. The caller must add the root to a hierarchy itself.
     */
    @NonNull
    public static ActivitySearchStockBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search_stock, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchStockBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the actual tag unless the view is the untouched root of
     * activity_search_stock.
     */
    @NonNull
    public static ActivitySearchStockBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_search_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchStockBinding(bindingComponent, view);
    }
}
