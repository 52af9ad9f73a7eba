/*
 * First-run guide screen that shows four images in a BGABanner. Either the enter button or a click
 * on the right page opens MainActivity and closes this screen. On creation it also writes default
 * refresh preferences. It then upserts this device's push record in the cloud store with a 0–24
 * time window, mirroring that window into preferences once the save succeeds. pageSize links the
 * scroll listener to the click delegate: the listener records the current page, and each click
 * either advances from it or leaves.
 */
package com.welritor.ysj.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.igexin.sdk.PushManager;
import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.BitmapUtil;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.databinding.ActivityGuideBinding;

import java.util.Arrays;
import java.util.List;

public class GuideActivity extends BaseActivity implements View.OnClickListener {
    private ActivityGuideBinding binding;
    /**
     * Holds the last position reported by onPageScrolled, not a count of pages. Banner clicks also
     * raise it by one.
     */
    private int pageSize = 0;
    private AVObject avObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        initView();
        setAlarmTime();
        setListener();
        processLogic();

        PreferencesUtils.putInt(this, "refreshDataItem", 4);//刷新行情的时间间隔
        PreferencesUtils.putBoolean(this, "isSetRefresh", true);
        PreferencesUtils.putInt(this, "refreshWifiItem", 1);
        PreferencesUtils.putBoolean(this, "isSetRefresh", true);
    }


    private void initView() {
    }

    private void setListener() {
        binding.btnGuideEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                finish();
            }
        });
        binding.bannerGuideBackground.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly while the user swipes and reports the page at
                // the left edge of the viewport, so pageSize settles on the current page index.
                pageSize = position;
                if (position == binding.bannerGuideBackground.getItemCount() - 2) {
                } else if (position == binding.bannerGuideBackground.getItemCount() - 1) {

                }
            }

        });
        binding.bannerGuideBackground.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // A click on page index 2 opens MainActivity. Any other page moves forward by one,
                // for example from index 0 to 1 via setCurrentItem.
                if (pageSize == 2) {
                    startActivity(new Intent(GuideActivity.this, MainActivity.class));
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    finish();

                } else {
                    pageSize += 1;
                    binding.bannerGuideBackground.setCurrentItem(pageSize);
                }
            }
        });
    }

    private void processLogic() {

        binding.bannerGuideBackground.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The models are drawable resource ids, which fillBannerItem casts back to Integer before
        // decoding.
        binding.bannerGuideBackground.setData(Arrays.asList(R.mipmap.guide_img1,
                R.mipmap.guide_img2, R.mipmap.guide_img3, R.mipmap.guide_img4), null);
        binding.bannerGuideBackground.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                // Catching OutOfMemoryError lets a failed decode leave that page blank instead of
                // crashing the guide.
                try {
                    ((ImageView) view).setImageBitmap(readBitMap(getApplicationContext(), (Integer) model));
                } catch (OutOfMemoryError err) {
                    err.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_guide_enter:

                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.bannerGuideBackground.setBackgroundResource(android.R.color.white);
    }


    /**
     * 以最省内存的方式读取本地资源的图片
     *
     * @param resId
     * @return Bitmap
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving the memory each
        // decoded image takes.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inSampleSize = BitmapUtil.computeSampleSize(opt, -1, 16384);
        opt.inJustDecodeBounds = false;
        return BitmapFactory.decodeStream(context.getResources().openRawResource(resId), null, opt);
    }

    private void setAlarmTime() {
        // Looks up the cloud row whose cid equals this device's push client id. The first match is
        // reused; when there is none or the query errors, a new row with that cid is built. Either
        // way pushFlag is set true with startTime 0 and endTime 24.
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtGTClient");
        query.whereEqualTo("cid", PushManager.getInstance().getClientid(this));
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                Log.i("log", "getAlarmTime: " + list);
                if (e == null && list != null && list.size() > 0) {
                    avObject = list.get(0);
                } else {
                    avObject = new AVObject("A_DxtGTClient");
                    avObject.put("cid", PushManager.getInstance().getClientid(GuideActivity.this));
                }
                avObject.put("pushFlag", true);
                avObject.put("startTime", 0);
                avObject.put("endTime", 24);
                // Preferences are updated only after a successful save, so local settings match
                // what the server holds.
                avObject.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(AVException e) {
                        if (e == null) {
                            Log.i("log", "setAlarmTime: success");
                            PreferencesUtils.putBoolean(GuideActivity.this, "setAlarmSwitch", true);
                            PreferencesUtils.putInt(GuideActivity.this, "startTime", 0);
                            PreferencesUtils.putInt(GuideActivity.this, "endTime", 24);
                        }
                    }
                });
            }
        });
    }
}
