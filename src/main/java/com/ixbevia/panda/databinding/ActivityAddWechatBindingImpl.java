/*
 * Resolves the activity_add_wechat views into an eight-slot array and passes seven of them to the
 * abstract binding in its parameter order. A single dirty flag tracks pending work. It is set at
 * construction and by invalidateAll, and cleared by executeBindings, which binds no data to the
 * views.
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
 * Binding for activity_add_wechat, a layout with no variables, so it only keeps view references and
 * one dirty bit.
 */
public class ActivityAddWechatBindingImpl extends ActivityAddWechatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to array slots 1 through 7; slot 0 is the root.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.tv_title_trip, 4);
        sViewsWithIds.put(R.id.tv_title_trip2, 5);
        sViewsWithIds.put(R.id.rv_img, 6);
        sViewsWithIds.put(R.id.tv_title_trip3, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 covers the root slot plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordering happens here. llBack is first in the parameter list but lives in slot 2,
        // rlTitle comes from slot 1, rvImg from 6, tvTitleName from 3, tvTitleTrip from 4,
        // tvTitleTrip2 from 5 and tvTitleTrip3 from 7. Any change to sViewsWithIds must be
        // mirrored in these indices.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.zt.basemodule.view.image.RoundImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root LinearLayout in slot 0 is held privately, since the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must stay after the assignments, because it schedules a rebind against this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 1; only non-zero versus zero matters to
                // hasPendingBindings.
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
        // Returns true for every id without storing either argument.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed and false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 ends the pending state; nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
