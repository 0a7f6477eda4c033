/*
 * Concrete binding for activity_mine_location_city_select_2. mapBindings fills a 7-slot array from
 * the view tree using sViewsWithIds. The private constructor casts each slot into the parent's
 * fields, tags the root and invalidates. A single dirty flag under the instance lock records a
 * pending pass. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * writing to the views.
 */
package com.ixbevia.panda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;

/**
 * Binding for activity_mine_location_city_select_2. The layout has no variables, so only the view
 * references and one dirty bit are kept.
 */
public class ActivityMineLocationCitySelect2BindingImpl extends ActivityMineLocationCitySelect2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recycler_view_select, 2);
        sViewsWithIds.put(R.id.recycler_view_city, 3);
        sViewsWithIds.put(R.id.recycler_view_country, 4);
        sViewsWithIds.put(R.id.tv_clear, 5);
        // Six ids fill slots 1 to 6 after the root at 0, so the array passed to mapBindings has 7
        // slots.
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineLocationCitySelect2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMineLocationCitySelect2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. recyclerViewCity takes bindings[3] and
        // recyclerViewCountry takes bindings[4], while recyclerViewSelect takes bindings[2]. Since
        // all three are RecyclerViews, a wrong index here fails silently.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zt.basemodule.view.titlebar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set all bits, so it leaves mDirtyFlags at 1 and queues
        // the first pass.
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
        // Reached only when the flag is 0, which is after executeBindings has run and before the
        // next invalidateAll.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
