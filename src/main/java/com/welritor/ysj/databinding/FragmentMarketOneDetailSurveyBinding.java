/*
 * Exposes the views of the fragment_market_one_detail_survey layout: a RadioGroup holding three
 * RadioButtons and a FrameLayout, all under a root LinearLayout. Callers get an instance from
 * inflate or bind, then use the public fields to attach listeners or place content in the frame.
 * The binding itself never reads or writes those views. mDirtyFlags, guarded by synchronized
 * blocks, is set by invalidateAll and cleared by executeBindings, and hasPendingBindings reports
 * whether it is nonzero.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welritor.ysj.R;

public class FragmentMarketOneDetailSurveyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout marketOneDetailSurveyViewpager;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton surveyRadio1;
    @NonNull
    public final RadioButton surveyRadio2;
    @NonNull
    public final RadioButton surveyRadio3;
    @NonNull
    public final RadioGroup surveyRadioGroup;

    static {
        // The RadioGroup gets slot 1, its buttons take slots 2 to 4 and the frame takes slot 5, so
        // the constructor passes 6 to cover these five plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.survey_radio_group, 1);
        sViewsWithIds.put(R.id.survey_radio1, 2);
        sViewsWithIds.put(R.id.survey_radio2, 3);
        sViewsWithIds.put(R.id.survey_radio3, 4);
        sViewsWithIds.put(R.id.market_one_detail_survey_viewpager, 5);
    }

    public FragmentMarketOneDetailSurveyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observed local fields, zero here, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.marketOneDetailSurveyViewpager = (FrameLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's marker tag after mapping makes a repeated bind on the same view
        // throw, since the tag check in bind then sees null.
        this.mboundView0.setTag(null);
        this.surveyRadio1 = (RadioButton) bindings[2];
        this.surveyRadio2 = (RadioButton) bindings[3];
        this.surveyRadio3 = (RadioButton) bindings[4];
        this.surveyRadioGroup = (RadioGroup) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Synchronized so that setting the flag here cannot interleave with executeBindings
        // clearing it on another thread.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMarketOneDetailSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMarketOneDetailSurveyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_market_one_detail_survey, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketOneDetailSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then routes through bind so the marker tag
        // check runs on the new root.
        return bind(inflater.inflate(R.layout.fragment_market_one_detail_survey, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketOneDetailSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketOneDetailSurveyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different marker, or none, and ends in
        // the RuntimeException below.
        if ("layout/fragment_market_one_detail_survey_0".equals(view.getTag())) {
            return new FragmentMarketOneDetailSurveyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
