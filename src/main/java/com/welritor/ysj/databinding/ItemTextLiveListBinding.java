/*
 * Gives typed access to the item_text_live_list row: two ImageViews, six TextViews and the root
 * LinearLayout. bind checks the root tag, then the constructor maps the eight ids through
 * sViewsWithIds, stores each view, attaches the binding to the root and marks it dirty. The dirty
 * flags live in one long that is read and written under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings.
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

public class ItemTextLiveListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run 1 to 8, live_theme being the last. That gives the array length 9 used
     * below, with slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teacher_logo, 1);
        sViewsWithIds.put(R.id.teacher_ranking, 2);
        sViewsWithIds.put(R.id.teacher_name, 3);
        sViewsWithIds.put(R.id.teacher_rq, 4);
        sViewsWithIds.put(R.id.live_status_img, 5);
        sViewsWithIds.put(R.id.live_status, 6);
        sViewsWithIds.put(R.id.teacher_style, 7);
        sViewsWithIds.put(R.id.live_theme, 8);
    }
    // views
    @NonNull
    public final TextView liveStatus;
    @NonNull
    public final ImageView liveStatusImg;
    @NonNull
    public final TextView liveTheme;
    /**
     * Root row layout from slot 0, reachable by callers only through getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView teacherLogo;
    @NonNull
    public final TextView teacherName;
    @NonNull
    public final TextView teacherRanking;
    @NonNull
    public final TextView teacherRq;
    @NonNull
    public final TextView teacherStyle;

    public ItemTextLiveListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each entry is cast to the type declared in the layout for that id. For example, slot 5
        // must be an ImageView for liveStatusImg.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.liveStatus = (TextView) bindings[6];
        this.liveStatusImg = (ImageView) bindings[5];
        this.liveTheme = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout-name tag after mapping, so the tag bind looked for is no longer on
        // the root.
        this.mboundView0.setTag(null);
        this.teacherLogo = (ImageView) bindings[1];
        this.teacherName = (TextView) bindings[3];
        this.teacherRanking = (TextView) bindings[2];
        this.teacherRq = (TextView) bindings[4];
        this.teacherStyle = (TextView) bindings[7];
        setRootTag(root);
        // At this point mDirtyFlags still holds the all-ones initial value set after super().
        // invalidateAll resets it to 1 before requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0 alone; any nonzero value means a rebind is outstanding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so every change notification is declined with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock pairs with invalidateAll's locked write. An invalidation
            // after this point still leaves the flag set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemTextLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTextLiveListBinding)DataBindingUtil.<ItemTextLiveListBinding>inflate(inflater, com.welritor.ysj.R.layout.item_text_live_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTextLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so bind's tag check runs on a standalone view before construction.
        return bind(inflater.inflate(com.welritor.ysj.R.layout.item_text_live_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTextLiveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextLiveListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A row inflated from a different layout, or with no tag, causes a RuntimeException that
        // quotes the tag.
        if (!"layout/item_text_live_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTextLiveListBinding(bindingComponent, view);
    }
}
