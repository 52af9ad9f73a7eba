/*
 * Binds the views of layout tdmarket_one_detail to public final fields so callers can reach each
 * view without calling findViewById. The static inflate and bind overloads all lead to the
 * constructor, either through bind or through DataBindingUtil.inflate. The constructor has
 * mapBindings walk the view tree once, using sViewsWithIds to drop each view into a numbered slot,
 * and then casts every slot into its field. The layout declares no variables or expressions, so
 * the only state is mDirtyFlags, and executeBindings does nothing beyond clearing it.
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

/**
 * The super call passes 0 observable fields, and no variables are stored, so the binding only
 * holds view references and its dirty flag.
 */
public class TdmarketOneDetailBinding extends ViewDataBinding {

	/**
	 * Null because the layout has no included layouts whose bindings need mapping, and it is
	 * passed straight to mapBindings.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps a view resource id to the slot index that view takes in the array built by mapBindings.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Indices run from 1 to 73 because slot 0 is the root view, which is why the constructor
		// asks mapBindings for 74 slots. Each index here must match the cast in the constructor:
		// R.id.title_back is put at 3, and the constructor reads bindings[3] as the ImageView
		// titleBack. A mismatch would give a ClassCastException or a field pointing at the wrong
		// view.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.market_one_detail_tou, 1);
		sViewsWithIds.put(R.id.market_one_detail_title_rl, 2);
		sViewsWithIds.put(R.id.title_back, 3);
		sViewsWithIds.put(R.id.market_one_detail1_title, 4);
		sViewsWithIds.put(R.id.title_text, 5);
		sViewsWithIds.put(R.id.title_number, 6);
		sViewsWithIds.put(R.id.market_one_detail_sv, 7);
		sViewsWithIds.put(R.id.detail_number, 8);
		sViewsWithIds.put(R.id.detail_kaipan, 9);
		sViewsWithIds.put(R.id.detail_zuigao, 10);
		sViewsWithIds.put(R.id.detail_zuidi, 11);
		sViewsWithIds.put(R.id.detail_up, 12);
		sViewsWithIds.put(R.id.detail_up2, 13);
		sViewsWithIds.put(R.id.detail_junjia, 14);
		sViewsWithIds.put(R.id.detail_zongliang, 15);
		sViewsWithIds.put(R.id.detail_zonge, 16);
		sViewsWithIds.put(R.id.detail_show_more_data, 17);
		sViewsWithIds.put(R.id.xiala, 18);
		sViewsWithIds.put(R.id.market_one_detail1_radioGroup, 19);
		sViewsWithIds.put(R.id.market_one_detail1_frag_radio0, 20);
		sViewsWithIds.put(R.id.market_one_detail1_frag_radio1, 21);
		sViewsWithIds.put(R.id.market_one_detail1_frag_radio2, 22);
		sViewsWithIds.put(R.id.market_one_detail1_frag_radio3, 23);
		sViewsWithIds.put(R.id.market_one_detail1_frag_radio4, 24);
		sViewsWithIds.put(R.id.just_line2, 25);
		sViewsWithIds.put(R.id.market_one_detail_to_horizontal, 26);
		sViewsWithIds.put(R.id.market_one_detail_fenshi_lable_ll, 27);
		sViewsWithIds.put(R.id.market_one_detail_fenshi_time_tv, 28);
		sViewsWithIds.put(R.id.market_one_detail_fenshi_price_tv, 29);
		sViewsWithIds.put(R.id.market_one_detail_fenshi_junjia_tv, 30);
		sViewsWithIds.put(R.id.detail_space, 31);
		sViewsWithIds.put(R.id.market_one_detail_kline_lable_ll, 32);
		sViewsWithIds.put(R.id.market_one_detail_ma_set_tv, 33);
		sViewsWithIds.put(R.id.market_one_detail_kline_ma5_title_tv, 34);
		sViewsWithIds.put(R.id.market_one_detail_kline_ma5_tv, 35);
		sViewsWithIds.put(R.id.market_one_detail_kline_ma10_title_tv, 36);
		sViewsWithIds.put(R.id.market_one_detail_kline_ma10_tv, 37);
		sViewsWithIds.put(R.id.market_one_detail_kline_ma20_title_tv, 38);
		sViewsWithIds.put(R.id.market_one_detail_kline_ma20_tv, 39);
		sViewsWithIds.put(R.id.market_one_detail_kline_ma60_title_tv, 40);
		sViewsWithIds.put(R.id.market_one_detail_kline_ma60_tv, 41);
		sViewsWithIds.put(R.id.market_one_detail_kline_ma120_title_tv, 42);
		sViewsWithIds.put(R.id.market_one_detail_kline_ma120_tv, 43);
		sViewsWithIds.put(R.id.market_one_detail_timechart_ll, 44);
		sViewsWithIds.put(R.id.market_one_detail_timechart, 45);
		sViewsWithIds.put(R.id.market_one_detail_time_start_tv, 46);
		sViewsWithIds.put(R.id.market_one_detail_time_end_tv, 47);
		sViewsWithIds.put(R.id.market_one_detail_kline_ll, 48);
		sViewsWithIds.put(R.id.market_one_detail_kline, 49);
		sViewsWithIds.put(R.id.market_one_detail_zhibiao_set_tv, 50);
		sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab1_tv, 51);
		sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab2_tv, 52);
		sViewsWithIds.put(R.id.market_one_detail_zhibiao_lab3_tv, 53);
		sViewsWithIds.put(R.id.market_one_detail_volchart, 54);
		sViewsWithIds.put(R.id.detail_more_data, 55);
		sViewsWithIds.put(R.id.detail_more_data11, 56);
		sViewsWithIds.put(R.id.detail_more_data12, 57);
		sViewsWithIds.put(R.id.detail_more_data13, 58);
		sViewsWithIds.put(R.id.detail_more_data14, 59);
		sViewsWithIds.put(R.id.detail_more_data21, 60);
		sViewsWithIds.put(R.id.detail_more_data22, 61);
		sViewsWithIds.put(R.id.detail_more_data23, 62);
		sViewsWithIds.put(R.id.detail_more_data24, 63);
		sViewsWithIds.put(R.id.detail_more_data2, 64);
		sViewsWithIds.put(R.id.detail_more_radioGroup, 65);
		sViewsWithIds.put(R.id.detail_more_radio0, 66);
		sViewsWithIds.put(R.id.detail_more_radio1, 67);
		sViewsWithIds.put(R.id.detail_more_viewpager, 68);
		sViewsWithIds.put(R.id.bottom_linear, 69);
		sViewsWithIds.put(R.id.market_one_detail3_radioGroup, 70);
		sViewsWithIds.put(R.id.bottom_allarm, 71);
		sViewsWithIds.put(R.id.bottom_null03, 72);
		sViewsWithIds.put(R.id.bottom_share, 73);
	}
	// views
	@NonNull
	public final CenterRadioButton bottomAllarm;
	@NonNull
	public final LinearLayout bottomLinear;
	@NonNull
	public final LinearLayout bottomNull03;
	@NonNull
	public final CenterRadioButton bottomShare;
	@NonNull
	public final AutoTextView detailJunjia;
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
	public final RadioGroup marketOneDetail3RadioGroup;
	@NonNull
	public final TextView marketOneDetailFenshiJunjiaTv;
	@NonNull
	public final LinearLayout marketOneDetailFenshiLableLl;
	@NonNull
	public final TextView marketOneDetailFenshiPriceTv;
	@NonNull
	public final TextView marketOneDetailFenshiTimeTv;
	/**
	 * Candlestick chart at slot 49, wrapped by the LinearLayout at slot 48.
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
	public final TextView marketOneDetailTimeEndTv;
	@NonNull
	public final TextView marketOneDetailTimeStartTv;
	/**
	 * Line chart at slot 45, wrapped by the LinearLayout at slot 44, with start and end labels at
	 * slots 46 and 47.
	 */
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
	/**
	 * Combined chart at slot 54, placed after the indicator set button and the three label views
	 * at slots 50 to 53.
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
	public final CenterButton marketOneDetailZhibiaoSetTv;
    /**
     * The root RelativeLayout at slot 0 is kept private, and the constructor clears its plain tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
	@NonNull
	public final ImageView titleBack;
	@NonNull
	public final TextView titleNumber;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final ImageView xiala;

	/**
	 * Starts as -1L, with every bit set, so the binding counts as pending even before the
	 * constructor calls invalidateAll. After that only bit 0x1 is ever set.
	 */
	private long mDirtyFlags = -1L;

	/**
	 * Runs once per inflated view tree, and field assignment order does not matter because every
	 * view comes from the already filled array.
	 */
	public TdmarketOneDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The third argument, 0, is the number of observable local fields, which matches
		// onFieldChange always returning false.
		super(bindingComponent, root, 0);
		// Returns an Object array of length 74 in which slot i holds the view whose id
		// sViewsWithIds maps to i, and slot 0 holds the root.
		final Object[] bindings = mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds);
		this.bottomAllarm = (CenterRadioButton) bindings[71];
		this.bottomLinear = (LinearLayout) bindings[69];
		this.bottomNull03 = (LinearLayout) bindings[72];
		this.bottomShare = (CenterRadioButton) bindings[73];
		this.detailJunjia = (AutoTextView) bindings[14];
		this.detailKaipan = (AutoTextView) bindings[9];
		this.detailMoreData = (LinearLayout) bindings[55];
		this.detailMoreData11 = (TextView) bindings[56];
		this.detailMoreData12 = (TextView) bindings[57];
		this.detailMoreData13 = (TextView) bindings[58];
		this.detailMoreData14 = (TextView) bindings[59];
		this.detailMoreData2 = (LinearLayout) bindings[64];
		this.detailMoreData21 = (TextView) bindings[60];
		this.detailMoreData22 = (TextView) bindings[61];
		this.detailMoreData23 = (TextView) bindings[62];
		this.detailMoreData24 = (TextView) bindings[63];
		this.detailMoreRadio0 = (RadioButton) bindings[66];
		this.detailMoreRadio1 = (RadioButton) bindings[67];
		this.detailMoreRadioGroup = (RadioGroup) bindings[65];
		this.detailMoreViewpager = (FrameLayout) bindings[68];
		this.detailNumber = (AutoTextView) bindings[8];
		this.detailShowMoreData = (LinearLayout) bindings[17];
		this.detailSpace = (TextView) bindings[31];
		this.detailUp = (AutoTextView) bindings[12];
		this.detailUp2 = (AutoTextView) bindings[13];
		this.detailZonge = (AutoTextView) bindings[16];
		this.detailZongliang = (AutoTextView) bindings[15];
		this.detailZuidi = (AutoTextView) bindings[11];
		this.detailZuigao = (AutoTextView) bindings[10];
		this.justLine2 = (TextView) bindings[25];
		this.marketOneDetail1FragRadio0 = (RadioButton) bindings[20];
		this.marketOneDetail1FragRadio1 = (RadioButton) bindings[21];
		this.marketOneDetail1FragRadio2 = (RadioButton) bindings[22];
		this.marketOneDetail1FragRadio3 = (RadioButton) bindings[23];
		this.marketOneDetail1FragRadio4 = (RadioButton) bindings[24];
		this.marketOneDetail1RadioGroup = (RadioGroup) bindings[19];
		this.marketOneDetail1Title = (LinearLayout) bindings[4];
		this.marketOneDetail3RadioGroup = (RadioGroup) bindings[70];
		this.marketOneDetailFenshiJunjiaTv = (TextView) bindings[30];
		this.marketOneDetailFenshiLableLl = (LinearLayout) bindings[27];
		this.marketOneDetailFenshiPriceTv = (TextView) bindings[29];
		this.marketOneDetailFenshiTimeTv = (TextView) bindings[28];
		this.marketOneDetailKline = (CandleStickChart) bindings[49];
		this.marketOneDetailKlineLableLl = (LinearLayout) bindings[32];
		this.marketOneDetailKlineLl = (LinearLayout) bindings[48];
		this.marketOneDetailKlineMa10TitleTv = (TextView) bindings[36];
		this.marketOneDetailKlineMa10Tv = (TextView) bindings[37];
		this.marketOneDetailKlineMa120TitleTv = (TextView) bindings[42];
		this.marketOneDetailKlineMa120Tv = (TextView) bindings[43];
		this.marketOneDetailKlineMa20TitleTv = (TextView) bindings[38];
		this.marketOneDetailKlineMa20Tv = (TextView) bindings[39];
		this.marketOneDetailKlineMa5TitleTv = (TextView) bindings[34];
		this.marketOneDetailKlineMa5Tv = (TextView) bindings[35];
		this.marketOneDetailKlineMa60TitleTv = (TextView) bindings[40];
		this.marketOneDetailKlineMa60Tv = (TextView) bindings[41];
		this.marketOneDetailMaSetTv = (CenterButton) bindings[33];
		this.marketOneDetailSv = (MyScrollView) bindings[7];
		this.marketOneDetailTimeEndTv = (TextView) bindings[47];
		this.marketOneDetailTimeStartTv = (TextView) bindings[46];
		this.marketOneDetailTimechart = (LineChart) bindings[45];
		this.marketOneDetailTimechartLl = (LinearLayout) bindings[44];
		this.marketOneDetailTitleRl = (RelativeLayout) bindings[2];
		this.marketOneDetailToHorizontal = (LinearLayout) bindings[26];
		this.marketOneDetailTou = (LinearLayout) bindings[1];
		this.marketOneDetailVolchart = (CombinedChart) bindings[54];
		this.marketOneDetailZhibiaoLab1Tv = (TextView) bindings[51];
		this.marketOneDetailZhibiaoLab2Tv = (TextView) bindings[52];
		this.marketOneDetailZhibiaoLab3Tv = (TextView) bindings[53];
		this.marketOneDetailZhibiaoSetTv = (CenterButton) bindings[50];
		// The root is cast to RelativeLayout, so the layout's outermost element must be a
		// RelativeLayout.
		this.mboundView0 = (RelativeLayout) bindings[0];
		// This clears the layout tag that bind checks. Calling bind again on the same root
		// afterwards finds a null tag and throws, so a root view can be wrapped only once.
		this.mboundView0.setTag(null);
		this.titleBack = (ImageView) bindings[3];
		this.titleNumber = (TextView) bindings[6];
		this.titleText = (TextView) bindings[5];
		this.xiala = (ImageView) bindings[18];
		// Records this binding on the root view so library lookups from the view can find it.
		setRootTag(root);
		// Marks the binding dirty and schedules a rebind, even though executeBindings has nothing
		// to apply.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// mDirtyFlags is read and written only inside synchronized blocks, because a rebind can be
		// requested from one thread and run on another.
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		// Called outside the lock, so scheduling the rebind never happens while holding this
		// object's monitor.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static TdmarketOneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TdmarketOneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates R.layout.tdmarket_one_detail and returns the binding for it,
		// cast to this class through the type argument.
		return DataBindingUtil.<TdmarketOneDetailBinding>inflate(inflater, R.layout.tdmarket_one_detail, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static TdmarketOneDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TdmarketOneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with a null parent and attachToRoot false, so the root gets no parent layout
		// parameters and stays detached. bind then checks the tag of the new root before
		// constructing.
		return bind(inflater.inflate(R.layout.tdmarket_one_detail, null, false), bindingComponent);
	}

	@NonNull
	public static TdmarketOneDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TdmarketOneDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// only views inflated from this layout carry the matching tag
		if (!"layout/tdmarket_one_detail_0".equals(view.getTag())) {
			// This throws for any view not inflated from this layout and for a root already bound
			// once, because the constructor clears its tag. The message includes the tag it found,
			// such as null in that second case.
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		// Reached only after the tag check passes.
		return new TdmarketOneDetailBinding(bindingComponent, view);
	}
}
