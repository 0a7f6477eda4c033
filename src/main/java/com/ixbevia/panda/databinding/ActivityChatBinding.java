/*
 * Declares the view references for the activity_chat layout and the static factories that produce
 * them. Each inflate overload either fills in the default DataBindingComponent and forwards, or
 * hands the layout id to ViewDataBinding.inflateInternal, which inflates the tree and returns the
 * matching concrete binding. bind does the same for a view tree that is already inflated. The
 * constructor only stores the twenty view arguments after the base class records the root and
 * field count.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.view.chat.MEaseChatPrimaryMenu;

/**
 * Binding for the activity_chat layout.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from the slot the subclass resolved for that
   * view id.
   */
  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSingUp;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llJianli;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNoLike;

  @NonNull
  public final LinearLayout llPhoneCall;

  @NonNull
  public final LinearLayout llPos;

  @NonNull
  public final MEaseChatPrimaryMenu primaryMenu;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSingUp;

  @NonNull
  public final TextView tvUp;

  /**
   * Parameters come in field-name order, not layout order, so the subclass must pass each cast
   * slot in exactly this sequence, e.g. ivExp first though its slot is 14; otherwise views of the
   * same type land in the wrong fields.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExp, ImageView ivReport, ImageView ivSingUp, LinearLayout llBack,
      LinearLayout llJianli, LinearLayout llLocation, LinearLayout llNoLike,
      LinearLayout llPhoneCall, LinearLayout llPos, MEaseChatPrimaryMenu primaryMenu,
      RecyclerView recyclerview, RelativeLayout rlTitle, TextView tvKm, TextView tvLabel,
      TextView tvLabelName, TextView tvLocation, TextView tvMoney, TextView tvName,
      TextView tvSingUp, TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExp = ivExp;
    this.ivReport = ivReport;
    this.ivSingUp = ivSingUp;
    this.llBack = llBack;
    this.llJianli = llJianli;
    this.llLocation = llLocation;
    this.llNoLike = llNoLike;
    this.llPhoneCall = llPhoneCall;
    this.llPos = llPos;
    this.primaryMenu = primaryMenu;
    this.recyclerview = recyclerview;
    this.rlTitle = rlTitle;
    this.tvKm = tvKm;
    this.tvLabel = tvLabel;
    this.tvLabelName = tvLabelName;
    this.tvLocation = tvLocation;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSingUp = tvSingUp;
    this.tvUp = tvUp;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent get the same
    // result as the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached anywhere
    // and the caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id naming activity_chat, so the view must be the root of a
    // tree inflated from that layout.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
