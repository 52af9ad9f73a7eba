/*
 * Holds typed references to the views of activity_myself_edit_address: name, phone and address
 * EditTexts, a default-address CheckBox, a save TextView, a pick TextView and the title row. No
 * layout is included and no variables are declared, so the binding only locates views. The id
 * table assigns slots 1 to 10 of an eleven-element array filled by mapBindings, with slot 0 for
 * the root. The constructor casts each slot into its field and invalidates, and executeBindings
 * only resets the single dirty bit. Instances come from the inflate and bind factories, which
 * check that the root view carries this layout's tag.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class ActivityMyselfEditAddressBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox editAddressDefault;
    @NonNull
    public final LinearLayout editAddressLinear;
    @NonNull
    public final TextView editAddressSave;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText myselfAddressContent;
    @NonNull
    public final EditText myselfAddressName;
    @NonNull
    public final EditText myselfAddressPhone;
    @NonNull
    public final TextView myselfAddressPick;
    @NonNull
    public final TextView titleBack;
    @NonNull
    public final TextView titleText;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Eleven slots in all: 0 is the root, and 1 to 10 are the ids in the order listed. That
        // count must equal the 11 used in the constructor's mapBindings call.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.edit_address_save, 4);
        sViewsWithIds.put(R.id.myself_address_name, 5);
        sViewsWithIds.put(R.id.myself_address_phone, 6);
        sViewsWithIds.put(R.id.edit_address_linear, 7);
        sViewsWithIds.put(R.id.myself_address_pick, 8);
        sViewsWithIds.put(R.id.myself_address_content, 9);
        sViewsWithIds.put(R.id.edit_address_default, 10);
    }

    public ActivityMyselfEditAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding observes zero local fields, so no change callback can mark it dirty.
        super(bindingComponent, root, 0);
        // All bits set at first; invalidateAll narrows them to the one flag this binding has.
        this.mDirtyFlags = -1L;
        // Walks the view tree from the root and places each view found by id into its slot. Fields
        // are then filled by index, for example slot 10 holds the CheckBox.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.editAddressDefault = (CheckBox) bindings[10];
        this.editAddressLinear = (LinearLayout) bindings[7];
        this.editAddressSave = (TextView) bindings[4];
        this.layoutTitle = (RelativeLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag that mapBindings read from the root, freeing the root for
        // setRootTag, which records this binding on it.
        this.mboundView0.setTag(null);
        this.myselfAddressContent = (EditText) bindings[9];
        this.myselfAddressName = (EditText) bindings[5];
        this.myselfAddressPhone = (EditText) bindings[6];
        this.myselfAddressPick = (TextView) bindings[8];
        this.titleBack = (TextView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the sole flag used here and means a full rebind is due.
            this.mDirtyFlags = 1;
        }
        // Requests a pass, which will find nothing to bind but will clear the flag.
        this.requestRebind();
    }

    /**
     * Returns true only while the flag is nonzero. There is no child binding to consult.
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
     * The layout has no variables; every id and value is ignored and the result is true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so any localFieldId goes to the default and returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long mDirtyFlags;
        // Flags are read and reset under the lock so that a request made during the pass is kept
        // for the next one. The copy is not read afterwards.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMyselfEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil so the registered binding for this layout is
        // returned, then cast.
        return (ActivityMyselfEditAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_myself_edit_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyselfEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and not attached, then binds the detached root view.
        return bind(inflater.inflate(R.layout.activity_myself_edit_address, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyselfEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyselfEditAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_myself_edit_address_0" is accepted. Any other tag,
        // null included, raises a RuntimeException that reports the tag it found.
        if ("layout/activity_myself_edit_address_0".equals(view.getTag())) {
            return new ActivityMyselfEditAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
