/*
 * Exposes the six views with ids in the activity_select_city layout, including a RecyclerView, an
 * EditText and a SideIndexBar, as non-null public fields. It also offers static inflate and bind
 * factories typed to this binding. Every factory resolves to R.layout.activity_select_city, and
 * the shorter forms fill in the default binding component. A concrete subclass passes the mapped
 * views in through the protected constructor.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.view.SideIndexBar;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_select_city layout.
 */
public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  /**
   * Filled from the view with id cp_overlay, typed as a TextView.
   */
  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyviewCity;

  /**
   * The app's own SideIndexBar view, filled from side_index_bar.
   */
  @NonNull
  public final SideIndexBar sideIndexBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views arrive in sorted field-name order, so a new view with an id changes the argument
   * positions in the subclass's super call.
   */
  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cpOverlay, EditText etSearch, LinearLayout llNoData, RecyclerView recyviewCity,
      SideIndexBar sideIndexBar, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpOverlay = cpOverlay;
    this.etSearch = etSearch;
    this.llNoData = llNoData;
    this.recyviewCity = recyviewCity;
    this.sideIndexBar = sideIndexBar;
    this.titleBar = titleBar;
  }

  /**
   * Inflates against root, which may be null, and adds the result to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it differs from the one-argument form only in taking the component from the
   * caller.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_select_city, using the default component.
   */
  public static ActivitySelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns to this layout's type.
    return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
  }
}
