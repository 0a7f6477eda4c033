/*
 * Gives callers typed, final references to the six views of the activity_yan_zheng_phone layout:
 * two EditText fields, three TextViews and a title bar. The inflate overloads build the tree from
 * the layout, and the bind overloads wrap a tree that already exists. Both routes go through
 * ViewDataBinding, which constructs the concrete subclass and passes the views into the protected
 * constructor. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.panda.R;
import com.zt.basemodule.view.titlebar.TitleBar;

public abstract class ActivityYanZhengPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTirp;

  /**
   * Arguments arrive in alphabetical field order. etCode and etPhone are both EditText, and the
   * three TextViews share a type too, so swapping adjacent arguments compiles but binds the wrong
   * view.
   */
  protected ActivityYanZhengPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, TitleBar titleBar, TextView tvCode, TextView tvConfirm,
      TextView tvTirp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvTirp = tvTirp;
  }

  @NonNull
  public static ActivityYanZhengPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only contributes layout parameters. With
    // true, the tree is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYanZhengPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_yan_zheng_phone and returns the binding for the new tree, carrying the
    // given component.
    return ViewDataBinding.<ActivityYanZhengPhoneBinding>inflateInternal(inflater, R.layout.activity_yan_zheng_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYanZhengPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYanZhengPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached. The caller must place getRoot() into a
    // window or container itself.
    return ViewDataBinding.<ActivityYanZhengPhoneBinding>inflateInternal(inflater, R.layout.activity_yan_zheng_phone, null, false, component);
  }

  public static ActivityYanZhengPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYanZhengPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_yan_zheng_phone, because the result
    // is looked up by that layout id and cast to this class.
    return (ActivityYanZhengPhoneBinding)bind(component, view, R.layout.activity_yan_zheng_phone);
  }
}
