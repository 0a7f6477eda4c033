/*
 * Builds the concrete binding for activity_mine_zhao_ren. mapBindings walks the inflated tree into
 * a six-slot array using the static id table. The private constructor hands the slots to the base
 * class and keeps the root LinearLayout. The layout has no variables or observable fields. The
 * only mutable state is a dirty-flag word under the instance lock, which invalidateAll sets and
 * executeBindings clears without updating any view.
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
 * Binding for activity_mine_zhao_ren. The layout has no variables, so only the view references and
 * one dirty bit are kept.
 */
public class ActivityMineZhaoRenBindingImpl extends ActivityMineZhaoRenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the five ids take slots 1 to 5 in the order listed.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_find_work, 2);
        sViewsWithIds.put(R.id.tv_title_work, 3);
        sViewsWithIds.put(R.id.ll_zhao_ren, 4);
        sViewsWithIds.put(R.id.tv_title_per, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineZhaoRenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array length, one root plus five views, and it has to exceed the highest
        // slot number used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMineZhaoRenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters in field-name order: 2 to llFindWork, 4 to llZhaoRen, 1 to
        // tvTitle, 5 to tvTitlePer and 3 to tvTitleWork; swapping two indices would hand the wrong
        // view to a field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked the root for mapBindings, as lookup no longer needs it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so binding the same root again finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones start value with the single bit 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling is left to the base class; only the flag write needs the lock.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to set on any view, so it only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
