/*
 * Binds the fragment_myself layout to typed view fields and to two included layout bindings, and
 * keeps their refresh state in step. The static block records where the two includes sit and which
 * slot each id'd view takes. The constructor hands both tables to mapBindings and reads the views
 * back from the returned array by slot. A dirty-bit long, guarded by the instance lock, is set by
 * invalidateAll and by change reports from either include; executeBindings clears it and then
 * flushes both includes. Instances come from the bind and inflate factories, which require the
 * root view to carry this layout's tag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welritor.ysj.R;

public class FragmentMyselfBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the constructor reads slots 4 to 9 back
     * by index, so a slot change must be made in both places.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding read from slot 2 and registered as contained, so its pending work is checked
     * and run along with this binding's.
     */
    @Nullable
    public final LayoutMyselfInformation1Binding myselfInformation1;
    @Nullable
    public final LayoutMyselfInformation2Binding myselfInformation2;
    @NonNull
    public final Button myselfLogoutBtn;
    @NonNull
    public final RelativeLayout myselfMainTitle;
    @NonNull
    public final ImageView myselfMsgCenter;
    @NonNull
    public final ImageView myselfSearchBtn;
    @NonNull
    public final ImageView myselfSettingBtn;
    @NonNull
    public final ImageView myselfTopImg;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Pending-work bits: 0x1 when the first include reports field 0, 0x2 for the second, and 4
     * written by invalidateAll; read and written only inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1 is the view that hosts both includes, which go into slots 2 and 3; the table size
        // of 10 matches the slot count passed to mapBindings.
        FragmentMyselfBinding.sIncludes.setIncludes(1, new String[]{"layout_myself_information1", "layout_myself_information2"}, new int[]{2, 3}, new int[]{R.layout.layout_myself_information1, R.layout.layout_myself_information2});
        sViewsWithIds = new SparseIntArray();
        FragmentMyselfBinding.sViewsWithIds.put(R.id.myself_top_img, 4);
        FragmentMyselfBinding.sViewsWithIds.put(R.id.myself_main_title, 5);
        FragmentMyselfBinding.sViewsWithIds.put(R.id.myself_msg_center, 6);
        FragmentMyselfBinding.sViewsWithIds.put(R.id.myself_setting_btn, 7);
        FragmentMyselfBinding.sViewsWithIds.put(R.id.myself_search_btn, 8);
        FragmentMyselfBinding.sViewsWithIds.put(R.id.myself_logout_btn, 9);
    }

    public FragmentMyselfBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 given to the base matches the two localFieldId values, 0 and 1, that onFieldChange
        // routes to the includes.
        super(bindingComponent, root, 2);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 4.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, 1 the include host, 2 and 3 the include bindings, 4 to 9 the id'd
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, FragmentMyselfBinding.sIncludes, FragmentMyselfBinding.sViewsWithIds);
        (this.mboundView0 = (RelativeLayout) bindings[0]).setTag((Object) null);
        (this.mboundView1 = (RelativeLayout) bindings[1]).setTag((Object) null);
        // The casts depend on the slot order fixed in the static block; setContainedBinding lets
        // later pending checks and rebinds reach each include.
        this.myselfInformation1 = (LayoutMyselfInformation1Binding) bindings[2];
        this.setContainedBinding((ViewDataBinding) this.myselfInformation1);
        this.myselfInformation2 = (LayoutMyselfInformation2Binding) bindings[3];
        this.setContainedBinding((ViewDataBinding) this.myselfInformation2);
        this.myselfLogoutBtn = (Button) bindings[9];
        this.myselfMainTitle = (RelativeLayout) bindings[5];
        this.myselfMsgCenter = (ImageView) bindings[6];
        this.myselfSearchBtn = (ImageView) bindings[8];
        this.myselfSettingBtn = (ImageView) bindings[7];
        this.myselfTopImg = (ImageView) bindings[4];
        // The root's plain tag was cleared above, so a second bind() on this view fails its tag
        // check.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks this binding dirty and cascades to both includes before a single requestRebind, so
        // one pass refreshes the whole tree.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.myselfInformation1.invalidateAll();
        this.myselfInformation2.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock and the includes are asked outside it. Example: after
        // the first include reports field 0 the mask is 0x1, so this returns true without asking
        // either include.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (myselfInformation1.hasPendingBindings() || myselfInformation2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Any localFieldId other than 0 or 1 returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0: {
                return this.onChangeMyselfInformation1((LayoutMyselfInformation1Binding) object, fieldId);
            }
            case 1: {
                return this.onChangeMyselfInformation2((LayoutMyselfInformation2Binding) object, fieldId);
            }
            default:
                break;
        }
        return false;
    }

    private boolean onChangeMyselfInformation1(final LayoutMyselfInformation1Binding myselfInformation1Binding, final int fieldId) {
        // Only fieldId 0 counts; ORing 0x1 into a mask of 4 gives 5, and true tells the caller a
        // rebind is due.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                break;
        }
        return false;
    }

    private boolean onChangeMyselfInformation2(final LayoutMyselfInformation2Binding myselfInformation2Binding, final int fieldId) {
        // Uses bit 0x2, so both includes can be pending at once (0x1 | 0x2 = 3).
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Snapshot and zero happen inside the lock, so a change reported while the includes
            // execute sets fresh bits instead of being wiped.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.myselfInformation1);
        executeBindingsOn(this.myselfInformation2);
    }

    @NonNull
    public static FragmentMyselfBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyselfBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_myself, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyselfBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyselfBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with no parent and never attached, then passed through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_myself, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyselfBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyselfBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null or foreign tag fails equals and throws with that tag in the message.
        if ("layout/fragment_myself_0".equals(view.getTag())) {
            return new FragmentMyselfBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
