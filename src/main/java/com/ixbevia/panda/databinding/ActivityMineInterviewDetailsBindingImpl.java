/*
 * Concrete binding for activity_mine_interview_details. The public constructor asks mapBindings to
 * collect 23 views into an array indexed by sViewsWithIds. The private constructor casts each slot
 * into the matching parent field, then clears the root's tag, sets the binding tag and
 * invalidates. mDirtyFlags, guarded by the instance lock, moves between 1 after invalidateAll and
 * 0 after executeBindings. No method writes view content, so the views keep whatever the layout
 * and callers set.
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
 * Binding for activity_mine_interview_details. The layout has no variables, so only the view
 * references and one dirty bit are kept.
 */
public class ActivityMineInterviewDetailsBindingImpl extends ActivityMineInterviewDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.ll_label, 3);
        sViewsWithIds.put(R.id.rv_logo, 4);
        sViewsWithIds.put(R.id.tv_pos_name, 5);
        sViewsWithIds.put(R.id.tv_money_name, 6);
        sViewsWithIds.put(R.id.tv_company_name, 7);
        sViewsWithIds.put(R.id.cv_head_guwen, 8);
        sViewsWithIds.put(R.id.tv_guwen_name, 9);
        sViewsWithIds.put(R.id.iv_message, 10);
        sViewsWithIds.put(R.id.iv_phone, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_con_name, 13);
        sViewsWithIds.put(R.id.tv_phone, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
        sViewsWithIds.put(R.id.tv_location_des, 16);
        sViewsWithIds.put(R.id.tv_describe, 17);
        sViewsWithIds.put(R.id.custom_card_view, 18);
        sViewsWithIds.put(R.id.bmap_view, 19);
        sViewsWithIds.put(R.id.ll_interview, 20);
        sViewsWithIds.put(R.id.tv_ju_jue, 21);
        // The twenty-two ids take slots 1 to 22 and the root takes slot 0, giving the array size
        // of 23 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_jie_shou, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineInterviewDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMineInterviewDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not the slot order. For
        // example, bmapView comes first from bindings[19], and tvAddress takes bindings[15]
        // because R.id.tv_address maps to 15. A cast to a different type, such as slot 19 to
        // TextView, throws ClassCastException. A swap between two TextView slots binds the wrong
        // view without any error.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.TextureMapView) bindings[19]
            , (com.ixbevia.panda.view.CustomRadiusCardView) bindings[18]
            , (com.zt.basemodule.view.image.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zt.basemodule.view.image.RoundImageView) bindings[4]
            , (com.zt.basemodule.view.titlebar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag on the root LinearLayout, which mapBindings read. setRootTag then
        // stores this binding on the root so a later lookup on it returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a pass that calls executeBindings, and this pass clears the flag that was just
        // set.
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
            // Returns true for any id and keeps nothing, so setting a variable never changes the
            // views or the dirty flag.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings turns false. There are no view values to
            // write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
