/*
 * Binds the collection_infor_item layout, exposing one image view and four text views as typed
 * fields. The static table maps each id to a slot. The constructor has mapBindings fill a six-slot
 * array, with the root at slot 0, and then assigns each field from its slot. Instances are created
 * only through inflate or bind, and both paths require the root to carry this layout's tag. There
 * are no variables, so a rebind only resets the dirty flag.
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

public class CollectionInforItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final ImageView collectionInforImg;
    @NonNull
    public final TextView collectionInforTag1;
    @NonNull
    public final TextView collectionInforTag2;
    @NonNull
    public final TextView collectionInforTime;
    @NonNull
    public final TextView collectionInforTitle;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slots follow this table: image 1, title 2, tag1 3, tag2 4, time 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collection_infor_img, 1);
        sViewsWithIds.put(R.id.collection_infor_title, 2);
        sViewsWithIds.put(R.id.collection_infor_tag1, 3);
        sViewsWithIds.put(R.id.collection_infor_tag2, 4);
        sViewsWithIds.put(R.id.collection_infor_time, 5);
    }

    public CollectionInforItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots cover the root plus the five ids. Adding an id to the table means raising this
        // count.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // collectionInforTitle is read last from slot 2, which shows the assignment follows slot
        // numbers and not declaration order.
        this.collectionInforImg = (ImageView) bindings[1];
        this.collectionInforTag1 = (TextView) bindings[3];
        this.collectionInforTag2 = (TextView) bindings[4];
        this.collectionInforTime = (TextView) bindings[5];
        this.collectionInforTitle = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root loses its layout tag here, so bind will reject the same view afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the -1 above with 1 and asks for a rebind, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True between any invalidateAll and the rebind that follows.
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
     * Reports success for every id, because the class keeps no variables to set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed (the super call passed 0), so this always declines a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, because nothing is bound to the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CollectionInforItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. attachToRoot decides whether the root is added to the
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectionInforItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CollectionInforItemBinding) DataBindingUtil.inflate(inflater, R.layout.collection_infor_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CollectionInforItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectionInforItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the result through bind.
        return bind(inflater.inflate(R.layout.collection_infor_item, null, false), bindingComponent);
    }

    @NonNull
    public static CollectionInforItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectionInforItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag comparison is exact. A foreign view, or one already bound and now untagged,
        // throws.
        if ("layout/collection_infor_item_0".equals(view.getTag())) {
            return new CollectionInforItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
