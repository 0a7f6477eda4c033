/*
 * Connects the fragment_factory_company layout to its abstract binding. A static table maps
 * seventeen view ids to slots 1 through 17, and the public constructor has the base walk the root
 * into an eighteen-element array. The private constructor then passes each slot into the parent's
 * fields, casting it to the matching widget type. The binding has no variables, so after setup its
 * only work is keeping a dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.ixbevia.panda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;

/**
 * Concrete binding for the fragment_factory_company layout. It has no variables, so a rebind only
 * clears the dirty flag.
 */
public class FragmentFactoryCompanyBindingImpl extends FragmentFactoryCompanyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags, so only the id table is consulted when mapping.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the views with ids take slots 1 to 17 in layout order.
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.ll_content_title, 2);
    sViewsWithIds.put(R.id.tv_big_title, 3);
    sViewsWithIds.put(R.id.ll_ming_qi, 4);
    sViewsWithIds.put(R.id.tv_com_title, 5);
    sViewsWithIds.put(R.id.recycler_view_hot_company, 6);
    sViewsWithIds.put(R.id.ll_location, 7);
    sViewsWithIds.put(R.id.tv_city, 8);
    sViewsWithIds.put(R.id.iv_city, 9);
    sViewsWithIds.put(R.id.ll_shaixuan, 10);
    sViewsWithIds.put(R.id.tv_shaixuan, 11);
    sViewsWithIds.put(R.id.iv_shaixuan, 12);
    sViewsWithIds.put(R.id.ll_sort_company, 13);
    sViewsWithIds.put(R.id.tv_sort, 14);
    sViewsWithIds.put(R.id.iv_paixu, 15);
    sViewsWithIds.put(R.id.smart_refresh, 16);
    sViewsWithIds.put(R.id.recycler_view_company, 17);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentFactoryCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is slot 0 for the root plus seventeen views with ids. A view missing from the layout
    // would leave its slot null, and the NonNull field fed from it would be null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  /**
   * Worked example: appBarLayout, the first argument, reads slot 1. ivCity reads slot 9, ivPaixu
   * slot 15 and ivShaixuan slot 12, so neither neighbouring arguments nor neighbouring slots line
   * up.
   */
  private FragmentFactoryCompanyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor (field-name order), not slot order.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        );
    // Only the CoordinatorLayout root is kept privately, since it has no id and so no public
    // field.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Placed after all fields and the root tag are set, so the first rebind sees a finished
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by this object's lock so that a concurrent hasPendingBindings sees a consistent
    // flag.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so every id is reported as set and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, this reports no change for every notification.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes a rebind, because no expressions need evaluating.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
