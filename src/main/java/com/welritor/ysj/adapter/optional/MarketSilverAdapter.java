/*
 * Drives a quote table whose rows scroll horizontally in lockstep with one or two header strips.
 * Each header and each inflated row registers its CustomHorizontalScrollView in one list, with
 * this adapter as listener. When one view scrolls, scrollOtherView moves the others to the same
 * offset and remembers it, so rows built later can be positioned to match. Each row formats the
 * entity's fixed-point values and marks the column chosen by the static haveChoice with a red or
 * green badge by the sign of the change. A tap opens SilverStockDetailActivity with the stock
 * code.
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
import com.welritor.ysj.activity.optional.SilverStockDetailActivity;
import com.welritor.ysj.base.interfaces.TDStockInterface;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.base.widget.CustomHorizontalScrollListener;
import com.welritor.ysj.base.widget.CustomHorizontalScrollView;
import com.welritor.ysj.databinding.GoldItemMarketBinding;

import java.util.ArrayList;
import java.util.List;

public class MarketSilverAdapter extends BaseAdapter implements CustomHorizontalScrollListener {
    private List<Lightingsg.DynaData> stkDataList;
    private Context mContext;
    private CustomHorizontalScrollView firstScrollView;
    /**
     * Holds the header strips and each row strip inflated so far; entries are never removed, so
     * the list grows with the number of distinct row views created.
     */
    private List<CustomHorizontalScrollView> mHorizontalScrollViewLists = new ArrayList<>();
    /**
     * Static, so constructing any instance changes the highlighted column for all; it indexes IDs
     * and must stay within 0 to 10.
     */
    public static int haveChoice;
    /**
     * Last horizontal offset recorded by scrollOtherView; 0 means there is nothing to restore.
     */
    private int thisL = 0;
    private int thisT = 0;
    private Handler handler = null;
    /**
     * Column ids in display order, so haveChoice 0 picks item1_tv and 10 picks item11_tv.
     */
    int[] IDs = {R.id.item1_tv, R.id.item2_tv, R.id.item3_tv, R.id.item4_tv, R.id.item5_tv, R.id.item6_tv,
            R.id.item7_tv, R.id.item8_tv, R.id.item9_tv, R.id.item10_tv, R.id.item11_tv};

    public MarketSilverAdapter(Context context, List<Lightingsg.DynaData> stkDataList, CustomHorizontalScrollView headerScrollView,
                               int haveChoice, CustomHorizontalScrollView headerScrollViewAdd) {
        this.mContext = context;
        this.stkDataList = stkDataList;
        MarketSilverAdapter.haveChoice = haveChoice;
        // The headers get this adapter as listener too, so headers and rows stay in step; the
        // optional second header is registered first when present.
        headerScrollView.setListener(this);
        if (headerScrollViewAdd != null) {
            headerScrollViewAdd.setListener(this);
            mHorizontalScrollViewLists.add(headerScrollViewAdd);
        }
        mHorizontalScrollViewLists.add(headerScrollView);

    }

    @Override
    public int getCount() {
        return stkDataList != null ? stkDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return stkDataList != null ? stkDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        GoldItemMarketBinding binding;
        if(convertView == null){
            binding = GoldItemMarketBinding.inflate(LayoutInflater.from(mContext));
            convertView = binding.getRoot();
            // Registered only when inflated, so a recycled row is not added twice.
            mHorizontalScrollViewLists.add(binding.scrollview);
            binding.scrollview.setListener(this);
            convertView.setTag(binding);
        }else {
            binding = (GoldItemMarketBinding) convertView.getTag();
        }
        final Lightingsg.DynaData entity = stkDataList.get(position);

        //刷新时保持原来的滚动状态
        if(thisL != 0 && binding.scrollview.getMeasuredWidth()==0){
            if(handler==null){
                // Created lazily on the calling thread's looper, which is the UI thread for
                // getView, and then reused for later rows.
                handler = new Handler();
            }
            final GoldItemMarketBinding finalBinding = binding;
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    finalBinding.scrollview.scrollTo(thisL,thisT);
                }
            },30);
        }

        binding.itemNameTv.setText(entity.getStockName());
        entity.getStockCode().substring(2);
        // strNew is the formatted latest price, passed as the first argument to Utils.dataShows
        // for every other cell.
        String strNew = Utils.replareZeroFloat(String.format("%.02f", (float) entity.getZuiXinJia() / TDStockInterface.UNIT) );
        binding.item1Tv.setText(Utils.replareZeroFloat(String.format("%.02f", (float) entity.getZuiXinJia() / TDStockInterface.UNIT)));

        binding.item2Tv.setText(Utils.dataShows(strNew,String.format("%+.02f", (float) entity.getZhangDie() / TDStockInterface.UNIT)));
        // The percentage change has three implied decimals: 1234 becomes 1.234, shown as 1.23%.
        binding.item3Tv.setText(Utils.dataShows(strNew,String.format("%.02f%%",(float) entity.getZhangDieFu() / 1000)));
        binding.item4Tv.setText(Utils.dataShows(strNew,String.format("%.02f", (float) entity.getKaiPanJia() / TDStockInterface.UNIT)));
        binding.item5Tv.setText(Utils.dataShows(strNew,String.format("%.02f", (float) entity.getZuiGaoJia() / TDStockInterface.UNIT)));
        binding.item6Tv.setText(Utils.dataShows(strNew,String.format("%.02f", (float) entity.getZuiDiJia() / TDStockInterface.UNIT)));
        binding.item7Tv.setText(Utils.dataShows(strNew,String.format("%.02f", (float) entity.getZuoShouPanJia() / TDStockInterface.UNIT)));
        //五档
        binding.item8Tv.setText(Utils.dataShows(strNew,String.format("%.02f", (float) entity.getMaiRuJia1() / TDStockInterface.UNIT)));
        binding.item9Tv.setText(Utils.dataShows(strNew,String.format("%.02f", (float) entity.getMaiChuJia1() / TDStockInterface.UNIT)));
        binding.item11Tv.setText(Utils.dataShows(strNew,StringUtil.getAdjustNumber(entity.getChengJiaoJinE())));
        binding.item10Tv.setText(Utils.dataShows(strNew,StringUtil.getAdjustNumber(entity.getChengJiaoLiang())));
        // Every cell is styled from the same sign test, so a change of exactly zero counts as
        // rising and gets the red badge in the highlighted column.
        backAndColor(binding.item1Tv,(entity.getZhangDieFu() >= 0) ? true : false);
        backAndColor(binding.item2Tv,(entity.getZhangDieFu() >= 0) ? true : false);
        backAndColor(binding.item3Tv,(entity.getZhangDieFu() >= 0) ? true : false);
        backAndColor(binding.item4Tv,(entity.getZhangDieFu() >= 0) ? true : false);
        backAndColor(binding.item5Tv,(entity.getZhangDieFu() >= 0) ? true : false);
        backAndColor(binding.item6Tv,(entity.getZhangDieFu() >= 0) ? true : false);
        backAndColor(binding.item7Tv,(entity.getZhangDieFu() >= 0) ? true : false);
        backAndColor(binding.item8Tv,(entity.getZhangDieFu() >= 0) ? true : false);
        backAndColor(binding.item9Tv,(entity.getZhangDieFu() >= 0) ? true : false);
        backAndColor(binding.item10Tv,(entity.getZhangDieFu() >= 0) ? true : false);
        backAndColor(binding.item11Tv,(entity.getZhangDieFu() >= 0) ? true : false);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(mContext, SilverStockDetailActivity.class);
                intent.putExtra("StockCode", entity.getStockCode());
                intent.putExtra("IntentType", "0");
                mContext.startActivity(intent);
            }
        });

        //内容栏点击事件
        binding.scrolltableDataLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(mContext, SilverStockDetailActivity.class);
                intent.putExtra("StockCode", entity.getStockCode());
                intent.putExtra("IntentType", "0");
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void backAndColor(TextView textView, boolean isTips) {
        Drawable grrenBack = ContextCompat.getDrawable(mContext, R.drawable.coner_back_grren);
        Drawable redBack = ContextCompat.getDrawable(mContext, R.drawable.coner_back_red);
        int textBlack = ContextCompat.getColor(mContext, R.color.text_black);
        int textWhite = Color.WHITE;

        if (textView.getId() == IDs[haveChoice]) {
            textView.setTextColor(textWhite);
            if (isTips) {
                textView.setBackground(redBack);
            } else {
                textView.setBackground(grrenBack);
            }
        } else {
            textView.setTextColor(textBlack);
            textView.setBackground(null);
        }
    }

    @Override
    public void setFirstScrollView(CustomHorizontalScrollView view) {
        firstScrollView = view;
    }

    @Override
    public CustomHorizontalScrollView getFirstScrollView() {
        return firstScrollView;
    }

    @Override
    public void scrollOtherView(int l, int t, int oldl, int oldt) {
        for (HorizontalScrollView scrollView : mHorizontalScrollViewLists) {
            if (firstScrollView != scrollView) {
                scrollView.smoothScrollTo(l, t);
            }
        }
        // Saved after syncing so getView can bring rows created later to the same offset.
        thisL = l;
        thisT = t;
    }
}
