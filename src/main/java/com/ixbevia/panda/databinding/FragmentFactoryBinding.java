/*
 * Gives typed access to five views of the fragment_factory layout: a title background image, a
 * title bar, a MagicIndicator, a search bar and a ViewPager. Every static inflate and bind method
 * ends in a base call keyed by R.layout.fragment_factory, and the short overloads supply the
 * default component first. The base builds the concrete subclass, which collects the views and
 * passes them to the protected constructor. After that the fields are read-only handles that
 * fragment code can use to set up the pager, the indicator and the click targets.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixbevia.panda.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the fragment_factory layout.
 */
public abstract class FragmentFactoryBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager factoryViewPager;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llFactoryTitle;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Arguments arrive in field-name order, not in the order the views appear in the layout. A
   * subclass must keep that order or views of the same type, such as the two LinearLayouts, would
   * land in the wrong field.
   */
  protected FragmentFactoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager factoryViewPager, ImageView ivTitleBg, LinearLayout llFactoryTitle,
      LinearLayout llSearch, MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.factoryViewPager = factoryViewPager;
    this.ivTitleBg = ivTitleBg;
    this.llFactoryTitle = llFactoryTitle;
    this.llSearch = llSearch;
    this.magicIndicator = magicIndicator;
  }

  @NonNull
  public static FragmentFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so bindings made here use whatever
    // default component is registered at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFactoryBinding>inflateInternal(inflater, R.layout.fragment_factory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so it gets no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<FragmentFactoryBinding>inflateInternal(inflater, R.layout.fragment_factory, null, false, component);
  }

  public static FragmentFactoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_factory; a view from another layout makes the cast
    // fail.
    return (FragmentFactoryBinding)bind(component, view, R.layout.fragment_factory);
  }
}
