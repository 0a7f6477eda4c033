/*
 * Builds the fragment_company_details binding. mapBindings collects the root NestedScrollView and
 * nineteen views with ids into a twenty-slot array. The private constructor casts slots 1 to 19
 * into the base class fields in field-name order and keeps slot 0 as the root. There are no
 * variables or observed fields, so the only state is mDirtyFlags. invalidateAll sets it to 1 and
 * requests a rebind. executeBindings clears it, and hasPendingBindings tests it, all under the
 * instance lock.
 */
package com.ixbevia.panda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;

/**
 * Concrete binding for the fragment_company_details layout. It has no variables, so a rebind only
 * clears the dirty flag.
 */
public class FragmentCompanyDetailsBindingImpl extends FragmentCompanyDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the views with ids take slots 1 to 19 in layout order.
    sViewsWithIds.put(R.id.tv_about, 1);
    sViewsWithIds.put(R.id.tv_company_jianjie, 2);
    sViewsWithIds.put(R.id.tv_exp, 3);
    sViewsWithIds.put(R.id.ll_huan_jing, 4);
    sViewsWithIds.put(R.id.tv_huan_jing, 5);
    sViewsWithIds.put(R.id.ll_biaozhun, 6);
    sViewsWithIds.put(R.id.tv_biaozhun, 7);
    sViewsWithIds.put(R.id.ll_caise, 8);
    sViewsWithIds.put(R.id.tv_caise, 9);
    sViewsWithIds.put(R.id.ll_zhusu, 10);
    sViewsWithIds.put(R.id.tv_zhusu, 11);
    sViewsWithIds.put(R.id.ll_tianyan_info, 12);
    sViewsWithIds.put(R.id.tv_company_name, 13);
    sViewsWithIds.put(R.id.tv_person_name, 14);
    sViewsWithIds.put(R.id.tv_money, 15);
    sViewsWithIds.put(R.id.tv_time, 16);
    sViewsWithIds.put(R.id.tv_com_title, 17);
    sViewsWithIds.put(R.id.custom_card_view, 18);
    sViewsWithIds.put(R.id.bmap_view, 19);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentCompanyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty slots: the root at 0 plus tv_about through bmap_view at 1 to 19. A new view with an
    // id needs a new entry above and a larger count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  /**
   * Slot 19 (bmap_view) goes first and slot 11 (tv_zhusu) goes last. For example, llBiaozhun reads
   * slot 6 and tvAbout reads slot 1. Renumbering the slots above without updating these indices
   * breaks the casts or swaps views.
   */
  private FragmentCompanyDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor (field-name order), not slot order.
    super(bindingComponent, root, 0
        , (com.baidu.mapapi.map.TextureMapView) bindings[19]
        , (com.ixbevia.panda.view.CustomRadiusCardView) bindings[18]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        );
    // The root is a NestedScrollView, and this cast fails if the layout's root element changes
    // type.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules the rebind rather than running it. hasPendingBindings keeps returning true until
    // executeBindings clears the flag.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole rebind, since there are no expressions to evaluate or views to
      // update.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
