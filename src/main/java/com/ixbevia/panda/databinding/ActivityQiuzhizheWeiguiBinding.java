/*
 * Gives typed, non-null references to the six views of the activity_qiuzhizhe_weigui layout: a
 * title bar, four text views and a marquee recycler view. Callers get an instance from inflate,
 * which builds the layout from an inflater, or from bind, which wraps a view already inflated from
 * that layout. Both paths go through ViewDataBinding, which builds the concrete subclass and
 * passes each view to the protected constructor. The layout declares no variables, so an instance
 * carries only view references and has no state of its own to keep in step.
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

import com.ixbevia.panda.R;
import com.ixbevia.panda.view.pandacusmarquee.MarqueeViewRecyclerView;
import com.zt.basemodule.view.titlebar.TitleBar;

public abstract class ActivityQiuzhizheWeiguiBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so it names the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final MarqueeViewRecyclerView marqueeRecyclerview;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChuliTitle;

  @NonNull
  public final TextView tvGongshiTitle;

  @NonNull
  public final TextView tvWeiguiTitle;

  @NonNull
  public final TextView tvZhanhaoTitle;

  /**
   * Views arrive in parameter order, so swapping two TextView arguments still compiles but points
   * fields at the wrong views.
   */
  protected ActivityQiuzhizheWeiguiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeViewRecyclerView marqueeRecyclerview, TitleBar titleBar, TextView tvChuliTitle,
      TextView tvGongshiTitle, TextView tvWeiguiTitle, TextView tvZhanhaoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeRecyclerview = marqueeRecyclerview;
    this.titleBar = titleBar;
    this.tvChuliTitle = tvChuliTitle;
    this.tvGongshiTitle = tvGongshiTitle;
    this.tvWeiguiTitle = tvWeiguiTitle;
    this.tvZhanhaoTitle = tvZhanhaoTitle;
  }

  @NonNull
  public static ActivityQiuzhizheWeiguiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQiuzhizheWeiguiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; root also supplies the layout params
    // for the inflated root view.
    return ViewDataBinding.<ActivityQiuzhizheWeiguiBinding>inflateInternal(inflater, R.layout.activity_qiuzhizhe_weigui, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQiuzhizheWeiguiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQiuzhizheWeiguiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached and its root's layout
    // attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityQiuzhizheWeiguiBinding>inflateInternal(inflater, R.layout.activity_qiuzhizhe_weigui, null, false, component);
  }

  public static ActivityQiuzhizheWeiguiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQiuzhizheWeiguiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds for the view.
    return (ActivityQiuzhizheWeiguiBinding)bind(component, view, R.layout.activity_qiuzhizhe_weigui);
  }
}
