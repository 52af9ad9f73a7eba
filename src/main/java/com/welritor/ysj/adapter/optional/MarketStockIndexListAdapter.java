/*
 * Shows a scrolling table of market quotes, one row per StkData entry, with percentage, price and
 * change columns formatted from scaled integer fields. onCreateViewHolder inflates the row
 * binding, which BindViewHolder keeps. onBindViewHolder fills that binding, colours the three
 * value cells and sets a tap that opens a detail screen chosen by the code prefix. The highlighted
 * cell comes from the static haveChoice, so every instance shares the value most recently passed
 * to any constructor.
 */
package com.welritor.ysj.adapter.optional;

import LIGHTINGPHP.Lightingphp;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.MarketOneDetailActivity;
import com.welritor.ysj.activity.optional.StockIndexDetailActivity;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.databinding.LayoutMarketGzItemBinding;

import java.util.List;

public class MarketStockIndexListAdapter extends RecyclerView.Adapter<MarketStockIndexListAdapter.BindViewHolder> {
   private  LayoutInflater inflater;
   private  List<Lightingphp.StkData> stkDataList;
   /**
    * Static, so each new adapter overwrites it for all instances; 0, 1 and 2 select the first,
    * second or third value cell for highlighting, and any other value highlights none.
    */
   public static int haveChoice;
   private Context  mContext;

   public MarketStockIndexListAdapter(Context context, List<Lightingphp.StkData> data, int choice){
       mContext = context;
       stkDataList = data;
       haveChoice = choice;
       inflater = LayoutInflater.from(context);
   }

    @Override
    public int getItemCount() {
        return stkDataList != null ? stkDataList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when the list is reordered.
        return position;
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutMarketGzItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_market_gz_item, parent, false);
        return new BindViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {
        LayoutMarketGzItemBinding binding = (LayoutMarketGzItemBinding) holder.getBinding();
        final Lightingphp.StkData entity = stkDataList.get(position);

        if (entity != null) {

            // Prices arrive scaled by 10000, so a getZuiXinJia of 123456 formats as 12.35 before
            // replareZero is applied; the result is passed to dataShows alongside each cell value.
            String strNew = Utils.replareZero(String.format("%.02f", ((float) entity.getZuiXinJia() / 10000)));
            binding.scrolltableTitleNameTv.setText(entity.getZhongWenJianCheng());
            // Drops the first two characters of the code, so SH000001 shows as 000001; the code
            // must have at least two characters.
            binding.scrolltableTitleCodeTv.setText(entity.getObj().substring(2,entity.getObj().length()));
            // The percentage is scaled by 100, so a getZhangFu of 250 shows as 2.50%, while
            // getZhangDie uses 10000 and an explicit sign, so -1500 shows as -0.15.
            binding.scrolltableDataFiled1Tv.setText(Utils.dataShows(strNew,String.format("%.02f%%",((float) entity.getZhangFu()/100))));                               //涨幅
            binding.scrolltableDataFiled2Tv.setText(Utils.dataShows(strNew,String.format("%.02f",((float) entity.getZuiXinJia()/10000))));                                 //最新价
            binding.scrolltableDataFiled3Tv.setText(Utils.dataShows(strNew,String.format("%+.02f",((float) entity.getZhangDie()/10000))));                              //涨跌
            boolean isTrue;
            // A zero change counts as rising here, so it gets the red style.
            if (entity.getZhangFu() >= 0) {
                isTrue = true;
            } else {
                isTrue = false;
            }

            // All three cells are reset to the plain style first because rows are recycled and may
            // still carry a highlight from an earlier item; the switch then highlights only the
            // chosen one.
            backAndColor(binding.scrolltableDataFiled1Tv,isTrue,true);
            backAndColor(binding.scrolltableDataFiled2Tv,isTrue,true);
            backAndColor(binding.scrolltableDataFiled3Tv,isTrue,true);
            switch (haveChoice) {
                case 0:
                    backAndColor(binding.scrolltableDataFiled1Tv,isTrue,false);
                    break;
                case 1:
                    backAndColor(binding.scrolltableDataFiled2Tv,isTrue,false);
                    break;
                case 2:
                    backAndColor(binding.scrolltableDataFiled3Tv,isTrue,false);
                    break;
            }

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    String code = entity.getObj();
                    // Shanghai (SH000) and Shenzhen (SZ399) index codes open the index detail page
                    if (code.startsWith("SH000") || code.startsWith("SZ399")) {
                        intent.setClass(mContext, StockIndexDetailActivity.class);
                    } else {
                        intent.setClass(mContext, MarketOneDetailActivity.class);
                    }
                    // If the detail activity is already in the task, CLEAR_TOP brings it forward
                    // and removes the activities above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("StockCode",entity.getObj());
                    intent.putExtra("StockNumber",entity.getObj().substring(2,entity.getObj().length()));
                    intent.putExtra("StockName",entity.getZhongWenJianCheng());
                    intent.putExtra("ZuoShou",entity.getZuoShou());
                    // Unlike the colouring above, this flag is false for a zero change.
                    intent.putExtra("ZhangFlag",entity.getZhangFu() > 0);
                    intent.putExtra("IntentType", "0");
                    mContext.startActivity(intent);
                }
            });
        }
    }

       private void backAndColor(TextView textView, boolean zhangFu, boolean isNormal) {
           Drawable red = mContext.getResources().getDrawable(R.drawable.coner_back_red);
           Drawable greenD = mContext.getResources().getDrawable(R.drawable.coner_back_grren);
           int black = ContextCompat.getColor(mContext, R.color.text_black);
           // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
           int whiteC = -1;
           // Normal cells get no background and black text; highlighted ones get white text on red
           // when rising or on green when falling.
           if (isNormal) {
               textView.setBackgroundDrawable(null);
               textView.setTextColor(black);
           } else {
               textView.setTextColor(whiteC);
               if (zhangFu) {
                   textView.setBackgroundDrawable(red);
               } else {
                   textView.setBackgroundDrawable(greenD);
               }
           }
       }

     class BindViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;
        public BindViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
