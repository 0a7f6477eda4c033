/*
 * Activity that shows one web page in the layout's WebView, reading its address from the "vrUrl"
 * intent extra. It reuses the shared MainViewModel factory and sets no observers.
 */
package com.ixbevia.panda.main;

import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.panda.R;
import com.ixbevia.panda.databinding.ActivityVrDetailsBinding;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * VR看厂: shows the company's VR tour page, extra "vrUrl".
 */
public class VRDetailsActivity extends BaseMvvmActivity<ActivityVrDetailsBinding, MainViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_vr_details;
    }

    @Override
    public int onBindVariableId() {
        // Returns 0, as the other activities in this document do.
        return 0;
    }

    @Override
    public Class<MainViewModel> onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public void initView() {
        showStatusBarWhite();
        // Turns JavaScript on for the page; a WebView leaves it off unless it is enabled.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open inside this WebView instead of being handed to
        // another app.
        mBinding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        // The extra is passed straight to loadUrl, with no empty check like the one
        // XieYiWebViewActivity makes.
        mBinding.webView.loadUrl(getIntent().getStringExtra("vrUrl"));
    }

    @Override
    public void initViewObservable() {
    }
}
