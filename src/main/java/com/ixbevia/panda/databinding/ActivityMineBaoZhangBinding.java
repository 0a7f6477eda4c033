/*
 * Holds typed references to the fifteen views of the activity_mine_bao_zhang layout, plus static
 * factories that inflate that layout or attach to a view inflated from it. The views are an image
 * view, four linear layouts, a MarqueeViewRecyclerView, a title bar and eight text views. Every
 * factory reaches ViewDataBinding with R.layout.activity_mine_bao_zhang, and those without a
 * component argument use DataBindingUtil.getDefaultComponent(). ActivityMineBaoZhangBindingImpl
 * locates each view and passes it through the protected constructor, so the fields are set once.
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

import com.ixbevia.panda.R;
import com.ixbevia.panda.view.pandacusmarquee.MarqueeViewRecyclerView;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_mine_bao_zhang layout.
 */
public abstract class ActivityMineBaoZhangBinding extends ViewDataBinding {
  /**
   * The ImageView with id iv_kefu, from the last slot, 15, in ActivityMineBaoZhangBindingImpl's
   * array.
   */
  @NonNull
  public final ImageView ivKefu;

  /**
   * The four LinearLayouts come from slots 4, 12, 10 and 6, in field order.
   */
  @NonNull
  public final LinearLayout llQiuzhiBaozhang;

  @NonNull
  public final LinearLayout llQiuzhiWeigui;

  @NonNull
  public final LinearLayout llQiyeWeigui;

  @NonNull
  public final LinearLayout llQizhenQihao;

  /**
   * The MarqueeViewRecyclerView with id marquee_recyclerview, from slot 9.
   */
  @NonNull
  public final MarqueeViewRecyclerView marqueeRecyclerview;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The eight TextViews from tvBaiwanTitle to tvZhanhaoTitle read slots 2, 13, 14, 5, 8, 7, 3 and
   * 11.
   */
  @NonNull
  public final TextView tvBaiwanTitle;

  @NonNull
  public final TextView tvLipeiAccountTitle;

  @NonNull
  public final TextView tvLipeiReasonTitle;

  @NonNull
  public final TextView tvQiuzhiBaoTitle;

  @NonNull
  public final TextView tvQiuzhiGongshiTitle;

  @NonNull
  public final TextView tvQizhenTitle;

  @NonNull
  public final TextView tvQuanyiTitle;

  @NonNull
  public final TextView tvZhanhaoTitle;

  /**
   * Parameters follow the alphabetical field order; the subclass maps slots to parameters.
   */
  protected ActivityMineBaoZhangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivKefu, LinearLayout llQiuzhiBaozhang, LinearLayout llQiuzhiWeigui,
      LinearLayout llQiyeWeigui, LinearLayout llQizhenQihao,
      MarqueeViewRecyclerView marqueeRecyclerview, TitleBar titleBar, TextView tvBaiwanTitle,
      TextView tvLipeiAccountTitle, TextView tvLipeiReasonTitle, TextView tvQiuzhiBaoTitle,
      TextView tvQiuzhiGongshiTitle, TextView tvQizhenTitle, TextView tvQuanyiTitle,
      TextView tvZhanhaoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKefu = ivKefu;
    this.llQiuzhiBaozhang = llQiuzhiBaozhang;
    this.llQiuzhiWeigui = llQiuzhiWeigui;
    this.llQiyeWeigui = llQiyeWeigui;
    this.llQizhenQihao = llQizhenQihao;
    this.marqueeRecyclerview = marqueeRecyclerview;
    this.titleBar = titleBar;
    this.tvBaiwanTitle = tvBaiwanTitle;
    this.tvLipeiAccountTitle = tvLipeiAccountTitle;
    this.tvLipeiReasonTitle = tvLipeiReasonTitle;
    this.tvQiuzhiBaoTitle = tvQiuzhiBaoTitle;
    this.tvQiuzhiGongshiTitle = tvQiuzhiGongshiTitle;
    this.tvQizhenTitle = tvQizhenTitle;
    this.tvQuanyiTitle = tvQuanyiTitle;
    this.tvZhanhaoTitle = tvZhanhaoTitle;
  }

  @NonNull
  public static ActivityMineBaoZhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBaoZhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBaoZhangBinding>inflateInternal(inflater, R.layout.activity_mine_bao_zhang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBaoZhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBaoZhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBaoZhangBinding>inflateInternal(inflater, R.layout.activity_mine_bao_zhang, null, false, component);
  }

  public static ActivityMineBaoZhangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBaoZhangBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type for activity_mine_bao_zhang.
    return (ActivityMineBaoZhangBinding)bind(component, view, R.layout.activity_mine_bao_zhang);
  }
}
