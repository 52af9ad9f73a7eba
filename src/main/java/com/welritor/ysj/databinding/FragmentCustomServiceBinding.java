/*
 * Binds the fragment_custom_service layout to typed fields: two RecyclerViews, a SpringView, an
 * EditText, two ImageViews and several container layouts under a RelativeLayout root. Construction
 * resolves twelve ids to array slots through the static table, assigns the fields, clears the
 * root's plain tag and schedules an initial rebind. The dirty-flag state is guarded by the
 * instance lock and cleared by executeBindings, which sets no view properties because the binding
 * has no variables. Callers get instances from the inflate overloads, which finish in
 * DataBindingUtil or in bind, or by calling bind directly on a view that carries the layout marker
 * tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;

public class FragmentCustomServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings: 12 ids at slots 1 to 12, plus slot 0 for the root, give
     * the array length of 13 passed in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView addExpression;
    @NonNull
    public final LinearLayout customServiceBottom;
    /**
     * Typed as plain View, so whatever view type sits at R.id.custom_service_bottom_divider passes
     * the cast.
     */
    @NonNull
    public final View customServiceBottomDivider;
    @NonNull
    public final LinearLayout customServiceBottomLinear;
    @NonNull
    public final RelativeLayout customServiceContainer;
    @NonNull
    public final RecyclerView customServiceList;
    @NonNull
    public final RelativeLayout customServiceMoreContainer;
    @NonNull
    public final RecyclerView customServiceMoreList;
    @NonNull
    public final SpringView customServiceSpring;
    @NonNull
    public final RelativeLayout hallExpressionContainer;
    @NonNull
    public final EditText liveOnlineEdit;
    @NonNull
    public final ImageView liveOnlineSend;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Pending-change bits guarded by synchronized(this); zero means the views are up to date.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_service_container, 1);
        sViewsWithIds.put(R.id.custom_service_spring, 2);
        sViewsWithIds.put(R.id.custom_service_list, 3);
        sViewsWithIds.put(R.id.custom_service_bottom, 4);
        sViewsWithIds.put(R.id.custom_service_bottom_divider, 5);
        sViewsWithIds.put(R.id.custom_service_bottom_linear, 6);
        sViewsWithIds.put(R.id.add_expression, 7);
        sViewsWithIds.put(R.id.live_online_edit, 8);
        sViewsWithIds.put(R.id.live_online_send, 9);
        sViewsWithIds.put(R.id.hall_expression_container, 10);
        sViewsWithIds.put(R.id.custom_service_more_container, 11);
        sViewsWithIds.put(R.id.custom_service_more_list, 12);
    }

    public FragmentCustomServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Each cast must match the view at its slot: R.id.live_online_edit was put at slot 8, so
        // bindings[8] must be an EditText, or the constructor throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addExpression = (ImageView) bindings[7];
        this.customServiceBottom = (LinearLayout) bindings[4];
        this.customServiceBottomDivider = (View) bindings[5];
        this.customServiceBottomLinear = (LinearLayout) bindings[6];
        this.customServiceContainer = (RelativeLayout) bindings[1];
        this.customServiceList = (RecyclerView) bindings[3];
        this.customServiceMoreContainer = (RelativeLayout) bindings[11];
        this.customServiceMoreList = (RecyclerView) bindings[12];
        this.customServiceSpring = (SpringView) bindings[2];
        this.hallExpressionContainer = (RelativeLayout) bindings[10];
        this.liveOnlineEdit = (EditText) bindings[8];
        this.liveOnlineSend = (ImageView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Slot 0 is the root RelativeLayout that held the layout marker tag; once the tag is
        // cleared, calling bind again on it fails the check in bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags from the initial -1 to 1 and requests a rebind, so the binding starts
        // with a pending pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every id is accepted and nothing is stored; the result is true whatever the arguments.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a field count of 0 given to super there is nothing to match, so every change report
     * returns false and no rebind follows from it.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Reads and zeroes the flags under the same lock that hasPendingBindings uses; no view is
     * updated afterwards.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    @NonNull
    public static FragmentCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_custom_service, attaching it to root only if
        // attachToRoot is true, and builds the binding for that layout, which the cast expects to
        // be this class.
        return (FragmentCustomServiceBinding)DataBindingUtil.<FragmentCustomServiceBinding>inflate(inflater, R.layout.fragment_custom_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with no attachment means the inflated root is returned on its own, and
        // routing through bind keeps the tag check.
        return bind(inflater.inflate(R.layout.fragment_custom_service, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCustomServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCustomServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything other than the tag "layout/fragment_custom_service_0", including null, raises a
        // RuntimeException carrying the tag that was found.
        if(!"layout/fragment_custom_service_0".equals(view.getTag())) {
                throw new RuntimeException((("view tag isn\'t correct on view:")+ view.getTag()));
        }

        return new FragmentCustomServiceBinding(bindingComponent, view);
    }
}
