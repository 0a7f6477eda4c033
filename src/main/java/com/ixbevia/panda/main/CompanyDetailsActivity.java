/*
 * Shows a company's detail page. The company id arrives as the intent extra "comId", and initData
 * asks the view model for the details, passing the app's stored longitude and latitude. A
 * successful, non-null reply is stored in mCompanyDetailsBean and then drives three setup steps in
 * a fixed order. initViewData fills the header, advantage labels and image strip; initViewPager
 * fills mDataList with three tab titles and attaches the pager; initMagicIndicator then builds the
 * tab strip from that same list, so it must run last. The title bar's right button shares the page
 * to WeChat or copies a link, unless the visitor flag in shared preferences is set.
 */
package com.ixbevia.panda.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.CompanyDetailsBLAdapter;
import com.ixbevia.panda.adapter.CompanyPagerAdapter;
import com.ixbevia.panda.adapter.CompanyVideoImgAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.CompanyDetailsBean;
import com.ixbevia.panda.bean.LabelBean;
import com.ixbevia.panda.databinding.ActivityCompanyDetailsBinding;
import com.ixbevia.panda.dialog.GotoEmpowerDialog;
import com.ixbevia.panda.dialog.ShareDialog;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.ixbevia.panda.utils.LinkUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.utils.WXShareUtils;
import com.ixbevia.panda.view.CenteredImageSpan;
import com.ixbevia.panda.view.CommonPagerIndicator;
import com.ixbevia.panda.view.CustomSimplePagerTitleView;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutManager;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.view.image.RoundDrawable;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Binds the activity_company_details layout to a MainViewModel built by MainViewModelFactory;
 * mBinding, mViewModel and mActivity used below come from BaseMvvmActivity.
 */
public class CompanyDetailsActivity extends BaseMvvmActivity<ActivityCompanyDetailsBinding, MainViewModel> {

    /**
     * Tab titles for the pager, rebuilt by initViewPager on each successful load and read by the
     * navigator adapter for both count and text, so entry i is the title of page i.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Null until the detail request succeeds with a non-null model; shareContent checks for null
     * itself, while the init methods only run after it has been assigned.
     */
    private CompanyDetailsBean mCompanyDetailsBean;
    /**
     * Read from the "comId" intent extra in initView; it is sent with the request, used to build
     * the share link and attached to every tracking event in this class.
     */
    private String comId;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public Class<MainViewModel> onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    /**
     * Visitors, marked by the "is_visitor_in" flag being true, get the authorisation dialog
     * instead of sharing. Otherwise the share dialog's choices map to shareContent: onWeChatClick
     * passes type 1, onCircleClick type 0, and onLinkClick passes -1 with isImage false, so only
     * the link choice takes the clipboard path.
     */
    @Override
    public void onRightClick(View view) {
        if (SPUtils.getInstance().getBoolean("is_visitor_in")) {
            showGotoEmpowerDialog();
        } else {
            ShareDialog mCommonDialog = new ShareDialog(this);
            new XPopup.Builder(this).asCustom(mCommonDialog).show();
            mCommonDialog.setmOnShareClickListener(new ShareDialog.OnShareClickListener() {
                @Override
                public void onWeChatClick() {
                    shareContent(1, true);
                }

                @Override
                public void onCircleClick() {
                    shareContent(0, true);
                }

                @Override
                public void onLinkClick() {
                    shareContent(-1, false);
                }
            });
        }

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_company_details;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        showTransparentStatusBar(mBinding.titleBar);
        // Must run before initData, because getComDetails puts this value into the request map; if
        // the extra is missing it stays null.
        comId = getIntent().getStringExtra("comId");
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
        getComDetails();
    }

    /**
     * The loading indicator is dismissed on both success and failure. A failure or a null model
     * leaves the page unfilled, with no retry. The three init calls all read mCompanyDetailsBean,
     * so it is assigned before any of them runs.
     */
    private void getComDetails() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("comId", comId);
        map.put("longitude", MineApplication.getInstance().getmLongitude());
        map.put("latitude", MineApplication.getInstance().getmLatitude());
        mViewModel.getComDetail(map, new Callback<CompanyDetailsBean>() {
            @Override
            public void onSuccess(CompanyDetailsBean model) {
                dismissLoading();
                if (model == null) return;
                mCompanyDetailsBean = model;
                initViewData();
                initViewPager();
                // Runs after initViewPager because the navigator takes its count and titles from
                // mDataList, which initViewPager fills.
                initMagicIndicator();
            }

            @Override
            public void onFailed(int status_code, String message) {
                dismissLoading();
            }
        });
    }

    private void initViewData() {
        // Without company info, the header, labels, image strip and image-detail launcher all stay
        // unset, although the pager and tabs are still built afterwards.
        if (mCompanyDetailsBean.getComInfo() == null) return;
        GlideUtils.getInstance().loadImg(this, mCompanyDetailsBean.getComInfo().getLogoPath(), mBinding.rvLogo, R.mipmap.icon_img_empty);
        initComBiaoQian();
        CommonUtils.setTextViewBold(mBinding.tvName);
        // The subtitle joins the worker count and category with " | "; shareContent builds the
        // same string as the WeChat share description.
        mBinding.tvDescribe.setText(mCompanyDetailsBean.getComInfo().getWorkersNumberStr() + " | " +
                mCompanyDetailsBean.getComInfo().getCateStr());

        //初始化标签
        List<LabelBean> mBiaoQianList = new ArrayList<>();
        // Each advantage string is wrapped in its own LabelBean, keeping the server's order, and
        // the list is shown through a FlowLayoutManager.
        for (int i = 0; i < mCompanyDetailsBean.getComInfo().getAdvantage().size(); i++) {
            LabelBean mLabelBean = new LabelBean();
            mLabelBean.setName(mCompanyDetailsBean.getComInfo().getAdvantage().get(i));
            mBiaoQianList.add(mLabelBean);
        }
        CompanyDetailsBLAdapter mComAdapter = new CompanyDetailsBLAdapter(mBiaoQianList);
        mBinding.recyclerViewBl.setLayoutManager(new FlowLayoutManager());
        mBinding.recyclerViewBl.setAdapter(mComAdapter);
        //初始化视频列表
        CompanyVideoImgAdapter mCompanyVideoImgAdapter = new CompanyVideoImgAdapter(DataFormatUtils.getImgBeanList(mCompanyDetailsBean), 0);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerViewVideo.setLayoutManager(mLinearLayoutManager);
        mBinding.recyclerViewVideo.setAdapter(mCompanyVideoImgAdapter);
        // The strip adapter receives the company name, id and logo after it is attached; these are
        // the same three values the image-detail screen gets below.
        mCompanyVideoImgAdapter.setmComName(mCompanyDetailsBean.getComInfo().getComName());
        mCompanyVideoImgAdapter.setmComId(mCompanyDetailsBean.getComInfo().getComId());
        mCompanyVideoImgAdapter.setmComLogo(mCompanyDetailsBean.getComInfo().getLogoPath());

        //打开全部图片详情
        mBinding.dzLayouts.setOnStartActivity(() -> {
            // Built at click time from mCompanyDetailsBean. It passes the list from
            // getImgBeanAllList, not the getImgBeanList result used for the strip, as a
            // Serializable extra.
            Intent mIntent = new Intent(CompanyDetailsActivity.this, ImageDetailsActivity.class);
            mIntent.putExtra("imgList", (Serializable) DataFormatUtils.getImgBeanAllList(mCompanyDetailsBean));
            mIntent.putExtra("comId", mCompanyDetailsBean.getComInfo().getComId());
            mIntent.putExtra("comName", mCompanyDetailsBean.getComInfo().getComName());
            mIntent.putExtra("comLogo", mCompanyDetailsBean.getComInfo().getLogoPath());
            startActivity(mIntent);
        });
    }

    /**
     * 设置认证标签信息
     */
    private void initComBiaoQian() {
        // Builds the name text with placeholder characters that image spans cover later. Certified
        // companies get three leading spaces, and companies with famousAndMember 1 or 2 get a
        // trailing " ★". Example: certification 1, famousAndMember 2 and name "Acme" give "   Acme
        // ★", where indices 0–2 are spaces and index 8 is the star.
        String mText;
        if (mCompanyDetailsBean.getComInfo().getCertification() == 1) {
            if (mCompanyDetailsBean.getComInfo().getFamousAndMember() == 1 || mCompanyDetailsBean.getComInfo().getFamousAndMember() == 2) {
                mText = "   " + mCompanyDetailsBean.getComInfo().getComName() + " ★";
            } else {
                mText = "   " + mCompanyDetailsBean.getComInfo().getComName();
            }
        } else {
            if (mCompanyDetailsBean.getComInfo().getFamousAndMember() == 1 || mCompanyDetailsBean.getComInfo().getFamousAndMember() == 2) {
                mText = mCompanyDetailsBean.getComInfo().getComName() + " ★";
            } else {
                mText = mCompanyDetailsBean.getComInfo().getComName();
            }
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(mText);
        // The two-space pattern is only applied in the certified branch. On "   Acme ★" it matches
        // 0..2, so those two spaces show the certification icon and the third space remains as a
        // gap before the name.
        Pattern blank = Pattern.compile("  ");
        Matcher matcher = blank.matcher(mText);
        if (mCompanyDetailsBean.getComInfo().getCertification() == 1) {
            while (matcher.find()) {
                builder.setSpan(new CenteredImageSpan(this,
                                RoundDrawable.drawableToBitmap(getDrawable(R.mipmap.icon_company_renzheng))),
                        matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Value 1 puts the member icon over the star and value 2 the famous-company icon; in
            // the example above the span covers 8..9. Any other value added no star, so no icon is
            // drawn.
            if (mCompanyDetailsBean.getComInfo().getFamousAndMember() == 1) {
                Pattern blank1 = Pattern.compile("★");
                Matcher matcher1 = blank1.matcher(mText);
                while (matcher1.find()) {
                    builder.setSpan(new CenteredImageSpan(this,
                                    RoundDrawable.drawableToBitmap(getDrawable(R.mipmap.icon_com_huiyuan))),
                            matcher1.start(), matcher1.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (mCompanyDetailsBean.getComInfo().getFamousAndMember() == 2) {
                Pattern blank1 = Pattern.compile("★");
                Matcher matcher1 = blank1.matcher(mText);
                while (matcher1.find()) {
                    builder.setSpan(new CenteredImageSpan(this,
                                    RoundDrawable.drawableToBitmap(getDrawable(R.mipmap.icon_com_mingqi))),
                            matcher1.start(), matcher1.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

        } else {
            // The same star replacement as the certified branch, without the leading certification
            // icon.
            if (mCompanyDetailsBean.getComInfo().getFamousAndMember() == 1) {
                Pattern blank1 = Pattern.compile("★");
                Matcher matcher1 = blank1.matcher(mText);
                while (matcher1.find()) {
                    builder.setSpan(new CenteredImageSpan(this,
                                    RoundDrawable.drawableToBitmap(getDrawable(R.mipmap.icon_com_huiyuan))),
                            matcher1.start(), matcher1.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (mCompanyDetailsBean.getComInfo().getFamousAndMember() == 2) {
                Pattern blank1 = Pattern.compile("★");
                Matcher matcher1 = blank1.matcher(mText);
                while (matcher1.find()) {
                    builder.setSpan(new CenteredImageSpan(this,
                                    RoundDrawable.drawableToBitmap(getDrawable(R.mipmap.icon_com_mingqi))),
                            matcher1.start(), matcher1.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // Each span holds a new CenteredImageSpan over its own bitmap. The exclusive-exclusive
        // flags keep text inserted at either edge outside the icon span.
        mBinding.tvName.setText(builder);
    }

    /**
     * Titles carry counts from the bean; for example, a video count of 3 gives "短视频(3)". The
     * clear() keeps a repeated load from appending a second set of titles.
     */
    private void initViewPager() {
        mDataList.clear();
        mDataList.add("公司信息");
        mDataList.add("短视频" + "(" + mCompanyDetailsBean.getVideoNum() + ")");
        mDataList.add("在招职位" + "(" + mCompanyDetailsBean.getPosNum() + ")");
        CompanyPagerAdapter mAdapter = new CompanyPagerAdapter(getSupportFragmentManager(), 0);
        mBinding.viewPager.setAdapter(mAdapter);
        // Forwards all three pager callbacks to the magic indicator so the tab strip follows
        // swipes; title clicks work in the other direction through setCurrentItem.
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mBinding.magicIndicator.onPageSelected(position);
                // Each selected page sends its own event code together with comId; any position
                // above 2 sends nothing.
                switch (position) {
                    case 0:
                        //点击公司介绍
                        SendPointUtils.sendPoint(66, "点击企业详情页面的公司介绍按钮", "", "", comId, "");
                        break;
                    case 1:
                        //点击短视频
                        SendPointUtils.sendPoint(67, "点击企业详情页面的短视频按钮", "", "", comId, "");
                        break;
                    case 2:
                        //点击在招岗位
                        SendPointUtils.sendPoint(68, "点击企业详情页面的在招职位按钮", "", "", comId, "");
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
        mBinding.viewPager.setCurrentItem(0);
        // With the limit equal to the tab count of 3, every page is kept alive while the user
        // switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(mDataList.size());
    }

    /**
     * Selected titles use colorAccent and the others color_empty; the count and texts come from
     * mDataList, so the navigator is only correct once that list is filled.
     */
    private void initMagicIndicator() {
        final int selectColor = ContextCompat.getColor(this, R.color.colorAccent);
        final int normalColor = ContextCompat.getColor(this, R.color.color_empty);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CustomSimplePagerTitleView mSimplePagerTitleView = new CustomSimplePagerTitleView(context);
                CommonUtils.setTextViewBold(mSimplePagerTitleView);
                mSimplePagerTitleView.setText(mDataList.get(index));
                mSimplePagerTitleView.setTextSize(15);//配置页面TextView大小
                mSimplePagerTitleView.setNormalColor(normalColor);
                mSimplePagerTitleView.setSelectedColor(selectColor);
                // Clicking a title moves the pager, which then fires onPageSelected and its
                // tracking event; trackViewOnClick also reports the click to Sensors analytics.
                mSimplePagerTitleView.setOnClickListener(v -> {
                    mBinding.viewPager.setCurrentItem(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });//页面Viewpager滑动
                return mSimplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                // The underline image is drawn 16dp wide and 6dp high under the selected title.
                indicator.setDrawableHeight(SizeUtils.dp2px(6));
                indicator.setDrawableWidth(SizeUtils.dp2px(16));
                indicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.icon_underline));
                indicator.setMode(2);
                return indicator;
            }

        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Returns null until the details have loaded successfully.
     */
    public CompanyDetailsBean getmCompanyDetailsBean() {
        return mCompanyDetailsBean;
    }

    public String getComId() {
        return comId;
    }


    /**
     * 分享企业详情页面
     * shareType分享区分
     * isImage:是否分享到微信，否则复制链接
     */
    private void shareContent(int shareType, boolean isImage) {
        // The link is built from comId alone, so it can still be copied even when the details
        // failed to load.
        String shareUrl = LinkUtils.getComLink(comId);
        // When true, a WeChat card is sent with shareType 1 or 0 taken from the share dialog; when
        // false, the bare link is copied to the system clipboard.
        if (isImage) {
            // The WeChat card needs the loaded name, description and logo; without them the method
            // returns before the tracking call, so no 72 event is sent.
            if (mCompanyDetailsBean == null || mCompanyDetailsBean.getComInfo() == null) return;
            WXShareUtils.shareWxDetailsLink(this, mCompanyDetailsBean.getComInfo().getComName(),
                    mCompanyDetailsBean.getComInfo().getWorkersNumberStr() + " | " + mCompanyDetailsBean.getComInfo().getCateStr(),
                    mCompanyDetailsBean.getComInfo().getLogoPath(), shareUrl, shareType);
        } else {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            //创建 ClipData
            ClipData clip = ClipData.newPlainText("Simple text", shareUrl);
            //将ClipData内容放到系统剪贴板里
            cm.setPrimaryClip(clip);
            // The toast is the only confirmation the user gets that the link was copied.
            CustomToaseUtils.getInstance().show("已复制");
        }
        // Reached after both the WeChat share and the clipboard copy, but not after the early
        // return above.
        SendPointUtils.sendPoint(72, "点击企业详情页面的分享按钮（朋友圈、微信、复制链接）", "", "", comId, "");
    }

    //显示前往授权框
    private void showGotoEmpowerDialog() {
        // Shown in place of the share dialog whenever the visitor flag is set.
        GotoEmpowerDialog mGotoEmpowerDialog = new GotoEmpowerDialog(this);
        new XPopup.Builder(this).asCustom(mGotoEmpowerDialog).show();
    }
}
