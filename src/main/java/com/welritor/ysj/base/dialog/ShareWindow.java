/*
 * A bottom-anchored popup offering four share targets and a cancel button, which dims the host
 * activity while it is open. initView captures the activity's window and its attributes once, and
 * both show and the dismiss listener read and write them. show lowers the window alpha to 0.8 and
 * places the popup at the bottom of parent. A click on a target reports its index, from 0 to 3, to
 * the listener if one is set, and every click then dismisses. On dismiss, alpha returns to 1 and,
 * in landscape, ViewUtil.hideBottomView is called.
 */
package com.welritor.ysj.base.dialog;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welritor.ysj.base.R;
import com.welritor.ysj.base.utils.ViewUtil;

public class ShareWindow extends PopupWindow implements View.OnClickListener{

    private LinearLayout weChatLinear, weChatMomentsLinear;
    private LinearLayout qqLinear, qzoneLinear;
    private TextView cancelBtn;
    private LayoutInflater inflater;
    private Activity activity;
    private Window window;
    /**
     * The activity window's attribute object, changed and then written back with setAttributes in
     * show and on dismiss.
     */
    private WindowManager.LayoutParams   lp;

    /**
     * While null, clicks only dismiss the popup.
     */
    private OnShareWindowShowListener onShareWindowShowListener;

    public void setOnShareWindowShowListener(OnShareWindowShowListener onShareWindowShowListener) {
        this.onShareWindowShowListener = onShareWindowShowListener;
    }

    public ShareWindow(Activity activity){
        super(activity);
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        initView();
    }

    private void initView(){
        //设置蒙层颜色
        window = activity.getWindow();
        lp = window.getAttributes();

        View view = inflater.inflate(R.layout.dialog_share, null);
        setContentView(view);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Together with the background drawable set below, these settings let a tap outside the
        // popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);

        // 动画效果 从底部弹起
        setAnimationStyle(R.style.AnimBottom);

        // 设置弹出窗体的透明背景
        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        //获取屏幕宽度
        int screenWidth = dm.widthPixels;

        weChatLinear = (LinearLayout) view.findViewById(R.id.share_wechat);
        weChatMomentsLinear = (LinearLayout) view.findViewById(R.id.share_wechat_moments);
        qqLinear = (LinearLayout) view.findViewById(R.id.share_qq);
        qzoneLinear = (LinearLayout) view.findViewById(R.id.share_qqzone);
        cancelBtn = (TextView) view.findViewById(R.id.share_cancel_btn);

        // Each of the four targets gets at least a quarter of the screen width; on a 1080-pixel
        // screen that is 270 pixels each, so the four fill a row.
        weChatLinear.setMinimumWidth(screenWidth / 4);
        weChatMomentsLinear.setMinimumWidth(screenWidth / 4);
        qqLinear.setMinimumWidth(screenWidth / 4);
        qzoneLinear.setMinimumWidth(screenWidth / 4);

        weChatLinear.setOnClickListener(this);
        weChatMomentsLinear.setOnClickListener(this);
        qqLinear.setOnClickListener(this);
        qzoneLinear.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置蒙层颜色
                lp.alpha = 1f;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(lp);

                Configuration configuration = activity.getResources().getConfiguration();
                // Only in landscape is ViewUtil.hideBottomView called again with the activity.
                if(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
                    ViewUtil.hideBottomView(activity);
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The indices are 0 for WeChat, 1 for Moments, 2 for QQ and 3 for Qzone; the ids differ,
        // so at most one branch fires.
        if (i == R.id.share_wechat) {
            if (onShareWindowShowListener!=null){
                onShareWindowShowListener.show(0);
            }
        }
        if (i == R.id.share_wechat_moments) {
            if (onShareWindowShowListener!=null){
                onShareWindowShowListener.show(1);
            }
        }
        if (i == R.id.share_qq) {
            if (onShareWindowShowListener!=null){
                onShareWindowShowListener.show(2);
            }
        }
        if (i == R.id.share_qqzone) {
            if (onShareWindowShowListener!=null){
                onShareWindowShowListener.show(3);
            }
        }
        // Cancel needs no action of its own and, like every other click, reaches dismiss below.
        if (i == R.id.share_cancel_btn) {
        }
        dismiss();
    }
    public void show(View parent) {
        // window and lp are set in initView; if either is null, the popup is not shown.
        if (window!=null&&lp!=null){
            //设置蒙层颜色
            lp.alpha = 0.8f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Receives the index of the chosen target, from 0 to 3, before the popup dismisses.
     */
    public interface OnShareWindowShowListener{
        void show(int index);
    }
}
