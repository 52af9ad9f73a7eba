/*
 * Binds the fragment_optional layout to typed fields for a title layout, a text view, a radio
 * group with two radio buttons, a search image and a frame layout. The static table gives each
 * id'd view a slot, and the constructor reads each view back from the array mapBindings returns.
 * No variables or observed fields feed this binding, so its dirty mask only records that
 * invalidateAll has run until executeBindings clears it. Construction goes through the inflate or
 * bind factories, which check the root view's tag.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class FragmentOptionalBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView optionalEditTextview;
    @NonNull
    public final FrameLayout optionalFramelayout;
    @NonNull
    public final RadioButton optionalMainRadiobutton;
    @NonNull
    public final RadioButton optionalMarketRadiobutton;
    @NonNull
    public final RadioGroup optionalRadiogroup;
    @NonNull
    public final ImageView optionalSearchBtn;
    @NonNull
    public final RelativeLayout optionalTitleLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.optional_title_layout, 1);
        // Slots 1 to 7 hold id'd views and slot 0 the root, which gives the 8 passed to
        // mapBindings.
        FragmentOptionalBinding.sViewsWithIds.put(R.id.optional_edit_textview, 2);
        FragmentOptionalBinding.sViewsWithIds.put(R.id.optional_radiogroup, 3);
        FragmentOptionalBinding.sViewsWithIds.put(R.id.optional_main_radiobutton, 4);
        FragmentOptionalBinding.sViewsWithIds.put(R.id.optional_market_radiobutton, 5);
        FragmentOptionalBinding.sViewsWithIds.put(R.id.optional_searchBtn, 6);
        FragmentOptionalBinding.sViewsWithIds.put(R.id.optional_framelayout, 7);
    }

    public FragmentOptionalBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 given to the base means no observed fields, matching onFieldChange, which returns
        // false for every input.
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll at the end of the constructor writes 1.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 8, FragmentOptionalBinding.sIncludes, FragmentOptionalBinding.sViewsWithIds);
        (this.mboundView0 = (RelativeLayout) bindings[0]).setTag((Object) null);
        // Each cast reads the slot fixed in the static block; moving an id there without changing
        // its index here hands the field a different view.
        this.optionalEditTextview = (TextView) bindings[2];
        this.optionalFramelayout = (FrameLayout) bindings[7];
        this.optionalMainRadiobutton = (RadioButton) bindings[4];
        this.optionalMarketRadiobutton = (RadioButton) bindings[5];
        this.optionalRadiogroup = (RadioGroup) bindings[3];
        this.optionalSearchBtn = (ImageView) bindings[6];
        this.optionalTitleLayout = (RelativeLayout) bindings[1];
        // Runs after the root's plain tag was cleared, so a later bind() on this root fails its
        // tag check.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this class sets; hasPendingBindings stays true from here until
            // executeBindings zeroes the mask.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as invalidateAll and executeBindings, so it never sees a
            // half-finished update.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the mask is the whole rebind: there are no expressions or child bindings to
            // run, so no view is written.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentOptionalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOptionalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_optional under root, attaching only when attachToRoot
        // is true, and returns the binding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_optional, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOptionalBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOptionalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with a null parent and no attach, then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_optional, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOptionalBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOptionalBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null or foreign tag fails equals and throws with that tag in the message.
        if ("layout/fragment_optional_0".equals(view.getTag())) {
            return new FragmentOptionalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
