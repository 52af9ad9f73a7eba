/*
 * Keeps typed references to the 34 identified views of the custom_service_item layout, plus its
 * LinearLayout root, so callers can reach each one without searching by id. The ids fall into a
 * time label, a group named left that includes a stock block with grade, gradient and suggest
 * views, and a group named right. Construction maps the view tree once into a 35-slot array and
 * casts each slot into its field. No variables or observable fields drive these views, so the
 * dirty-flag cycle only marks and clears a single pending bit.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class CustomServiceItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id is paired with a slot, 1 through 34, in the array mapBindings returns, and slot 0 is
    // kept for the root. The constructor reads the same numbers: custom_service_left_header goes
    // to slot 3, which becomes the ImageView customServiceLeftHeader. Any change here must be
    // matched there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_service_time, 1);
    sViewsWithIds.put(R.id.custom_service_left_relative, 2);
    sViewsWithIds.put(R.id.custom_service_left_header, 3);
    sViewsWithIds.put(R.id.custom_service_left_text, 4);
    sViewsWithIds.put(R.id.custom_service_left_content, 5);
    sViewsWithIds.put(R.id.custom_service_left_img, 6);
    sViewsWithIds.put(R.id.custom_service_left_stock, 7);
    sViewsWithIds.put(R.id.service_stock_left_top, 8);
    sViewsWithIds.put(R.id.service_left_stock_name, 9);
    sViewsWithIds.put(R.id.service_left_stock_code, 10);
    sViewsWithIds.put(R.id.service_left_stock_zxj, 11);
    sViewsWithIds.put(R.id.service_left_stock_zd, 12);
    sViewsWithIds.put(R.id.service_left_stock_zf, 13);
    sViewsWithIds.put(R.id.service_stock_grade_linear, 14);
    sViewsWithIds.put(R.id.service_left_stock_grade, 15);
    sViewsWithIds.put(R.id.service_left_stock_defeat, 16);
    sViewsWithIds.put(R.id.service_stock_gradient1, 17);
    sViewsWithIds.put(R.id.service_stock_jc, 18);
    sViewsWithIds.put(R.id.service_stock_mc, 19);
    sViewsWithIds.put(R.id.service_stock_gradient2, 20);
    sViewsWithIds.put(R.id.service_stock_zx, 21);
    sViewsWithIds.put(R.id.service_stock_mr, 22);
    sViewsWithIds.put(R.id.service_stock_gradient3, 23);
    sViewsWithIds.put(R.id.service_stock_zc, 24);
    sViewsWithIds.put(R.id.service_stock_suggest_jc, 25);
    sViewsWithIds.put(R.id.service_stock_suggest_mc, 26);
    sViewsWithIds.put(R.id.service_stock_suggest_zx, 27);
    sViewsWithIds.put(R.id.service_stock_suggest_mr, 28);
    sViewsWithIds.put(R.id.service_stock_suggest_zc, 29);
    sViewsWithIds.put(R.id.custom_service_right_relative, 30);
    sViewsWithIds.put(R.id.custom_service_right_header, 31);
    sViewsWithIds.put(R.id.custom_service_right_text, 32);
    sViewsWithIds.put(R.id.custom_service_right_content, 33);
    sViewsWithIds.put(R.id.custom_service_right_img, 34);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView customServiceLeftContent;
  @NonNull
  public final ImageView customServiceLeftHeader;
  @NonNull
  public final ImageView customServiceLeftImg;
  @NonNull
  public final RelativeLayout customServiceLeftRelative;
  @NonNull
  public final RelativeLayout customServiceLeftStock;
  @NonNull
  public final RelativeLayout customServiceLeftText;
  @NonNull
  public final TextView customServiceRightContent;
  @NonNull
  public final ImageView customServiceRightHeader;
  @NonNull
  public final ImageView customServiceRightImg;
  @NonNull
  public final RelativeLayout customServiceRightRelative;
  @NonNull
  public final RelativeLayout customServiceRightText;
  @NonNull
  public final TextView customServiceTime;
  @NonNull
  public final TextView serviceLeftStockCode;
  @NonNull
  public final TextView serviceLeftStockDefeat;
  @NonNull
  public final TextView serviceLeftStockGrade;
  @NonNull
  public final TextView serviceLeftStockName;
  @NonNull
  public final TextView serviceLeftStockZd;
  @NonNull
  public final TextView serviceLeftStockZf;
  @NonNull
  public final TextView serviceLeftStockZxj;
  @NonNull
  public final LinearLayout serviceStockGradeLinear;
  @NonNull
  public final RelativeLayout serviceStockGradient1;
  @NonNull
  public final RelativeLayout serviceStockGradient2;
  @NonNull
  public final RelativeLayout serviceStockGradient3;
  @NonNull
  public final TextView serviceStockJc;
  @NonNull
  public final RelativeLayout serviceStockLeftTop;
  @NonNull
  public final TextView serviceStockMc;
  @NonNull
  public final TextView serviceStockMr;
  @NonNull
  public final TextView serviceStockSuggestJc;
  @NonNull
  public final TextView serviceStockSuggestMc;
  @NonNull
  public final TextView serviceStockSuggestMr;
  @NonNull
  public final TextView serviceStockSuggestZc;
  @NonNull
  public final TextView serviceStockSuggestZx;
  @NonNull
  public final TextView serviceStockZc;
  @NonNull
  public final TextView serviceStockZx;

  /**
   * Begins with all bits set, so the binding is pending from the start. invalidateAll then narrows
   * this to 0x1, and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public CustomServiceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 35 is the 34 mapped ids plus the root in slot 0. It must stay above the largest slot number,
    // or slot 34 would fall outside the array.
    final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
    // Each cast depends on the view at that slot having the declared type in the layout. A
    // mismatch, such as a TextView where an ImageView is expected, throws ClassCastException while
    // the binding is being built.
    this.customServiceLeftContent = (TextView) bindings[5];
    this.customServiceLeftHeader = (ImageView) bindings[3];
    this.customServiceLeftImg = (ImageView) bindings[6];
    this.customServiceLeftRelative = (RelativeLayout) bindings[2];
    this.customServiceLeftStock = (RelativeLayout) bindings[7];
    this.customServiceLeftText = (RelativeLayout) bindings[4];
    this.customServiceRightContent = (TextView) bindings[33];
    this.customServiceRightHeader = (ImageView) bindings[31];
    this.customServiceRightImg = (ImageView) bindings[34];
    this.customServiceRightRelative = (RelativeLayout) bindings[30];
    this.customServiceRightText = (RelativeLayout) bindings[32];
    this.customServiceTime = (TextView) bindings[1];
    // Clearing the root's tag after mapping means a later direct bind on this view fails the tag
    // check rather than building a second binding over it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.serviceLeftStockCode = (TextView) bindings[10];
    this.serviceLeftStockDefeat = (TextView) bindings[16];
    this.serviceLeftStockGrade = (TextView) bindings[15];
    this.serviceLeftStockName = (TextView) bindings[9];
    this.serviceLeftStockZd = (TextView) bindings[12];
    this.serviceLeftStockZf = (TextView) bindings[13];
    this.serviceLeftStockZxj = (TextView) bindings[11];
    this.serviceStockGradeLinear = (LinearLayout) bindings[14];
    this.serviceStockGradient1 = (RelativeLayout) bindings[17];
    this.serviceStockGradient2 = (RelativeLayout) bindings[20];
    this.serviceStockGradient3 = (RelativeLayout) bindings[23];
    this.serviceStockJc = (TextView) bindings[18];
    this.serviceStockLeftTop = (RelativeLayout) bindings[8];
    this.serviceStockMc = (TextView) bindings[19];
    this.serviceStockMr = (TextView) bindings[22];
    this.serviceStockSuggestJc = (TextView) bindings[25];
    this.serviceStockSuggestMc = (TextView) bindings[26];
    this.serviceStockSuggestMr = (TextView) bindings[28];
    this.serviceStockSuggestZc = (TextView) bindings[29];
    this.serviceStockSuggestZx = (TextView) bindings[27];
    this.serviceStockZc = (TextView) bindings[24];
    this.serviceStockZx = (TextView) bindings[21];
    // Storing the binding on the root lets the library's lookup, DataBindingUtil.getBinding,
    // return this instance for that view later.
    setRootTag(root);
    // Runs last, after every field is assigned, so a rebind that follows sees the complete set of
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the library to run executeBindings later. The pending bit set above keeps
    // hasPendingBindings true until then.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set and the value is not stored, so nothing in this binding
    // reads it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the library that no observed field change needs a rebind, since
    // nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying the flags and resetting them together under the lock means a concurrent
      // invalidateAll is either seen now or left pending for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static CustomServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CustomServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The library inflates with the given parent for layout parameters and binds through this
    // class's constructor, attaching to the parent only when attachToRoot is true.
    return (CustomServiceItemBinding)DataBindingUtil.<CustomServiceItemBinding>inflate(inflater, R.layout.custom_service_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CustomServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CustomServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With a null parent the root's layout parameters are not resolved against any container, and
    // the view is left detached for the caller to add.
    return bind(inflater.inflate(R.layout.custom_service_item, null, false), bindingComponent);
  }
  @NonNull
  public static CustomServiceItemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CustomServiceItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // The root carries this exact tag only when it was inflated from custom_service_item and not
    // yet bound. Otherwise this throws and names the tag it found, for example null.
    if (!"layout/custom_service_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CustomServiceItemBinding(bindingComponent, view);
  }
}
