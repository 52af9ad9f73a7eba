/*
 * Shows one news category as a paged list with ad entries mixed in; the category name comes from
 * the fragment arguments set by getFragment. initView wires the pull-to-refresh view and adapter.
 * initData then queries a page on an io thread and passes it through
 * InformationFragment.addAdvList, whose callback appends articles plus ads to the shown list.
 * dataList counts fetched articles only and sets the query skip, while listAdv backs the adapter;
 * refresh clears both lists and load-more keeps them.
 */
package com.welritor.ysj.activity.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVObject;
import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.activity.information.adapter.InforAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.base.widget.PullToRefreshFooter;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.FragmentImportaneNewsDetInforBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯-要闻
 */
public class ImportantNewsDetFragment extends BaseFragment implements SpringView.OnFreshListener {
    private FragmentImportaneNewsDetInforBinding binding;
    private InforAdapter adapter;
    private List<AVObject> dataList = new ArrayList<>();//本地数据
    /**
     * Set in onCreateView from the "categoriesType" argument, and empty until then.
     */
    private String categoriesType = "";//分类类型
    private List<AVObject> listAdv = new ArrayList<>();//列表显示数据
    /**
     * Index of the next ad for InformationFragment.addAdvList, carried from page to page.
     */
    private int advPosition = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentImportaneNewsDetInforBinding.inflate(inflater);
        // Needs arguments holding "categoriesType", which getFragment supplies; a fragment built
        // without arguments has none to read here.
        categoriesType = getArguments().getString("categoriesType");
        initView();
        initData();
        return binding.getRoot();
    }

    /**
     * Creates the fragment with the given category stored under "categoriesType", the key that
     * onCreateView reads back.
     */
    public static BaseFragment getFragment(String categoriesType) {
        ImportantNewsDetFragment fragment = new ImportantNewsDetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoriesType", categoriesType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        //下拉刷新
        binding.springView.setType(SpringView.Type.FOLLOW);
        binding.springView.setHeader(new PullToRefreshHeader());
        binding.springView.setFooter(new PullToRefreshFooter());
        binding.springView.setListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new InforAdapter(getActivity(), listAdv);
        binding.recyclerView.setAdapter(adapter);
    }


    private void initData() {
        List<String> list = new ArrayList<>();
        // A one-item list, so the query matches only this fragment's category.
        list.add(categoriesType);

        Observable.just(list)
                .map(new Function<List<String>, List<AVObject>>() {
                    @Override
                    public List<AVObject> apply(List<String> categoriesTypes) throws Exception {
                        // The skip equals the number of articles already fetched, ads excluded:
                        // for example, 40 after two pages.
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
                        // Once anything has loaded, even an empty later page goes through
                        // addAdvList, so its callback ends the loading indicator.
                        if (dataList.size() != 0) {
                            InformationFragment.addAdvList(value, advPosition, new InformationFragment.onAddAdvListener() {
                                @Override
                                public void onBack(List<AVObject> avdList, int position) {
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
                        // An error only ends the refresh or load; both lists stay as they were.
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
        // Clearing dataList sets the next skip to 0, and listAdv is cleared with a notify so the
        // old rows disappear before the reload.
        dataList.clear();
        listAdv.clear();
        adapter.notifyDataSetChanged();
        initData();
    }

    @Override
    public void onLoadmore() {
        Utils.onCloseRefresh(binding.springView, 5000);
        // Keeping both lists makes the next query start after the loaded articles and append the
        // new page.
        initData();
    }
}
