/*
 * Wraps the fragment_transaction layout. It keeps the root LinearLayout private and exposes five
 * id-mapped views as final fields: a title RelativeLayout, two ImageViews, a Button and a
 * TextView. The constructor maps all six slots once and then requests a rebind. The inflate
 * overloads reach the constructor either through DataBindingUtil or through bind, which first
 * checks the root's layout tag. invalidateAll, hasPendingBindings and executeBindings share a
 * single dirty flag guarded by the instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class FragmentTransactionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imMessage;
    @NonNull
    public final ImageView imSearch;
    @NonNull
    public final Button openAccountBtn;
    @NonNull
    public final TextView openAccountQuestion;
    @NonNull
    public final RelativeLayout rellayTitle;
    /**
     * The root sits in slot 0 and is kept private; callers reach it through getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rellay_title, 1);
        sViewsWithIds.put(R.id.im_message, 2);
        sViewsWithIds.put(R.id.im_search, 3);
        sViewsWithIds.put(R.id.open_account_btn, 4);
        sViewsWithIds.put(R.id.open_account_question, 5);
    }

    public FragmentTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: the root at 0 and the five mapped ids at 1 to 5. openAccountBtn is read from
        // bindings[4], so the view with that id must be a Button in the layout, or the cast
        // throws.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imMessage = (ImageView) bindings[2];
        this.imSearch = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Sets the plain tag to null once bound, so bind cannot wrap the same root twice.
        this.mboundView0.setTag(null);
        this.openAccountBtn = (Button) bindings[4];
        this.openAccountQuestion = (TextView) bindings[5];
        this.rellayTitle = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The lock covers only the flag write; requestRebind runs outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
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
     * Every variable id is accepted and ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and leaves the views unchanged; hasPendingBindings then returns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil looks up the binding class for this layout id; when attachToRoot is true the
     * inflated root is added to root.
     */
    @NonNull
    public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTransactionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_transaction, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not applied, then hands
        // the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_transaction, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTransactionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, including a root
        // already wrapped, throws with its current tag in the message.
        if ("layout/fragment_transaction_0".equals(view.getTag())) {
            return new FragmentTransactionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
