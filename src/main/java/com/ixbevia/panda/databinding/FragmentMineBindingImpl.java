/*
 * Connects an inflated fragment_mine tree to the base binding's thirty-two fields and keeps one
 * dirty flag for it. The static block gives each view id a slot from 1 to 32. The public
 * constructor has mapBindings collect views into a 33-element array by those slots. The private
 * constructor casts each slot into the matching base constructor argument, then tags the root and
 * invalidates. With no variables and no observed fields, a rebind does no view work and only
 * clears the flag.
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
 * Concrete binding for the fragment_mine layout. It has no variables, so a rebind only
 * clears the dirty flag.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the views with ids take slots 1 to 32 in layout order.
    sViewsWithIds.put(R.id.ll_title, 1);
    sViewsWithIds.put(R.id.iv_kefu2, 2);
    sViewsWithIds.put(R.id.iv_setting, 3);
    sViewsWithIds.put(R.id.iv_head, 4);
    sViewsWithIds.put(R.id.tv_nike_name, 5);
    sViewsWithIds.put(R.id.tv_describe, 6);
    sViewsWithIds.put(R.id.iv_edit, 7);
    sViewsWithIds.put(R.id.ll_work_state, 8);
    sViewsWithIds.put(R.id.tv_state, 9);
    sViewsWithIds.put(R.id.ll_resume, 10);
    sViewsWithIds.put(R.id.tv_resume_wanshan, 11);
    sViewsWithIds.put(R.id.tv_jian_title, 12);
    sViewsWithIds.put(R.id.ll_sign_up, 13);
    sViewsWithIds.put(R.id.ll_interview, 14);
    sViewsWithIds.put(R.id.ll_see, 15);
    sViewsWithIds.put(R.id.ll_collect, 16);
    sViewsWithIds.put(R.id.tv_gou, 17);
    sViewsWithIds.put(R.id.tv_total, 18);
    sViewsWithIds.put(R.id.tv_more, 19);
    sViewsWithIds.put(R.id.ll_conversion, 20);
    sViewsWithIds.put(R.id.iv_head_person, 21);
    sViewsWithIds.put(R.id.tv_user_name, 22);
    sViewsWithIds.put(R.id.tv_company_name, 23);
    sViewsWithIds.put(R.id.tv_content, 24);
    sViewsWithIds.put(R.id.tv_count, 25);
    sViewsWithIds.put(R.id.tv_conversion_none, 26);
    sViewsWithIds.put(R.id.tv_service, 27);
    sViewsWithIds.put(R.id.ll_zhao_ren, 28);
    sViewsWithIds.put(R.id.ll_add_wechat, 29);
    sViewsWithIds.put(R.id.iv_kefu, 30);
    sViewsWithIds.put(R.id.ll_feel_back, 31);
    // ll_setting takes the highest slot, 32, which fixes the array size passed to mapBindings.
    sViewsWithIds.put(R.id.ll_setting, 32);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 33 is the 32 mapped slots plus slot 0 for the root; adding an id at slot 33 would need this
    // raised to 34.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  /**
   * Worked example of the mapping: the first base parameter is ivEdit, and R.id.iv_edit was given
   * slot 7, so bindings[7] is passed first. bindings[0] is never passed up because the root has no
   * field in the base class.
   */
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor (field-name order), not slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[22]
        );
    // The cast matches the root element type; a layout whose root is not a LinearLayout would
    // throw ClassCastException here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first scheduled rebind runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used; the field's all-ones initial value is narrowed to it here.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value counts as pending, including the all-ones starting value held before
      // the constructor's invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; the result is true for whatever id is passed.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change notification schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expression needs evaluating, so clearing the flag is the whole rebind;
      // hasPendingBindings then reports false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
