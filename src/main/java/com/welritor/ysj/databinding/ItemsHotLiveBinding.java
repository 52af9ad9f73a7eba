/*
 * Binds the items_hot_live layout's root LinearLayout and five child views to typed public fields,
 * with no variables to set. The inflate overloads either inflate through DataBindingUtil or
 * inflate detached and pass the result to bind. bind accepts only a root carrying this layout's
 * tag, and then the constructor maps and casts the views. A single dirty flag, guarded by the
 * object's lock, tracks whether a binding pass is pending.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class ItemsHotLiveBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView userLogo;
    @NonNull
    public final RelativeLayout userLogoBackground;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userNumber;
    @NonNull
    public final TextView userStyle;
    private long mDirtyFlags;

    public static ItemsHotLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, so the layout is inflated against the given parent and
     * attached only when attachToRoot is true.
     */
    public static ItemsHotLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemsHotLiveBinding) DataBindingUtil.inflate(inflater, R.layout.items_hot_live, root, attachToRoot, bindingComponent);
    }

    public static ItemsHotLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then routes through bind, so the tag check still
     * applies to this path.
     */
    public static ItemsHotLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.items_hot_live, null, false), bindingComponent);
    }

    public static ItemsHotLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemsHotLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/items_hot_live_0".equals(view.getTag())) {
            return new ItemsHotLiveBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ItemsHotLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers 0 observable fields with the base class, which is why onFieldChange below has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots hold the root at index 0 plus the five ids in the static table. For example,
        // R.id.user_name maps to 3, so bindings[3] is cast to TextView and stored as userName.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // Removes the layout marker tag that bind checked, now that the views are mapped.
        this.rootView.setTag(null);
        this.userLogo = (ImageView) bindings[2];
        this.userLogoBackground = (RelativeLayout) bindings[1];
        this.userName = (TextView) bindings[3];
        this.userNumber = (TextView) bindings[4];
        this.userStyle = (TextView) bindings[5];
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
     * Returns true from construction or invalidateAll until executeBindings zeroes the flag.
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
     * This layout declares no variables, so every id is accepted, the value is dropped and true is
     * returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_logo_background, 1);
        sViewsWithIds.put(R.id.user_logo, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.user_number, 4);
        sViewsWithIds.put(R.id.user_style, 5);
    }
}
