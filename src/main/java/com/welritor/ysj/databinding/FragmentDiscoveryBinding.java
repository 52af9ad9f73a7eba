/*
 * Gives typed access to the fragment_discovery layout: a title bar with two ImageViews, a
 * SpringView, a BannerLayout, a RecyclerView and container layouts under a RelativeLayout root.
 * The constructor maps eight ids plus the root into a nine-slot array, casts the slots into public
 * fields and schedules a first rebind. Because no variables or observed fields exist,
 * executeBindings only resets the dirty flags. The static inflate overloads lead either to
 * DataBindingUtil or to bind, which checks the root marker tag before constructing.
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

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;
import com.welritor.ysj.base.banner.BannerLayout;

public class FragmentDiscoveryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: 8 ids at slots 1 to 8 plus slot 0 for the root make the array length 9
     * used below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Typed as the app's own BannerLayout, so the view at R.id.card_banner must be that class for
     * the cast to succeed.
     */
    @NonNull
    public final BannerLayout cardBanner;
    @NonNull
    public final ImageView imMessage;
    @NonNull
    public final ImageView imSearch;
    @NonNull
    public final RelativeLayout linlay;
    @NonNull
    public final LinearLayout linlayCard;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Nonzero while a rebind is pending; accessed only under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rellayTitle;
    @NonNull
    public final SpringView springView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linlay, 1);
        sViewsWithIds.put(R.id.rellay_title, 2);
        sViewsWithIds.put(R.id.im_message, 3);
        sViewsWithIds.put(R.id.im_search, 4);
        sViewsWithIds.put(R.id.springView, 5);
        sViewsWithIds.put(R.id.card_banner, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.linlay_card, 8);
    }

    public FragmentDiscoveryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slots follow the table: R.id.recyclerView was put at slot 7, so bindings[7] is cast to
        // RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cardBanner = (BannerLayout) bindings[6];
        this.imMessage = (ImageView) bindings[3];
        this.imSearch = (ImageView) bindings[4];
        this.linlay = (RelativeLayout) bindings[1];
        this.linlayCard = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's plain tag means bind on this same view later sees null and throws.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.rellayTitle = (RelativeLayout) bindings[2];
        this.springView = (SpringView) bindings[5];
        setRootTag(root);
        // Moves the flags from -1 to 1 and requests the first rebind.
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
     * Takes any id and value, keeps neither, and reports true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields were declared, so every localFieldId falls to the default and returns
     * false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Resetting the flags under the lock is the whole pass; hasPendingBindings turns false
     * afterwards.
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
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_discovery into root, attaching it only when
        // attachToRoot is true; the cast assumes the binding it returns is this class.
        return (FragmentDiscoveryBinding)DataBindingUtil.<FragmentDiscoveryBinding>inflate(inflater, R.layout.fragment_discovery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the tag check and construction.
        return bind(inflater.inflate(R.layout.fragment_discovery, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDiscoveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag "layout/fragment_discovery_0" is refused with a RuntimeException
        // naming the tag it found.
        if(!"layout/fragment_discovery_0".equals(view.getTag())) {
                throw new RuntimeException((("view tag isn\'t correct on view:")+ view.getTag()));
        }

        return new FragmentDiscoveryBinding(bindingComponent, view);
    }
}
