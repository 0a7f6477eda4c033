/*
 * Builds the activity_mine_bao_zhang binding by walking the inflated tree once, placing the root
 * and fifteen identified views in a sixteen-slot array, and passing the cast views to
 * ActivityMineBaoZhangBinding's constructor. The constructor then records the binding on the root
 * and calls invalidateAll, so one executeBindings is queued. All later state is a single dirty
 * flag, guarded by the binding's own monitor: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it. executeBindings writes nothing to the views.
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
 * Binding for activity_mine_bao_zhang. The layout has no variables, so only the view references
 * and one dirty bit are kept.
 */
public class ActivityMineBaoZhangBindingImpl extends ActivityMineBaoZhangBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes start at 1 because mapBindings puts the root at 0; iv_kefu holds the top index,
        // 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_baiwan_title, 2);
        sViewsWithIds.put(R.id.tv_quanyi_title, 3);
        sViewsWithIds.put(R.id.ll_qiuzhi_baozhang, 4);
        sViewsWithIds.put(R.id.tv_qiuzhi_bao_title, 5);
        sViewsWithIds.put(R.id.ll_qizhen_qihao, 6);
        sViewsWithIds.put(R.id.tv_qizhen_title, 7);
        sViewsWithIds.put(R.id.tv_qiuzhi_gongshi_title, 8);
        sViewsWithIds.put(R.id.marquee_recyclerview, 9);
        sViewsWithIds.put(R.id.ll_qiye_weigui, 10);
        sViewsWithIds.put(R.id.tv_zhanhao_title, 11);
        sViewsWithIds.put(R.id.ll_qiuzhi_weigui, 12);
        sViewsWithIds.put(R.id.tv_lipei_account_title, 13);
        sViewsWithIds.put(R.id.tv_lipei_reason_title, 14);
        sViewsWithIds.put(R.id.iv_kefu, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineBaoZhangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen ids, one past the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMineBaoZhangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable object is watched. Arguments are in parameter order;
        // for example, ivKefu is fed slot 15 while titleBar is fed slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixbevia.panda.view.pandacusmarquee.MarqueeViewRecyclerView) bindings[9]
            , (com.zt.basemodule.view.titlebar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
                // Stays true from construction until the first executeBindings, and again after
                // each invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variableId and value are answered with true.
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
