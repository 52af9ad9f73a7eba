/*
 * Exposes the views of the fragment_information layout as typed fields: a RelativeLayout, two
 * ImageViews, a RadioGroup, two RadioButtons and a FrameLayout named fragmentRoot, under a
 * LinearLayout root. Construction maps the inflated tree into an 8-slot array in one pass, with
 * sViewsWithIds deciding each view's slot. It then tags the root and requests a first rebind. The
 * inflate overloads either inflate through DataBindingUtil or inflate directly and hand the view
 * to bind, which accepts only the expected layout tag. Nothing is bound to data, so a rebind only
 * clears mDirtyFlags.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.welritor.ysj.R;

public class FragmentInformationBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout fragmentRoot;
    @NonNull
    public final ImageView imMessage;
    @NonNull
    public final ImageView imSearch;
    @NonNull
    public final RadioButton informationRadio1;
    @NonNull
    public final RadioButton informationRadio2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioGroup radiogroup;
    @NonNull
    public final RelativeLayout rellayTitle;

    static {
        // Slot numbers are explicit and need not follow field order. For example, fragment_root is
        // slot 7 even though fragmentRoot is assigned first in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rellay_title, 1);
        sViewsWithIds.put(R.id.im_message, 2);
        sViewsWithIds.put(R.id.radiogroup, 3);
        sViewsWithIds.put(R.id.information_radio1, 4);
        sViewsWithIds.put(R.id.information_radio2, 5);
        sViewsWithIds.put(R.id.im_search, 6);
        sViewsWithIds.put(R.id.fragment_root, 7);
    }

    public FragmentInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Marks every bit dirty while views are being mapped; invalidateAll narrows this to 1
        // before the constructor returns.
        this.mDirtyFlags = -1;
        // 8 is the root plus the seven IDs registered above, so the count must stay one above the
        // highest slot.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast assumes the view in that slot has this type. If the layout changes a view's
        // type without a matching change here, construction fails with a ClassCastException.
        this.fragmentRoot = (FrameLayout) bindings[7];
        this.imMessage = (ImageView) bindings[2];
        this.imSearch = (ImageView) bindings[6];
        this.informationRadio1 = (RadioButton) bindings[4];
        this.informationRadio2 = (RadioButton) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root's plain tag removed, a repeated bind on this view no longer matches the
        // layout tag and throws.
        this.mboundView0.setTag(null);
        this.radiogroup = (RadioGroup) bindings[3];
        this.rellayTitle = (RelativeLayout) bindings[1];
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The write is synchronized against executeBindings clearing the same field, so a clear and an
     * invalidate cannot interleave on the long value.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock as the writers, because a long write is not atomic on its own. The
     * result is true from construction until the first executeBindings.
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
     * Returns true for any ID without storing anything, so setting a variable never changes what
     * is shown.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With no observed fields, a field change never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes no view values, so the views keep whatever state other code gives them.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this class for R.layout.fragment_information.
        // The view is attached to root only when attachToRoot is true.
        return (FragmentInformationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_information, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the view detached from any parent, then relies on bind to verify its tag.
        return bind(inflater.inflate(R.layout.fragment_information, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag falls through to the exception, whose message carries the tag
        // found.
        if ("layout/fragment_information_0".equals(view.getTag())) {
            return new FragmentInformationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
