/*
 * Binds a generic list screen's views to typed fields: an included title bar, a pull-to-refresh
 * SpringView around a RecyclerView, and a no-data panel with an image and text. The constructor
 * has mapBindings fill a 7-slot array from the include and id tables, then casts each slot into
 * its field and registers the title as a child binding. Dirty bits in mDirtyFlags, guarded by this
 * object's lock, are set by invalidateAll and by title changes. executeBindings clears them and
 * forwards the work to the title binding. bind checks the root's layout tag before constructing.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;

public class ActivityRecyclerListBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the title layout included in it goes into slot 1. That leaves
        // slots 2 to 6 for the ids below, seven in total.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"layout_activity_title"},
                new int[] {1},
                new int[] {R.layout.layout_activity_title});
        // These slot numbers are the indices the constructor casts from, so a reordered layout
        // needs both sides updated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.springView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.layout_no_data, 4);
        sViewsWithIds.put(R.id.no_data_img, 5);
        sViewsWithIds.put(R.id.no_data_text, 6);
    }
    // views
    @NonNull
    public final RelativeLayout layoutNoData;
    /**
     * The title layout's own binding is a child, so invalidateAll and hasPendingBindings also
     * consult it.
     */
    @Nullable
    public final LayoutActivityTitleBinding layoutTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView noDataImg;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SpringView springView;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock, so a title change during the pass
        // sets bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the title binding's pending bindings.
        executeBindingsOn(layoutTitle);
    }
    /**
     * Every bit starts set until the constructor's invalidateAll sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityRecyclerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves local field 0 for observing the title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutNoData = (RelativeLayout) bindings[4];
        this.layoutTitle = (LayoutActivityTitleBinding) bindings[1];
        // Registering the title as a child is what makes its rebinds follow this binding's own.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's layout tag is cleared, a second bind on the same view fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.noDataImg = (ImageView) bindings[5];
        this.noDataText = (TextView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[3];
        this.springView = (SpringView) bindings[2];
        setRootTag(root);
        // This call stays after layoutTitle is assigned, because invalidateAll calls
        // layoutTitle.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full invalidation; bit 0x1 comes from onChangeLayoutTitle.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local bits set, pending work in the title makes this return true.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Nothing is stored, and every id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, the title binding; other ids fall
                // through to false.
                return onChangeLayoutTitle((LayoutActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutActivityTitleBinding LayoutTitle, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is scheduled; any other id returns
        // false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRecyclerListBinding)android.databinding.DataBindingUtil
            .<ActivityRecyclerListBinding>inflate(inflater, R.layout.activity_recycler_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout params are not resolved
        // before bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_recycler_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRecyclerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecyclerListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view from a different layout, or this root after binding cleared its tag,
        // makes bind throw with the tag in the message.
        if (!"layout/activity_recycler_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecyclerListBinding(bindingComponent, view);
    }
}
