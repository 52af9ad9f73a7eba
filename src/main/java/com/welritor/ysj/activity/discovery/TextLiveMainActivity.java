/*
 * Builds the text-live discovery screen from local operation-site records and two cloud queries.
 * onCreate runs four setup steps in order: a banner filled from local "WZ" records, the
 * pull-to-refresh view with a horizontal hot-live list, a column of generated frames that each
 * host a product-card fragment for one "A_DxtTextLive" row, and a first load of hot-live rows.
 * Both queries run in the background and write into the list fields and the shared binding from
 * their callbacks. Pull-down refresh reloads only the hot list, and the three entry areas open
 * TextPopularLiveActivity at tab 0, 1 or 2.
 */
package com.welritor.ysj.activity.discovery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.bumptech.glide.Glide;
import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.base.ProductCardRecycleViewFragment;
import com.welritor.ysj.activity.discovery.adapter.LiveHotAdapter;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.model.DBOperationSite;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.utils.OperationSiteUtils;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.base.widget.PullToRefreshFooter;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.FindLiveBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SpringView.OnFreshListener so the pull-down and pull-up gestures of
 * binding.springView call onRefresh and onLoadmore below.
 */
public class TextLiveMainActivity extends BaseActivity implements SpringView.OnFreshListener {

    /**
     * Data binding for R.layout.find_live, assigned in onCreate before any init step reads a view
     * through it.
     */
    private FindLiveBinding binding;
    //商品列表
    private List<FrameLayout> frameLayoutList = new ArrayList<>();
    //商品列表ID
    private List<Integer> frameLayoutIdList = new ArrayList<>();
    //Fragment名称
    private List<String> fragmentNames = new ArrayList<>();
    //Fragment
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * picStr and urlStr are filled in parallel from the same records, so the banner image at
     * position p and the URL at urlStr.get(p) always come from one record.
     */
    private List<String> picStr = new ArrayList<>();
    private List<String> urlStr = new ArrayList<>();
    //热门直播
    private List<AVObject> dataList = new ArrayList<>();

    /**
     * Holds dataList by reference; getLiveHot changes that same list in place and then notifies
     * this adapter, so the field must not be reassigned.
     */
    private LiveHotAdapter mLiveHotAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every later step reaches its views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.find_live);

        // Order matters: initView creates mLiveHotAdapter, which the getLiveHot callback notifies,
        // so getLiveHot is started last.
        initBanner();
        initView();
        initProductFragment();
        getLiveHot();
    }

    //初始化Banner
    private void initBanner() {
        // Each banner item is an ImageView stretched with FIT_XY and loaded by Glide; any
        // exception from the cast or the load is caught so one item cannot break the banner.
        binding.cardBanner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                try {
                    ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(TextLiveMainActivity.this)
                            .load(model)
                            .error(null)
                            .into((ImageView) view);
                } catch (Exception e) {
                }
            }
        });

        // Clearing both lists first keeps them the same length and in step if initBanner runs
        // again.
        picStr.clear();
        urlStr.clear();
        // Reads local operation-site records for the "WZ" key; a null result leaves both lists
        // empty.
        List<DBOperationSite> operationSites = OperationSiteUtils.queryOperationList("WZ");
        if (null != operationSites) {
            if (null != operationSites) {
                for (DBOperationSite operationSite : operationSites) {
                    String pictureUrl = operationSite.getThumbnail();
                    picStr.add(pictureUrl);

                    String url = operationSite.getUrl();
                    urlStr.add(url);
                }
            }
        }

        // Data and click handling are attached only when at least one record was found; with none,
        // the banner has an adapter but no data.
        if (urlStr.size() > 0) {
            binding.cardBanner.setAdapter(new BGABanner.Adapter() {
                @Override
                public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                    try {
                        ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(TextLiveMainActivity.this)
                                .load(model)
                                .placeholder(null)
                                .error(null)
                                .into((ImageView) view);
                    } catch (Exception e) {
                    }
                }
            });

            // Banner models are the thumbnail URLs; null is passed as the second (tips) argument.
            binding.cardBanner.setData(picStr, null);
            binding.cardBanner.setDelegate(new BGABanner.Delegate() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                    // Position indexes urlStr because it was filled in the same order as picStr:
                    // tapping the third image opens the third record's URL in WebViewActivity.
                    startActivity(WebViewActivity.getIntent(TextLiveMainActivity.this, urlStr.get(position)));
                }
            });

        }
    }

    private void initView() {
        // FOLLOW type with the app's own header and footer; this activity receives both gesture
        // callbacks.
        binding.springView.setType(SpringView.Type.FOLLOW);
        binding.springView.setHeader(new PullToRefreshHeader());
        binding.springView.setFooter(new PullToRefreshFooter());
        binding.springView.setListener(this);

        //LiveHot
        mLiveHotAdapter = new LiveHotAdapter(TextLiveMainActivity.this, dataList);
        // Not focusable and with nested scrolling off, so its scrolls are not dispatched to a
        // nested-scrolling parent.
        binding.liveHotList.setFocusable(false);
        binding.liveHotList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(TextLiveMainActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.liveHotList.setLayoutManager(layoutManager);
        binding.liveHotList.setAdapter(mLiveHotAdapter);

        binding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The three entry areas open the same tabbed activity; the "index" extra selects tab 0, 1
        // or 2 there, which sets both the page and the title.
        binding.linlayPopularLive.setOnClickListener(v -> {
            Intent intent = new Intent(TextLiveMainActivity.this, TextPopularLiveActivity.class);
            intent.putExtra("index", 0);
            startActivity(intent);
        });
        binding.layoutLiveOn.setOnClickListener(v -> {
            Intent intent = new Intent(TextLiveMainActivity.this, TextPopularLiveActivity.class);
            intent.putExtra("index", 1);
            startActivity(intent);
        });
        binding.layoutLiveHall.setOnClickListener(v -> {
            Intent intent = new Intent(TextLiveMainActivity.this, TextPopularLiveActivity.class);
            intent.putExtra("index", 2);
            startActivity(intent);
        });
    }

    private void initProductFragment() {
        // Empties the card container and both frame lists, then adds one leading frame before any
        // per-row frame is created.
        binding.linlayCard.removeAllViews();
        frameLayoutList.clear();
        frameLayoutIdList.clear();
        FrameLayout frameLayout = new FrameLayout(getApplicationContext());
        // generateViewId gives a unique id so a fragment transaction can later target this frame
        // by id.
        int id = View.generateViewId();
        frameLayout.setId(id);
        frameLayoutIdList.add(id);
        frameLayoutList.add(frameLayout);
        binding.linlayCard.addView(frameLayout);
        // initOperateData reads local data right away, while getProductCard returns at once and
        // fills the column later from its callback.
        initOperateData();
        getProductCard();
    }

    //初始化运营位
    private void initOperateData() {
        //找活动
        List<DBOperationSite> operationSites = OperationSiteUtils.queryOperationSite("WZ-RM");
        // Only the first "WZ-RM" record is used; with none, hotLiveImg gets no image load and no
        // click listener here.
        if (operationSites != null && !operationSites.isEmpty()) {
            DBOperationSite operationSite = operationSites.get(0);
            String imageUrl = operationSite.getThumbnail();
            String url = operationSite.getUrl();
            Glide.with(this)
                    .load(imageUrl)
                    .into(binding.hotLiveImg);

            // 跳转人气直播
            binding.hotLiveImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sent without an "index" extra, so TextPopularLiveActivity falls back to tab
                    // 0.
                    Intent intent = new Intent(TextLiveMainActivity.this, TextPopularLiveActivity.class);
                    startActivity(intent);
                }
            });

        }
    }

    //直播间列表
    private void getProductCard() {
        // Queries "A_DxtTextLive" with no conditions or ordering set.
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtTextLive");
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                LogUtils.i("getProductCard" + list);
                // On error or an empty result no frames are added, but the loop below still runs
                // over whatever fragments the list already holds.
                if (e == null) {
                    if (list != null && !list.isEmpty()) {
                        for (AVObject avObject : list) {
                            // One new id-tagged frame per row; the row is handed to
                            // ProductCardRecycleViewFragment through its arguments under the key
                            // "avObject".
                            FrameLayout frameLayout = new FrameLayout(getApplicationContext());
                            int id = View.generateViewId();
                            frameLayout.setId(id);
                            frameLayoutIdList.add(id);
                            frameLayoutList.add(frameLayout);
                            binding.linlayCard.addView(frameLayout);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("avObject", avObject);
                            ProductCardRecycleViewFragment cardRecycleViewFragment = new ProductCardRecycleViewFragment();
                            cardRecycleViewFragment.setArguments(bundle);
                            fragments.add(cardRecycleViewFragment);
                        }
                    }
                }

                // Pairs fragments.get(i) with frameLayoutList.get(i), and index 0 there is the
                // leading frame from initProductFragment: with two rows the first fragment goes
                // into that leading frame and the second into the first row's frame.
                // commitAllowingStateLoss lets the commit go ahead even after the activity's state
                // has been saved.
                for (int i = 0; i < fragments.size(); i++) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(frameLayoutList.get(i).getId(), fragments.get(i))
                            .commitAllowingStateLoss();
                }
            }
        });
    }

    //热门直播列表
    private void getLiveHot() {
        // Asks the server for at most 5 rows of "A_DxtHotTextLiveDistinct".
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtHotTextLiveDistinct");
        query.limit(5);
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                if (e == null) {
                    // Cleared only on success, so a failed refresh leaves the rows already shown
                    // in place.
                    dataList.clear();
                    // Also caps the result at 5 on the client: a 7-row result keeps rows 0 to 4.
                    if (list.size() > 5) {
                        dataList.addAll(list.subList(0, 5));
                    } else {
                        dataList.addAll(list);
                    }
                    mLiveHotAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onAgainRefresh() {
        super.onAgainRefresh();
        // After the base class handles the retry, shows the loading layout of the status manager.
        statusLayoutManager.showLoadingLayout();
    }

    @Override
    public void onRefresh() {
        // Pull-down hands the spring view and 3000 to Utils.onCloseRefresh and refetches only the
        // hot list; the banner and cards are not reloaded.
        Utils.onCloseRefresh(binding.springView, 3000);
        getLiveHot();
    }

    @Override
    public void onLoadmore() {
        // Pull-up loads nothing and only passes the spring view and 3000 to Utils.onCloseRefresh.
        Utils.onCloseRefresh(binding.springView, 3000);
    }

}
