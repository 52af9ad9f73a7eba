/*
 * Lists stocks with a six-digit code, a name and a market label derived from the code prefix. A
 * tap first notifies the caller's listener, then saves the stock as a HistoryOptionalStock in the
 * default Realm in an asynchronous transaction, so the listener runs before the write completes.
 * Codes are expected to be a two-letter exchange prefix followed by digits.
 */
package com.welritor.ysj.activity.myself.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.model.HistoryOptionalStock;
import com.welritor.ysj.databinding.CustomServiceStockItemBinding;

import io.realm.Realm;

import java.util.List;

public class CustomServiceStockAdapter extends RecyclerView.Adapter<CustomServiceStockAdapter.ViewHolder>{
    private Context context;
    private List<OptionalStock> dataList;

    public CustomServiceStockAdapter(Context context, List<OptionalStock> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.custom_service_stock_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomServiceStockItemBinding binding = (CustomServiceStockItemBinding) holder.getBinding();
        final OptionalStock optionalStock = dataList.get(position);
        // Skips the two-letter prefix and shows the next six characters; a code shorter than eight
        // characters throws here.
        binding.stockCode.setText(optionalStock.getStockCode().substring(2,8));
        binding.stockName.setText(optionalStock.getStockName());
        String code = optionalStock.getStockCode();
        if(code!=null){
            String type = "";
            // The label depends on the first five characters, so "SZ300750" gives "SZ300" and the
            // label 创业板. An unlisted prefix leaves the label empty, and a code shorter than five
            // characters throws.
            switch (code.substring(0,5)){
                case "SH600"://主板
                    type = "上证A股";
                    break;
                case "SH601"://主板
                    type = "上证A股";
                    break;
                case "SH603"://主板
                    type = "上证A股";
                    break;
                case "SH000"://指数
                    type = "上证指数";
                    break;
                case "SH900"://B股
                    type = "上证B股";
                    break;
                case "SH730"://新股
                    type = "新股申购";
                    break;
                case "SZ000"://主板A股
                    type = "深证A股";
                    break;
                case "SZ002"://中小板
                    type = "中小板";
                    break;
                case "SZ300"://创业板
                    type = "创业板";
                    break;
                case "SZ399"://深圳指数
                    type = "深证指数";
                    break;
                case "SZ200"://深圳B股
                    type = "深证B股";
                    break;
                default:
                    break;
            }
            // A code containing "BK" anywhere overrides the prefix label, so this check has to
            // stay after the switch.
            if(code.contains("BK")){//板块
                type = "板块";
            }
            binding.stockPlate.setText(type);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListener!=null){
                        onItemClickListener.onItemClick(optionalStock);
                    }
                    // An unmanaged record holding only the code and name, which the transaction
                    // below writes.
                    final HistoryOptionalStock historyOptionalStock = new HistoryOptionalStock();
                    historyOptionalStock.setStockCode(optionalStock.getStockCode());
                    historyOptionalStock.setStockName(optionalStock.getStockName());
                    Realm mRealm = Realm.getDefaultInstance();
                    // copyToRealmOrUpdate inserts the record or replaces the one with the same
                    // primary key, so tapping the same stock twice updates its history entry
                    // instead of adding a second one.
                    mRealm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(historyOptionalStock);
                        }
                    });
                }
            });
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The caller implements this to receive the tapped stock before the history write.
     */
    public interface OnItemClickListener{
        void onItemClick(OptionalStock optionalStock);
    }
}
