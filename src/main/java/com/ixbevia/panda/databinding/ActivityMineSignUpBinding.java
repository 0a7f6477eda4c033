/*
 * Exposes the title bar, tab indicator and pager of the activity_mine_sign_up layout as final
 * fields, and offers static factories that inflate or bind that layout. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_mine_sign_up, so
 * the data binding runtime builds the concrete subclass. The shorter overloads only supply the
 * default binding component before delegating.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the activity_mine_sign_up layout.
 */
public abstract class ActivityMineSignUpBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the concrete subclass calls this, after it has found each view; _localFieldCount is how
   * many observable fields that subclass tracks.
   */
  protected ActivityMineSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMineSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component installed globally through DataBindingUtil
    // still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSignUpBinding>inflateInternal(inflater, R.layout.activity_mine_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below, which inflates with no parent and does not attach, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater cannot resolve the root's layout_ attributes against a
    // container.
    return ViewDataBinding.<ActivityMineSignUpBinding>inflateInternal(inflater, R.layout.activity_mine_sign_up, null, false, component);
  }

  public static ActivityMineSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout id, which is why the cast to this type
    // holds.
    return (ActivityMineSignUpBinding)bind(component, view, R.layout.activity_mine_sign_up);
  }
}
