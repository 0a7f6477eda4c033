/*
 * Holds direct references to the thirty-five id-bearing views of fragment_home_page_tui and
 * provides static factories that inflate or bind that layout. The views are an app bar, two
 * banners, frame, image, linear and relative layouts, a refresh container with its list, and text
 * views. Callers reach the views through the public final fields. The concrete subclass finds the
 * views by id and passes them into the protected constructor, which stores each one once. Inflate
 * and bind overloads without a component forward to their component-taking forms with
 * DataBindingUtil's default component, and those forms call into ViewDataBinding with
 * R.layout.fragment_home_page_tui.
 */
package com.ixbevia.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbevia.panda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for the fragment_home_page_tui layout.
 */
public abstract class FragmentHomePageTuiBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Banner comes from the com.youth.banner library. In the layout this banner comes after
   * bannerImage2, because the subclass maps it to slot 19 and the other to slot 9, so the numeral
   * does not mark position.
   */
  @NonNull
  public final Banner bannerImage;

  @NonNull
  public final Banner bannerImage2;

  @NonNull
  public final FrameLayout frameCompany;

  @NonNull
  public final FrameLayout frameLayoutVideo;

  @NonNull
  public final FrameLayout frameLayoutVideo2;

  @NonNull
  public final FrameLayout frameLayoutVr;

  @NonNull
  public final FrameLayout frameLayoutVr2;

  @NonNull
  public final ImageView ivFujin;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivGif2;

  @NonNull
  public final ImageView ivTui;

  @NonNull
  public final ImageView ivVideoLink;

  @NonNull
  public final ImageView ivZhiBo;

  @NonNull
  public final ImageView ivZhiBoTrip;

  @NonNull
  public final ImageView ivZuixin;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llGif;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNoGif;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llXuan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlFujin;

  @NonNull
  public final RelativeLayout rlTui;

  @NonNull
  public final RelativeLayout rlZuixin;

  /**
   * SmartRefreshLayout is the pull-to-refresh container. The subclass reads it from slot 33, just
   * before recyclerView at slot 34.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFu;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTirp;

  @NonNull
  public final TextView tvTirpTitle;

  @NonNull
  public final TextView tvTui;

  @NonNull
  public final TextView tvZui;

  /**
   * Parameters come in alphabetical field order, not layout order. Swapping two of the same type,
   * such as tvTirp and tvTirpTitle, still compiles but wires each field to the other's view.
   */
  protected FragmentHomePageTuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner bannerImage, Banner bannerImage2, FrameLayout frameCompany,
      FrameLayout frameLayoutVideo, FrameLayout frameLayoutVideo2, FrameLayout frameLayoutVr,
      FrameLayout frameLayoutVr2, ImageView ivFujin, ImageView ivGif, ImageView ivGif2,
      ImageView ivTui, ImageView ivVideoLink, ImageView ivZhiBo, ImageView ivZhiBoTrip,
      ImageView ivZuixin, LinearLayout llCompany, LinearLayout llGif, LinearLayout llLocation,
      LinearLayout llNoGif, LinearLayout llTitle, LinearLayout llXuan, RecyclerView recyclerView,
      RelativeLayout rlAd, RelativeLayout rlFujin, RelativeLayout rlTui, RelativeLayout rlZuixin,
      SmartRefreshLayout smartRefresh, TextView tvCount, TextView tvFu, TextView tvLocation,
      TextView tvTirp, TextView tvTirpTitle, TextView tvTui, TextView tvZui) {
    // Base state is set up first, then each view is stored once in its final field. No argument is
    // checked for null here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerImage = bannerImage;
    this.bannerImage2 = bannerImage2;
    this.frameCompany = frameCompany;
    this.frameLayoutVideo = frameLayoutVideo;
    this.frameLayoutVideo2 = frameLayoutVideo2;
    this.frameLayoutVr = frameLayoutVr;
    this.frameLayoutVr2 = frameLayoutVr2;
    this.ivFujin = ivFujin;
    this.ivGif = ivGif;
    this.ivGif2 = ivGif2;
    this.ivTui = ivTui;
    this.ivVideoLink = ivVideoLink;
    this.ivZhiBo = ivZhiBo;
    this.ivZhiBoTrip = ivZhiBoTrip;
    this.ivZuixin = ivZuixin;
    this.llCompany = llCompany;
    this.llGif = llGif;
    this.llLocation = llLocation;
    this.llNoGif = llNoGif;
    this.llTitle = llTitle;
    this.llXuan = llXuan;
    this.recyclerView = recyclerView;
    this.rlAd = rlAd;
    this.rlFujin = rlFujin;
    this.rlTui = rlTui;
    this.rlZuixin = rlZuixin;
    this.smartRefresh = smartRefresh;
    this.tvCount = tvCount;
    this.tvFu = tvFu;
    this.tvLocation = tvLocation;
    this.tvTirp = tvTirp;
    this.tvTirpTitle = tvTirpTitle;
    this.tvTui = tvTui;
    this.tvZui = tvZui;
  }

  @NonNull
  public static FragmentHomePageTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component lets a custom DataBindingComponent reach the new binding, and
   * inflateInternal does the inflation with this layout's id.
   */
  @Deprecated
  @NonNull
  public static FragmentHomePageTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageTuiBinding>inflateInternal(inflater, R.layout.fragment_home_page_tui, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageTuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view comes back detached, so binding.getRoot()
    // is not in any hierarchy until the caller adds it.
    return ViewDataBinding.<FragmentHomePageTuiBinding>inflateInternal(inflater, R.layout.fragment_home_page_tui, null, false, component);
  }

  public static FragmentHomePageTuiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageTuiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_home_page_tui layout, since
    // ViewDataBinding.bind picks the binding class from the layout id passed here.
    return (FragmentHomePageTuiBinding)bind(component, view, R.layout.fragment_home_page_tui);
  }
}
