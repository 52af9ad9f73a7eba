/*
 * Gives typed access to the honor image, user name, time and content text views of the
 * item_live_online layout, and also to its root LinearLayout. The constructor pulls all five views
 * out of one mapBindings array by slot number, clears the root's layout tag, and attaches the
 * binding to the root. A single lock-guarded dirty flag drives rebinding: invalidateAll raises it
 * and requests a rebind, and executeBindings lowers it. Instances come only from inflate or bind,
 * and bind throws unless the view has this layout's tag.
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

public class ItemLiveOnlineBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot table keyed by view id. The root needs no entry because mapBindings always puts it at
     * index 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero when no rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView liveOnlineContent;
    @NonNull
    public final ImageView liveOnlineHonor;
    /**
     * The root itself is public here, so callers can work with the whole row through this field.
     */
    @NonNull
    public final LinearLayout liveOnlineRoot;
    @NonNull
    public final TextView liveOnlineTime;
    @NonNull
    public final TextView liveOnlineUser;

    static {
        // Slots 1 to 4 are taken, so mapBindings is asked for 5 entries.
        sViewsWithIds.put(R.id.live_online_honor, 1);
        sViewsWithIds.put(R.id.live_online_user, 2);
        sViewsWithIds.put(R.id.live_online_time, 3);
        sViewsWithIds.put(R.id.live_online_content, 4);
    }

    public ItemLiveOnlineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set so the binding counts as dirty until the first rebind.
        this.mDirtyFlags = -1;
        // Index 0 holds the root, and live_online_content at slot 4 ends up in bindings[4].
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.liveOnlineContent = (TextView) bindings[4];
        this.liveOnlineHonor = (ImageView) bindings[1];
        this.liveOnlineRoot = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, so a second bind call on it throws.
        this.liveOnlineRoot.setTag(null);
        this.liveOnlineTime = (TextView) bindings[3];
        this.liveOnlineUser = (TextView) bindings[2];
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Rebinding is requested only after the lock is released.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings has run once.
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
            long dirtyFlags = this.mDirtyFlags;
            // The reset happens under the lock, so it cannot interleave with invalidateAll's
            // write.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemLiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate item_live_online and return its binding.
        return (ItemLiveOnlineBinding) DataBindingUtil.inflate(inflater, R.layout.item_live_online, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLiveOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then validates the view through
        // bind.
        return bind(inflater.inflate(R.layout.item_live_online, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLiveOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveOnlineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's tag exactly. A null or different tag throws, and the
        // message shows what was found.
        if ("layout/item_live_online_0".equals(view.getTag())) {
            return new ItemLiveOnlineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
