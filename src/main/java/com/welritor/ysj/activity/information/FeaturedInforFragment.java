/*
 * Shows the featured news tab: an image banner built from the locally stored "ZX" operation
 * entries, and below it a paged list of articles from two fixed categories with ad entries mixed
 * in. onCreateView builds the banner, wires the pull-to-refresh view and adapter, then starts the
 * first load. initData fetches a page on an io thread, then on the main thread hands it to
 * InformationFragment.addAdvList, whose callback appends the result to the shown list. dataList
 * holds only fetched articles and sets the query skip, while listAdv holds articles plus ads and
 * backs the adapter. advPosition carries the ad rotation from one page to the next.
 */
package com.welritor.ysj.activity.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.avos.avoscloud.AVObject;
import com.bumptech.glide.Glide;
import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.activity.information.adapter.InforAdapter;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.model.DBOperationSite;
import com.welritor.ysj.base.utils.OperationSiteUtils;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.base.widget.PullToRefreshFooter;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.FragmentFeaturedInforBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 资讯-精选
 */
public class FeaturedInforFragment extends BaseFragment implements SpringView.OnFreshListener {
    private FragmentFeaturedInforBinding binding;
    /**
     * Banner click targets, index-aligned with picStr, so a click at position i opens the URL of
     * the i-th image.
     */
    private List<String> urlStr = new ArrayList<>();
    /**
     * Banner image URLs; each string is the model that fillBannerItem passes to Glide.
     */
    private List<String> picStr = new ArrayList<>();
    private InforAdapter adapter;
    /**
     * Holds fetched articles without ads, and its size is the skip for the next page, so inserted
     * ads never shift the paging.
     */
    private List<AVObject> dataList = new ArrayList<>();//本地数据
    private List<AVObject> listAdv = new ArrayList<>();//列表显示数据
    /**
     * Index into InformationFragment.getAdvList() of the next ad to insert; it is kept across
     * pages and refreshes, so the ads keep rotating.
     */
    private int advPosition = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFeaturedInforBinding.inflate(inflater);
        initBanner(OperationSiteUtils.queryOperationList("ZX"));
        // initView must run before initData because the load callback writes into the adapter that
        // initView creates.
        initView();
        initData();
        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        //阻止子布局抢夺焦点
        binding.springView.setFocusable(true);
        binding.springView.setFocusableInTouchMode(true);
    }

    private void initBanner(List<DBOperationSite> list) {
        List<String> contentStr = new ArrayList<>();
        urlStr.clear();
        picStr.clear();
        for (int i = 0; i < list.size(); i++) {
            urlStr.add(list.get(i).getUrl());
            picStr.add(list.get(i).getThumbnail());
            contentStr.add(list.get(i).getTitle());
        }
        // With no operation entries the banner gets no adapter, data or click handler.
        if (urlStr.size() > 0) {
            binding.cardBanner.setAdapter(new BGABanner.Adapter() {
                @Override
                public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                    // Any exception thrown while binding an image is caught and dropped, leaving
                    // that item without an image.
                    try {
                        ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);//填充整个容器
                        Glide.with(getActivity()).load(model).placeholder(null).error(null).into((ImageView) view);
                    } catch (Exception ex) {
                    }
                }
            });
            binding.cardBanner.setData(picStr, null);
            binding.cardBanner.setDelegate(new BGABanner.Delegate() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                    startActivity(WebViewActivity.getIntent(getActivity(), urlStr.get(position)));
                }
            });
        }
    }

    private void initView() {
        //下拉刷新
        binding.springView.setType(SpringView.Type.FOLLOW);
        binding.springView.setHeader(new PullToRefreshHeader());
        binding.springView.setFooter(new PullToRefreshFooter());
        binding.springView.setListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter is given listAdv, the same list that the load callback later fills.
        adapter = new InforAdapter(getActivity(), listAdv);
        binding.recyclerView.setAdapter(adapter);
    }


    private void initData() {
        // The query matches articles whose categoriesType is either of these two names.
        List<String> list = Arrays.asList("钱坤研究所", "金银资讯");

        Observable.just(list)
                .map(new Function<List<String>, List<AVObject>>() {
                    @Override
                    public List<AVObject> apply(List<String> categoriesTypes) throws Exception {
                        // Runs on the io thread and reads dataList.size() as the skip: for
                        // example, 20 after the first page, so the second request returns items 21
                        // to 40.
                        List<AVObject> avList = InformationFragment.getInformation(categoriesTypes, dataList.size());
                        return avList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AVObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<AVObject> value) {
                        dataList.addAll(value);
                        // dataList keeps earlier pages, so an empty later page still reaches
                        // addAdvList, whose callback ends the loading indicator; only an empty
                        // first load skips this and relies on onComplete.
                        if (dataList.size() != 0) {
                            InformationFragment.addAdvList(value, advPosition, new InformationFragment.onAddAdvListener() {
                                @Override
                                public void onBack(List<AVObject> avdList, int position) {
                                    // Stores the returned rotation index so that the next page
                                    // continues with the following ad.
                                    advPosition = position;
                                    listAdv.addAll(avdList);
                                    adapter.setList(listAdv);
                                    binding.springView.onFinishFreshAndLoad();
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataList.size() == 0) {
                        }
                        binding.springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onComplete() {
                        if (dataList.size() == 0) {
                        }
                        binding.springView.onFinishFreshAndLoad();
                    }
                });
    }


    @Override
    public void onRefresh() {
        Utils.onCloseRefresh(binding.springView, 5000);
        // Clearing dataList resets the skip to 0, and clearing listAdv with a notify empties the
        // screen before the first page reloads; advPosition is not reset.
        dataList.clear();
        listAdv.clear();
        adapter.notifyDataSetChanged();
        initData();
    }

    @Override
    public void onLoadmore() {
        Utils.onCloseRefresh(binding.springView, 5000);
        // Load-more keeps both lists, so the query skips what is already loaded and the new page,
        // with its ads, is appended.
        initData();
    }
}
