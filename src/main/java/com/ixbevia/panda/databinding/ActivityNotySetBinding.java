/*
 * Exposes the title bar and three Switch widgets of the activity_noty_set layout as final fields,
 * and offers static factories that inflate or bind the layout. All overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_noty_set. The
 * runtime then supplies the concrete subclass, and the overloads without a component pass the
 * default one from DataBindingUtil.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_noty_set layout (notification settings): the title bar and one switch
 * per kind of push the app receives, swMessage for chat messages, swInterview for interview
 * invitations and swRecommend for nearby/new job recommendations. All start checked.
 */
public abstract class ActivityNotySetBinding extends ViewDataBinding {
  @NonNull
  public final Switch swInterview;

  @NonNull
  public final Switch swMessage;

  @NonNull
  public final Switch swRecommend;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The concrete subclass calls this with views it has already found; the switches arrive in
   * field-name order, not layout order.
   */
  protected ActivityNotySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch swInterview, Switch swMessage, Switch swRecommend, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swInterview = swInterview;
    this.swMessage = swMessage;
    this.swRecommend = swRecommend;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityNotySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root during inflation.
    return ViewDataBinding.<ActivityNotySetBinding>inflateInternal(inflater, R.layout.activity_noty_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument version, which inflates without a parent, so the caller
    // attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root is neither attached nor given parent-resolved layout
    // parameters.
    return ViewDataBinding.<ActivityNotySetBinding>inflateInternal(inflater, R.layout.activity_noty_set, null, false, component);
  }

  public static ActivityNotySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the runtime returns, so this cast matches.
    return (ActivityNotySetBinding)bind(component, view, R.layout.activity_noty_set);
  }
}
