/*
 * Exposes the title text, the find-work and zhao-ren rows with their title texts, from the
 * activity_mine_zhao_ren layout as five final fields. Static factories inflate or bind that
 * layout. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_mine_zhao_ren. Those calls create the concrete subclass, and the shorter
 * overloads differ only in filling in the default component.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;

/**
 * Binding for the activity_mine_zhao_ren layout.
 */
public abstract class ActivityMineZhaoRenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFindWork;

  @NonNull
  public final LinearLayout llZhaoRen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePer;

  @NonNull
  public final TextView tvTitleWork;

  /**
   * Called only by the concrete subclass once the five views have been located; parameters follow
   * field-name order, not the order of the views in the layout.
   */
  protected ActivityMineZhaoRenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFindWork, LinearLayout llZhaoRen, TextView tvTitle, TextView tvTitlePer,
      TextView tvTitleWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFindWork = llFindWork;
    this.llZhaoRen = llZhaoRen;
    this.tvTitle = tvTitle;
    this.tvTitlePer = tvTitlePer;
    this.tvTitleWork = tvTitleWork;
  }

  @NonNull
  public static ActivityMineZhaoRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineZhaoRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, which must then not be null.
    return ViewDataBinding.<ActivityMineZhaoRenBinding>inflateInternal(inflater, R.layout.activity_mine_zhao_ren, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineZhaoRenBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates without a parent, so attaching getRoot()
    // is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineZhaoRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root's layout_ attributes are not applied until
    // the caller adds it to a container.
    return ViewDataBinding.<ActivityMineZhaoRenBinding>inflateInternal(inflater, R.layout.activity_mine_zhao_ren, null, false, component);
  }

  public static ActivityMineZhaoRenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineZhaoRenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_mine_zhao_ren; the runtime selects the
    // class by layout id, so the cast matches.
    return (ActivityMineZhaoRenBinding)bind(component, view, R.layout.activity_mine_zhao_ren);
  }
}
