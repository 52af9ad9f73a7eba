/*
 * Binds the views of the layout_myself_information2 layout to typed public fields, so callers can
 * reach each row, icon and label without findViewById. A static table maps each view id to a slot.
 * The constructor lets ViewDataBinding.mapBindings fill an 18-slot array from the inflated tree
 * and casts each slot to its field. The layout declares no binding variables, so the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears a flag. Instances
 * come from the inflate overloads or from bind, which first checks the root's layout tag.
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

public class LayoutMyselfInformation2Binding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; slot 0 is left for the root view, and each field below
     * reads the slot its id is put at here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView myselfAboutUsImg;
    @NonNull
    public final RelativeLayout myselfAboutUsRelative;
    @NonNull
    public final ImageView myselfCollectionImg;
    @NonNull
    public final RelativeLayout myselfCollectionRelative;
    @NonNull
    public final TextView myselfCollectionText;
    @NonNull
    public final RelativeLayout myselfCustomServiceRelative;
    @NonNull
    public final ImageView myselfFeedbackImg;
    @NonNull
    public final RelativeLayout myselfFeedbackRelative;
    @NonNull
    public final TextView myselfFeedbackText;
    @NonNull
    public final ImageView myselfGameImg;
    @NonNull
    public final RelativeLayout myselfGameRelative;
    @NonNull
    public final TextView myselfGameText;
    @NonNull
    public final ImageView myselfHelpImg;
    @NonNull
    public final RelativeLayout myselfHelpRelative;
    @NonNull
    public final TextView myselfHelpText;
    @NonNull
    public final ImageView myselfServiceImg;
    @NonNull
    public final TextView myselfServiceText;
    /**
     * Nonzero means a rebind is pending; it is read and written only inside synchronized blocks on
     * this instance.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Example: the id myself_collection_relative goes to slot 1, so bindings[1] becomes
        // myselfCollectionRelative.
        sViewsWithIds.put(R.id.myself_collection_relative, 1);
        sViewsWithIds.put(R.id.myself_collection_img, 2);
        sViewsWithIds.put(R.id.myself_collection_text, 3);
        sViewsWithIds.put(R.id.myself_help_relative, 4);
        sViewsWithIds.put(R.id.myself_help_img, 5);
        sViewsWithIds.put(R.id.myself_help_text, 6);
        sViewsWithIds.put(R.id.myself_feedback_relative, 7);
        sViewsWithIds.put(R.id.myself_feedback_img, 8);
        sViewsWithIds.put(R.id.myself_feedback_text, 9);
        sViewsWithIds.put(R.id.myself_custom_service_relative, 10);
        sViewsWithIds.put(R.id.myself_service_img, 11);
        sViewsWithIds.put(R.id.myself_service_text, 12);
        sViewsWithIds.put(R.id.myself_game_relative, 13);
        sViewsWithIds.put(R.id.myself_game_img, 14);
        sViewsWithIds.put(R.id.myself_game_text, 15);
        sViewsWithIds.put(R.id.myself_about_us_relative, 16);
        sViewsWithIds.put(R.id.myself_about_us_img, 17);
    }

    public LayoutMyselfInformation2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set here until invalidateAll stores its single flag at the end of
        // construction.
        this.mDirtyFlags = -1;
        // 18 slots hold the root at 0 plus the 17 ids above; a slot stays null if its id is absent
        // from the inflated tree.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain layout tag that bind matched, before setRootTag attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        // Each cast throws ClassCastException if the layout's view at that id is of another type.
        this.myselfAboutUsImg = (ImageView) bindings[17];
        this.myselfAboutUsRelative = (RelativeLayout) bindings[16];
        this.myselfCollectionImg = (ImageView) bindings[2];
        this.myselfCollectionRelative = (RelativeLayout) bindings[1];
        this.myselfCollectionText = (TextView) bindings[3];
        this.myselfCustomServiceRelative = (RelativeLayout) bindings[10];
        this.myselfFeedbackImg = (ImageView) bindings[8];
        this.myselfFeedbackRelative = (RelativeLayout) bindings[7];
        this.myselfFeedbackText = (TextView) bindings[9];
        this.myselfGameImg = (ImageView) bindings[14];
        this.myselfGameRelative = (RelativeLayout) bindings[13];
        this.myselfGameText = (TextView) bindings[15];
        this.myselfHelpImg = (ImageView) bindings[5];
        this.myselfHelpRelative = (RelativeLayout) bindings[4];
        this.myselfHelpText = (TextView) bindings[6];
        this.myselfServiceImg = (ImageView) bindings[11];
        this.myselfServiceText = (TextView) bindings[12];
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock so hasPendingBindings and executeBindings see a
            // consistent value; requestRebind runs after the lock is released.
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
     * No variables are declared, so the value is not stored, and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are bound, so no change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll; no
            // view is updated here.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutMyselfInformation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfInformation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutMyselfInformation2Binding) DataBindingUtil.inflate(inflater, R.layout.layout_myself_information2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMyselfInformation2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfInformation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.layout_myself_information2, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutMyselfInformation2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfInformation2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails equals, so a view from another layout is rejected with the
        // exception below.
        if ("layout/layout_myself_information2_0".equals(view.getTag())) {
            return new LayoutMyselfInformation2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
