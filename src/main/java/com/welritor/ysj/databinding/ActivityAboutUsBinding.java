/*
 * Binding for activity_about_us that holds the views found by id. Every slot is filled once, in
 * the constructor, from one pass over the view tree. The layout has no variables or expressions,
 * so a rebind only clears the dirty flag. Get an instance through inflate or bind, which checks
 * the root's tag first.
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

public class ActivityAboutUsBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is due, and the flag is only touched under this object's
     * lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final ImageView usImage;
    @NonNull
    public final LinearLayout usLinear01;
    @NonNull
    public final LinearLayout usLinear02;
    @NonNull
    public final LinearLayout usLinear03;
    @NonNull
    public final LinearLayout usLinear04;
    @NonNull
    public final LinearLayout usLinear05;
    @NonNull
    public final TextView usText05;
    @NonNull
    public final TextView usVersion;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.us_version, 3);
        sViewsWithIds.put(R.id.us_linear01, 4);
        sViewsWithIds.put(R.id.us_linear02, 5);
        sViewsWithIds.put(R.id.us_linear03, 6);
        sViewsWithIds.put(R.id.us_linear04, 7);
        sViewsWithIds.put(R.id.us_linear05, 8);
        sViewsWithIds.put(R.id.us_image, 9);
        sViewsWithIds.put(R.id.us_text05, 10);
    }

    public ActivityAboutUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Walks the tree once and fills 11 slots: the root plus the ten ids listed above. Each
        // field then takes its slot; for example, us_image is slot 9, so bindings[9] becomes
        // usImage.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.layoutRoot = (RelativeLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag, already checked by bind, is cleared here, so calling bind on this
        // view again would throw.
        this.mboundView0.setTag(null);
        this.titleBack = (ImageView) bindings[2];
        this.usImage = (ImageView) bindings[9];
        this.usLinear01 = (LinearLayout) bindings[4];
        this.usLinear02 = (LinearLayout) bindings[5];
        this.usLinear03 = (LinearLayout) bindings[6];
        this.usLinear04 = (LinearLayout) bindings[7];
        this.usLinear05 = (LinearLayout) bindings[8];
        this.usText05 = (TextView) bindings[10];
        this.usVersion = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind, which clears the flag.
        invalidateAll();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is ignored and true is returned for any variable id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAboutUsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds. With a null parent, the
        // root's layout_ attributes are not applied.
        return bind(inflater.inflate(R.layout.activity_about_us, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this tag is accepted. Any other tag, null included, raises
        // a RuntimeException that names it.
        if ("layout/activity_about_us_0".equals(view.getTag())) {
            return new ActivityAboutUsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
