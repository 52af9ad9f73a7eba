/*
 * Hosts a teacher's text-live room. Intent extras supply the teacher and live ids, the teacher's
 * name, the avatar URL and a conversation id. initView fills the header and builds three pages:
 * two IM fragments that differ only in their type argument, plus a curriculum fragment. The pages
 * sit in a ViewPager tied to a tab layout, and tapping the header opens TeacherDetailActivity for
 * the same teacher.
 */
package com.welritor.ysj.activity.discovery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.adapter.ViewPagerAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.widget.GlideCircleImage;
import com.welritor.ysj.databinding.ActivityTextLiveBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师，直播，互动
 */

public class TextLiveActivity extends BaseActivity {

    private ActivityTextLiveBinding binding;
    private List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * The titles live, chat and schedule must stay in the same order as fragmentList, because the
     * adapter receives both lists together.
     */
    private List<String> nameList = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    private TextLiveIMFragment textLiveIMFragment1, textLiveIMFragment2;
    private String liveObjectId = "", teacherObjectId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text_live);
        initView();
    }

    private void initView() {
        setTitleTop(this, binding.rellayTitle);
        nameList.add("直播");
        nameList.add("交流");
        nameList.add("课表");

        Intent intent = getIntent();
        teacherObjectId = intent.getStringExtra("teacherObjectId");
        liveObjectId = intent.getStringExtra("liveObjectId");
        String teacherName = intent.getStringExtra("teacherName");
        String teacherUri = intent.getStringExtra("headImageUrl");
        String convId = intent.getStringExtra("convId");

        binding.teacherName.setText(teacherName);
        // Prefixing with "" turns a missing URL into the literal text "null" rather than passing a
        // null model to Glide.
        Glide.with(this).load("" + teacherUri)
                .transform(new GlideCircleImage(this))
                .into(binding.teacherImg);

        TextLiveCurriculumFragment curriculumFragment = new TextLiveCurriculumFragment();
        Bundle bundle = new Bundle();
        // The curriculum page receives both ids, and it reads liveObjectId to filter its query.
        bundle.putString("liveObjectId", liveObjectId);
        bundle.putString("teacherObjectId", teacherObjectId);
        curriculumFragment.setArguments(bundle);

        TextLiveIMFragment textLiveIMFragment1 = new TextLiveIMFragment();
        Bundle bundle1 = new Bundle();
        // The type strings equal the first two tab titles. Both IM fragments share the same convId
        // and liveObjectId.
        bundle1.putString("type", "直播");
        bundle1.putString("convId", convId);
        bundle1.putString("liveObjectId", liveObjectId);
        textLiveIMFragment1.setArguments(bundle1);

        TextLiveIMFragment textLiveIMFragment2 = new TextLiveIMFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "交流");
        bundle2.putString("convId", convId);
        bundle2.putString("liveObjectId", liveObjectId);
        textLiveIMFragment2.setArguments(bundle2);

        fragmentList.add(textLiveIMFragment1);
        fragmentList.add(textLiveIMFragment2);
        fragmentList.add(curriculumFragment);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, nameList);

        binding.viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive from any position. From page 0,
        // for example, pages 1 and 2 are both retained, so switching tabs does not recreate the IM
        // fragments.
        binding.viewPager.setOffscreenPageLimit(2);
        // Creates one tab per pager page, using the titles supplied through the adapter.
        binding.xTablayout.setupWithViewPager(binding.viewPager);

        binding.tvBack.setOnClickListener(v -> finish());
        binding.teacherDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TextLiveActivity.this, TeacherDetailActivity.class);
                // Passes the id read from the intent in initView. TeacherDetailActivity skips its
                // query if this is null.
                intent.putExtra("teacherObjectId", teacherObjectId);
                startActivity(intent);
            }
        });
    }
}
