/*
 * Gives typed, non-null references to the fifteen views of the activity_salary_account_details
 * layout: two edit texts, two linear layouts, a pie chart, two recycler views, a title bar and
 * seven text views. Callers obtain an instance from inflate, which builds the layout from an
 * inflater, or from bind, which wraps a view already inflated from that layout. Both paths go
 * through ViewDataBinding, which creates the concrete subclass and passes every view into the
 * protected constructor. The layout declares no variables, so the binding carries view references
 * only and the caller fills the chart, lists and text itself.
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

public abstract class ActivitySalaryAccountDetailsBinding extends ViewDataBinding {
  /**
   * Every field below is final and set once in the constructor, so each keeps referring to one
   * view while the binding exists.
   */
  @NonNull
  public final EditText etDayHours;

  @NonNull
  public final EditText etMonthDay;

  @NonNull
  public final LinearLayout llBu;

  @NonNull
  public final LinearLayout llKou;

  /**
   * The pie chart type comes from the MPAndroidChart library, so the layout must use that chart
   * class for the cast to hold.
   */
  @NonNull
  public final PieChart piechatr;

  /**
   * The two recycler views need adapters and layout managers set by the caller; the binding
   * attaches neither.
   */
  @NonNull
  public final RecyclerView recyclerViewButie;

  @NonNull
  public final RecyclerView recyclerViewKou;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvBu;

  @NonNull
  public final TextView tvKou;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView tvPinshiMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZhoumoMoney;

  /**
   * Fifteen views are matched by position; several share a type, so swapping two TextView or
   * RecyclerView arguments compiles and silently mislabels fields.
   */
  protected ActivitySalaryAccountDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDayHours, EditText etMonthDay, LinearLayout llBu,
      LinearLayout llKou, PieChart piechatr, RecyclerView recyclerViewButie,
      RecyclerView recyclerViewKou, TitleBar titleBar, TextView tvBase, TextView tvBu,
      TextView tvKou, TextView tvMonthMoney, TextView tvPinshiMoney, TextView tvTime,
      TextView tvZhoumoMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDayHours = etDayHours;
    this.etMonthDay = etMonthDay;
    this.llBu = llBu;
    this.llKou = llKou;
    this.piechatr = piechatr;
    this.recyclerViewButie = recyclerViewButie;
    this.recyclerViewKou = recyclerViewKou;
    this.titleBar = titleBar;
    this.tvBase = tvBase;
    this.tvBu = tvBu;
    this.tvKou = tvKou;
    this.tvMonthMoney = tvMonthMoney;
    this.tvPinshiMoney = tvPinshiMoney;
    this.tvTime = tvTime;
    this.tvZhoumoMoney = tvZhoumoMoney;
  }

  @NonNull
  public static ActivitySalaryAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, which also provides layout params for the
    // inflated root view.
    return ViewDataBinding.<ActivitySalaryAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_salary_account_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalaryAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach leave the tree detached, with its root layout attributes
    // unresolved against any parent.
    return ViewDataBinding.<ActivitySalaryAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_salary_account_details, null, false, component);
  }

  public static ActivitySalaryAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalaryAccountDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to construct for the view.
    return (ActivitySalaryAccountDetailsBinding)bind(component, view, R.layout.activity_salary_account_details);
  }
}
