/*
 * Holds typed references to the five identified views of the collection_video_item layout, plus
 * its root, so callers can fill them without searching by id. Construction through inflate or bind
 * maps the view tree once into an array whose slots come from sViewsWithIds, then copies each slot
 * into a field. No variable or observable field feeds these views, so the rebind cycle only raises
 * and clears one dirty bit: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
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

public class CollectionVideoItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the array mapBindings returns. Slot 0 is kept for
    // the tagged root, so the highest slot, 5, needs an array of 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collection_video_linear, 1);
    sViewsWithIds.put(R.id.collection_video_title, 2);
    sViewsWithIds.put(R.id.collection_video_teacher, 3);
    sViewsWithIds.put(R.id.collection_video_time, 4);
    sViewsWithIds.put(R.id.collection_video_img, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final ImageView collectionVideoImg;
  @NonNull
  public final LinearLayout collectionVideoLinear;
  @NonNull
  public final TextView collectionVideoTeacher;
  @NonNull
  public final TextView collectionVideoTime;
  @NonNull
  public final TextView collectionVideoTitle;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public CollectionVideoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 6 must stay one above the largest slot in sViewsWithIds, or that view would not fit
    // in the array.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.collectionVideoImg = (ImageView) bindings[5];
    this.collectionVideoLinear = (LinearLayout) bindings[1];
    this.collectionVideoTeacher = (TextView) bindings[3];
    this.collectionVideoTime = (TextView) bindings[4];
    this.collectionVideoTitle = (TextView) bindings[2];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing the root's layout tag after mapping means a later bind call on this same view fails
    // the tag check instead of building a second binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      // Reading and resetting the flags under the lock makes hasPendingBindings return false
      // afterwards. No expressions are bound, so nothing else is applied.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static CollectionVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CollectionVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CollectionVideoItemBinding)DataBindingUtil.<CollectionVideoItemBinding>inflate(inflater, R.layout.collection_video_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CollectionVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CollectionVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // A null parent inflates the layout detached, and bind then checks the tag to confirm the view
    // came from this layout.
    return bind(inflater.inflate(R.layout.collection_video_item, null, false), bindingComponent);
  }
  @NonNull
  public static CollectionVideoItemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CollectionVideoItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // A missing tag or one from another layout throws; for example, a plain View with no tag gives
    // a message ending in "view:null".
    if (!"layout/collection_video_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CollectionVideoItemBinding(bindingComponent, view);
  }
}
