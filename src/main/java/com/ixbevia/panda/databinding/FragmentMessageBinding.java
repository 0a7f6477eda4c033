/*
 * Holds the eight id-bearing views of fragment_message as public final fields and provides static
 * factories that inflate or bind that layout. The views are two FrameLayouts, a LinearLayout, a
 * ViewPager and four TextViews. The subclass finds the views and hands them to the protected
 * constructor in alphabetical field order. Each component-free inflate or bind forwards to its
 * component-taking form with DataBindingUtil's default component.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixbevia.panda.R;

/**
 * Binding for the fragment_message layout.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayoutHaveLook;

  @NonNull
  public final FrameLayout framelayoutMessage;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Declared as a plain ViewPager. The subclass casts slot 8 to that type, so the view in the
   * layout must be a ViewPager or a subclass of it.
   */
  @NonNull
  public final ViewPager noslideViewPager;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHaveLook;

  @NonNull
  public final TextView tvHaveLookCount;

  @NonNull
  public final TextView tvMessage;

  /**
   * The four TextView parameters come in a row. A swap among tvCount, tvHaveLook, tvHaveLookCount
   * and tvMessage still compiles but binds the wrong views.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutHaveLook, FrameLayout framelayoutMessage, LinearLayout llTitle,
      ViewPager noslideViewPager, TextView tvCount, TextView tvHaveLook, TextView tvHaveLookCount,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutHaveLook = framelayoutHaveLook;
    this.framelayoutMessage = framelayoutMessage;
    this.llTitle = llTitle;
    this.noslideViewPager = noslideViewPager;
    this.tvCount = tvCount;
    this.tvHaveLook = tvHaveLook;
    this.tvHaveLookCount = tvHaveLookCount;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the root to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_message layout, since
    // ViewDataBinding.bind picks the binding class from this layout id.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
