/*
 * Concrete binding for activity_wan_shan_jian_li that finds the layout's views by id and tracks a
 * single dirty bit. The public constructor scans the inflated tree once with mapBindings into a
 * 14-slot array. Slot 0 holds the root and slots 1 to 13 come from the id table. The private
 * constructor then casts those slots into the base class fields. executeBindings writes nothing to
 * any view, so a bind cycle only sets and clears mDirtyFlags. invalidateAll raises the flag and
 * requests a rebind, and executeBindings lowers it.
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

public class ActivityWanShanJianLiBindingImpl extends ActivityWanShanJianLiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
    // the root, so the highest index here, 13, sets the array size used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.circle_view, 3);
    sViewsWithIds.put(R.id.tv_poin, 4);
    sViewsWithIds.put(R.id.ll_person_youshi, 5);
    sViewsWithIds.put(R.id.tv_person_title, 6);
    sViewsWithIds.put(R.id.tv_biaoqian_trip, 7);
    sViewsWithIds.put(R.id.recycler_view_biao, 8);
    sViewsWithIds.put(R.id.ll_add_work_exp, 9);
    sViewsWithIds.put(R.id.tv_work_title, 10);
    sViewsWithIds.put(R.id.tv_work_trip, 11);
    sViewsWithIds.put(R.id.recycler_view_work, 12);
    sViewsWithIds.put(R.id.view_line, 13);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityWanShanJianLiBindingImpl(@NonNull DataBindingComponent bindings,
      @NonNull View root) {
    // The size 14 must be one more than the highest slot in sViewsWithIds, otherwise the view
    // mapped to slot 13 has nowhere to go.
    this(bindings, root, mapBindings(bindings, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityWanShanJianLiBindingImpl(DataBindingComponent bindings, View root,
      Object[] bindingComponents) {
    // Slot numbers follow the id table. For example, slot 3 is R.id.circle_view and lands in
    // circleView, and slot 12 is R.id.recycler_view_work and lands in recyclerViewWork. The 0
    // means no observable fields are registered.
    super(bindings, root, 0
        , (com.ixbevia.panda.view.CircleProgressView) bindingComponents[3]
        , (android.widget.LinearLayout) bindingComponents[9]
        , (android.widget.LinearLayout) bindingComponents[5]
        , (androidx.recyclerview.widget.RecyclerView) bindingComponents[8]
        , (androidx.recyclerview.widget.RecyclerView) bindingComponents[12]
        , (com.zt.basemodule.view.titlebar.TitleBar) bindingComponents[1]
        , (android.widget.TextView) bindingComponents[7]
        , (android.widget.TextView) bindingComponents[6]
        , (android.widget.TextView) bindingComponents[4]
        , (android.widget.TextView) bindingComponents[2]
        , (android.widget.TextView) bindingComponents[10]
        , (android.widget.TextView) bindingComponents[11]
        , (android.view.View) bindingComponents[13]
        );
    // Slot 0 is the root view itself. The layout's top element must therefore be a LinearLayout,
    // or this cast throws.
    this.rootLayout = (android.widget.LinearLayout) bindingComponents[0];
    // The layout tag on the root is only needed during mapping, so it is cleared. setRootTag then
    // records this binding on the root so that a later bind(root) can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass, so every new instance starts with one
    // pending bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the single flag 0x1, which replaces the all-ones starting value. Any nonzero value
      // counts as pending.
      mDirtyFlags = 0x1L;
    }
    // The bind pass is scheduled by the base class rather than run here. As a result,
    // hasPendingBindings stays true until executeBindings runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use to write the flag, so
    // it never sees a half-updated value.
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
    // No observable was registered (the local field count is 0), so no field change can require a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to zero makes hasPendingBindings return false until the next invalidateAll. No
      // views are touched because there are no expressions to apply.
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
