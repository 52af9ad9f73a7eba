/*
 * Lists video lives under a banner and an investment hall card. onCreate sets up the title bar, a
 * pull-to-refresh header and the hall card. It then fills the banner from stored operation-site
 * entries of type "SP" and fetches every A_DxtVideoLive record. Each record becomes a
 * ProductCardFragment in its own generated FrameLayout inside liveListLinear. Pulling down
 * refetches the list and calls the hall card's onResume. Banner images and their URLs are kept in
 * parallel lists, and the cards and their containers are also matched by index.
 */
package com.welritor.ysj.activity.discovery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.welritor.ysj.activity.discovery.card.InvestmentHallCardFragment;
import com.welritor.ysj.activity.discovery.card.ProductCardFragment;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.model.DBOperationSite;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.utils.OperationSiteUtils;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.ActivityVideoLiveListBinding;

import java.util.ArrayList;
import java.util.List;

public class VideoLiveListActivity extends BaseActivity implements SpringView.OnFreshListener {

    private ActivityVideoLiveListBinding binding;
    private InvestmentHallCardFragment investmentHallFragment;

    /**
     * Not read or written below.
     */
    private List<String> bannerList = new ArrayList<>();

    private List<FrameLayout> frameLayoutList = new ArrayList<>();
    private List<Integer> frameLayoutIdList = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> fragmentNames = new ArrayList<>();
    /**
     * picStr and urlStr are filled together, one entry each per operation site, so a banner
     * position indexes both.
     */
    private List<String> picStr = new ArrayList<>(); //轮播图
    private List<String> urlStr = new ArrayList<>(); //网址


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_live_list);
        // The title bar is passed to the base class's setTitleTop before initView sets its text
        // and back action.
        setTitleTop(this, binding.layoutTitle.getRoot());
        initView();
        initBanner();
        getData();
    }

    private void initView(){
        binding.layoutTitle.titleText.setText("视频直播");
        binding.layoutTitle.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.springView.setType(SpringView.Type.FOLLOW);
        binding.springView.setHeader(new PullToRefreshHeader());
        binding.springView.setListener(this);

        investmentHallFragment = new InvestmentHallCardFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.investment_hall_linear, investmentHallFragment).commitAllowingStateLoss();
    }

    private void initBanner(){
        // This first adapter stays in place only when there are no SP entries, and the banner then
        // gets no data.
        binding.videoLiveBanner.setAdapter(new BGABanner.Adapter()
        {
            public void fillBannerItem(BGABanner banner, View view, Object model, int position)
            {
                try {
                    ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(VideoLiveListActivity.this).load(model).error(null).into((ImageView) view);
                }
                catch (Exception e) {
                }

            }
        });
        picStr.clear();
        urlStr.clear();
        List<DBOperationSite> sp = OperationSiteUtils.queryOperationList("SP");
        // A null result from the query skips the loop and leaves the banner empty.
        if(sp!=null && sp != null){
            for (DBOperationSite operationSite : sp) {
                picStr.add(operationSite.getThumbnail());
                urlStr.add(operationSite.getUrl());
            }
        }
        if (urlStr.size() > 0)
        {
            this.binding.videoLiveBanner.setAdapter(new BGABanner.Adapter()
            {
                public void fillBannerItem(BGABanner banner, View view, Object model, int position)
                {
                    try
                    {
                        ((ImageView)view).setScaleType(ImageView.ScaleType.FIT_XY);
                        // Each model is a thumbnail string taken from picStr. Any cast or load
                        // exception is swallowed, leaving that slide blank.
                        Glide.with(VideoLiveListActivity.this).load(model).placeholder(null).error(null).into((ImageView)view);
                    }
                    catch (Exception e) {}
                }
            });
            // Null is passed as the second argument, so no caption text is attached to the slides.
            binding.videoLiveBanner.setData(picStr, null);
            binding.videoLiveBanner.setDelegate(new BGABanner.Delegate()
            {
                public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position)
                {
                    // The slide position picks the URL at the same index, which was added together
                    // with the thumbnail.
                    startActivity(WebViewActivity.getIntent(VideoLiveListActivity.this, urlStr.get(position)));
                }
            });
        }
    }

    /**
     * Every fetch rebuilds the whole section: old cards and containers are removed, one FrameLayout
     * is made per live, and each fragment is placed into its own container. On error or an empty
     * result both lists are cleared, so the section ends up empty.
     */
    private void getData(){
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtVideoLive");
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // Ends the refresh animation first, so it stops on success, error and empty
                // results alike.
                binding.springView.onFinishFreshAndLoad();
                LogUtils.i("A_DxtVideoLive" + list);
                // The last fetch's cards leave with their containers.
                for (BaseFragment old : fragments) {
                    getSupportFragmentManager().beginTransaction().remove(old).commitAllowingStateLoss();
                }
                fragments.clear();
                fragmentNames.clear();
                if(e == null && list != null && !list.isEmpty()){
                    for(AVObject avObject : list){
                        ProductCardFragment fragment = new ProductCardFragment();
                        Bundle bundle = new Bundle();
                        // The whole AVObject is passed as a Parcelable argument for the card to
                        // read.
                        bundle.putParcelable("avObject", avObject);
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                        // One name is added per card, so fragmentNames.size() equals
                        // fragments.size() and sets the container count below.
                        fragmentNames.add(avObject.getString("dtmc"));
                    }
                }
                binding.liveListLinear.removeAllViews();
                frameLayoutList.clear();
                frameLayoutIdList.clear();
                for(int i = 0; i < fragmentNames.size(); i++){
                    FrameLayout layout = new FrameLayout(VideoLiveListActivity.this);
                    // Each container needs a distinct id, because the fragment transaction finds
                    // its target by id. For example, three records give three FrameLayouts with
                    // three generated ids.
                    int layoutId = View.generateViewId();
                    layout.setId(layoutId);

                    frameLayoutIdList.add(layoutId);
                    frameLayoutList.add(layout);
                    binding.liveListLinear.addView(layout);
                }

                for(int i = 0; i < fragments.size(); i++){
                    // Card i goes into container i, each in its own transaction, allowed even
                    // after state is saved since this runs in a network callback.
                    getSupportFragmentManager().beginTransaction().replace(frameLayoutList.get(i).getId(), fragments.get(i)).commitAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        getData();
        if(investmentHallFragment != null){
            investmentHallFragment.onResume();
        }
    }

    @Override
    public void onLoadmore() {
    }
}
