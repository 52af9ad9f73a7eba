/*
 * Lets the user flip eight image toggles whose on/off states are saved through Utils boolean
 * values keyed "button_status" plus the view's index in imageViewList. On the first run, when
 * "have_datas" is not set, initView writes default states, and then setDataNow draws every view
 * from its stored state. Clicks flip and save a state. The views at indices 5 and 6 flip together
 * and also set "fuanquan_flag". The confirm button returns result code 10 with the launching
 * intent.
 */
package com.welritor.ysj.activity.optional;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.databinding.Dialog1MarketOneDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class MarketOneDetailSet extends BaseActivity implements View.OnClickListener {

    private Dialog1MarketOneDetailBinding binding;
    /**
     * Position in this list is the key suffix: index i reads and writes "button_status" + i, so
     * the add order in initView must not change.
     */
    private List<ImageView> imageViewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog1_market_one_detail);

        // Any non-null "show_bottom" extra hides the bar, whatever its value.
        if (getIntent().getStringExtra("show_bottom") != null) {
            // 隐藏下面栏
            binding.showBottom.setVisibility(View.GONE);
        }

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle states are not put into this intent; each click has already saved
                // them through Utils.
                setResult(10, getIntent());
                finish();
            }
        });

        initView();
    }

    private void initView() {
        imageViewList.add(binding.dialog1OneDetailImage1);
        imageViewList.add(binding.dialog1OneDetailImage2);
        imageViewList.add(binding.dialog1OneDetailImage3);

        imageViewList.add(binding.dialog1OneDetailImage4);
        imageViewList.add(binding.dialog1OneDetailImage5);

        imageViewList.add(binding.dialog1OneDetailButton1);
        imageViewList.add(binding.dialog1OneDetailButton2);
        imageViewList.add(binding.dialog1OneDetailButton3);

        boolean have_datas = Utils.getBooleanValue(this, "have_datas");
        // Defaults are written once, and "have_datas" is set last, so later launches keep the
        // user's choices.
        if (!have_datas) {
            Utils.putBooleanValue(this, "button_status0", true);
            Utils.putBooleanValue(this, "button_status1", true);
            Utils.putBooleanValue(this, "button_status2", true);

            Utils.putBooleanValue(this, "button_status3", false);
            Utils.putBooleanValue(this, "button_status4", false);

            Utils.putBooleanValue(this, "button_status5", true);
            Utils.putBooleanValue(this, "button_status6", false);
            Utils.putBooleanValue(this, "button_status7", false);
            Utils.putBooleanValue(this, "have_datas", true);

        }

        // Registers clicks and draws each view from its saved state; with the defaults, index 3
        // reads false and shows btn_check2.
        for (int i = 0; i < imageViewList.size(); i++) {
            imageViewList.get(i).setOnClickListener(this);
            Boolean statu = Utils.getBooleanValue(this, "button_status" + i);
            setDataNow(imageViewList.get(i), i, statu);

        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.dialog1_one_detail_button1 || v.getId() == R.id.dialog1_one_detail_button2) {

            // Either view of the pair flips both index 5 and index 6. Starting from the defaults
            // (5 true, 6 false), each click swaps both, so exactly one of the two stays on.
            Boolean statu = !Utils.getBooleanValue(this, "button_status5");
            setDataNow(binding.dialog1OneDetailButton1, 5, statu);
            Utils.putBooleanValue(this, "button_status5", statu);

            statu = !Utils.getBooleanValue(this, "button_status6");
            setDataNow(binding.dialog1OneDetailButton2, 6, statu);
            Utils.putBooleanValue(this, "button_status6", statu);

            // The flag follows the new state of index 6: "1" when it is on, "-1" when it is off.
            if (statu) {
                Utils.putValue(this, "fuanquan_flag", "1");
            } else {
                Utils.putValue(this, "fuanquan_flag", "-1");
            }


        } else {
            // Other views are matched by id to find their index; dialog1OneDetailButton3 at index
            // 7 also lands here and toggles on its own.
            for (int i = 0; i < imageViewList.size(); i++) {
                if (imageViewList.get(i).getId() == v.getId()) {
                    Boolean statu = !Utils.getBooleanValue(this, "button_status" + i);
                    setDataNow(v, i, statu);
                    Utils.putBooleanValue(this, "button_status" + i, statu);
                }
            }

        }

    }

    /**
     * Indices 5 and up use the btn_checked_true/false images, and lower indices use
     * btn_check1/btn_check2; v must be an ImageView because of the casts.
     */
    private void setDataNow(View v, int i, boolean statu) {
        if (statu) {
            if (i >= 5) {
                ((ImageView) v).setImageResource(R.mipmap.btn_checked_true);
            } else {
                ((ImageView) v).setImageResource(R.mipmap.btn_check1);
            }
        } else {
            if (i >= 5) {
                ((ImageView) v).setImageResource(R.mipmap.btn_checked_false);
            } else {
                ((ImageView) v).setImageResource(R.mipmap.btn_check2);
            }
        }
    }
}
