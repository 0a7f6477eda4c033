/*
 * Exposes typed references to the five views of the activity_map_details layout (a title bar, a
 * TextureMapView, two text views and an image view) plus static factories that inflate that layout
 * or bind an existing view to it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with R.layout.activity_map_details. ActivityMapDetailsBindingImpl resolves the views and calls
 * the protected constructor, after which the fields never change.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_map_details layout.
 */
public abstract class ActivityMapDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoto;

  /**
   * The map view with id map_view, from slot 2 of the array in ActivityMapDetailsBindingImpl.
   */
  @NonNull
  public final TextureMapView mapView;

  /**
   * The TitleBar with id title_bar, from slot 1.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComName;

  protected ActivityMapDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoto, TextureMapView mapView, TitleBar titleBar, TextView tvAddress,
      TextView tvComName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoto = ivGoto;
    this.mapView = mapView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvComName = tvComName;
  }

  @NonNull
  public static ActivityMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapDetailsBinding>inflateInternal(inflater, R.layout.activity_map_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapDetailsBinding>inflateInternal(inflater, R.layout.activity_map_details, null, false, component);
  }

  public static ActivityMapDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_map_details; the base-class result is cast
    // to this type.
    return (ActivityMapDetailsBinding)bind(component, view, R.layout.activity_map_details);
  }
}
