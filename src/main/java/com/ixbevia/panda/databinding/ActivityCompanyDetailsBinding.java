/*
 * Holds typed references to the nine views of the activity_company_details layout and offers the
 * factories that build them. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.activity_company_details to the ViewDataBinding helpers, which inflate or wrap the tree
 * and return the concrete binding.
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
import androidx.viewpager.widget.ViewPager;

import com.ixbevia.panda.R;
import com.ixbevia.panda.view.swiploadmore.DZStickyNavLayouts;
import com.zt.basemodule.view.image.RoundImageView;
import com.zt.basemodule.view.titlebar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the activity_company_details layout.
 */
public abstract class ActivityCompanyDetailsBinding extends ViewDataBinding {
  /**
   * All nine fields are final and set only by the constructor, so a binding never points at a
   * different view after it is built.
   */
  @NonNull
  public final DZStickyNavLayouts dzLayouts;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerViewBl;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final RoundImageView rvLogo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments follow field-name order, starting with dzLayouts, which the subclass takes from slot
   * 6 rather than from the layout's first id.
   */
  protected ActivityCompanyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DZStickyNavLayouts dzLayouts, MagicIndicator magicIndicator,
      RecyclerView recyclerViewBl, RecyclerView recyclerViewVideo, RoundImageView rvLogo,
      TitleBar titleBar, TextView tvDescribe, TextView tvName, ViewPager viewPager) {
    // The base class records the root and local field count before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dzLayouts = dzLayouts;
    this.magicIndicator = magicIndicator;
    this.recyclerViewBl = recyclerViewBl;
    this.recyclerViewVideo = recyclerViewVideo;
    this.rvLogo = rvLogo;
    this.titleBar = titleBar;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding keeps all three-argument callers on the same path as callers that pass a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyDetailsBinding>inflateInternal(inflater, R.layout.activity_company_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ parameters are not applied and the returned view is
    // unattached.
    return ViewDataBinding.<ActivityCompanyDetailsBinding>inflateInternal(inflater, R.layout.activity_company_details, null, false, component);
  }

  public static ActivityCompanyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view tree already exists; the layout id tells the helper which binding class
    // to build.
    return (ActivityCompanyDetailsBinding)bind(component, view, R.layout.activity_company_details);
  }
}
