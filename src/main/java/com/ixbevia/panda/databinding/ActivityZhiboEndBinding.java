/*
 * Exposes the title bar and the two text views of activity_zhibo_end as public final view handles,
 * which a subclass constructor sets once. The inflate overloads that take no component add
 * DataBindingUtil's default component. The component forms inflate R.layout.activity_zhibo_end
 * through inflateInternal, either under the given parent or with no parent and without attaching.
 * bind turns an existing view of that layout into this type by its layout id.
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
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Binding for the activity_zhibo_end layout.
 */
public abstract class ActivityZhiboEndBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBackHome;

  /**
   * Views arrive in field-name order: titleBar, tvBack, tvBackHome. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityZhiboEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvBack, TextView tvBackHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvBackHome = tvBackHome;
  }

  @NonNull
  public static ActivityZhiboEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhiboEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhiboEndBinding>inflateInternal(inflater, R.layout.activity_zhibo_end, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhiboEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhiboEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZhiboEndBinding>inflateInternal(inflater, R.layout.activity_zhibo_end, null, false, component);
  }

  public static ActivityZhiboEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhiboEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the binding for the view. The cast assumes that
    // binding extends this class.
    return (ActivityZhiboEndBinding)bind(component, view, R.layout.activity_zhibo_end);
  }
}
