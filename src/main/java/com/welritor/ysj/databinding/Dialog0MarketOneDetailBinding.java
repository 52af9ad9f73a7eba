/*
 * Holds typed references to the six time TextViews of the dialog0_market_one_detail layout and to
 * its LinearLayout root, which is exposed as the public field linear. Construction through inflate
 * or bind maps the view tree once into a 7-slot array and casts each slot into its field. No
 * variable or observable field feeds these views, so invalidateAll, hasPendingBindings and
 * executeBindings only set, report and clear one dirty bit.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritor.ysj.R;

public class Dialog0MarketOneDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 6 follow the id suffixes 0 to 5, so dialog0_one_detail_time3 sits in slot 4. Slot
    // 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog0_one_detail_time0, 1);
    sViewsWithIds.put(R.id.dialog0_one_detail_time1, 2);
    sViewsWithIds.put(R.id.dialog0_one_detail_time2, 3);
    sViewsWithIds.put(R.id.dialog0_one_detail_time3, 4);
    sViewsWithIds.put(R.id.dialog0_one_detail_time4, 5);
    sViewsWithIds.put(R.id.dialog0_one_detail_time5, 6);
  }
  // views
  @NonNull
  public final TextView dialog0OneDetailTime0;
  @NonNull
  public final TextView dialog0OneDetailTime1;
  @NonNull
  public final TextView dialog0OneDetailTime2;
  @NonNull
  public final TextView dialog0OneDetailTime3;
  @NonNull
  public final TextView dialog0OneDetailTime4;
  @NonNull
  public final TextView dialog0OneDetailTime5;
  @NonNull
  public final LinearLayout linear;

  /**
   * All bits set at the start, so the binding reads as pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public Dialog0MarketOneDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 7 covers the six mapped ids plus the root in slot 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.dialog0OneDetailTime0 = (TextView) bindings[1];
    this.dialog0OneDetailTime1 = (TextView) bindings[2];
    this.dialog0OneDetailTime2 = (TextView) bindings[3];
    this.dialog0OneDetailTime3 = (TextView) bindings[4];
    this.dialog0OneDetailTime4 = (TextView) bindings[5];
    this.dialog0OneDetailTime5 = (TextView) bindings[6];
    // Unlike the other views, the root is public here, because its id is captured as linear in
    // slot 0.
    this.linear = (LinearLayout) bindings[0];
    // Removing the layout tag means a second direct bind on this root throws instead of creating
    // another binding.
    this.linear.setTag(null);
    setRootTag(root);
    // Called after every field is assigned, so any rebind it triggers sees the full set of views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Requests a later executeBindings. The bit set just before keeps hasPendingBindings true
    // until that pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and keeps nothing, so no view here depends on a variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags in one locked step makes hasPendingBindings false
      // afterwards. With no bound expressions, no view is touched.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static Dialog0MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static Dialog0MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (Dialog0MarketOneDetailBinding)DataBindingUtil.<Dialog0MarketOneDetailBinding>inflate(inflater, R.layout.dialog0_market_one_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static Dialog0MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static Dialog0MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating with a null parent leaves the view detached, and bind checks its tag before
    // wrapping it.
    return bind(inflater.inflate(R.layout.dialog0_market_one_detail, null, false), bindingComponent);
  }
  @NonNull
  public static Dialog0MarketOneDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static Dialog0MarketOneDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root still tagged "layout/dialog0_market_one_detail_0" passes; any other tag,
    // including null, ends in a RuntimeException.
    if (!"layout/dialog0_market_one_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new Dialog0MarketOneDetailBinding(bindingComponent, view);
  }
}
