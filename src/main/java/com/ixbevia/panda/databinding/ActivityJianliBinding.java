/*
 * Exposes final references to the twenty-six id-bearing views of activity_jianli: an EditText, a
 * CircleImageView, seven LinearLayouts, two RadioButtons, a TitleBar, thirteen TextViews and a
 * plain View. It also offers factories that inflate the layout or bind an existing root and return
 * the ActivityJianliBindingImpl the mapper builds.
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
import com.zt.basemodule.view.image.CircleImageView;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_jianli layout.
 */
public abstract class ActivityJianliBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * The seven ll fields are typed LinearLayout, so a caller can act on a whole container, such as
   * its visibility, without reaching into its children.
   */
  @NonNull
  public final LinearLayout llDataYear;

  @NonNull
  public final LinearLayout llJiguan;

  @NonNull
  public final LinearLayout llQiuzhi;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWorkExp;

  @NonNull
  public final LinearLayout llXueli;

  /**
   * rbMan and rbWoman are separate fields; nothing here links their checked states.
   */
  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvJiguan;

  @NonNull
  public final TextView tvJiguanTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQiuzhi;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorkTitle;

  @NonNull
  public final TextView tvXueli;

  @NonNull
  public final TextView tvXueliTitle;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearTitle;

  /**
   * Typed only as View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the twenty-six views in alphabetical field order, not slot order.
   * ActivityJianliBindingImpl does the reordering; for example, it passes bindings[23] last as
   * viewLine.
   */
  protected ActivityJianliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, CircleImageView ivHead, LinearLayout llDataYear, LinearLayout llJiguan,
      LinearLayout llQiuzhi, LinearLayout llSingle, LinearLayout llTitle, LinearLayout llWorkExp,
      LinearLayout llXueli, RadioButton rbMan, RadioButton rbWoman, TitleBar titleBar,
      TextView tvAll, TextView tvConfirm, TextView tvDescribe, TextView tvJiguan,
      TextView tvJiguanTitle, TextView tvPhone, TextView tvQiuzhi, TextView tvWork,
      TextView tvWorkTitle, TextView tvXueli, TextView tvXueliTitle, TextView tvYear,
      TextView tvYearTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivHead = ivHead;
    this.llDataYear = llDataYear;
    this.llJiguan = llJiguan;
    this.llQiuzhi = llQiuzhi;
    this.llSingle = llSingle;
    this.llTitle = llTitle;
    this.llWorkExp = llWorkExp;
    this.llXueli = llXueli;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvConfirm = tvConfirm;
    this.tvDescribe = tvDescribe;
    this.tvJiguan = tvJiguan;
    this.tvJiguanTitle = tvJiguanTitle;
    this.tvPhone = tvPhone;
    this.tvQiuzhi = tvQiuzhi;
    this.tvWork = tvWork;
    this.tvWorkTitle = tvWorkTitle;
    this.tvXueli = tvXueli;
    this.tvXueliTitle = tvXueliTitle;
    this.tvYear = tvYear;
    this.tvYearTitle = tvYearTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityJianliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands over DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJianliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the top view; attachToRoot true also adds the hierarchy
    // to root.
    return ViewDataBinding.<ActivityJianliBinding>inflateInternal(inflater, R.layout.activity_jianli, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJianliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJianliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the result is detached and its top-level layout attributes stay
    // unresolved.
    return ViewDataBinding.<ActivityJianliBinding>inflateInternal(inflater, R.layout.activity_jianli, null, false, component);
  }

  public static ActivityJianliBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJianliBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the inflated root of activity_jianli. The layout id tells the mapper which
    // binding to construct, and the cast narrows it.
    return (ActivityJianliBinding)bind(component, view, R.layout.activity_jianli);
  }
}
