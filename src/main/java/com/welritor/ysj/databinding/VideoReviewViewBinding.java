/*
 * Binds one inflated video_review_view tree and exposes its 14 views as typed final fields, with
 * the RelativeLayout root among them. The inflate and bind factories lead to the constructor,
 * which maps each id'd view to a slot and casts it, for example the PLVideoTextureView player
 * surface and the SeekBar. The layout has no variables or expressions, so the dirty flag only
 * records whether a rebind pass is pending.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.welritor.ysj.R;

/**
 * Callers such as a video screen read these fields directly. Each field is set once in the
 * constructor.
 */
public class VideoReviewViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id gets a slot from 1 to 13. Slot 0 is the root, so the array passed to mapBindings
        // has 14 entries.
        sViewsWithIds.put(R.id.video_control_img, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.video_status_img, 3);
        sViewsWithIds.put(R.id.video_review_top, 4);
        sViewsWithIds.put(R.id.video_review_back, 5);
        sViewsWithIds.put(R.id.video_review_title, 6);
        sViewsWithIds.put(R.id.video_review_share, 7);
        sViewsWithIds.put(R.id.video_view_bar, 8);
        sViewsWithIds.put(R.id.video_control_btn, 9);
        sViewsWithIds.put(R.id.video_time_now, 10);
        sViewsWithIds.put(R.id.video_seek_bar, 11);
        sViewsWithIds.put(R.id.video_time_total, 12);
        sViewsWithIds.put(R.id.video_orientation_btn, 13);
    }

    @NonNull
    public final ImageView videoControlBtn;
    @NonNull
    public final ImageView videoControlImg;
    @NonNull
    public final ImageView videoOrientationBtn;
    @NonNull
    public final ImageView videoReviewBack;
    /**
     * Unlike the other fields, this is the root view from slot 0, not a view found by id.
     */
    @NonNull
    public final RelativeLayout videoReviewRoot;
    @NonNull
    public final ImageView videoReviewShare;
    @NonNull
    public final TextView videoReviewTitle;
    @NonNull
    public final LinearLayout videoReviewTop;
    @NonNull
    public final SeekBar videoSeekBar;
    @NonNull
    public final ImageView videoStatusImg;
    @NonNull
    public final TextView videoTimeNow;
    @NonNull
    public final TextView videoTimeTotal;
    @NonNull
    public final PLVideoTextureView videoView;
    @NonNull
    public final LinearLayout videoViewBar;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Expects a root tagged for video_review_view, as checked in bind or produced by
     * DataBindingUtil inflation.
     */
    public VideoReviewViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns Object[14]. For example, R.id.video_seek_bar maps to 11, so bindings[11] becomes
        // videoSeekBar.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.videoControlBtn = (android.widget.ImageView) bindings[9];
        this.videoControlImg = (android.widget.ImageView) bindings[1];
        this.videoOrientationBtn = (android.widget.ImageView) bindings[13];
        this.videoReviewBack = (android.widget.ImageView) bindings[5];
        this.videoReviewRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag checked in bind once mapping is done.
        this.videoReviewRoot.setTag(null);
        this.videoReviewShare = (android.widget.ImageView) bindings[7];
        this.videoReviewTitle = (android.widget.TextView) bindings[6];
        this.videoReviewTop = (android.widget.LinearLayout) bindings[4];
        this.videoSeekBar = (android.widget.SeekBar) bindings[11];
        this.videoStatusImg = (android.widget.ImageView) bindings[3];
        this.videoTimeNow = (android.widget.TextView) bindings[10];
        this.videoTimeTotal = (android.widget.TextView) bindings[12];
        this.videoView = (com.pili.pldroid.player.widget.PLVideoTextureView) bindings[2];
        this.videoViewBar = (android.widget.LinearLayout) bindings[8];
        // Stores this binding on the root so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass. The field already starts at -1, which is
        // also nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings resets the flag, and becomes true again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static VideoReviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoReviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VideoReviewViewBinding)DataBindingUtil.<VideoReviewViewBinding>inflate(inflater, com.welritor.ysj.R.layout.video_review_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VideoReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoReviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.welritor.ysj.R.layout.video_review_view, null, false), bindingComponent);
    }
    @NonNull
    public static VideoReviewViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoReviewViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this check and throws before any binding is built, so only a
        // root of this layout is accepted.
        if (!"layout/video_review_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoReviewViewBinding(bindingComponent, view);
    }
}
