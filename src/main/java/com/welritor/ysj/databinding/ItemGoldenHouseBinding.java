/*
 * Wraps the item_golden_house layout in a typed holder exposing three images and four text views
 * for a course and its teacher. Every inflate and bind path ends in the constructor, which pulls
 * the seven views out of one array by fixed slot, attaches this binding to the root and marks it
 * dirty. No variables or observable fields exist, so a rebind only clears the dirty flag.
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

public class ItemGoldenHouseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    public final ImageView courseImg;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final ImageView courseStatus;
    @NonNull
    public final TextView courseTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView teacherLogo;
    @NonNull
    public final TextView teacherName;
    @NonNull
    public final TextView teacherStyle;

    static {
        sViewsWithIds.put(R.id.course_img, 1);
        // course_status takes slot 2 before course_name at 3, so slot order differs from the
        // alphabetical field order.
        sViewsWithIds.put(R.id.course_status, 2);
        sViewsWithIds.put(R.id.course_name, 3);
        sViewsWithIds.put(R.id.course_time, 4);
        sViewsWithIds.put(R.id.teacher_logo, 5);
        sViewsWithIds.put(R.id.teacher_name, 6);
        sViewsWithIds.put(R.id.teacher_style, 7);
    }

    public ItemGoldenHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observable local fields, so no field change ever triggers a rebind.
        super(bindingComponent, root, 0);
        // All bits set marks the binding dirty before invalidateAll replaces the value with 1.
        this.mDirtyFlags = -1;
        // Size 8 is the root plus seven mapped views; every index cast below must stay under 8.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.courseImg = (ImageView) bindings[1];
        // Fields are filled by slot number, not declaration order: courseName reads slot 3 while
        // courseStatus reads slot 2.
        this.courseName = (TextView) bindings[3];
        this.courseStatus = (ImageView) bindings[2];
        this.courseTime = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag once bind has matched it.
        this.mboundView0.setTag(null);
        this.teacherLogo = (ImageView) bindings[5];
        this.teacherName = (TextView) bindings[6];
        this.teacherStyle = (TextView) bindings[7];
        // Attaches this binding to the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings later instead of binding immediately.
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
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing under one lock means an invalidation that arrives afterwards is
            // kept for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemGoldenHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoldenHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the parent, so its layout parameters apply, and
        // attaches only when attachToRoot is true.
        return (ItemGoldenHouseBinding) DataBindingUtil.inflate(inflater, R.layout.item_golden_house, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoldenHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoldenHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_golden_house, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoldenHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoldenHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root still tagged with this layout's marker; a null or other tag ends in
        // the RuntimeException.
        if ("layout/item_golden_house_0".equals(view.getTag())) {
            return new ItemGoldenHouseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
