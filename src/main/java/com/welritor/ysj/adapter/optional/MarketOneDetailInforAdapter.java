/*
 * Shows news items for one market entry with title, summary and date, and opens WebViewActivity
 * for the tapped item. setDataList only swaps the reference and does not notify, so the caller
 * refreshes the list view. With no list set, the adapter reports zero rows.
 */
package com.welritor.ysj.adapter.optional;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.databinding.MarketOneDetailInfoListItemBinding;
import com.welritor.ysj.model.MarketOneDetailInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MarketOneDetailInforAdapter extends BaseAdapter
{

    private Context mContext;
    public List<MarketOneDetailInfo> dataList;

    public MarketOneDetailInforAdapter(Context mContext)
    {
        this.mContext = mContext;
    }

    public void setDataList(List<MarketOneDetailInfo> dataList)
    {
        this.dataList = dataList;
    }

    @Override
    public int getCount()
    {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position)
    {
        return dataList != null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The list view asks only for positions below getCount, so dataList is non-null here. A
        // null element still gets a row, with its views left as they were.
        final MarketOneDetailInfo entity = dataList.get(position);
        MarketOneDetailInfoListItemBinding binding;
        if(convertView == null)
        {
            binding = MarketOneDetailInfoListItemBinding.inflate(LayoutInflater.from(mContext));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }else {
            binding = (MarketOneDetailInfoListItemBinding) convertView.getTag();
        }

        if (entity != null)
        {
            //标题
            binding.optionalNewsItemTitle.setText(entity.getTitle());
            //简介
            binding.optionalNewsItemSummary.setText(entity.getSummary());
            //item点击跳到详情
            binding.marketOneDetailInfoItemLl.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The extras carry the title, URL, summary, a fixed status of 1 and the object
                    // id; ArticlePicUrl_KEY is sent with its own key name as the value.
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("title", entity.getTitle());//标题
                    intent.putExtra("url", entity.getUrl());//跳转的目标url
                    intent.putExtra("ArticlePicUrl_KEY", "ArticlePicUrl_KEY");//文章一级页面的图片提示
                    intent.putExtra("ArticleContent_KEY", entity.getSummary());//文章一级页面的内容提示信息
                    intent.putExtra("status", 1);
                    intent.putExtra("ObjectId", entity.getobjectId());
                    mContext.startActivity(intent);
                }
            });

            // The time arrives as yyyyMMddHHmmss, and only the date part is shown, as yyyy-MM-dd,
            // dropping hours, minutes and seconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            try {
                Date date = sdf.parse(entity.getTime());
                SimpleDateFormat newSDF = new SimpleDateFormat("yyyy-MM-dd");
                //时间
                binding.optionalNewsItemTime.setText(newSDF.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return convertView;
    }

}
