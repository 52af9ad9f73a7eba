/*
 * Gives the home-message screen typed handles to its views: an ImageView in slot 1, a RadioGroup
 * in slot 2 and a RecyclerView in slot 3, under a root LinearLayout in slot 0. The id table is
 * created where it is declared and filled in the static block, which runs after that initializer
 * because static initializers run in source order. The constructor lets the data binding library
 * fill a four-slot array from the view tree and casts each slot into a field. The inflate and bind
 * entry points all end there, and with no variables a rebind only clears the dirty flag.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.welritor.ysj.R;

public class FragmentHomeMessageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final RadioGroup msgRadiogroup;
    @NonNull
    public final RecyclerView msgList;

    static {
        // title_back 1, msg_radiogroup 2, msg_list 3. Slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.title_back, 1);
        sViewsWithIds.put(R.id.msg_radiogroup, 2);
        sViewsWithIds.put(R.id.msg_list, 3);
    }

    public FragmentHomeMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: three mapped ids plus the root. A mapped id absent from the inflated tree
        // leaves its slot null.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Cleared after mapBindings has used the root's layout tag.
        this.mboundView0.setTag(null);
        // Each cast must match the view class the layout declares for that id, or construction
        // throws.
        this.titleBack = (ImageView) bindings[1];
        this.msgRadiogroup = (RadioGroup) bindings[2];
        this.msgList = (RecyclerView) bindings[3];
        // Attaches this binding to the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Under the lock, so a concurrent executeBindings cannot clear the flag between this
            // write and the rebind request below.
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

    /**
     * No variables are kept; every call returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, so hasPendingBindings returns false afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attachToRoot go to DataBindingUtil unchanged.
        return (FragmentHomeMessageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_home_message, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for any other layout, or untagged, is rejected with a RuntimeException
        // naming the tag.
        if ("layout/fragment_home_message_0".equals(view.getTag())) {
            return new FragmentHomeMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
