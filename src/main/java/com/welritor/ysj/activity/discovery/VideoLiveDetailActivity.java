/*
 * Shows one live course, with its player above three tabbed pages. onCreate builds the tab pages,
 * all given the liveObjectId from the intent, then looks up the course. The first match sets the
 * title and cover image, is handed to the course page, gives its convId to the chat page, and
 * starts a cloud call for the stream URL. That URL goes to a new VideoView fragment, which plays
 * when the cover is tapped. The fullScreen flag is shared by the orientation methods, the back key
 * and the player callbacks. A ClickVideoItemEvent posted on EventBus reruns the lookup for a
 * different course.
 */
package com.welritor.ysj.activity.discovery;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.avos.avoscloud.AVCloud;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.FunctionCallback;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.adapter.ViewPagerAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.utils.ToastUtil;
import com.welritor.ysj.databinding.ActivityVideoDetailBinding;
import com.welritor.ysj.event.ClickVideoItemEvent;
import com.welritor.ysj.widget.VideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoLiveDetailActivity extends BaseActivity {

    private ActivityVideoDetailBinding binding;

    private VideoView videoView;

    /**
     * Overwritten in initView by the intent extra, which is null when the extra is absent.
     */
    private String liveObjectId = "";

    /**
     * Written only by onCheckVideoItem, and used there to ignore events for the course already
     * loaded. It is null until the first event, so that event always triggers a lookup.
     */
    private AVObject avObject;

    private List<BaseFragment> fragmentList = new ArrayList<>();

    /**
     * Passed to the pager adapter as page titles, one per entry of fragmentList and in the same
     * order.
     */
    private String[] titleList = {"课程信息", "相关视频", "在线交流"};

    private LiveCourseFragment liveCourseFragment;
    private RelatedVideoFragment relatedVideoFragment;
    private TextLiveIMFragment textLiveIMFragment;

    /**
     * True while the landscape, chrome-hidden layout is applied. Only setLandscapeScreen and
     * setPortraitScreen change it.
     */
    private boolean fullScreen = false;

    private static final String DEFAULT_TEST_URL       = "rtmp://live.hkstv.hk.lxdns.com/live/hks";
    private static final String DEFAULT_TEST_URL1      = "http://vod.example/recordings/stream/1518069600_1518073200.m3u8";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_detail);
        initView();
        // Registered after the views exist, because an event handler reloads data into them. It is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initView(){

        binding.layoutTitle.titleText.setText("视频直播");
        binding.layoutTitle.titleBack.setOnClickListener(v -> finish());

        binding.liveDetailTab.addTab(binding.liveDetailTab.newTab().setText("课程信息"));
        binding.liveDetailTab.addTab(binding.liveDetailTab.newTab().setText("今日直播"));
        binding.liveDetailTab.addTab(binding.liveDetailTab.newTab().setText("在线交流"));

        liveCourseFragment = new LiveCourseFragment();
        relatedVideoFragment = new RelatedVideoFragment();
        textLiveIMFragment = new TextLiveIMFragment();

        liveObjectId = getIntent().getStringExtra("liveObjectId");

        // One Bundle is shared by all three fragments, so each one reads the same liveObjectId
        // argument.
        Bundle bundle = new Bundle();
        bundle.putString("liveObjectId", liveObjectId);
        liveCourseFragment.setArguments(bundle);
        relatedVideoFragment.setArguments(bundle);
        textLiveIMFragment.setArguments(bundle);

        fragmentList.clear();
        fragmentList.add(liveCourseFragment);
        fragmentList.add(relatedVideoFragment);
        fragmentList.add(textLiveIMFragment);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(titleList));
        binding.liveDetailPager.setAdapter(viewPagerAdapter);
        // The limit equals the page count (3), so no page is torn down when the user swipes away
        // from it.
        binding.liveDetailPager.setOffscreenPageLimit(fragmentList.size());
        binding.liveDetailTab.setupWithViewPager(binding.liveDetailPager);

        getCourseDetail(liveObjectId);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Looks up courses whose live.liveObjectId matches, or the course of that id, newest beginTime
     * first, and uses only the first match. A null id sends no query. An error or an empty result
     * leaves the screen unchanged.
     */
    private void getCourseDetail(String liveObjectId){
        if(liveObjectId != null){
            AVQuery<AVObject> byLive = AVQuery.getQuery("A_DxtCourse");
            byLive.whereEqualTo("live.liveObjectId", liveObjectId);
            AVQuery<AVObject> byId = AVQuery.getQuery("A_DxtCourse");
            byId.whereEqualTo("objectId", liveObjectId);
            AVQuery<AVObject> query = AVQuery.or(Arrays.asList(byLive, byId));
            query.orderByDescending("beginTime");
            query.findInBackground(new FindCallback<AVObject>() {
                @Override
                public void done(List<AVObject> list, AVException e) {
                    if(e == null && list != null && list.isEmpty() == false){
                        // This local shadows the field of the same name, so a lookup never updates
                        // the field used by onCheckVideoItem.
                        AVObject avObject = list.get(0);
                        initData(avObject);
                        liveCourseFragment.setData(avObject);
                        textLiveIMFragment.setConversationId(avObject.getString("convId"));
                        // Passes the course's own objectId, which differs from liveObjectId when
                        // the match came through live.liveObjectId.
                        getVideoUrl(avObject.getObjectId());  //获取视频地址
                    }
                }
            });
        }
    }

    private void getVideoUrl(String courseObjectId){
        if(courseObjectId != null){
            HashMap<String, Object> map=new HashMap<String, Object>();
            map.put("courseObjectId", courseObjectId);
            // The reply is expected to be a map holding either a non-empty "error" string, which
            // is shown as a toast, or a "data" map whose "m3u8" entry is the stream URL. If the
            // call itself fails, nothing happens.
            AVCloud.callFunctionInBackground("A_DxtGetVideoUrl", map, new FunctionCallback<Object>() {
                @Override
                public void done(Object o, AVException e) {
                    LogUtils.i("A_DxtGetVideoUrl" + o);
                    if(e == null){
                        try {
                            // A reply of another shape, or a missing "data" map, throws here or
                            // below. The catch then only prints the trace, so no player is
                            // created.
                            Map<String, Object> objectMap = (Map<String, Object>) o;
                            String error = (String) objectMap.get("error");
                            if(error != null && !error.isEmpty()){
                                ToastUtil.showShortToast(VideoLiveDetailActivity.this, error);
                            }
                            else{
                                Map<String, Object> resultMap = (Map<String, Object>) objectMap.get("data");
                                String videoUrl = (String) resultMap.get("m3u8");
                                LogUtils.i("A_DxtGetVideoUrl" + videoUrl);
                                // Play type 0 is passed through unchanged to VideoView.start when
                                // the cover is tapped.
                                initVideoView(0, videoUrl);
                            }
                        }
                        catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    private void initData(AVObject avObject){
        if(avObject != null){
            try {
                binding.layoutTitle.titleText.setText(avObject.getString("courseName"));
                // courseImage is passed to Glide as stored on the object, whatever its type.
                Glide.with(this).load(avObject.get("courseImage")).into(binding.videoBackImg);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initVideoView(int playType, String videoUrl){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The previous player is released and dropped before a new VideoView takes its place in
        // live_video_container. A course switch therefore never leaves two players in that
        // container.
        if(videoView != null){
            videoView.releasePlayer();
            videoView = null;
        }
        videoView = new VideoView();
        ft.replace(R.id.live_video_container, videoView);
        // commitAllowingStateLoss is used because this runs from a network callback, which may
        // arrive after the activity saved its state, when a plain commit would throw.
        ft.commitAllowingStateLoss();

        // The lambda captures playType and videoUrl from this call, and reads the videoView field
        // at tap time, so a tap always starts the latest player with the latest URL.
        binding.videoBackImg.setOnClickListener(view -> videoView.start(playType, videoUrl));
        // The player's size toggle flips between the two layouts based on the current fullScreen
        // value.
        videoView.setOnScreenSizeChangedListener(() -> {
            if(!fullScreen){
                setLandscapeScreen();
            }
            else{
                setPortraitScreen();
            }
        });

        // Back from the player only leaves full screen. In portrait it does nothing.
        videoView.setOnClickBackListener(() -> {
            if(fullScreen){
                setPortraitScreen();
            }
        });

    }

    private void setPortraitScreen(){
        fullScreen = false;
        binding.layoutTitle.getRoot().setVisibility(View.VISIBLE);
        binding.liveDetailBottom.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Clears only the FLAG_FULLSCREEN bit in the window flags and keeps the others.
        lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(lp);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    private void setLandscapeScreen(){
        fullScreen = true;
        binding.layoutTitle.getRoot().setVisibility(View.GONE);
        binding.liveDetailBottom.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        int orientation = getRequestedOrientation();
        if(orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            setLandscapeScreen();
        }
        else{
            setPortraitScreen();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Subscribe
    public void onCheckVideoItem(ClickVideoItemEvent event){
        AVObject newAVObject = event.getAvObject();
        // Reloads only for the first event or a different objectId. A repeated click on the
        // current video is ignored.
        if(avObject == null || !avObject.getObjectId().equals(newAVObject.getObjectId())){
            avObject = newAVObject;
            // The lookup matches this id against both live.liveObjectId and the course objectId.
            getCourseDetail(avObject.getObjectId());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in full screen returns to portrait and consumes the key, so the activity stays
        // open. Any other key, or back in portrait, goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && fullScreen) {
            setPortraitScreen();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so EventBus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
