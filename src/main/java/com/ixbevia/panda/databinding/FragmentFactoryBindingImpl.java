/*
 * Wires the fragment_factory layout to FragmentFactoryBinding. A static table gives each view with
 * an id a slot, and the public constructor has the base walk the root and fill a six-element array
 * by those slots. The private constructor then takes each view from its slot into the parent's
 * fields. The layout has no variables or observed fields, so its only state is a dirty flag.
 * Construction and invalidateAll set the flag and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.ixbevia.panda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;

/**
 * Concrete binding for the fragment_factory layout. It has no variables, so a rebind only
 * clears the dirty flag.
 */
public class FragmentFactoryBindingImpl extends FragmentFactoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings gets null for them and the id table alone
    // drives the lookup.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the views with ids take slots 1 to 5 in layout order.
    sViewsWithIds.put(R.id.iv_title_bg, 1);
    sViewsWithIds.put(R.id.ll_factory_title, 2);
    sViewsWithIds.put(R.id.magic_indicator, 3);
    sViewsWithIds.put(R.id.ll_search, 4);
    sViewsWithIds.put(R.id.factory_view_pager, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentFactoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root plus the five views with ids, so array indices 0 to 5 match the slots above. A
    // new view with an id needs both a new slot and a higher count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * For example, factoryViewPager is the first view argument but is read from slot 5, while
   * llSearch is fourth and reads slot 4.
   */
  private FragmentFactoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor (field-name order), not slot order.
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared once mapping has read it, and setRootTag then records this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the rebind it schedules sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is changed only under this object's lock so a check from another thread sees a
    // whole value. requestRebind is called after the lock is released.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // After construction the flag is 1, so this reports true until executeBindings resets it to
      // 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, yet every id is reported as set and the value is dropped,
    // so calling this changes nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is nothing to observe and no change ever asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole rebind, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
