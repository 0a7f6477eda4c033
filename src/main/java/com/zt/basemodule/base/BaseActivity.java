/*
 * Activity base that fixes the order of setup and provides shared UI helpers. onCreate sets the
 * layout from onBindLayout, registers the activity with ActivityManager and creates the loading
 * dialog. It then calls initDataBinding, initView, initData and initListener in that order. Only
 * after those does it fetch the title bar from titleView and route its clicks to this class.
 * Subclasses also share status bar helpers, keyboard hiding on outside touches, a fixed font scale
 * through getResources, and a dial helper guarded by a runtime phone permission.
 */
package com.zt.basemodule.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hysz.basemodule.R;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.zt.basemodule.dialog.GotoSetTripDialog;
import com.zt.basemodule.manager.ActivityManager;
import com.zt.basemodule.view.loadingdialog.CustomLoadingDialog;
import com.zt.basemodule.view.titlebar.OnTitleBarListener;
import com.zt.basemodule.view.titlebar.TitleBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends RxAppCompatActivity implements OnTitleBarListener {

    /**
     * Same object as this; lets anonymous classes such as the permission observer and dialogs
     * refer to the activity.
     */
    protected BaseActivity mActivity;

    /**
     * Holds the last result of the permission request in callPhone. Starts true and only changes
     * after a request has answered.
     */
    public boolean isPermissions = true;

    private CustomLoadingDialog mCustomLoadingDialog;

    private TitleBar mTitleBar;

    /**
     * Permission group requested before dialing on Android M and later.
     */
    private static final String[] permissionsGroup = new String[]{"android.permission.CALL_PHONE"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onBindLayout());

        ActivityManager.create().addActivity(this);

        mActivity = this;
        mCustomLoadingDialog = new CustomLoadingDialog(this);
        initDataBinding();
        initView();
        initData();
        initListener();

        // titleView is read after initView, so subclasses may find or create the title bar there.
        // A null return skips all title bar setup, and the status bar helpers then fall back to
        // colors only.
        mTitleBar = titleView();
        if (mTitleBar != null) {
            mTitleBar.setOnTitleBarListener(this);
            // A fill-and-stroke paint with a 0.8 px stroke thickens the title glyphs, giving a
            // bolder look without changing the typeface.
            mTitleBar.getTitleView().getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            mTitleBar.getTitleView().getPaint().setStrokeWidth(0.8f);
        }
    }

    /**
     * 绑定layoutId
     */
    public abstract int onBindLayout();


    /**
     * mvvm时初始化DataBinding
     */
    public abstract void initDataBinding();


    /**
     * 初始化view
     */
    public abstract void initView();

    /**
     * 初始化data
     */
    public abstract void initData();

    /**
     * 初始化listeners
     */
    public void initListener() {
    }


    public abstract TitleBar titleView();

    /**
     * 显示加载
     */
    public void showLoading() {
        // The dialog is created in onCreate, so this must be called after super.onCreate. The
        // check avoids calling show on a dialog that is already showing.
        if (!mCustomLoadingDialog.isShowing()) {
            mCustomLoadingDialog.show();
        }
    }

    /**
     * 关闭加载
     */
    public void dismissLoading() {
        if (mCustomLoadingDialog != null) {
            mCustomLoadingDialog.dismiss();
        }
    }

    /**
     * With a title bar, the status bar is colored white and the bar is pushed down by the status
     * bar height. Without one, only the color and dark icons are applied.
     */
    public void showStatusBarWhite() {
        if (mTitleBar != null) {
            showStatusBarWhite(mTitleBar);
        } else {
            BarUtils.setStatusBarLightMode(this, true);
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white), true);
        }
    }

    /**
     * Without a title bar, the color is set to a transparent resource instead of calling
     * transparentStatusBar, and no margin is added.
     */
    public void showStatusBarTrans() {
        if (mTitleBar != null) {
            showTransparentStatusBar(mTitleBar);
        } else {
            BarUtils.setStatusBarLightMode(this, true);
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.picture_color_transparent), true);
        }


    }

    public void showStatusBarWhite(View view) {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white), true);
        // Adds a top margin equal to the status bar height so the view sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }

    public void showStatusBarBule(View view) {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.colorPrimary), true);
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }

    public void showTransparentStatusBar(View view) {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }

    /**
     * Same as showTransparentStatusBar(View), but the caller chooses between dark status bar icons
     * (true) and light icons (false).
     */
    public void showTransparentStatusBar(View view, boolean isStatusBarLightMode) {
        BarUtils.setStatusBarLightMode(this, isStatusBarLightMode);
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }

    @Override
    public void onLeftClick(View v) {
        // Default back behaviour: the left title bar button closes this activity. Subclasses
        // override it to change this.
        finish();
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onRightClick(View v) {

    }


    /**
     * 屏蔽字体大小跟随手机设置变化
     */
    @Override
    public Resources getResources() {
        // Every call applies a default Configuration, whose font scale is 1. Text sizes therefore
        // ignore the system font size setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 点击空白处隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so the decision is made once per gesture. The event is
        // always passed on, so the touch still reaches its target.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Subclasses can turn this off by overriding enableHideKeyboard to return false.
            if (isShouldHideKeyboard(v, event) && enableHideKeyboard()) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch lies outside it. A
        // null or non-EditText focus returns false.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Bounds are exclusive. With left 100 and width 200, touches at rawX 100 or 300 count
            // as outside and hide the keyboard, while 150 is inside.
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    /**
     * 是否允许点击空白隐藏键盘
     */
    public boolean enableHideKeyboard() {
        return true;
    }

    /**
     * 打电话
     */
    public void callPhone(String ownerPhone) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // RxPermissions emits a Boolean for the requested group, which is true only if every
            // permission in permissionsGroup was granted.
            new RxPermissions(this).request(permissionsGroup).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }


                @Override
                public void onNext(Boolean aBoolean) {
                    if (aBoolean) {
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // places the call.
                        Uri data = Uri.parse(("tel:" + ownerPhone));
                        Intent intent = new Intent(Intent.ACTION_DIAL, data);
                        startActivity(intent);
                    } else {
                        //没有权限
                        showSetDialog();
                    }
                    // Set after acting on the answer, so code reading isPermissions sees the new
                    // value only once onNext has run.
                    isPermissions = aBoolean;
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // Below Android M, permissions are granted at install time, so the dialer opens
            // directly.
            Uri data = Uri.parse(("tel:" + ownerPhone));
            Intent intent = new Intent(Intent.ACTION_DIAL, data);
            startActivity(intent);
        }

    }

    /**
     * 设置dialog提示
     */
    public void showSetDialog() {
        // Shown from callPhone when the phone permission is denied, as a custom XPopup built on
        // mActivity.
        GotoSetTripDialog gotoSetTripDialog = new GotoSetTripDialog(mActivity);
        new XPopup.Builder(mActivity)
                .asCustom(gotoSetTripDialog)
                .show();
    }
}
