/*
 * Holds typed references to every view with an id in the market_one_detail_small layout, so
 * callers can reach them without searching the tree. The static table gives each view id a slot
 * number. The constructor has the data binding library walk the inflated tree once, fill a 77-slot
 * array, and cast each slot into its field. This binding keeps no variables and observes no
 * fields, so its rebind cycle only moves a dirty flag: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it. Instances come from the inflate and bind factories,
 * and bind requires the root view to still carry the layout tag.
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
import com.welritor.ysj.base.widget.CenterRadioButton;
import com.welritor.ysj.base.widget.MyScrollView;
import com.welritor.ysj.base.widget.PagerSlidingTabStrip;

/**
 * Every public view field is final and assigned once in the constructor, so a reference stays
 * valid for the life of the binding. Reassigning a view means building a new binding over a
 * freshly inflated tree.
 */
public class MarketOneDetailSmallBinding extends ViewDataBinding {
    /**
     * Null because this layout has no included sub-layouts with bindings of their own, so
     * mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the array that mapBindings fills. The static block
     * fills 76 entries with slots 1 to 76. Slot 0 is not in this table; it is reserved for the
     * root, which mapBindings finds through its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1L, with all 64 bits set, so the binding counts as pending even before the
     * constructor calls invalidateAll. That call then narrows the value to 0x1L.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CenterRadioButton bottomShare;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final CheckBox checkboxBtn;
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
    public final TextView detailMoreData21;
    @NonNull
    public final TextView detailMoreData22;
    @NonNull
    public final TextView detailMoreData23;
    @NonNull
    public final TextView detailMoreData24;
    @NonNull
    public final TextView detailSpace;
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
    public final RadioGroup marketOneDetail3RadioGroup;
    /**
     * LineChart at slot 48; the other LineChart is at slot 46, and this layout has one
     * CandleStickChart at slot 55.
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
     * The tab strip at slot 70 and the ViewPager at slot 71 are separate fields. Nothing here
     * links them, so any pairing between them happens in the code that uses this binding.
     */
    @NonNull
    public final PagerSlidingTabStrip marketOneDetailHead1Tabs;
    @NonNull
    public final ViewPager marketOneDetailHead1Viewpager;
    @NonNull
    public final AutoTextView marketOneDetailHuanshou;
    @NonNull
    public final AutoTextView marketOneDetailKaipan;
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
    public final TextView marketOneDetailMaSetTv;
    @NonNull
    public final AutoTextView marketOneDetailNumber;
    @NonNull
    public final LinearLayout marketOneDetailRL;
    @NonNull
    public final LinearLayout marketOneDetailSmallBottom;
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
    public final AutoTextView marketOneDetailUp;
    @NonNull
    public final AutoTextView marketOneDetailUp2;
    /**
     * The only CombinedChart in the layout, filled from slot 60.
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
    public final TextView marketOneDetailZhibiaoSetTv;
    @NonNull
    public final AutoTextView marketOneDetailZonge;
    @NonNull
    public final AutoTextView marketOneDetailZongliang;
    @NonNull
    public final AutoTextView marketOneDetailZuidi;
    @NonNull
    public final AutoTextView marketOneDetailZuigao;
    /**
     * The root RelativeLayout, taken from slot 0. It is private, so outside code reaches it
     * through the root view of the binding rather than through a field.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout showDetailMoreData;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final TextView titleNumber;
    @NonNull
    public final ImageView titleSearch;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView xiala;

    static {
    	// Each slot number here must match the index the constructor casts for the same view. For
    	// example, title_back is put at 3 and the constructor reads bindings[3] as an ImageView.
    	// Renumbering one side without the other would load the wrong view or throw
    	// ClassCastException.
    	sViewsWithIds.put(R.id.market_one_detail_tou, 1);
    	sViewsWithIds.put(R.id.market_one_detail_title_rl, 2);
    	sViewsWithIds.put(R.id.title_back, 3);
    	sViewsWithIds.put(R.id.title_text, 4);
    	sViewsWithIds.put(R.id.title_number, 5);
    	sViewsWithIds.put(R.id.title_search, 6);
    	sViewsWithIds.put(R.id.market_one_detail_sv, 7);
    	sViewsWithIds.put(R.id.market_one_detailRL, 8);
    	sViewsWithIds.put(R.id.market_one_detail_number, 9);
    	sViewsWithIds.put(R.id.market_one_detail_kaipan, 10);
    	sViewsWithIds.put(R.id.market_one_detail_zuigao, 11);
    	sViewsWithIds.put(R.id.market_one_detail_zuidi, 12);
    	sViewsWithIds.put(R.id.market_one_detail_up, 13);
    	sViewsWithIds.put(R.id.market_one_detail_up2, 14);
    	sViewsWithIds.put(R.id.market_one_detail_huanshou, 15);
    	sViewsWithIds.put(R.id.market_one_detail_zongliang, 16);
    	sViewsWithIds.put(R.id.market_one_detail_zonge, 17);
    	sViewsWithIds.put(R.id.show_detail_more_data, 18);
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
    	sViewsWithIds.put(R.id.detail_more_data, 61);
    	sViewsWithIds.put(R.id.detail_more_data11, 62);
    	sViewsWithIds.put(R.id.detail_more_data12, 63);
    	sViewsWithIds.put(R.id.detail_more_data13, 64);
    	sViewsWithIds.put(R.id.detail_more_data14, 65);
    	sViewsWithIds.put(R.id.detail_more_data21, 66);
    	sViewsWithIds.put(R.id.detail_more_data22, 67);
    	sViewsWithIds.put(R.id.detail_more_data23, 68);
    	sViewsWithIds.put(R.id.detail_more_data24, 69);
    	sViewsWithIds.put(R.id.market_one_detail_head1_tabs, 70);
    	sViewsWithIds.put(R.id.market_one_detail_head1_viewpager, 71);
    	sViewsWithIds.put(R.id.market_one_detail_small_bottom, 72);
    	sViewsWithIds.put(R.id.market_one_detail3_radioGroup, 73);
    	sViewsWithIds.put(R.id.bottom_share, 74);
    	sViewsWithIds.put(R.id.checkbox_btn, 75);
    	sViewsWithIds.put(R.id.checkbox, 76);
    }

    /**
     * Passing 0 as the third super argument declares zero observable local fields, which agrees
     * with onFieldChange never reporting a change.
     */
    public MarketOneDetailSmallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 77 is the 76 id slots plus slot 0 for the root. A slot number of 77 or higher
        // in the static table would fall outside this array.
        Object[] bindings = mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds);
        // Fields are assigned in alphabetical order, not by slot. Each cast follows the view type
        // declared in the layout, and a mismatch fails here at construction.
        this.bottomShare = (CenterRadioButton) bindings[74];
        this.checkbox = (CheckBox) bindings[76];
        this.checkboxBtn = (CheckBox) bindings[75];
        this.detailMoreData = (LinearLayout) bindings[61];
        this.detailMoreData11 = (TextView) bindings[62];
        this.detailMoreData12 = (TextView) bindings[63];
        this.detailMoreData13 = (TextView) bindings[64];
        this.detailMoreData14 = (TextView) bindings[65];
        this.detailMoreData21 = (TextView) bindings[66];
        this.detailMoreData22 = (TextView) bindings[67];
        this.detailMoreData23 = (TextView) bindings[68];
        this.detailMoreData24 = (TextView) bindings[69];
        this.detailSpace = (TextView) bindings[32];
        this.justLine2 = (TextView) bindings[26];
        this.marketOneDetail1FragRadio0 = (RadioButton) bindings[21];
        this.marketOneDetail1FragRadio1 = (RadioButton) bindings[22];
        this.marketOneDetail1FragRadio2 = (RadioButton) bindings[23];
        this.marketOneDetail1FragRadio3 = (RadioButton) bindings[24];
        this.marketOneDetail1FragRadio4 = (RadioButton) bindings[25];
        this.marketOneDetail1RadioGroup = (RadioGroup) bindings[20];
        this.marketOneDetail3RadioGroup = (RadioGroup) bindings[73];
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
        this.marketOneDetailHead1Tabs = (PagerSlidingTabStrip) bindings[70];
        this.marketOneDetailHead1Viewpager = (ViewPager) bindings[71];
        this.marketOneDetailHuanshou = (AutoTextView) bindings[15];
        this.marketOneDetailKaipan = (AutoTextView) bindings[10];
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
        this.marketOneDetailMaSetTv = (TextView) bindings[34];
        this.marketOneDetailNumber = (AutoTextView) bindings[9];
        this.marketOneDetailRL = (LinearLayout) bindings[8];
        this.marketOneDetailSmallBottom = (LinearLayout) bindings[72];
        this.marketOneDetailSv = (MyScrollView) bindings[7];
        this.marketOneDetailTimechart = (LineChart) bindings[46];
        this.marketOneDetailTimechartLl = (LinearLayout) bindings[45];
        this.marketOneDetailTitleRl = (RelativeLayout) bindings[2];
        this.marketOneDetailToHorizontal = (LinearLayout) bindings[27];
        this.marketOneDetailTou = (LinearLayout) bindings[1];
        this.marketOneDetailUp = (AutoTextView) bindings[13];
        this.marketOneDetailUp2 = (AutoTextView) bindings[14];
        this.marketOneDetailVolchart = (CombinedChart) bindings[60];
        this.marketOneDetailZhibiaoLab1Tv = (TextView) bindings[57];
        this.marketOneDetailZhibiaoLab2Tv = (TextView) bindings[58];
        this.marketOneDetailZhibiaoLab3Tv = (TextView) bindings[59];
        this.marketOneDetailZhibiaoSetTv = (TextView) bindings[56];
        this.marketOneDetailZonge = (AutoTextView) bindings[17];
        this.marketOneDetailZongliang = (AutoTextView) bindings[16];
        this.marketOneDetailZuidi = (AutoTextView) bindings[12];
        this.marketOneDetailZuigao = (AutoTextView) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked. After this, calling bind again on the same root
        // view fails its tag test and throws, so one root view yields one binding through bind.
        this.mboundView0.setTag(null);
        this.showDetailMoreData = (LinearLayout) bindings[18];
        this.titleBack = (ImageView) bindings[3];
        this.titleNumber = (TextView) bindings[5];
        this.titleSearch = (ImageView) bindings[6];
        this.titleText = (TextView) bindings[4];
        this.xiala = (ImageView) bindings[19];
        // Stores this binding on the root view, so the data binding library can later map that
        // view back to this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which for this binding only resets the
        // flag.
        invalidateAll();
    }

    /**
     * Writes the flag under the same lock that executeBindings and hasPendingBindings use, so the
     * three never see a half-updated value. requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until executeBindings runs, and false after
     * that until the next invalidateAll.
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
     * Stores nothing and returns true for every variableId, because this binding declares no
     * variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, so a change notification never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags inside one synchronized block, so an invalidateAll on another
     * thread cannot fall between the read and the reset. With no variables there is nothing to
     * write to the views, so the pass ends once the flag is cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
     * tree is also added to root.
     */
    @NonNull
    public static MarketOneDetailSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which builds this class for the layout's root tag. The
     * cast is to this type because the layout resource is fixed to market_one_detail_small.
     */
    @NonNull
    public static MarketOneDetailSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MarketOneDetailSmallBinding)DataBindingUtil.<MarketOneDetailSmallBinding>inflate(inflater, R.layout.market_one_detail_small, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container until the caller adds the view somewhere.
     */
    @NonNull
    public static MarketOneDetailSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a plain LayoutInflater call with a null parent and attachToRoot false, then passes the
     * result through bind. The tag check therefore applies on this path as well.
     */
    @NonNull
    public static MarketOneDetailSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.market_one_detail_small, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default component, so the same tag check applies.
     */
    @NonNull
    public static MarketOneDetailSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component may be null; it is passed on unchanged to the constructor and then to
     * mapBindings.
     */
    @NonNull
    public static MarketOneDetailSmallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one this layout's root carries, such as a view
        // from another layout or a root this class already bound. The constructor clears that tag,
        // so a second bind on the same view reaches this throw.
        if (!"layout/market_one_detail_small_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each successful call builds a new binding and walks the whole tree again.
        return new MarketOneDetailSmallBinding(bindingComponent, view);
    }
}
