/*
 * Wraps the item_experts_recommend layout in a typed holder that exposes an image and two text
 * views. Callers get an instance from inflate or bind; the constructor resolves the three views by
 * id into fixed array slots, tags the root with this binding and marks it dirty. With no variables
 * or observable fields, each rebind just clears the dirty flag.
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

public class ItemExpertsRecommendBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    public final ImageView expertImg;
    @NonNull
    public final TextView expertName;
    @NonNull
    public final TextView expertYkl;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.expert_img, 1);
        // Slots follow the order of the puts: expert_img 1, expert_name 2, expert_ykl 3; the
        // constructor casts from these same indices.
        sViewsWithIds.put(R.id.expert_name, 2);
        sViewsWithIds.put(R.id.expert_ykl, 3);
    }

    public ItemExpertsRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields are declared, matching onFieldChange, which reports no
        // change.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 4 is one root slot plus three mapped views; a new id added to sViewsWithIds needs
        // this size raised to fit its slot.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.expertImg = (ImageView) bindings[1];
        this.expertName = (TextView) bindings[2];
        this.expertYkl = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is cleared after it has been matched against the layout name.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the binding can be retrieved from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit; requestRebind then schedules executeBindings instead of
            // binding at once.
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
     * Takes any variable id and returns true without storing or reading the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Taken and reset under the lock so hasPendingBindings flips to false exactly when a
            // rebind has consumed the pending state.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemExpertsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpertsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemExpertsRecommendBinding) DataBindingUtil.inflate(inflater, R.layout.item_experts_recommend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExpertsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpertsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root is not attached and its layout_ parameters are not resolved
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.item_experts_recommend, null, false), bindingComponent);
    }

    @NonNull
    public static ItemExpertsRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpertsRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker string exactly; a null or different tag throws.
        if ("layout/item_experts_recommend_0".equals(view.getTag())) {
            return new ItemExpertsRecommendBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
