/*
 * Wraps one inflated tdmarket_one_detail_horizontal_small view tree and gives typed, final
 * references to its 54 id'd views and its root LinearLayout. The static inflate and bind factories
 * funnel into the constructor. The constructor looks up every view once through mapBindings, using
 * the id-to-slot table built in the static block, and casts each slot to its widget type,
 * including CandleStickChart, LineChart and CombinedChart. The layout declares no variables or
 * expressions. So the dirty-flag methods only track whether a rebind pass is pending, and the pass
 * itself writes nothing to the views.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.welritor.ysj.R;
import com.welritor.ysj.base.widget.CenterRadioButton;

/**
 * Callers read the public final view fields directly instead of calling findViewById. Each field
 * is filled once in the constructor and never reassigned.
 */
public class TdmarketOneDetailHorizontalSmallBinding extends ViewDataBinding {
    /**
     * A null table tells mapBindings that this layout embeds no included layouts, so no included
     * layout gets its own child binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array that mapBindings returns. Slot 0 is left
     * for the root view, so ids use slots 1 to 54.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Worked case: R.id.market_one_detail_kline maps to 38, so the constructor reads
        // bindings[38] and casts it to CandleStickChart. A view whose id is missing here gets no
        // slot.
        sViewsWithIds.put(R.id.market_one_detail_horizontal_title, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.title_number, 3);
        sViewsWithIds.put(R.id.market_one_detail_number, 4);
        sViewsWithIds.put(R.id.market_one_detail_up, 5);
        sViewsWithIds.put(R.id.market_one_detail_up2, 6);
        sViewsWithIds.put(R.id.market_one_detail_horizontal_title_center2, 7);
        sViewsWithIds.put(R.id.market_one_detail_kaipan, 8);
        sViewsWithIds.put(R.id.market_one_detail_zuigao, 9);
        sViewsWithIds.put(R.id.market_one_detail_zuidi, 10);
        sViewsWithIds.put(R.id.market_one_detail_horizontal_title_center, 11);
        sViewsWithIds.put(R.id.market_one_detail_huanshou, 12);
        sViewsWithIds.put(R.id.market_one_detail_zongliang, 13);
        sViewsWithIds.put(R.id.market_one_detail_zonge, 14);
        sViewsWithIds.put(R.id.market_one_detail_time, 15);
        sViewsWithIds.put(R.id.market_one_detail_close_iv, 16);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_lable_ll, 17);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_time_tv, 18);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_price_tv, 19);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_junjia_tv, 20);
        sViewsWithIds.put(R.id.detail_space, 21);
        sViewsWithIds.put(R.id.market_one_detail_kline_lable_ll, 22);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma5_title_tv, 23);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma5_tv, 24);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma10_title_tv, 25);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma10_tv, 26);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma20_title_tv, 27);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma20_tv, 28);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma60_title_tv, 29);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma60_tv, 30);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma120_title_tv, 31);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma120_tv, 32);
        sViewsWithIds.put(R.id.market_one_detail_timechart_ll, 33);
        sViewsWithIds.put(R.id.market_one_detail_timechart, 34);
        sViewsWithIds.put(R.id.market_one_detail_horizontail_time_start_tv, 35);
        sViewsWithIds.put(R.id.market_one_detail_horizontail_time_end_tv, 36);
        sViewsWithIds.put(R.id.market_one_detail_kline_ll, 37);
        sViewsWithIds.put(R.id.market_one_detail_kline, 38);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab1_tv, 39);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab2_tv, 40);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab3_tv, 41);
        sViewsWithIds.put(R.id.market_one_detail_volchart, 42);
        sViewsWithIds.put(R.id.detail_more_data3, 43);
        sViewsWithIds.put(R.id.detail_more2_radioGroup, 44);
        sViewsWithIds.put(R.id.detail_more2_radio0, 45);
        sViewsWithIds.put(R.id.detail_more2_radio1, 46);
        sViewsWithIds.put(R.id.horizontail_listview, 47);
        sViewsWithIds.put(R.id.market_one_detail3_frag_radio4, 48);
        sViewsWithIds.put(R.id.market_one_detail_horizontail_radioGroup, 49);
        sViewsWithIds.put(R.id.market_one_detail_horizontail0, 50);
        sViewsWithIds.put(R.id.market_one_detail_horizontail1, 51);
        sViewsWithIds.put(R.id.market_one_detail_horizontail2, 52);
        sViewsWithIds.put(R.id.market_one_detail_horizontail3, 53);
        // The highest slot is 54, so the array must hold 55 entries, which is the count passed to
        // mapBindings. Adding a view means adding an entry here, raising that count and adding a
        // field and its assignment.
        sViewsWithIds.put(R.id.market_one_detail_horizontail4, 54);
    }

    @NonNull
    public final RadioButton detailMore2Radio0;
    @NonNull
    public final RadioButton detailMore2Radio1;
    @NonNull
    public final RadioGroup detailMore2RadioGroup;
    @NonNull
    public final LinearLayout detailMoreData3;
    @NonNull
    public final TextView detailSpace;
    @NonNull
    public final ListView horizontailListview;
    @NonNull
    public final CheckBox marketOneDetail3FragRadio4;
    @NonNull
    public final ImageView marketOneDetailCloseIv;
    @NonNull
    public final TextView marketOneDetailFenshiJunjiaTv;
    @NonNull
    public final LinearLayout marketOneDetailFenshiLableLl;
    @NonNull
    public final TextView marketOneDetailFenshiPriceTv;
    @NonNull
    public final TextView marketOneDetailFenshiTimeTv;
    @NonNull
    public final CenterRadioButton marketOneDetailHorizontail0;
    @NonNull
    public final CenterRadioButton marketOneDetailHorizontail1;
    @NonNull
    public final CenterRadioButton marketOneDetailHorizontail2;
    @NonNull
    public final CenterRadioButton marketOneDetailHorizontail3;
    @NonNull
    public final CenterRadioButton marketOneDetailHorizontail4;
    @NonNull
    public final RadioGroup marketOneDetailHorizontailRadioGroup;
    @NonNull
    public final TextView marketOneDetailHorizontailTimeEndTv;
    @NonNull
    public final TextView marketOneDetailHorizontailTimeStartTv;
    @NonNull
    public final LinearLayout marketOneDetailHorizontalTitle;
    @NonNull
    public final LinearLayout marketOneDetailHorizontalTitleCenter;
    @NonNull
    public final LinearLayout marketOneDetailHorizontalTitleCenter2;
    @NonNull
    public final TextView marketOneDetailHuanshou;
    @NonNull
    public final TextView marketOneDetailKaipan;
    /**
     * Candlestick chart filled from bindings[38]. Its parent row, marketOneDetailKlineLl, comes
     * from slot 37.
     */
    @NonNull
    public final CandleStickChart marketOneDetailKline;
    @NonNull
    public final LinearLayout marketOneDetailKlineLableLl;
    @NonNull
    public final LinearLayout marketOneDetailKlineLl;
    @NonNull
    public final TextView marketOneDetailKlineMa10TitleTv;
    @NonNull
    public final TextView marketOneDetailKlineMa10Tv;
    @NonNull
    public final TextView marketOneDetailKlineMa120TitleTv;
    @NonNull
    public final TextView marketOneDetailKlineMa120Tv;
    @NonNull
    public final TextView marketOneDetailKlineMa20TitleTv;
    @NonNull
    public final TextView marketOneDetailKlineMa20Tv;
    @NonNull
    public final TextView marketOneDetailKlineMa5TitleTv;
    @NonNull
    public final TextView marketOneDetailKlineMa5Tv;
    @NonNull
    public final TextView marketOneDetailKlineMa60TitleTv;
    @NonNull
    public final TextView marketOneDetailKlineMa60Tv;
    @NonNull
    public final TextView marketOneDetailNumber;
    @NonNull
    public final TextView marketOneDetailTime;
    /**
     * Line chart from slot 34, held inside the LinearLayout in slot 33.
     */
    @NonNull
    public final LineChart marketOneDetailTimechart;
    @NonNull
    public final LinearLayout marketOneDetailTimechartLl;
    @NonNull
    public final TextView marketOneDetailUp;
    @NonNull
    public final TextView marketOneDetailUp2;
    /**
     * Combined chart from slot 42.
     */
    @NonNull
    public final CombinedChart marketOneDetailVolchart;
    @NonNull
    public final TextView marketOneDetailZhibiaoLab1Tv;
    @NonNull
    public final TextView marketOneDetailZhibiaoLab2Tv;
    @NonNull
    public final TextView marketOneDetailZhibiaoLab3Tv;
    @NonNull
    public final TextView marketOneDetailZonge;
    @NonNull
    public final TextView marketOneDetailZongliang;
    @NonNull
    public final TextView marketOneDetailZuidi;
    @NonNull
    public final TextView marketOneDetailZuigao;
    /**
     * The root LinearLayout from slot 0. It is private because it has no id entry in
     * sViewsWithIds, so it gets no public field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView titleNumber;
    @NonNull
    public final TextView titleText;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Works only on a root whose tag has already passed the check in bind, or that DataBindingUtil
     * inflated for this layout.
     */
    public TdmarketOneDetailHorizontalSmallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the number of observable fields this binding listens to. onFieldChange
        // therefore has no cases to dispatch.
        super(bindingComponent, root, 0);
        // Walks the tree under root once and returns an Object[55]. Each view whose id appears in
        // sViewsWithIds lands at its mapped slot, and the root lands at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds);
        // Each cast must match the widget type in the layout for that id. A mismatch throws
        // ClassCastException here, while the binding is being built.
        this.detailMore2Radio0 = (android.widget.RadioButton) bindings[45];
        this.detailMore2Radio1 = (android.widget.RadioButton) bindings[46];
        this.detailMore2RadioGroup = (android.widget.RadioGroup) bindings[44];
        this.detailMoreData3 = (android.widget.LinearLayout) bindings[43];
        this.detailSpace = (android.widget.TextView) bindings[21];
        this.horizontailListview = (android.widget.ListView) bindings[47];
        this.marketOneDetail3FragRadio4 = (android.widget.CheckBox) bindings[48];
        this.marketOneDetailCloseIv = (android.widget.ImageView) bindings[16];
        this.marketOneDetailFenshiJunjiaTv = (android.widget.TextView) bindings[20];
        this.marketOneDetailFenshiLableLl = (android.widget.LinearLayout) bindings[17];
        this.marketOneDetailFenshiPriceTv = (android.widget.TextView) bindings[19];
        this.marketOneDetailFenshiTimeTv = (android.widget.TextView) bindings[18];
        this.marketOneDetailHorizontail0 = (com.welritor.ysj.base.widget.CenterRadioButton) bindings[50];
        this.marketOneDetailHorizontail1 = (com.welritor.ysj.base.widget.CenterRadioButton) bindings[51];
        this.marketOneDetailHorizontail2 = (com.welritor.ysj.base.widget.CenterRadioButton) bindings[52];
        this.marketOneDetailHorizontail3 = (com.welritor.ysj.base.widget.CenterRadioButton) bindings[53];
        this.marketOneDetailHorizontail4 = (com.welritor.ysj.base.widget.CenterRadioButton) bindings[54];
        this.marketOneDetailHorizontailRadioGroup = (android.widget.RadioGroup) bindings[49];
        this.marketOneDetailHorizontailTimeEndTv = (android.widget.TextView) bindings[36];
        this.marketOneDetailHorizontailTimeStartTv = (android.widget.TextView) bindings[35];
        this.marketOneDetailHorizontalTitle = (android.widget.LinearLayout) bindings[1];
        this.marketOneDetailHorizontalTitleCenter = (android.widget.LinearLayout) bindings[11];
        this.marketOneDetailHorizontalTitleCenter2 = (android.widget.LinearLayout) bindings[7];
        this.marketOneDetailHuanshou = (android.widget.TextView) bindings[12];
        this.marketOneDetailKaipan = (android.widget.TextView) bindings[8];
        this.marketOneDetailKline = (com.github.mikephil.charting.charts.CandleStickChart) bindings[38];
        this.marketOneDetailKlineLableLl = (android.widget.LinearLayout) bindings[22];
        this.marketOneDetailKlineLl = (android.widget.LinearLayout) bindings[37];
        this.marketOneDetailKlineMa10TitleTv = (android.widget.TextView) bindings[25];
        this.marketOneDetailKlineMa10Tv = (android.widget.TextView) bindings[26];
        this.marketOneDetailKlineMa120TitleTv = (android.widget.TextView) bindings[31];
        this.marketOneDetailKlineMa120Tv = (android.widget.TextView) bindings[32];
        this.marketOneDetailKlineMa20TitleTv = (android.widget.TextView) bindings[27];
        this.marketOneDetailKlineMa20Tv = (android.widget.TextView) bindings[28];
        this.marketOneDetailKlineMa5TitleTv = (android.widget.TextView) bindings[23];
        this.marketOneDetailKlineMa5Tv = (android.widget.TextView) bindings[24];
        this.marketOneDetailKlineMa60TitleTv = (android.widget.TextView) bindings[29];
        this.marketOneDetailKlineMa60Tv = (android.widget.TextView) bindings[30];
        this.marketOneDetailNumber = (android.widget.TextView) bindings[4];
        this.marketOneDetailTime = (android.widget.TextView) bindings[15];
        this.marketOneDetailTimechart = (com.github.mikephil.charting.charts.LineChart) bindings[34];
        this.marketOneDetailTimechartLl = (android.widget.LinearLayout) bindings[33];
        this.marketOneDetailUp = (android.widget.TextView) bindings[5];
        this.marketOneDetailUp2 = (android.widget.TextView) bindings[6];
        this.marketOneDetailVolchart = (com.github.mikephil.charting.charts.CombinedChart) bindings[42];
        this.marketOneDetailZhibiaoLab1Tv = (android.widget.TextView) bindings[39];
        this.marketOneDetailZhibiaoLab2Tv = (android.widget.TextView) bindings[40];
        this.marketOneDetailZhibiaoLab3Tv = (android.widget.TextView) bindings[41];
        this.marketOneDetailZonge = (android.widget.TextView) bindings[14];
        this.marketOneDetailZongliang = (android.widget.TextView) bindings[13];
        this.marketOneDetailZuidi = (android.widget.TextView) bindings[10];
        this.marketOneDetailZuigao = (android.widget.TextView) bindings[9];
        // Slot 0 is the root itself, not a child found by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked. The tag has served its purpose once the views
        // are mapped.
        this.mboundView0.setTag(null);
        this.titleNumber = (android.widget.TextView) bindings[3];
        this.titleText = (android.widget.TextView) bindings[2];
        // Attaches this binding to the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass. mDirtyFlags already starts
        // at -1, so there is a pending binding even before this call.
        invalidateAll();
    }

    /**
     * Forces a full rebind the next time bindings are executed.
     */
    @Override
    public void invalidateAll() {
        // The lock pairs with the read-and-clear in executeBindings, so a flag set here is never
        // overwritten by a pass that is running at the same time.
        synchronized (this) {
                // This layout has one flag bit, so 0x1 covers everything. Any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. It only schedules a pass and does not run executeBindings inline.
        requestRebind();
    }

    /**
     * Returns true from construction until a rebind pass clears mDirtyFlags, and again after each
     * invalidateAll. There are no included child bindings to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables. Every variableId is reported as accepted, and the value is
     * not stored anywhere.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no observed fields, so the empty switch falls through and the method always
     * returns false, meaning no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs during a rebind pass. It snapshots mDirtyFlags and resets it to 0, which makes
     * hasPendingBindings return false afterwards. There are no expressions, so no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock, so an invalidateAll that arrives during
        // the pass sets the flag again rather than losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default binding component. Passing attachToRoot true adds the inflated tree to
     * root.
     */
    @NonNull
    public static TdmarketOneDetailHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds this binding. The result is cast back from
     * the general ViewDataBinding type.
     */
    @NonNull
    public static TdmarketOneDetailHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TdmarketOneDetailHorizontalSmallBinding)DataBindingUtil.<TdmarketOneDetailHorizontalSmallBinding>inflate(inflater, com.welritor.ysj.R.layout.tdmarket_one_detail_horizontal_small, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so layout params from a parent are not applied.
     */
    @NonNull
    public static TdmarketOneDetailHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, then goes through bind. That means the
     * root's tag is checked before the constructor runs.
     */
    @NonNull
    public static TdmarketOneDetailHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welritor.ysj.R.layout.tdmarket_one_detail_horizontal_small, null, false), bindingComponent);
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static TdmarketOneDetailHorizontalSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of this layout as inflated for data binding, which is the only
     * case where it carries the expected tag.
     */
    @NonNull
    public static TdmarketOneDetailHorizontalSmallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag also fails the check. For example, a root
        // tagged with a different layout's _0 string throws with that tag in the message.
        if (!"layout/tdmarket_one_detail_horizontal_small_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TdmarketOneDetailHorizontalSmallBinding(bindingComponent, view);
    }
}
