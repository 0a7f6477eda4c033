/*
 * Runs the launch screen. On a first run, which the is_first_install preference reports by
 * defaulting to true, it shows an agreement dialog that can't be dismissed; its buttons lead to
 * the guide screen or, after a second refusal, to the visitor search screen. On later runs it
 * starts the SDKs, prefetches the one-key-login number and requests the splash ad. 1600 ms later
 * it either shows the ad with a three-second skip countdown or moves straight on. The ad callback
 * writes mHomeBannerBean, which the delayed task and the ad click read, and the delayed task
 * creates smsButtonUtil, which skip, ad click and onDestroy cancel.
 */
package com.ixbevia.panda.login;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.HomeBannerBean;
import com.ixbevia.panda.databinding.ActivitySplashBinding;
import com.ixbevia.panda.dialog.AgreenmentDialog;
import com.ixbevia.panda.dialog.AgreenmentVisitorDialog;
import com.ixbevia.panda.main.MainActivity;
import com.ixbevia.panda.main.SearchActivity;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.mine.XieYiWebViewActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.utils.SmsButtonUtil;
import com.zt.basemodule.view.titlebar.TitleBar;

public class SplashActivity extends BaseMvvmActivity<ActivitySplashBinding, MainViewModel> implements AgreenmentDialog.OnButtonClickListener {


    private boolean isFirstInstall;
    private SmsButtonUtil smsButtonUtil;
    /**
     * Holds the splash ad response and stays null until the getSpADList callback succeeds; the
     * delayed task shows an ad only if by then it has at least one row.
     */
    private HomeBannerBean mHomeBannerBean;
    /**
     * Handler on the looper of the thread that builds the activity; the delayed jump task is
     * posted here so that onDestroy can remove it.
     */
    private final Handler mHandler = new Handler();


    @Override
    public Class<MainViewModel> onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.transparentStatusBar(this);
        isFirstInstall = SPUtils.getInstance().getBoolean("is_first_install", true);
        CommonUtils.setTextViewBold(mBinding.tvTirp);
    }

    @Override
    public void initData() {
        // A first run shows only the agreement dialog, and the SDK start, number prefetch and
        // launch event then run from the dialog callbacks instead.
        if (isFirstInstall) {
            showAgreenmentDialog();
        } else {
            // The ad request starts before jumpLoginOrMain, so it has the 1600 ms delay to answer;
            // a slower or failed response leads to a direct jump.
            getSpADList();
            MineApplication.getInstance().initSdk();
            //预取号
            loginCmccMethod();
            SendPointUtils.sendPoint(2, "进入APP启动页", "", "", "", "");
            jumpLoginOrMain();
        }


        // Skip button: it cancels the countdown handler before jumping, and the debounce ignores
        // quick repeat taps that would start the next screen twice.
        ClickUtils.applySingleDebouncing(mBinding.llJump, v -> {
            smsButtonUtil.cancelHandler();
            initJump();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public void initListener() {
        mBinding.tvTirp.setOnClickListener(v -> {
            smsButtonUtil.cancelCountDown();
            Intent intent = new Intent(this, XieYiWebViewActivity.class);
            intent.putExtra("type", 4);
            // The ad page opens with type 4 and the link of the first banner row, the same row
            // whose image the delayed task showed.
            intent.putExtra("xieyiUrl", mHomeBannerBean.getRows().get(0).getLink());
            intent.putExtra("title", "");
            startActivity(intent);
            SendPointUtils.sendPoint(153, "点击闪屏广告", "", "", "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, including the 1600 ms task, and the
        // countdown handler is cancelled only if that task already created it.
        mHandler.removeCallbacksAndMessages(null);
        if (smsButtonUtil != null) {
            smsButtonUtil.cancelHandler();
        }
        super.onDestroy();
    }

    private void showAgreenmentDialog() {
        AgreenmentDialog mDialog = new AgreenmentDialog(this);
        // Neither outside taps nor the back key dismiss it, so the user must press a button, and
        // this activity receives the agree and refuse callbacks.
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).
                asCustom(mDialog).show();
        mDialog.setmOnButtonClickListener(this);
    }


    @Override
    public void onAgreeClick() {
        MineApplication.getInstance().initSdk();
        //预取号
        loginCmccMethod();
        // Agreeing leads to GuideActivity rather than to the ad or login flow.
        startActivity(new Intent(this, GuideActivity.class));
        SendPointUtils.sendPoint(2, "进入APP启动页", "", "", "", "");
    }

    @Override
    public void onRefuseClick() {
        // Refusing asks once more through a second dialog instead of closing the app.
        showAgreenmentVisitorDialog();
    }

    private void showAgreenmentVisitorDialog() {
        AgreenmentVisitorDialog mVisitorDialog = new AgreenmentVisitorDialog(this);
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).
                asCustom(mVisitorDialog).show();
        mVisitorDialog.setmOnButtonClickListener(new AgreenmentVisitorDialog.OnButtonClickListener() {
            @Override
            public void onAgreeClick() {
                MineApplication.getInstance().initSdk();
                //预取号
                loginCmccMethod();
                startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                SendPointUtils.sendPoint(2, "进入APP启动页", "", "", "", "");
            }

            @Override
            public void onRefuseClick() {
                // Refusing again stores is_visitor_in and opens SearchActivity without starting
                // the SDKs or the number prefetch.
                SPUtils.getInstance().put("is_visitor_in", true);
                startActivity(new Intent(SplashActivity.this, SearchActivity.class));
                SendPointUtils.sendPoint(2, "进入APP启动页", "", "", "", "");
            }
        });
    }


    private void loginCmccMethod() {
        // getPhoneInfo runs inside the init callback, so the prefetch begins only after
        // initialisation reports back; both result codes are ignored here.
        OneKeyLoginManager.getInstance().init(getApplicationContext(), "YOUR_SHANYAN_APP_ID", (code, result) -> {
            OneKeyLoginManager.getInstance().getPhoneInfo((code1, result1) -> {
            });
        });
    }

    private void initJump() {
        // Login state alone picks MainActivity or LoginActivity; the splash screen itself isn't
        // finished here.
        if (LoginDTO.getLoginDTO().isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * 闪屏图片
     */
    private void getSpADList() {
        mViewModel.getSpAd(new Callback<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean result) {
                mHomeBannerBean = result;
            }

            @Override
            public void onFailed(int code, String err) {

            }
        });
    }


    private void jumpLoginOrMain() {
        mHandler.postDelayed(() -> {
            // An ad is shown only if the response arrived within the delay and has at least one
            // row; otherwise the jump happens at once and no countdown is created.
            if (mHomeBannerBean != null && mHomeBannerBean.getRows() != null && mHomeBannerBean.getRows().size() != 0) {
                mBinding.frameBg.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadAsGifImage(this, mHomeBannerBean.getRows().get(0).getPath(), mBinding.ivSplashBg);
            } else {
                initJump();
                return;
            }
            // Counts down from 3 on tvJump, filling the remaining seconds into the "跳过 %d" format,
            // and jumps once the callback reports that the count has finished.
            smsButtonUtil = new SmsButtonUtil(mBinding.tvJump, 3, (isFinish) -> {
                if (isFinish) {
                    initJump();
                }
            });
            smsButtonUtil.setCountDownText("跳过 %d");
            smsButtonUtil.startCountDown();
        }, 1600);
    }
}
