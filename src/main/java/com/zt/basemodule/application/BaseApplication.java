/*
 * Application base that sets app-wide defaults once per process and exposes the running instance
 * statically. The static block sets the default SmartRefreshLayout header and footer factories and
 * vector drawable compat before any instance exists. attachBaseContext runs before onCreate and
 * installs MultiDex and the hidden API unsealing. onCreate then stores the instance, applies
 * Density, installs the crash handler and sets the TitleBar style. Subclasses must supply initSdk,
 * which is not called here.
 */
package com.zt.basemodule.application;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.multidex.MultiDex;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.basemodule.cockroach.Cockroach;
import com.zt.basemodule.cockroach.ExceptionHandler;
import com.zt.basemodule.utils.Density;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.titlebar.style.LightBarStyle;

import me.weishu.reflection.Reflection;

public abstract class BaseApplication extends Application {

    /**
     * Set in onCreate, so getInstance returns null if it is called before the Application's
     * onCreate has run.
     */
    private static BaseApplication mApplication;

    static {
        //智能刷新配置
        //开启矢量图兼容
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "- 已加载全部数据 -";
        // Each factory builds a classic header or footer with icon size and title text size of 14.
        // It is used by every SmartRefreshLayout that does not set its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context).setDrawableSize(14).setTextSizeTitle(14));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(14).setTextSizeTitle(14));

    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance already works for the setup steps that follow in this
        // method.
        mApplication = this;

        //字体不随手机设置而变化
        Density.setDensity(this, 375);

        installCarsh();
        initTitllBarStyle();

    }

    public static BaseApplication getInstance() {
        return mApplication;
    }

    private void initTitllBarStyle() {
        // LightBarStyle is kept, but all three of its text views are replaced with
        // AppCompatTextView for title bars built after this call.
        TitleBar.setDefaultStyle(new LightBarStyle() {
            @Override
            public TextView newTitleView(Context context) {
                return new AppCompatTextView(context);
            }

            @Override
            public TextView newLeftView(Context context) {
                return new AppCompatTextView(context);
            }

            @Override
            public TextView newRightView(Context context) {
                return new AppCompatTextView(context);
            }
        });
    }

    /**
     * sdk初始化
     */
    public abstract void initSdk();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can be loaded by later startup code.
        MultiDex.install(base);
        //解除隐藏API访问限制
        Reflection.unseal(base);
    }

    private void installCarsh() {
        // The default handler is read before Cockroach.install. It therefore still refers to
        // whatever handler was in place before, and onMayBeBlackScreen can forward to it.
        final Thread.UncaughtExceptionHandler sysExcepHandler = Thread.getDefaultUncaughtExceptionHandler();
        Cockroach.install(BaseApplication.this, new ExceptionHandler() {
            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {

            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                // Survived exceptions are only printed. Uncaught exceptions and entering safe mode
                // trigger no action.
                throwable.printStackTrace();
            }

            @Override
            protected void onEnterSafeMode() {
            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                // Reports a synthetic "black screen" exception on the main thread to the handler
                // captured before install, so it is handled as a crash. If no default handler
                // existed, nothing happens.
                Thread thread = Looper.getMainLooper().getThread();
                if (sysExcepHandler != null) {
                    sysExcepHandler.uncaughtException(thread, new RuntimeException("black screen"));
                }
            }

        });
    }


}
