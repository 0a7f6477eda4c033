/*
 * Exposes the two views of the fragment_message_report layout, a RecyclerView and a title
 * TextView, as final fields of a binding, together with static factories. The inflate and bind
 * overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_message_report and return the binding for that layout.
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

/**
 * Binding for the fragment_message_report layout.
 */
public abstract class FragmentMessageReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already looked up and cast by the subclass; this constructor hands the root
   * to ViewDataBinding and then stores them.
   */
  protected FragmentMessageReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMessageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentMessageReportBinding>inflateInternal(inflater, R.layout.fragment_message_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated detached, for a caller that adds it
    // itself.
    return ViewDataBinding.<FragmentMessageReportBinding>inflateInternal(inflater, R.layout.fragment_message_report, null, false, component);
  }

  public static FragmentMessageReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageReportBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_message_report layout for the cast to hold.
    return (FragmentMessageReportBinding)bind(component, view, R.layout.fragment_message_report);
  }
}
