/*
 * Binds the views of the market_one_detail layout to typed final fields, so callers can reach them
 * without findViewById. A static table maps 90 view ids to slots 1 through 90. The constructor
 * hands that table to mapBindings, which walks the inflated tree once and returns a 91-slot array
 * whose slot 0 is the root, and each field is cast from its slot. The class declares no variables
 * and observes no fields, so the dirty-flag methods only set, report and clear a flag without
 * touching any view. Instances come from the static inflate and bind factories, and bind refuses
 * any root whose tag is not the layout tag.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.welritor.ysj.R;
import com.welritor.ysj.base.widget.AutoTextView;
import com.welritor.ysj.base.widget.CenterButton;
import com.welritor.ysj.base.widget.CenterRadioButton;
import com.welritor.ysj.base.widget.MyScrollView;
import com.welritor.ysj.base.widget.PagerSlidingTabStrip;

public class MarketOneDetailBinding extends ViewDataBinding {
    /**
     * Null because no included sub-layouts are listed. mapBindings receives it as its includes
     * argument, so no slots are reserved for nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slots in the array that mapBindings fills. A view
     * whose id is absent here gets no slot and no field. Slot 0 is never put here because it
     * belongs to the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers run from 1 to 90 without gaps, in the order of these calls. The constructor
        // reads the same numbers, so changing a value here without changing the matching cast puts
        // the wrong view into a field or throws ClassCastException.
        sViewsWithIds.put(R.id.market_one_detail_tou, 1);
        sViewsWithIds.put(R.id.market_one_detail_title_rl, 2);
        sViewsWithIds.put(R.id.title_back, 3);
        sViewsWithIds.put(R.id.title_search, 4);
        sViewsWithIds.put(R.id.market_one_detail1_title, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.title_number, 7);
        sViewsWithIds.put(R.id.market_one_detail_sv, 8);
        sViewsWithIds.put(R.id.detail_number, 9);
        sViewsWithIds.put(R.id.detail_kaipan, 10);
        sViewsWithIds.put(R.id.detail_zuigao, 11);
        sViewsWithIds.put(R.id.detail_zuidi, 12);
        sViewsWithIds.put(R.id.detail_up, 13);
        sViewsWithIds.put(R.id.detail_up2, 14);
        sViewsWithIds.put(R.id.detail_huanshou, 15);
        sViewsWithIds.put(R.id.detail_zongliang, 16);
        sViewsWithIds.put(R.id.detail_zonge, 17);
        sViewsWithIds.put(R.id.detail_show_more_data, 18);
        sViewsWithIds.put(R.id.xiala, 19);
        sViewsWithIds.put(R.id.market_one_detail1_radioGroup, 20);
        sViewsWithIds.put(R.id.market_one_detail1_frag_radio0, 21);
        sViewsWithIds.put(R.id.market_one_detail1_frag_radio1, 22);
        sViewsWithIds.put(R.id.market_one_detail1_frag_radio2, 23);
        sViewsWithIds.put(R.id.market_one_detail1_frag_radio3, 24);
        sViewsWithIds.put(R.id.market_one_detail1_frag_radio4, 25);
        sViewsWithIds.put(R.id.just_line2, 26);
        sViewsWithIds.put(R.id.market_one_detail_to_horizontal, 27);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_lable_ll, 28);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_time_tv, 29);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_price_tv, 30);
        sViewsWithIds.put(R.id.market_one_detail_fenshi_junjia_tv, 31);
        sViewsWithIds.put(R.id.detail_space, 32);
        sViewsWithIds.put(R.id.market_one_detail_kline_lable_ll, 33);
        sViewsWithIds.put(R.id.market_one_detail_ma_set_tv, 34);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma5_title_tv, 35);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma5_tv, 36);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma10_title_tv, 37);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma10_tv, 38);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma20_title_tv, 39);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma20_tv, 40);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma60_title_tv, 41);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma60_tv, 42);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma120_title_tv, 43);
        sViewsWithIds.put(R.id.market_one_detail_kline_ma120_tv, 44);
        // Slots 45 to 48 pair each chart container with its chart. The constructor casts 45 and 47
        // to LinearLayout and 46 and 48 to LineChart.
        sViewsWithIds.put(R.id.market_one_detail_timechart_ll, 45);
        sViewsWithIds.put(R.id.market_one_detail_timechart, 46);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_ll, 47);
        sViewsWithIds.put(R.id.market_one_detail_5daychart, 48);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_1day_tv, 49);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_2day_tv, 50);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_3day_tv, 51);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_4day_tv, 52);
        sViewsWithIds.put(R.id.market_one_detail_5daychart_5day_tv, 53);
        sViewsWithIds.put(R.id.market_one_detail_kline_ll, 54);
        sViewsWithIds.put(R.id.market_one_detail_kline, 55);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_set_tv, 56);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab1_tv, 57);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab2_tv, 58);
        sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab3_tv, 59);
        sViewsWithIds.put(R.id.market_one_detail_volchart, 60);
        // Example of a non-sequential pairing: detail_more_data2 is put at slot 70, after
        // detail_more_data21 to detail_more_data24 at 66 to 69. The constructor reads
        // detailMoreData2 from bindings[70] to match.
        sViewsWithIds.put(R.id.detail_more_data, 61);
        sViewsWithIds.put(R.id.detail_more_data11, 62);
        sViewsWithIds.put(R.id.detail_more_data12, 63);
        sViewsWithIds.put(R.id.detail_more_data13, 64);
        sViewsWithIds.put(R.id.detail_more_data14, 65);
        sViewsWithIds.put(R.id.detail_more_data21, 66);
        sViewsWithIds.put(R.id.detail_more_data22, 67);
        sViewsWithIds.put(R.id.detail_more_data23, 68);
        sViewsWithIds.put(R.id.detail_more_data24, 69);
        sViewsWithIds.put(R.id.detail_more_data2, 70);
        sViewsWithIds.put(R.id.detail_more_radioGroup, 71);
        sViewsWithIds.put(R.id.detail_more_radio0, 72);
        sViewsWithIds.put(R.id.detail_more_radio1, 73);
        sViewsWithIds.put(R.id.detail_more_viewpager, 74);
        sViewsWithIds.put(R.id.market_one_detail_head1_tabs, 75);
        sViewsWithIds.put(R.id.market_one_detail_head1_viewpager, 76);
        sViewsWithIds.put(R.id.market_one_detail2_radioGroup, 77);
        sViewsWithIds.put(R.id.market_one_detail2_frag_radio0, 78);
        sViewsWithIds.put(R.id.market_one_detail2_frag_radio1, 79);
        sViewsWithIds.put(R.id.market_one_detail2_frag_radio2, 80);
        sViewsWithIds.put(R.id.market_one_detail2_fl0_fl, 81);
        sViewsWithIds.put(R.id.market_one_detail3_radioGroup, 82);
        // Slots 83 to 89 alternate in the constructor. Odd slots 83, 85, 87 and 89 are cast to
        // CenterRadioButton, and even slots 84, 86 and 88 to LinearLayout.
        sViewsWithIds.put(R.id.bottom_clinc, 83);
        sViewsWithIds.put(R.id.bottom_null01, 84);
        sViewsWithIds.put(R.id.bottom_charge, 85);
        sViewsWithIds.put(R.id.bottom_null02, 86);
        sViewsWithIds.put(R.id.bottom_alarm, 87);
        sViewsWithIds.put(R.id.bottom_null03, 88);
        sViewsWithIds.put(R.id.bottom_share, 89);
        // The highest slot is 90, which is why the constructor asks mapBindings for 91 entries.
        // Adding an id at slot 91 requires raising that count as well.
        sViewsWithIds.put(R.id.market_one_detail3_frag_radio4, 90);
    }
    // views
    @NonNull
    public final CenterRadioButton bottomAlarm;
    @NonNull
    public final CenterRadioButton bottomCharge;
    @NonNull
    public final CenterRadioButton bottomClinc;
    @NonNull
    public final LinearLayout bottomNull01;
    @NonNull
    public final LinearLayout bottomNull02;
    @NonNull
    public final LinearLayout bottomNull03;
    @NonNull
    public final CenterRadioButton bottomShare;
    @NonNull
    public final AutoTextView detailHuanshou;
    @NonNull
    public final AutoTextView detailKaipan;
    @NonNull
    public final LinearLayout detailMoreData;
    @NonNull
    public final TextView detailMoreData11;
    @NonNull
    public final TextView detailMoreData12;
    @NonNull
    public final TextView detailMoreData13;
    @NonNull
    public final TextView detailMoreData14;
    @NonNull
    public final LinearLayout detailMoreData2;
    @NonNull
    public final TextView detailMoreData21;
    @NonNull
    public final TextView detailMoreData22;
    @NonNull
    public final TextView detailMoreData23;
    @NonNull
    public final TextView detailMoreData24;
    @NonNull
    public final RadioButton detailMoreRadio0;
    @NonNull
    public final RadioButton detailMoreRadio1;
    @NonNull
    public final RadioGroup detailMoreRadioGroup;
    /**
     * Cast from slot 74 as a FrameLayout, so only FrameLayout methods are reachable through this
     * field.
     */
    @NonNull
    public final FrameLayout detailMoreViewpager;
    @NonNull
    public final AutoTextView detailNumber;
    @NonNull
    public final LinearLayout detailShowMoreData;
    @NonNull
    public final TextView detailSpace;
    @NonNull
    public final AutoTextView detailUp;
    @NonNull
    public final AutoTextView detailUp2;
    @NonNull
    public final AutoTextView detailZonge;
    @NonNull
    public final AutoTextView detailZongliang;
    @NonNull
    public final AutoTextView detailZuidi;
    @NonNull
    public final AutoTextView detailZuigao;
    @NonNull
    public final TextView justLine2;
    @NonNull
    public final RadioButton marketOneDetail1FragRadio0;
    @NonNull
    public final RadioButton marketOneDetail1FragRadio1;
    @NonNull
    public final RadioButton marketOneDetail1FragRadio2;
    @NonNull
    public final RadioButton marketOneDetail1FragRadio3;
    @NonNull
    public final RadioButton marketOneDetail1FragRadio4;
    @NonNull
    public final RadioGroup marketOneDetail1RadioGroup;
    @NonNull
    public final LinearLayout marketOneDetail1Title;
    @NonNull
    public final FrameLayout marketOneDetail2Fl0Fl;
    @NonNull
    public final CenterRadioButton marketOneDetail2FragRadio0;
    @NonNull
    public final CenterRadioButton marketOneDetail2FragRadio1;
    @NonNull
    public final CenterRadioButton marketOneDetail2FragRadio2;
    @NonNull
    public final RadioGroup marketOneDetail2RadioGroup;
    /**
     * Typed as CheckBox and read from slot 90, the last entry of the table.
     */
    @NonNull
    public final CheckBox marketOneDetail3FragRadio4;
    @NonNull
    public final RadioGroup marketOneDetail3RadioGroup;
    /**
     * LineChart from the MPAndroidChart library, read from slot 48. The other line chart,
     * marketOneDetailTimechart, comes from slot 46.
     */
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
    public final TextView marketOneDetailFenshiJunjiaTv;
    @NonNull
    public final LinearLayout marketOneDetailFenshiLableLl;
    @NonNull
    public final TextView marketOneDetailFenshiPriceTv;
    @NonNull
    public final TextView marketOneDetailFenshiTimeTv;
    /**
     * Read from slot 75, next to the ViewPager in slot 76. The two fields only give access to the
     * views; this class makes no link between them.
     */
    @NonNull
    public final PagerSlidingTabStrip marketOneDetailHead1Tabs;
    @NonNull
    public final ViewPager marketOneDetailHead1Viewpager;
    /**
     * CandleStickChart from slot 55. The CombinedChart field further down comes from slot 60, and
     * both are MPAndroidChart views.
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
    public final CenterButton marketOneDetailMaSetTv;
    @NonNull
    public final MyScrollView marketOneDetailSv;
    @NonNull
    public final LineChart marketOneDetailTimechart;
    @NonNull
    public final LinearLayout marketOneDetailTimechartLl;
    @NonNull
    public final RelativeLayout marketOneDetailTitleRl;
    @NonNull
    public final LinearLayout marketOneDetailToHorizontal;
    @NonNull
    public final LinearLayout marketOneDetailTou;
    @NonNull
    public final CombinedChart marketOneDetailVolchart;
    @NonNull
    public final TextView marketOneDetailZhibiaoLab1Tv;
    @NonNull
    public final TextView marketOneDetailZhibiaoLab2Tv;
    @NonNull
    public final TextView marketOneDetailZhibiaoLab3Tv;
    @NonNull
    public final CenterButton marketOneDetailZhibiaoSetTv;
    /**
     * The root RelativeLayout from slot 0. It is private; callers reach the same view through the
     * base class getRoot.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView titleBack;
    @NonNull
    public final TextView titleNumber;
    @NonNull
    public final ImageView titleSearch;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView xiala;

    /**
     * Expects a root inflated from market_one_detail; the static bind method checks its tag before
     * calling here. The work runs in a fixed order: map the tree, cast the fields, clear the root
     * tag, store the binding on the root, then mark everything dirty.
     */
    public MarketOneDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Walks the view tree under root once, placing the root at slot 0 and each view whose id
        // is in sViewsWithIds at its slot, in a 91-entry array. Because sIncludes is null, no
        // nested binding is created during the walk.
        final Object[] bindings = mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds);
        // Every cast below must agree with the view class used in the layout for that id. A
        // mismatch throws ClassCastException here, during construction, rather than later at first
        // use.
        this.bottomAlarm = (CenterRadioButton) bindings[87];
        this.bottomCharge = (CenterRadioButton) bindings[85];
        this.bottomClinc = (CenterRadioButton) bindings[83];
        this.bottomNull01 = (LinearLayout) bindings[84];
        this.bottomNull02 = (LinearLayout) bindings[86];
        this.bottomNull03 = (LinearLayout) bindings[88];
        this.bottomShare = (CenterRadioButton) bindings[89];
        this.detailHuanshou = (AutoTextView) bindings[15];
        this.detailKaipan = (AutoTextView) bindings[10];
        this.detailMoreData = (LinearLayout) bindings[61];
        this.detailMoreData11 = (TextView) bindings[62];
        this.detailMoreData12 = (TextView) bindings[63];
        this.detailMoreData13 = (TextView) bindings[64];
        this.detailMoreData14 = (TextView) bindings[65];
        this.detailMoreData2 = (LinearLayout) bindings[70];
        this.detailMoreData21 = (TextView) bindings[66];
        this.detailMoreData22 = (TextView) bindings[67];
        this.detailMoreData23 = (TextView) bindings[68];
        this.detailMoreData24 = (TextView) bindings[69];
        this.detailMoreRadio0 = (RadioButton) bindings[72];
        this.detailMoreRadio1 = (RadioButton) bindings[73];
        this.detailMoreRadioGroup = (RadioGroup) bindings[71];
        this.detailMoreViewpager = (FrameLayout) bindings[74];
        this.detailNumber = (AutoTextView) bindings[9];
        this.detailShowMoreData = (LinearLayout) bindings[18];
        this.detailSpace = (TextView) bindings[32];
        this.detailUp = (AutoTextView) bindings[13];
        this.detailUp2 = (AutoTextView) bindings[14];
        this.detailZonge = (AutoTextView) bindings[17];
        this.detailZongliang = (AutoTextView) bindings[16];
        this.detailZuidi = (AutoTextView) bindings[12];
        this.detailZuigao = (AutoTextView) bindings[11];
        this.justLine2 = (TextView) bindings[26];
        this.marketOneDetail1FragRadio0 = (RadioButton) bindings[21];
        this.marketOneDetail1FragRadio1 = (RadioButton) bindings[22];
        this.marketOneDetail1FragRadio2 = (RadioButton) bindings[23];
        this.marketOneDetail1FragRadio3 = (RadioButton) bindings[24];
        this.marketOneDetail1FragRadio4 = (RadioButton) bindings[25];
        this.marketOneDetail1RadioGroup = (RadioGroup) bindings[20];
        this.marketOneDetail1Title = (LinearLayout) bindings[5];
        this.marketOneDetail2Fl0Fl = (FrameLayout) bindings[81];
        // Slots 78 to 80 are cast to CenterRadioButton, while the buttons of the first radio group
        // at slots 21 to 25 are cast to plain RadioButton.
        this.marketOneDetail2FragRadio0 = (CenterRadioButton) bindings[78];
        this.marketOneDetail2FragRadio1 = (CenterRadioButton) bindings[79];
        this.marketOneDetail2FragRadio2 = (CenterRadioButton) bindings[80];
        this.marketOneDetail2RadioGroup = (RadioGroup) bindings[77];
        this.marketOneDetail3FragRadio4 = (CheckBox) bindings[90];
        this.marketOneDetail3RadioGroup = (RadioGroup) bindings[82];
        this.marketOneDetail5daychart = (LineChart) bindings[48];
        this.marketOneDetail5daychart1dayTv = (TextView) bindings[49];
        this.marketOneDetail5daychart2dayTv = (TextView) bindings[50];
        this.marketOneDetail5daychart3dayTv = (TextView) bindings[51];
        this.marketOneDetail5daychart4dayTv = (TextView) bindings[52];
        this.marketOneDetail5daychart5dayTv = (TextView) bindings[53];
        this.marketOneDetail5daychartLl = (LinearLayout) bindings[47];
        this.marketOneDetailFenshiJunjiaTv = (TextView) bindings[31];
        this.marketOneDetailFenshiLableLl = (LinearLayout) bindings[28];
        this.marketOneDetailFenshiPriceTv = (TextView) bindings[30];
        this.marketOneDetailFenshiTimeTv = (TextView) bindings[29];
        this.marketOneDetailHead1Tabs = (PagerSlidingTabStrip) bindings[75];
        this.marketOneDetailHead1Viewpager = (ViewPager) bindings[76];
        this.marketOneDetailKline = (CandleStickChart) bindings[55];
        this.marketOneDetailKlineLableLl = (LinearLayout) bindings[33];
        this.marketOneDetailKlineLl = (LinearLayout) bindings[54];
        this.marketOneDetailKlineMa10TitleTv = (TextView) bindings[37];
        this.marketOneDetailKlineMa10Tv = (TextView) bindings[38];
        this.marketOneDetailKlineMa120TitleTv = (TextView) bindings[43];
        this.marketOneDetailKlineMa120Tv = (TextView) bindings[44];
        this.marketOneDetailKlineMa20TitleTv = (TextView) bindings[39];
        this.marketOneDetailKlineMa20Tv = (TextView) bindings[40];
        this.marketOneDetailKlineMa5TitleTv = (TextView) bindings[35];
        this.marketOneDetailKlineMa5Tv = (TextView) bindings[36];
        this.marketOneDetailKlineMa60TitleTv = (TextView) bindings[41];
        this.marketOneDetailKlineMa60Tv = (TextView) bindings[42];
        this.marketOneDetailMaSetTv = (CenterButton) bindings[34];
        this.marketOneDetailSv = (MyScrollView) bindings[8];
        this.marketOneDetailTimechart = (LineChart) bindings[46];
        this.marketOneDetailTimechartLl = (LinearLayout) bindings[45];
        this.marketOneDetailTitleRl = (RelativeLayout) bindings[2];
        this.marketOneDetailToHorizontal = (LinearLayout) bindings[27];
        this.marketOneDetailTou = (LinearLayout) bindings[1];
        this.marketOneDetailVolchart = (CombinedChart) bindings[60];
        this.marketOneDetailZhibiaoLab1Tv = (TextView) bindings[57];
        this.marketOneDetailZhibiaoLab2Tv = (TextView) bindings[58];
        this.marketOneDetailZhibiaoLab3Tv = (TextView) bindings[59];
        this.marketOneDetailZhibiaoSetTv = (CenterButton) bindings[56];
        // Slot 0 holds the root view itself, the same object passed in as root.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, leaving the plain tag free. A later bind on the
        // same root then reads null and throws.
        this.mboundView0.setTag(null);
        this.titleBack = (TextView) bindings[3];
        this.titleNumber = (TextView) bindings[7];
        this.titleSearch = (ImageView) bindings[4];
        this.titleText = (TextView) bindings[6];
        this.xiala = (ImageView) bindings[19];
        // Stores this binding on the root under the data-binding tag key, which lets
        // DataBindingUtil find the binding from the view again.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings. The field initializer that set
        // mDirtyFlags to all ones has already run, right after super returned, and this call
        // replaces that value with 0x1.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the base class to rebind. Because executeBindings updates
     * no views, the scheduled rebind only clears the flag again.
     */
    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags. executeBindings and hasPendingBindings read and
        // write the flags under the same monitor, so a set and a reset on different threads cannot
        // interleave halfway.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while a flag is set, for example after the constructor's invalidateAll and before the
     * scheduled executeBindings runs. It turns false once executeBindings has zeroed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Stores nothing and returns true for every variableId and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field id, so a change notification never marks this binding dirty or
     * schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the dirty flags and resets them to 0 under the lock. The local copy is not read
     * afterwards, so no view is changed by a rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Inflates market_one_detail with the default DataBindingComponent. The root and attachToRoot
     * arguments are passed through as in LayoutInflater.inflate.
     */
    @NonNull
    public static MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and binding to DataBindingUtil for this layout id. The cast narrows
        // its generic result to this class.
        return (MarketOneDetailBinding)DataBindingUtil.<MarketOneDetailBinding>inflate(inflater, R.layout.market_one_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and no parent, so the result is a detached view tree that the
     * caller attaches itself.
     */
    @NonNull
    public static MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false returns the layout's own root view, which carries
        // the layout tag that bind checks next.
        return bind(inflater.inflate(R.layout.market_one_detail, null, false), bindingComponent);
    }
    /**
     * Wraps a root view that was already inflated from market_one_detail, using the default
     * component.
     */
    @NonNull
    public static MarketOneDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketOneDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal "layout/market_one_detail_0" exactly. A view from another layout
        // fails this check, and so does a root whose tag an earlier binding cleared. Example:
        // calling bind twice on the same root finds null on the second call and throws "view tag
        // isn't correct on view:null".
        if (!"layout/market_one_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each successful call builds a new binding and does not reuse one already stored on the
        // view.
        return new MarketOneDetailBinding(bindingComponent, view);
    }
}
