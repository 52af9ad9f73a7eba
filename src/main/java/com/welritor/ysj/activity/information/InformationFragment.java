/*
 * Hosts the news screen: a title bar with message and search buttons over two tabs, the featured
 * fragment and ImportantNewsFragment, switched through FragmentTabAdapter and the radio group. It
 * also holds static helpers that the tab fragments share. getInformation runs a blocking paged
 * query on the A_DxtInformation class. addAdvList inserts ads, built by getAdvList from local
 * operation entries, into a fetched page at random gaps, then returns the page and the next ad
 * index through onAddAdvListener.
 */
package com.welritor.ysj.activity.information;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.message.MessageMainActivity;
import com.welritor.ysj.activity.myself.LoginActivity;
import com.welritor.ysj.activity.optional.SearchStockActivity;
import com.welritor.ysj.adapter.FragmentTabAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.model.DBOperationSite;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.utils.OperationSiteUtils;
import com.welritor.ysj.databinding.FragmentInformationBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 资讯主页面
 */
public class InformationFragment extends BaseFragment {
    private FragmentInformationBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentTabAdapter fragmentTabAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInformationBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        setTitleTop(_Activity, binding.rellayTitle);
        // Cleared first so that a repeated initView does not add the tabs twice.
        fragments.clear();
        fragments.add(new FeaturedInforFragment());
        fragments.add(new ImportantNewsFragment());

        fragmentTabAdapter = new FragmentTabAdapter(this, fragments, R.id.fragment_root, binding.radiogroup);

        //消息中心
        binding.imMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening messages needs a signed-in user; otherwise the login screen opens.
                if (AVUser.getCurrentUser() == null) {
                    startActivity(new Intent(_Activity, LoginActivity.class));
                } else {
                    startActivity(new Intent(_Activity, MessageMainActivity.class));
                }
            }
        });
        //搜索
        binding.imSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_Activity, SearchStockActivity.class));
            }
        });
    }

    /**
     * Callback for addAdvList: it receives the page with ads inserted and the ad index to start
     * from next time.
     */
    interface onAddAdvListener {
        void onBack(List<AVObject> avdList, int position);
    }

    /**
     * A blocking call, so callers run it on an io thread. It returns up to 20 records whose
     * categoriesType is in the given list, newest publishTime first, after skipping skip records.
     * Any exception yields an empty list, so callers see no data rather than an error.
     */
    public static List<AVObject> getInformation(List<String> categoriesType, int skip) {
        List<AVObject> list;
        AVQuery<AVObject> avQuery = AVQuery.getQuery("A_DxtInformation");
        avQuery.whereContainedIn("categoriesType", categoriesType);
        avQuery.skip(skip);
        avQuery.limit(20);
        avQuery.orderByDescending("publishTime");
        try {
            list = avQuery.find();
        } catch (Exception e) {
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * Mutates list in place. Starting from 0, each step moves 5 to 9 places ahead and inserts the
     * next ad there while that spot is within the list, which grows with each insert. For 20 items
     * and gaps of 7, 7, 7, ads go in at 7, 14 and 21; then 28 exceeds the 23 entries and the loop
     * ends. advPosition wraps to 0 after the last ad. With no ads, a null list or an empty page,
     * nothing is inserted, but the listener is still called.
     */
    public static void addAdvList(List<AVObject> list, int advPosition, onAddAdvListener listener) {
        List<AVObject> adv = getAdvList();
        int position = 0;
        if (adv != null && list != null && adv.size() > 0) {
            while (position <= list.size()) {
                position += new Random().nextInt(5) + 5;
                if (position <= list.size()) {
                    LogUtils.e("广告位置：", position + "");
                    list.add(position, adv.get(advPosition));
                    if (advPosition + 1 == adv.size()) {
                        advPosition = 0;
                    } else {
                        advPosition++;
                    }
                }
            }
        }
        listener.onBack(list, advPosition);
    }

    /**
     * Builds up to two ad entries, in order: an image ad from the first "ZX-GG" operation row and
     * a text ad from the first "ZX-WZ" row, each marked by inforType. A missing row just leaves
     * its entry out, so the result has 0 to 2 items.
     */
    public static List<AVObject> getAdvList() {
        List<AVObject> list = new ArrayList<>();
        AVObject avObject = new AVObject();
        List<DBOperationSite> list_gg = OperationSiteUtils.queryOperationSite("ZX-GG");//广告
        if (list_gg != null && list_gg.size() > 0) {
            avObject.put("inforType", "ZX-GG");
            avObject.put("thumbnail", list_gg.get(0).getThumbnail());
            avObject.put("labels", "广告");
            avObject.put("url", list_gg.get(0).getUrl());
            list.add(avObject);
        }
        AVObject avObject1 = new AVObject();
        List<DBOperationSite> list_wz = OperationSiteUtils.queryOperationSite("ZX-WZ");//文字
        if (list_wz != null && list_wz.size() > 0) {
            avObject1.put("inforType", "ZX-WZ");
            avObject1.put("thumbnail", "");
            avObject1.put("labels", "广告");
            avObject1.put("title", list_wz.get(0).getDesc());
            avObject1.put("url", list_wz.get(0).getUrl());
            list.add(avObject1);
        }
        return list;
    }
}
