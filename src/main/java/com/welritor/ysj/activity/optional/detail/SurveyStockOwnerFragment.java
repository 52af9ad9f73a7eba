/*
 * Fills the shareholder card from the first record of a GbfhGbgkChangeEvent and opens
 * Top10StockOwnerActivity when the details row is tapped. The binding is inflated before
 * registering with EventBus, because a sticky event may be delivered during registration and
 * writes straight into the views. Unregistering in onDestroyView stops callbacks into a dead
 * binding.
 */
package com.welritor.ysj.activity.optional.detail;

import LIGHTINGF10.F10Data;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.activity.optional.Top10StockOwnerActivity;
import com.welritor.ysj.base.entity.f10event.GbfhGbgkChangeEvent;
import com.welritor.ysj.databinding.FragmentMarketOneDetailSurveyStockownerBinding;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SurveyStockOwnerFragment extends SupportFragment {
    private FragmentMarketOneDetailSurveyStockownerBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailSurveyStockownerBinding.inflate(inflater);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDataCallback(GbfhGbgkChangeEvent event) {
        // Reads the first output and then the first record inside it. Either list being empty
        // throws IndexOutOfBoundsException, and the casts assume exactly these element types.
        F10Data.F10GbfhGbgk f10GbfhGbgk = (F10Data.F10GbfhGbgk) ((F10Data.F10GbfhGbgkOutput) event.getDataList().get(0))
                .getDataList().get(0);
        // "%.02f" rounds to two decimals, so 12345.678 shows as "12345.68万股". String.format uses
        // the default locale, so the decimal separator follows the device, and %f throws unless
        // the getter returns a floating-point value.
        binding.marketOneDetail1SurveySotckownerZgbTv.setText(String.format("%.02f万股", f10GbfhGbgk.getZgb()));
        binding.marketOneDetail1SurveySotckownerLtgbTv.setText(String.format("%.02f万股", f10GbfhGbgk.getZltgb()));
        // %d requires an integral value from getGdrs, otherwise String.format throws
        // IllegalFormatConversionException.
        binding.marketOneDetail1SurveySotckownerGdrsTv.setText(String.format("%d", f10GbfhGbgk.getGdrs()));
        binding.marketOneDetail1SurveySotckownerDydgdTv.setText(String.format("%s", f10GbfhGbgk.getKggd()));
        // "%%" writes a literal percent sign, so 51.2 becomes "51.20%".
        binding.marketOneDetail1SurveySotckownerQszbTv.setText(String.format("%.02f%%", f10GbfhGbgk.getQsdgdbl()));

        // The listener is set again on each event, replacing the previous one. The intent carries
        // no extras, so the stock code is not passed on.
        binding.marketOneDetail1SurveySotckownerQsmxRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Top10StockOwnerActivity.class));
            }
        });
    }
}
