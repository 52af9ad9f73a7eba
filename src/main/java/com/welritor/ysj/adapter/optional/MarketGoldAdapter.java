/*
 * Shows a table of Lightingsg.DynaData quotes. Each row holds a name and eleven value columns
 * inside a CustomHorizontalScrollView, and all rows and headers scroll sideways together. The
 * adapter registers itself as the listener of the header scroll views and of each newly inflated
 * row, and collects them in mHorizontalScrollViewLists. When one view reports movement,
 * scrollOtherView moves every other registered view to the same offset and records it in thisL and
 * thisT, so rows created later can catch up. The static haveChoice picks which column gets the
 * highlighted white-on-color style. Rows open TDMarketOneDetailActivity on tap.
 */
package com.welritor.ysj.adapter.optional;

import LIGHTINGSG.Lightingsg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.TDMarketOneDetailActivity;
import com.welritor.ysj.base.interfaces.TDStockInterface;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.base.widget.CustomHorizontalScrollListener;
import com.welritor.ysj.base.widget.CustomHorizontalScrollView;
import com.welritor.ysj.databinding.GoldItemMarketBinding;

import java.util.ArrayList;
import java.util.List;

public class MarketGoldAdapter extends BaseAdapter implements CustomHorizontalScrollListener {
    private Context mContext;
    private List<Lightingsg.DynaData> stkDataList; //行情数据
    /**
     * Holds the headers plus one scroll view for each inflated row. Entries are added only on
     * inflation, never on reuse, and none are removed.
     */
    private List<CustomHorizontalScrollView> mHorizontalScrollViewLists = new ArrayList<>();
    private CustomHorizontalScrollView firstScrollView;
    /**
     * Static, so it is shared across instances, and each constructor overwrites it. It indexes
     * IDs, so it must be in the range 0 to 10.
     */
    public static int haveChoice = 0;//标识手机当前显示哪一列
    /**
     * thisL and thisT hold the last offset passed to scrollOtherView. They start at 0, which means
     * no catch-up scroll is needed.
     */
    private int thisL = 0;//横向滑动的位置
    private int thisT = 0;
    private Handler handler = null;

    /**
     * The IDs are in the order item1_tv to item11_tv, so a haveChoice of 0 highlights the first
     * value column.
     */
    int[] IDs = {R.id.item1_tv, R.id.item2_tv, R.id.item3_tv, R.id.item4_tv, R.id.item5_tv, R.id.item6_tv,
            R.id.item7_tv, R.id.item8_tv, R.id.item9_tv, R.id.item10_tv, R.id.item11_tv};

    /**
     * The optional second header, when given, is registered and added to the list before the main
     * header.
     */
    public MarketGoldAdapter(Context mContext, List<Lightingsg.DynaData> stkDataList, CustomHorizontalScrollView headScroll, int haveChoice1, CustomHorizontalScrollView addHeadScroll) {
        this.mContext = mContext;
        this.stkDataList = stkDataList;
        haveChoice = haveChoice1;
        headScroll.setListener(this);
        if (addHeadScroll != null) {
            addHeadScroll.setListener(this);
            this.mHorizontalScrollViewLists.add(addHeadScroll);
        }
        this.mHorizontalScrollViewLists.add(headScroll);
    }

    @Override
    public int getCount() {
        return stkDataList != null ? stkDataList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return stkDataList != null ? stkDataList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public View getView(int index, View view, ViewGroup viewGroup) {

        GoldItemMarketBinding view_holder;

        if (view == null) {
            view_holder = GoldItemMarketBinding.inflate(LayoutInflater.from(mContext));
            view = view_holder.getRoot();
            //每建立一个view就添加到mHorizontalScrollViewLists中，这个是方便联动，保存对象
            mHorizontalScrollViewLists.add(view_holder.scrollview);
            view_holder.scrollview.setListener(this);
            view.setTag(view_holder);
        } else {
            view_holder = (GoldItemMarketBinding) view.getTag();
        }
        final Lightingsg.DynaData entity = stkDataList.get(index);

        // A freshly inflated scroll view has no measured width yet. If a shared offset exists, the
        // scroll is posted 30 ms later so that it runs after layout.
        if (thisL != 0 && view_holder.scrollview.getMeasuredWidth() == 0) {
            // The Handler is created only when first needed, on the thread that calls getView.
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Moves the new row to the offset stored when this runs, not when it was
                    // posted. For example, a header that reported l=120 gives scrollTo(120, t).
                    view_holder.scrollview.scrollTo(thisL, thisT);

                }
            }, 30);
        }
        view_holder.itemNameTv.setText(entity.getStockName());  //名称
        String code = entity.getStockCode().substring(2);

        // item_new is the formatted latest price. Every later column passes it with its own text
        // to Utils.dataShows.
        String item_new = Utils.replareZeroFloat(String.format("%.02f", entity.getZuiXinJia() / TDStockInterface.UNIT));

        view_holder.item1Tv.setText(Utils.replareZeroFloat(String.format("%.02f", entity.getZuiXinJia() / TDStockInterface.UNIT)));
        // %+ forces a sign, so a change of 1.5 prints as "+1.50".
        view_holder.item2Tv.setText(Utils.dataShows(item_new, String.format("%+.02f", entity.getZhangDie() / TDStockInterface.UNIT)));
        // The change percent is divided by 1000F rather than by TDStockInterface.UNIT, so a raw
        // 1234 prints as "1.23%".
        view_holder.item3Tv.setText(Utils.dataShows(item_new, String.format("%.02f%%", entity.getZhangDieFu() / 1000F)));
        view_holder.item4Tv.setText(Utils.dataShows(item_new, String.format("%.02f", entity.getKaiPanJia() / TDStockInterface.UNIT)));
        view_holder.item5Tv.setText(Utils.dataShows(item_new, String.format("%.02f", entity.getZuiGaoJia() / TDStockInterface.UNIT)));
        view_holder.item6Tv.setText(Utils.dataShows(item_new, String.format("%.02f", entity.getZuiDiJia() / TDStockInterface.UNIT)));
        view_holder.item7Tv.setText(Utils.dataShows(item_new, String.format("%.02f", entity.getZuoShouPanJia() / TDStockInterface.UNIT)));
        view_holder.item8Tv.setText(Utils.dataShows(item_new, String.format("%.02f", entity.getMaiRuJia1() / TDStockInterface.UNIT)));
        view_holder.item9Tv.setText(Utils.dataShows(item_new, String.format("%.02f", entity.getMaiChuJia1() / TDStockInterface.UNIT)));

        // item11 shows the amount and item10 shows the volume, each formatted by
        // StringUtil.getAdjustNumber.
        view_holder.item11Tv.setText(Utils.dataShows(item_new, StringUtil.getAdjustNumber(entity.getChengJiaoJinE())));
        view_holder.item10Tv.setText(Utils.dataShows(item_new, StringUtil.getAdjustNumber(entity.getChengJiaoLiang())));

        // All eleven columns follow the sign of getZhangDieFu, and zero counts as red.
        // backAndColor decides whether each column gets the highlight.
        backAndColor(view_holder.item1Tv, entity.getZhangDieFu() >= 0);
        backAndColor(view_holder.item2Tv, entity.getZhangDieFu() >= 0);
        backAndColor(view_holder.item3Tv, entity.getZhangDieFu() >= 0);
        backAndColor(view_holder.item4Tv, entity.getZhangDieFu() >= 0);
        backAndColor(view_holder.item5Tv, entity.getZhangDieFu() >= 0);
        backAndColor(view_holder.item6Tv, entity.getZhangDieFu() >= 0);
        backAndColor(view_holder.item7Tv, entity.getZhangDieFu() >= 0);
        backAndColor(view_holder.item8Tv, entity.getZhangDieFu() >= 0);
        backAndColor(view_holder.item9Tv, entity.getZhangDieFu() >= 0);
        backAndColor(view_holder.item10Tv, entity.getZhangDieFu() >= 0);
        backAndColor(view_holder.item11Tv, entity.getZhangDieFu() >= 0);


        // The row root and scrolltableDataLl get the same listener, so taps inside the scrolling
        // area also open the detail screen.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent detail_intent = new Intent(mContext, TDMarketOneDetailActivity.class);
                detail_intent.putExtra("StockCode", entity.getStockCode());
                detail_intent.putExtra("IntentType", "0");
                mContext.startActivity(detail_intent);
            }
        });

        view_holder.scrolltableDataLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent detail_intent = new Intent(mContext, TDMarketOneDetailActivity.class);
                detail_intent.putExtra("StockCode", entity.getStockCode());
                detail_intent.putExtra("IntentType", "0");
                mContext.startActivity(detail_intent);
            }
        });

        return view;
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void backAndColor(TextView textView, boolean isRed) {
        Drawable green_shape = ContextCompat.getDrawable(mContext, R.drawable.coner_back_grren);
        Drawable red_shape = ContextCompat.getDrawable(mContext, R.drawable.coner_back_red);
        int black_color = ContextCompat.getColor(mContext, R.color.text_black);
        int white_color = Color.WHITE;
        if (textView.getId() == IDs[haveChoice]) {  //当前选中列 ,文字颜色为白色
            textView.setTextColor(white_color);
            if (isRed) {
                textView.setBackground(red_shape);
            } else {
                textView.setBackground(green_shape);
            }
        } else {
            textView.setTextColor(black_color);
            textView.setBackground(null);
        }

    }

    /**
     * 设置第一个ScrollView
     *
     * @param customHorizontalScrollView
     */
    @Override
    public void setFirstScrollView(CustomHorizontalScrollView customHorizontalScrollView) {
        // scrollOtherView skips the view stored here and moves all the others.
        this.firstScrollView = customHorizontalScrollView;

    }

    @Override
    public CustomHorizontalScrollView getFirstScrollView() {
        // Returns null until setFirstScrollView has been called.
        return firstScrollView;
    }

    @Override
    public void scrollOtherView(int l, int t, int oldl, int oldt) {
        // The comparison is by reference, so only the stored view is skipped, and a null
        // firstScrollView skips none. Each view smooth-scrolls to (l, t), and the offset is then
        // saved for rows inflated later.
        for (HorizontalScrollView view : mHorizontalScrollViewLists) {
            if (firstScrollView != view) {
                view.smoothScrollTo(l, t);
            }
        }
        thisL = l;
        thisT = t;
    }
}
