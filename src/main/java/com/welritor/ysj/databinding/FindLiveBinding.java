/*
 * Holds typed references to the views of the find_live layout and runs the Android data binding
 * lifecycle over them. The constructor resolves eleven id-bearing views plus the top-level view
 * through the static id-to-slot table, casts each slot into a public final field, then marks the
 * binding dirty and asks for a rebind. There are no variables or observed fields, so
 * executeBindings only clears the dirty flags and the view fields are what callers use. Instances
 * come from the static inflate and bind methods, and bind rejects a view whose tag is not this
 * layout's root marker.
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
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;

public class FindLiveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns; ids start at
     * slot 1 because slot 0 is the top-level view, so 11 entries plus the root give the array
     * length of 12 passed in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BGABanner cardBanner;
    @NonNull
    public final LinearLayout checkLiveDetail;
    @NonNull
    public final ImageView hotLiveImg;
    @NonNull
    public final TextView imBack;
    @NonNull
    public final LinearLayout layoutLiveHall;
    @NonNull
    public final LinearLayout layoutLiveOn;
    @NonNull
    public final LinearLayout linlayCard;
    @NonNull
    public final LinearLayout linlayPopularLive;
    @NonNull
    public final RecyclerView liveHotList;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits for pending changes; any nonzero value means a rebind is still owed. It is read and
     * written only inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout rellayTitle;
    @NonNull
    public final SpringView springView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rellay_title, 1);
        sViewsWithIds.put(R.id.im_back, 2);
        sViewsWithIds.put(R.id.springView, 3);
        sViewsWithIds.put(R.id.card_banner, 4);
        sViewsWithIds.put(R.id.linlay_popular_live, 5);
        sViewsWithIds.put(R.id.layout_live_on, 6);
        sViewsWithIds.put(R.id.layout_live_hall, 7);
        sViewsWithIds.put(R.id.hot_live_img, 8);
        sViewsWithIds.put(R.id.check_live_detail, 9);
        sViewsWithIds.put(R.id.live_hot_list, 10);
        sViewsWithIds.put(R.id.linlay_card, 11);
    }

    public FindLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The slot numbers tie the table to the casts below: R.id.card_banner was put at slot 4,
        // so bindings[4] is cast to BGABanner, and a different view type there would throw
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cardBanner = (BGABanner) bindings[4];
        this.checkLiveDetail = (LinearLayout) bindings[9];
        this.hotLiveImg = (ImageView) bindings[8];
        this.imBack = (TextView) bindings[2];
        this.layoutLiveHall = (LinearLayout) bindings[7];
        this.layoutLiveOn = (LinearLayout) bindings[6];
        this.linlayCard = (LinearLayout) bindings[11];
        this.linlayPopularLive = (LinearLayout) bindings[5];
        this.liveHotList = (RecyclerView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on slot 0, the view that carried the layout marker, so a later bind
        // call on that same view fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.rellayTitle = (LinearLayout) bindings[1];
        this.springView = (SpringView) bindings[3];
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules the first pass, so hasPendingBindings
        // reports true until executeBindings has run.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts any variable id and value without storing either, and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Swapping the flags to 0 under the lock is what makes hasPendingBindings turn false; no view
     * property is written here.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    @NonNull
    public static FindLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.find_live into root, attaching it only when
        // attachToRoot is true, and creates the binding for that layout; the cast relies on that
        // binding being this class.
        return (FindLiveBinding)DataBindingUtil.<FindLiveBinding>inflate(inflater, R.layout.find_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FindLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(R.layout.find_live, null, false), bindingComponent);
    }
    @NonNull
    public static FindLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/find_live_0" passes; any other tag, null included, ends in a
        // RuntimeException that names the tag it found.
        if(!"layout/find_live_0".equals(view.getTag())) {
                throw new RuntimeException((("view tag isn\'t correct on view:")+ view.getTag()));
        }

        return new FindLiveBinding(bindingComponent, view);
    }
}
