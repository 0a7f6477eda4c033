/*
 * Exposes the recycler view, refresh layout and title bar of activity_vr_video as public final
 * view handles, which a subclass constructor assigns once. Inflate overloads without a component
 * supply DataBindingUtil's default component. The component-taking forms inflate
 * R.layout.activity_vr_video through inflateInternal. The bind overloads wrap an already inflated
 * view of that layout by passing its layout id to ViewDataBinding.bind and casting the result.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_vr_video layout.
 */
public abstract class ActivityVrVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewVr;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters come in field-name order (recyclerViewVr, smartRefresh, titleBar), not in layout
   * order. Subclasses must match this when they hand views over from their slots.
   */
  protected ActivityVrVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewVr, SmartRefreshLayout smartRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewVr = recyclerViewVr;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityVrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVrVideoBinding>inflateInternal(inflater, R.layout.activity_vr_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree unattached, so the caller adds getRoot() to
    // a parent itself.
    return ViewDataBinding.<ActivityVrVideoBinding>inflateInternal(inflater, R.layout.activity_vr_video, null, false, component);
  }

  public static ActivityVrVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVrVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVrVideoBinding)bind(component, view, R.layout.activity_vr_video);
  }
}
