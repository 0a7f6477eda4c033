/*
 * Gives typed, final access to the thirty-two views of the fragment_mine layout: six ImageViews,
 * twelve LinearLayouts and fourteen TextViews. Static factories inflate the layout or bind to an
 * existing root. When no component is supplied, inflation uses
 * DataBindingUtil.getDefaultComponent() and then goes through ViewDataBinding.inflateInternal with
 * R.layout.fragment_mine. The constructor is the only place the fields are set, and all of them
 * are annotated @NonNull.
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

/**
 * Binding for the fragment_mine layout.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, which groups them by their iv, ll and tv prefixes.
   */
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadPerson;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivKefu2;

  @NonNull
  public final ImageView ivSetting;

  /**
   * llAddWechat through llZhaoRen are the twelve LinearLayout fields, still in name order.
   */
  @NonNull
  public final LinearLayout llAddWechat;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llConversion;

  @NonNull
  public final LinearLayout llFeelBack;

  @NonNull
  public final LinearLayout llInterview;

  @NonNull
  public final LinearLayout llResume;

  @NonNull
  public final LinearLayout llSee;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWorkState;

  @NonNull
  public final LinearLayout llZhaoRen;

  /**
   * tvCompanyName through tvUserName are the fourteen TextView fields; Content, ConversionNone and
   * Count sort in that order by their fourth letter.
   */
  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvConversionNone;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGou;

  @NonNull
  public final TextView tvJianTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvResumeWanshan;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the same name order as the fields, and the subclass must pass views in
   * exactly this order. Two views of the same type passed in swapped order would compile but land
   * in the wrong fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivHead, ImageView ivHeadPerson, ImageView ivKefu,
      ImageView ivKefu2, ImageView ivSetting, LinearLayout llAddWechat, LinearLayout llCollect,
      LinearLayout llConversion, LinearLayout llFeelBack, LinearLayout llInterview,
      LinearLayout llResume, LinearLayout llSee, LinearLayout llSetting, LinearLayout llSignUp,
      LinearLayout llTitle, LinearLayout llWorkState, LinearLayout llZhaoRen,
      TextView tvCompanyName, TextView tvContent, TextView tvConversionNone, TextView tvCount,
      TextView tvDescribe, TextView tvGou, TextView tvJianTitle, TextView tvMore,
      TextView tvNikeName, TextView tvResumeWanshan, TextView tvService, TextView tvState,
      TextView tvTotal, TextView tvUserName) {
    // super runs first and records the root view and local field count with ViewDataBinding; the
    // assignments below only copy the references.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivHeadPerson = ivHeadPerson;
    this.ivKefu = ivKefu;
    this.ivKefu2 = ivKefu2;
    this.ivSetting = ivSetting;
    this.llAddWechat = llAddWechat;
    this.llCollect = llCollect;
    this.llConversion = llConversion;
    this.llFeelBack = llFeelBack;
    this.llInterview = llInterview;
    this.llResume = llResume;
    this.llSee = llSee;
    this.llSetting = llSetting;
    this.llSignUp = llSignUp;
    this.llTitle = llTitle;
    this.llWorkState = llWorkState;
    this.llZhaoRen = llZhaoRen;
    this.tvCompanyName = tvCompanyName;
    this.tvContent = tvContent;
    this.tvConversionNone = tvConversionNone;
    this.tvCount = tvCount;
    this.tvDescribe = tvDescribe;
    this.tvGou = tvGou;
    this.tvJianTitle = tvJianTitle;
    this.tvMore = tvMore;
    this.tvNikeName = tvNikeName;
    this.tvResumeWanshan = tvResumeWanshan;
    this.tvService = tvService;
    this.tvState = tvState;
    this.tvTotal = tvTotal;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers not using a custom DataBindingComponent can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is given and attachToRoot is true, the inflated layout is added to
    // it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_mine layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
