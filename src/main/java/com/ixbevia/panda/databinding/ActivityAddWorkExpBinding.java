/*
 * Stores eight views of the activity_add_work_exp layout, including an EditText and two
 * LinearLayouts, as final fields, and provides static factories to build or attach the binding.
 * Each factory without a component forwards to a component-taking variant using DataBindingUtil's
 * default component. Those variants call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_add_work_exp, so the layout id is fixed for every path.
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

import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_add_work_exp layout.
 */
public abstract class ActivityAddWorkExpBinding extends ViewDataBinding {
  /**
   * An EditText rather than a TextView, so callers can read and change its text through the
   * editable API.
   */
  @NonNull
  public final EditText etZhiwei;

  @NonNull
  public final LinearLayout llJoinDate;

  @NonNull
  public final LinearLayout llLeaveDate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvLeaveTime;

  protected ActivityAddWorkExpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etZhiwei, LinearLayout llJoinDate, LinearLayout llLeaveDate, TitleBar titleBar,
      TextView tvComName, TextView tvConfirm, TextView tvJoinTime, TextView tvLeaveTime) {
    // Passes the local field count up and assigns the eight views; because the fields are final, a
    // subclass must supply all of them in this single call.
    super(_bindingComponent, _root, _localFieldCount);
    this.etZhiwei = etZhiwei;
    this.llJoinDate = llJoinDate;
    this.llLeaveDate = llLeaveDate;
    this.titleBar = titleBar;
    this.tvComName = tvComName;
    this.tvConfirm = tvConfirm;
    this.tvJoinTime = tvJoinTime;
    this.tvLeaveTime = tvLeaveTime;
  }

  @NonNull
  public static ActivityAddWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the parent root may be null, and nothing is attached unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Depends on the library mapping R.layout.activity_add_work_exp to a subclass of this type.
    return ViewDataBinding.<ActivityAddWorkExpBinding>inflateInternal(inflater, R.layout.activity_add_work_exp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWorkExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached root view with no parent and no attachment.
    return ViewDataBinding.<ActivityAddWorkExpBinding>inflateInternal(inflater, R.layout.activity_add_work_exp, null, false, component);
  }

  public static ActivityAddWorkExpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWorkExpBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast throws ClassCastException if the returned binding is of another class.
    return (ActivityAddWorkExpBinding)bind(component, view, R.layout.activity_add_work_exp);
  }
}
