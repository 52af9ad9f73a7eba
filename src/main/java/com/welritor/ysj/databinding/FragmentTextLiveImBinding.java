/*
 * Gives typed access to the seven views of the fragment_text_live_im layout: a RecyclerView, an
 * EditText, two ImageViews and three LinearLayouts, the root among them. The constructor resolves
 * them once and then requests a rebind. The inflate overloads reach the constructor through
 * DataBindingUtil or through bind, which accepts only a root that still carries this layout's tag.
 * mDirtyFlags is the only mutable state; invalidateAll sets it and executeBindings clears it, both
 * under the instance lock.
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

import com.welritor.ysj.R;

public class FragmentTextLiveImBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Six ids mapped to slots 1 to 6; slot 0 is left for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText et;
    @NonNull
    public final ImageView imLeft;
    @NonNull
    public final ImageView imRight;
    @NonNull
    public final LinearLayout linlayBottom;
    @NonNull
    public final LinearLayout linlayEmoij;
    @NonNull
    public final LinearLayout linlayRoot;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Nonzero means a rebind is pending; it starts at -1 and becomes 1 through the constructor's
     * call to invalidateAll.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.linlay_bottom, 2);
        sViewsWithIds.put(R.id.im_left, 3);
        sViewsWithIds.put(R.id.et, 4);
        sViewsWithIds.put(R.id.im_right, 5);
        sViewsWithIds.put(R.id.linlay_emoij, 6);
    }

    public FragmentTextLiveImBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots: the root plus six ids. R.id.et maps to 4, so bindings[4] is cast to
        // EditText; a view of another type at that id throws ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.et = (EditText) bindings[4];
        this.imLeft = (ImageView) bindings[3];
        this.imRight = (ImageView) bindings[5];
        this.linlayBottom = (LinearLayout) bindings[2];
        this.linlayEmoij = (LinearLayout) bindings[6];
        this.linlayRoot = (LinearLayout) bindings[0];
        // The root is exposed as linlayRoot. Its tag is set to null after mapping, so any later
        // bind on this view throws.
        this.linlayRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first resets the flag, and true again after
     * each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Consumes the dirty flag and writes nothing to the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTextLiveImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTextLiveImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTextLiveImBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_text_live_im, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTextLiveImBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTextLiveImBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not
        // applied, and the result must still pass the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_text_live_im, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTextLiveImBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTextLiveImBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares the view's tag, not its id, so passing a child view or a root that is already
        // bound reaches the exception.
        if ("layout/fragment_text_live_im_0".equals(view.getTag())) {
            return new FragmentTextLiveImBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
