/*
 * Fragment base that places each subclass layout inside a shared root with slots for network-error
 * and no-data views, and controls when data loads. On first creation, onCreateView inflates
 * fragment_root, adds the onBindLayout layout to its content container, optionally sets up the
 * title bar, then calls initView(View) and initListener. When the view is requested again, the
 * same mView is returned. initData runs either directly in onViewCreated or, when lazy loading is
 * enabled, only once the view exists and setUserVisibleHint has reported the fragment visible. The
 * error and empty views come from ViewStubs inflated on first use, and lifecycle callbacks are
 * forwarded to FragmentTrackHelper.
 */
package com.zt.basemodule.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.hysz.basemodule.R;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.dialog.GotoSetTripDialog;
import com.zt.basemodule.mvvm.view.IBaseView;
import com.zt.basemodule.view.NetErrorView;
import com.zt.basemodule.view.NoDataView;
import com.zt.basemodule.view.loadingdialog.CustomLoadingDialog;
import com.zt.basemodule.view.titlebar.OnTitleBarListener;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

public abstract class BaseFragment extends Fragment implements IBaseView, OnTitleBarListener {


    /**
     * Together with isViewVisable, this gates lazyLoad. Both flags are cleared after initData runs
     * there.
     */
    private boolean isViewCreated = false;   //view 是否被创建

    private boolean isViewVisable = false;  //view 是否可视

    /**
     * True between onResume and onPause, so subclasses can tell whether the fragment is in the
     * foreground.
     */
    protected boolean isReceptionActivity = false;

    /**
     * Root view inflated once. Because onCreateView returns it again on later calls, initView and
     * initListener run only for the first inflation.
     */
    protected View mView;

    protected AppCompatActivity mActivity;

    protected RelativeLayout mViewStubContent;  //内容布局root

    protected ViewStub mViewStubError;  //错误布局
    protected NetErrorView mNetErrorView;

    protected ViewStub mViewStubNoData;//空数据布局
    protected NoDataView mNoDataView;

    private TitleBar mTitleBar;

    private CustomLoadingDialog mCustomLoadingDialog;

    /**
     * 绑定layoutid
     */
    public abstract int onBindLayout();

    /**
     * The no-argument variant required by IBaseView is left empty; this class calls initView(View)
     * instead.
     */
    @Override
    public void initView() {

    }

    /**
     * 初始化view
     */
    public abstract void initView(View view);

    /**
     * 初始化data,
     */
    @Override
    public abstract void initData();

    /**
     * 初始化listener
     */
    @Override
    public void initListener() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
        mActivity = (AppCompatActivity) getActivity();

        // Created in onCreate, so showLoading works only after the fragment has been created.
        mCustomLoadingDialog = new CustomLoadingDialog(mActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Skips inflation when the view is requested again, for example when returning from the
        // back stack, so earlier view state is kept.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_root, container, false);
            initCommonView(mView);
            initView(mView);
            initListener();

        }
        return mView;
    }
    /**
     * Creates the fragment by reflection through its no-argument constructor and attaches args.
     * The class must be public with a public no-argument constructor.
     */
    public static <T extends Fragment> T newInstance(Class clazz, Bundle args) {
        Fragment fragment = null;

        try {
            fragment = (Fragment) clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        fragment.setArguments(args);
        return (T) fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        isReceptionActivity = true;
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        isReceptionActivity = false;
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * 初始化通用模块view
     */
    public void initCommonView(View view) {
        mViewStubContent = (RelativeLayout) view.findViewById(R.id.view_stub_content);

        initConentView(mViewStubContent);

        if (enableToolbar()) {
            // getTitleBarView runs after the content layout is inflated, so it can return a title
            // bar from it, and before initView.
            initTitleBar();
        }
    }

    /**
     * 初始化内容部分
     */
    public void initConentView(ViewGroup subView) {

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // Passing true for attachToRoot adds the subclass layout directly into the RelativeLayout
        // content container.
        inflater.inflate(onBindLayout(), subView, true);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Marks the view as ready for lazyLoad. If a visible hint already arrived earlier, the
        // lazyLoad call below loads the data now.
        isViewCreated = true;

        if (enableLazyData()) {
            lazyLoad();
        } else {

            initData();
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isViewVisable = isVisibleToUser;
        // ViewPager adapters may call this before the view exists. In that case lazyLoad waits
        // until onViewCreated.
        if (enableLazyData() && isViewVisable) {
            lazyLoad();
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * 耗时操作等可延迟加载
     */
    private void lazyLoad() {

        // Example: a visible hint arrives first and returns here. onViewCreated then finds both
        // flags true, runs initData and clears both. A later visible hint without a newly created
        // view returns here, so data loads once per created view.
        if (!isViewCreated || !isViewVisable) {
            //view 还未被创建和先回来时不可视
            return;
        }

        initData();
        isViewCreated = false;
        isViewVisable = false;
    }


    /**
     * 显示加载动画
     */
    public void showLoading() {
        if (!mCustomLoadingDialog.isShowing()) {
            mCustomLoadingDialog.show();
        }
    }

    /**
     * 关闭加载动画
     */
    public void dismissLoading() {
        if (mCustomLoadingDialog != null) {
            mCustomLoadingDialog.dismiss();
        }
    }

    protected void initTitleBar() {
        // The listener is attached whenever a bar is returned. The title text is set only when it
        // is non-empty and a bar exists.
        String title = getTitleBarText();
        mTitleBar = getTitleBarView();

        if (mTitleBar != null) {
            mTitleBar.setOnTitleBarListener(this);
        }

        if (!TextUtils.isEmpty(title) && mTitleBar != null) {
            mTitleBar.getTitleView().setText(title);
        }
    }

    public abstract TitleBar getTitleBarView();

    public abstract String getTitleBarText();

    @Override
    public void finishActivity() {
        mActivity.finish();
    }

    /**
     * 显示网络错误页
     */
    @Override
    public void showNetWorkErrView(boolean isShow) {
        if (mNetErrorView == null) {
            mViewStubError = mView.findViewById(R.id.view_net_error);
            // A ViewStub can be inflated only once, so the result is cached in mNetErrorView and
            // later calls only toggle its visibility.
            View inflate = mViewStubError.inflate();
            mNetErrorView = inflate.findViewById(R.id.view_net_error);
        }
        // The click listener is set again on every call. When offline, a toast is shown and
        // nothing reloads. When online, netWorkErrClick runs, the error view hides and initData
        // reloads the data.
        mNetErrorView.setOnClickListener(v -> {

            boolean connected = NetworkUtils.isConnected();
            if (!connected) {
                CustomToaseUtils.getInstance().show("网络不给力哦!");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            netWorkErrClick();
            showNetWorkErrView(false);
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        mNetErrorView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    protected void visible(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    protected void gone(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Hook for subclasses, run before the error view hides and initData reloads after a successful
     * retry click.
     */
    public void netWorkErrClick() {

    }

    @Override
    public void showNoDataView(boolean isShow) {
        // Inflated from its ViewStub on the first call; later calls only change visibility.
        if (mNoDataView == null) {
            mViewStubNoData = mView.findViewById(R.id.view_nodata);
            View inflate = mViewStubNoData.inflate();
            mNoDataView = inflate.findViewById(R.id.view_no_data);
        }
        mNoDataView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLeftClick(View v) {
        // The left title bar button closes the host activity through finishActivity.
        finishActivity();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }


    /**
     * Same fallback as in the activity: with no title bar, only the status bar color and icon mode
     * change, and no top margin is added.
     */
    public void showStatusBarWhite() {
        if (mTitleBar != null) {
            showStatusBarWhite(mTitleBar);
        } else {
            BarUtils.setStatusBarLightMode(getActivity(), true);
            BarUtils.setStatusBarColor(getActivity(), ColorUtils.getColor(R.color.white), true);
        }
    }

    public void showStatusBarWhite(View view) {
        BarUtils.setStatusBarLightMode(getActivity(), true);
        BarUtils.setStatusBarColor(getActivity(), ColorUtils.getColor(R.color.white), true);
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }


    public void showTransparentStatusBar(View view) {
        BarUtils.setStatusBarLightMode(getActivity(), true);
        BarUtils.transparentStatusBar(getActivity());
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }


    /**
     * 是否允许懒加载
     *
     * @return true:允许，false:不允许
     */
    public boolean enableLazyData() {
        // Override to return true to defer initData until the fragment is both created and
        // visible.
        return false;
    }

    /**
     * 是否开启公共titleBar
     *
     * @return true:开启，false：不开启
     */
    public boolean enableToolbar() {
        // Override to return true so initCommonView calls initTitleBar. Otherwise mTitleBar stays
        // null.
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * 设置dialog提示
     */
    public void showSetDialog() {
        // Uses mActivity, set in onCreate, as the context for the XPopup dialog.
        GotoSetTripDialog gotoSetTripDialog = new GotoSetTripDialog(mActivity);
        new XPopup.Builder(mActivity)
                .asCustom(gotoSetTripDialog)
                .show();
    }
}
