/*
 * Gives callers typed access to the two views of the activity_xieyi_webview layout: a title bar
 * and a LinearLayout content container. The inflate overloads create the tree from the layout, and
 * the bind overloads wrap a tree that already exists. Both go through ViewDataBinding, which
 * builds the concrete subclass and passes the located views to the protected constructor. The
 * short overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

public abstract class ActivityXieyiWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A subclass passes the content container first and the title bar second, which is alphabetical
   * order. Both fields are final and are assigned only here.
   */
  protected ActivityXieyiWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityXieyiWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only provides layout parameters. With
    // true, the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXieyiWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_xieyi_webview and wraps the result in a binding that carries the given
    // component.
    return ViewDataBinding.<ActivityXieyiWebviewBinding>inflateInternal(inflater, R.layout.activity_xieyi_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXieyiWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXieyiWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() somewhere before it is shown.
    return ViewDataBinding.<ActivityXieyiWebviewBinding>inflateInternal(inflater, R.layout.activity_xieyi_webview, null, false, component);
  }

  public static ActivityXieyiWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXieyiWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_xieyi_webview tree, since the lookup uses that layout
    // id and casts the result to this class.
    return (ActivityXieyiWebviewBinding)bind(component, view, R.layout.activity_xieyi_webview);
  }
}
