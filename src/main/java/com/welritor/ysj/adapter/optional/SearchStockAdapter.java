/*
 * Lists StockCodeIndex search results. Each row shows the name and code, a board label picked from
 * leading characters of a formatted string, and a button that adds the stock to or removes it from
 * the Realm-stored OptionalStock table. setData replaces the list. The button's click handler
 * writes through an asynchronous Realm transaction, flips the entry's getOptionalStock flag in
 * memory, and calls notifyDataSetChanged so the icon follows the flag.
 */
package com.welritor.ysj.adapter.optional;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welritor.ysj.R;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.entity.realm.StockCodeIndex;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

public class SearchStockAdapter extends BaseAdapter {
    /**
     * Null until setData is called, and getCount reports zero while it is.
     */
    private List<StockCodeIndex> data;
    private Context context;

    public SearchStockAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Null and empty lists both give zero rows.
        if (data != null && data.size() != 0) {
            return data.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (data != null && data.size() != 0) {
            return data.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_stock_item, null);
            viewHolder = new ViewHolder();
            viewHolder.stock_Sta = (TextView) convertView.findViewById(R.id.search_stock_staty);
            viewHolder.name = (TextView) convertView.findViewById(R.id.stock_name);
            viewHolder.im = (ImageView) convertView.findViewById(R.id.add_stock);
            viewHolder.status = (TextView) convertView.findViewById(R.id.stock_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The name line uses the code without its first two characters.
        viewHolder.name.setText(String.format(context.getResources().getString(R.string.search_stock), data.get(position).getStockName(), data.get(position).getStockCode().substring(2)));
        // Unlike the line above, this formats with the full code and keeps the first five
        // characters of the result for the prefix checks below. A result shorter than five
        // characters makes substring throw.
        String stockSta = String.format(context.getResources().getString(R.string.search_stock), data.get(position).getStockName(), data.get(position).getStockCode()).substring(0, 5);

        // The checks run in order and the first match picks the label, and "BK" is matched
        // anywhere in the five characters. Any other prefix hides the label with GONE, which also
        // clears a label left over from a recycled row.
        if (stockSta.equalsIgnoreCase("SZ300")) {
            viewHolder.stock_Sta.setVisibility(View.VISIBLE);
            viewHolder.stock_Sta.setText("创业板");
        } else if (stockSta.equalsIgnoreCase("SH600") || stockSta.equalsIgnoreCase("SH601") ||
                stockSta.equalsIgnoreCase("SH603")) {
            viewHolder.stock_Sta.setVisibility(View.VISIBLE);
            viewHolder.stock_Sta.setText("上证A股");
        } else if (stockSta.equalsIgnoreCase("SH900")) {
            viewHolder.stock_Sta.setVisibility(View.VISIBLE);
            viewHolder.stock_Sta.setText("上证B股");
        } else if (stockSta.equalsIgnoreCase("SZ000")) {
            viewHolder.stock_Sta.setVisibility(View.VISIBLE);
            viewHolder.stock_Sta.setText("深证A股");
        } else if (stockSta.equalsIgnoreCase("SZ002")) {
            viewHolder.stock_Sta.setVisibility(View.VISIBLE);
            viewHolder.stock_Sta.setText("中小板");
        } else if (stockSta.equalsIgnoreCase("SZ200")) {
            viewHolder.stock_Sta.setVisibility(View.VISIBLE);
            viewHolder.stock_Sta.setText("深证B股");
        } else if (stockSta.equalsIgnoreCase("SH730")) {
            viewHolder.stock_Sta.setVisibility(View.VISIBLE);
            viewHolder.stock_Sta.setText("新股申购");
        } else if (stockSta.equalsIgnoreCase("SH000")) {
            viewHolder.stock_Sta.setVisibility(View.VISIBLE);
            viewHolder.stock_Sta.setText("上证指数");
        } else if (stockSta.equalsIgnoreCase("SZ399")) {
            viewHolder.stock_Sta.setVisibility(View.VISIBLE);
            viewHolder.stock_Sta.setText("深证指数");
        } else if (stockSta.contains("BK")) {
            viewHolder.stock_Sta.setVisibility(View.VISIBLE);
            viewHolder.stock_Sta.setText("板块");
        } else {
            viewHolder.stock_Sta.setVisibility(View.GONE);
        }

        // The icon shows delete for stocks already marked optional and add otherwise; the status
        // text is hidden in both cases.
        if (data.get(position).getOptionalStock()) {
            viewHolder.im.setImageDrawable(context.getResources().getDrawable(R.mipmap.search_stock_del));
            viewHolder.status.setVisibility(View.GONE);
        } else {
            viewHolder.im.setImageDrawable(context.getResources().getDrawable(R.mipmap.search_stock_add));
            viewHolder.status.setVisibility(View.GONE);
        }

        // The row's entry travels on the button's tag, so the listener reads the entry bound last
        // rather than a captured position. A new ActionListener holding this row's holder is
        // attached on each bind.
        viewHolder.im.setTag(data.get(position));
        ActionListener listener = new ActionListener(viewHolder);
        viewHolder.im.setOnClickListener(listener);

        return convertView;
    }

    /**
     * Runs the insert as an asynchronous transaction and switches the icon to delete at once,
     * without waiting for the write to finish. The new row's orderId is the OptionalStock count
     * read inside the same transaction, plus one.
     */
    private void addStock(final SearchStockAdapter.ViewHolder viewHolder, final StockCodeIndex stock) {
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                OptionalStock optionalStock = realm.createObject(OptionalStock.class);
                optionalStock.setStockCode(stock.getStockCode());
                optionalStock.setStockName(stock.getStockName());
                optionalStock.setOrderId((int) (realm.where(OptionalStock.class).count() + 1));
            }
        });
        viewHolder.im.setImageDrawable(context.getResources().getDrawable(R.mipmap.search_stock_del));
    }

    /**
     * Asynchronously deletes the first OptionalStock whose stockCode equals the entry's code, and
     * switches the icon back to add at once.
     */
    private void delStock(final SearchStockAdapter.ViewHolder viewHolder, final StockCodeIndex stock) {
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                OptionalStock stockCode = realm.where(OptionalStock.class).equalTo("stockCode", stock.getStockCode()).findFirst();
                RealmObject.deleteFromRealm(stockCode);
            }
        });
        viewHolder.im.setImageDrawable(context.getResources().getDrawable(R.mipmap.search_stock_add));
    }

    /**
     * Only stores the list reference; rows change on the next notifyDataSetChanged.
     */
    public void setData(List<StockCodeIndex> data) {
        this.data = data;
    }

    static class ViewHolder {
        TextView stock_Sta;
        TextView name;
        TextView status;
        ImageView im;
    }

    class ActionListener implements View.OnClickListener {
        private ViewHolder viewHolder;

        public ActionListener(ViewHolder v) {
            viewHolder = v;
        }

        @Override
        public void onClick(View v) {
            // Only the button with id add_stock is handled; clicks from any other view return at
            // once.
            if (v.getId() != R.id.add_stock) {
                return;
            } else {
                StockCodeIndex stock = (StockCodeIndex) v.getTag();
                Log.e("SeacherTAG", String.valueOf(stock.getOptionalStock()));
                // Toggles on the current flag: a marked entry is deleted and unmarked, and an
                // unmarked one is added and marked. notifyDataSetChanged then rebinds the rows so
                // the icons follow the new flag.
                if (stock.getOptionalStock()) {
                    delStock(viewHolder, stock);
                    stock.setOptionalStock(false);
                } else {
                    addStock(viewHolder, stock);
                    stock.setOptionalStock(true);
                }
                Toast.makeText(context.getApplicationContext(),"添加自选股暂未开启",Toast.LENGTH_SHORT);
                notifyDataSetChanged();
            }

        }
    }
}
