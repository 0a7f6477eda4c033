/*
 * Declares the typed handle for the activity_label_details layout. It holds a long list of public
 * final view references, among them a map view, a rounded card, a sticky-nav container, a nested
 * scroll view and five RecyclerViews, each set once by the protected constructor. Static inflate
 * and bind factories create the binding or attach it to that layout. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to deprecated overloads
 * that take it explicitly. Screens reach each view through these fields instead of looking it up
 * by id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import com.ixbevia.panda.R;
import com.ixbevia.panda.view.CustomRadiusCardView;
import com.ixbevia.panda.view.swiploadmore.DZStickyNavLayouts;
import com.zt.basemodule.view.image.CircleImageView;
import com.zt.basemodule.view.image.RoundImageView;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Abstract: instances come from the factories below, which cast the library's inflateInternal or
 * bind result to this type.
 */
public abstract class ActivityLabelDetailsBinding extends ViewDataBinding {
  /**
   * Map widget of type TextureMapView; the class only holds the reference and calls none of its
   * methods.
   */
  @NonNull
  public final TextureMapView bmapView;

  /**
   * Card view from the app's own view package; only the reference is kept here.
   */
  @NonNull
  public final CustomRadiusCardView customCardView;

  /**
   * CircleImageView from the base module's image package, a different type from rvLogo's
   * RoundImageView.
   */
  @NonNull
  public final CircleImageView cvHeadGuwen;

  /**
   * Container of type DZStickyNavLayouts. Like every field here it is final, so the same instance
   * is kept for the binding's whole life.
   */
  @NonNull
  public final DZStickyNavLayouts dzLayouts;

  /**
   * ivVideoTrip and ivVideoTrip2 are two separate ImageView references, each passed as its own
   * constructor argument.
   */
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideoTrip;

  @NonNull
  public final ImageView ivVideoTrip2;

  /**
   * The LinearLayout fields from llAge to llZhusu are passed in this same order in the
   * constructor, right after the image views.
   */
  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBaseSal;

  @NonNull
  public final LinearLayout llBiaozhun;

  @NonNull
  public final LinearLayout llCaise;

  @NonNull
  public final LinearLayout llCom;

  @NonNull
  public final LinearLayout llGuwen;

  @NonNull
  public final LinearLayout llHuanJing;

  @NonNull
  public final LinearLayout llImg;

  /**
   * llLabelClose and llLabelOpen come as a pair, alongside RecyclerViews of matching names
   * (recyclerViewLabelClose, recyclerViewLabelOpen) that are passed separately.
   */
  @NonNull
  public final LinearLayout llLabelClose;

  @NonNull
  public final LinearLayout llLabelOpen;

  @NonNull
  public final LinearLayout llLinshi;

  @NonNull
  public final LinearLayout llLinshiLabel;

  @NonNull
  public final LinearLayout llPingtaiRenzhengInfo;

  @NonNull
  public final LinearLayout llWeiquan;

  @NonNull
  public final LinearLayout llXinZi;

  @NonNull
  public final LinearLayout llXinZiBuChong;

  @NonNull
  public final LinearLayout llZhengshi;

  @NonNull
  public final LinearLayout llZhengshiLabel;

  @NonNull
  public final LinearLayout llZhusu;

  /**
   * Typed as the androidx NestedScrollView, so callers get its scroll methods without casting.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Five RecyclerView fields follow. recyclerviewImag uses a lower-case v, unlike the other four,
   * so its exact spelling matters when referencing it.
   */
  @NonNull
  public final RecyclerView recyclerViewFuli;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final RecyclerView recyclerViewLabelClose;

  @NonNull
  public final RecyclerView recyclerViewLabelOpen;

  @NonNull
  public final RecyclerView recyclerviewImag;

  /**
   * The only RelativeLayout held by this binding.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed RoundImageView, not RecyclerView.
   */
  @NonNull
  public final RoundImageView rvLogo;

  /**
   * The same TitleBar type that the job label and job intention bindings hold.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * The TextView fields from here to tvZuoye appear in the same order as the constructor's
   * TextView parameters.
   */
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBanci;

  @NonNull
  public final TextView tvBaoming;

  @NonNull
  public final TextView tvBaseMoney;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvBiaozhun;

  @NonNull
  public final TextView tvBuChong;

  @NonNull
  public final TextView tvCaise;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvChejian;

  @NonNull
  public final TextView tvCloseTrip;

  @NonNull
  public final TextView tvComDescribe;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvComTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDaiZhao;

  @NonNull
  public final TextView tvDan;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGangweiDescrible;

  @NonNull
  public final TextView tvGetTitle;

  @NonNull
  public final TextView tvGouTong;

  @NonNull
  public final TextView tvGuwenCompany;

  @NonNull
  public final TextView tvGuwenName;

  @NonNull
  public final TextView tvHuanJing;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvJiSuan;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvLinshiDanwei;

  @NonNull
  public final TextView tvLinshiLabel;

  @NonNull
  public final TextView tvLinshiMonthMoney;

  @NonNull
  public final TextView tvLinshiPosName;

  @NonNull
  public final TextView tvLinshiZhiwei;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView tvOverTimePay;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayDateDes;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPingtaiTitle;

  @NonNull
  public final TextView tvSafeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTuiTitle;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvXinziBuChong;

  @NonNull
  public final TextView tvXinziDes;

  @NonNull
  public final TextView tvZhengshiDes;

  @NonNull
  public final TextView tvZhengshiPosName;

  @NonNull
  public final TextView tvZhusu;

  @NonNull
  public final TextView tvZuoye;

  /**
   * Takes every view by position. Many parameters share a type, so swapping two TextView or
   * LinearLayout arguments still compiles but wires the wrong view to a field; callers must follow
   * this exact order.
   */
  protected ActivityLabelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureMapView bmapView, CustomRadiusCardView customCardView, CircleImageView cvHeadGuwen,
      DZStickyNavLayouts dzLayouts, ImageView ivCollect, ImageView ivMessage, ImageView ivShare,
      ImageView ivVideoTrip, ImageView ivVideoTrip2, LinearLayout llAge, LinearLayout llBack,
      LinearLayout llBaseSal, LinearLayout llBiaozhun, LinearLayout llCaise, LinearLayout llCom,
      LinearLayout llGuwen, LinearLayout llHuanJing, LinearLayout llImg, LinearLayout llLabelClose,
      LinearLayout llLabelOpen, LinearLayout llLinshi, LinearLayout llLinshiLabel,
      LinearLayout llPingtaiRenzhengInfo, LinearLayout llWeiquan, LinearLayout llXinZi,
      LinearLayout llXinZiBuChong, LinearLayout llZhengshi, LinearLayout llZhengshiLabel,
      LinearLayout llZhusu, NestedScrollView nestedScrollview, RecyclerView recyclerViewFuli,
      RecyclerView recyclerViewLabel, RecyclerView recyclerViewLabelClose,
      RecyclerView recyclerViewLabelOpen, RecyclerView recyclerviewImag, RelativeLayout rlTitle,
      RoundImageView rvLogo, TitleBar titleBar, TextView tvAge, TextView tvBanci, TextView tvBaoming,
      TextView tvBaseMoney, TextView tvBaseTitle, TextView tvBiaozhun, TextView tvBuChong,
      TextView tvCaise, TextView tvCheckAll, TextView tvChejian, TextView tvCloseTrip,
      TextView tvComDescribe, TextView tvComName, TextView tvComTitle, TextView tvContent,
      TextView tvDaiZhao, TextView tvDan, TextView tvDescribe, TextView tvGangweiDescrible,
      TextView tvGetTitle, TextView tvGouTong, TextView tvGuwenCompany, TextView tvGuwenName,
      TextView tvHuanJing, TextView tvInsurance, TextView tvJiSuan, TextView tvLeixing,
      TextView tvLinshiDanwei, TextView tvLinshiLabel, TextView tvLinshiMonthMoney,
      TextView tvLinshiPosName, TextView tvLinshiZhiwei, TextView tvMonthMoney,
      TextView tvOverTimePay, TextView tvPayDate, TextView tvPayDateDes, TextView tvPhone,
      TextView tvPingtaiTitle, TextView tvSafeTitle, TextView tvTitle, TextView tvTuiTitle,
      TextView tvWorkTime, TextView tvXinziBuChong, TextView tvXinziDes, TextView tvZhengshiDes,
      TextView tvZhengshiPosName, TextView tvZhusu, TextView tvZuoye) {
    // The base class is set up first with the component, the root and the count of observed local
    // fields; the assignments that follow only store references.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored unchanged, and no null check is made here.
    this.bmapView = bmapView;
    this.customCardView = customCardView;
    this.cvHeadGuwen = cvHeadGuwen;
    this.dzLayouts = dzLayouts;
    this.ivCollect = ivCollect;
    this.ivMessage = ivMessage;
    this.ivShare = ivShare;
    this.ivVideoTrip = ivVideoTrip;
    this.ivVideoTrip2 = ivVideoTrip2;
    this.llAge = llAge;
    this.llBack = llBack;
    this.llBaseSal = llBaseSal;
    this.llBiaozhun = llBiaozhun;
    this.llCaise = llCaise;
    this.llCom = llCom;
    this.llGuwen = llGuwen;
    this.llHuanJing = llHuanJing;
    this.llImg = llImg;
    this.llLabelClose = llLabelClose;
    this.llLabelOpen = llLabelOpen;
    this.llLinshi = llLinshi;
    this.llLinshiLabel = llLinshiLabel;
    this.llPingtaiRenzhengInfo = llPingtaiRenzhengInfo;
    this.llWeiquan = llWeiquan;
    this.llXinZi = llXinZi;
    this.llXinZiBuChong = llXinZiBuChong;
    this.llZhengshi = llZhengshi;
    this.llZhengshiLabel = llZhengshiLabel;
    this.llZhusu = llZhusu;
    this.nestedScrollview = nestedScrollview;
    this.recyclerViewFuli = recyclerViewFuli;
    this.recyclerViewLabel = recyclerViewLabel;
    this.recyclerViewLabelClose = recyclerViewLabelClose;
    this.recyclerViewLabelOpen = recyclerViewLabelOpen;
    this.recyclerviewImag = recyclerviewImag;
    this.rlTitle = rlTitle;
    this.rvLogo = rvLogo;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvBanci = tvBanci;
    this.tvBaoming = tvBaoming;
    this.tvBaseMoney = tvBaseMoney;
    this.tvBaseTitle = tvBaseTitle;
    this.tvBiaozhun = tvBiaozhun;
    this.tvBuChong = tvBuChong;
    this.tvCaise = tvCaise;
    this.tvCheckAll = tvCheckAll;
    this.tvChejian = tvChejian;
    this.tvCloseTrip = tvCloseTrip;
    this.tvComDescribe = tvComDescribe;
    this.tvComName = tvComName;
    this.tvComTitle = tvComTitle;
    this.tvContent = tvContent;
    this.tvDaiZhao = tvDaiZhao;
    this.tvDan = tvDan;
    this.tvDescribe = tvDescribe;
    this.tvGangweiDescrible = tvGangweiDescrible;
    this.tvGetTitle = tvGetTitle;
    this.tvGouTong = tvGouTong;
    this.tvGuwenCompany = tvGuwenCompany;
    this.tvGuwenName = tvGuwenName;
    this.tvHuanJing = tvHuanJing;
    this.tvInsurance = tvInsurance;
    this.tvJiSuan = tvJiSuan;
    this.tvLeixing = tvLeixing;
    this.tvLinshiDanwei = tvLinshiDanwei;
    this.tvLinshiLabel = tvLinshiLabel;
    this.tvLinshiMonthMoney = tvLinshiMonthMoney;
    this.tvLinshiPosName = tvLinshiPosName;
    this.tvLinshiZhiwei = tvLinshiZhiwei;
    this.tvMonthMoney = tvMonthMoney;
    this.tvOverTimePay = tvOverTimePay;
    this.tvPayDate = tvPayDate;
    this.tvPayDateDes = tvPayDateDes;
    this.tvPhone = tvPhone;
    this.tvPingtaiTitle = tvPingtaiTitle;
    this.tvSafeTitle = tvSafeTitle;
    this.tvTitle = tvTitle;
    this.tvTuiTitle = tvTuiTitle;
    this.tvWorkTime = tvWorkTime;
    this.tvXinziBuChong = tvXinziBuChong;
    this.tvXinziDes = tvXinziDes;
    this.tvZhengshiDes = tvZhengshiDes;
    this.tvZhengshiPosName = tvZhengshiPosName;
    this.tvZhusu = tvZhusu;
    this.tvZuoye = tvZuoye;
  }

  /**
   * Inflates activity_label_details with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityLabelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form: the component is taken as a plain Object and handed to inflateInternal
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityLabelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal returns a ViewDataBinding for this layout id, cast to this abstract type;
    // because the type is abstract, the object is always a subclass instance.
    return (ActivityLabelDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_label_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLabelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Uses the same layout id as the other overloads; passing a root with attachToRoot true adds
    // the inflated tree to that root.
    return (ActivityLabelDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_label_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_label_details instead of inflating a new tree.
   */
  public static ActivityLabelDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, which is passed straight through to the library
   * even when null.
   */
  @Deprecated
  public static ActivityLabelDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Library bind with this layout id; the cast assumes the returned binding belongs to
    // activity_label_details.
    return (ActivityLabelDetailsBinding)bind(bindingComponent, view, R.layout.activity_label_details);
  }
}
