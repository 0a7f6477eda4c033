/*
 * Holds eight views of the activity_cancel_account layout, among them a RecyclerView, an EditText
 * and a LinearLayout, as final public fields. Static inflate and bind factories create or recover
 * the binding. Every path reaches ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_cancel_account, and the component-less overloads first substitute
 * DataBindingUtil's default component.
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
 * Binding for the activity_cancel_account layout.
 */
public abstract class ActivityCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llOther;

  /**
   * Only the RecyclerView itself is referenced; its adapter and layout manager are not set by the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerViewReason;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTirp;

  @NonNull
  public final TextView tvTitle;

  protected ActivityCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, LinearLayout llOther, RecyclerView recyclerViewReason, TitleBar titleBar,
      TextView tvCancel, TextView tvConfirm, TextView tvTirp, TextView tvTitle) {
    // Assigns each of the eight views once after handing the local field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.llOther = llOther;
    this.recyclerViewReason = recyclerViewReason;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTirp = tvTirp;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false, the root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Typed through the generic call, which relies on the library's mapping for this layout id.
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root view.
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
  }

  public static ActivityCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the base bind yields a different binding class.
    return (ActivityCancelAccountBinding)bind(component, view, R.layout.activity_cancel_account);
  }
}
