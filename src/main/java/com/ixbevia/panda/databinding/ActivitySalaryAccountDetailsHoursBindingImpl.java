/*
 * Builds the binding for the salary-hours layout. The public constructor has mapBindings walk the
 * view tree into an 11-slot array keyed by sViewsWithIds. The private constructor passes each slot
 * to the abstract base, tags the root and requests a first rebind. There are no variables and no
 * observed fields, so the only state is mDirtyFlags, guarded by the object's lock: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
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
 * Concrete binding for the activity_salary_account_details_hours layout. It has no variables, so a rebind only
 * clears the dirty flag.
 */
public class ActivitySalaryAccountDetailsHoursBindingImpl extends ActivitySalaryAccountDetailsHoursBinding {

  /**
   * The layout has no include tags, so there is no table of included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the views with ids take slots 1 to 10 in layout order.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_time, 2);
    sViewsWithIds.put(R.id.et_day_hours, 3);
    sViewsWithIds.put(R.id.et_month_day, 4);
    sViewsWithIds.put(R.id.piechatr, 5);
    sViewsWithIds.put(R.id.tv_base, 6);
    sViewsWithIds.put(R.id.tv_month_money, 7);
    sViewsWithIds.put(R.id.ll_kou, 8);
    sViewsWithIds.put(R.id.tv_dai, 9);
    sViewsWithIds.put(R.id.recyclerView_kou, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySalaryAccountDetailsHoursBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is one root slot plus the ten ids below; mapBindings puts the view whose id maps to n
    // into bindings[n], so et_day_hours lands in bindings[3].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivitySalaryAccountDetailsHoursBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor (field-name order), not slot order.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (com.github.mikephil.charting.charts.PieChart) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.zt.basemodule.view.titlebar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared once mapping is done, and setRootTag then records this binding on
    // the root so a later lookup on that view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind so that executeBindings runs at least once
    // after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending, and a single bit is enough because there is nothing
      // else to track.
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
    // The layout declares no variables, so nothing is stored and the call reports true for every
    // id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions are bound to views, so running only clears the flag, and hasPendingBindings
    // then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
