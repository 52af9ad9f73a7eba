/*
 * Binding for activity_login that exposes the title bar, logo images, number and password fields,
 * eye checkbox, buttons and links as final fields. One pass over the tree in the constructor fills
 * all fourteen slots. The layout has no variables, so setVariable, onFieldChange and
 * executeBindings do nothing beyond managing the dirty flag. Get an instance from inflate or bind.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout backgroundRL;
    @NonNull
    public final RelativeLayout justDo;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final CheckBox loginEye;
    @NonNull
    public final TextView loginForget;
    @NonNull
    public final ImageView loginLogoBig;
    @NonNull
    public final ImageView loginLogoSmall;
    @NonNull
    public final EditText loginNumber;
    @NonNull
    public final EditText loginPassword;
    @NonNull
    public final TextView loginRegister;
    @NonNull
    public final Button loginSure;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final ImageView titleSearch;

    static {
        // Thirteen ids map to slots 1 to 13 in order; for example, login_password goes to 8. The
        // root is slot 0 and has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_search, 3);
        sViewsWithIds.put(R.id.backgroundRL, 4);
        sViewsWithIds.put(R.id.login_logo_big, 5);
        sViewsWithIds.put(R.id.login_logo_small, 6);
        sViewsWithIds.put(R.id.login_number, 7);
        sViewsWithIds.put(R.id.login_password, 8);
        sViewsWithIds.put(R.id.login_eye, 9);
        sViewsWithIds.put(R.id.login_sure, 10);
        sViewsWithIds.put(R.id.login_forget, 11);
        sViewsWithIds.put(R.id.login_register, 12);
        sViewsWithIds.put(R.id.just_do, 13);
    }

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 14 is the slot count, one more than the ids above so the root is included. When the
        // layout changes, this count and the map must be kept in step.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Each field is cast from its slot; for example, slot 4 is the FrameLayout backgroundRL
        // and slot 13 the RelativeLayout justDo. A slot holding another view type would throw
        // ClassCastException.
        this.backgroundRL = (FrameLayout) bindings[4];
        this.justDo = (RelativeLayout) bindings[13];
        this.layoutTitle = (RelativeLayout) bindings[1];
        this.loginEye = (CheckBox) bindings[9];
        this.loginForget = (TextView) bindings[11];
        this.loginLogoBig = (ImageView) bindings[5];
        this.loginLogoSmall = (ImageView) bindings[6];
        this.loginNumber = (EditText) bindings[7];
        this.loginPassword = (EditText) bindings[8];
        this.loginRegister = (TextView) bindings[12];
        this.loginSure = (Button) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after use, so calling bind on the same view afterwards
        // throws.
        this.mboundView0.setTag(null);
        this.titleBack = (ImageView) bindings[2];
        this.titleSearch = (ImageView) bindings[3];
        setRootTag(root);
        // Queues the first rebind, which only resets mDirtyFlags to 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so that hasPendingBindings on another thread sees the new value.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted, the value is discarded and the result is always true.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field changes are tracked.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_login under root, attaching when attachToRoot is true.
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are dropped and the view is left
        // detached.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the tag to reject any view that is not the root of activity_login. The exception
        // message carries the tag it saw.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
