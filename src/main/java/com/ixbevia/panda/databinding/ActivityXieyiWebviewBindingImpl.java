/*
 * Concrete binding for activity_xieyi_webview. It finds the title bar and content container by id
 * and keeps a one-bit dirty state. mapBindings scans the root once into a 3-slot array: slot 0 is
 * the root, slot 1 the title bar and slot 2 the container. The private constructor casts these
 * into the base fields. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it without touching any view, and hasPendingBindings reports whether it is set.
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

public class ActivityXieyiWebviewBindingImpl extends ActivityXieyiWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because mapBindings keeps slot 0 for the root. The largest index, 2,
    // fixes the array size at 3.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.ll_content, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityXieyiWebviewBindingImpl(@NonNull DataBindingComponent bindings,
      @NonNull View root) {
    // The size 3 covers the root slot plus the two ids in sViewsWithIds.
    this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityXieyiWebviewBindingImpl(DataBindingComponent bindings, View root,
      Object[] bindingComponents) {
    // Zero observable fields are registered. Slot 2 (R.id.ll_content) becomes llContent and slot 1
    // (R.id.title_bar) becomes titleBar, following the parent's alphabetical parameter order.
    super(bindings, root, 0
        , (android.widget.LinearLayout) bindingComponents[2]
        , (com.zt.basemodule.view.titlebar.TitleBar) bindingComponents[1]
        );
    // The root is slot 0 and must be a LinearLayout in the layout file for this cast to succeed.
    this.rootLayout = (android.widget.LinearLayout) bindingComponents[0];
    // Clears the mapping tag from the root and then tags the root with this binding, so that
    // bind(root) returns this instance later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones starting value with 0x1. Any nonzero value makes hasPendingBindings
      // return true.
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
      // Resets the flag inside the lock shared with invalidateAll. There are no expressions, so no
      // view changes.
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
