/*
 * Exposes the five views with ids in the activity_splash layout, a FrameLayout, an ImageView, a
 * LinearLayout and two TextViews, as non-null public fields. It also provides static inflate and
 * bind factories that return this type. Every factory resolves to R.layout.activity_splash, and
 * the shorter forms supply the default binding component.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;

/**
 * Binding for the activity_splash layout.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Filled from frame_bg; field names follow the camel-cased view ids.
   */
  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final ImageView ivSplashBg;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTirp;

  /**
   * Views are passed in sorted field-name order, which any subclass's super call must match
   * argument for argument.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBg, ImageView ivSplashBg, LinearLayout llJump, TextView tvJump,
      TextView tvTirp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBg = frameBg;
    this.ivSplashBg = ivSplashBg;
    this.llJump = llJump;
    this.tvJump = tvJump;
    this.tvTirp = tvTirp;
  }

  /**
   * Inflates against root, which may be null, and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching; the caller then places getRoot().
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_splash, using the default component.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns to the splash binding type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
