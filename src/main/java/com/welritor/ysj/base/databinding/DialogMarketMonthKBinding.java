/*
 * Binds the six choice text views and the root LinearLayout of the dialog_market_month_k layout to
 * public fields, with no variables or expressions to update. The constructor asks mapBindings to
 * fill a seven-slot array, using sViewsWithIds to place each choice view in the slot it later
 * reads, and then calls invalidateAll to schedule a rebind. When executeBindings runs it only
 * clears the dirty flags. The bind overloads check the view's tag before constructing. Each
 * inflate overload either hands the layout to DataBindingUtil or inflates it itself and then calls
 * bind.
 */
package com.welritor.ysj.base.databinding;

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

public class DialogMarketMonthKBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the slot in the bindings array that the constructor casts to a choice
        // view; slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.dialog_choice1, 1);
        sViewsWithIds.put(R.id.dialog_choice2, 2);
        sViewsWithIds.put(R.id.dialog_choice3, 3);
        sViewsWithIds.put(R.id.dialog_choice4, 4);
        sViewsWithIds.put(R.id.dialog_choice5, 5);
        sViewsWithIds.put(R.id.dialog_choice6, 6);
    }

    // views
    @NonNull
    public final TextView dialogChoice1;
    @NonNull
    public final TextView dialogChoice2;
    @NonNull
    public final TextView dialogChoice3;
    @NonNull
    public final TextView dialogChoice4;
    @NonNull
    public final TextView dialogChoice5;
    @NonNull
    public final TextView dialogChoice6;
    // runtime
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public DialogMarketMonthKBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers slot 0 for the root plus slots 1 to 6 for the choices.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dialogChoice1 = (TextView) bindings[1];
        this.dialogChoice2 = (TextView) bindings[2];
        this.dialogChoice3 = (TextView) bindings[3];
        this.dialogChoice4 = (TextView) bindings[4];
        this.dialogChoice5 = (TextView) bindings[5];
        this.dialogChoice6 = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the slot-0 view, the tag bind compared against the layout marker,
        // before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, and the flag mapping at the end ties it to no variable.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is reported as handled and the value is
        // ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock; with no expressions bound, nothing further is
        // applied.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogMarketMonthKBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMarketMonthKBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching if asked, and returns the
        // binding built for it.
        return DataBindingUtil.<DialogMarketMonthKBinding>inflate(inflater, com.welritor.ysj.base.R.layout.dialog_market_month_k, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMarketMonthKBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMarketMonthKBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind and its tag check.
        return bind(inflater.inflate(com.welritor.ysj.base.R.layout.dialog_market_month_k, null, false), bindingComponent);
    }

    @NonNull
    public static DialogMarketMonthKBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMarketMonthKBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the view does not carry this layout's marker tag, for example a view inflated
        // from a different layout.
        if (!"layout/dialog_market_month_k_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMarketMonthKBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
