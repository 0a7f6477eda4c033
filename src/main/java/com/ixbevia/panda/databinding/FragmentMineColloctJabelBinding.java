/*
 * Binds the fragment_mine_colloct_jabel layout, exposing its SmartRefreshLayout and
 * SwipeRecyclerView as final fields. The static inflate overloads either take a component or fetch
 * DataBindingUtil.getDefaultComponent(), then call ViewDataBinding.inflateInternal with the layout
 * id. bind attaches to an already inflated root in the same way. The constructor passes the root
 * to ViewDataBinding and then stores the two views.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for the fragment_mine_colloct_jabel layout.
 */
public abstract class FragmentMineColloctJabelBinding extends ViewDataBinding {
  /**
   * Typed as SwipeRecyclerView rather than RecyclerView, so callers reach its own methods without
   * a cast.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected FragmentMineColloctJabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    // super records the root and local field count before the two view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentMineColloctJabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineColloctJabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null or attachToRoot is false, the layout comes back unattached.
    return ViewDataBinding.<FragmentMineColloctJabelBinding>inflateInternal(inflater, R.layout.fragment_mine_colloct_jabel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineColloctJabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineColloctJabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent layout parameters.
    return ViewDataBinding.<FragmentMineColloctJabelBinding>inflateInternal(inflater, R.layout.fragment_mine_colloct_jabel, null, false, component);
  }

  public static FragmentMineColloctJabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineColloctJabelBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from the layout id and returns the common base type, hence the
    // cast; view must be a fragment_mine_colloct_jabel root.
    return (FragmentMineColloctJabelBinding)bind(component, view, R.layout.fragment_mine_colloct_jabel);
  }
}
