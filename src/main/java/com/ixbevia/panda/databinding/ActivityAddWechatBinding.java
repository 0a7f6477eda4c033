/*
 * Keeps seven views of the activity_add_wechat layout, including a RoundImageView and a
 * RelativeLayout, as final public fields. Static inflate and bind factories return an instance of
 * this type. Overloads without a component forward to component-taking ones with DataBindingUtil's
 * default component, and those call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_add_wechat.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;
import com.zt.basemodule.view.image.RoundImageView;

/**
 * Binding for the activity_add_wechat layout.
 */
public abstract class ActivityAddWechatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as RoundImageView, so the view behind this id must be that class or a subclass of it
   * for the subclass cast to succeed.
   */
  @NonNull
  public final RoundImageView rvImg;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleTrip;

  @NonNull
  public final TextView tvTitleTrip2;

  @NonNull
  public final TextView tvTitleTrip3;

  protected ActivityAddWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, RelativeLayout rlTitle, RoundImageView rvImg, TextView tvTitleName,
      TextView tvTitleTrip, TextView tvTitleTrip2, TextView tvTitleTrip3) {
    // The local field count is handed to the base class untouched; the seven views are assigned
    // once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.rlTitle = rlTitle;
    this.rvImg = rvImg;
    this.tvTitleName = tvTitleName;
    this.tvTitleTrip = tvTitleTrip;
    this.tvTitleTrip2 = tvTitleTrip2;
    this.tvTitleTrip3 = tvTitleTrip3;
  }

  @NonNull
  public static ActivityAddWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root serves only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked generic call trusts the library's layout-to-binding mapping to return this
    // type.
    return ViewDataBinding.<ActivityAddWechatBinding>inflateInternal(inflater, R.layout.activity_add_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityAddWechatBinding>inflateInternal(inflater, R.layout.activity_add_wechat, null, false, component);
  }

  public static ActivityAddWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException follows if the base bind returns some other binding class.
    return (ActivityAddWechatBinding)bind(component, view, R.layout.activity_add_wechat);
  }
}
