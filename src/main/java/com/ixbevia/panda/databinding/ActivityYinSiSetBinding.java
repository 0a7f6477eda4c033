/*
 * Gives callers typed, final references to five views of the activity_yin_si_set layout: two
 * ImageViews, two LinearLayouts and a title bar. The inflate overloads create the tree from the
 * layout resource, and the bind overloads wrap a tree that already exists. Each route ends in
 * ViewDataBinding, which builds the concrete subclass and passes the found views to the protected
 * constructor. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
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

import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

public abstract class ActivityYinSiSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivJianli;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views are passed in alphabetical field order. The two ImageViews and the two LinearLayouts sit
   * next to each other, so swapping a pair would compile yet attach each field to the other view.
   */
  protected ActivityYinSiSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivJianli, ImageView ivLabel, LinearLayout llApply, LinearLayout llSetting,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJianli = ivJianli;
    this.ivLabel = ivLabel;
    this.llApply = llApply;
    this.llSetting = llSetting;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityYinSiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only shapes the layout parameters. With
    // true, the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYinSiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_yin_si_set and returns a binding that carries the given component.
    return ViewDataBinding.<ActivityYinSiSetBinding>inflateInternal(inflater, R.layout.activity_yin_si_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYinSiSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYinSiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so getRoot() is returned detached and the caller must attach it.
    return ViewDataBinding.<ActivityYinSiSetBinding>inflateInternal(inflater, R.layout.activity_yin_si_set, null, false, component);
  }

  public static ActivityYinSiSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYinSiSetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_yin_si_set tree, since the lookup is keyed by that
    // layout id and the result is cast to this class.
    return (ActivityYinSiSetBinding)bind(component, view, R.layout.activity_yin_si_set);
  }
}
