/*
 * Binds the item_im_text_image row to typed fields: a root LinearLayout and six views by id, in
 * the same slot order as the stock row but for a different layout resource. No variables or
 * expressions exist, so the class only finds views and tracks a dirty flag. A view reaches the
 * constructor either through bind, after its layout tag matches, or through
 * DataBindingUtil.inflate. Callers then write content into largeImg, userContent and the other
 * public fields themselves.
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
import com.welritor.ysj.base.widget.RoundRelativeLayout;

public class ItemImTextImageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    public final ImageView largeImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView messageTime;
    @NonNull
    public final RoundRelativeLayout teacherBtn;
    @NonNull
    public final TextView userContent;
    @NonNull
    public final ImageView userLogo;
    @NonNull
    public final TextView userName;

    static {
        sViewsWithIds.put(R.id.message_time, 1);
        sViewsWithIds.put(R.id.user_logo, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.teacher_btn, 4);
        sViewsWithIds.put(R.id.user_content, 5);
        sViewsWithIds.put(R.id.large_img, 6);
    }

    public ItemImTextImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts fully set; invalidateAll narrows it to 1 before construction completes.
        this.mDirtyFlags = -1;
        // Seven entries: index 0 for the root, 1 to 6 for the ids; largeImg reads index 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.largeImg = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so bind rejects this view if it is passed in again.
        this.mboundView0.setTag(null);
        this.messageTime = (TextView) bindings[1];
        this.teacherBtn = (RoundRelativeLayout) bindings[4];
        this.userContent = (TextView) bindings[5];
        this.userLogo = (ImageView) bindings[2];
        this.userName = (TextView) bindings[3];
        // Ties this binding to its root view so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so this is true from construction until
            // executeBindings has run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No field is observed, so this reports false and no rebind follows.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemImTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemImTextImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_im_text_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemImTextImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached, then handed to bind, which validates its tag before
        // constructing.
        return bind(inflater.inflate(R.layout.item_im_text_image, null, false), bindingComponent);
    }

    @NonNull
    public static ItemImTextImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImTextImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_im_text_image_0".equals(view.getTag())) {
            return new ItemImTextImageBinding(bindingComponent, view);
        }
        // The message includes the actual tag, which prints as null when the view carries none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
