/*
 * Gives typed access to the fourteen views of the activity_login layout: text inputs, a check box,
 * three radio buttons, containers and text views. Static inflate and bind methods either create
 * that layout or wrap an inflated root, and the plain overloads supply DataBindingUtil's default
 * component to deprecated ones that call ViewDataBinding with R.layout.activity_login. The
 * protected constructor sets each view field once, and the fields are final after that.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;

/**
 * Binding for the activity_login layout.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llHuanjing;

  @NonNull
  public final RadioButton rbBendi;

  @NonNull
  public final RadioButton rbCeshi;

  @NonNull
  public final RadioButton rbZhengshi;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in field-name order, and the subclass passes its array slots in that same
   * order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, EditText etCode, EditText etMobile, LinearLayout llCheck,
      LinearLayout llHuanjing, RadioButton rbBendi, RadioButton rbCeshi, RadioButton rbZhengshi,
      TextView tvCode, TextView tvLogin, TextView tvPhoneLogin, TextView tvPolicy,
      TextView tvProtocol, TextView tvTitle) {
    // The superclass stores the component, the root and the number of observed local fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.llCheck = llCheck;
    this.llHuanjing = llHuanjing;
    this.rbBendi = rbBendi;
    this.rbCeshi = rbCeshi;
    this.rbZhengshi = rbZhengshi;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPolicy = tvPolicy;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when DataBindingUtil.setDefaultComponent was never called,
    // and the deprecated overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login into the given parent, attaching it only when attachToRoot
    // is true, and returns the binding for that layout id.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits the case where the caller attaches the returned root itself, for example as activity
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root, and its layout_ attributes
    // produce no layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_login layout; the binding looked up by that
    // layout id is cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
