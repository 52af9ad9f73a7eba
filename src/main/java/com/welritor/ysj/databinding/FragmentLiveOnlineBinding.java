/*
 * Wraps the fragment_live_online layout in typed fields: a SpringView, a RecyclerView, a no-data
 * TextView, two ImageViews, an EditText, a RelativeLayout and a GridView, under a LinearLayout
 * root. One mapBindings pass fills a 9-slot array by the slots in sViewsWithIds, and each field is
 * cast from its slot. The constructor then tags the root with the binding and schedules a rebind.
 * The static inflate overloads and bind produce instances, with bind rejecting views that lack
 * this layout's tag. No values are bound, so a rebind only clears the dirty flags.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;

public class FragmentLiveOnlineBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds pending-rebind bits; 0 means nothing is pending, and every write is made under the
     * instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView addExpression;
    @NonNull
    public final RelativeLayout hallExpressionContainer;
    @NonNull
    public final GridView hallExpressionList;
    @NonNull
    public final EditText liveOnlineEdit;
    @NonNull
    public final RecyclerView liveOnlineList;
    @NonNull
    public final ImageView liveOnlineSend;
    @NonNull
    public final SpringView liveOnlineSpring;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView onlineNoData;

    static {
        // Slot order here is the registration order, 1 to 8. The constructor reads the same
        // numbers, for example the GridView from 8 and the EditText from 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_online_spring, 1);
        sViewsWithIds.put(R.id.live_online_list, 2);
        sViewsWithIds.put(R.id.online_no_data, 3);
        sViewsWithIds.put(R.id.add_expression, 4);
        sViewsWithIds.put(R.id.live_online_edit, 5);
        sViewsWithIds.put(R.id.live_online_send, 6);
        sViewsWithIds.put(R.id.hall_expression_container, 7);
        sViewsWithIds.put(R.id.hall_expression_list, 8);
    }

    public FragmentLiveOnlineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares zero observable local fields, so the base class tracks none.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 9 is the root plus eight ID'd views. Registering a ninth ID at slot 9 needs this raised
        // to 10.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast depends on the layout's view at that slot having the stated type. A mismatch
        // throws ClassCastException when the binding is built.
        this.addExpression = (ImageView) bindings[4];
        this.hallExpressionContainer = (RelativeLayout) bindings[7];
        this.hallExpressionList = (GridView) bindings[8];
        this.liveOnlineEdit = (EditText) bindings[5];
        this.liveOnlineList = (RecyclerView) bindings[2];
        this.liveOnlineSend = (ImageView) bindings[6];
        this.liveOnlineSpring = (SpringView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root's plain tag cleared, calling bind again on this view fails the tag check
        // and throws.
        this.mboundView0.setTag(null);
        this.onlineNoData = (TextView) bindings[3];
        // Records this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until that
        // rebind runs.
        invalidateAll();
    }

    /**
     * The lock orders this write against the clear in executeBindings on the same long field.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True while any bit is set: 1 right after construction, 0 once executeBindings has run.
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
     * Reports success for any ID but keeps no value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields exist, so no field change ever leads to a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the flags are cleared; the edit text, lists and expression grid keep their current
     * state.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentLiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for
        // R.layout.fragment_live_online.
        return (FragmentLiveOnlineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_live_online, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLiveOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and left unattached, then handed to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_live_online, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLiveOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveOnlineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact layout tag passes. A null or other tag throws, with the tag in the
        // message.
        if ("layout/fragment_live_online_0".equals(view.getTag())) {
            return new FragmentLiveOnlineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
