/*
 * Gives callers typed, final references to thirteen views of the activity_wan_shan_jian_li layout,
 * such as the progress circle, two lists and their headings. Two routes produce a binding. The
 * inflate overloads build a new view tree from the layout, and the bind overloads attach to a tree
 * that already exists. Both end in ViewDataBinding, which creates the concrete subclass and passes
 * each located view to the protected constructor. The overloads without a component argument fill
 * it in with DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.view.CircleProgressView;
import com.zt.basemodule.view.titlebar.TitleBar;

public abstract class ActivityWanShanJianLiBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view
   * instance for the whole life of the binding.
   */
  @NonNull
  public final CircleProgressView circleView;

  @NonNull
  public final LinearLayout llAddWorkExp;

  @NonNull
  public final LinearLayout llPersonYoushi;

  @NonNull
  public final RecyclerView recyclerViewBiao;

  @NonNull
  public final RecyclerView recyclerViewWork;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBiaoqianTrip;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvPoin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkTitle;

  @NonNull
  public final TextView tvWorkTrip;

  @NonNull
  public final View viewLine;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass must pass the views
   * in exactly this sequence. There are two LinearLayouts, two RecyclerViews and six TextViews
   * side by side, so a swapped argument still compiles but wires the wrong view.
   */
  protected ActivityWanShanJianLiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView circleView, LinearLayout llAddWorkExp, LinearLayout llPersonYoushi,
      RecyclerView recyclerViewBiao, RecyclerView recyclerViewWork, TitleBar titleBar,
      TextView tvBiaoqianTrip, TextView tvPersonTitle, TextView tvPoin, TextView tvTitle,
      TextView tvWorkTitle, TextView tvWorkTrip, View viewLine) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.llAddWorkExp = llAddWorkExp;
    this.llPersonYoushi = llPersonYoushi;
    this.recyclerViewBiao = recyclerViewBiao;
    this.recyclerViewWork = recyclerViewWork;
    this.titleBar = titleBar;
    this.tvBiaoqianTrip = tvBiaoqianTrip;
    this.tvPersonTitle = tvPersonTitle;
    this.tvPoin = tvPoin;
    this.tvTitle = tvTitle;
    this.tvWorkTitle = tvWorkTitle;
    this.tvWorkTrip = tvWorkTrip;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityWanShanJianLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // new tree. With attachToRoot true, the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWanShanJianLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is the one handed to the resulting binding and to any bindings nested under
    // it.
    return ViewDataBinding.<ActivityWanShanJianLiBinding>inflateInternal(inflater, R.layout.activity_wan_shan_jian_li, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWanShanJianLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWanShanJianLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the returned root is detached and has no container
    // layout parameters. The caller must add getRoot() to a window or parent itself.
    return ViewDataBinding.<ActivityWanShanJianLiBinding>inflateInternal(inflater, R.layout.activity_wan_shan_jian_li, null, false, component);
  }

  public static ActivityWanShanJianLiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWanShanJianLiBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_wan_shan_jian_li, because the lookup
    // is keyed by this layout id and the result is cast to this type.
    return (ActivityWanShanJianLiBinding)bind(component, view, R.layout.activity_wan_shan_jian_li);
  }
}
