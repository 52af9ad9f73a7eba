/*
 * Shows a paged two-column grid of course records for one live room, fetched from the A_DxtCourse
 * class, with pull-to-refresh and load-more from a SpringView. Three controls narrow the list: a
 * sort popup, a teacher popup filled from A_DxtTeacher, and a date range that comes back from
 * DatePickActivity as a DatePickEvent over EventBus. Each control stores its choice in fields,
 * sets filterType and calls callFresh, which leads to onRefresh and a new query from row 0. Only
 * one filterType applies per query, so picking a teacher drops a date or sort choice from the
 * query.
 */
package com.welritor.ysj.activity.discovery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.adapter.PublicCourseAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.utils.DimensionUtil;
import com.welritor.ysj.base.utils.ViewUtil;
import com.welritor.ysj.base.widget.PullToRefreshFooter;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.FragmentInvestmentHallListBinding;
import com.welritor.ysj.event.DatePickEvent;
import com.welritor.ysj.widget.DividerGridItemDecoration;
import com.welritor.ysj.widget.VideoFilterWindow;
import com.welritor.ysj.widget.VideoTeacherWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InvestmentHallListFragment extends BaseFragment implements SpringView.OnFreshListener {
    private FragmentInvestmentHallListBinding binding;
    /**
     * Backing list owned by publicCourseAdapter; it is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing it.
     */
    private List<AVObject> dataList = new ArrayList<>();
    private PublicCourseAdapter publicCourseAdapter;
    /**
     * Room id that every course query matches; if the "liveObjectId" argument is missing, it
     * becomes null and getPublicCourseList then issues no query.
     */
    private String liveObjectId = "";
    private int type = 0;
    /**
     * Selects the query shape: 0 newest by beginTime, 1 by clickNumber, 2 by teacher, 3 by date
     * range; the values 0 and 1 come straight from the sort popup's item positions.
     */
    private int filterType = 0;
    private String teacherObjectId = "";
    private List<String> filterList = new ArrayList<>();
    /**
     * Shared with videoTeacherWindow, which shows it after refreshData; index 0 holds
     * allTeacherObject once a teacher query succeeds.
     */
    private List<AVObject> teacherList = new ArrayList<>();
    private SimpleDateFormat sdf, sdf1;
    /**
     * Date-range bounds set by onReceiveDatePick; read both by the query and by the date picker
     * launch, which passes them back as the current choice.
     */
    private Date startTime, endTime;
    private Drawable filterDrawable1 = null, filterDrawable2 = null;
    private String orderType = "";
    private VideoFilterWindow videoFilterWindow;
    private VideoTeacherWindow videoTeacherWindow;
    /**
     * Pseudo-teacher with an empty object id; choosing it sets teacherObjectId to "", so the
     * teacher clause in getPublicCourseList is skipped and all teachers match.
     */
    private AVObject allTeacherObject;
    private List<String> statusList = Arrays.asList("5","10");


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_investment_hall_list, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.videoPublicSpring.setType(SpringView.Type.FOLLOW);
        binding.videoPublicSpring.setHeader(new PullToRefreshHeader());
        binding.videoPublicSpring.setFooter(new PullToRefreshFooter());
        binding.videoPublicSpring.setListener(this);
        initVideoList();
        initVideoFilter();
        initTeacherWindow();
        initDatePick();
        // Registered here at view creation and unregistered only in onDestroy, so date events
        // arrive while the fragment exists.
        EventBus.getDefault().register(this);
        // sdf gives the month-day label on the date button; sdf1 is used to round-trip times to
        // whole seconds.
        sdf = new SimpleDateFormat("MM月dd日");
        sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    private void initVideoList() {
        publicCourseAdapter = new PublicCourseAdapter(_Activity, dataList);
        binding.videoPublicList.setLayoutManager(new GridLayoutManager(_Activity, 2));
        // The adapter receives type 1 before it is attached.
        type = 1;
        publicCourseAdapter.setType(type);
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration(Color.parseColor("#f5f5f5"));
        itemDecoration.setLineWidth(DimensionUtil.dip2px(_Activity, 5));
        binding.videoPublicList.addItemDecoration(itemDecoration);
        binding.videoPublicList.setAdapter(publicCourseAdapter);

        Bundle bundle=getArguments();
        if(bundle!=null){
            liveObjectId = bundle.getString("liveObjectId");
        }
        filterType = 0;
        // First load uses the default newest-first order from row 0.
        getPublicCourseList(0, 0, liveObjectId);
    }

    /**
     * The filterType parameter shadows the field; callers pass the field. Pages hold 20 rows, and
     * skip is the row offset, so skip 0 replaces the list and any other value appends.
     */
    private void getPublicCourseList(int filterType, final int skip, String liveObjectId) {
        if (liveObjectId == null) return;
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtCourse");
        query.whereEqualTo("live.liveObjectId",liveObjectId);
        query.limit(20);
        query.skip(skip);
        query.orderByDescending("beginTime");
        // A date filter with no start time, as after clearing it, adds no range clause and behaves
        // like the default order.
        if (filterType == 3 && startTime != null) {
            query.whereGreaterThanOrEqualTo("beginTime", startTime);
            query.whereLessThanOrEqualTo("beginTime", endTime);
        }
        if (filterType == 1) {
            // Adds clickNumber as an extra descending order after beginTime.
            query.orderByDescending("clickNumber");
        }
        if (filterType == 2 && !teacherObjectId.isEmpty()) {
            query.whereEqualTo("mainTeacher.teacherObjectId", teacherObjectId);
        }
        // Falls back to cached results when the network request fails; cached entries are bounded
        // by the max age set next.
        query.setPolicy(AVQuery.CachePolicy.NETWORK_ELSE_CACHE);
        query.setMaxCacheAge(86400L);
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                Log.i("log", "getPublicCourseList: " + list);
                // Ends the spring animation whether or not the query worked.
                binding.videoPublicSpring.onFinishFreshAndLoad();
                // On a first page the list is cleared even when the query fails, so a failed
                // refresh shows the no-data view instead of stale rows.
                if (skip == 0) {
                    dataList.clear();
                }
                // Appends only on success; an empty page leaves the list unchanged, so load-more
                // past the end simply stops growing it.
                if (e == null && list != null && !list.isEmpty()) {
                    dataList.addAll(list);
                }
                publicCourseAdapter.notifyDataSetChanged();
                // The no-data view tracks the whole list, not the last page.
                binding.listNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initVideoFilter() {
        // Both arrows are given bounds here because setCompoundDrawables draws nothing for a
        // drawable without bounds.
        filterDrawable1 = getResources().getDrawable(R.mipmap.sort_arrow_down);//默认向下
        filterDrawable1.setBounds(0, 0, filterDrawable1.getMinimumWidth(), filterDrawable1.getMinimumHeight());
        filterDrawable2 = getResources().getDrawable(R.mipmap.sort_arrow_up);
        filterDrawable2.setBounds(0, 0, filterDrawable2.getMinimumWidth(), filterDrawable2.getMinimumHeight());

        filterList.add("最新");
        filterList.add("播放量最高");
        videoFilterWindow = new VideoFilterWindow(_Activity, filterList);
        binding.videoPublicFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping again while the popup is open closes it; the up arrow and red text mark
                // the open state, and the dismiss listener restores grey and the down arrow
                // however the popup closes.
                if (videoFilterWindow.isShowing()) {
                    binding.videoPublicFilter.setCompoundDrawables(null, null, filterDrawable1, null);
                    videoFilterWindow.dismiss();
                } else {
                    binding.videoPublicFilter.setCompoundDrawables(null, null, filterDrawable2, null);
                    binding.videoPublicFilter.setTextColor(Color.parseColor("#e94f53"));
                    if (Build.VERSION.SDK_INT < 24) {
                        videoFilterWindow.showAsDropDown(binding.videoPublicFilter);
                    } else {
                        int[] location = new int[2];
                        binding.videoPublicFilter.getLocationOnScreen(location);
                        // From API 24 the popup is placed at an absolute screen y just below the
                        // control, for example at y 300 plus height 40 gives y 340, with x fixed
                        // at 0.
                        videoFilterWindow.showAtLocation(binding.videoPublicFilter, Gravity.NO_GRAVITY, 0, location[1] + binding.videoPublicFilter.getHeight());
                    }
                }
            }
        });
        videoFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.videoPublicFilter.setCompoundDrawables(null, null, filterDrawable1, null);
                binding.videoPublicFilter.setTextColor(Color.parseColor("#888888"));
            }
        });
        videoFilterWindow.setOnItemClickListener(new VideoFilterWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String name) {
                binding.videoPublicFilter.setText(name);
                // The chosen position becomes filterType, so the first item sorts by beginTime and
                // the second by clickNumber.
                filterType = position;
                videoFilterWindow.dismiss();
                binding.videoPublicSpring.callFresh();
            }
        });
    }

    private void initTeacherWindow() {
        allTeacherObject = new AVObject();
        allTeacherObject.setObjectId("");
        allTeacherObject.put("name", "全部老师");
        videoTeacherWindow = new VideoTeacherWindow(_Activity, teacherList);
        final TextView teacherView = binding.getRoot().findViewById(R.id.video_public_teacher);
        teacherView.setOnClickListener(v -> {
            // Placed by hand under the control, as the filter window is from API 24 on.
            int[] location = new int[2];
            teacherView.getLocationOnScreen(location);
            videoTeacherWindow.showAtLocation(teacherView, Gravity.NO_GRAVITY, 0, location[1] + teacherView.getHeight());
        });
        // Fills the popup's list asynchronously; onRefresh repeats this after clearing the list.
        getTeacherList();
        videoTeacherWindow.setOnItemClickListener(new VideoTeacherWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int index, AVObject teacher) {
                teacherObjectId = teacher.getObjectId();
                teacherView.setText(teacher.getString("name"));
                videoTeacherWindow.dismiss();
                // Choosing any teacher, including the all-teachers entry, switches the query to
                // the teacher filter and replaces any date or sort choice.
                filterType = 2;
                binding.videoPublicSpring.callFresh();
            }
        });
    }

    private void initDatePick() {
        binding.videoPublicTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_Activity, DatePickActivity.class);
                intent.putExtra("type", "public");
                // The current range is passed back only when both ends are set, so the picker
                // opens empty after a clear.
                if (startTime != null && endTime != null) {
                    //有值
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                }
                startActivity(intent);
            }
        });
    }


    @Override
    public void onRefresh() {
        // The teacher list is cleared and the popup refreshed before the new fetch, so the list is
        // not doubled; it stays empty if the fetch then fails.
        teacherList.clear();
        videoTeacherWindow.refreshData();
        dataList.clear();
        publicCourseAdapter.notifyDataSetChanged();
        getTeacherList();
        getPublicCourseList(filterType, 0, liveObjectId);
        ViewUtil.onCloseRefresh(binding.videoPublicSpring);
    }

    @Override
    public void onLoadmore() {
        // The offset is the number of rows already shown, e.g. 40 rows loaded asks for rows 41 to
        // 60.
        getPublicCourseList(filterType, dataList.size(), liveObjectId);
        ViewUtil.onCloseRefresh(binding.videoPublicSpring);
    }

    @Subscribe
    public void onReceiveDatePick(DatePickEvent datePickEvent) {
        // Events meant for other pickers are ignored; only the "public" type sent from
        // initDatePick applies here.
        if (!"public".equals(datePickEvent.getType())) return;
        try {
            startTime = datePickEvent.getStartTime();
            endTime = datePickEvent.getEndTime();
            Log.i("log", "onReceiveDatePick: " + startTime + " | " + endTime);
            Calendar c1 = Calendar.getInstance();
            Calendar c2 = Calendar.getInstance();
            if (startTime != null)
                c1.setTime(startTime);
            if (endTime != null)
                c2.setTime(endTime);
            String videoTime;
            // A null start clears the date filter; filterType still becomes 3, but the query then
            // adds no range because startTime is null.
            if (startTime == null) {
                //清除筛选
                endTime = null;
                binding.videoPublicTime.setText("时间段筛选");
            } else if (startTime != null && endTime == null || (c1.get(Calendar.YEAR) == c2
                    .get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                    && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH))) {
                //同一天不区分
                videoTime = sdf.format(startTime);
                binding.videoPublicTime.setText(videoTime);
                long temp = startTime.getTime();
                // A single day, or a start with no end, becomes a 24-hour window less 1 ms: a
                // start at 00:00:00.000 gives an end of 23:59:59.999, and the format-parse round
                // trip below cuts both to whole seconds, so the end becomes 23:59:59.
                long temp1 = temp + 86399999;

                startTime = sdf1.parse(sdf1.format(temp));
                endTime = sdf1.parse(sdf1.format(temp1));
            } else {
                // A multi-day range is kept as picked and labelled start to end.
                videoTime = sdf.format(startTime) + "至" + sdf.format(endTime);
                binding.videoPublicTime.setText(videoTime);
            }
            Log.i("log", "onReceiveDatePick: " + startTime + " | " + endTime);
            filterType = 3;
            binding.videoPublicSpring.callFresh();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getTeacherList() {
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtTeacher");
        // Only teachers with type "1" and isDisable 0 are offered.
        query.whereEqualTo("type","1");
        query.whereEqualTo("isDisable", 0);
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                Log.i("log", "getTeacherList: " + list);
                // On failure or an empty result the list is left as it is, without even the
                // all-teachers entry.
                if (e != null || list == null || list.size() <= 0) {
                    return;
                }
                // The all-teachers entry goes first so it heads the popup.
                teacherList.add(0, allTeacherObject);
                teacherList.addAll(list);
                videoTeacherWindow.refreshData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
