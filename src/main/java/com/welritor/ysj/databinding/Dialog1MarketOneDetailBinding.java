/*
 * Binds the dialog1_market_one_detail layout, exposing five image views, a LinearLayout container,
 * three clickable-looking image views and a button as typed fields. The static table places the
 * ten ids in slots 1 to 10. The constructor has mapBindings fill an eleven-slot array from the
 * root and casts each slot to its field's type. Instances come from inflate or bind, and both
 * require the root to carry this layout's tag. The layout has no variables, so the dirty flag is
 * set at construction and only cleared by executeBindings.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welritor.ysj.R;

public class Dialog1MarketOneDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final Button btnSure;
    @NonNull
    public final ImageView dialog1OneDetailButton1;
    @NonNull
    public final ImageView dialog1OneDetailButton2;
    @NonNull
    public final ImageView dialog1OneDetailButton3;
    @NonNull
    public final ImageView dialog1OneDetailImage1;
    @NonNull
    public final ImageView dialog1OneDetailImage2;
    @NonNull
    public final ImageView dialog1OneDetailImage3;
    @NonNull
    public final ImageView dialog1OneDetailImage4;
    @NonNull
    public final ImageView dialog1OneDetailImage5;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout showBottom;

    static {
        // Slots follow this order: images 1 to 5, show_bottom 6, buttons 7 to 9, btn_sure 10. The
        // constructor's indexes must match it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog1_one_detail_image1, 1);
        sViewsWithIds.put(R.id.dialog1_one_detail_image2, 2);
        sViewsWithIds.put(R.id.dialog1_one_detail_image3, 3);
        sViewsWithIds.put(R.id.dialog1_one_detail_image4, 4);
        sViewsWithIds.put(R.id.dialog1_one_detail_image5, 5);
        // show_bottom sits between the images and the buttons in the slot order and is read as a
        // LinearLayout, not an ImageView.
        sViewsWithIds.put(R.id.show_bottom, 6);
        sViewsWithIds.put(R.id.dialog1_one_detail_button1, 7);
        sViewsWithIds.put(R.id.dialog1_one_detail_button2, 8);
        sViewsWithIds.put(R.id.dialog1_one_detail_button3, 9);
        sViewsWithIds.put(R.id.btn_sure, 10);
    }

    public Dialog1MarketOneDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eleven slots are the root plus the ten ids. A new id in the table needs this count
        // raised to match.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // The cast to Button means the view with id btn_sure must be a Button or a subclass.
        // Otherwise construction throws ClassCastException.
        this.btnSure = (Button) bindings[10];
        // The button fields use ImageView casts, so those ids must be image views in the layout.
        this.dialog1OneDetailButton1 = (ImageView) bindings[7];
        this.dialog1OneDetailButton2 = (ImageView) bindings[8];
        this.dialog1OneDetailButton3 = (ImageView) bindings[9];
        this.dialog1OneDetailImage1 = (ImageView) bindings[1];
        this.dialog1OneDetailImage2 = (ImageView) bindings[2];
        this.dialog1OneDetailImage3 = (ImageView) bindings[3];
        this.dialog1OneDetailImage4 = (ImageView) bindings[4];
        this.dialog1OneDetailImage5 = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapping, so a second bind call on this same
        // view throws.
        this.mboundView0.setTag(null);
        // Read from slot 6 after the root tag is cleared, which is fine because all slots were
        // filled by mapBindings.
        this.showBottom = (LinearLayout) bindings[6];
        setRootTag(root);
        // Sets the flag to 1 in place of the -1 above and queues a rebind that only resets it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the queued executeBindings has run.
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
     * No variables exist, so every id is reported as set and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The super call registered zero observed fields, so this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the flag is reset, because no view values are computed here.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static Dialog1MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component. A true attachToRoot adds the root to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Dialog1MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the base binding type, so the cast relies on this layout
        // mapping to this class.
        return (Dialog1MarketOneDetailBinding) DataBindingUtil.inflate(inflater, R.layout.dialog1_market_one_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Dialog1MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Dialog1MarketOneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and routes the view through bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog1_market_one_detail, null, false), bindingComponent);
    }

    @NonNull
    public static Dialog1MarketOneDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Dialog1MarketOneDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root still tagged for dialog1_market_one_detail. A view from another
        // layout, or one already bound and now untagged, throws with its tag in the message.
        if ("layout/dialog1_market_one_detail_0".equals(view.getTag())) {
            return new Dialog1MarketOneDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
