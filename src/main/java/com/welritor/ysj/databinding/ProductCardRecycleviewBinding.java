/*
 * Gives typed access to the views of the product_card_recycleview layout: a RelativeLayout head,
 * three text views and a RecyclerView under a LinearLayout root. The constructor fills a six-slot
 * array through mapBindings using the id-to-slot table, copies the slots into final fields and
 * schedules a first rebind. With no variables or observed fields, the dirty flag only tracks
 * whether executeBindings still has to run, and that method just clears it.
 */
package com.welritor.ysj.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.welritor.ysj.R;

public class ProductCardRecycleviewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5 and slot 0 is the root, which is why the constructor asks for 6
        // slots; adding a view id here means raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_card_head, 1);
        sViewsWithIds.put(R.id.product_card_line, 2);
        sViewsWithIds.put(R.id.main_title_line, 3);
        sViewsWithIds.put(R.id.main_title_name, 4);
        sViewsWithIds.put(R.id.layout_product_card_list, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView layoutProductCardList;
    @android.support.annotation.NonNull
    public final android.widget.TextView mainTitleLine;
    @android.support.annotation.NonNull
    public final android.widget.TextView mainTitleName;
    /**
     * Root LinearLayout from slot 0; it has no entry in the id table.
     */
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout mainView;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout productCardHead;
    @android.support.annotation.NonNull
    public final android.widget.TextView productCardLine;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // Stand-alone constructor.
        public ProductCardRecycleviewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
            super(bindingComponent, root, 0);
        // For example, R.id.layout_product_card_list maps to 5, so the RecyclerView is read from
        // bindings[5] on the next line.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutProductCardList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mainTitleLine = (android.widget.TextView) bindings[3];
        this.mainTitleName = (android.widget.TextView) bindings[4];
        this.mainView = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that bind() matched, so this root can't be bound a second time
        // with bind(); setRootTag then attaches the binding.
        this.mainView.setTag(null);
        this.productCardHead = (android.widget.RelativeLayout) bindings[1];
        this.productCardLine = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any nonzero value means pending. 0x1 replaces the all-ones start value, and requestRebind
     * defers the actual pass.
     */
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

    /**
     * Accepts every id and returns true while storing nothing, as the class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flag to zero under the lock, after which hasPendingBindings returns false; no view
     * is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ProductCardRecycleviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ProductCardRecycleviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ProductCardRecycleviewBinding)android.databinding.DataBindingUtil.<ProductCardRecycleviewBinding>inflate(inflater, com.welritor.ysj.R.layout.product_card_recycleview, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ProductCardRecycleviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, then applies the same tag check as bind.
     */
    @android.support.annotation.NonNull
    public static ProductCardRecycleviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welritor.ysj.R.layout.product_card_recycleview, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ProductCardRecycleviewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException quoting the tag it found when the view does not carry this
     * layout's tag, such as a view from another layout or one already bound.
     */
    @android.support.annotation.NonNull
    public static ProductCardRecycleviewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/product_card_recycleview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductCardRecycleviewBinding(bindingComponent, view);
    }
}
