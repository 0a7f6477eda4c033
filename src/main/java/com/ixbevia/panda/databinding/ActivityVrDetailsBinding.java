/*
 * Exposes the title bar and web view of activity_vr_details as public final view handles, which a
 * subclass constructor sets once. The inflate and bind overloads that take no component add
 * DataBindingUtil's default component and delegate. The component-taking forms inflate
 * R.layout.activity_vr_details through inflateInternal, or bind an existing view by that layout
 * id. The single-argument inflate passes no parent and false for attaching.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_vr_details layout.
 */
public abstract class ActivityVrDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * views arrive in field-name order: title bar, then web view.
   */
  protected ActivityVrDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityVrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVrDetailsBinding>inflateInternal(inflater, R.layout.activity_vr_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVrDetailsBinding>inflateInternal(inflater, R.layout.activity_vr_details, null, false, component);
  }

  public static ActivityVrDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVrDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_vr_details. The layout id selects the binding that is
    // built, and the cast narrows it to this type.
    return (ActivityVrDetailsBinding)bind(component, view, R.layout.activity_vr_details);
  }
}
