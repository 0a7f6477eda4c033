/*
 * Gives typed access to the twelve views with ids in the activity_setting layout: eight
 * LinearLayouts, a TitleBar and three TextViews. Static inflate and bind methods create the
 * binding, and every one of them uses R.layout.activity_setting. The short forms add the default
 * binding component and, where no parent is given, inflate without attaching. The fields are final
 * and set once, by the protected constructor that a concrete subclass calls.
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
 * Binding for the activity_setting layout.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Filled from ll_about; every field here is the camel-cased form of its view id.
   */
  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llNoty;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llUserPrivacy;

  @NonNull
  public final LinearLayout llYinsi;

  /**
   * The TitleBar from the base module, filled from title_bar.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow sorted field names rather than layout order, so a new view with an id moves
   * the later argument positions in the subclass.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAbout, LinearLayout llAccount, LinearLayout llCancelAccount,
      LinearLayout llClear, LinearLayout llNoty, LinearLayout llUserAgreement,
      LinearLayout llUserPrivacy, LinearLayout llYinsi, TitleBar titleBar, TextView tvQuit,
      TextView tvSize, TextView tvVersion) {
    // The base constructor takes the component, root and observable-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAbout = llAbout;
    this.llAccount = llAccount;
    this.llCancelAccount = llCancelAccount;
    this.llClear = llClear;
    this.llNoty = llNoty;
    this.llUserAgreement = llUserAgreement;
    this.llUserPrivacy = llUserPrivacy;
    this.llYinsi = llYinsi;
    this.titleBar = titleBar;
    this.tvQuit = tvQuit;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  /**
   * Inflates against root and attaches only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it accepts a caller-chosen binding component.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching; the caller must place getRoot().
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same as the single-argument inflate, but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_setting, normally its root.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of the base bind.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
