/*
 * Holds typed references to the ten views with ids in the activity_salary_account_details_hours
 * layout, and offers static factories that create them. Every inflate overload ends in
 * inflateInternal with this layout's resource id. The shorter overloads fill in the default
 * binding component, and the one-argument form also uses a null parent with no attaching. The bind
 * overloads wrap a view that has already been inflated. Callers hold this abstract type, while a
 * concrete subclass supplies the views through the constructor.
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

import com.github.mikephil.charting.charts.PieChart;
import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_salary_account_details_hours layout.
 */
public abstract class ActivitySalaryAccountDetailsHoursBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDayHours;

  @NonNull
  public final EditText etMonthDay;

  @NonNull
  public final LinearLayout llKou;

  @NonNull
  public final PieChart piechatr;

  @NonNull
  public final RecyclerView recyclerViewKou;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvDai;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView tvTime;

  protected ActivitySalaryAccountDetailsHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDayHours, EditText etMonthDay, LinearLayout llKou, PieChart piechatr,
      RecyclerView recyclerViewKou, TitleBar titleBar, TextView tvBase, TextView tvDai,
      TextView tvMonthMoney, TextView tvTime) {
    // _localFieldCount is the number of observable fields the binding watches; the concrete
    // subclass passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDayHours = etDayHours;
    this.etMonthDay = etMonthDay;
    this.llKou = llKou;
    this.piechatr = piechatr;
    this.recyclerViewKou = recyclerViewKou;
    this.titleBar = titleBar;
    this.tvBase = tvBase;
    this.tvDai = tvDai;
    this.tvMonthMoney = tvMonthMoney;
    this.tvTime = tvTime;
  }

  /**
   * Inflates against root and adds the result to it only when attachToRoot is true; root may be
   * null, and then no parent is involved.
   */
  @NonNull
  public static ActivitySalaryAccountDetailsHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryAccountDetailsHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalaryAccountDetailsHoursBinding>inflateInternal(inflater, R.layout.activity_salary_account_details_hours, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must place the returned root view itself,
   * for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivitySalaryAccountDetailsHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryAccountDetailsHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySalaryAccountDetailsHoursBinding>inflateInternal(inflater, R.layout.activity_salary_account_details_hours, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_salary_account_details_hours, normally its root,
   * and uses the default component.
   */
  public static ActivitySalaryAccountDetailsHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalaryAccountDetailsHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this layout's
    // binding type.
    return (ActivitySalaryAccountDetailsHoursBinding)bind(component, view, R.layout.activity_salary_account_details_hours);
  }
}
