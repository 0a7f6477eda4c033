/*
 * Concrete binding for activity_yan_zheng_phone that finds its six views by id and tracks one
 * dirty bit. A single mapBindings pass over the root fills a 7-slot array. Slot 0 is the root, and
 * slots 1 to 6 follow the id table, in which ids appear in layout order. The private constructor
 * reorders these slots into the parent's alphabetical parameter list. The dirty flag is set by
 * invalidateAll, cleared by executeBindings, which updates no view, and read by
 * hasPendingBindings.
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

public class ActivityYanZhengPhoneBindingImpl extends ActivityYanZhengPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, so the ids take slots 1 to 6. The highest slot, 6, means the
    // array size below must be 7.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_tirp, 2);
    sViewsWithIds.put(R.id.et_phone, 3);
    sViewsWithIds.put(R.id.et_code, 4);
    sViewsWithIds.put(R.id.tv_code, 5);
    sViewsWithIds.put(R.id.tv_confirm, 6);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityYanZhengPhoneBindingImpl(@NonNull DataBindingComponent bindings,
      @NonNull View root) {
    // The size 7 is one more than the largest index in sViewsWithIds.
    this(bindings, root, mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityYanZhengPhoneBindingImpl(DataBindingComponent bindings, View root,
      Object[] bindingComponents) {
    // Layout order and parameter order differ. et_phone is slot 3 but its parameter comes second,
    // after etCode from slot 4. Each slot here has to match the id table or the fields point at
    // the wrong views.
    super(bindings, root, 0
        , (android.widget.EditText) bindingComponents[4]
        , (android.widget.EditText) bindingComponents[3]
        , (com.zt.basemodule.view.titlebar.TitleBar) bindingComponents[1]
        , (android.widget.TextView) bindingComponents[5]
        , (android.widget.TextView) bindingComponents[6]
        , (android.widget.TextView) bindingComponents[2]
        );
    // Slot 0 is the root view. The layout's top element has to be a LinearLayout for this cast to
    // work.
    this.rootLayout = (android.widget.LinearLayout) bindingComponents[0];
    // Clears the root's mapping tag and then stores this binding on the root, so a later
    // bind(root) can return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the flag to 0x1, overwriting the all-ones initial value. hasPendingBindings treats
      // any nonzero value as pending.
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
      // Back to zero under the shared lock, so hasPendingBindings returns false until the next
      // invalidateAll. No view is written.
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
