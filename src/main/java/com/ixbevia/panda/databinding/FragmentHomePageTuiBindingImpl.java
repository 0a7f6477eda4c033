/*
 * Builds the concrete binding for fragment_home_page_tui. A static table maps each view id to a
 * slot, mapBindings walks the inflated tree to fill a 36-slot array, and the constructor casts
 * those slots into the base class fields. With no variables or observed fields, the only state is
 * a dirty flag guarded by the binding's own lock. Construction sets the flag to 1 and requests a
 * rebind, and executeBindings later clears it to 0, after which hasPendingBindings returns false.
 */
package com.ixbevia.panda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;

/**
 * Concrete binding for the fragment_home_page_tui layout. It has no variables, so a rebind only
 * clears the dirty flag.
 */
public class FragmentHomePageTuiBindingImpl extends FragmentHomePageTuiBinding {

  /**
   * There are no included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the views with ids take slots 1 to 35 in layout order.
    sViewsWithIds.put(R.id.rl_ad, 1);
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.ll_title, 3);
    sViewsWithIds.put(R.id.ll_no_gif, 4);
    sViewsWithIds.put(R.id.frame_layout_video, 5);
    sViewsWithIds.put(R.id.frame_layout_vr, 6);
    sViewsWithIds.put(R.id.iv_gif, 7);
    sViewsWithIds.put(R.id.frame_company, 8);
    sViewsWithIds.put(R.id.banner_image2, 9);
    sViewsWithIds.put(R.id.ll_gif, 10);
    sViewsWithIds.put(R.id.iv_zhi_bo, 11);
    sViewsWithIds.put(R.id.iv_zhi_bo_trip, 12);
    sViewsWithIds.put(R.id.frame_layout_video2, 13);
    sViewsWithIds.put(R.id.frame_layout_vr2, 14);
    sViewsWithIds.put(R.id.iv_gif2, 15);
    sViewsWithIds.put(R.id.ll_company, 16);
    sViewsWithIds.put(R.id.tv_tirp_title, 17);
    sViewsWithIds.put(R.id.tv_tirp, 18);
    sViewsWithIds.put(R.id.banner_image, 19);
    sViewsWithIds.put(R.id.rl_tui, 20);
    sViewsWithIds.put(R.id.tv_tui, 21);
    sViewsWithIds.put(R.id.iv_tui, 22);
    sViewsWithIds.put(R.id.rl_zuixin, 23);
    sViewsWithIds.put(R.id.tv_zui, 24);
    sViewsWithIds.put(R.id.iv_zuixin, 25);
    sViewsWithIds.put(R.id.rl_fujin, 26);
    sViewsWithIds.put(R.id.tv_fu, 27);
    sViewsWithIds.put(R.id.iv_fujin, 28);
    sViewsWithIds.put(R.id.ll_location, 29);
    sViewsWithIds.put(R.id.tv_location, 30);
    sViewsWithIds.put(R.id.ll_xuan, 31);
    sViewsWithIds.put(R.id.tv_count, 32);
    sViewsWithIds.put(R.id.smart_refresh, 33);
    sViewsWithIds.put(R.id.recycler_view, 34);
    sViewsWithIds.put(R.id.iv_video_link, 35);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * The 36 slots are slot 0 for the root plus the 35 id entries above. With a smaller count the
   * array would be shorter, and reading bindings[35] would throw.
   */
  public FragmentHomePageTuiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  /**
   * For example, the first argument, appBarLayout, reads slot 2 because R.id.app_bar_layout was
   * mapped to 2. The next two, bannerImage and bannerImage2, read slots 19 and 9.
   */
  private FragmentHomePageTuiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor (field-name order), not slot order.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.youth.banner.Banner) bindings[19]
        , (com.youth.banner.Banner) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[31]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[23]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[33]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        );
    // This assumes the layout root really is a FrameLayout. If the root type changes and this cast
    // does not, a ClassCastException is thrown here.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's plain tag after mapBindings has used it. setRootTag then attaches this
    // binding to the root so the binding can later be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers ran right after super, so here mDirtyFlags goes from all ones to 1.
    // hasPendingBindings reports true until the scheduled rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is only read or written inside this lock, so a set here and the clear in
    // executeBindings cannot interleave partway through the long write.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, requestRebind schedules executePendingBindings instead of
    // binding at once.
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

  /**
   * No variable is stored. Any id and value get true back and cause no rebind.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No observable fields were registered, because the constructor passed a count of 0, so a field
   * change never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The whole rebind is clearing the flag. No view is written, so views keep whatever state other
   * code set through the fields.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
