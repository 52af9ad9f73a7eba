/*
 * Maps the views of activity_myself_collection onto typed fields, including a SpringView, a
 * RecyclerView, an empty-state container and the title views, with no included layouts and no
 * variables. The id table assigns each view a slot 1 to 8 in a nine-element array; slot 0 is the
 * root. The constructor fills the fields from that array and then invalidates. Because nothing is
 * observed or bound, the dirty flags only record whether a pass is due, and executeBindings merely
 * clears them. The inflate and bind factories produce instances, and bind requires the layout's
 * own root tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;

public class ActivityMyselfCollectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView collectionInforList;
    @NonNull
    public final RelativeLayout collectionInforRelative;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout myCollectionNull;
    @NonNull
    public final SpringView myCollectionSpring;
    @NonNull
    public final TextView myselfCollectionBack;
    @NonNull
    public final RelativeLayout myselfCollectionTitle;
    @NonNull
    public final TextView myselfCollectionTitle1;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the order below; slot 0 is left for the root, giving nine slots in
        // total, which matches the 9 passed to mapBindings.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.myself_collection_back, 2);
        sViewsWithIds.put(R.id.myself_collection_title, 3);
        sViewsWithIds.put(R.id.myself_collection_title1, 4);
        sViewsWithIds.put(R.id.my_collection_spring, 5);
        sViewsWithIds.put(R.id.my_collection_null, 6);
        sViewsWithIds.put(R.id.collection_infor_relative, 7);
        sViewsWithIds.put(R.id.collection_infor_list, 8);
    }

    public ActivityMyselfCollectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields: this binding watches nothing, so onFieldChange never has a
        // known field to handle.
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll replaces them with the single full-rebind bit.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.collectionInforList = (RecyclerView) bindings[8];
        this.collectionInforRelative = (RelativeLayout) bindings[7];
        this.layoutTitle = (RelativeLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has been read by mapBindings, so it is cleared before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.myCollectionNull = (RelativeLayout) bindings[6];
        this.myCollectionSpring = (SpringView) bindings[5];
        this.myselfCollectionBack = (TextView) bindings[2];
        this.myselfCollectionTitle = (RelativeLayout) bindings[3];
        this.myselfCollectionTitle1 = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 1 is the only flag this binding uses, meaning a full rebind is pending.
            this.mDirtyFlags = 1;
        }
        // Schedules a pass; executeBindings will then clear the flag.
        this.requestRebind();
    }

    /**
     * With no nested bindings, pending work means only that the flag is nonzero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so the id and value are ignored and true is returned for any
     * input.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every localFieldId falls to the default and returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long mDirtyFlags;
        // Copies and clears the flags under the lock. No views are bound from data, so the pass
        // consists of nothing but this reset.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMyselfCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate looks up the binding class for this layout; the cast fails only
        // if the layout resolves to another binding.
        return (ActivityMyselfCollectionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_myself_collection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyselfCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, with a null parent and attachToRoot false, then bound.
        return bind(inflater.inflate(R.layout.activity_myself_collection, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyselfCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected root tag is "layout/activity_myself_collection_0". Any other tag, or none,
        // throws, so binding a view from another layout fails at once.
        if ("layout/activity_myself_collection_0".equals(view.getTag())) {
            return new ActivityMyselfCollectionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
