/*
 * Shows one sector: a header with its latest quote figures and a list of its member stocks that
 * can be sorted by eleven columns. onResume sends both requests through StockInterface, and the
 * results come back as EventBus events handled on the main thread. Header buttons pick the sort
 * column and flip its direction, and the arrow icons and the adapter's column index follow that
 * choice. Tapping a row opens MarketOneDetailActivity for that stock.
 */
package com.welritor.ysj.activity.optional;

import LIGHTINGPHP.Lightingphp;

import android.annotation.TargetApi;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;

import com.welritor.ysj.R;
import com.welritor.ysj.adapter.optional.PlateIndustryDetailAdapter;
import com.welritor.ysj.base.base.SwipeBackActivity;
import com.welritor.ysj.base.entity.event.ChangeEvent;
import com.welritor.ysj.base.entity.event.PlateIndustryEvent;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.databinding.PlateIndustryDetailBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlateIndustryDetailActivity extends SwipeBackActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * The down, up and neutral sort icons; initView sets their bounds because setCompoundDrawables
     * draws nothing without them.
     */
    private Drawable drawable_up, drawable_down;
    private Drawable icon_null;

    @Nullable
    private String StockCode;

    @Nullable
    private String StockNumber;
    @Nullable
    private String StockName;
    @Nullable
    private String IntentType;
    /**
     * Defaults to true when the extra is missing; true gives a red header background, false gives
     * green.
     */
    boolean zhangFlag;

    private PlateIndustryDetailBinding plateIndustryDetailBinding;

    private PlateIndustryDetailAdapter plateIndustryDetailAdapter;

    @Nullable
    private List<Lightingphp.StkData> stkDataList = new ArrayList<>();
    @Nullable
    private List<Lightingphp.QuoteDynaSingle> repDataQuoteDynaSingleList;

    /**
     * Value 0 goes with a true sort flag and the down arrow, and 1 goes with false and the up
     * arrow; onResume passes pxType == 0, so the last direction is reused.
     */
    private int pxType = 0;

    private List<Button> buttons = new ArrayList<>();

    /**
     * Index of the column currently sorted. It starts at 0 ("ZuiXinJia"), and onResume requests
     * the list by this column.
     */
    private int number = 0;

    /**
     * Sort keys in header order: str_key[i] belongs to the button at buttons index i, so both must
     * keep 11 entries in the same order.
     */
    private String[] str_key = new String[]{"ZuiXinJia",    // 最新价
            "ZhangFu",      // 涨幅
            "ZhangDie",     // 涨跌
            "ChengJiaoLiang",   // 成交量
            "ChengJiaoE",       // 成交额
            "ZuiGaoJia",        // 最高价
            "ZuiDiJia",         // 最低价
            "HuanShou",         // 换手率
            "ShiYingLv",        // 市盈率
            "ZongShiZhi",        // 总市值
            "LiuTongShiZhi",};   // 流通市值


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        plateIndustryDetailBinding = DataBindingUtil.setContentView(this, R.layout.plate_industry_detail);

        EventBus.getDefault().register(this);    //订阅EventBus

        Intent intent = getIntent();
        StockCode = intent.getStringExtra("StockCode");
        StockName = intent.getStringExtra("StockName");
        StockNumber = intent.getStringExtra("StockNumber");
        IntentType = intent.getStringExtra("IntentType");
        zhangFlag = intent.getBooleanExtra("ZhangFlag", true);

        // IntentType "1" hides the header block; the launcher must supply this extra because
        // equals is called on it directly.
        if (IntentType.equals("1")) {
            plateIndustryDetailBinding.plateIndustryDetailRL.setVisibility(View.GONE);
        }
        int color_red = ContextCompat.getColor(this, R.color.color_red);
        int color_green = ContextCompat.getColor(this, R.color.color_green);
        int titleColor;
        if (zhangFlag) {
            titleColor = color_red;
        } else {
            titleColor = color_green;
        }
        plateIndustryDetailBinding.plateIndustryDetailRL.setBackgroundColor(titleColor);
        // Translucent status is only available from API 19 (KITKAT), which matches the @TargetApi
        // on setTranslucentStatus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }

        initView();
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Sets or clears only the translucent-status bit and leaves the other window flags as
            // they were.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void initView() {
        drawable_up = getResources().getDrawable(R.mipmap.icon_up);
        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());

        drawable_down = getResources().getDrawable(R.mipmap.icon_down);
        drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());

        icon_null = getResources().getDrawable(R.mipmap.icon_null_g);
        icon_null.setBounds(0, 0, icon_null.getMinimumWidth(), icon_null.getMinimumHeight());

        // The adapter starts with the empty stkDataList; later results replace the adapter's own
        // list field, not this one.
        plateIndustryDetailAdapter = new PlateIndustryDetailAdapter(this, stkDataList, plateIndustryDetailBinding.headerScrollView, 0);
        plateIndustryDetailBinding.plateIndustryDetailList.setAdapter(plateIndustryDetailAdapter);
        plateIndustryDetailBinding.plateIndustryDetailList.setOnItemClickListener(this);

        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT1);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT2);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT3);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT4);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT5);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT6);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT7);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT8);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT9);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT10);
        buttons.add(plateIndustryDetailBinding.plateIndustryTitleT11);


        // Every header button shares onClick, which finds the column by matching ids against this
        // list.
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setOnClickListener(this);
        }
        plateIndustryDetailBinding.titleBack.setOnClickListener(this);
        plateIndustryDetailBinding.titleSearch.setOnClickListener(this);

    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);    //反注册EventBus
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Both requests are sent on every resume, so the data refreshes when the user returns. The
        // list request uses the current column and direction; the first launch asks for
        // "ZuiXinJia" with true. Results arrive through the two EventBus methods below.
        super.onResume();

        //板块信息
        StockInterface.getPLQuoteDyna(StockCode);

        //板块成份股列表
        StockInterface.getPLQuoteDynaListData(StockNumber, -1,
                20, str_key[number], pxType == 0, 0);
    }

    //公共返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPLQuoteDynaData(@Nullable PlateIndustryEvent plateIndustryEvent) {

        // Only events of type "PLQuoteDyna" fill the header, and only the first element of their
        // list is read.
        Log.e("TAG", "PLQuoteDyna==" + plateIndustryEvent.getRepDataQuoteDynaSingleList().toString());

        if (plateIndustryEvent.getType().equals("PLQuoteDyna")) {   //板块行情信息

            Log.e("TAG", "PLQuoteDyna==" + plateIndustryEvent.getRepDataQuoteDynaSingleList().toString());
            Lightingphp.QuoteDynaSingle mQuoteDynaSingle = (Lightingphp.QuoteDynaSingle) plateIndustryEvent.getRepDataQuoteDynaSingleList().get(0);

            Long zuiXinJia = mQuoteDynaSingle.getData().getZuiXinJia();
            Long zuiDiJia = mQuoteDynaSingle.getData().getZuiDiJia();
            Long zuiGaoJia = mQuoteDynaSingle.getData().getZuiGaoJia();
            Long huanShou = mQuoteDynaSingle.getData().getHuanShou();
            Long kaiPanJia = mQuoteDynaSingle.getData().getKaiPanJia();
            Long zhangdie = mQuoteDynaSingle.getData().getZhangDie();
            Long zhangfu = mQuoteDynaSingle.getData().getZhangFu();

            // Prices are divided by 10000 and percentages by 100, each shown to two decimals: a
            // zuiXinJia of 123456 shows "12.35", and a zhangfu of 235 shows "2.35%".
            plateIndustryDetailBinding.titleText.setText(StockName);
            plateIndustryDetailBinding.plateIndustryDetailNumber.setText(
                    String.format("%.02f", zuiXinJia / 10000f));
            plateIndustryDetailBinding.plateIndustryDetailUp.setText(
                    String.format("%.02f", zhangdie / 10000f));
            plateIndustryDetailBinding.plateIndustryDetailUp2.setText(
                    String.format("%.02f%%", zhangfu / 100f));
            plateIndustryDetailBinding.plateIndustryDetailZuigao.setText(
                    String.format("%.02f", zuiGaoJia / 10000f));
            plateIndustryDetailBinding.plateIndustryDetailHuanshou.setText(
                    String.format("%.02f%%", huanShou / 100f));
            plateIndustryDetailBinding.plateIndustryDetailZuidi.setText(
                    String.format("%.02f", zuiDiJia / 10000f));
            plateIndustryDetailBinding.plateIndustryDetailKaipan.setText(
                    String.format("%.02f", kaiPanJia / 10000f));
        }
    }

    //板块成份列表
    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    public void onPLQuoteDynaListDataCallback(ChangeEvent changeEvent) {

        // Subscribed sticky, so registering in onCreate delivers the last posted ChangeEvent at
        // once; the "QUOTEKBKPL" tag filters out events meant for other lists.
        Log.e("TAG", "进入列表" + changeEvent.getRepDataQuoteStkDataList().toString());

        if (changeEvent.getTag().equals("QUOTEKBKPL")) {

            // Swaps the adapter's list reference and redraws; onItemClick reads this same adapter
            // list.
            plateIndustryDetailAdapter.stkDataList = changeEvent.getRepDataQuoteStkDataList();
            plateIndustryDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {   // 返回

            finish();
        } else if (v.getId() == R.id.title_search) {  // 搜索
            startActivity(new Intent(this, SearchStockActivity.class));

        } else {

            for (int i = 0; i < buttons.size(); i++) {
                if (buttons.get(i).getId() == v.getId()) {

                    for (int j = 0; j < buttons.size(); j++) {

                        // Every header icon is reset to neutral first, so only the clicked column
                        // shows an arrow.
                        buttons.get(j).setCompoundDrawables(null, null, icon_null, null);
                    }

                    // Example: with column 0 sorted, clicking T3 (i = 2) sets pxType 0, shows the
                    // down arrow and requests "ZhangDie" with true. A second click on T3 sets
                    // pxType 1, the up arrow and false, and a third click goes back to 0.
                    if (number != i) {  // 不同
                        pxType = 0;
                        buttons.get(i).setCompoundDrawables(null, null, drawable_down, null);


                        StockInterface.getPLQuoteDynaListData(StockNumber, -1,
                                20, str_key[i], true, 0);
                    } else {    // 相同

                        if (pxType == 0) {  // 降序
                            pxType = 1;
                            StockInterface.getPLQuoteDynaListData(StockNumber, -1,
                                    20, str_key[i], false, 0);
                            buttons.get(i).setCompoundDrawables(null, null, drawable_up, null);
                        } else {  //升序
                            pxType = 0;
                            StockInterface.getPLQuoteDynaListData(StockNumber, -1,
                                    20, str_key[i], true, 0);
                            buttons.get(i).setCompoundDrawables(null, null, drawable_down, null);
                        }
                    }

                    // Remembered so the next click on the same column flips direction and onResume
                    // repeats this sort.
                    number = i;
                }
            }
            // Passes the sorted column index to the adapter and redraws the list.
            plateIndustryDetailAdapter.haveChoice = number;
            plateIndustryDetailAdapter.notifyDataSetChanged();

        }
    }

    //ListView点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, MarketOneDetailActivity.class);
        List<Lightingphp.StkData> stkDataList = plateIndustryDetailAdapter.stkDataList;
        // StockNumber drops the first two characters of the object code, so "AB1234" becomes
        // "1234". ZhangFlag is true only when ZhangDie is above zero, so an unchanged stock passes
        // false.
        intent.putExtra("StockCode", stkDataList.get(position).getObj());
        intent.putExtra("StockNumber", stkDataList.get(position).getObj().substring(2));
        intent.putExtra("StockName", stkDataList.get(position).getZhongWenJianCheng());
        intent.putExtra("ZuoShou", stkDataList.get(position).getZuoShou());
        intent.putExtra("ZhangFlag", stkDataList.get(position).getZhangDie() > 0);
        // In this activity, IntentType "1" hides the header block; this launch passes "0".
        intent.putExtra("IntentType", "0");

        startActivity(intent);

    }


}
