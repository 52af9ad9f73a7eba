/*
 * Builds the settings screen: a title bar whose back arrow closes it, a row that opens
 * SettingAlarmActivity, and two RecyclerView lists of refresh intervals. Each list gets its own
 * RefreshAdapter, bound to its own preference key. A tap stores the row's 1-based number under
 * that key and rebinds the list, so only that row shows the check mark. The stored numbers are
 * what other screens read later to pick their refresh interval.
 */
package com.welritor.ysj.activity.myself;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.databinding.ActivitySettingRefreshBinding;
import com.welritor.ysj.databinding.MarketRefreshItemBinding;

/**
 * 设置: the way to the push settings and the quote refresh intervals. The detail screens read
 * "refreshDataItem" (mobile, 1-4 = 5/15/30/60 s) and "refreshWifiItem" (Wi-Fi, 1 = 5 s); any
 * other item stops their timer.
 */
public class SettingActivity extends BaseActivity {
    private ActivitySettingRefreshBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_refresh);
        setTitleTop(this, binding.layoutTitle.getRoot());
        binding.layoutTitle.titleText.setText("设置");
        binding.layoutTitle.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.myselfSettingAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, SettingAlarmActivity.class));
            }
        });
        // Row order fixes the stored number: tapping 30秒 stores 3, and the last row, 不刷新, stores
        // 5.
        initList(binding.refreshDataList, "refreshDataItem", new String[]{"5秒", "15秒", "30秒", "60秒", "不刷新"});
        // Only two rows here, so 5秒 stores 1 and 不刷新 stores 2.
        initList(binding.refreshWifiList, "refreshWifiItem", new String[]{"5秒", "不刷新"});
    }

    /**
     * Both lists share this setup; only the key and the labels differ, so one adapter class serves
     * both.
     */
    private void initList(RecyclerView list, String key, String[] items) {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RefreshAdapter(key, items));
    }

    /**
     * One row per interval; the row whose number (position + 1) is stored under key is checked.
     */
    private class RefreshAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private String key;
        private String[] items;

        RefreshAdapter(String key, String[] items) {
            this.key = key;
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The holder keeps no fields. onBindViewHolder gets the item binding back from the
            // root view with DataBindingUtil.getBinding, which works because the view was inflated
            // through MarketRefreshItemBinding.
            return new RecyclerView.ViewHolder(MarketRefreshItemBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            MarketRefreshItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
            itemBinding.refreshText.setText(items[position]);
            // The preference is read again on every bind, so the check follows the stored value.
            // While the stored number matches none of 1..items.length, no row shows a check.
            itemBinding.refreshCheck.setVisibility(PreferencesUtils.getInt(SettingActivity.this, key) == position + 1 ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time rather than the captured position, so
                    // a recycled row stores the place it has now. notifyDataSetChanged then
                    // rebinds every row, so the old check clears and the new one appears.
                    PreferencesUtils.putInt(SettingActivity.this, key, holder.getAdapterPosition() + 1);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.length;
        }
    }
}
