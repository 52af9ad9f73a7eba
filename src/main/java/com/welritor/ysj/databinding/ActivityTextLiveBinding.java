/*
 * Gives typed fields for the views of the text-live layout, among them a TabLayout and a
 * ViewPager; nothing here links the tabs to the pager. Inflation, or an existing root passed to
 * bind, reaches the constructor, which fills every field from a single mapBindings pass. With no
 * variables and no observables, the binding keeps only a pending flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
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

public class ActivityTextLiveBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rellayTitle;
    @NonNull
    public final TextView teacherDetail;
    @NonNull
    public final ImageView teacherImg;
    @NonNull
    public final TextView teacherName;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout xTablayout;

    static {
        // Slots are handed out 1 to 7 in this order, and the constructor's casts index the array
        // by these numbers, so moving an id here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rellay_title, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.teacher_img, 3);
        sViewsWithIds.put(R.id.teacher_name, 4);
        sViewsWithIds.put(R.id.teacher_detail, 5);
        sViewsWithIds.put(R.id.x_tablayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    public ActivityTextLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The -1 marks every bit dirty until invalidateAll at the end of the constructor replaces
        // it with the single bit 1.
        this.mDirtyFlags = -1;
        // 8 is the highest slot, 7, plus one for the root.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the layout tag here keeps bind from accepting this root a second time.
        this.mboundView0.setTag(null);
        this.rellayTitle = (RelativeLayout) bindings[1];
        this.teacherDetail = (TextView) bindings[5];
        this.teacherImg = (ImageView) bindings[3];
        this.teacherName = (TextView) bindings[4];
        this.tvBack = (TextView) bindings[2];
        this.viewPager = (ViewPager) bindings[7];
        this.xTablayout = (TabLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks for executeBindings to run later instead of calling it now.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use, so a flag set on
        // another thread is seen.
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

    /**
     * Always false: there are no observed fields whose change could dirty this binding.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTextLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so a supplied parent and attachToRoot take effect; the
        // two-argument inflate always inflates detached.
        return (ActivityTextLiveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_text_live, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTextLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_text_live, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTextLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag simply fails the check and reaches the
        // exception.
        if ("layout/activity_text_live_0".equals(view.getTag())) {
            return new ActivityTextLiveBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
