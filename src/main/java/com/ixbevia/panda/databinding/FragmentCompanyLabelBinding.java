/*
 * Holds the two views of the fragment_company_label layout, a SmartRefreshLayout and a
 * RecyclerView, as final fields, and offers static factories that either inflate that layout or
 * attach to an already inflated view. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin. That twin hands
 * the layout id to the ViewDataBinding base, which builds the concrete subclass that fills these
 * fields.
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
 * Binding for the fragment_company_label layout.
 */
public abstract class FragmentCompanyLabelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The concrete subclass calls this with views it has already found by id. Each field is set once
   * here and never reassigned, so callers can read them as soon as inflate or bind returns.
   */
  protected FragmentCompanyLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewLabel, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLabel = recyclerViewLabel;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentCompanyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the base produces, and the type argument assumes that id
    // maps to a subclass of this type.
    return ViewDataBinding.<FragmentCompanyLabelBinding>inflateInternal(inflater, R.layout.fragment_company_label, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached, so it gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentCompanyLabelBinding>inflateInternal(inflater, R.layout.fragment_company_label, null, false, component);
  }

  public static FragmentCompanyLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_company_label, since the base
    // looks up the binding by that layout id.
    return (FragmentCompanyLabelBinding)bind(component, view, R.layout.fragment_company_label);
  }
}
