/*
 * Binds the fragment_optional_market layout to typed fields: a frame layout, a
 * CustomHorizontalScrollView, fifteen CenterButton views, a list view, an image named zxtj, the
 * ll_error_refresh layout with an image and a text view, and the ll_progress_bar layout with an
 * image. The static table assigns each of the 24 id'd views a slot from 1 to 24, and the
 * constructor casts each slot back into its field after mapBindings walks the root ScrollView. No
 * includes, variables or observed fields feed this binding, so the dirty mask only tracks whether
 * invalidateAll has run since the last executeBindings. The inflate and bind factories build
 * instances and require the root's tag to match this layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.base.widget.CenterButton;
import com.welritor.ysj.base.widget.CustomHorizontalScrollView;

public class FragmentOptionalMarketBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CustomHorizontalScrollView headerScrollView;
    @NonNull
    public final ImageView imageNull;
    @NonNull
    public final ImageView imgProgress;
    @NonNull
    public final LinearLayout llErrorRefresh;
    @NonNull
    public final RelativeLayout llProgressBar;
    @NonNull
    public final CenterButton marketRbtn5zf;
    @NonNull
    public final CenterButton marketRbtnHs;
    @NonNull
    public final CenterButton marketRbtnKp;
    @NonNull
    public final CenterButton marketRbtnLb;
    @NonNull
    public final CenterButton marketRbtnLtsz;
    @NonNull
    public final CenterButton marketRbtnSy;
    @NonNull
    public final CenterButton marketRbtnZd;
    @NonNull
    public final CenterButton marketRbtnZdj;
    @NonNull
    public final CenterButton marketRbtnZe;
    @NonNull
    public final CenterButton marketRbtnZf;
    @NonNull
    public final CenterButton marketRbtnZfl;
    @NonNull
    public final CenterButton marketRbtnZg;
    @NonNull
    public final CenterButton marketRbtnZs;
    @NonNull
    public final CenterButton marketRbtnZsz;
    @NonNull
    public final CenterButton marketRbtnZx;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final FrameLayout optionalStockindex;
    @NonNull
    public final ListView scrollList;
    @NonNull
    public final ImageView zxtj;
    private long mDirtyFlags;

    static {
        // No included layouts, so null goes to mapBindings in that argument.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.optional_stockindex, 1);
        // Slot 1 is the optional_stockindex frame, slot 2 the header scroll view, and slots 3 to
        // 17 the fifteen CenterButtons in the order zf, zx, zd, 5zf, kp, zg, zdj, zs, ze, hs, zfl,
        // lb, sy, zsz, ltsz.
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.header_scrollView, 2);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.market_rbtn_zf, 3);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.market_rbtn_zx, 4);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.market_rbtn_zd, 5);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.market_rbtn_5zf, 6);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.market_rbtn_kp, 7);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.market_rbtn_zg, 8);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.market_rbtn_zdj, 9);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.market_rbtn_zs, 10);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.market_rbtn_ze, 11);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.market_rbtn_hs, 12);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.market_rbtn_zfl, 13);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.market_rbtn_lb, 14);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.market_rbtn_sy, 15);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.market_rbtn_zsz, 16);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.market_rbtn_ltsz, 17);
        // Slots 18 to 24 hold the list, the zxtj image, ll_error_refresh, image_null,
        // no_data_text, ll_progress_bar and img_progress; these 24 plus the root in slot 0 give
        // the 25 passed to mapBindings.
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.scroll_list, 18);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.zxtj, 19);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.ll_error_refresh, 20);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.image_null, 21);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.no_data_text, 22);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.ll_progress_bar, 23);
        FragmentOptionalMarketBinding.sViewsWithIds.put(R.id.img_progress, 24);
    }

    public FragmentOptionalMarketBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 given to the base means no observed fields, matching onFieldChange, which returns
        // false for every input.
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll at the end of the constructor writes 1.
        this.mDirtyFlags = -1L;
        // Returns 25 slots with the root ScrollView at index 0; a slot with no view in the layout
        // comes back null, and the cast then stores null.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, FragmentOptionalMarketBinding.sIncludes, FragmentOptionalMarketBinding.sViewsWithIds);
        // Fields are assigned in name order, not slot order, so each index must be checked against
        // sViewsWithIds rather than against its neighbours.
        this.headerScrollView = (CustomHorizontalScrollView) bindings[2];
        this.imageNull = (ImageView) bindings[21];
        this.imgProgress = (ImageView) bindings[24];
        this.llErrorRefresh = (LinearLayout) bindings[20];
        this.llProgressBar = (RelativeLayout) bindings[23];
        this.marketRbtn5zf = (CenterButton) bindings[6];
        this.marketRbtnHs = (CenterButton) bindings[12];
        this.marketRbtnKp = (CenterButton) bindings[7];
        this.marketRbtnLb = (CenterButton) bindings[14];
        this.marketRbtnLtsz = (CenterButton) bindings[17];
        this.marketRbtnSy = (CenterButton) bindings[15];
        this.marketRbtnZd = (CenterButton) bindings[5];
        this.marketRbtnZdj = (CenterButton) bindings[9];
        this.marketRbtnZe = (CenterButton) bindings[11];
        // Example: market_rbtn_zf was put in slot 3, so marketRbtnZf reads bindings[3] even though
        // fields with higher slots were assigned before it.
        this.marketRbtnZf = (CenterButton) bindings[3];
        this.marketRbtnZfl = (CenterButton) bindings[13];
        this.marketRbtnZg = (CenterButton) bindings[8];
        this.marketRbtnZs = (CenterButton) bindings[10];
        this.marketRbtnZsz = (CenterButton) bindings[16];
        this.marketRbtnZx = (CenterButton) bindings[4];
        (this.mboundView0 = (ScrollView) bindings[0]).setTag((Object) null);
        // The root ScrollView's plain tag was cleared just above, so running bind() again on the
        // same root fails its tag check.
        this.noDataText = (TextView) bindings[22];
        this.optionalStockindex = (FrameLayout) bindings[1];
        this.scrollList = (ListView) bindings[18];
        this.zxtj = (ImageView) bindings[19];
        // The base class attaches this binding to the root view; after that invalidateAll marks
        // the first pass as pending.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this class sets; it stays set until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        // requestRebind is the base class hook that leads on to executeBindings; nothing here
        // writes a view.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock used by invalidateAll and executeBindings, so a concurrent
            // clear is seen whole.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, no change report can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the mask is the whole rebind: there are no binding expressions, so the views
            // keep whatever the layout and caller set.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentOptionalMarketBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOptionalMarketBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_optional_market under root, attaching only when
        // attachToRoot is true, and returns the binding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_optional_market, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOptionalMarketBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default component with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOptionalMarketBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with a null parent and no attach, so the caller must add the view; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.fragment_optional_market, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOptionalMarketBinding bind(@NonNull final View view) {
        // Uses the default component; the tag rules of the two-argument bind apply.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOptionalMarketBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null or foreign tag fails equals and throws a RuntimeException with that tag in the
        // message.
        if ("layout/fragment_optional_market_0".equals(view.getTag())) {
            return new FragmentOptionalMarketBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
