/*
 * The title comes from the "title" extra or, when that is empty, from the "type" extra. The
 * WebView is built in code, added to llContent, and loads the "xieyiUrl" extra in initData.
 * onDestroy detaches and destroys that WebView and clears the field before the base class tears
 * down.
 */
package com.ixbevia.panda.mine;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.panda.R;
import com.ixbevia.panda.databinding.ActivityXieyiWebviewBinding;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Shows an H5 page ("xieyiUrl") under the title bar. type: 1 user agreement, 2 privacy policy,
 * 3 online customer service, 4 any other page; "title" overrides the title the type gives.
 */
public class XieYiWebViewActivity extends BaseMvvmActivity<ActivityXieyiWebviewBinding, MainViewModel> {

    /**
     * Built in initView instead of the layout, so this class owns its removal and destroy in
     * onDestroy.
     */
    private WebView mWebView;

    @Override
    public int onBindLayout() {
        return R.layout.activity_xieyi_webview;
    }

    @Override
    public int onBindVariableId() {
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
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            // A missing type defaults to 4, which lands in default and gives an empty title, as
            // does any value other than 1 to 3. Example: type 2 with no title extra gives 隐私政策.
            switch (getIntent().getIntExtra("type", 4)) {
                case 1:
                    title = "用户协议";
                    break;
                case 2:
                    title = "隐私政策";
                    break;
                case 3:
                    title = "在线客服";
                    break;
                default:
                    title = "";
                    break;
            }
        }
        mBinding.titleBar.setTitle(title);
        // Created with this activity as its context.
        mWebView = new WebView(this);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets pages use localStorage; a WebView leaves it off unless it is enabled.
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        // MATCH_PARENT in both directions makes the page fill llContent.
        mBinding.llContent.addView(mWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("xieyiUrl");
        // A null or empty address leaves the WebView blank instead of loading anything.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onDestroy() {
        // The field is null if initView never built the view or if an earlier teardown already
        // ran.
        if (mWebView != null) {
            // The view is detached from llContent before destroy is called on it.
            mBinding.llContent.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        // super runs last, so mBinding is still usable for the removal above.
        super.onDestroy();
    }
}
