/*
 * Builds each row of a scrolling stock watch-list: a fixed name/code column plus fifteen quote
 * cells inside a horizontally scrolling strip. Every row's scroll view, plus the header scroll
 * view passed to the constructor, is added to one list, and scrollOtherView moves all of them
 * together and keeps the last offset. getView fills each row from a StkData entry, dividing the
 * integer fields down for display, and looks the name up in Realm when the entry has none. One
 * column, chosen by the static haveChoice, is highlighted red or green. Tapping a row opens an
 * index or single-stock detail screen.
 */
package com.welritor.ysj.adapter.optional;

import LIGHTINGPHP.Lightingphp;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.MarketOneDetailActivity;
import com.welritor.ysj.activity.optional.StockIndexDetailActivity;
import com.welritor.ysj.base.entity.realm.StockCodeIndex;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.base.widget.CustomHorizontalScrollListener;
import com.welritor.ysj.base.widget.CustomHorizontalScrollView;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * 自选bankuai-自选个股-生成列表item
 */

public class OptionalMarketListAdapter extends BaseAdapter implements CustomHorizontalScrollListener {

    /**
     * Set through the listener interface; scrollOtherView compares it by identity and does not
     * scroll this view again.
     */
    private CustomHorizontalScrollView firstScrollView;
    /**
     * Holds the header scroll view first, then one view per newly inflated row; recycled rows
     * reuse their view, so the list grows only by inflations.
     */
    private List<CustomHorizontalScrollView> mHorizontalScrollViewLists = new ArrayList<>();

    private Context    mContext;
    private int        width;
    /**
     * Opened when the adapter is constructed and used only by the name lookup in getView, so it
     * belongs to the thread that built the adapter.
     */
    private Realm realm = Realm.getDefaultInstance();
    /**
     * Last horizontal offset from scrollOtherView; 0 means no scroll yet, so new rows skip the
     * delayed scroll.
     */
    private int     thisL       = 0;
    private int     thisT       = 0;
    /**
     * Created lazily on the first delayed scroll and reused after that, so it is bound to the
     * thread running getView.
     */
    private Handler handler     = null;
    /**
     * Static, so the highlighted column index (0 to 14) is shared by every instance; any other
     * value leaves all cells plain.
     */
    public static int haveChoice;
  

    /**
     * Static: constructing another adapter replaces the list that every instance reads.
     */
    public static List<Lightingphp.StkData> stkDataList;

    /**
     * The header scroll view is registered here so that it is already in the synced list before
     * any row exists.
     */
    public OptionalMarketListAdapter(Context context, List<Lightingphp.StkData> mStkDataList, CustomHorizontalScrollView scrollView, int width, int haveChoice1) {
        this.mContext = context;
        this.width = width / 4;
        this.haveChoice = haveChoice1;
        this.stkDataList = mStkDataList;

        scrollView.setListener(this);
        mHorizontalScrollViewLists.add(scrollView);
    }
    

    @Override
    public int getCount() {
        // A null list counts as empty, so getView, which reads the list without a check, is not
        // reached.
        return stkDataList != null ? stkDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return stkDataList != null ? stkDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Read before the null check below, so a null element fails here.
        final Lightingphp.StkData entity = stkDataList.get(i);
        ViewHolder             holder;

        // New rows only: the holder caches all cell lookups, and the row's scroll view is
        // registered for syncing just once.
        if (view == null) {

            view = LayoutInflater.from(mContext).inflate(R.layout.layout_scrolltable_list_item, null);

            holder = new ViewHolder();
            holder.scrolltable_data_ll = (LinearLayout) view.findViewById(R.id.scrolltable_data_ll);
            holder.scrolltable_ll = (LinearLayout) view.findViewById(R.id.scrolltable_ll);
            holder.scrolltable_title_name_tv = (TextView) view.findViewById(R.id.scrolltable_title_name_tv);
            holder.scrolltable_title_code_tv = (TextView) view.findViewById(R.id.scrolltable_title_code_tv);
            //data
            holder.scrolltable_data_filed1_tv = (TextView) view.findViewById(R.id.scrolltable_data_filed1_tv);
            holder.scrolltable_data_filed2_tv = (TextView) view.findViewById(R.id.scrolltable_data_filed2_tv);
            holder.scrolltable_data_filed3_tv = (TextView) view.findViewById(R.id.scrolltable_data_filed3_tv);
            holder.scrolltable_data_filed4_tv = (TextView) view.findViewById(R.id.scrolltable_data_filed4_tv);
            holder.scrolltable_data_filed5_tv = (TextView) view.findViewById(R.id.scrolltable_data_filed5_tv);
            holder.scrolltable_data_filed6_tv = (TextView) view.findViewById(R.id.scrolltable_data_filed6_tv);
            holder.scrolltable_data_filed7_tv = (TextView) view.findViewById(R.id.scrolltable_data_filed7_tv);
            holder.scrolltable_data_filed8_tv = (TextView) view.findViewById(R.id.scrolltable_data_filed8_tv);
            holder.scrolltable_data_filed9_tv = (TextView) view.findViewById(R.id.scrolltable_data_filed9_tv);
            holder.scrolltable_data_filed10_tv = (TextView) view.findViewById(R.id.scrolltable_data_filed10_tv);
            holder.scrolltable_data_filed11_tv = (TextView) view.findViewById(R.id.scrolltable_data_filed11_tv);
            holder.scrolltable_data_filed12_tv = (TextView) view.findViewById(R.id.scrolltable_data_filed12_tv);
            holder.scrolltable_data_filed13_tv = (TextView) view.findViewById(R.id.scrolltable_data_filed13_tv);
            holder.scrolltable_data_filed14_tv = (TextView) view.findViewById(R.id.scrolltable_data_filed14_tv);
            holder.scrolltable_data_filed15_tv = (TextView) view.findViewById(R.id.scrolltable_data_filed15_tv);
            //背景滑动
            holder.thisScroll = (CustomHorizontalScrollView) view.findViewById(R.id.scrolltable_data_scrollview);
            // The same view as holder.thisScroll, found by the same id.
            CustomHorizontalScrollView scrollView = (CustomHorizontalScrollView) view.findViewById(R.id.scrolltable_data_scrollview);

            scrollView.setListener(this);
            mHorizontalScrollViewLists.add(scrollView);

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A row that has not been measured yet may not take an immediate scrollTo, so the saved
        // offset is applied 30 ms later, after layout, to line it up with the other rows.
        if (thisL != 0) {
            // 尚未测量的行延迟滚动到当前的横向位置
            if (holder.thisScroll.getMeasuredWidth() == 0) {
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    public void run() {
                        holder.thisScroll.scrollTo(thisL, thisT);
                    }
                }, 30);
            }
        }

        // Drops the two-character market prefix, e.g. SH000001 gives 000001; this is shown as the
        // code and used for the lookup.
        String codeNumber = entity.getObj().substring(2);

        if (entity != null) {
            // With an empty name, StockCodeIndex is searched for the code in stockCode, at the
            // start of shortCode ignoring case, or in stockName, sorted by stockCode.
            if (entity.getZhongWenJianCheng().equalsIgnoreCase("")) {
                final RealmResults<StockCodeIndex> stockCodeIndex = realm.where(StockCodeIndex.class)
                        .beginGroup()
                        .contains("stockCode", codeNumber)
                        .or().beginsWith("shortCode", codeNumber, Case.INSENSITIVE)
                        .or().contains("stockName", codeNumber)
                        .endGroup()
                        .findAllSorted("stockCode");

                final List<StockCodeIndex> mStockCodeIndex = new ArrayList<>();

                mStockCodeIndex.clear();
                // copyFromRealm detaches the results from the Realm, so the list holds plain
                // copies.
                mStockCodeIndex.addAll(realm.copyFromRealm(stockCodeIndex));

                // Only the first match is used; with no match the name view keeps its old text,
                // which in a recycled row belongs to another item.
                if (mStockCodeIndex.size() > 0) holder.scrolltable_title_name_tv.setText(mStockCodeIndex.get(0).getStockName());
            } else {
                holder.scrolltable_title_name_tv.setText(entity.getZhongWenJianCheng());
            }

            holder.scrolltable_title_code_tv.setText(codeNumber);

            // Prices arrive multiplied by 10000, e.g. 123456 becomes 12.35; this string is passed
            // as the first argument to every Utils.dataShows call below.
            String strNew = Utils.replareZero(String.format("%.02f", entity.getZuiXinJia()/10000f));

            // Percent fields arrive multiplied by 100, e.g. 345 becomes 3.45%.
            holder.scrolltable_data_filed1_tv.setText(Utils.dataShows(strNew, String.format("%.02f%%", entity.getZhangFu()/100f)));//涨幅
            holder.scrolltable_data_filed2_tv.setText(Utils.dataShows(strNew, String.format("%.02f", entity.getZuiXinJia()/10000f)));//最新现价
            // The plus flag forces a sign: 500 gives +0.05 and -1234 gives -0.12.
            holder.scrolltable_data_filed3_tv.setText(Utils.dataShows(strNew, String.format("%+.02f", entity.getZhangDie()/10000f)));//涨跌 + 保留两位小数
            holder.scrolltable_data_filed4_tv.setText(Utils.dataShows(strNew, String.format("%.02f%%", entity.getFenZhongZhangFu5()/100f)));//5分钟涨幅
            holder.scrolltable_data_filed5_tv.setText(Utils.dataShows(strNew, String.format("%.02f", entity.getKaiPanJia()/10000f)));//今开
            holder.scrolltable_data_filed6_tv.setText(Utils.dataShows(strNew, String.format("%.02f", entity.getZuiGaoJia()/10000f)));
            holder.scrolltable_data_filed7_tv.setText(Utils.dataShows(strNew, String.format("%.02f", entity.getZuiDiJia()/10000f)));
            // Volume is divided by 100 before being shortened by getAdjustNumber.
            holder.scrolltable_data_filed8_tv.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(entity.getChengJiaoLiang()/100L)));//成交量
            holder.scrolltable_data_filed9_tv.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(entity.getChengJiaoE())));//成交额
            holder.scrolltable_data_filed10_tv.setText(Utils.dataShows(strNew, String.format("%.02f%%", entity.getHuanShou()/100f)));//换手
            holder.scrolltable_data_filed11_tv.setText(Utils.dataShows(strNew, String.format("%.02f%%", entity.getZhenFu() / 100f)));
            holder.scrolltable_data_filed12_tv.setText(Utils.dataShows(strNew, String.format("%.02f", entity.getLiangBi()/10000f)));
            holder.scrolltable_data_filed13_tv.setText(Utils.dataShows(strNew, String.format("%.02f", entity.getShiYingLv() / 10000.0)));//市盈率
            // Both market-value fields are multiplied by 10000 before getAdjustNumber shortens
            // them.
            holder.scrolltable_data_filed14_tv.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(entity.getZongShiZhi() * 10000.0)));//总市值
            holder.scrolltable_data_filed15_tv.setText(Utils.dataShows(strNew, StringUtil.getAdjustNumber(entity.getLiuTongShiZhi() * 10000.0)));//流通市值

            // Zero change counts as red here, while the click handlers set ZhangFlag only for a
            // change above 0.
            boolean isRed = false;
            if (entity.getZhangFu()>= 0) {
                isRed = true;
            }

            // 1,普通标记:无背景+黑色字体
            backAndColor(holder.scrolltable_data_filed1_tv, isRed, true);
            backAndColor(holder.scrolltable_data_filed2_tv, isRed, true);
            backAndColor(holder.scrolltable_data_filed3_tv, isRed, true);
            backAndColor(holder.scrolltable_data_filed4_tv, isRed, true);
            backAndColor(holder.scrolltable_data_filed5_tv, isRed, true);
            backAndColor(holder.scrolltable_data_filed6_tv, isRed, true);
            backAndColor(holder.scrolltable_data_filed7_tv, isRed, true);
            backAndColor(holder.scrolltable_data_filed8_tv, isRed, true);
            backAndColor(holder.scrolltable_data_filed9_tv, isRed, true);
            backAndColor(holder.scrolltable_data_filed10_tv, isRed, true);
            backAndColor(holder.scrolltable_data_filed11_tv, isRed, true);
            backAndColor(holder.scrolltable_data_filed12_tv, isRed, true);
            backAndColor(holder.scrolltable_data_filed13_tv, isRed, true);
            backAndColor(holder.scrolltable_data_filed14_tv, isRed, true);
            backAndColor(holder.scrolltable_data_filed15_tv, isRed, true);
            // 2,特殊标记:涨红跌绿背景+白色字体
            switch (haveChoice) {
                case 0:
                    backAndColor(holder.scrolltable_data_filed1_tv, isRed, false);
                    break;
                case 1:
                    backAndColor(holder.scrolltable_data_filed2_tv, isRed, false);
                    break;
                case 2:
                    backAndColor(holder.scrolltable_data_filed3_tv, isRed, false);
                    break;
                case 3:
                    backAndColor(holder.scrolltable_data_filed4_tv, isRed, false);
                    break;
                case 4:
                    backAndColor(holder.scrolltable_data_filed5_tv, isRed, false);
                    break;
                case 5:
                    backAndColor(holder.scrolltable_data_filed6_tv, isRed, false);
                    break;
                case 6:
                    backAndColor(holder.scrolltable_data_filed7_tv, isRed, false);
                    break;
                case 7:
                    backAndColor(holder.scrolltable_data_filed8_tv, isRed, false);
                    break;
                case 8:
                    backAndColor(holder.scrolltable_data_filed9_tv, isRed, false);
                    break;
                case 9:
                    backAndColor(holder.scrolltable_data_filed10_tv, isRed, false);
                    break;
                case 10:
                    backAndColor(holder.scrolltable_data_filed11_tv, isRed, false);
                    break;
                case 11:
                    backAndColor(holder.scrolltable_data_filed12_tv, isRed, false);
                    break;
                case 12:
                    backAndColor(holder.scrolltable_data_filed13_tv, isRed, false);
                    break;
                case 13:
                    backAndColor(holder.scrolltable_data_filed14_tv, isRed, false);
                    break;
                case 14:
                    backAndColor(holder.scrolltable_data_filed15_tv, isRed, false);
                    break;
            }

            // 点击跳转个股或指数详情
            holder.scrolltable_data_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    // Codes starting with SH000 or SZ399 open the index screen; all other codes
                    // open the single-stock screen.
                    if (entity.getObj().startsWith("SH000") || entity.getObj().startsWith("SZ399")) {
                        intent = new Intent(mContext, StockIndexDetailActivity.class);
                    } else {
                        intent = new Intent(mContext, MarketOneDetailActivity.class);
                    }

                    // StockNumber uses the same two-character cut as the code shown in the row;
                    // StockName is the entry's own name even when the row shows the Realm name.
                    intent.putExtra("StockCode", entity.getObj());
                    intent.putExtra("StockNumber", entity.getObj().substring(2));
                    intent.putExtra("StockName", entity.getZhongWenJianCheng());
                    intent.putExtra("ZuoShou", entity.getZuoShou());
                    intent.putExtra("ZhangFlag", entity.getZhangFu() > 0);
                    intent.putExtra("IntentType", "0");
                    mContext.startActivity(intent);
                }
            });
            // The fixed title column repeats the data area's navigation, so tapping either part of
            // the row opens the same screen.
            holder.scrolltable_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    if (entity.getObj().startsWith("SH000") || entity.getObj().startsWith("SZ399")) {
                        intent = new Intent(mContext, StockIndexDetailActivity.class);
                    } else {
                        intent = new Intent(mContext, MarketOneDetailActivity.class);

                    }

                    intent.putExtra("StockCode", entity.getObj());
                    intent.putExtra("StockNumber", entity.getObj().substring(2));
                    intent.putExtra("StockName", entity.getZhongWenJianCheng());
                    intent.putExtra("ZuoShou", entity.getZuoShou());
                    intent.putExtra("ZhangFlag", entity.getZhangFu() > 0);
                    intent.putExtra("IntentType", "0");
                    mContext.startActivity(intent);
                }
            });

        }
        return view;
    }

    /**
     * One instance per inflated row, kept in the view's tag so recycled rows skip the findViewById
     * calls.
     */
    static class ViewHolder {
        TextView scrolltable_title_name_tv;
        TextView scrolltable_title_code_tv;
        TextView scrolltable_data_filed1_tv;
        TextView scrolltable_data_filed2_tv;
        TextView scrolltable_data_filed3_tv;
        TextView scrolltable_data_filed4_tv;
        TextView scrolltable_data_filed5_tv;
        TextView scrolltable_data_filed6_tv;
        TextView scrolltable_data_filed7_tv;
        TextView scrolltable_data_filed8_tv;
        TextView scrolltable_data_filed9_tv;
        TextView scrolltable_data_filed10_tv;
        TextView scrolltable_data_filed11_tv;
        TextView scrolltable_data_filed12_tv;
        TextView scrolltable_data_filed13_tv;
        TextView scrolltable_data_filed14_tv;
        TextView scrolltable_data_filed15_tv;
        LinearLayout scrolltable_data_ll;
        LinearLayout scrolltable_ll;

        /**
         * Also registered in mHorizontalScrollViewLists; getView uses it for the delayed scroll of
         * unmeasured rows.
         */
        CustomHorizontalScrollView thisScroll;
    }

    /**
     * Stores the view that scrollOtherView must leave alone.
     */
    @Override
    public void setFirstScrollView(CustomHorizontalScrollView view) {
        this.firstScrollView = view;
    }

    @Override
    public CustomHorizontalScrollView getFirstScrollView() {
        return firstScrollView;
    }

    /**
     * Smooth-scrolls every registered view except firstScrollView to (l, t), then saves the offset
     * so that rows created later can scroll to it in getView.
     */
    @Override
    public void scrollOtherView(int l, int t, int oldl, int oldt) {
        for (HorizontalScrollView scrollView : mHorizontalScrollViewLists) {
            if (firstScrollView != scrollView) scrollView.smoothScrollTo(l, t);
        }
        thisL = l;
        thisT = t;
    }

    /**
     * setBackground needs API 16; the drawables and the black colour are fetched again on each
     * call, so a row with a highlight makes sixteen calls.
     */
    @TargetApi(16)
    private void backAndColor(TextView textView, boolean isRed, boolean isGreen) {

        Drawable green = ContextCompat.getDrawable(mContext, R.drawable.coner_back_grren);
        Drawable red   = ContextCompat.getDrawable(mContext, R.drawable.coner_back_red);

        int textColor1 = ContextCompat.getColor(mContext, R.color.text_black);
        // -1 is the ARGB int 0xFFFFFFFF, i.e. opaque white, used for text on a coloured
        // background.
        int textColor2 = -1;

        // Despite its name, isGreen true means plain style: no background and black text; false
        // means white text on a red background when isRed, else green.
        if (isGreen) {
            textView.setBackground(null);
            textView.setTextColor(textColor1);
        } else {
            textView.setTextColor(textColor2);
            if (isRed) {
                textView.setBackground(red);
            } else {
                textView.setBackground(green);
            }
        }
    }

    /**
     * Returns str2 unchanged unless str1 is "--", in which case str2 is first passed through
     * Utils.replareZero.
     */
    private String dataShows(String str1, String str2) {

        if (str1.equalsIgnoreCase("--")) {
            str2 = Utils.replareZero(str2);
        }
        return str2;
    }

}
