/*
 * Binds the fragment_live_course layout, rooted at a NestedScrollView, to seventeen typed fields:
 * TextViews, ImageViews, LinearLayouts and two RecyclerViews. The constructor runs mapBindings
 * once to fill an 18-slot array, with sViewsWithIds fixing which slot each view ID occupies, then
 * casts each slot to its field. After that it tags the root with the binding and requests a first
 * rebind. Callers get an instance from the inflate overloads or from bind, and bind accepts only a
 * view carrying this layout's tag. With no variables or observed fields, rebinding only resets
 * mDirtyFlags.
 */
package com.welritor.ysj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class FragmentLiveCourseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView courseReviewList;
    @NonNull
    public final TextView liveCourseBrief;
    @NonNull
    public final ImageView liveCourseCollectBtn;
    @NonNull
    public final LinearLayout liveCourseCollectLinear;
    @NonNull
    public final TextView liveCourseCollectNum;
    @NonNull
    public final ImageView liveCourseLikeBtn;
    @NonNull
    public final LinearLayout liveCourseLikeLinear;
    @NonNull
    public final TextView liveCourseLikeNum;
    @NonNull
    public final LinearLayout liveCourseShareLinear;
    @NonNull
    public final TextView liveCourseShareNum;
    @NonNull
    public final TextView liveCourseTitle;
    @NonNull
    public final TextView liveCourseViewsNow;
    @NonNull
    public final TextView liveCourseViewsTotal;
    @NonNull
    public final RecyclerView liveStockList;
    @NonNull
    public final TextView liveTeacherBrief;
    @NonNull
    public final ImageView liveTeacherImg;
    @NonNull
    public final TextView liveTeacherName;
    /**
     * The root is kept private; it is exposed only through the binding's root view.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    static {
        // Slot 0 is the root, and the seventeen IDs take 1 to 17. Each constructor cast reads the
        // slot registered here, for example live_stock_list at 16 and course_review_list at 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_course_title, 1);
        sViewsWithIds.put(R.id.live_course_views_now, 2);
        sViewsWithIds.put(R.id.live_course_views_total, 3);
        sViewsWithIds.put(R.id.live_course_collect_linear, 4);
        sViewsWithIds.put(R.id.live_course_collect_btn, 5);
        sViewsWithIds.put(R.id.live_course_collect_num, 6);
        sViewsWithIds.put(R.id.live_course_share_linear, 7);
        sViewsWithIds.put(R.id.live_course_share_num, 8);
        sViewsWithIds.put(R.id.live_course_like_linear, 9);
        sViewsWithIds.put(R.id.live_course_like_btn, 10);
        sViewsWithIds.put(R.id.live_course_like_num, 11);
        sViewsWithIds.put(R.id.live_teacher_img, 12);
        sViewsWithIds.put(R.id.live_teacher_name, 13);
        sViewsWithIds.put(R.id.live_teacher_brief, 14);
        sViewsWithIds.put(R.id.live_course_brief, 15);
        sViewsWithIds.put(R.id.live_stock_list, 16);
        sViewsWithIds.put(R.id.course_review_list, 17);
    }

    public FragmentLiveCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observable local fields, consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // Every bit starts dirty while the tree is mapped; invalidateAll later reduces this to 1.
        this.mDirtyFlags = -1;
        // 18 is the highest slot, 17, plus one. A new ID at slot 18 would need this raised, or
        // mapBindings would have no room for it.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Casts run in field order, not slot order, so each index must be checked against
        // sViewsWithIds rather than against its neighbours.
        this.courseReviewList = (RecyclerView) bindings[17];
        this.liveCourseBrief = (TextView) bindings[15];
        // liveCourseCollectBtn and liveCourseLikeBtn are cast to ImageView. A different widget
        // type at slots 5 or 10 fails here at construction.
        this.liveCourseCollectBtn = (ImageView) bindings[5];
        this.liveCourseCollectLinear = (LinearLayout) bindings[4];
        this.liveCourseCollectNum = (TextView) bindings[6];
        this.liveCourseLikeBtn = (ImageView) bindings[10];
        this.liveCourseLikeLinear = (LinearLayout) bindings[9];
        this.liveCourseLikeNum = (TextView) bindings[11];
        this.liveCourseShareLinear = (LinearLayout) bindings[7];
        this.liveCourseShareNum = (TextView) bindings[8];
        this.liveCourseTitle = (TextView) bindings[1];
        this.liveCourseViewsNow = (TextView) bindings[2];
        this.liveCourseViewsTotal = (TextView) bindings[3];
        this.liveStockList = (RecyclerView) bindings[16];
        this.liveTeacherBrief = (TextView) bindings[14];
        this.liveTeacherImg = (ImageView) bindings[12];
        this.liveTeacherName = (TextView) bindings[13];
        // Slot 0 holds the NestedScrollView. A different root type in the layout would fail this
        // cast.
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the root's plain tag makes a later bind on the same view fail its tag check and
        // throw.
        this.mboundView0.setTag(null);
        // Saves the binding on the root view so it can be recovered from that view.
        setRootTag(root);
        // Leaves one dirty bit set, so the first executeBindings pass has pending work to clear.
        invalidateAll();
    }

    /**
     * Synchronized because executeBindings writes the same long, and a long write is not atomic
     * without the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Example: after construction the flags hold 1 and this returns true; after executeBindings
     * they hold 0 and it returns false.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every ID is accepted and the value dropped, so this never changes any of the seventeen
     * views.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views. Counts, titles and lists must be filled by other code
     * through the public fields.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentLiveCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding. The cast assumes
        // it is this class for R.layout.fragment_live_course.
        return (FragmentLiveCourseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_live_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so bind alone decides whether the view is
        // acceptable.
        return bind(inflater.inflate(R.layout.fragment_live_course, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLiveCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag reaches the exception instead of throwing
        // NullPointerException.
        if ("layout/fragment_live_course_0".equals(view.getTag())) {
            return new FragmentLiveCourseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
