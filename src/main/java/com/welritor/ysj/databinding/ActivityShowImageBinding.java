/*
 * Gives typed access to the show-image screen: a title bar with a back icon and name, a ViewPager,
 * a content text, and a bottom bar holding share and collect controls. Callers obtain an instance
 * from an inflate overload or from bind. Both paths verify the root's layout tag and then run the
 * constructor, which maps all eight child views in one walk of the tree. No data is bound, so the
 * dirty flag cycle only marks whether executeBindings has run.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class ActivityShowImageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below; holds the id-to-slot mapping for the eight child views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Changed only while holding this object's lock; nonzero means bindings are pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout bottomCollect;
    @NonNull
    public final TextView bottomShare;
    @NonNull
    public final ImageView collectImage;
    @NonNull
    public final TextView contentStr;
    /**
     * The root is kept private while the eight child views are public.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final ViewPager viewPager;

    static {
        // Slots run from 1 to 8 in the order the ids are added, after the root's slot 0. For
        // example, collect_image maps to 8 and is read from bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_name, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.content_str, 5);
        sViewsWithIds.put(R.id.bottom_share, 6);
        sViewsWithIds.put(R.id.bottom_collect, 7);
        sViewsWithIds.put(R.id.collect_image, 8);
    }

    public ActivityShowImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set first, then invalidateAll reduces the flags to the single bit in use.
        this.mDirtyFlags = -1;
        // Nine slots: the root plus the eight mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bottomCollect = (LinearLayout) bindings[7];
        this.bottomShare = (TextView) bindings[6];
        this.collectImage = (ImageView) bindings[8];
        this.contentStr = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once the view tree has been mapped.
        this.mboundView0.setTag(null);
        this.title = (RelativeLayout) bindings[1];
        this.titleBack = (ImageView) bindings[2];
        this.titleName = (TextView) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        // Records this binding on the root view so the binding can be found from that view.
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used because the layout has no variables or expressions.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true between an invalidation and the next executeBindings.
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
     * Ignores the id and value, since no variable exists to receive them, and reports true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed, so a change notification never leads to a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; there are no view properties to update.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the optional parent through DataBindingUtil and casts the result to this
        // binding type.
        return (ActivityShowImageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_show_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then routes the view through bind's
        // tag check.
        return bind(inflater.inflate(R.layout.activity_show_image, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShowImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the tag this layout gives its root; any mismatch throws with the actual tag
        // in the message.
        if ("layout/activity_show_image_0".equals(view.getTag())) {
            return new ActivityShowImageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
