/*
 * A full-width popup listing three collection filters. The caller fills in counts with the three
 * setters and receives a choice through OnItemClickListener. A tap on a row dismisses the popup
 * first, then reports the row as 0, 1 or 2. Being focusable and outside-touchable, the popup
 * closes on a tap outside it or on the back key.
 */
package com.welritor.ysj.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welritor.ysj.R;

/**
 * 我的收藏的筛选下拉框：全部(0)、资讯(1)、视频(2)，各带条目数
 */
public class CollectionDropDownWindow extends PopupWindow implements View.OnClickListener {
    private TextView collectionAll;
    private TextView collectionInfor;
    private TextView collectionVideo;
    private OnItemClickListener onItemClickListener;

    public CollectionDropDownWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.collection_drop_down_window, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that outside touches and back presses can dismiss the
        // PopupWindow.
        setBackgroundDrawable(new ColorDrawable(0xffffffff));

        collectionAll = (TextView) view.findViewById(R.id.collection_all);
        collectionInfor = (TextView) view.findViewById(R.id.collection_infor);
        collectionVideo = (TextView) view.findViewById(R.id.collection_video);
        collectionAll.setOnClickListener(this);
        collectionInfor.setOnClickListener(this);
        collectionVideo.setOnClickListener(this);
    }

    public void setCollectionAll(int num) {
        // The count follows the label in parentheses. The setters only change text, so they work
        // before or after the popup is shown.
        collectionAll.setText("全部收藏(" + num + ")");
    }

    public void setCollectionInfor(int num) {
        collectionInfor.setText("资讯(" + num + ")");
    }

    public void setCollectionVideo(int num) {
        collectionVideo.setText("视频(" + num + ")");
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed whether or not a listener is set.
        dismiss();
        if (onItemClickListener != null) {
            // Only the three rows carry this listener, so anything that is neither the first nor
            // the second row is the collectionVideo row, which maps to 2.
            onItemClickListener.onItemClick(v == collectionAll ? 0 : v == collectionInfor ? 1 : 2);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * position is 0 for the all row, 1 for collectionInfor and 2 for collectionVideo.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
