/*
 * Exposes seventeen views of the fragment_factory_company layout as final fields. Among them are
 * an AppBarLayout, a SmartRefreshLayout, two RecyclerViews and the title, location, filter and
 * sort controls. The static methods follow the same two paths as the other bindings: inflate
 * builds the tree from R.layout.fragment_factory_company, and bind attaches to an existing one.
 * Either way the base returns the concrete subclass, which fills every field through the protected
 * constructor before the caller gets the binding. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbevia.panda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_factory_company layout.
 */
public abstract class FragmentFactoryCompanyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivPaixu;

  @NonNull
  public final ImageView ivShaixuan;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMingQi;

  @NonNull
  public final LinearLayout llShaixuan;

  @NonNull
  public final LinearLayout llSortCompany;

  @NonNull
  public final RecyclerView recyclerViewCompany;

  @NonNull
  public final RecyclerView recyclerViewHotCompany;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComTitle;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final TextView tvSort;

  /**
   * All seventeen views come in sorted field-name order, grouped by type only because the names
   * happen to sort that way. Many share a type, such as five LinearLayouts, four TextViews and
   * three ImageViews, so the compiler cannot catch two swapped arguments of the same type. Any
   * change to the field list must keep this order matched with the subclass call.
   */
  protected FragmentFactoryCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivCity, ImageView ivPaixu, ImageView ivShaixuan,
      LinearLayout llContentTitle, LinearLayout llLocation, LinearLayout llMingQi,
      LinearLayout llShaixuan, LinearLayout llSortCompany, RecyclerView recyclerViewCompany,
      RecyclerView recyclerViewHotCompany, SmartRefreshLayout smartRefresh, TextView tvBigTitle,
      TextView tvCity, TextView tvComTitle, TextView tvShaixuan, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivCity = ivCity;
    this.ivPaixu = ivPaixu;
    this.ivShaixuan = ivShaixuan;
    this.llContentTitle = llContentTitle;
    this.llLocation = llLocation;
    this.llMingQi = llMingQi;
    this.llShaixuan = llShaixuan;
    this.llSortCompany = llSortCompany;
    // recyclerViewCompany and recyclerViewHotCompany are separate lists; the subclass fills them
    // from different slots.
    this.recyclerViewCompany = recyclerViewCompany;
    this.recyclerViewHotCompany = recyclerViewHotCompany;
    this.smartRefresh = smartRefresh;
    this.tvBigTitle = tvBigTitle;
    this.tvCity = tvCity;
    this.tvComTitle = tvComTitle;
    this.tvShaixuan = tvShaixuan;
    this.tvSort = tvSort;
  }

  @NonNull
  public static FragmentFactoryCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() and otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoryCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the caller adds the view
    // later.
    return ViewDataBinding.<FragmentFactoryCompanyBinding>inflateInternal(inflater, R.layout.fragment_factory_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactoryCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoryCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentFactoryCompanyBinding>inflateInternal(inflater, R.layout.fragment_factory_company, null, false, component);
  }

  public static FragmentFactoryCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactoryCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns the binding tied to the view for this layout id. The cast fails if the view
    // came from another layout.
    return (FragmentFactoryCompanyBinding)bind(component, view, R.layout.fragment_factory_company);
  }
}
