/*
 * Gives typed access to the views of the plate_industry_detail layout: two RelativeLayouts, a
 * custom horizontal scroll view, text views, eleven CenterButton fields, an ImageView and a
 * ListView. The static table pairs each view id with a slot number. The constructor has
 * mapBindings walk the inflated tree and fill a 26-slot array, then copies each slot into its
 * final field. No variables or observable fields are bound, so the dirty flag only records that a
 * rebind was requested, and executeBindings just clears it. Every static inflate and bind factory
 * ends in the constructor.
 */
package com.welritor.ysj.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.welritor.ysj.R;

public class PlateIndustryDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because there are no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the
        // root view, so the ids use slots 1 to 25, and the count of 26 passed in the constructor
        // must stay one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plate_industry_detail_heaader_RL, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.title_search, 4);
        sViewsWithIds.put(R.id.plate_industry_detailRL, 5);
        sViewsWithIds.put(R.id.plate_industry_detail_number, 6);
        sViewsWithIds.put(R.id.plate_industry_detail_up, 7);
        sViewsWithIds.put(R.id.plate_industry_detail_up2, 8);
        sViewsWithIds.put(R.id.plate_industry_detail_zuigao, 9);
        sViewsWithIds.put(R.id.plate_industry_detail_huanshou, 10);
        sViewsWithIds.put(R.id.plate_industry_detail_zuidi, 11);
        sViewsWithIds.put(R.id.plate_industry_detail_kaipan, 12);
        sViewsWithIds.put(R.id.header_scrollView, 13);
        sViewsWithIds.put(R.id.plate_industry_title_t1, 14);
        sViewsWithIds.put(R.id.plate_industry_title_t2, 15);
        sViewsWithIds.put(R.id.plate_industry_title_t3, 16);
        sViewsWithIds.put(R.id.plate_industry_title_t4, 17);
        sViewsWithIds.put(R.id.plate_industry_title_t5, 18);
        sViewsWithIds.put(R.id.plate_industry_title_t6, 19);
        sViewsWithIds.put(R.id.plate_industry_title_t7, 20);
        sViewsWithIds.put(R.id.plate_industry_title_t8, 21);
        sViewsWithIds.put(R.id.plate_industry_title_t9, 22);
        sViewsWithIds.put(R.id.plate_industry_title_t10, 23);
        sViewsWithIds.put(R.id.plate_industry_title_t11, 24);
        sViewsWithIds.put(R.id.plate_industry_detail_list, 25);
    }
    // views
    @android.support.annotation.NonNull
    public final com.welritor.ysj.base.widget.CustomHorizontalScrollView headerScrollView;
    /**
     * Root view of the layout, taken from slot 0 rather than from the id table.
     */
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout linearRoot;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout plateIndustryDetailHeaaderRL;
    @android.support.annotation.NonNull
    public final android.widget.TextView plateIndustryDetailHuanshou;
    @android.support.annotation.NonNull
    public final android.widget.TextView plateIndustryDetailKaipan;
    @android.support.annotation.NonNull
    public final android.widget.ListView plateIndustryDetailList;
    @android.support.annotation.NonNull
    public final android.widget.TextView plateIndustryDetailNumber;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout plateIndustryDetailRL;
    @android.support.annotation.NonNull
    public final android.widget.TextView plateIndustryDetailUp;
    @android.support.annotation.NonNull
    public final android.widget.TextView plateIndustryDetailUp2;
    @android.support.annotation.NonNull
    public final android.widget.TextView plateIndustryDetailZuidi;
    @android.support.annotation.NonNull
    public final android.widget.TextView plateIndustryDetailZuigao;
    @android.support.annotation.NonNull
    public final com.welritor.ysj.base.widget.CenterButton plateIndustryTitleT1;
    @android.support.annotation.NonNull
    public final com.welritor.ysj.base.widget.CenterButton plateIndustryTitleT10;
    @android.support.annotation.NonNull
    public final com.welritor.ysj.base.widget.CenterButton plateIndustryTitleT11;
    @android.support.annotation.NonNull
    public final com.welritor.ysj.base.widget.CenterButton plateIndustryTitleT2;
    @android.support.annotation.NonNull
    public final com.welritor.ysj.base.widget.CenterButton plateIndustryTitleT3;
    @android.support.annotation.NonNull
    public final com.welritor.ysj.base.widget.CenterButton plateIndustryTitleT4;
    @android.support.annotation.NonNull
    public final com.welritor.ysj.base.widget.CenterButton plateIndustryTitleT5;
    @android.support.annotation.NonNull
    public final com.welritor.ysj.base.widget.CenterButton plateIndustryTitleT6;
    @android.support.annotation.NonNull
    public final com.welritor.ysj.base.widget.CenterButton plateIndustryTitleT7;
    @android.support.annotation.NonNull
    public final com.welritor.ysj.base.widget.CenterButton plateIndustryTitleT8;
    @android.support.annotation.NonNull
    public final com.welritor.ysj.base.widget.CenterButton plateIndustryTitleT9;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleBack;
    @android.support.annotation.NonNull
    public final android.widget.ImageView titleSearch;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // Stand-alone constructor.
        public PlateIndustryDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
            // The 0 is the number of observable fields this binding watches, which matches
            // onFieldChange returning false.
            super(bindingComponent, root, 0);
        // Walks the view tree once and returns 26 slots: the root at 0 and each view whose id is
        // in sViewsWithIds at its mapped slot. For example, R.id.header_scrollView lands in slot
        // 13, which the next line reads. Any id not found under root leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.headerScrollView = (com.welritor.ysj.base.widget.CustomHorizontalScrollView) bindings[13];
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that bind() checked, so a second bind() on this same root view
        // fails the tag test and throws; the binding itself is attached by setRootTag below.
        this.linearRoot.setTag(null);
        this.plateIndustryDetailHeaaderRL = (android.widget.RelativeLayout) bindings[1];
        this.plateIndustryDetailHuanshou = (android.widget.TextView) bindings[10];
        this.plateIndustryDetailKaipan = (android.widget.TextView) bindings[12];
        this.plateIndustryDetailList = (android.widget.ListView) bindings[25];
        this.plateIndustryDetailNumber = (android.widget.TextView) bindings[6];
        this.plateIndustryDetailRL = (android.widget.RelativeLayout) bindings[5];
        this.plateIndustryDetailUp = (android.widget.TextView) bindings[7];
        this.plateIndustryDetailUp2 = (android.widget.TextView) bindings[8];
        this.plateIndustryDetailZuidi = (android.widget.TextView) bindings[11];
        this.plateIndustryDetailZuigao = (android.widget.TextView) bindings[9];
        this.plateIndustryTitleT1 = (com.welritor.ysj.base.widget.CenterButton) bindings[14];
        this.plateIndustryTitleT10 = (com.welritor.ysj.base.widget.CenterButton) bindings[23];
        this.plateIndustryTitleT11 = (com.welritor.ysj.base.widget.CenterButton) bindings[24];
        this.plateIndustryTitleT2 = (com.welritor.ysj.base.widget.CenterButton) bindings[15];
        this.plateIndustryTitleT3 = (com.welritor.ysj.base.widget.CenterButton) bindings[16];
        this.plateIndustryTitleT4 = (com.welritor.ysj.base.widget.CenterButton) bindings[17];
        this.plateIndustryTitleT5 = (com.welritor.ysj.base.widget.CenterButton) bindings[18];
        this.plateIndustryTitleT6 = (com.welritor.ysj.base.widget.CenterButton) bindings[19];
        this.plateIndustryTitleT7 = (com.welritor.ysj.base.widget.CenterButton) bindings[20];
        this.plateIndustryTitleT8 = (com.welritor.ysj.base.widget.CenterButton) bindings[21];
        this.plateIndustryTitleT9 = (com.welritor.ysj.base.widget.CenterButton) bindings[22];
        this.titleBack = (android.widget.TextView) bindings[2];
        this.titleSearch = (android.widget.ImageView) bindings[4];
        this.titleText = (android.widget.TextView) bindings[3];
        // Stores this binding on the root view so DataBindingUtil.getBinding can later find it
        // from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass; hasPendingBindings
        // reports true until that pass runs.
        invalidateAll();
    }
    /**
     * Sets the flag to 0x1 under the lock, replacing the all-ones start value; both are nonzero,
     * so the pending state is the same. requestRebind is called outside the lock and schedules
     * executeBindings rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings next zeroes the flag. The lock keeps this
     * 64-bit read consistent with writes made on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, since this class holds no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so changes reported here never mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flag in one locked step, so an invalidateAll that comes later sets it
     * again. With no expressions to evaluate, the copied dirtyFlags is read no further and no view
     * is changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component registered with DataBindingUtil, which is null if none was set.
     */
    @android.support.annotation.NonNull
    public static PlateIndustryDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes root and attachToRoot through to inflation, so the layout params from root apply.
     * When attachToRoot is true, the inflated view is added to root before the binding is built
     * from it.
     */
    @android.support.annotation.NonNull
    public static PlateIndustryDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PlateIndustryDetailBinding)android.databinding.DataBindingUtil.<PlateIndustryDetailBinding>inflate(inflater, com.welritor.ysj.R.layout.plate_industry_detail, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PlateIndustryDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout params from a container, and then
     * runs the tag check in bind.
     */
    @android.support.annotation.NonNull
    public static PlateIndustryDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welritor.ysj.R.layout.plate_industry_detail, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PlateIndustryDetailBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view inflated from this layout that still carries its layout tag passes. Any other
     * tag, including null, throws a RuntimeException that names the tag it saw.
     */
    @android.support.annotation.NonNull
    public static PlateIndustryDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/plate_industry_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlateIndustryDetailBinding(bindingComponent, view);
    }
}
