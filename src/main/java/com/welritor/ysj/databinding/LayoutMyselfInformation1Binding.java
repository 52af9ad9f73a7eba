/*
 * Binds layout_myself_information1, whose LinearLayout root holds an ImageView and six TextViews,
 * to public fields. The static block builds the id-to-slot table, and the constructor lets
 * mapBindings fill an eight-slot array and casts each slot. invalidateAll then queues a pass that
 * only clears the dirty flag, since nothing in the layout is data-bound.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

/**
 * Typed references for layout_myself_information1, the account header of the "myself" page.
 */
public class LayoutMyselfInformation1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below rather than at declaration; slots 1 to 7 follow that
     * block's order, with slot 0 being the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView myselfCustomService;
    @NonNull
    public final ImageView myselfHeader;
    @NonNull
    public final TextView myselfNickname;
    @NonNull
    public final TextView myselfNickname1;
    @NonNull
    public final TextView myselfOpenAccount;
    @NonNull
    public final TextView myselfOrders;
    @NonNull
    public final TextView myselfSubscribe;
    /**
     * Guarded by this object's monitor: -1 at construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags;
    /**
     * Kept private and only used to clear the root's tag; callers reach the root itself through
     * getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myself_header, 1);
        sViewsWithIds.put(R.id.myself_nickname, 2);
        sViewsWithIds.put(R.id.myself_nickname1, 3);
        sViewsWithIds.put(R.id.myself_subscribe, 4);
        sViewsWithIds.put(R.id.myself_open_account, 5);
        sViewsWithIds.put(R.id.myself_custom_service, 6);
        sViewsWithIds.put(R.id.myself_orders, 7);
    }

    public LayoutMyselfInformation1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots are needed: the root at slot 0 and the seven ids up to slot 7.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Field order differs from slot order, so each cast must use the slot the table gives its
        // id; for example, myself_custom_service is slot 6, hence bindings[6].
        this.myselfCustomService = (TextView) bindings[6];
        this.myselfHeader = (ImageView) bindings[1];
        this.myselfNickname = (TextView) bindings[2];
        this.myselfNickname1 = (TextView) bindings[3];
        this.myselfOpenAccount = (TextView) bindings[5];
        this.myselfOrders = (TextView) bindings[7];
        this.myselfSubscribe = (TextView) bindings[4];
        setRootTag(root);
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
            // True from construction until executeBindings has run after the last invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the value is ignored and true is returned for every id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock pairs with the locked write in invalidateAll, so neither
            // update is lost.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutMyselfInformation1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfInformation1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutMyselfInformation1Binding) DataBindingUtil.inflate(inflater, R.layout.layout_myself_information1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMyselfInformation1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfInformation1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root's layout_ attributes unapplied; bind then
        // checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.layout_myself_information1, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutMyselfInformation1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfInformation1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one whose tag an earlier binding already
        // cleared, fails here and throws.
        if ("layout/layout_myself_information1_0".equals(view.getTag())) {
            return new LayoutMyselfInformation1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
