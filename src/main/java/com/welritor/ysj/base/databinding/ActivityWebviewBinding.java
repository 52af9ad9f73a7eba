/*
 * Holds typed references to the views of the activity_webview layout. A static table assigns each
 * view ID a slot, and the constructor has mapBindings collect the views into those slots and
 * copies them into public fields. The static inflate and bind methods create instances. No
 * variables or observed fields are handled, so rebinding only clears the dirty flag.
 */
package com.welritor.ysj.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.base.R;
import com.welritor.ysj.base.widget.AutoTextView;

public class ActivityWebviewBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the array mapBindings returns; slot 0 is left for the root
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final LinearLayout bottomCollect;
    @NonNull
    public final LinearLayout bottomShare;
    @NonNull
    public final AutoTextView collect;
    @NonNull
    public final ImageView collectImage;
    @NonNull
    public final ImageView imageNull;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final AutoTextView share;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView submitQuestion;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final TextView titleBack;
    @NonNull
    public final ImageView titleClose;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final ImageView titleSize;
    @NonNull
    public final LinearLayout webRoot;
    @NonNull
    public final WebView webviewMainWeb;
    @NonNull
    public final LinearLayout webviewNoData;
    /**
     * Starts at -1 (all bits set); invalidateAll sets it to 1, executeBindings clears it to 0, and
     * hasPendingBindings reports any nonzero value.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = (IncludedLayouts) null;
        sViewsWithIds = new SparseIntArray();
        // IDs are taken from both the library's R and com.welritor.ysj.R.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.welritor.ysj.R.id.title_back, 2);
        sViewsWithIds.put(com.welritor.ysj.R.id.title_close, 3);
        sViewsWithIds.put(R.id.title_name, 4);
        sViewsWithIds.put(R.id.submit_question, 5);
        sViewsWithIds.put(com.welritor.ysj.R.id.title_size, 6);
        sViewsWithIds.put(R.id.progressBar1, 7);
        sViewsWithIds.put(com.welritor.ysj.R.id.webview_no_data, 8);
        sViewsWithIds.put(R.id.image_null, 9);
        sViewsWithIds.put(R.id.webview_main_web, 10);
        sViewsWithIds.put(R.id.bottom, 11);
        sViewsWithIds.put(com.welritor.ysj.R.id.bottom_share, 12);
        sViewsWithIds.put(R.id.share_image, 13);
        sViewsWithIds.put(R.id.share, 14);
        sViewsWithIds.put(com.welritor.ysj.R.id.bottom_collect, 15);
        sViewsWithIds.put(R.id.collect_image, 16);
        sViewsWithIds.put(R.id.collect, 17);
    }

    public ActivityWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 slots: the root in slot 0 plus the 17 mapped IDs; each cast below must match the view
        // type in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bottom = (LinearLayout) bindings[11];
        this.bottomCollect = (LinearLayout) bindings[15];
        this.bottomShare = (LinearLayout) bindings[12];
        this.collect = (AutoTextView) bindings[17];
        this.collectImage = (ImageView) bindings[16];
        this.imageNull = (ImageView) bindings[9];
        this.progressBar1 = (ProgressBar) bindings[7];
        this.share = (AutoTextView) bindings[14];
        this.shareImage = (ImageView) bindings[13];
        this.submitQuestion = (TextView) bindings[5];
        this.title = (RelativeLayout) bindings[1];
        this.titleBack = (TextView) bindings[2];
        this.titleClose = (ImageView) bindings[3];
        this.titleName = (TextView) bindings[4];
        this.titleSize = (ImageView) bindings[6];
        this.webRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; bind checks that tag only before
        // construction.
        this.webRoot.setTag((Object) null);
        this.webviewMainWeb = (WebView) bindings[10];
        this.webviewNoData = (LinearLayout) bindings[8];
        // Stores this binding on the root so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, which here only clears the flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    /**
     * Accepts any variable ID and ignores the value, returning true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; there are no expressions to evaluate.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which attaches the view to root when attachToRoot is true.
        return (ActivityWebviewBinding) DataBindingUtil.inflate(inflater, com.welritor.ysj.R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view through the tag check in bind.
        return bind(inflater.inflate(com.welritor.ysj.R.layout.activity_webview, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_webview_0 is accepted; any other view, including one
        // with a null tag, raises a RuntimeException naming the tag found.
        if ("layout/activity_webview_0".equals(view.getTag())) {
            return new ActivityWebviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
