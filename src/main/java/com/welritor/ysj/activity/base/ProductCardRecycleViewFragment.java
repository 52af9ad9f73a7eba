/*
 * Shows one product card built from the object passed in the fragment arguments under "avObject":
 * its "dtmc" string becomes the title, and its "belongTeacher" list fills a two-column grid
 * through TextLiveCourseAdapter. onAttach stores the host activity, and initView reads the
 * arguments only after onCreateView has inflated the binding. Tapping the card head runs an
 * asynchronous live-access check with the object's id. When the check passes, it opens
 * FragmentActivity with the title and "liveObjectId" extras.
 */
package com.welritor.ysj.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVObject;
import com.welritor.ysj.activity.FragmentActivity;
import com.welritor.ysj.activity.discovery.adapter.TextLiveCourseAdapter;
import com.welritor.ysj.databinding.ProductCardRecycleviewBinding;
import com.welritor.ysj.utils.CheckAccessUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***     * A simple {@link Fragment} subclass.
 */
public class ProductCardRecycleViewFragment extends Fragment {

    private ProductCardRecycleviewBinding bindingView;
    /**
     * Set in onAttach, so it is available before onCreateView; the grid layout manager, the access
     * check and the launch intent all use it as their context.
     */
    private Activity activity;
    private TextLiveCourseAdapter mTextLiveCourseAdapter;
    /**
     * The same list instance is handed to the adapter, so clearing and refilling it in initView
     * changes what the adapter shows.
     */
    private List<HashMap<String, Object>> dataList = new ArrayList<>();
    public ProductCardRecycleViewFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView runs, because initView writes to its title, head
        // and list views.
        bindingView = ProductCardRecycleviewBinding.inflate(inflater);
        initView();
        return bindingView.getRoot();
    }


    private void initView() {
        Bundle bundle = getArguments();
        if (bundle!=null){
            AVObject avObject = bundle.getParcelable("avObject");

            if (null != avObject) {
                bindingView.mainTitleName.setText(avObject.getString("dtmc"));
                // A final copy lets the anonymous click listeners below read the object after
                // initView returns.
                final AVObject finalAvObject = avObject;

                final List<HashMap<String, Object>> tempList = avObject.getList("belongTeacher");
                // The list is cleared before the check, so an object with a null or empty teacher
                // list leaves the grid empty instead of keeping an earlier object's entries.
                dataList.clear();
                if (tempList != null && !tempList.isEmpty()){
                    // Refills the emptied list, and only when the object has
                    // teachers.
                    dataList.addAll(tempList);
                }
                // The adapter is created even when the list is empty, and it also receives the
                // object id.
                mTextLiveCourseAdapter = new TextLiveCourseAdapter(getActivity(),dataList);
                mTextLiveCourseAdapter.setLiveObjectId(avObject.getObjectId());
                bindingView.productCardHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckAccessUtil.checkLiveAccess(activity, finalAvObject.getObjectId(), new CheckAccessUtil.OnCheckListener() {
                            @Override
                            public void onCheck(Object o, Exception e) {
                                // A non-null exception from the check means access was not
                                // granted; nothing is opened and nothing is shown here.
                                if (e == null) {
                                    Intent intent = new Intent(activity, FragmentActivity.class);
                                    intent.putExtra("title", finalAvObject.getString("dtmc"));
                                    intent.putExtra("liveObjectId", finalAvObject.getObjectId());
                                    startActivity(intent);
                                }
                            }

                        });
                    }
                });
            }
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        bindingView.layoutProductCardList.setLayoutManager(gridLayoutManager);
        // Not focusable, so the list does not take focus when it is laid out.
        bindingView.layoutProductCardList.setFocusable(false);
        // Nested scrolling is disabled, so scroll gestures on the grid are handled by the
        // enclosing scroll container instead of the list.
        bindingView.layoutProductCardList.setNestedScrollingEnabled(false);
        bindingView.layoutProductCardList.setAdapter(mTextLiveCourseAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
