/*
 * Holds typed references to the eleven views of the activity_mine_account layout, among them a
 * title bar, two linear layouts, four radio buttons, an edit text and three text views. It also
 * offers static factories that inflate that layout or bind to a view already inflated from it. The
 * factories without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which pass R.layout.activity_mine_account to ViewDataBinding.
 * ActivityMineAccountBindingImpl finds the views and fills the final fields through the protected
 * constructor.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_mine_account layout.
 */
public abstract class ActivityMineAccountBinding extends ViewDataBinding {
  /**
   * The EditText with id et_http, from slot 10 in ActivityMineAccountBindingImpl's array.
   */
  @NonNull
  public final EditText etHttp;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llHttp;

  /**
   * The four RadioButtons come from rb_bendi, rb_ceshi, rb_custom and rb_zhengshi, at slots 6, 7,
   * 9 and 8.
   */
  @NonNull
  public final RadioButton rbBendi;

  @NonNull
  public final RadioButton rbCeshi;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbZhengshi;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHttp;

  /**
   * The TextView with id tv_login, from slot 11, the highest index in that array.
   */
  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters run in the same alphabetical order as the fields, which is not the slot order of
   * the views.
   */
  protected ActivityMineAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHttp, LinearLayout llAccount, LinearLayout llHttp, RadioButton rbBendi,
      RadioButton rbCeshi, RadioButton rbCustom, RadioButton rbZhengshi, TitleBar titleBar,
      TextView tvHttp, TextView tvLogin, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHttp = etHttp;
    this.llAccount = llAccount;
    this.llHttp = llHttp;
    this.rbBendi = rbBendi;
    this.rbCeshi = rbCeshi;
    this.rbCustom = rbCustom;
    this.rbZhengshi = rbZhengshi;
    this.titleBar = titleBar;
    this.tvHttp = tvHttp;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountBinding>inflateInternal(inflater, R.layout.activity_mine_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityMineAccountBinding>inflateInternal(inflater, R.layout.activity_mine_account, null, false, component);
  }

  public static ActivityMineAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineAccountBinding)bind(component, view, R.layout.activity_mine_account);
  }
}
