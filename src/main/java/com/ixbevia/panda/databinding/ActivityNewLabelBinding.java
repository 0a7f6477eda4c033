/*
 * Exposes the title bar, a SmartRefreshLayout and its RecyclerView from the activity_new_label
 * layout as final fields, together with static factories that inflate or bind that layout. Each
 * factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_new_label. The runtime then builds the concrete subclass, and the overloads
 * without a component use DataBindingUtil's default.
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
 * Binding for the activity_new_label layout.
 */
public abstract class ActivityNewLabelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only the concrete subclass calls this, passing views already found by id, in field-name order.
   */
  protected ActivityNewLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityNewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root as part of inflation.
    return ViewDataBinding.<ActivityNewLabelBinding>inflateInternal(inflater, R.layout.activity_new_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent, leaving attachment to
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root's layout_ attributes are not resolved here.
    return ViewDataBinding.<ActivityNewLabelBinding>inflateInternal(inflater, R.layout.activity_new_label, null, false, component);
  }

  public static ActivityNewLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the class from the layout id, so the result can be cast to this type.
    return (ActivityNewLabelBinding)bind(component, view, R.layout.activity_new_label);
  }
}
