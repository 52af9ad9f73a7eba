/*
 * Holds typed references to the views of the fragment_text_live_base layout, among them a
 * SpringView, a RecyclerView, an EditText and an AudioRecordButton, so callers use final fields
 * instead of id lookups. Instances come from the inflate overloads, which go through
 * DataBindingUtil or through bind, and bind accepts only a root that still carries this layout's
 * tag. The constructor resolves every view in one mapBindings pass and then marks the binding
 * dirty. The only state that changes afterwards is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.imwidght.AudioRecordButton;

public class FragmentTextLiveBaseBinding extends ViewDataBinding {
    /**
     * Null because no included layouts are resolved; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved for
     * the root, so the ids take slots 1 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bottomContainerLl;
    @NonNull
    public final ImageView emoji;
    @NonNull
    public final FrameLayout emojiGroup;
    @NonNull
    public final RelativeLayout layoutNoData;
    @NonNull
    public final RelativeLayout layoutTongbaoRl;
    @NonNull
    public final EditText messEt;
    @NonNull
    public final ImageView noDataImg;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rellay;
    @NonNull
    public final SpringView springView;
    @NonNull
    public final LinearLayout tongbaoUtils;
    @NonNull
    public final AudioRecordButton voiceBtn;
    @NonNull
    public final ImageView voiceIv;
    /**
     * Pending-rebind flag: -1 during construction, 1 after invalidateAll and 0 once
     * executeBindings has run; every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rellay, 1);
        sViewsWithIds.put(R.id.springView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.layout_no_data, 4);
        sViewsWithIds.put(R.id.no_data_img, 5);
        sViewsWithIds.put(R.id.no_data_text, 6);
        sViewsWithIds.put(R.id.bottom_container_ll, 7);
        sViewsWithIds.put(R.id.tongbao_utils, 8);
        sViewsWithIds.put(R.id.voice_iv, 9);
        sViewsWithIds.put(R.id.mess_et, 10);
        sViewsWithIds.put(R.id.voice_btn, 11);
        sViewsWithIds.put(R.id.emoji, 12);
        sViewsWithIds.put(R.id.emoji_group, 13);
    }

    public FragmentTextLiveBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 14 is the root slot plus the 13 ids above, and each view lands at its mapped
        // slot: R.id.voice_btn maps to 11, so it is read back as bindings[11]. The casts below
        // throw ClassCastException if the layout gives an id a different view type.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bottomContainerLl = (LinearLayout) bindings[7];
        this.emoji = (ImageView) bindings[12];
        this.emojiGroup = (FrameLayout) bindings[13];
        this.layoutNoData = (RelativeLayout) bindings[4];
        this.layoutTongbaoRl = (RelativeLayout) bindings[0];
        // Clearing the root's plain tag means a second bind on the same view fails the tag check
        // in bind and throws.
        this.layoutTongbaoRl.setTag(null);
        this.messEt = (EditText) bindings[10];
        this.noDataImg = (ImageView) bindings[5];
        this.noDataText = (TextView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[3];
        this.rellay = (RelativeLayout) bindings[1];
        this.springView = (SpringView) bindings[2];
        this.tongbaoUtils = (LinearLayout) bindings[8];
        this.voiceBtn = (AudioRecordButton) bindings[11];
        this.voiceIv = (ImageView) bindings[9];
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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

    /**
     * Accepts every variable id, stores nothing and returns true in all cases.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every observed change, so a field change never schedules a rebind through
     * this method.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only takes and clears the flag under the lock; no view is updated, and afterwards
     * hasPendingBindings returns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTextLiveBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil looks up the binding class for this layout id; when attachToRoot is true the
     * inflated view is added to root.
     */
    @NonNull
    public static FragmentTextLiveBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTextLiveBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_text_live_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTextLiveBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes get no
     * parent to apply to; the result must then pass the tag check in bind.
     */
    @NonNull
    public static FragmentTextLiveBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_text_live_base, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTextLiveBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTextLiveBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this exact layout tag. A view from another layout, or a root
        // already bound (its tag cleared to null), reaches the exception, for example with the
        // message "view tag isn't correct on view:null".
        if ("layout/fragment_text_live_base_0".equals(view.getTag())) {
            return new FragmentTextLiveBaseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
