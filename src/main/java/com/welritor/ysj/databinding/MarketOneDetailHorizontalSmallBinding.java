/*
 * Binds the market_one_detail_horizontal_small layout to typed view references and carries no data
 * variables. A static table gives each view id a slot number. The constructor has the data binding
 * library walk the inflated tree into a 60-entry array by those slots, with the root in slot 0,
 * and casts each entry into a public final field. The static bind and inflate methods are the
 * entry points: each one ends either in bind's tag check or in DataBindingUtil.inflate, which
 * looks the binding up by layout id. The dirty-flag methods follow the library's rebind protocol,
 * but executeBindings has nothing to push into the views and only clears the flag.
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
 * Holds one final reference per mapped view, and every one of them is assigned in the constructor
 * from the array that mapBindings returns.
 */
public class MarketOneDetailHorizontalSmallBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings gets no included-layout table and maps only the ids in sViewsWithIds
     * plus the tagged root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view resource id, valued by slot index into the array mapBindings returns; it is
     * filled once in the static block, before any constructor can run.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    public final LineChart marketOneDetail5daychart;
    @NonNull
    public final TextView marketOneDetail5daychart1dayTv;
    @NonNull
    public final TextView marketOneDetail5daychart2dayTv;
    @NonNull
    public final TextView marketOneDetail5daychart3dayTv;
    @NonNull
    public final TextView marketOneDetail5daychart4dayTv;
    @NonNull
    public final TextView marketOneDetail5daychart5dayTv;
    @NonNull
    public final LinearLayout marketOneDetail5daychartLl;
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
    /**
     * Five CenterRadioButtons from slots 55 to 59, cast to the project's own widget type; the
     * RadioGroup in slot 54 is held separately as marketOneDetailHorizontailRadioGroup.
     */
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
    public final LinearLayout marketOneDetailHorizontalTitle;
    @NonNull
    public final LinearLayout marketOneDetailHorizontalTitleCenter;
    @NonNull
    public final LinearLayout marketOneDetailHorizontalTitleCenter2;
    @NonNull
    public final TextView marketOneDetailHuanshou;
    @NonNull
    public final TextView marketOneDetailKaipan;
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
     * One of two LineChart fields: this one comes from slot 34 and marketOneDetail5daychart from
     * slot 36, while the CombinedChart marketOneDetailVolchart comes from slot 47.
     */
    @NonNull
    public final LineChart marketOneDetailTimechart;
    @NonNull
    public final LinearLayout marketOneDetailTimechartLl;
    @NonNull
    public final TextView marketOneDetailUp;
    @NonNull
    public final TextView marketOneDetailUp2;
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
     * The root LinearLayout from slot 0; it is kept private, and callers reach the same view
     * through the base class's getRoot(), since the constructor hands that view to super.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nonzero means a rebind is owed. After construction only the values 1 and 0 are written, and
     * every method except the constructor reads and writes it under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView titleNumber;
    @NonNull
    public final TextView titleText;
    
    static {
        // Slots 1 to 59 are assigned here. Slot 0 is left for the root, which mapBindings finds by
        // its layout tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        // Each number here must match the index the constructor casts for that view's field. For
        // example, title_text is slot 2 and titleText reads mapBindings[2], so renumbering only
        // one side would hand the field a different view or throw ClassCastException.
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_horizontal_title, 1);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.title_text, 2);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.title_number, 3);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_number, 4);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_up, 5);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_up2, 6);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_horizontal_title_center2, 7);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_kaipan, 8);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_zuigao, 9);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_zuidi, 10);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_horizontal_title_center, 11);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_huanshou, 12);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_zongliang, 13);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_zonge, 14);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_time, 15);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_close_iv, 16);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_fenshi_lable_ll, 17);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_fenshi_time_tv, 18);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_fenshi_price_tv, 19);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_fenshi_junjia_tv, 20);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.detail_space, 21);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_kline_lable_ll, 22);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma5_title_tv, 23);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma5_tv, 24);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma10_title_tv, 25);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma10_tv, 26);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma20_title_tv, 27);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma20_tv, 28);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma60_title_tv, 29);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma60_tv, 30);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma120_title_tv, 31);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma120_tv, 32);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_timechart_ll, 33);
        // Slot 34 feeds the LineChart cast for marketOneDetailTimechart, and slot 33 is its
        // LinearLayout field; a view of another type under either id would make the constructor's
        // cast throw.
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_timechart, 34);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_5daychart_ll, 35);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_5daychart, 36);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_5daychart_1day_tv, 37);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_5daychart_2day_tv, 38);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_5daychart_3day_tv, 39);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_5daychart_4day_tv, 40);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_5daychart_5day_tv, 41);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ll, 42);
        // Slot 43 feeds the CandleStickChart cast, so the view carrying this id must be that chart
        // type or the constructor throws ClassCastException.
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_kline, 43);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab1_tv, 44);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab2_tv, 45);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab3_tv, 46);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_volchart, 47);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.detail_more_data3, 48);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.detail_more2_radioGroup, 49);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.detail_more2_radio0, 50);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.detail_more2_radio1, 51);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.horizontail_listview, 52);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail3_frag_radio4, 53);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_horizontail_radioGroup, 54);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_horizontail0, 55);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_horizontail1, 56);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_horizontail2, 57);
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_horizontail3, 58);
        // 59 is the highest slot, which is why the constructor asks mapBindings for 60 entries
        // (slots 0 through 59).
        MarketOneDetailHorizontalSmallBinding.sViewsWithIds.put(R.id.market_one_detail_horizontail4, 59);
    }
    
    /**
     * Passes 0 to the base constructor as the count of observed local fields, which is why
     * onFieldChange has nothing to react to. The -1 dirty value is replaced by invalidateAll at
     * the very end, after every field is assigned, so the rebind it requests never runs against an
     * unassigned field.
     */
    public MarketOneDetailHorizontalSmallBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Returns an Object[60] in which index i holds the view mapped to slot i, or null when no
        // view in the inflated tree carries that slot's id.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 60, MarketOneDetailHorizontalSmallBinding.sIncludes, MarketOneDetailHorizontalSmallBinding.sViewsWithIds);
        this.detailMore2Radio0 = (RadioButton)mapBindings[50];
        this.detailMore2Radio1 = (RadioButton)mapBindings[51];
        this.detailMore2RadioGroup = (RadioGroup)mapBindings[49];
        this.detailMoreData3 = (LinearLayout)mapBindings[48];
        this.detailSpace = (TextView)mapBindings[21];
        this.horizontailListview = (ListView)mapBindings[52];
        this.marketOneDetail3FragRadio4 = (CheckBox)mapBindings[53];
        this.marketOneDetail5daychart = (LineChart)mapBindings[36];
        this.marketOneDetail5daychart1dayTv = (TextView)mapBindings[37];
        this.marketOneDetail5daychart2dayTv = (TextView)mapBindings[38];
        this.marketOneDetail5daychart3dayTv = (TextView)mapBindings[39];
        this.marketOneDetail5daychart4dayTv = (TextView)mapBindings[40];
        this.marketOneDetail5daychart5dayTv = (TextView)mapBindings[41];
        this.marketOneDetail5daychartLl = (LinearLayout)mapBindings[35];
        this.marketOneDetailCloseIv = (ImageView)mapBindings[16];
        this.marketOneDetailFenshiJunjiaTv = (TextView)mapBindings[20];
        this.marketOneDetailFenshiLableLl = (LinearLayout)mapBindings[17];
        this.marketOneDetailFenshiPriceTv = (TextView)mapBindings[19];
        this.marketOneDetailFenshiTimeTv = (TextView)mapBindings[18];
        this.marketOneDetailHorizontail0 = (CenterRadioButton)mapBindings[55];
        this.marketOneDetailHorizontail1 = (CenterRadioButton)mapBindings[56];
        this.marketOneDetailHorizontail2 = (CenterRadioButton)mapBindings[57];
        this.marketOneDetailHorizontail3 = (CenterRadioButton)mapBindings[58];
        this.marketOneDetailHorizontail4 = (CenterRadioButton)mapBindings[59];
        this.marketOneDetailHorizontailRadioGroup = (RadioGroup)mapBindings[54];
        this.marketOneDetailHorizontalTitle = (LinearLayout)mapBindings[1];
        this.marketOneDetailHorizontalTitleCenter = (LinearLayout)mapBindings[11];
        this.marketOneDetailHorizontalTitleCenter2 = (LinearLayout)mapBindings[7];
        this.marketOneDetailHuanshou = (TextView)mapBindings[12];
        this.marketOneDetailKaipan = (TextView)mapBindings[8];
        this.marketOneDetailKline = (CandleStickChart)mapBindings[43];
        this.marketOneDetailKlineLableLl = (LinearLayout)mapBindings[22];
        this.marketOneDetailKlineLl = (LinearLayout)mapBindings[42];
        this.marketOneDetailKlineMa10TitleTv = (TextView)mapBindings[25];
        this.marketOneDetailKlineMa10Tv = (TextView)mapBindings[26];
        this.marketOneDetailKlineMa120TitleTv = (TextView)mapBindings[31];
        this.marketOneDetailKlineMa120Tv = (TextView)mapBindings[32];
        this.marketOneDetailKlineMa20TitleTv = (TextView)mapBindings[27];
        this.marketOneDetailKlineMa20Tv = (TextView)mapBindings[28];
        this.marketOneDetailKlineMa5TitleTv = (TextView)mapBindings[23];
        this.marketOneDetailKlineMa5Tv = (TextView)mapBindings[24];
        this.marketOneDetailKlineMa60TitleTv = (TextView)mapBindings[29];
        this.marketOneDetailKlineMa60Tv = (TextView)mapBindings[30];
        this.marketOneDetailNumber = (TextView)mapBindings[4];
        this.marketOneDetailTime = (TextView)mapBindings[15];
        this.marketOneDetailTimechart = (LineChart)mapBindings[34];
        this.marketOneDetailTimechartLl = (LinearLayout)mapBindings[33];
        this.marketOneDetailUp = (TextView)mapBindings[5];
        this.marketOneDetailUp2 = (TextView)mapBindings[6];
        this.marketOneDetailVolchart = (CombinedChart)mapBindings[47];
        this.marketOneDetailZhibiaoLab1Tv = (TextView)mapBindings[44];
        this.marketOneDetailZhibiaoLab2Tv = (TextView)mapBindings[45];
        this.marketOneDetailZhibiaoLab3Tv = (TextView)mapBindings[46];
        this.marketOneDetailZonge = (TextView)mapBindings[14];
        this.marketOneDetailZongliang = (TextView)mapBindings[13];
        this.marketOneDetailZuidi = (TextView)mapBindings[10];
        this.marketOneDetailZuigao = (TextView)mapBindings[9];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Clearing the plain tag after mapping means a later call to this class's bind() on the
        // same root sees null, fails the layout-tag check and throws instead of building a second
        // binding.
        this.mboundView0.setTag(null);
        this.titleNumber = (TextView)mapBindings[3];
        this.titleText = (TextView)mapBindings[2];
        // Stores this binding on the root under the library's own tag key, which
        // DataBindingUtil.getBinding uses to find it later; this is separate from the plain tag
        // cleared above.
        this.setRootTag(view);
        // Marks the binding dirty and schedules executeBindings, which here only resets
        // mDirtyFlags to 0.
        this.invalidateAll();
    }
    
    @NonNull
    public static MarketOneDetailHorizontalSmallBinding bind(@NonNull final View view) {
        // Uses the process-wide default DataBindingComponent, which is null unless one was set,
        // and passes it through unchanged.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MarketOneDetailHorizontalSmallBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Accepts only a root whose plain tag equals this layout's marker string. A view from
        // another layout, or one already bound (its tag cleared to null), falls through to the
        // RuntimeException, which includes the tag it found.
        if ("layout/market_one_detail_horizontal_small_0".equals(view.getTag())) {
            return new MarketOneDetailHorizontalSmallBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static MarketOneDetailHorizontalSmallBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MarketOneDetailHorizontalSmallBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so LayoutInflater generates no LayoutParams from the root's XML
        // attributes and the caller must supply them when adding the view. The fresh view still
        // carries its layout tag, so bind() accepts it.
        return bind(layoutInflater.inflate(R.layout.market_one_detail_horizontal_small, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static MarketOneDetailHorizontalSmallBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MarketOneDetailHorizontalSmallBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // Delegates to DataBindingUtil.inflate, which resolves the binding class from the layout
        // id; the cast depends on that lookup yielding this type.
        return (MarketOneDetailHorizontalSmallBinding)DataBindingUtil.inflate(layoutInflater, R.layout.market_one_detail_horizontal_small, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    @Override
    public void invalidateAll() {
        // Sets the flag while holding the lock, and requestRebind is called only after the lock is
        // released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flag, and true again
        // after each invalidateAll.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected void executeBindings() {
        // Copies the flags and then zeroes them while holding the lock. The copy is never read
        // afterwards, because this class has no variables or expressions to apply to the views.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false: the constructor registers zero observed fields, so no change can turn into
        // a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id and stores nothing, because the class declares no variable
        // fields to assign.
        return true;
    }
}
