/*
 * Exposes the title bar, a title text, a RecyclerView and a confirm text from the
 * activity_personal_adv layout as final fields, and provides static factories that inflate or bind
 * it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_personal_adv. The runtime then creates the concrete subclass, and the
 * component-less overloads use the default component.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_personal_adv layout.
 */
public abstract class ActivityPersonalAdvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitleTrip;

  /**
   * Only the concrete subclass calls this; arguments arrive in field-name order, so recyclerView
   * precedes titleBar even though the title bar comes first in the layout.
   */
  protected ActivityPersonalAdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titleBar, TextView tvConfirm, TextView tvTitleTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvTitleTrip = tvTitleTrip;
  }

  @NonNull
  public static ActivityPersonalAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root receives the inflated tree, so root must be non-null in that
    // case.
    return ViewDataBinding.<ActivityPersonalAdvBinding>inflateInternal(inflater, R.layout.activity_personal_adv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates detached, so adding getRoot() to a
    // container is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout_ attributes are not resolved during inflation.
    return ViewDataBinding.<ActivityPersonalAdvBinding>inflateInternal(inflater, R.layout.activity_personal_adv, null, false, component);
  }

  public static ActivityPersonalAdvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalAdvBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime maps activity_personal_adv to this binding class, which makes the cast valid.
    return (ActivityPersonalAdvBinding)bind(component, view, R.layout.activity_personal_adv);
  }
}
