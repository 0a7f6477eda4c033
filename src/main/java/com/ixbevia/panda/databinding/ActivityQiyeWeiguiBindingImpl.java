/*
 * Builds the activity_qiye_weigui binding by scanning the inflated tree once, placing the root
 * LinearLayout and six views with ids into an array by slot, and passing them up to the parent
 * constructor. Because the layout has no variables or observable fields, rebinding reduces to one
 * dirty flag. invalidateAll sets it and requests a rebind, executeBindings resets it, and
 * hasPendingBindings tests it. The flag is only touched inside a lock on this instance.
 */
package com.ixbevia.panda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;

public class ActivityQiyeWeiguiBindingImpl extends ActivityQiyeWeiguiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the bindings array, starting at 1 because slot 0 holds
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_gongshi_title, 2);
        sViewsWithIds.put(R.id.tv_zhanhao_title, 3);
        sViewsWithIds.put(R.id.tv_weigui_title, 4);
        sViewsWithIds.put(R.id.tv_chuli_title, 5);
        sViewsWithIds.put(R.id.marquee_recyclerview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQiyeWeiguiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root at 0 and six views at 1 to 6; any new id in the map
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQiyeWeiguiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; each cast reads the slot assigned above, e.g. slot 1 is
        // the title bar and slot 3 the zhanhao title.
        super(bindingComponent, root, 0
            , (com.ixbevia.panda.view.pandacusmarquee.MarqueeViewRecyclerView) bindings[6]
            , (com.zt.basemodule.view.titlebar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root view, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so binding that view again yields this instance.
        setRootTag(root);
        // Sets the dirty flag during construction so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough since bit 0x1 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Directly after construction this sees 0x1 and returns true until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables defined, any id is accepted as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
