/*
 * Gives typed, non-null references to the six views of the activity_qiye_weigui layout: a title
 * bar, four text views and a marquee recycler view. Instances come from inflate, which creates the
 * layout through an inflater, or from bind, which wraps a view already inflated from that layout.
 * Both go through ViewDataBinding, which creates the concrete subclass and passes the views into
 * the protected constructor. No variables are declared for the layout, so the binding holds view
 * references only.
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

public abstract class ActivityQiyeWeiguiBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each keeps pointing at the same
   * view while the binding lives.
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
   * The subclass passes views positionally; two TextView arguments in the wrong order would
   * compile and silently mislabel the fields.
   */
  protected ActivityQiyeWeiguiBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityQiyeWeiguiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQiyeWeiguiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is appended to root, and root decides the layout params
    // of the inflated root view.
    return ViewDataBinding.<ActivityQiyeWeiguiBinding>inflateInternal(inflater, R.layout.activity_qiye_weigui, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQiyeWeiguiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQiyeWeiguiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attach, so the result is a free-standing tree whose root
    // layout attributes meet no parent.
    return ViewDataBinding.<ActivityQiyeWeiguiBinding>inflateInternal(inflater, R.layout.activity_qiye_weigui, null, false, component);
  }

  public static ActivityQiyeWeiguiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQiyeWeiguiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for this view.
    return (ActivityQiyeWeiguiBinding)bind(component, view, R.layout.activity_qiye_weigui);
  }
}
