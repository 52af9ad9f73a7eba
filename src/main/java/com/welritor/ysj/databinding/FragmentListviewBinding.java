/*
 * Exposes the views of the fragment_listview layout: three TextViews (name, price, zhang), a
 * SpringView and a ListView, under a LinearLayout root. One mapBindings pass fills a 6-slot array,
 * and sViewsWithIds decides each ID's slot before the fields are cast from it. The root is then
 * tagged with the binding and a rebind is requested. inflate and bind are the public entry points,
 * and bind refuses any view without the expected layout tag. No variables or observable fields
 * exist, so rebinding writes nothing to the views.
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
import android.widget.ListView;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;

public class FragmentListviewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final ListView fragmentListView;
    @NonNull
    public final SpringView fragmentSpringView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView zhang;

    static {
        // Slots 1 to 5 are fixed here. The ListView takes 5 and the SpringView 4, which is why
        // their casts read those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.zhang, 3);
        sViewsWithIds.put(R.id.fragment_spring_view, 4);
        sViewsWithIds.put(R.id.fragment_list_view, 5);
    }

    public FragmentListviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits count as dirty until invalidateAll at the end of the constructor sets the value
        // to 1.
        this.mDirtyFlags = -1;
        // 6 is the root plus the five IDs above. A slot at 6 or higher would fall outside the
        // array.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The cast requires slot 5 to really be a ListView; a layout type change shows up here as
        // a ClassCastException.
        this.fragmentListView = (ListView) bindings[5];
        this.fragmentSpringView = (SpringView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the root's plain tag means bind on this view a second time sees no layout tag
        // and throws.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.price = (TextView) bindings[2];
        this.zhang = (TextView) bindings[3];
        // Keeps the binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the lock for the write because executeBindings clears the same long field.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set: 1 after construction gives true, 0 after
     * executeBindings gives false.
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
     * Returns true for any ID and keeps nothing, so callers see success with no effect.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed, so this never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The rebind only clears the flags; the name, price and zhang views are left as other code set
     * them.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps R.layout.fragment_listview to this class.
        return (FragmentListviewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_listview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root is built without parent layout params; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.fragment_listview, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentListviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag ends in a RuntimeException naming the tag found.
        if ("layout/fragment_listview_0".equals(view.getTag())) {
            return new FragmentListviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
