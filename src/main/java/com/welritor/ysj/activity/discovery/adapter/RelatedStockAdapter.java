/*
 * Binds related-stock rows. Each row shows code, name, price and change, colours the change by its
 * sign, and offers a watch-list toggle backed by Realm OptionalStock rows. Tapping a row posts a
 * sticky ActivityJumpEvent through EventBus. The event carries an Intent and a target class name
 * chosen from the code prefix, so the adapter never starts an activity itself. The watch-list
 * button reads Realm synchronously on bind and on click, writes through async transactions, and
 * changes its own label at once instead of waiting for the write to finish.
 */
package com.welritor.ysj.activity.discovery.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.interfaces.ActivityJumpEvent;
import com.welritor.ysj.databinding.ItemRelatedStockBinding;
import com.welritor.ysj.model.RelatedStock;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 相关股票 RecyclerView Adapter
 */

public class RelatedStockAdapter extends RecyclerView.Adapter<RelatedStockAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so callers that change the list must notify the adapter
     * themselves.
     */
    private List<RelatedStock> dataList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RelatedStockAdapter(Context context, List<RelatedStock> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item gets a new id whenever it moves.
        return position;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RelatedStockAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through data binding so the holder can keep the generated binding. attachToRoot
        // is false because RecyclerView adds the view to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_related_stock, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RelatedStockAdapter.ViewHolder holder, int position) {
        final ItemRelatedStockBinding binding = (ItemRelatedStockBinding) holder.getBinding();
        final RelatedStock relatedStock = dataList.get(position);
        final String stockCode = relatedStock.getStockCode();
        // Codes are expected as a two-character market prefix followed by six digits, so SZ000001
        // shows as 000001. A code shorter than eight characters throws here.
        binding.relatedStockCode.setText(stockCode.substring(2, 8));
        binding.relatedStockName.setText(relatedStock.getStockName());
        // Price and change both show two decimals, and the change gets a literal percent sign, so
        // 1.234 becomes 1.23%.
        binding.relatedStockPrice.setText(String.format("%.2f", relatedStock.getPrice()));
        binding.relatedStockZf.setText(String.format("%.2f%%", relatedStock.getZf()));
        double zf = relatedStock.getZf();
        // A band of ±0.01 keeps tiny moves neutral: 0.02 takes the first colour, -0.02 the second
        // and 0.005 the third.
        if (zf > 0.01) {
            binding.relatedStockZf.setTextColor(Color.parseColor("#FE262B"));
        } else if (zf < -0.01) {
            binding.relatedStockZf.setTextColor(Color.parseColor("#5BA109"));
        } else {
            binding.relatedStockZf.setTextColor(Color.parseColor("#999999"));
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent names no component. The target class travels beside it in the event
                // as a string.
                Intent intent = new Intent();
                intent.putExtra("StockCode", relatedStock.getStockCode());
                // StockNumber drops only the two-character prefix. The on-screen code also stops
                // at the eighth character.
                intent.putExtra("StockNumber", relatedStock.getStockCode().substring(2));
                intent.putExtra("StockName", relatedStock.getStockName());
                intent.putExtra("ZhangFlag", true);
                intent.putExtra("IntentType", "0");
                // Codes beginning SH000 or SZ399 go to the index detail screen, and every other
                // code goes to the single-stock detail screen. Sticky posting keeps the event in
                // EventBus, so a subscriber that registers after the post still receives it.
                if (relatedStock.getStockCode().startsWith("SH000") || relatedStock.getStockCode().startsWith("SZ399")){//指数
                    EventBus.getDefault().postSticky(new ActivityJumpEvent(intent, "com.welritor.ysj.activity.optional.StockIndexDetailActivity", context));
                }else {
                    EventBus.getDefault().postSticky(new ActivityJumpEvent(intent, "com.welritor.ysj.activity.optional.MarketOneDetailActivity", context));
                }
            }
        });

        // The button state depends only on whether an OptionalStock row with exactly this code
        // exists.
        OptionalStock info = Realm.getDefaultInstance().where(OptionalStock.class).equalTo("stockCode", relatedStock.getStockCode()).findFirst();
        if (info != null) {
            binding.relatedStockBtn.setText("-自选");
            binding.relatedStockBtn.setBackgroundResource(R.drawable.related_stock_checked);
        } else {
            binding.relatedStockBtn.setText("+自选");
            binding.relatedStockBtn.setBackgroundResource(R.drawable.related_stock_normal);
        }
        binding.relatedStockBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Realm is read again at click time instead of trusting the bound label, so the
                // toggle follows the stored state.
                OptionalStock info = Realm.getDefaultInstance().where(OptionalStock.class).equalTo("stockCode", relatedStock.getStockCode()).findFirst();
                if (info == null) {
                    Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // orderId is taken from the row count read inside this same
                            // transaction, which places the new entry after the existing ones.
                            OptionalStock optionalStock = realm.createObject(OptionalStock.class);
                            optionalStock.setStockCode(relatedStock.getStockCode());
                            optionalStock.setStockName(relatedStock.getStockName());
                            optionalStock.setOrderId((int) (realm.where(OptionalStock.class).count() + 1));
                        }
                    });
                    // The label flips immediately, before the async transaction has committed.
                    binding.relatedStockBtn.setText("-自选");
                    binding.relatedStockBtn.setBackgroundResource(R.drawable.related_stock_checked);
                } else {
                    Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // The row is queried again here because the transaction runs on its
                            // own Realm instance. The null check covers a row that was removed
                            // between the click and the write.
                            OptionalStock info = realm.where(OptionalStock.class).equalTo("stockCode", relatedStock.getStockCode()).findFirst();
                            if (info != null) {
                                RealmObject.deleteFromRealm(info);
                            }
                        }
                    });
                    binding.relatedStockBtn.setText("+自选");
                    binding.relatedStockBtn.setBackgroundResource(R.drawable.related_stock_normal);
                }
            }
        });

        // The divider is hidden on even positions and shown on odd ones, so position 0 hides it
        // and position 1 shows it.
        if (position % 2 == 0) {
            binding.courseStockDivider.setVisibility(View.GONE);
        } else {
            binding.courseStockDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the generic binding, which onBindViewHolder casts back to ItemRelatedStockBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(ViewDataBinding v) {
            super(v.getRoot());
            binding = v;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(RelatedStock stock);
    }
}
