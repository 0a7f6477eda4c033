/*
 * Concrete binding for activity_yin_si_set that looks up five views by id and keeps a one-bit
 * dirty state. mapBindings walks the root once and fills a 6-slot array. Slot 0 holds the root and
 * slots 1 to 5 follow the id table. The private constructor casts those slots in the parent's
 * alphabetical order. invalidateAll sets the flag and requests a rebind, executeBindings clears it
 * without changing any view, and hasPendingBindings reports it.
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

public class ActivityYinSiSetBindingImpl extends ActivityYinSiSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices start at 1 because slot 0 is kept for the root. The top index, 5, makes the array
    // size 6.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.iv_label, 2);
    sViewsWithIds.put(R.id.iv_jianli, 3);
    sViewsWithIds.put(R.id.ll_setting, 4);
    sViewsWithIds.put(R.id.ll_apply, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityYinSiSetBindingImpl(@NonNull DataBindingComponent bindings, @NonNull View root) {
    // The size 6 must exceed the highest slot in sViewsWithIds by one so that every mapped view
    // fits.
    this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityYinSiSetBindingImpl(DataBindingComponent bindings, View root,
      Object[] bindingComponents) {
    // Slot 3 (R.id.iv_jianli) comes before slot 2 (R.id.iv_label) because the parameters are
    // alphabetical. Likewise ll_apply (slot 5) precedes ll_setting (slot 4). No observable fields
    // are registered.
    super(bindings, root, 0
        , (android.widget.ImageView) bindingComponents[3]
        , (android.widget.ImageView) bindingComponents[2]
        , (android.widget.LinearLayout) bindingComponents[5]
        , (android.widget.LinearLayout) bindingComponents[4]
        , (com.zt.basemodule.view.titlebar.TitleBar) bindingComponents[1]
        );
    // Slot 0 is the root, which the layout must declare as a LinearLayout for this cast.
    this.rootLayout = (android.widget.LinearLayout) bindingComponents[0];
    // Drops the mapping tag from the root and then stores this binding there, so that bind(root)
    // finds this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writes exactly 0x1, replacing the all-ones start value. Any nonzero value reads as
      // pending.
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
  @SuppressWarnings("unchecked")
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
      // Zeroing under the same lock ends the pending state. No view update happens because nothing
      // is bound by expression.
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
