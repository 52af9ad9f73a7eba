/*
 * Gives typed access to the views of the activity_investment_hall layout through Android data
 * binding, with one nested binding for the included title layout. The static tables map layout ids
 * to slots in the array that mapBindings fills, and the constructor casts each slot into a field
 * and then marks the binding dirty. Pending work is kept in mDirtyFlags, which is read and written
 * only under this object's monitor. invalidateAll, onChangeLayoutTitle and executeBindings each
 * update those flags, and the title binding is invalidated and executed together with this one.
 * The inflate and bind factories create instances, and bind checks the root view's tag first.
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
import android.widget.LinearLayout;

import com.welritor.ysj.R;

public class ActivityInvestmentHallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout liveDetailBottom;
    @NonNull
    public final ViewPager liveDetailPager;
    @NonNull
    public final TabLayout liveDetailTab;
    @Nullable
    public final LayoutActivityTitleBinding layoutTitle;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Five slots: index 0 is the root, 1 the included title layout, and 2 to 4 the views
        // registered by id below. The count must match the 5 passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title layout is included directly under the root (index 0), and its binding lands in
        // slot 1 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"layout_activity_title"}, new int[]{1}, new int[]{R.layout.layout_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_detail_bottom, 2);
        sViewsWithIds.put(R.id.live_detail_tab, 3);
        sViewsWithIds.put(R.id.live_detail_pager, 4);
    }

    public ActivityInvestmentHallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields; the single one here is the
        // title binding, which onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1);
        // Sets every bit before mapping so that no state counts as clean until the first pass;
        // invalidateAll then narrows this to the full-rebind bit.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutTitle = (LayoutActivityTitleBinding) bindings[1];
        // Marks the title binding as contained in this one, so that it is rebound from this
        // binding's executeBindings rather than on its own.
        setContainedBinding(this.layoutTitle);
        this.liveDetailBottom = (LinearLayout) bindings[2];
        this.liveDetailPager = (ViewPager) bindings[4];
        this.liveDetailTab = (TabLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings has already read from the root. setRootTag
        // then stores this binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full invalidation, separate from bit value 1, which
            // onChangeLayoutTitle sets for a title change.
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated as well, so the next pass also redraws the title views.
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags are nonzero or the title binding has
     * work of its own. The lock covers only this object's flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so the id and value are ignored and true is returned for
     * any input.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((LayoutActivityTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitle(LayoutActivityTitleBinding LayoutTitle, int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole observed object,
        // marks this binding dirty. Any other id returns false and leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for a later pass. Nothing in this layout binds expressions, so the
        // copy is not read.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutTitle);
    }

    @NonNull
    public static ActivityInvestmentHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvestmentHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInvestmentHallBinding) DataBindingUtil.inflate(inflater, R.layout.activity_investment_hall, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInvestmentHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvestmentHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then bound to the resulting root view.
        return bind(inflater.inflate(R.layout.activity_investment_hall, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInvestmentHallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvestmentHallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/activity_investment_hall_0". A view from
        // any other layout, or one with a null tag, fails the check and throws.
        if ("layout/activity_investment_hall_0".equals(view.getTag())) {
            return new ActivityInvestmentHallBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
