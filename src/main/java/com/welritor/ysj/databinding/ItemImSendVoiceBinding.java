/*
 * Holds typed references to the views of the item_im_send_voice row: the root LinearLayout and six
 * views looked up by id, none of them fed by binding expressions. Callers get an instance from an
 * inflate overload, which goes through DataBindingUtil or inflates the layout and passes it to
 * bind. They can also call bind on an existing view whose tag must name this layout. Construction
 * resolves all views once and flags the binding dirty; executeBindings merely clears the flag,
 * leaving view content to callers.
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

public class ItemImSendVoiceBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    public final ImageView imVoiceAnim;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView messageTime;
    @NonNull
    public final RoundRelativeLayout teacherBtn;
    @NonNull
    public final TextView tvSeconds;
    @NonNull
    public final ImageView userLogo;
    @NonNull
    public final TextView userName;

    static {
        sViewsWithIds.put(R.id.message_time, 1);
        sViewsWithIds.put(R.id.user_logo, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.teacher_btn, 4);
        sViewsWithIds.put(R.id.im_voice_anim, 5);
        sViewsWithIds.put(R.id.tv_seconds, 6);
    }

    public ItemImSendVoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set at first; invalidateAll at the end of the constructor replaces this with 1.
        this.mDirtyFlags = -1;
        // Seven slots are the root plus the six ids above, e.g. tvSeconds reads slot 6, the last
        // valid index.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imVoiceAnim = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTime = (TextView) bindings[1];
        this.teacherBtn = (RoundRelativeLayout) bindings[4];
        this.tvSeconds = (TextView) bindings[6];
        this.userLogo = (ImageView) bindings[2];
        this.userName = (TextView) bindings[3];
        // Stores this binding on the root view so the data binding library can retrieve it from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock, but requestRebind runs after the lock is
            // released.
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

    /**
     * Nothing observable is registered, so field changes never request a rebind.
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
    public static ItemImSendVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImSendVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemImSendVoiceBinding) DataBindingUtil.inflate(inflater, R.layout.item_im_send_voice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemImSendVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImSendVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_im_send_voice, null, false), bindingComponent);
    }

    @NonNull
    public static ItemImSendVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImSendVoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_im_send_voice_0".equals(view.getTag())) {
            return new ItemImSendVoiceBinding(bindingComponent, view);
        }
        // Thrown when the tag names another layout, is missing, or was already cleared by an
        // earlier bind.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
