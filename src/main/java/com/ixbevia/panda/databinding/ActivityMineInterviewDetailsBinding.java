/*
 * Gives typed access to the twenty-two id-bearing views of activity_mine_interview_details. These
 * include a TextureMapView, a CustomRadiusCardView, circular and rounded image views, two
 * LinearLayouts, two ImageViews and fifteen TextViews. Static inflate overloads create the tree
 * from R.layout.activity_mine_interview_details, and bind overloads attach to a root that is
 * already inflated. Overloads without a component fetch DataBindingUtil's default component and
 * delegate to the overloads that take one. A subclass supplies every view once through the
 * constructor, after which the final fields never change.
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

import com.baidu.mapapi.map.TextureMapView;
import com.ixbevia.panda.R;
import com.ixbevia.panda.view.CustomRadiusCardView;
import com.zt.basemodule.view.image.CircleImageView;
import com.zt.basemodule.view.image.RoundImageView;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_mine_interview_details layout.
 */
public abstract class ActivityMineInterviewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final CustomRadiusCardView customCardView;

  @NonNull
  public final CircleImageView cvHeadGuwen;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llInterview;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final RoundImageView rvLogo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConName;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGuwenName;

  @NonNull
  public final TextView tvJieShou;

  @NonNull
  public final TextView tvJuJue;

  @NonNull
  public final TextView tvLocationDes;

  @NonNull
  public final TextView tvMoneyName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPosName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are in alphabetical field order and each is stored as passed. The subclass must
   * supply them in exactly this sequence. Because many neighbours share a type, such as the
   * fifteen TextViews, swapping two of them would still compile and run but would wire the wrong
   * view to the field.
   */
  protected ActivityMineInterviewDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextureMapView bmapView, CustomRadiusCardView customCardView,
      CircleImageView cvHeadGuwen, ImageView ivMessage, ImageView ivPhone, LinearLayout llInterview,
      LinearLayout llLabel, RoundImageView rvLogo, TitleBar titleBar, TextView tvAddress,
      TextView tvCompanyName, TextView tvConName, TextView tvDescribe, TextView tvGuwenName,
      TextView tvJieShou, TextView tvJuJue, TextView tvLocationDes, TextView tvMoneyName,
      TextView tvPhone, TextView tvPosName, TextView tvState, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.customCardView = customCardView;
    this.cvHeadGuwen = cvHeadGuwen;
    this.ivMessage = ivMessage;
    this.ivPhone = ivPhone;
    this.llInterview = llInterview;
    this.llLabel = llLabel;
    this.rvLogo = rvLogo;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvConName = tvConName;
    this.tvDescribe = tvDescribe;
    this.tvGuwenName = tvGuwenName;
    this.tvJieShou = tvJieShou;
    this.tvJuJue = tvJuJue;
    this.tvLocationDes = tvLocationDes;
    this.tvMoneyName = tvMoneyName;
    this.tvPhone = tvPhone;
    this.tvPosName = tvPosName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMineInterviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. With attachToRoot true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInterviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The type argument only fixes
    // the static return type.
    return ViewDataBinding.<ActivityMineInterviewDetailsBinding>inflateInternal(inflater, R.layout.activity_mine_interview_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineInterviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInterviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view is returned detached.
    return ViewDataBinding.<ActivityMineInterviewDetailsBinding>inflateInternal(inflater, R.layout.activity_mine_interview_details, null, false, component);
  }

  public static ActivityMineInterviewDetailsBinding bind(@NonNull View view) {
    // Uses the default component, which is the one that the inflate paths without a component also
    // use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineInterviewDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_mine_interview_details, since the lookup
    // is keyed by that layout id.
    return (ActivityMineInterviewDetailsBinding)bind(component, view, R.layout.activity_mine_interview_details);
  }
}
