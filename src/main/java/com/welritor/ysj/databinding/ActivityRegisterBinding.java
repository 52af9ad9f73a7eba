/*
 * Holds direct references to the views of the registration screen, so callers reach them without
 * repeated view lookups. The static inflate and bind methods either inflate
 * R.layout.activity_register or take a root that is already inflated. bind checks that the root
 * carries this layout's tag, and the constructor then walks the view tree once through mapBindings
 * and casts each slot of the resulting array into a public field. No variables or observed fields
 * are declared, so the dirty-flag methods only record and clear one pending-rebind bit, and
 * executeBindings writes nothing to the views.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.widget.EditTextWithDel;

public class ActivityRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 belongs to the
     * root, so the ids take slots 1 to 19, which gives 20 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout backgroundRL;
    @NonNull
    public final RelativeLayout justDo;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final CheckBox registerBargainSwitch;
    @NonNull
    public final EditTextWithDel registerCode;
    @NonNull
    public final TextView registerCodeButton;
    @NonNull
    public final CheckBox registerEye;
    @NonNull
    public final LinearLayout registerLinear;
    @NonNull
    public final TextView registerLogin;
    @NonNull
    public final ImageView registerLogoBig;
    @NonNull
    public final ImageView registerLogoSmall;
    @NonNull
    public final EditTextWithDel registerNumber;
    @NonNull
    public final EditTextWithDel registerPassword;
    @NonNull
    public final Button registerSure;
    @NonNull
    public final LinearLayout rigster;
    @NonNull
    public final TextView rigsterBargain;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final ImageView titleSearch;
    @NonNull
    public final TextView titleText;
    /**
     * The root LinearLayout in slot 0. It has no entry in sViewsWithIds; mapBindings finds it
     * through the layout tag that bind checks.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit set of pending rebind work, read and written only while synchronized on this. A nonzero
     * value makes hasPendingBindings report true.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.title_search, 4);
        sViewsWithIds.put(R.id.just_do, 5);
        sViewsWithIds.put(R.id.backgroundRL, 6);
        sViewsWithIds.put(R.id.register_logo_big, 7);
        sViewsWithIds.put(R.id.register_logo_small, 8);
        sViewsWithIds.put(R.id.rigster, 9);
        sViewsWithIds.put(R.id.register_linear, 10);
        sViewsWithIds.put(R.id.register_number, 11);
        sViewsWithIds.put(R.id.register_code, 12);
        sViewsWithIds.put(R.id.register_code_button, 13);
        sViewsWithIds.put(R.id.register_password, 14);
        sViewsWithIds.put(R.id.register_eye, 15);
        sViewsWithIds.put(R.id.register_sure, 16);
        sViewsWithIds.put(R.id.register_bargain_switch, 17);
        sViewsWithIds.put(R.id.rigster_bargain, 18);
        sViewsWithIds.put(R.id.register_login, 19);
    }

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set first, so the binding counts as dirty from the moment it exists;
        // invalidateAll at the end of the constructor narrows this to 1.
        this.mDirtyFlags = -1;
        // The count 20 must be the highest slot index plus one (19 + 1); a smaller count would
        // leave no room for slot 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.backgroundRL = (FrameLayout) bindings[6];
        this.justDo = (RelativeLayout) bindings[5];
        this.layoutTitle = (RelativeLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapBindings has located the root, its layout tag has done its job and is cleared.
        // setRootTag below then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.registerBargainSwitch = (CheckBox) bindings[17];
        this.registerCode = (EditTextWithDel) bindings[12];
        this.registerCodeButton = (TextView) bindings[13];
        this.registerEye = (CheckBox) bindings[15];
        this.registerLinear = (LinearLayout) bindings[10];
        this.registerLogin = (TextView) bindings[19];
        this.registerLogoBig = (ImageView) bindings[7];
        this.registerLogoSmall = (ImageView) bindings[8];
        this.registerNumber = (EditTextWithDel) bindings[11];
        this.registerPassword = (EditTextWithDel) bindings[14];
        this.registerSure = (Button) bindings[16];
        this.rigster = (LinearLayout) bindings[9];
        this.rigsterBargain = (TextView) bindings[18];
        this.titleBack = (ImageView) bindings[2];
        this.titleSearch = (ImageView) bindings[4];
        this.titleText = (TextView) bindings[3];
        // Records this binding on the root view so that it can later be found from that view.
        this.setRootTag(root);
        // Schedules the first executeBindings pass, which only resets the flags.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit while holding the lock, then asks the base class to schedule
        // executeBindings after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * True from construction or from invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns true for every variable id and stores nothing, since this class has no variable
     * field to receive a value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The base constructor was given zero local fields, and this method reports every change as
     * not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a concurrent invalidateAll cannot land
        // between the read and the reset.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Falls back to the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout under root and attaches it only when attachToRoot is
     * true. It returns the binding it creates for that layout, which is cast here to this class.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then passes through bind, so the tag check
     * applies on this path too.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws before any cast can fail if the tag is not this layout's root tag. That covers a view
     * from another layout and a root that was already bound, because the constructor cleared its
     * tag to null.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
