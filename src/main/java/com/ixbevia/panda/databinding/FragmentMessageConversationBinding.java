/*
 * Holds typed references to the views of the fragment_message_conversation layout and offers
 * static factories that create a binding for it or attach one to a view. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). From
 * there, inflating goes through ViewDataBinding.inflateInternal with the layout id, while bind
 * wraps a view that is already inflated. The view fields are set once in the constructor and never
 * reassigned.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_message_conversation layout.
 */
public abstract class FragmentMessageConversationBinding extends ViewDataBinding {
  @NonNull
  public final TextView newCount;

  @NonNull
  public final RecyclerView recyclerViewMessage;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGoutong;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNewDian;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it goes straight to
   * ViewDataBinding along with the root view.
   */
  protected FragmentMessageConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newCount, RecyclerView recyclerViewMessage, SmartRefreshLayout smartRefresh,
      TextView tvAll, TextView tvGoutong, TextView tvNew, TextView tvNewDian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newCount = newCount;
    this.recyclerViewMessage = recyclerViewMessage;
    this.smartRefresh = smartRefresh;
    this.tvAll = tvAll;
    this.tvGoutong = tvGoutong;
    this.tvNew = tvNew;
    this.tvNewDian = tvNewDian;
  }

  @NonNull
  public static FragmentMessageConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentMessageConversationBinding>inflateInternal(inflater, R.layout.fragment_message_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the views are inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentMessageConversationBinding>inflateInternal(inflater, R.layout.fragment_message_conversation, null, false, component);
  }

  public static FragmentMessageConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from the layout id and returns the common base type, hence the
    // cast; view must be a fragment_message_conversation root for it to hold.
    return (FragmentMessageConversationBinding)bind(component, view, R.layout.fragment_message_conversation);
  }
}
