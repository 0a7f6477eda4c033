/*
 * Gives typed, non-null references to the five views of the activity_salary_account layout: two
 * edit texts, a title bar and two text views. Callers get an instance from inflate, which builds
 * the layout from an inflater, or from bind, which wraps a view already inflated from that layout.
 * Both routes go through ViewDataBinding, which creates the concrete subclass and hands the views
 * to the protected constructor. The layout declares no variables, so only view references are
 * kept.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

public abstract class ActivitySalaryAccountBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so each refers to one view for the
   * binding's lifetime.
   */
  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etHours;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are matched by position; passing etHours where etDay is expected would compile but swap
   * the two fields.
   */
  protected ActivitySalaryAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDay, EditText etHours, TitleBar titleBar, TextView tvAccount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDay = etDay;
    this.etHours = etHours;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySalaryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, and root supplies the layout params for
    // the inflated root view.
    return ViewDataBinding.<ActivitySalaryAccountBinding>inflateInternal(inflater, R.layout.activity_salary_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalaryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the returned tree is detached and its root layout
    // attributes are not resolved.
    return ViewDataBinding.<ActivitySalaryAccountBinding>inflateInternal(inflater, R.layout.activity_salary_account, null, false, component);
  }

  public static ActivitySalaryAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalaryAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class ViewDataBinding builds for the view.
    return (ActivitySalaryAccountBinding)bind(component, view, R.layout.activity_salary_account);
  }
}
