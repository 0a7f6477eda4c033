/*
 * Declares the typed handle for the activity_job_label layout: ten public final view references
 * set once by the constructor, plus static factories that inflate that layout or bind to a view
 * already inflated from it. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * cast the ViewDataBinding returned by the library to this type, and ActivityJobLabelBindingImpl
 * supplies the concrete views.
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

import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

public abstract class ActivityJobLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTrip;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final RecyclerView recyclerViewSelect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTrip;

  /**
   * Only reachable from a subclass, which passes the views already found in the inflated tree;
   * each is stored as given, with no null check.
   */
  protected ActivityJobLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTrip, LinearLayout llSearch, LinearLayout llTitle,
      RecyclerView recyclerViewLabel, RecyclerView recyclerViewSelect, TitleBar titleBar,
      TextView tvSave, TextView tvSearch, TextView tvTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTrip = ivTrip;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.recyclerViewLabel = recyclerViewLabel;
    this.recyclerViewSelect = recyclerViewSelect;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
    this.tvSearch = tvSearch;
    this.tvTrip = tvTrip;
  }

  @NonNull
  public static ActivityJobLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params are applied to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityJobLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_job_label, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityJobLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true,
    // the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityJobLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_job_label, root, attachToRoot, bindingComponent);
  }

  public static ActivityJobLabelBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_job_label, rather than inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityJobLabelBinding)bind(bindingComponent, view, R.layout.activity_job_label);
  }
}
