/*
 * Offers typed access to the three views of the fragment_factory_video layout, a
 * SmartRefreshLayout wrapping two RecyclerViews, plus the static methods that produce a binding
 * for it. Each short overload fills in the default component and forwards the call. The deprecated
 * ones then reach the ViewDataBinding base with R.layout.fragment_factory_video, either inflating
 * a new tree or binding an existing view. The concrete subclass returned by the base stores the
 * views once in these final fields.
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

/**
 * Binding for the fragment_factory_video layout.
 */
public abstract class FragmentFactoryVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * recyclerViewHot and recyclerViewVideo share a type and sit next to each other, so the subclass
   * must pass them in this order or the two lists would be swapped without any compile error.
   */
  protected FragmentFactoryVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewHot, RecyclerView recyclerViewVideo,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewHot = recyclerViewHot;
    this.recyclerViewVideo = recyclerViewVideo;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentFactoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() read at the moment of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only shapes its
    // layout params.
    return ViewDataBinding.<FragmentFactoryVideoBinding>inflateInternal(inflater, R.layout.fragment_factory_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it.
    return ViewDataBinding.<FragmentFactoryVideoBinding>inflateInternal(inflater, R.layout.fragment_factory_video, null, false, component);
  }

  public static FragmentFactoryVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactoryVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view built from fragment_factory_video; the cast fails for other layouts.
    return (FragmentFactoryVideoBinding)bind(component, view, R.layout.fragment_factory_video);
  }
}
