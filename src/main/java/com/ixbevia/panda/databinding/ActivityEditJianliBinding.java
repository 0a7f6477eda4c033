/*
 * Gives typed access to the twenty-three views of the activity_edit_jianli layout and the
 * factories that produce that access. The inflate and bind overloads without a component take
 * DataBindingUtil's default and forward to deprecated overloads, which pass
 * R.layout.activity_edit_jianli to ViewDataBinding's helpers. Those helpers inflate or wrap the
 * tree and return the concrete subclass, whose constructor passes each view here.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.zt.basemodule.view.image.CircleImageView;

/**
 * Binding for the activity_edit_jianli layout.
 */
public abstract class ActivityEditJianliBinding extends ViewDataBinding {
  /**
   * This CircleImageView comes from slot 9 of the subclass's array; field types must match the
   * casts there.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAddWorkExp;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFindWork;

  @NonNull
  public final LinearLayout llPersonYoushi;

  @NonNull
  public final LinearLayout llResumeState;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerViewBiao;

  @NonNull
  public final RecyclerView recyclerViewWork;

  @NonNull
  public final TextView tvAttentionArea;

  @NonNull
  public final TextView tvBiaoqianTrip;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFindTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWorkDescribe;

  @NonNull
  public final TextView tvWorkTitle;

  @NonNull
  public final TextView tvWorkTrip;

  /**
   * Typed as plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes twenty-three view arguments in field-name order. Several share a type (eleven are
   * TextViews), so swapping two at the call site would still compile and bind the wrong view.
   */
  protected ActivityEditJianliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, ImageView ivSetting, LinearLayout llAddWorkExp, LinearLayout llBack,
      LinearLayout llEdit, LinearLayout llFindWork, LinearLayout llPersonYoushi,
      LinearLayout llResumeState, LinearLayout llTitle, RecyclerView recyclerViewBiao,
      RecyclerView recyclerViewWork, TextView tvAttentionArea, TextView tvBiaoqianTrip,
      TextView tvDescribe, TextView tvFindTitle, TextView tvMoney, TextView tvName,
      TextView tvPersonTitle, TextView tvPhone, TextView tvWorkDescribe, TextView tvWorkTitle,
      TextView tvWorkTrip, View viewLine) {
    // The base class receives the root and a local field count, 0 from the subclass, before any
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.llAddWorkExp = llAddWorkExp;
    this.llBack = llBack;
    this.llEdit = llEdit;
    this.llFindWork = llFindWork;
    this.llPersonYoushi = llPersonYoushi;
    this.llResumeState = llResumeState;
    this.llTitle = llTitle;
    this.recyclerViewBiao = recyclerViewBiao;
    this.recyclerViewWork = recyclerViewWork;
    this.tvAttentionArea = tvAttentionArea;
    this.tvBiaoqianTrip = tvBiaoqianTrip;
    this.tvDescribe = tvDescribe;
    this.tvFindTitle = tvFindTitle;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPersonTitle = tvPersonTitle;
    this.tvPhone = tvPhone;
    this.tvWorkDescribe = tvWorkDescribe;
    this.tvWorkTitle = tvWorkTitle;
    this.tvWorkTrip = tvWorkTrip;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityEditJianliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditJianliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root immediately; root may be null.
    return ViewDataBinding.<ActivityEditJianliBinding>inflateInternal(inflater, R.layout.activity_edit_jianli, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditJianliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditJianliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the caller must attach the returned root.
    return ViewDataBinding.<ActivityEditJianliBinding>inflateInternal(inflater, R.layout.activity_edit_jianli, null, false, component);
  }

  public static ActivityEditJianliBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditJianliBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the layout id selects the concrete class that is built.
    return (ActivityEditJianliBinding)bind(component, view, R.layout.activity_edit_jianli);
  }
}
