/*
 * Holds typed references to six views of the activity_about_app layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, always with R.layout.activity_about_app. The final view fields are filled
 * once, through the protected constructor, by a subclass that has already looked the views up.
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
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_about_app layout.
 */
public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVersionType;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurrentVersionName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersionName;

  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVersionType, LinearLayout llUpdate, TitleBar titleBar,
      TextView tvCurrentVersionName, TextView tvPhone, TextView tvVersionName) {
    // _localFieldCount goes straight to the base class; each view argument is stored unchanged,
    // and because the fields are final the references stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVersionType = ivVersionType;
    this.llUpdate = llUpdate;
    this.titleBar = titleBar;
    this.tvCurrentVersionName = tvCurrentVersionName;
    this.tvPhone = tvPhone;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component. When
    // attachToRoot is false, root only lends layout parameters and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call returns whatever binding the library maps to this layout id; the declared
    // return type depends on that mapping yielding an ActivityAboutAppBinding.
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and
    // carries no parent layout parameters.
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException whenever the base bind returns a binding of another type.
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
