/*
 * Binds the layout_strategy_title layout: four text views (detail_zf, fragment_win, detail_day,
 * detail_time) and one CircleProgress inside a LinearLayout root. A caller gets an instance
 * through inflate or bind, and the constructor looks up the views by slot. The class has no
 * variables or expressions, so its rebind cycle only clears mDirtyFlags.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.widget.CircleProgress;

public class LayoutStrategyTitleBinding extends ViewDataBinding {
  
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 5 follow the listed order after the root at 0. The constructor reads
        // the same indexes, e.g. progressview1 is put at 2 and read from bindings[2].
        sViewsWithIds.put(R.id.detail_zf, 1);
        sViewsWithIds.put(R.id.progressview1, 2);
        sViewsWithIds.put(R.id.fragment_win, 3);
        sViewsWithIds.put(R.id.detail_day, 4);
        sViewsWithIds.put(R.id.detail_time, 5);
    }
    // views
    @NonNull
    public final TextView detailDay;
    @NonNull
    public final TextView detailTime;
    @NonNull
    public final TextView detailZf;
    @NonNull
    public final TextView fragmentWin;
    @NonNull
    public final CircleProgress progressview1;

    public LayoutStrategyTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered with the base class, hence the 0 here and the
        // constant false from onFieldChange.
        super(bindingComponent, root, 0);
        // 6 slots: the root plus five ids, so the highest slot used is 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.detailDay = (TextView) bindings[4];
        this.detailTime = (TextView) bindings[5];
        this.detailZf = (TextView) bindings[1];
        this.fragmentWin = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapped, so calling bind on the same view
        // afterwards throws.
        this.mboundView0.setTag(null);
        // The layout must declare slot 2 as CircleProgress, or this cast throws while the binding
        // is built.
        this.progressview1 = (CircleProgress) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single bit 1 under the lock before scheduling a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored, since none is declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flags; with no bound expressions there are no view updates to
        // apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public static LayoutStrategyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutStrategyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutStrategyTitleBinding>inflate(inflater, com.welritor.ysj.R.layout.layout_strategy_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutStrategyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutStrategyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(com.welritor.ysj.R.layout.layout_strategy_title, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutStrategyTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutStrategyTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the layout_strategy_title marker, including one this class has already
        // bound, raises a RuntimeException quoting its actual tag.
        if (!"layout/layout_strategy_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutStrategyTitleBinding(bindingComponent, view);
    }
}
