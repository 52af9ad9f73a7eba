/*
 * Lists Lightingphp.StkData quotes with name, code, change and latest price. getView reuses a
 * cached CardMarketZhangfuItemBinding and colors the change and price through backAndColor. A tap
 * opens one of two detail screens, depending on the code prefix. The intent passes the full code,
 * the code without its prefix, the name, the previous close and a rise flag.
 */
package com.welritor.ysj.adapter.optional;

import LIGHTINGPHP.Lightingphp;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.MarketOneDetailActivity;
import com.welritor.ysj.activity.optional.StockIndexDetailActivity;
import com.welritor.ysj.databinding.CardMarketZhangfuItemBinding;

import java.util.ArrayList;
import java.util.List;

public class LayoutMarketZhangFuAdapter extends BaseAdapter {

    /**
     * The constructor replaces this list with its argument. A null argument gives zero rows, since
     * getCount returns 0 and getView is never reached.
     */
    public List<Lightingphp.StkData> listData = new ArrayList<>();
    private Context context;

    public LayoutMarketZhangFuAdapter(List<Lightingphp.StkData> optionalDataList, Context context) {
        this.listData = optionalDataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listData != null ? listData.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return listData != null ? listData.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final Lightingphp.StkData entity = listData.get(i);

        CardMarketZhangfuItemBinding view_holder;

        if (view == null) {
            view_holder = CardMarketZhangfuItemBinding.inflate(LayoutInflater.from(context));
            view = view_holder.getRoot();
            view.setTag(view_holder);
        } else {
            view_holder = (CardMarketZhangfuItemBinding) view.getTag();
        }

            view_holder.itemName.setText(entity.getZhongWenJianCheng());
            // substring(2) drops the first two characters, so "SH000001" shows as "000001".
            view_holder.itemCode.setText(entity.getObj().substring(2));
            // The change is divided by 100, so 1234 shows as "12.34%". The price is divided by
            // 10000, so 123400 shows as "12.34".
            view_holder.itemZhangfu.setText(String.format("%.02f%%", entity.getZhangFu() / 100F));
            view_holder.itemPrice.setText(String.format("%.02f", entity.getZuiXinJia() / 10000F));

            // A zero change counts as a rise, so both fields turn red.
            boolean zhang_flag = entity.getZhangFu() >= 0;
            backAndColor(view_holder.itemZhangfu, zhang_flag, true);
            backAndColor(view_holder.itemPrice, zhang_flag, true);


        view_holder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent detail_intent;
                // Codes starting with "SH000" or "SZ399" open StockIndexDetailActivity. Any other
                // code opens MarketOneDetailActivity, including "SZ000001", because only those two
                // exact prefixes are checked.
                if (!entity.getObj().startsWith("SH000") && !entity.getObj().startsWith("SZ399")) {
                    detail_intent = new Intent(context, MarketOneDetailActivity.class);
                } else {
                    detail_intent = new Intent(context, StockIndexDetailActivity.class);
                }

                detail_intent.putExtra("StockCode", entity.getObj());
                detail_intent.putExtra("StockNumber", entity.getObj().substring(2));
                detail_intent.putExtra("StockName", entity.getZhongWenJianCheng());
                detail_intent.putExtra("ZuoShou", entity.getZuoShou());
                // The flag is strictly above zero, so a zero change sends false even though it was
                // shown in red.
                detail_intent.putExtra("ZhangFlag", entity.getZhangFu() > 0);
                detail_intent.putExtra("IntentType", "0");
                context.startActivity(detail_intent);
            }
        });
        return view;
    }


    /**
     * Sets red text when isRed is true and green otherwise. Both colors are looked up from the
     * context on each call.
     */
    private void backAndColor(TextView textView, boolean isRed, boolean isWhiteText) {
        int red_color = ContextCompat.getColor(context, R.color.color_red);
        int green_color = ContextCompat.getColor(context, R.color.color_green);

        if (isRed) {
            textView.setTextColor(red_color);
        } else {
            textView.setTextColor(green_color);
        }
    }
}
