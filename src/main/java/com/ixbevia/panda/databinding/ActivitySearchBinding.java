/*
 * Exposes the 29 views with ids in the activity_search layout as public final fields, and provides
 * static inflate and bind factories that return this type. The factories differ only in how they
 * pick the parent, the attach flag and the binding component, and all of them resolve to
 * R.layout.activity_search. Each field name is the camel-cased form of its view id. The concrete
 * subclass fills the fields by passing the mapped views to the protected constructor in field-name
 * order.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the activity_search layout.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Filled from the view with id et_input.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchTitle;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llXuan;

  /**
   * Filled from recycler_view, and its siblings come from ids that start the same way;
   * recyclerviewMatch keeps the lowercase v of its id, recyclerview_match.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCompany;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final RecyclerView recyclerviewMatch;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Filled from scroll_view, typed as androidx NestedScrollView, so callers can use its
   * nested-scrolling API without casting.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The refresh container from the SmartRefreshLayout library, filled from smart_refresh.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityCount;

  @NonNull
  public final TextView tvComTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLishi;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearchCompany;

  @NonNull
  public final TextView tvSearchLab;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Parameters come in sorted field-name order, so adding a view with an id to the layout moves
   * every later argument in the subclass's super call; _localFieldCount is how many observable
   * fields the binding watches.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivClear, ImageView ivDeleteAll, LinearLayout llBack,
      LinearLayout llLocation, LinearLayout llSearch, LinearLayout llSearchTitle,
      LinearLayout llSelectCity, LinearLayout llVideo, LinearLayout llXuan,
      RecyclerView recyclerView, RecyclerView recyclerViewCompany, RecyclerView recyclerViewHistory,
      RecyclerView recyclerViewHot, RecyclerView recyclerViewVideo, RecyclerView recyclerviewMatch,
      RelativeLayout rlTitle, NestedScrollView scrollView, SmartRefreshLayout smartRefresh,
      TextView tvCity, TextView tvCityCount, TextView tvComTitle, TextView tvCount, TextView tvHot,
      TextView tvLishi, TextView tvLocation, TextView tvSearchCompany, TextView tvSearchLab,
      TextView tvVideoTitle) {
    // The base class must receive the component and root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.ivDeleteAll = ivDeleteAll;
    this.llBack = llBack;
    this.llLocation = llLocation;
    this.llSearch = llSearch;
    this.llSearchTitle = llSearchTitle;
    this.llSelectCity = llSelectCity;
    this.llVideo = llVideo;
    this.llXuan = llXuan;
    this.recyclerView = recyclerView;
    this.recyclerViewCompany = recyclerViewCompany;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewHot = recyclerViewHot;
    this.recyclerViewVideo = recyclerViewVideo;
    this.recyclerviewMatch = recyclerviewMatch;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.tvCity = tvCity;
    this.tvCityCount = tvCityCount;
    this.tvComTitle = tvComTitle;
    this.tvCount = tvCount;
    this.tvHot = tvHot;
    this.tvLishi = tvLishi;
    this.tvLocation = tvLocation;
    this.tvSearchCompany = tvSearchCompany;
    this.tvSearchLab = tvSearchLab;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * Inflates against root and attaches only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it lets the caller choose the binding component instead of using the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, leaving it to the caller to place getRoot(), for
   * example through setContentView.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same as the one-argument form, but with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search, using the default component.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding that the base bind returns.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
