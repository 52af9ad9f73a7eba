/*
 * Android data-binding class for the layout market_one_detail_horizontal. It holds typed
 * references to 65 id-bearing views plus a root LinearLayout, and has no binding variables or
 * expressions. A static table maps each view id to a slot. The constructor passes that table to
 * ViewDataBinding.mapBindings once, then casts every slot into a final field, so all views are
 * found in a single walk of the tree. A long bit mask records pending work: invalidateAll sets it
 * and asks for a rebind, and executeBindings clears it without touching any view. The static
 * inflate and bind overloads all end in the constructor, and bind first checks the root view's
 * tag.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.welritor.ysj.R;
import com.welritor.ysj.base.widget.CenterRadioButton;

/**
 * Exposes the views of the inflated layout as public final fields, so callers reach them without
 * any findViewById lookups; the class has no state beyond these references and the dirty mask.
 */
public class MarketOneDetailHorizontalBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and shared by every instance, it maps a view's R.id to that
     * view's index in the array returned by mapBindings.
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
    public final LinearLayout detailMoreData2;
    @NonNull
    public final LinearLayout detailMoreData3;
    @NonNull
    public final RadioButton detailMoreRadio0;
    @NonNull
    public final RadioButton detailMoreRadio1;
    @NonNull
    public final RadioGroup detailMoreRadioGroup;
    @NonNull
    public final FrameLayout detailMoreViewpager;
    @NonNull
    public final TextView detailSpace;
    @NonNull
    public final ListView horizontailListview;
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
    public final TextView marketOneDetailHorizontailBuy;
    @NonNull
    public final RadioGroup marketOneDetailHorizontailRadioGroup;
    @NonNull
    public final TextView marketOneDetailHorizontailSale;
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
     * The root LinearLayout from slot 0, kept private because nothing else in this class reads it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit mask of pending rebind work. It is written only inside synchronized (this): it is set to
     * 1 by invalidateAll and reset to 0 by executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView titleNumber;
    @NonNull
    public final TextView titleText;

    static {
        sIncludes = null;
        // Indices run from 1 to 65 with no gaps or repeats, and slot 0 is left for the root. Each
        // index here must match the one read in the constructor, or a field gets the wrong view or
        // throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        // The order of the put calls does not matter, because SparseIntArray keys by view id; only
        // the id-to-index pairs count.
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_horizontal_title, 1);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.title_text, 2);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.title_number, 3);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_number, 4);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_up, 5);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_up2, 6);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_horizontal_title_center2, 7);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_kaipan, 8);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_zuigao, 9);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_zuidi, 10);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_horizontal_title_center, 11);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_huanshou, 12);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_zongliang, 13);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_zonge, 14);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_time, 15);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_close_iv, 16);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_fenshi_lable_ll, 17);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_fenshi_time_tv, 18);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_fenshi_price_tv, 19);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_fenshi_junjia_tv, 20);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.detail_space, 21);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_kline_lable_ll, 22);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma5_title_tv, 23);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma5_tv, 24);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma10_title_tv, 25);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma10_tv, 26);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma20_title_tv, 27);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma20_tv, 28);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma60_title_tv, 29);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma60_tv, 30);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma120_title_tv, 31);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ma120_tv, 32);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_timechart_ll, 33);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_timechart, 34);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_5daychart_ll, 35);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_5daychart, 36);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_5daychart_1day_tv, 37);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_5daychart_2day_tv, 38);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_5daychart_3day_tv, 39);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_5daychart_4day_tv, 40);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_5daychart_5day_tv, 41);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_kline_ll, 42);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_kline, 43);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab1_tv, 44);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab2_tv, 45);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab3_tv, 46);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_volchart, 47);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.detail_more_data2, 48);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.detail_more_radioGroup, 49);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.detail_more_radio0, 50);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.detail_more_radio1, 51);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.detail_more_viewpager, 52);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.detail_more_data3, 53);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.detail_more2_radioGroup, 54);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.detail_more2_radio0, 55);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.detail_more2_radio1, 56);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.horizontail_listview, 57);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_horizontail_buy, 58);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_horizontail_sale, 59);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_horizontail_radioGroup, 60);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_horizontail0, 61);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_horizontail1, 62);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_horizontail2, 63);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_horizontail3, 64);
        MarketOneDetailHorizontalBinding.sViewsWithIds.put(R.id.market_one_detail_horizontail4, 65);
    }

    public MarketOneDetailHorizontalBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The final 0 tells the base class there are no observable fields to watch, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // All bits are set before the views are mapped; invalidateAll at the end of the
        // constructor then narrows the mask to 1.
        this.mDirtyFlags = -1L;
        // The size 66 covers slots 0 to 65. mapBindings walks the tree under root and stores each
        // view whose id appears in sViewsWithIds at its index; a view left out of the table would
        // get no slot and no field.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 66, MarketOneDetailHorizontalBinding.sIncludes, MarketOneDetailHorizontalBinding.sViewsWithIds);
        // For example, R.id.detail_more2_radio0 was put at 55 in the static block, so slot 55
        // becomes detailMore2Radio0. The cast fails with ClassCastException if the layout declares
        // that id on a view that is not a RadioButton.
        this.detailMore2Radio0 = (RadioButton) bindings[55];
        this.detailMore2Radio1 = (RadioButton) bindings[56];
        this.detailMore2RadioGroup = (RadioGroup) bindings[54];
        this.detailMoreData2 = (LinearLayout) bindings[48];
        this.detailMoreData3 = (LinearLayout) bindings[53];
        this.detailMoreRadio0 = (RadioButton) bindings[50];
        this.detailMoreRadio1 = (RadioButton) bindings[51];
        this.detailMoreRadioGroup = (RadioGroup) bindings[49];
        this.detailMoreViewpager = (FrameLayout) bindings[52];
        this.detailSpace = (TextView) bindings[21];
        this.horizontailListview = (ListView) bindings[57];
        // The chart fields use the MPAndroidChart library types, so the layout must declare these
        // ids with the same chart classes for the casts to succeed.
        this.marketOneDetail5daychart = (LineChart) bindings[36];
        this.marketOneDetail5daychart1dayTv = (TextView) bindings[37];
        this.marketOneDetail5daychart2dayTv = (TextView) bindings[38];
        this.marketOneDetail5daychart3dayTv = (TextView) bindings[39];
        this.marketOneDetail5daychart4dayTv = (TextView) bindings[40];
        this.marketOneDetail5daychart5dayTv = (TextView) bindings[41];
        this.marketOneDetail5daychartLl = (LinearLayout) bindings[35];
        this.marketOneDetailCloseIv = (ImageView) bindings[16];
        this.marketOneDetailFenshiJunjiaTv = (TextView) bindings[20];
        this.marketOneDetailFenshiLableLl = (LinearLayout) bindings[17];
        this.marketOneDetailFenshiPriceTv = (TextView) bindings[19];
        this.marketOneDetailFenshiTimeTv = (TextView) bindings[18];
        // Slots 61 to 65 hold CenterRadioButton, the app's own widget, and not plain RadioButton.
        this.marketOneDetailHorizontail0 = (CenterRadioButton) bindings[61];
        this.marketOneDetailHorizontail1 = (CenterRadioButton) bindings[62];
        this.marketOneDetailHorizontail2 = (CenterRadioButton) bindings[63];
        this.marketOneDetailHorizontail3 = (CenterRadioButton) bindings[64];
        this.marketOneDetailHorizontail4 = (CenterRadioButton) bindings[65];
        this.marketOneDetailHorizontailBuy = (TextView) bindings[58];
        this.marketOneDetailHorizontailRadioGroup = (RadioGroup) bindings[60];
        this.marketOneDetailHorizontailSale = (TextView) bindings[59];
        // The field order here follows the field names and not the slot numbers; only the index in
        // each bindings lookup matters.
        this.marketOneDetailHorizontalTitle = (LinearLayout) bindings[1];
        this.marketOneDetailHorizontalTitleCenter = (LinearLayout) bindings[11];
        this.marketOneDetailHorizontalTitleCenter2 = (LinearLayout) bindings[7];
        this.marketOneDetailHuanshou = (TextView) bindings[12];
        this.marketOneDetailKaipan = (TextView) bindings[8];
        this.marketOneDetailKline = (CandleStickChart) bindings[43];
        this.marketOneDetailKlineLableLl = (LinearLayout) bindings[22];
        this.marketOneDetailKlineLl = (LinearLayout) bindings[42];
        this.marketOneDetailKlineMa10TitleTv = (TextView) bindings[25];
        this.marketOneDetailKlineMa10Tv = (TextView) bindings[26];
        this.marketOneDetailKlineMa120TitleTv = (TextView) bindings[31];
        this.marketOneDetailKlineMa120Tv = (TextView) bindings[32];
        this.marketOneDetailKlineMa20TitleTv = (TextView) bindings[27];
        this.marketOneDetailKlineMa20Tv = (TextView) bindings[28];
        this.marketOneDetailKlineMa5TitleTv = (TextView) bindings[23];
        this.marketOneDetailKlineMa5Tv = (TextView) bindings[24];
        this.marketOneDetailKlineMa60TitleTv = (TextView) bindings[29];
        this.marketOneDetailKlineMa60Tv = (TextView) bindings[30];
        this.marketOneDetailNumber = (TextView) bindings[4];
        this.marketOneDetailTime = (TextView) bindings[15];
        this.marketOneDetailTimechart = (LineChart) bindings[34];
        this.marketOneDetailTimechartLl = (LinearLayout) bindings[33];
        this.marketOneDetailUp = (TextView) bindings[5];
        this.marketOneDetailUp2 = (TextView) bindings[6];
        this.marketOneDetailVolchart = (CombinedChart) bindings[47];
        this.marketOneDetailZhibiaoLab1Tv = (TextView) bindings[44];
        this.marketOneDetailZhibiaoLab2Tv = (TextView) bindings[45];
        this.marketOneDetailZhibiaoLab3Tv = (TextView) bindings[46];
        this.marketOneDetailZonge = (TextView) bindings[14];
        this.marketOneDetailZongliang = (TextView) bindings[13];
        this.marketOneDetailZuidi = (TextView) bindings[10];
        this.marketOneDetailZuigao = (TextView) bindings[9];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        this.titleNumber = (TextView) bindings[3];
        this.titleText = (TextView) bindings[2];
        // This stores the binding on the root under the library's keyed tag, so DataBindingUtil
        // can find this instance from the view later; the plain tag just cleared is not used for
        // this.
        this.setRootTag(root);
        // Schedules the first executeBindings; with no expressions, that pass only clears the
        // mask.
        this.invalidateAll();
    }

    /**
     * This sets the mask to 1 outright rather than OR-ing in a bit, since 1 is the only flag this
     * binding uses.
     */
    public void invalidateAll() {
        // The lock is the binding itself, the same monitor used by hasPendingBindings and
        // executeBindings, so a read never sees a half-finished update.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // This is called after the lock is released, so scheduling the rebind does not hold the
        // monitor.
        this.requestRebind();
    }

    /**
     * Returns true from the time of any invalidateAll call until the next executeBindings clears
     * the mask, for example true right after construction.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The layout declares no variables, so nothing is stored and any id with any value, including
     * null, returns true.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * No observable fields were registered (0 was passed to super), so no field change ever causes
     * a rebind.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed in one locked step, so an invalidateAll that comes in during
        // this pass leaves its flag set for the next pass.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // There are no expressions to apply to the views, so zeroing the mask is all this pass
            // does; afterwards hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static MarketOneDetailHorizontalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument overload, which adds the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketOneDetailHorizontalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // When attachToRoot is false but root is non-null, root still supplies layout params for
        // the inflated view's root element.
        return (MarketOneDetailHorizontalBinding) DataBindingUtil.inflate(inflater, R.layout.market_one_detail_horizontal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MarketOneDetailHorizontalBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketOneDetailHorizontalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null parent, the layout_ attributes on the layout's root element get no parent to
        // apply them. The result goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.market_one_detail_horizontal, null, false), bindingComponent);
    }

    @NonNull
    public static MarketOneDetailHorizontalBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketOneDetailHorizontalBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The check compares the view's plain tag with the layout marker string. It passes only
        // for a fresh root, because the constructor sets that tag to null. A view from another
        // layout, or one bound already, fails here.
        if ("layout/market_one_detail_horizontal_0".equals(view.getTag())) {
            return new MarketOneDetailHorizontalBinding(bindingComponent, view);
        }
        // For example, calling bind twice on the same view gives the message "view tag isn't
        // correct on view:null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
