/*
 * Holds the nineteen views with ids in fragment_company_details as public final handles: a map
 * view, a rounded card view, five linear layouts and twelve text views. A subclass constructor
 * fills them in once. Inflate overloads without a component supply DataBindingUtil's default
 * component and delegate to forms that inflate R.layout.fragment_company_details through
 * inflateInternal. The two-argument form inflates with no parent and without attaching. The bind
 * overloads wrap a view that is already inflated by passing the layout id to ViewDataBinding.bind
 * and casting the result.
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

import com.baidu.mapapi.map.TextureMapView;
import com.ixbevia.panda.R;
import com.ixbevia.panda.view.CustomRadiusCardView;

/**
 * Binding for the fragment_company_details layout.
 */
public abstract class FragmentCompanyDetailsBinding extends ViewDataBinding {
  /**
   * Map view type from the Baidu map SDK, held here like any other view reference.
   */
  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final CustomRadiusCardView customCardView;

  @NonNull
  public final LinearLayout llBiaozhun;

  @NonNull
  public final LinearLayout llCaise;

  @NonNull
  public final LinearLayout llHuanJing;

  @NonNull
  public final LinearLayout llTianyanInfo;

  @NonNull
  public final LinearLayout llZhusu;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBiaozhun;

  @NonNull
  public final TextView tvCaise;

  @NonNull
  public final TextView tvComTitle;

  @NonNull
  public final TextView tvCompanyJianjie;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvHuanJing;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZhusu;

  /**
   * Nineteen view parameters in field-name order, from bmapView to tvZhusu.
   * FragmentCompanyDetailsBindingImpl passes slot 19 first and slot 11 last to match this order.
   */
  protected FragmentCompanyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureMapView bmapView, CustomRadiusCardView customCardView, LinearLayout llBiaozhun,
      LinearLayout llCaise, LinearLayout llHuanJing, LinearLayout llTianyanInfo,
      LinearLayout llZhusu, TextView tvAbout, TextView tvBiaozhun, TextView tvCaise,
      TextView tvComTitle, TextView tvCompanyJianjie, TextView tvCompanyName, TextView tvExp,
      TextView tvHuanJing, TextView tvMoney, TextView tvPersonName, TextView tvTime,
      TextView tvZhusu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.customCardView = customCardView;
    this.llBiaozhun = llBiaozhun;
    this.llCaise = llCaise;
    this.llHuanJing = llHuanJing;
    this.llTianyanInfo = llTianyanInfo;
    this.llZhusu = llZhusu;
    this.tvAbout = tvAbout;
    this.tvBiaozhun = tvBiaozhun;
    this.tvCaise = tvCaise;
    this.tvComTitle = tvComTitle;
    this.tvCompanyJianjie = tvCompanyJianjie;
    this.tvCompanyName = tvCompanyName;
    this.tvExp = tvExp;
    this.tvHuanJing = tvHuanJing;
    this.tvMoney = tvMoney;
    this.tvPersonName = tvPersonName;
    this.tvTime = tvTime;
    this.tvZhusu = tvZhusu;
  }

  /**
   * When inflating for a fragment, passing the container with attachToRoot false lets layout
   * params come from the parent without adding the view to it.
   */
  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyDetailsBinding>inflateInternal(inflater, R.layout.fragment_company_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyDetailsBinding>inflateInternal(inflater, R.layout.fragment_company_details, null, false, component);
  }

  public static FragmentCompanyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_company_details, whose layout id selects the
    // binding built by ViewDataBinding.bind.
    return (FragmentCompanyDetailsBinding)bind(component, view, R.layout.fragment_company_details);
  }
}
