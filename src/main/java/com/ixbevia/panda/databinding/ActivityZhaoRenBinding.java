/*
 * Gives callers typed, final references to nine views of the activity_zhao_ren layout: four
 * ImageViews, a LinearLayout, three TextViews and a title bar. The inflate overloads build a new
 * tree from the layout, and the bind overloads wrap a tree that already exists. Both go through
 * ViewDataBinding, which constructs the concrete subclass and passes the found views to the
 * protected constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

public abstract class ActivityZhaoRenBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so it points at one view instance
   * for as long as the binding lives.
   */
  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSingUp;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComTrip;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTirp;

  /**
   * Views must be passed in alphabetical field order. There are four ImageViews in a row and three
   * TextViews at the end, so an argument placed one position off compiles but binds the wrong
   * view.
   */
  protected ActivityZhaoRenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChat, ImageView ivLink, ImageView ivPhone, ImageView ivSingUp,
      LinearLayout llWechat, TitleBar titleBar, TextView tvComTrip, TextView tvCopy,
      TextView tvTirp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChat = ivChat;
    this.ivLink = ivLink;
    this.ivPhone = ivPhone;
    this.ivSingUp = ivSingUp;
    this.llWechat = llWechat;
    this.titleBar = titleBar;
    this.tvComTrip = tvComTrip;
    this.tvCopy = tvCopy;
    this.tvTirp = tvTirp;
  }

  @NonNull
  public static ActivityZhaoRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // true, the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhaoRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_zhao_ren and returns the binding for the new tree, holding the given
    // component.
    return ViewDataBinding.<ActivityZhaoRenBinding>inflateInternal(inflater, R.layout.activity_zhao_ren, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhaoRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhaoRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller receives a detached root and must attach getRoot() itself.
    return ViewDataBinding.<ActivityZhaoRenBinding>inflateInternal(inflater, R.layout.activity_zhao_ren, null, false, component);
  }

  public static ActivityZhaoRenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhaoRenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_zhao_ren, because the lookup uses
    // that layout id and the result is cast to this class.
    return (ActivityZhaoRenBinding)bind(component, view, R.layout.activity_zhao_ren);
  }
}
