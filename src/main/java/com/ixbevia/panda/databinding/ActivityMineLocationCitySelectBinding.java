/*
 * Gives typed access to the four RecyclerViews, the TitleBar and the two TextViews of
 * activity_mine_location_city_select. The static inflate overloads create the tree from
 * R.layout.activity_mine_location_city_select, and the bind overloads attach to an existing root
 * of that layout. Each overload without a component looks up DataBindingUtil's default component
 * and delegates. A subclass provides the views once through the constructor, and the final fields
 * hold them from then on.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_mine_location_city_select layout.
 */
public abstract class ActivityMineLocationCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RecyclerView recyclerViewCountry;

  @NonNull
  public final RecyclerView recyclerViewProvince;

  @NonNull
  public final RecyclerView recyclerViewSelect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The four RecyclerView parameters share a type, so the subclass must pass them in this exact
   * alphabetical order: city, country, province, select. A same-type mix-up compiles and misbinds.
   */
  protected ActivityMineLocationCitySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewCity, RecyclerView recyclerViewCountry,
      RecyclerView recyclerViewProvince, RecyclerView recyclerViewSelect, TitleBar titleBar,
      TextView tvClear, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCity = recyclerViewCity;
    this.recyclerViewCountry = recyclerViewCountry;
    this.recyclerViewProvince = recyclerViewProvince;
    this.recyclerViewSelect = recyclerViewSelect;
    this.titleBar = titleBar;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityMineLocationCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineLocationCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineLocationCitySelectBinding>inflateInternal(inflater, R.layout.activity_mine_location_city_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineLocationCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineLocationCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is returned detached for the caller to place.
    return ViewDataBinding.<ActivityMineLocationCitySelectBinding>inflateInternal(inflater, R.layout.activity_mine_location_city_select, null, false, component);
  }

  public static ActivityMineLocationCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineLocationCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_mine_location_city_select, the layout
    // id used for the lookup.
    return (ActivityMineLocationCitySelectBinding)bind(component, view, R.layout.activity_mine_location_city_select);
  }
}
