/*
 * Holds typed references to the views of the subscribe_detail_item layout, from a top
 * RelativeLayout and a rounded button container to the many text and image views below them. A
 * static table pairs 25 view ids with slots 1 to 25. The constructor lets mapBindings fill a
 * 26-slot array from the root view, casts each slot into its field, then tags the root and
 * schedules a first rebind. The root itself is kept in a private field rather than exposed. With
 * no variables or observed fields, the dirty flag only says whether a pending executeBindings pass
 * still has to clear it.
 */
package com.welritor.ysj.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.welritor.ysj.R;

public class SubscribeDetailItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because mapBindings has no included layouts to resolve for this tree.
        sIncludes = null;
        // Slot numbers are the array indexes the constructor reads. For instance,
        // R.id.expert_remarks maps to 25, the highest slot, which is why 26 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscribe_detail_top, 1);
        sViewsWithIds.put(R.id.myself_subscribe_img, 2);
        sViewsWithIds.put(R.id.myself_subscribe_name, 3);
        sViewsWithIds.put(R.id.myself_subscribe_content, 4);
        sViewsWithIds.put(R.id.subscribe_btn_relative, 5);
        sViewsWithIds.put(R.id.subscribe_btn, 6);
        sViewsWithIds.put(R.id.stock_img, 7);
        sViewsWithIds.put(R.id.stock_name, 8);
        sViewsWithIds.put(R.id.yk_type, 9);
        sViewsWithIds.put(R.id.subscribe_detail_position_text, 10);
        sViewsWithIds.put(R.id.pcyk, 11);
        sViewsWithIds.put(R.id.pcyk_access_img, 12);
        sViewsWithIds.put(R.id.dkd, 13);
        sViewsWithIds.put(R.id.cw_price, 14);
        sViewsWithIds.put(R.id.jc_time, 15);
        sViewsWithIds.put(R.id.jc_price, 16);
        sViewsWithIds.put(R.id.mb_price, 17);
        sViewsWithIds.put(R.id.pc_time, 18);
        sViewsWithIds.put(R.id.ykbl, 19);
        sViewsWithIds.put(R.id.ylw, 20);
        sViewsWithIds.put(R.id.ylw_text, 21);
        sViewsWithIds.put(R.id.pc_price, 22);
        sViewsWithIds.put(R.id.expert_advice, 23);
        sViewsWithIds.put(R.id.advice_access_img, 24);
        sViewsWithIds.put(R.id.expert_remarks, 25);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView adviceAccessImg;
    @android.support.annotation.NonNull
    public final android.widget.TextView cwPrice;
    @android.support.annotation.NonNull
    public final android.widget.ImageView dkd;
    @android.support.annotation.NonNull
    public final android.widget.TextView expertAdvice;
    @android.support.annotation.NonNull
    public final android.widget.TextView expertRemarks;
    @android.support.annotation.NonNull
    public final android.widget.TextView jcPrice;
    @android.support.annotation.NonNull
    public final android.widget.TextView jcTime;
    @android.support.annotation.NonNull
    public final android.widget.TextView mbPrice;
    /**
     * Root RoundLinearLayout from slot 0; it is private because it has no entry in the id table
     * and is used here only to clear its tag.
     */
    @android.support.annotation.NonNull
    private final com.welritor.ysj.base.widget.RoundLinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView myselfSubscribeContent;
    @android.support.annotation.NonNull
    public final android.widget.ImageView myselfSubscribeImg;
    @android.support.annotation.NonNull
    public final android.widget.TextView myselfSubscribeName;
    @android.support.annotation.NonNull
    public final android.widget.TextView pcPrice;
    @android.support.annotation.NonNull
    public final android.widget.TextView pcTime;
    @android.support.annotation.NonNull
    public final android.widget.TextView pcyk;
    @android.support.annotation.NonNull
    public final android.widget.ImageView pcykAccessImg;
    @android.support.annotation.NonNull
    public final android.widget.ImageView stockImg;
    @android.support.annotation.NonNull
    public final android.widget.TextView stockName;
    @android.support.annotation.NonNull
    public final android.widget.TextView subscribeBtn;
    @android.support.annotation.NonNull
    public final com.welritor.ysj.base.widget.RoundRelativeLayout subscribeBtnRelative;
    @android.support.annotation.NonNull
    public final android.widget.TextView subscribeDetailPositionText;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout subscribeDetailTop;
    @android.support.annotation.NonNull
    public final android.widget.TextView ykType;
    @android.support.annotation.NonNull
    public final android.widget.TextView ykbl;
    @android.support.annotation.NonNull
    public final android.widget.TextView ylw;
    @android.support.annotation.NonNull
    public final android.widget.TextView ylwText;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // Stand-alone constructor.
        public SubscribeDetailItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
            // The 0 tells the base class there are no observable fields to register listeners for,
            // which matches onFieldChange returning false.
            super(bindingComponent, root, 0);
        // Each view in the table lands at its mapped slot; ids not found under root leave their
        // slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.adviceAccessImg = (android.widget.ImageView) bindings[24];
        this.cwPrice = (android.widget.TextView) bindings[14];
        this.dkd = (android.widget.ImageView) bindings[13];
        this.expertAdvice = (android.widget.TextView) bindings[23];
        this.expertRemarks = (android.widget.TextView) bindings[25];
        this.jcPrice = (android.widget.TextView) bindings[16];
        this.jcTime = (android.widget.TextView) bindings[15];
        this.mbPrice = (android.widget.TextView) bindings[17];
        // Slot 0 holds the root view passed in, so this cast needs the layout's top element to be
        // a RoundLinearLayout; any other type throws ClassCastException here.
        this.mboundView0 = (com.welritor.ysj.base.widget.RoundLinearLayout) bindings[0];
        // Drops the layout tag bind() checked, so a later bind() on this view throws; the binding
        // is stored separately by setRootTag.
        this.mboundView0.setTag(null);
        this.myselfSubscribeContent = (android.widget.TextView) bindings[4];
        this.myselfSubscribeImg = (android.widget.ImageView) bindings[2];
        this.myselfSubscribeName = (android.widget.TextView) bindings[3];
        this.pcPrice = (android.widget.TextView) bindings[22];
        this.pcTime = (android.widget.TextView) bindings[18];
        this.pcyk = (android.widget.TextView) bindings[11];
        this.pcykAccessImg = (android.widget.ImageView) bindings[12];
        this.stockImg = (android.widget.ImageView) bindings[7];
        this.stockName = (android.widget.TextView) bindings[8];
        this.subscribeBtn = (android.widget.TextView) bindings[6];
        this.subscribeBtnRelative = (com.welritor.ysj.base.widget.RoundRelativeLayout) bindings[5];
        this.subscribeDetailPositionText = (android.widget.TextView) bindings[10];
        this.subscribeDetailTop = (android.widget.RelativeLayout) bindings[1];
        this.ykType = (android.widget.TextView) bindings[9];
        this.ykbl = (android.widget.TextView) bindings[19];
        this.ylw = (android.widget.TextView) bindings[20];
        this.ylwText = (android.widget.TextView) bindings[21];
        // Lets DataBindingUtil.getBinding return this object for the root view.
        setRootTag(root);
        // Flags the binding dirty and queues the first executeBindings pass.
        invalidateAll();
    }
    /**
     * The flag becomes 0x1 under the lock. requestRebind is then called outside the lock to
     * schedule executeBindings rather than run it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or any invalidateAll until executeBindings zeroes the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true without storing anything, whatever variableId or value is given, because the
     * class has no variable fields to set.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flag together under the lock. With no bound expressions, dirtyFlags is
     * not consulted further, and the views keep whatever the layout or caller set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Delegates with the default DataBindingComponent, which is null unless one was set on
     * DataBindingUtil.
     */
    @android.support.annotation.NonNull
    public static SubscribeDetailItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with the given parent, so its layout params apply, and adds the view to it when
     * attachToRoot is true.
     */
    @android.support.annotation.NonNull
    public static SubscribeDetailItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SubscribeDetailItemBinding)android.databinding.DataBindingUtil.<SubscribeDetailItemBinding>inflate(inflater, com.welritor.ysj.R.layout.subscribe_detail_item, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SubscribeDetailItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with no parent, then passes the new root through bind's tag check and the
     * constructor.
     */
    @android.support.annotation.NonNull
    public static SubscribeDetailItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welritor.ysj.R.layout.subscribe_detail_item, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SubscribeDetailItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's, including null or an already bound root,
     * with a RuntimeException that shows the tag found.
     */
    @android.support.annotation.NonNull
    public static SubscribeDetailItemBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/subscribe_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubscribeDetailItemBinding(bindingComponent, view);
    }
}
