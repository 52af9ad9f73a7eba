/*
 * Shows a horizontally scrollable table of stock rows in a list. Each row has a fixed left part
 * with name and code, and eleven value cells on the right that scroll together. The header scroll
 * view passed to the constructor and every row's CustomHorizontalScrollView register this adapter
 * as their listener and are kept in one list. When scrollOtherView is called, it moves all of them
 * to the same offset and remembers that offset so rows created later can catch up. Each bound row
 * formats StkData fields into text, colours the cells by the sign of getZhangFu, highlights the
 * column picked by haveChoice, and opens MarketOneDetailActivity when either side is tapped.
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
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.base.widget.CustomHorizontalScrollListener;
import com.welritor.ysj.base.widget.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class PlateIndustryDetailAdapter extends BaseAdapter implements CustomHorizontalScrollListener {

    private Context mContext;
    /**
     * Static, so every instance of this adapter shares one list. The constructor and the click
     * handlers both go through this field, so a later constructor call changes what earlier
     * adapters display and launch.
     */
    public static List<Lightingphp.StkData> stkDataList;
    /**
     * Index of the highlighted value column, where 0 to 10 map to field1 through field11. It is
     * also static and is overwritten by each constructor call. Any other value highlights nothing.
     */
    public static int haveChoice;          //高亮显示的列
    /**
     * Set through the CustomHorizontalScrollListener callbacks; scrollOtherView moves every
     * registered scroll view except this one.
     */
    private CustomHorizontalScrollView firstScrollView;       //第一个滑动的ScrollView
    /**
     * Holds the header scroll view plus one scroll view per inflated row. Views are only added,
     * never removed, and recycled rows stay in the list, so they follow every synchronized scroll.
     */
    private List<CustomHorizontalScrollView> mHorizontalScrollViewLists = new ArrayList<>();
    /**
     * Last horizontal and vertical offsets passed to scrollOtherView; both stay zero until the
     * first synchronized scroll.
     */
    private int thisL = 0;
    private int thisT = 0;
    /**
     * Created lazily on the first delayed scroll and then reused. A Handler built with no
     * arguments posts to the looper of the thread that creates it, here the one calling getView.
     */
    private Handler handler = null;


    public PlateIndustryDetailAdapter(Context context, List<Lightingphp.StkData> stkDataList, CustomHorizontalScrollView mCustomHorizontalScrollView, int haveChoice) {
        mContext = context;
        this.stkDataList = stkDataList;
        this.haveChoice = haveChoice;
        // Registering the header view first lets scrolling the header drive the rows, and adding
        // it to the list lets row scrolls move the header.
        mCustomHorizontalScrollView.setListener(this);
        mHorizontalScrollViewLists.add(mCustomHorizontalScrollView);
    }

    @Override
    public int getCount() {

        // A null list shows as empty, so getView is never reached for it.
        return stkDataList == null ? 0 : stkDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return stkDataList == null ? null : stkDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Read before inflation; position must lie inside the current shared list.
        Lightingphp.StkData entity = stkDataList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_plate_into_item, null);
            holder = new ViewHolder();
            holder.scrolltable_data_ll = (LinearLayout) convertView.findViewById(R.id.scrolltable_data_ll);
            holder.scrolltable_ll = (LinearLayout) convertView.findViewById(R.id.scrolltable_ll);
            holder.scrolltable_title_name_tv = (TextView) convertView.findViewById(R.id.scrolltable_title_name_tv);
            holder.scrolltable_title_code_tv = (TextView) convertView.findViewById(R.id.scrolltable_title_code_tv);
            holder.scrolltable_data_filed1_tv = (TextView) convertView.findViewById(R.id.scrolltable_data_filed1_tv);
            holder.scrolltable_data_filed2_tv = (TextView) convertView.findViewById(R.id.scrolltable_data_filed2_tv);
            holder.scrolltable_data_filed3_tv = (TextView) convertView.findViewById(R.id.scrolltable_data_filed3_tv);
            holder.scrolltable_data_filed4_tv = (TextView) convertView.findViewById(R.id.scrolltable_data_filed4_tv);
            holder.scrolltable_data_filed5_tv = (TextView) convertView.findViewById(R.id.scrolltable_data_filed5_tv);
            holder.scrolltable_data_filed6_tv = (TextView) convertView.findViewById(R.id.scrolltable_data_filed6_tv);
            holder.scrolltable_data_filed7_tv = (TextView) convertView.findViewById(R.id.scrolltable_data_filed7_tv);
            holder.scrolltable_data_filed8_tv = (TextView) convertView.findViewById(R.id.scrolltable_data_filed8_tv);
            holder.scrolltable_data_filed9_tv = (TextView) convertView.findViewById(R.id.scrolltable_data_filed9_tv);
            holder.scrolltable_data_filed10_tv = (TextView) convertView.findViewById(R.id.scrolltable_data_filed10_tv);
            holder.scrolltable_data_filed11_tv = (TextView) convertView.findViewById(R.id.scrolltable_data_filed11_tv);
            holder.thisScroll = (CustomHorizontalScrollView) convertView.findViewById(R.id.scrolltable_data_scrollview);
            // The row's scroll view is registered only once, when the row is first inflated; a
            // recycled row keeps its earlier registration.
            CustomHorizontalScrollView customHorizontalScrollView = (CustomHorizontalScrollView) convertView.findViewById(R.id.scrolltable_data_scrollview);
            customHorizontalScrollView.setListener(this);
            mHorizontalScrollViewLists.add(customHorizontalScrollView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 新建的行尚未测量时，延迟滚动到当前的横向位置
        if (thisL != 0) {
            if (holder.thisScroll.getMeasuredWidth() == 0) {
                if (handler == null)
                    handler = new Handler();
                final ViewHolder finalHolder = holder;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finalHolder.thisScroll.scrollTo(thisL, thisT);
                    }
                }, 30);
            }
        }
        //点击左侧跳转行情界面
        holder.scrolltable_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MarketOneDetailActivity.class);
                intent.putExtra("StockCode", stkDataList.get(position).getObj());
                intent.putExtra("StockNumber", stkDataList.get(position).getObj().substring(2));
                intent.putExtra("StockName", stkDataList.get(position).getZhongWenJianCheng());
                intent.putExtra("ZuoShou", stkDataList.get(position).getZuoShou());
                intent.putExtra("ZhangFlag", stkDataList.get(position).getZhangDie() > 0);
                intent.putExtra("IntentType", "0");
                mContext.startActivity(intent);
            }
        });
        //点击右侧跳转行情界面
        holder.scrolltable_data_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MarketOneDetailActivity.class);
                intent.putExtra("StockCode", stkDataList.get(position).getObj());
                intent.putExtra("StockNumber", stkDataList.get(position).getObj().substring(2));
                intent.putExtra("StockName", stkDataList.get(position).getZhongWenJianCheng());
                intent.putExtra("ZuoShou", stkDataList.get(position).getZuoShou());
                intent.putExtra("ZhangFlag", stkDataList.get(position).getZhangDie() > 0);
                intent.putExtra("IntentType", "0");
                mContext.startActivity(intent);
            }
        });

        if (entity != null) {
            // The price is divided by 10000 before formatting, so 123456 becomes 12.3456 and is
            // formatted as "12.35". newPrice is passed first to every Utils.dataShows call below,
            // so each cell's text also depends on the price.
            String newPrice = Utils.replareZero(String.format("%.02f", entity.getZuiXinJia() / 10000f));
            holder.scrolltable_title_name_tv.setText(entity.getZhongWenJianCheng());
            holder.scrolltable_title_code_tv.setText(entity.getObj().substring(2));
            holder.scrolltable_data_filed1_tv.setText(Utils.dataShows(newPrice, String.format("%.02f", entity.getZuiXinJia() / 10000f)));      //现价
            // getZhangFu, and getHuanShou below, are divided by 100 and given a percent sign: 256
            // gives "2.56%".
            holder.scrolltable_data_filed2_tv.setText(Utils.dataShows(newPrice, String.format("%.02f%%", entity.getZhangFu() / 100f)));            //涨幅

            holder.scrolltable_data_filed3_tv.setText(Utils.dataShows(newPrice, String.format("%.02f", entity.getZhangDie() / 10000f)));    //涨跌
            // Volume is divided by 100 before StringUtil.getAdjustNumber, while the two market
            // values below are multiplied by 10000 in double arithmetic.
            holder.scrolltable_data_filed4_tv.setText(Utils.dataShows(newPrice, StringUtil.getAdjustNumber(entity.getChengJiaoLiang() / 100f)));    //总手
            holder.scrolltable_data_filed5_tv.setText(Utils.dataShows(newPrice, StringUtil.getAdjustNumber(entity.getChengJiaoE())));
            holder.scrolltable_data_filed6_tv.setText(Utils.dataShows(newPrice, String.format("%.02f", entity.getZuiGaoJia() / 10000f)));    //最高
            holder.scrolltable_data_filed7_tv.setText(Utils.dataShows(newPrice, String.format("%.02f", entity.getZuiDiJia() / 10000f)));
            holder.scrolltable_data_filed8_tv.setText(Utils.dataShows(newPrice, String.format("%.02f%%", entity.getHuanShou() / 100f)));    //换手率

            // Divided by 10000.0, a double, unlike the float divisions above.
            holder.scrolltable_data_filed9_tv.setText(Utils.dataShows(newPrice, String.format("%.02f", entity.getShiYingLv() / 10000.0)));    //静态市盈率
            holder.scrolltable_data_filed10_tv.setText(Utils.dataShows(newPrice, StringUtil.getAdjustNumber((entity.getZongShiZhi()) * 10000.0)));   //总市值

            holder.scrolltable_data_filed11_tv.setText(Utils.dataShows(newPrice, StringUtil.getAdjustNumber((entity.getLiuTongShiZhi()) * 10000.0)));   //流通市值

            // A zero change counts as rising here and gets the red style, while the click handlers
            // treat zero as not rising.
            boolean isTrue = (entity.getZhangFu() >= 0) ? true : false;

            // Every cell is first reset to the plain style, because convertView may be recycled
            // from a row with a different highlighted column or sign.
            backAndColor(holder.scrolltable_data_filed1_tv, isTrue, true);
            backAndColor(holder.scrolltable_data_filed2_tv, isTrue, true);
            backAndColor(holder.scrolltable_data_filed3_tv, isTrue, true);
            backAndColor(holder.scrolltable_data_filed4_tv, isTrue, true);
            backAndColor(holder.scrolltable_data_filed5_tv, isTrue, true);
            backAndColor(holder.scrolltable_data_filed6_tv, isTrue, true);
            backAndColor(holder.scrolltable_data_filed7_tv, isTrue, true);
            backAndColor(holder.scrolltable_data_filed8_tv, isTrue, true);
            backAndColor(holder.scrolltable_data_filed9_tv, isTrue, true);
            backAndColor(holder.scrolltable_data_filed10_tv, isTrue, true);
            backAndColor(holder.scrolltable_data_filed11_tv, isTrue, true);


            // Only the chosen column then gets white text on a red or green background; for
            // example, haveChoice 3 highlights field4.
            switch (haveChoice) {

                case 0:
                    backAndColor(holder.scrolltable_data_filed1_tv, isTrue, false);
                    break;
                case 1:

                    backAndColor(holder.scrolltable_data_filed2_tv, isTrue, false);
                    break;
                case 2:

                    backAndColor(holder.scrolltable_data_filed3_tv, isTrue, false);
                    break;
                case 3:

                    backAndColor(holder.scrolltable_data_filed4_tv, isTrue, false);
                    break;
                case 4:

                    backAndColor(holder.scrolltable_data_filed5_tv, isTrue, false);
                    break;
                case 5:

                    backAndColor(holder.scrolltable_data_filed6_tv, isTrue, false);
                    break;
                case 6:

                    backAndColor(holder.scrolltable_data_filed7_tv, isTrue, false);
                    break;
                case 7:

                    backAndColor(holder.scrolltable_data_filed8_tv, isTrue, false);
                    break;
                case 8:

                    backAndColor(holder.scrolltable_data_filed9_tv, isTrue, false);
                    break;

                case 9:

                    backAndColor(holder.scrolltable_data_filed10_tv, isTrue, false);
                    break;
                case 10:

                    backAndColor(holder.scrolltable_data_filed11_tv, isTrue, false);
                    break;
            }
        }
        return convertView;
    }


    /**
     * Holds the views found once when a row is inflated. It is stored as the row's tag so recycled
     * rows skip the lookups.
     */
    static class ViewHolder {
        TextView scrolltable_title_name_tv;
        TextView scrolltable_title_code_tv;
        TextView     scrolltable_data_filed1_tv;
        TextView     scrolltable_data_filed2_tv;
        TextView     scrolltable_data_filed3_tv;
        TextView     scrolltable_data_filed4_tv;
        TextView     scrolltable_data_filed5_tv;
        TextView     scrolltable_data_filed6_tv;
        TextView     scrolltable_data_filed7_tv;
        TextView     scrolltable_data_filed8_tv;
        TextView     scrolltable_data_filed9_tv;
        TextView     scrolltable_data_filed10_tv;
        TextView     scrolltable_data_filed11_tv;
        TextView     scrolltable_data_filed12_tv;
        TextView     scrolltable_data_filed13_tv;
        TextView     scrolltable_data_filed14_tv;
        TextView     scrolltable_data_filed15_tv;
        LinearLayout scrolltable_data_ll;
        LinearLayout scrolltable_ll;
        CustomHorizontalScrollView thisScroll;

    }

    /**
     * firstScrollView is whatever view the listener interface passes in here; scrollOtherView
     * leaves it where it is.
     */
    @Override
    public void setFirstScrollView(CustomHorizontalScrollView customHorizontalScrollView) {
        this.firstScrollView = customHorizontalScrollView;
    }

    @Override
    public CustomHorizontalScrollView getFirstScrollView() {
        return firstScrollView;
    }

    /**
     * Uses smoothScrollTo for the other views, so they animate to l and t rather than jump. The
     * offsets are stored afterwards for rows that are not yet measured.
     */
    @Override
    public void scrollOtherView(int l, int t, int oldl, int oldt) {
        for (HorizontalScrollView cHorizontalScrollView : mHorizontalScrollViewLists) {
            if (firstScrollView != cHorizontalScrollView) {
                cHorizontalScrollView.smoothScrollTo(l, t);
            }
        }
        thisL = l;
        thisT = t;
    }

    /**
     * @param showRed 是否显示红色
     * @param Notext  是否为普通样式（未选中）
     */
    @TargetApi(16)
    private void backAndColor(TextView TextView, boolean showRed, boolean Notext) {
        Drawable backGrreen = ContextCompat.getDrawable(mContext, R.drawable.coner_back_grren);
        Drawable backRed = ContextCompat.getDrawable(mContext, R.drawable.coner_back_red);
        int black = ContextCompat.getColor(mContext, R.color.text_black);
        Drawable backNull = null;
        // Opaque white in ARGB form.
        int white = 0xffffffff;
        if (Notext) {

            TextView.setBackground(backNull);
            TextView.setTextColor(black);
        } else {
            TextView.setTextColor(white);
            if (showRed) {
                TextView.setBackground(backRed);
            } else {
                TextView.setBackground(backGrreen);
            }
        }
    }

}
