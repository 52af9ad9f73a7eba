/*
 * Binds a list screen made of an included title bar, a top row of three text views, an empty-state
 * panel, a SpringView and a RecyclerView. The constructor maps the inflated tree into a 9-slot
 * array, casts each slot to its view type and marks the binding dirty. The title binding is
 * observed as local field 0, and its changes set a dirty bit in onFieldChange. executeBindings
 * clears the bits and then runs the title binding's own pending work. The static inflate and bind
 * methods create instances, and bind refuses views not tagged for this layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;

public class ActivityGoldenHouseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds bit 1 for a title change and bit 2 for a full invalidation; non-zero means a rebind is
     * pending.
     */
    private long mDirtyFlags;
    @Nullable
    public final LayoutActivityTitleBinding layoutTitle;
    /**
     * Panel with id list_no_data, taken from slot 6.
     */
    @NonNull
    public final RelativeLayout listNoData;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView videoPublicFilter;
    @NonNull
    public final RecyclerView videoPublicList;
    /**
     * SpringView from the springview library, taken from slot 7.
     */
    @NonNull
    public final SpringView videoPublicSpring;
    @NonNull
    public final TextView videoPublicTeacher;
    @NonNull
    public final TextView videoPublicTime;
    @NonNull
    public final RelativeLayout videoPublicTop;

    public ActivityGoldenHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slot 0 is the root LinearLayout, slot 1 the included title, and slots 2 to 8 come from
        // sViewsWithIds; for example the view with id video_public_list is put in slot 8 and cast
        // to RecyclerView. Putting a view of another type under an id makes its cast fail.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutTitle = (LayoutActivityTitleBinding) bindings[1];
        // Attaches the title binding as a child so it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.layoutTitle);
        this.listNoData = (RelativeLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root view once it has been matched.
        this.mboundView0.setTag(null);
        this.videoPublicFilter = (TextView) bindings[3];
        this.videoPublicList = (RecyclerView) bindings[8];
        this.videoPublicSpring = (SpringView) bindings[7];
        this.videoPublicTeacher = (TextView) bindings[4];
        this.videoPublicTime = (TextView) bindings[5];
        this.videoPublicTop = (RelativeLayout) bindings[2];
        setRootTag(root);
        // Sets the invalidate-all bit over the initial -1 and asks for the first rebind.
        invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(9);
        // The root in slot 0 holds one include of layout_activity_title, and its binding becomes
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_activity_title"}, new int[]{1}, new int[]{R.layout.layout_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_public_top, 2);
        sViewsWithIds.put(R.id.video_public_filter, 3);
        sViewsWithIds.put(R.id.video_public_teacher, 4);
        sViewsWithIds.put(R.id.video_public_time, 5);
        sViewsWithIds.put(R.id.list_no_data, 6);
        sViewsWithIds.put(R.id.video_public_spring, 7);
        sViewsWithIds.put(R.id.video_public_list, 8);
    }

    /**
     * Local field 0 is the title binding; any other field id means no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((LayoutActivityTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitle(LayoutActivityTitleBinding LayoutTitle, int fieldId) {
        // Only field id 0 counts; OR-ing in bit 1 keeps any pending bit 2, giving 3 when both are
        // set.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the title binding too, which depends on layoutTitle being present.
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Either this binding's flags or the child's pending work makes the answer true.
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is taken as handled and the value ignored.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Captured and reset under the lock, so a change during binding sets new bits and
            // causes another pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With no bound expressions of its own, the pass only flushes the title binding.
        executeBindingsOn(this.layoutTitle);
    }

    @NonNull
    public static ActivityGoldenHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldenHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout, attaches it to root when asked
        // and builds the binding.
        return (ActivityGoldenHouseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_golden_house, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoldenHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldenHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind() so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_golden_house, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoldenHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldenHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged for another layout, or with no tag, causes a RuntimeException that
        // includes the tag found.
        if ("layout/activity_golden_house_0".equals(view.getTag())) {
            return new ActivityGoldenHouseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
