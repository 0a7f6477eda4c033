/*
 * Exposes final, typed references to the eight id-bearing views of activity_feel_back_help, plus
 * static factories that inflate that layout or wrap an already inflated root. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_feel_back_help.
 * The mapper then constructs ActivityFeelBackHelpBindingImpl, whose constructor fills these
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_feel_back_help layout.
 */
public abstract class ActivityFeelBackHelpBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContant;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView recyclerViewFeel;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContant;

  @NonNull
  public final TextView tvNum;

  /**
   * Each view is assigned once here and never changes afterwards. _localFieldCount is the number
   * of observable fields the base class tracks, which is 0 for this layout.
   */
  protected ActivityFeelBackHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContant, EditText etPhone, RecyclerView recyclerViewFeel,
      RecyclerView recyclerViewImg, TitleBar titleBar, TextView tvConfirm, TextView tvContant,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContant = etContant;
    this.etPhone = etPhone;
    this.recyclerViewFeel = recyclerViewFeel;
    this.recyclerViewImg = recyclerViewImg;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvContant = tvContant;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityFeelBackHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last stored, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeelBackHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the top view; with attachToRoot true, the new
    // hierarchy is also added to root.
    return ViewDataBinding.<ActivityFeelBackHelpBinding>inflateInternal(inflater, R.layout.activity_feel_back_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeelBackHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeelBackHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the result detached, so the caller sets its layout
    // parameters when adding it.
    return ViewDataBinding.<ActivityFeelBackHelpBinding>inflateInternal(inflater, R.layout.activity_feel_back_help, null, false, component);
  }

  public static ActivityFeelBackHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeelBackHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top view of an activity_feel_back_help hierarchy. The layout id tells the
    // mapper which binding class to build, and the cast narrows its base-typed result.
    return (ActivityFeelBackHelpBinding)bind(component, view, R.layout.activity_feel_back_help);
  }
}
