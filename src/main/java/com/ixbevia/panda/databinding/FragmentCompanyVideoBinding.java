/*
 * Holds the SmartRefreshLayout and RecyclerView of the fragment_company_video layout and supplies
 * the static entry points that produce a binding for it. Overloads lacking a component take
 * DataBindingUtil.getDefaultComponent() and delegate, so every path ends in one of two base calls.
 * inflateInternal creates the view tree from R.layout.fragment_company_video, and bind attaches to
 * a view that already exists. The concrete subclass then sets both fields through the protected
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
 * Binding for the fragment_company_video layout.
 */
public abstract class FragmentCompanyVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The subclass passes 0 for the local field count and supplies both views, which are stored once
   * and stay fixed for the binding's life.
   */
  protected FragmentCompanyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewVideo, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewVideo = recyclerViewVideo;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentCompanyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params to the new root view.
    return ViewDataBinding.<FragmentCompanyVideoBinding>inflateInternal(inflater, R.layout.fragment_company_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the parent is always null and attachToRoot false, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<FragmentCompanyVideoBinding>inflateInternal(inflater, R.layout.fragment_company_video, null, false, component);
  }

  public static FragmentCompanyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_company_video; the cast relies on the base
    // finding a binding of this layout's type.
    return (FragmentCompanyVideoBinding)bind(component, view, R.layout.fragment_company_video);
  }
}
