/*
 * Exposes the three views of activity_mine_have_look that carry ids as typed final fields, and
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Each factory without a component argument fetches DataBindingUtil's default component
 * and forwards to the overload that takes one. The inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.activity_mine_have_look, and the bind paths end in
 * ViewDataBinding.bind with the same layout id. A subclass fills the fields once in the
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
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_mine_have_look layout.
 */
public abstract class ActivityMineHaveLookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewLook;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes in views that are already looked up and cast. The local field count goes
   * unchanged to ViewDataBinding.
   */
  protected ActivityMineHaveLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewLook, SmartRefreshLayout smartRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLook = recyclerViewLook;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMineHaveLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root;
    // when false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineHaveLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineHaveLookBinding>inflateInternal(inflater, R.layout.activity_mine_have_look, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineHaveLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineHaveLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and gets
    // no parent layout parameters.
    return ViewDataBinding.<ActivityMineHaveLookBinding>inflateInternal(inflater, R.layout.activity_mine_have_look, null, false, component);
  }

  public static ActivityMineHaveLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineHaveLookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of activity_mine_have_look, because the base
    // bind resolves the binding by this layout id.
    return (ActivityMineHaveLookBinding)bind(component, view, R.layout.activity_mine_have_look);
  }
}
