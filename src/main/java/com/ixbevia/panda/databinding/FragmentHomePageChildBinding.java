/*
 * Exposes the refresh container and the list of the fragment_home_page_child layout as public
 * final fields, and offers static factories that inflate or bind that layout. Each inflate or bind
 * overload without a component argument forwards to its component-taking form with
 * DataBindingUtil's default component. Those forms pass R.layout.fragment_home_page_child to
 * ViewDataBinding. A concrete subclass finds the views by id and passes them through the protected
 * constructor.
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
 * Binding for the fragment_home_page_child layout.
 */
public abstract class FragmentHomePageChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The subclass has already located the views. The local field count goes to ViewDataBinding
   * unchanged and is the number of observable fields the base class tracks.
   */
  protected FragmentHomePageChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentHomePageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageChildBinding>inflateInternal(inflater, R.layout.fragment_home_page_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot return the inflated view detached, and no parent
    // supplies its layout params.
    return ViewDataBinding.<FragmentHomePageChildBinding>inflateInternal(inflater, R.layout.fragment_home_page_child, null, false, component);
  }

  public static FragmentHomePageChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePageChildBinding)bind(component, view, R.layout.fragment_home_page_child);
  }
}
