/*
 * Gives typed access to the 35 views of the msg_list_item_notice layout. These include four
 * LinearLayout fields named inform, pastdue, pay and video, plus the text and image views listed
 * after each. A static table assigns each view id a slot, the constructor has the base class fill
 * a 36-slot array in one walk of the tree, and each slot is then cast into a final field. Every
 * inflate and bind overload ends in that constructor. No data expressions exist, so the dirty-flag
 * methods only record whether a rebind is pending, and executeBindings sets no view properties.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class MsgListItemNoticeBinding
        extends ViewDataBinding {


    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids are numbered in blocks that start at each layout field: layout_inform at 1,
        // layout_pastdue at 6, layout_pay at 17 and layout_video at 29. The related text and image
        // ids follow each one, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_inform, 1);
        sViewsWithIds.put(R.id.tv_inform_time, 2);
        sViewsWithIds.put(R.id.tv_infor_title, 3);
        sViewsWithIds.put(R.id.tv_infor_content, 4);
        // Slot numbers are per layout. tv_infor_time is slot 5 here but slot 1 in
        // MsgListItemInforBinding, and tv_infor_title is 3 here but 2 there.
        sViewsWithIds.put(R.id.tv_infor_time, 5);
        sViewsWithIds.put(R.id.layout_pastdue, 6);
        sViewsWithIds.put(R.id.tv_pastdue_time, 7);
        sViewsWithIds.put(R.id.tv_pastdue_nickname, 8);
        sViewsWithIds.put(R.id.tv_pastdue_year, 9);
        sViewsWithIds.put(R.id.tv_pastdue_username, 10);
        sViewsWithIds.put(R.id.tv_pastdue_date, 11);
        sViewsWithIds.put(R.id.tv_pastdue_role, 12);
        sViewsWithIds.put(R.id.tv_pastdue_orderNumber, 13);
        sViewsWithIds.put(R.id.tv_pastdue_validity, 14);
        sViewsWithIds.put(R.id.tv_pastdue_product, 15);
        sViewsWithIds.put(R.id.tv_pastdue_buy, 16);
        sViewsWithIds.put(R.id.layout_pay, 17);
        sViewsWithIds.put(R.id.tv_pay_time, 18);
        sViewsWithIds.put(R.id.tv_pay_nickname, 19);
        sViewsWithIds.put(R.id.tv_pay_year, 20);
        sViewsWithIds.put(R.id.tv_pay_username, 21);
        sViewsWithIds.put(R.id.tv_pay_date, 22);
        sViewsWithIds.put(R.id.tv_pay_price, 23);
        sViewsWithIds.put(R.id.tv_pay_platform, 24);
        sViewsWithIds.put(R.id.tv_pay_role, 25);
        sViewsWithIds.put(R.id.tv_pay_orderNumber, 26);
        sViewsWithIds.put(R.id.tv_pay_validity, 27);
        sViewsWithIds.put(R.id.tv_pay_time2, 28);
        sViewsWithIds.put(R.id.layout_video, 29);
        sViewsWithIds.put(R.id.tv_video_time, 30);
        sViewsWithIds.put(R.id.tv_video_describe, 31);
        sViewsWithIds.put(R.id.im_video_courseImage, 32);
        sViewsWithIds.put(R.id.tv_video_title, 33);
        sViewsWithIds.put(R.id.tv_video_teacherName, 34);
        sViewsWithIds.put(R.id.tv_video_beginTime, 35);
    }

    @NonNull
    public final ImageView imVideoCourseImage;
    @NonNull
    public final LinearLayout layoutInform;
    @NonNull
    public final LinearLayout layoutPastdue;
    @NonNull
    public final LinearLayout layoutPay;
    @NonNull
    public final LinearLayout layoutVideo;
    @NonNull
    public final TextView tvInforContent;
    @NonNull
    public final TextView tvInforTime;
    @NonNull
    public final TextView tvInforTitle;
    @NonNull
    public final TextView tvInformTime;
    @NonNull
    public final TextView tvPastdueBuy;
    @NonNull
    public final TextView tvPastdueDate;
    @NonNull
    public final TextView tvPastdueNickname;
    @NonNull
    public final TextView tvPastdueOrderNumber;
    @NonNull
    public final TextView tvPastdueProduct;
    @NonNull
    public final TextView tvPastdueRole;
    @NonNull
    public final TextView tvPastdueTime;
    @NonNull
    public final TextView tvPastdueUsername;
    @NonNull
    public final TextView tvPastdueValidity;
    @NonNull
    public final TextView tvPastdueYear;
    @NonNull
    public final TextView tvPayDate;
    @NonNull
    public final TextView tvPayNickname;
    @NonNull
    public final TextView tvPayOrderNumber;
    @NonNull
    public final TextView tvPayPlatform;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPayRole;
    @NonNull
    public final TextView tvPayTime;
    @NonNull
    public final TextView tvPayTime2;
    @NonNull
    public final TextView tvPayUsername;
    @NonNull
    public final TextView tvPayValidity;
    @NonNull
    public final TextView tvPayYear;
    @NonNull
    public final TextView tvVideoBeginTime;
    @NonNull
    public final TextView tvVideoDescribe;
    @NonNull
    public final TextView tvVideoTeacherName;
    @NonNull
    public final TextView tvVideoTime;
    @NonNull
    public final TextView tvVideoTitle;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at first. The constructor's invalidateAll replaces it with 0x1, the only
     * flag used, and executeBindings sets it back to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MsgListItemNoticeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 36 is the highest slot, 35, plus one for root slot 0. Adding an id to the table without
        // raising this count would place its slot past the end of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.imVideoCourseImage = (ImageView) bindings[32];
        this.layoutInform = (LinearLayout) bindings[1];
        this.layoutPastdue = (LinearLayout) bindings[6];
        this.layoutPay = (LinearLayout) bindings[17];
        this.layoutVideo = (LinearLayout) bindings[29];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root comes from slot 0. Its layout tag is cleared only now, after bind has checked
        // it and mapBindings has finished with the tree.
        this.mboundView0.setTag(null);
        this.tvInforContent = (TextView) bindings[4];
        this.tvInforTime = (TextView) bindings[5];
        this.tvInforTitle = (TextView) bindings[3];
        this.tvInformTime = (TextView) bindings[2];
        this.tvPastdueBuy = (TextView) bindings[16];
        this.tvPastdueDate = (TextView) bindings[11];
        this.tvPastdueNickname = (TextView) bindings[8];
        this.tvPastdueOrderNumber = (TextView) bindings[13];
        this.tvPastdueProduct = (TextView) bindings[15];
        this.tvPastdueRole = (TextView) bindings[12];
        this.tvPastdueTime = (TextView) bindings[7];
        this.tvPastdueUsername = (TextView) bindings[10];
        this.tvPastdueValidity = (TextView) bindings[14];
        this.tvPastdueYear = (TextView) bindings[9];
        this.tvPayDate = (TextView) bindings[22];
        this.tvPayNickname = (TextView) bindings[19];
        this.tvPayOrderNumber = (TextView) bindings[26];
        this.tvPayPlatform = (TextView) bindings[24];
        this.tvPayPrice = (TextView) bindings[23];
        this.tvPayRole = (TextView) bindings[25];
        this.tvPayTime = (TextView) bindings[18];
        this.tvPayTime2 = (TextView) bindings[28];
        this.tvPayUsername = (TextView) bindings[21];
        this.tvPayValidity = (TextView) bindings[27];
        this.tvPayYear = (TextView) bindings[20];
        this.tvVideoBeginTime = (TextView) bindings[35];
        this.tvVideoDescribe = (TextView) bindings[31];
        this.tvVideoTeacherName = (TextView) bindings[34];
        this.tvVideoTime = (TextView) bindings[30];
        this.tvVideoTitle = (TextView) bindings[33];
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Starts with one rebind pending, so hasPendingBindings is true until the scheduled
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is outstanding, and in this class that can only be
            // bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static MsgListItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgListItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MsgListItemNoticeBinding>inflate(inflater, R.layout.msg_list_item_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgListItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgListItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.msg_list_item_notice, null, false), bindingComponent);
    }
    @NonNull
    public static MsgListItemNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgListItemNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/msg_list_item_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MsgListItemNoticeBinding(bindingComponent, view);
    }
}
