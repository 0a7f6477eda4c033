/*
 * Turns an inflated activity_edit_jianli tree into its binding. mapBindings collects the root and
 * twenty-three id-tagged views into a 24-slot array, and the private constructor casts slots 1 to
 * 23 into the parent's fields in the parent's parameter order. After that, a single flag guarded
 * by this object's monitor carries the rebind state: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without writing to any view.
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
 * Binding for activity_edit_jianli. The layout has no variables, so only the view references and
 * one dirty bit are kept.
 */
public class ActivityEditJianliBindingImpl extends ActivityEditJianliBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered in registration order from 1 to 23, and the casts below read by these
        // numbers, so iv_head, registered ninth, is bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.iv_setting, 3);
        sViewsWithIds.put(R.id.ll_resume_state, 4);
        sViewsWithIds.put(R.id.ll_edit, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_describe, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.ll_find_work, 10);
        sViewsWithIds.put(R.id.tv_find_title, 11);
        sViewsWithIds.put(R.id.tv_work_describe, 12);
        sViewsWithIds.put(R.id.tv_money, 13);
        sViewsWithIds.put(R.id.tv_attention_area, 14);
        sViewsWithIds.put(R.id.ll_person_youshi, 15);
        sViewsWithIds.put(R.id.tv_person_title, 16);
        sViewsWithIds.put(R.id.tv_biaoqian_trip, 17);
        sViewsWithIds.put(R.id.recycler_view_biao, 18);
        sViewsWithIds.put(R.id.tv_work_title, 19);
        sViewsWithIds.put(R.id.ll_add_work_exp, 20);
        sViewsWithIds.put(R.id.tv_work_trip, 21);
        sViewsWithIds.put(R.id.view_line, 22);
        sViewsWithIds.put(R.id.recycler_view_work, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditJianliBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is slot 0 plus the twenty-three ids above; the highest index read is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditJianliBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the parent's field names, so slot numbers jump around (9, 3,
        // 20, 2); each must pair with the id registered at that number.
        super(bindingComponent, root, 0
            , (com.zt.basemodule.view.image.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            );
        // Slot 0 is the root, which must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the flag is 1 and a rebind is queued on a fully built binding.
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
            // Read under the same lock that invalidateAll and executeBindings write under, so
            // another thread sees a current value.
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
        // Always false: with zero local fields, nothing here has changes that could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole bind step; with no expressions, resetting the flag is all there is
            // to do.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
