/*
 * Binds the dialog_make_strategy layout: a cancel ImageView, an EditText and a confirm Button
 * inside a root LinearLayout. Every inflate and bind overload funnels into the constructor. The
 * constructor pulls the views out of a four-slot array and caches them in public final fields. No
 * variables or observable fields exist, so the only state is a dirty flag: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welritor.ysj.R;

public class DialogMakeStrategyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block; each layout id maps to an array slot, with slot 0 left for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the pending-work bits, guarded by synchronized blocks on this instance.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView makeStrategyCancel;
    @NonNull
    public final Button makeStrategyConfirm;
    @NonNull
    public final EditText makeStrategyEdit;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow this order, not field order: cancel is 1, edit is 2 and confirm
        // is 3.
        sViewsWithIds.put(R.id.make_strategy_cancel, 1);
        sViewsWithIds.put(R.id.make_strategy_edit, 2);
        sViewsWithIds.put(R.id.make_strategy_confirm, 3);
    }

    public DialogMakeStrategyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 4 = three mapped ids + the root; the fields below must read the slots assigned above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.makeStrategyCancel = (ImageView) bindings[1];
        this.makeStrategyConfirm = (Button) bindings[3];
        this.makeStrategyEdit = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root no longer carries the layout tag, so calling bind again on it
        // directly throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind request is made only after every field is assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until a binding pass has run.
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
     * Returns true for any id and keeps nothing, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so no field change ever marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogMakeStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMakeStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the cast holds only for
        // dialog_make_strategy.
        return (DialogMakeStrategyBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_make_strategy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMakeStrategyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMakeStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_make_strategy, null, false), bindingComponent);
    }

    @NonNull
    public static DialogMakeStrategyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMakeStrategyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout and the root slot; any other tag, including null,
        // causes the exception below.
        if ("layout/dialog_make_strategy_0".equals(view.getTag())) {
            return new DialogMakeStrategyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
