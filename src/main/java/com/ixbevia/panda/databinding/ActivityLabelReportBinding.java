/*
 * Gives typed access to the thirteen views of the activity_label_report layout, and has static
 * methods that inflate that layout or attach to an inflated root. Calls without a component fetch
 * DataBindingUtil's default component and go through the deprecated overloads, which pass
 * R.layout.activity_label_report to ViewDataBinding's inflate or bind helpers. The protected
 * constructor assigns each view field exactly once, and the fields are final after that.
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
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_label_report layout.
 */
public abstract class ActivityLabelReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llLabelInfo;

  @NonNull
  public final RecyclerView recyclerViewContact;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final RecyclerView recyclerViewWeifa;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView tvPosName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTrip;

  /**
   * The parameters are in field-name order, and the subclass matches that order when it passes its
   * array slots in.
   */
  protected ActivityLabelReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, LinearLayout llLabelInfo, RecyclerView recyclerViewContact,
      RecyclerView recyclerViewImg, RecyclerView recyclerViewInfo, RecyclerView recyclerViewWeifa,
      TitleBar titleBar, TextView tvComName, TextView tvDescribe, TextView tvMonthMoney,
      TextView tvPosName, TextView tvSubmit, TextView tvTrip) {
    // The superclass must be initialised first; it keeps the component, the root view and the
    // observed-field count, which is 0 here as passed by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.llLabelInfo = llLabelInfo;
    this.recyclerViewContact = recyclerViewContact;
    this.recyclerViewImg = recyclerViewImg;
    this.recyclerViewInfo = recyclerViewInfo;
    this.recyclerViewWeifa = recyclerViewWeifa;
    this.titleBar = titleBar;
    this.tvComName = tvComName;
    this.tvDescribe = tvDescribe;
    this.tvMonthMoney = tvMonthMoney;
    this.tvPosName = tvPosName;
    this.tvSubmit = tvSubmit;
    this.tvTrip = tvTrip;
  }

  @NonNull
  public static ActivityLabelReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is passed along unchanged, and the deprecated overload accepts
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding that the
    // layout id maps to, typed as this class.
    return ViewDataBinding.<ActivityLabelReportBinding>inflateInternal(inflater, R.layout.activity_label_report, root, attachToRoot, component);
  }

  /**
   * Convenience overload for creating a detached view tree, for example when an activity will set
   * the returned root as its content.
   */
  @NonNull
  public static ActivityLabelReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, and the root's layout_
    // attributes produce no layout parameters.
    return ViewDataBinding.<ActivityLabelReportBinding>inflateInternal(inflater, R.layout.activity_label_report, null, false, component);
  }

  public static ActivityLabelReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabelReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_label_report layout; the binding looked up for
    // that layout id is cast to this type.
    return (ActivityLabelReportBinding)bind(component, view, R.layout.activity_label_report);
  }
}
