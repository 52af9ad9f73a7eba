/*
 * Builds a full-width popup from ChangeWebTextWindowBinding and turns its controls into callbacks.
 * Sizes go as percentages to the OnClickListener given at construction, and the action buttons go
 * to an OnClickButtonListener set later. The seek bar's progress is an index into SIZES, so the
 * bar listener, step and show all translate between index and percentage through that table. show
 * places the bar at the current size before displaying the panel.
 */
package com.welritor.ysj.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.welritor.ysj.base.R;
import com.welritor.ysj.base.databinding.ChangeWebTextWindowBinding;

/**
 * An article's settings panel, at the bottom of the screen: the text size (75, 100, 125 or 150 %)
 * on a bar or with the smaller/larger buttons, and the collect (0), share (1) and copy link (2)
 * buttons. A size is reported with isUp true once it is settled (a button, or the bar let go),
 * false while the bar is being dragged.
 */
public class WebSetSizePop extends PopupWindow {

    public interface OnClickListener {
        void onClick(int position, boolean isUp);
    }

    public interface OnClickButtonListener {
        void onClickButton(int position);
    }

    /**
     * Bar progress indexes this table, for example progress 2 reports 125. The order must stay
     * ascending for step to mean smaller or larger.
     */
    private static final int[] SIZES = {75, 100, 125, 150};

    private final ChangeWebTextWindowBinding binding;
    private final OnClickListener onClickListener;
    /**
     * Must be set before any of the three action buttons is tapped, because their handlers call it
     * with no null check.
     */
    private OnClickButtonListener onClickButtonListener;

    public WebSetSizePop(Context context, OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
        binding = ChangeWebTextWindowBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With focus, outside touches and a background drawable, a touch outside the panel or the
        // back key closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // A max of 3 gives one bar position per entry, so progress is always a valid SIZES index.
        binding.sizeProgress.setMax(SIZES.length - 1);
        binding.sizeProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress calls from step and show arrive with fromUser false, so only drags
                // are reported here.
                if (fromUser) {
                    onClickListener.onClick(SIZES[progress], false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reports the final position on release as settled. A drag therefore produces
                // interim false reports and then one true report.
                onClickListener.onClick(SIZES[seekBar.getProgress()], true);
            }
        });
        binding.sizeLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step(-1);
            }
        });
        binding.sizeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step(1);
            }
        });
        binding.webCollectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickButtonListener.onClickButton(0);
            }
        });
        binding.webShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickButtonListener.onClickButton(1);
            }
        });
        binding.webCopyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickButtonListener.onClickButton(2);
            }
        });
        binding.webviewSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void step(int delta) {
        // Clamps to 0..3. At 150 % a plus tap stays at index 3 and reports 150 again; at 100 % a
        // minus tap moves to index 0 and reports 75.
        int progress = Math.max(0, Math.min(SIZES.length - 1, binding.sizeProgress.getProgress() + delta));
        binding.sizeProgress.setProgress(progress);
        // The bar listener does not report the programmatic setProgress above, so this is the only
        // report per tap.
        onClickListener.onClick(SIZES[progress], true);
    }

    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
    }

    public void setCollect(boolean collected) {
        binding.webCollectImg.setImageResource(collected ? R.mipmap.icon_article_collect_yes : R.mipmap.icon_article_collect_no);
    }

    /** Shows the panel at the bottom of parent's window, the bar at textSize. */
    public void show(View parent, int textSize) {
        // A textSize not in SIZES, such as 110, matches nothing and leaves the bar where it was.
        for (int i = 0; i < SIZES.length; i++) {
            if (SIZES[i] == textSize) {
                binding.sizeProgress.setProgress(i);
            }
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
