/*
 * Shows a live course from a cloud AVObject: its title, viewer counts, teacher avatar and brief,
 * plus collect, like and share counters with their buttons. The host calls setData with the course
 * object, which runs the course, collect, like and share setup in that order and then fills
 * teacher fields. Every step writes to the view binding, so onCreateView must already have run.
 * Collect state is read from the server through CollectionUtil, while like state is kept in local
 * preferences keyed by the course objectId. Share and like increments are sent to the cloud
 * function "A_DxtIncrement", and every counter is stored in a field and shown through
 * getNumberFormat.
 */
package com.welritor.ysj.activity.discovery;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVCloud;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FunctionCallback;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.adapter.RelatedStockAdapter;
import com.welritor.ysj.activity.discovery.adapter.RelatedVideoAdapter;
import com.welritor.ysj.activity.myself.LoginActivity;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.model.ShareEntity;
import com.welritor.ysj.base.utils.CollectionUtil;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.base.utils.ShareUtil;
import com.welritor.ysj.base.widget.GlideCircleImage;
import com.welritor.ysj.databinding.FragmentLiveCourseBinding;
import com.welritor.ysj.model.RelatedStock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveCourseFragment extends BaseFragment {

    private static final String TAG = LiveCourseFragment.class.getSimpleName();
    private FragmentLiveCourseBinding binding;

    private RelatedStockAdapter relatedStockAdapter; //相关股票
    /**
     * The stock adapter is built over this same list instance, so the adapter shows whatever this
     * list holds.
     */
    private List<RelatedStock> relatedStocks = new ArrayList<>();
    private List<String> stockCodeList = new ArrayList<>();

    private boolean isLike = false;//是否点赞
    /**
     * The collect and like counts include the current user's own collect or like on top of the
     * stored server number. The share count is the stored number plus shares completed on this
     * screen.
     */
    private int collectNumber = 0;
    private int likeNumber = 0;
    private int shareNumber = 0;

    private AVObject avObject;
    /**
     * Holds the user's collection record from the latest query that returned one. It stays null
     * until then, and that value is also passed to addCollection.
     */
    private AVObject collectAvObject;

    public LiveCourseFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent container, and initView runs right away so the
        // lists and button widths are set before any data arrives.
        binding = FragmentLiveCourseBinding.inflate(inflater);
        initView();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView() {
        relatedStockAdapter = new RelatedStockAdapter(getActivity(), relatedStocks);
        // Both lists give up focus so they do not take focus when the layout is shown.
        binding.liveStockList.setFocusable(false);
        binding.liveStockList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.liveStockList.setAdapter(relatedStockAdapter);

        courseReviewAdapter = new RelatedVideoAdapter(_Activity, courseReviewList);
        binding.courseReviewList.setFocusable(false);
        // With nested scrolling off, the review list moves with its parent scroll view instead of
        // scrolling on its own.
        binding.courseReviewList.setNestedScrollingEnabled(false);
        binding.courseReviewList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.courseReviewList.setAdapter(courseReviewAdapter);

        // The three action buttons share one row. For example, a 1080 px wide display gives each
        // button a minimum width of 360 px.
        int width = _Activity.getWindowManager().getDefaultDisplay().getWidth();
        binding.liveCourseCollectLinear.setMinimumWidth(width / 3);
        binding.liveCourseShareLinear.setMinimumWidth(width / 3);
        binding.liveCourseLikeLinear.setMinimumWidth(width / 3);
    }

    private void initCollectData(AVObject avObject) {
        Object collectNumberStr = avObject.get("collectNumber");
        if (collectNumberStr != null) {
            try {
                if (!(collectNumberStr.toString().isEmpty())) {
                    // The stored number can arrive as text such as "12.0", and removing ".0"
                    // leaves "12" for parseInt. Any parse failure is swallowed and leaves
                    // collectNumber unchanged.
                    collectNumber = Integer.parseInt(collectNumberStr.toString().replace(".0", ""));
                }
            } catch (Exception e) {
            }
        }
        String courseObjectId = avObject.getObjectId();
        // The user's collection record is looked up asynchronously. If that record has status 1,
        // one is added to the count, so a stored 5 shows as 6 and the filled icon is used.
        CollectionUtil.queryCollect(courseObjectId, "course", (list, e) -> {
            if (null == e && null != list && list.size() > 0) {
                collectAvObject = list.get(0);
                if (collectAvObject.getInt("status") == 1) {//已收藏
                    collectNumber++;
                    binding.liveCourseCollectBtn.setImageResource(R.mipmap.course_collect_yes);
                } else {
                    binding.liveCourseCollectBtn.setImageResource(R.mipmap.course_collect_no);
                }
            } else {
                binding.liveCourseCollectBtn.setImageResource(R.mipmap.course_collect_no);
            }
            binding.liveCourseCollectNum.setText(getNumberFormat(collectNumber));
        });


        // A user who is not logged in is sent to login. Otherwise the record is queried again on
        // each tap, so the toggle uses the current server state rather than what was loaded
        // earlier.
        binding.liveCourseCollectLinear.setOnClickListener(v -> {
            if (AVUser.getCurrentUser() == null) {
                startActivity(new Intent(_Activity, LoginActivity.class));
            } else {
                CollectionUtil.queryCollect(courseObjectId, "course", (list, e) -> {
                    if (null == e && null != list && list.size() > 0) {
                        collectAvObject = list.get(0);

                        if (collectAvObject.getInt("status") == 1) {//已收藏
                            CollectionUtil.deleteCollection(collectAvObject, (list1, e1) -> {
                                if (null == e1) {
                                    // This keeps the count from going below zero when the record
                                    // is removed.
                                    if(collectNumber>0){
                                        collectNumber--;
                                    }
                                    binding.liveCourseCollectBtn.setImageResource(R.mipmap.course_collect_no);
                                    binding.liveCourseCollectNum.setText(getNumberFormat(collectNumber));
                                }
                            });
                        } else {
                            CollectionUtil.addCollection(collectAvObject, avObject.getObjectId(), "course", (list1, e1) -> {
                                if (null == e1) {
                                    collectNumber++;
                                    binding.liveCourseCollectBtn.setImageResource(R.mipmap.course_collect_yes);
                                    binding.liveCourseCollectNum.setText(getNumberFormat(collectNumber));
                                }
                            });

                        }
                    } else {
                        // No record exists for this course, so a collection is added.
                        // collectAvObject is still whatever an earlier query left, which is null
                        // if none ever returned a record.
                        CollectionUtil.addCollection(collectAvObject, avObject.getObjectId(), "course", (list1, e1) -> {
                            if (null == e1) {
                                collectNumber++;
                                binding.liveCourseCollectBtn.setImageResource(R.mipmap.course_collect_yes);
                                binding.liveCourseCollectNum.setText(getNumberFormat(collectNumber));

                            }
                        });
                    }

                    // This runs as soon as the query returns, before the delete or add callback,
                    // so it shows the count from before the toggle. The callback then shows the
                    // updated count.
                    binding.liveCourseCollectNum.setText(getNumberFormat(collectNumber));
                });


            }
        });
    }

    /**
     * 分享、点赞数自增
     * @param incrementObjectId
     */
    private void postNumberData(String incrementObjectId,final String key) {
        // The course objectId and the name of the counter column are passed as parameters to the
        // cloud function. The result is only logged, and the local count has already been changed
        // by the caller.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("incrementObjectId", incrementObjectId);
        map.put("cloumn", key);
        AVCloud.callFunctionInBackground("A_DxtIncrement", map, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, AVException e) {
                LogUtils.i("A_DxtIncrement" + object);
                if (e == null) {
                    switch (key) {
                        case "likeNumber":
                            break;
                        case "shareNumber":
                            break;
                    }
                }
            }
        });
    }


    /**
     * Only a non-null course object sets up sharing. The stored share count must be plain integer
     * text for parseInt.
     */
    private void initShareData(AVObject avObject) {
        if (avObject != null) {
            Object shareNumberStr = avObject.get("shareNumber");
            if (shareNumberStr != null && !shareNumberStr.toString().isEmpty()) {
                shareNumber = Integer.parseInt(shareNumberStr.toString());
            }
            binding.liveCourseShareNum.setText(getNumberFormat(shareNumber));
            // Sharing needs no login, unlike collect and like. The share card takes the course
            // name, image and brief from the course object.
            binding.liveCourseShareLinear.setOnClickListener(v -> {
                ShareEntity shareEntity = new ShareEntity();
                shareEntity.setTitle(avObject.getString("courseName"));
                shareEntity.setImageUrl(avObject.getString("courseImage"));
                shareEntity.setContent(avObject.getString("courseBrief"));
                shareEntity.setUrl("http://www.course-share.example/wordslive/waptvlive.html?objectId=" + avObject.getObjectId() + "&from=singlemessage&isappinstalled=0");
                ShareUtil.getInstance().share(_Activity, binding.getRoot(), shareEntity, new ShareUtil.OnShareCompleteListener() {
                    @Override
                    public void onComplete() {
                        // Only a completed share raises the shown count by one and reports the
                        // increment to the server.
                        shareNumber++;
                        binding.liveCourseShareNum.setText(getNumberFormat(shareNumber));
                        postNumberData(avObject.getObjectId(), "shareNumber");
                    }
                });
            });
        }

    }

    /**
     * 点赞数据初始化
     */
    private void initLikeData(AVObject avObject) {
        // As with collect, the shown like count is the stored number plus one if this device has
        // liked the course.
        Object likeNumberStr = avObject.get("likeNumber");
        if (likeNumberStr != null && !likeNumberStr.toString().isEmpty()) {
            likeNumber = Integer.parseInt(likeNumberStr.toString());
        }
        // The like flag is a boolean preference keyed by the course objectId, so it belongs to
        // this device rather than to the account.
        isLike = PreferencesUtils.getBoolean(_Activity, avObject.getObjectId());
        if (isLike) {
            likeNumber++;
            binding.liveCourseLikeBtn.setImageResource(R.mipmap.course_like_yes);
        } else {
            binding.liveCourseLikeBtn.setImageResource(R.mipmap.course_like_no);
        }
        binding.liveCourseLikeNum.setText(getNumberFormat(likeNumber));

        binding.liveCourseLikeLinear.setOnClickListener(v -> {
            if (AVUser.getCurrentUser() == null) {
                startActivity(new Intent(_Activity, LoginActivity.class));
            } else {
                // The flag is read again on each tap, so the toggle follows the stored preference.
                isLike = PreferencesUtils.getBoolean(_Activity, avObject.getObjectId());
                if (isLike) {
                    // Unliking never drops the count below zero. It also only changes local state,
                    // so the server counter is only ever increased.
                    if (likeNumber != 0) {
                        likeNumber--;
                    }
                    PreferencesUtils.putBoolean(_Activity, avObject.getObjectId(), false);
                    binding.liveCourseLikeBtn.setImageResource(R.mipmap.course_like_no);
                } else {
                    likeNumber++;
                    PreferencesUtils.putBoolean(_Activity, avObject.getObjectId(), true);
                    binding.liveCourseLikeBtn.setImageResource(R.mipmap.course_like_yes);
                    postNumberData(avObject.getObjectId(), "likeNumber");
                }

                // This shows the plain integer, so 12345 appears as "12345" here, while the
                // initial display shows "1.23万".
                binding.liveCourseLikeNum.setText(String.valueOf(likeNumber));
            }

        });
    }


    /**
     * A null course object is ignored.
     */
    public void setData(AVObject avObject) {
        if (avObject != null) {
            initData(avObject);
            initCollectData(avObject);
            initLikeData(avObject);
            initShareData(avObject);
            // Only the first entry of the "mainTeacher" list is used. Each entry is a map with
            // headImageUrl, teacherName and honor keys.
            List<HashMap<String, Object>> tempList = avObject.getList("mainTeacher");
            if (tempList != null && !tempList.isEmpty()) {
                HashMap<String, Object> hashMap = tempList.get(0);

                // This avatar replaces the one initData loaded from "teacherUri", and the default
                // header icon is shown if loading fails.
                Glide.with(_Activity)
                        .load(hashMap.get("headImageUrl"))
                        .transform(new GlideCircleImage(_Activity))
                        .error(R.mipmap.icon_header_default)//加载失败显示的图片
                        .into(binding.liveTeacherImg);

                binding.liveTeacherName.setText("" + hashMap.get("teacherName"));
                // The course brief is set only when a main teacher entry exists.
                binding.liveCourseBrief.setText("" + avObject.get("courseBrief"));
                // Without an honor value, the teacher brief view keeps its existing text.
                if (hashMap.get("honor") != null) {
                    binding.liveTeacherBrief.setText("" + hashMap.get("honor"));
                }
            }
        }
    }

    /**
     * 课程数据填充
     */
    public void initData(AVObject avObject) {

        if (avObject != null) {

            // Any exception is caught and printed, so views filled before the failure keep their
            // new values and the remaining views are left as they were.
            try {
                Log.i(TAG, "initData: avObject=" + avObject);
                if (avObject != null) {
                    Glide.with(_Activity)
                            .load(avObject.getString("teacherUri"))
                            .transform(new GlideCircleImage(_Activity))
                            .placeholder(R.mipmap.icon_header_default)
                            .into(binding.liveTeacherImg);
                    binding.liveCourseTitle.setText(avObject.getString("courseName"));
                    if (null != avObject.get("imOnlineNumber")) {
                        binding.liveCourseViewsNow.setText(avObject.get("imOnlineNumber").toString());
                    }
                    if (null != avObject.get("clickNumber")) {
                        binding.liveCourseViewsTotal.setText(avObject.get("clickNumber").toString());
                    }
                    // A missing courseStatus throws here and is caught below. The current viewer
                    // count is shown only when the status is "1".
                    String courseStatus = avObject.get("courseStatus").toString();
                    binding.liveCourseViewsNow.setVisibility("1".equals(courseStatus) ? View.VISIBLE : View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The course review list and its adapter are created in initView. The adapter is built over
     * this list instance.
     */
    private RelatedVideoAdapter courseReviewAdapter;
    private List<AVObject> courseReviewList = new ArrayList<>();


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    /**
     * 数字格式化
     *
     * @param value
     * @return
     */
    private String getNumberFormat(int value) {
        // Values below 10000, including negatives, stay plain digits. 12345 gives "1.23万", and
        // 150000000 gives "1.50亿", with two decimals after dividing as a float.
        String temp = value + "";
        if (value >= 10000 && value < 100000000) {
            temp = String.format("%.2f", value / 10000.0f) + "万";
        } else if (value >= 100000000) {
            temp = String.format("%.2f", value / 100000000.0f) + "亿";
        }
        return temp;
    }

}
