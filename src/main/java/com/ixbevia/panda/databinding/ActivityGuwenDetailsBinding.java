/*
 * Wraps activity_guwen_details in final references to its nine id-bearing views, including a
 * SmartRefreshLayout, a RecyclerView and a CircleImageView. It also offers factories that inflate
 * that layout or bind an inflated root, each handing back the ActivityGuwenDetailsBindingImpl the
 * mapper builds.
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

import com.ixbevia.panda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.basemodule.view.image.CircleImageView;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_guwen_details layout.
 */
public abstract class ActivityGuwenDetailsBinding extends ViewDataBinding {
  /**
   * Typed as CircleImageView, so the view with id cv_head must be that class or a subclass for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final CircleImageView cvHead;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComDetails;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Arguments arrive in the alphabetical order of the field names, not in slot order; the subclass
   * does the reordering when it casts.
   */
  protected ActivityGuwenDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cvHead, RecyclerView recyclerViewLabel, SmartRefreshLayout smartRefresh,
      TitleBar titleBar, TextView tvComDetails, TextView tvComName, TextView tvLabelName,
      TextView tvName, TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHead = cvHead;
    this.recyclerViewLabel = recyclerViewLabel;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvComDetails = tvComDetails;
    this.tvComName = tvComName;
    this.tvLabelName = tvLabelName;
    this.tvName = tvName;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static ActivityGuwenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuwenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new hierarchy to root; false leaves it detached, though root
    // still supplies the top view's layout parameters.
    return ViewDataBinding.<ActivityGuwenDetailsBinding>inflateInternal(inflater, R.layout.activity_guwen_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuwenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuwenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view's layout attributes are not applied against any
    // container.
    return ViewDataBinding.<ActivityGuwenDetailsBinding>inflateInternal(inflater, R.layout.activity_guwen_details, null, false, component);
  }

  public static ActivityGuwenDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuwenDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper pick this binding class for view, which must be the inflated
    // root of activity_guwen_details.
    return (ActivityGuwenDetailsBinding)bind(component, view, R.layout.activity_guwen_details);
  }
}
