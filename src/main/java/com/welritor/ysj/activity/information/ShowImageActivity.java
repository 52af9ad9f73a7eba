/*
 * Full-screen viewer for an image article: the user swipes through zoomable pages, one per image
 * passed in the intent, with a caption line giving the page, total and image text, plus share,
 * collect and back buttons. initView reads the extras, including an optional WebViewEntity that
 * supplies the title, the share data and the objectId used for collecting. initPic then inflates
 * all pages up front, and initAdapter hands them to the ViewPager. Collection state is read
 * through CollectionUtil on open and queried again on every toggle before a record is added or
 * removed.
 */
package com.welritor.ysj.activity.information;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.information.model.InforImageEntity;
import com.welritor.ysj.activity.myself.LoginActivity;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.entity.WebViewEntity;
import com.welritor.ysj.base.model.ShareEntity;
import com.welritor.ysj.base.utils.CollectionUtil;
import com.welritor.ysj.base.utils.ShareUtil;
import com.welritor.ysj.databinding.ActivityShowImageBinding;
import com.welritor.ysj.widget.PinchImageView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 图片资讯
 */
public class ShowImageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityShowImageBinding binding;
    /**
     * One inflated page per image, built once in initPic and reused by the pager adapter.
     */
    private ArrayList<View> pageview;
    ArrayList<InforImageEntity> inforImageEntities = new ArrayList<>();

    private WebViewEntity webViewEntity;
    /**
     * The user's collection record for this article as last returned by
     * CollectionUtil.queryCollect; a status of 1 shows the collected icon.
     */
    private AVObject collectAvObject;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_image);
        initView();
        initPic();
    }

    private void initView() {
        setTitleTop(this, binding.title);

        Intent intent = getIntent();
        // The intent must carry this list under "inforImageEntities", since initPic reads its
        // size.
        inforImageEntities = (ArrayList<InforImageEntity>) intent.getSerializableExtra("inforImageEntities");

        // The WebViewEntity is optional and sits in a nested "bundle" extra; without it the title
        // is not set and the collect state is never loaded.
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            Serializable extra = bundle.getSerializable("webViewEntity");
            if (extra != null) {
                webViewEntity = (WebViewEntity) extra;
                binding.titleName.setText(webViewEntity.getTitle());
                initCollectData(webViewEntity.getObjectId());
            }
        }

        binding.bottomShare.setOnClickListener(this);
        binding.bottomCollect.setOnClickListener(this);
        binding.titleBack.setOnClickListener(this);//返回键
    }

    private void initPic() {
        if (inforImageEntities.size() != 0) {
            // The caption starts on the first page: for example, 4 images with first text "Gold"
            // give "1/4   Gold".
            String str = "1/" + inforImageEntities.size() + "   ";
            if (inforImageEntities.size() != 0) {
                str += inforImageEntities.get(0).getImageText();
            }
            binding.contentStr.setText(str);

            LayoutInflater mLi = getLayoutInflater();
            pageview = new ArrayList<View>();
            for (int i = 0; i < inforImageEntities.size(); i++) {
                View view = mLi.inflate(R.layout.show_image_item, null);
                PinchImageView img = view.findViewById(R.id.img_show);
                // Glide loads each image asynchronously into the page's PinchImageView, with no
                // placeholder or error image.
                Glide.with(this).load(inforImageEntities.get(i).getImageUrl()).placeholder(null).error(null).into(img);
                pageview.add(view);
            }

            // The adapter is set only when there are images; an empty list leaves the pager
            // without one.
            initAdapter();
        }
    }

    private void initAdapter() {
        PagerAdapter mPagerAdapter = new PagerAdapter() {

            // 获取要滑动的控件的数量
            @Override
            public int getCount() {
                return pageview.size();
            }

            //来判断显示的是否是同一张图片，这里我们将两个参数相比较返回即可
            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // Pages are keyed by their own view, since instantiateItem returns the view it
                // adds.
                return arg0 == arg1;
            }

            //销毁一个对象，其实就是将一个view从ViewPager中移除，arg0 ：ViewPager , arg1:要移除的view在ViewPager中的索引位置
            @Override
            public void destroyItem(View arg0, int arg1, Object arg2) {
                ((ViewPager) arg0).removeView(pageview.get(arg1));
            }

            //返回一个对象，这个对象表明了PagerAdapter适配器选择哪个对象放在当前的ViewPager中
            @Override
            public Object instantiateItem(View arg0, int arg1) {

                ((ViewPager) arg0).addView(pageview.get(arg1));
                return pageview.get(arg1);
            }
        };

        binding.viewPager.setAdapter(mPagerAdapter);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a swipe, position is the index of the leftmost visible page, so the
                // counter can change before a page settles.
                String str = (position + 1) + "/" + inforImageEntities.size() + "   ";
                if (inforImageEntities.size() - 1 >= position) {
                    str += inforImageEntities.get(position).getImageText();
                }
                // Every page other than position gets reset(), so a zoomed image starts fresh when
                // the user swipes back to it.
                for (int i = 0; i < pageview.size(); i++) {
                    if (i != position) {
                        PinchImageView img =pageview.get(i).findViewById(R.id.img_show);
                        img.reset();
                    }
                }
                binding.contentStr.setText(str);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_collect:
                // Collecting works only with a WebViewEntity, whose objectId identifies the
                // article.
                if (webViewEntity != null) {
                    collectWeb(webViewEntity.getObjectId());
                }
                break;
            case R.id.bottom_share://分享
                ShareEntity shareEntity = new ShareEntity();
                // Without a WebViewEntity, the URL, title and content all fall back to the app
                // name, and the image URL is empty.
                shareEntity.setUrl(webViewEntity == null ? getResources().getString(R.string.app_name) : webViewEntity.getUrl());
                shareEntity.setTitle(webViewEntity == null ? getResources().getString(R.string.app_name) : webViewEntity.getTitle());
                shareEntity.setContent(webViewEntity == null ? getResources().getString(R.string.app_name) : webViewEntity.getContent());
                shareEntity.setImageUrl(webViewEntity == null ? "" : webViewEntity.getImageUrl());

                ShareUtil.getInstance().share(this, binding.getRoot(), shareEntity);
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    private void initCollectData(String objectId) {
        if (objectId != null) {
            // An error, no record, or a status other than 1 all show the not-collected icon.
            CollectionUtil.queryCollect(objectId, "information", (list, e) -> {
                if (e == null && list != null && list.size() > 0) {
                    collectAvObject = list.get(0);
                    if (collectAvObject.getInt("status") == 1) {
                        binding.collectImage.setImageResource(R.mipmap.icon_article_collect_yes);
                    } else {
                        binding.collectImage.setImageResource(R.mipmap.course_collect_no);
                    }
                } else {
                    binding.collectImage.setImageResource(R.mipmap.course_collect_no);
                }
            });
            // Replaces this activity as the collect button's listener, so clicks go straight to
            // collectWeb with this objectId.
            binding.bottomCollect.setOnClickListener((v) -> {
                collectWeb(objectId);
            });
        }
    }

    private void collectWeb(String objectId) {
        // Collecting needs a signed-in user; otherwise the login screen opens.
        if (AVUser.getCurrentUser() == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // Queries the record again so the toggle follows the stored state rather than the
            // icon: status 1 goes to deleteCollection, and any other status goes to addCollection
            // with the found record.
            CollectionUtil.queryCollect(objectId, "information", (list, e) -> {
                if (e == null && list != null && list.size() > 0) {
                    collectAvObject = list.get(0);
                    if (collectAvObject.getInt("status") == 1) {
                        CollectionUtil.deleteCollection(collectAvObject, (list1, e1) -> {
                            if (e1 == null) {
                                binding.collectImage.setImageResource(R.mipmap.course_collect_no);
                            }
                        });
                    } else {
                        CollectionUtil.addCollection(collectAvObject, objectId, "information", (list12, e12) -> {
                            if (e12 == null) {
                                binding.collectImage.setImageResource(R.mipmap.icon_article_collect_yes);
                            }
                        });
                    }
                } else {
                    // When no record is found, addCollection is called with whatever
                    // collectAvObject currently holds; in every branch the icon changes only when
                    // the callback reports no error.
                    CollectionUtil.addCollection(collectAvObject, objectId, "information", (list13, e13) -> {
                        if (e13 == null) {
                            binding.collectImage.setImageResource(R.mipmap.icon_article_collect_yes);
                        }
                    });
                }
            });
        }

    }
}
