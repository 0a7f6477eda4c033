/*
 * Exposes the eleven id-bearing views of fragment_main as public final fields and provides static
 * factories that inflate or bind that layout. The views are frame, linear, image and text views, a
 * MarqueeView from the app's own view package, a MagicIndicator and a ViewPager. The concrete
 * subclass locates the views and passes them to the protected constructor in alphabetical field
 * order. Component-free inflate and bind calls forward to their component-taking forms with
 * DataBindingUtil's default component, and those forms hand R.layout.fragment_main to
 * ViewDataBinding.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixbevia.panda.R;
import com.ixbevia.panda.view.pandacusmarquee.MarqueeView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the fragment_main layout.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llHomeBg;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearch2;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * MagicIndicator comes from the net.lucode.hackware library. The subclass reads it from slot 9,
   * just before ivAdd at 10 and viewPager at 11.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * MarqueeView is this app's own view class, not a platform one, and the subclass casts slot 5 to
   * it.
   */
  @NonNull
  public final MarqueeView marqueeImage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocation2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The order of these parameters must match the subclass's argument list exactly. Four
   * LinearLayout parameters and two TextView parameters sit side by side, so a swap among them
   * still compiles but binds the wrong views.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBg, ImageView ivAdd, LinearLayout llHomeBg, LinearLayout llSearch,
      LinearLayout llSearch2, LinearLayout llTitle, MagicIndicator magicIndicator,
      MarqueeView marqueeImage, TextView tvLocation, TextView tvLocation2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBg = frameBg;
    this.ivAdd = ivAdd;
    this.llHomeBg = llHomeBg;
    this.llSearch = llSearch;
    this.llSearch2 = llSearch2;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.marqueeImage = marqueeImage;
    this.tvLocation = tvLocation;
    this.tvLocation2 = tvLocation2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root has no parent-generated layout
    // params yet.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_main layout, since the binding class is
    // chosen from that layout id.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
