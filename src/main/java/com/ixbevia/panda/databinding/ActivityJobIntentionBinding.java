/*
 * Gives typed access to the views of the activity_job_intention layout, and has static entry
 * points that either inflate that layout or wrap a view that was already inflated. Each inflate or
 * bind overload without a component argument reads DataBindingUtil's default component and passes
 * it to its deprecated twin, which hands the layout id to ViewDataBinding. The protected
 * constructor sets the eight view fields once, and they never change after that.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_job_intention layout.
 */
public abstract class ActivityJobIntentionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoneyName;

  protected ActivityJobIntentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLabel, LinearLayout llLocation, LinearLayout llMoney, TitleBar titleBar,
      TextView tvConfirm, TextView tvLabelName, TextView tvLocation, TextView tvMoneyName) {
    // The superclass stores the component, the root and the count of observed local fields, and
    // the view references are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLabel = llLabel;
    this.llLocation = llLocation;
    this.llMoney = llMoney;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvLabelName = tvLabelName;
    this.tvLocation = tvLocation;
    this.tvMoneyName = tvMoneyName;
  }

  @NonNull
  public static ActivityJobIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last given to DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobIntentionBinding>inflateInternal(inflater, R.layout.activity_job_intention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached and its layout_
    // attributes get no parent to produce layout parameters.
    return ViewDataBinding.<ActivityJobIntentionBinding>inflateInternal(inflater, R.layout.activity_job_intention, null, false, component);
  }

  public static ActivityJobIntentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobIntentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_job_intention layout; the lookup by layout id
    // builds the matching binding, and the cast narrows it to this type.
    return (ActivityJobIntentionBinding)bind(component, view, R.layout.activity_job_intention);
  }
}
