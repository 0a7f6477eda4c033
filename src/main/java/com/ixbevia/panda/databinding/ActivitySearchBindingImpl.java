/*
 * Builds the binding for the search layout. The public constructor has mapBindings fill a 30-slot
 * array: slot 0 holds the root LinearLayout, and slots 1 to 29 hold the views with ids listed in
 * sViewsWithIds. The private constructor passes each slot to the base constructor, clears the
 * root's tag, stores the binding on the root and invalidates it. There are no variables, so
 * rebinding binds no data; the only work is the dirty-flag handshake between invalidateAll,
 * hasPendingBindings and executeBindings, all under the object's lock.
 */
package com.ixbevia.panda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;

/**
 * Concrete binding for the activity_search layout. It has no variables, so a rebind only
 * clears the dirty flag.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  /**
   * The layout has no include tags, so mapBindings gets no included-layout table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The keys are R.id values and the values are slot indexes into the bindings array.
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the views with ids take slots 1 to 29 in layout order.
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.ll_back, 2);
    sViewsWithIds.put(R.id.ll_search, 3);
    sViewsWithIds.put(R.id.et_input, 4);
    sViewsWithIds.put(R.id.iv_clear, 5);
    sViewsWithIds.put(R.id.tv_search_lab, 6);
    sViewsWithIds.put(R.id.tv_search_company, 7);
    sViewsWithIds.put(R.id.ll_select_city, 8);
    sViewsWithIds.put(R.id.tv_city, 9);
    sViewsWithIds.put(R.id.tv_city_count, 10);
    sViewsWithIds.put(R.id.ll_location, 11);
    sViewsWithIds.put(R.id.tv_location, 12);
    sViewsWithIds.put(R.id.ll_xuan, 13);
    sViewsWithIds.put(R.id.tv_count, 14);
    sViewsWithIds.put(R.id.smart_refresh, 15);
    sViewsWithIds.put(R.id.recycler_view, 16);
    sViewsWithIds.put(R.id.scroll_view, 17);
    sViewsWithIds.put(R.id.ll_search_title, 18);
    sViewsWithIds.put(R.id.tv_lishi, 19);
    sViewsWithIds.put(R.id.iv_delete_all, 20);
    sViewsWithIds.put(R.id.recycler_view_history, 21);
    sViewsWithIds.put(R.id.tv_hot, 22);
    sViewsWithIds.put(R.id.recycler_view_hot, 23);
    sViewsWithIds.put(R.id.tv_video_title, 24);
    sViewsWithIds.put(R.id.ll_video, 25);
    sViewsWithIds.put(R.id.recycler_view_video, 26);
    sViewsWithIds.put(R.id.tv_com_title, 27);
    sViewsWithIds.put(R.id.recycler_view_company, 28);
    sViewsWithIds.put(R.id.recyclerview_match, 29);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 30 = 1 root slot + 29 mapped ids; a view whose id is missing from sViewsWithIds is not
    // stored in any slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor (field-name order), not slot order.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[17]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[24]
        );
    // Slot 0 always holds the root view, which has no id entry in the map.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the binding in the pending state and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Locking keeps this write consistent with the reads in hasPendingBindings and the reset in
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending whenever any bit is set, whether from the initial value or from
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // activity_search declares no variables, so nothing is stored and the result is true for any
    // variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (localFieldCount is 0), so there is never a change that
    // needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, because no expressions exist to write into views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
