/*
 * Shows a user agreement or privacy policy whose text arrives as an HTML fragment inside a
 * serializable AgreementBean extra. initView reads the bean and picks the title from its type;
 * initData sets up the WebView and loads the fragment wrapped in a fixed HTML page. initData reads
 * mAgreementBean, so it depends on initView having run first.
 */
package com.ixbevia.panda.mine;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.AgreementBean;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.zt.basemodule.base.BaseActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

public class UserAgreementActivity extends BaseActivity {

    private TitleBar mTitleBar;
    private WebView mWebView;
    private AgreementBean mAgreementBean;
    public int mIntentType;

    @Override
    public TitleBar titleView() {
        return mTitleBar;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mWebView = findViewById(R.id.web_view);

        showStatusBarWhite(mTitleBar);

        // The "agreenBean" extra is required, because getType() is called on it right away.
        mAgreementBean = (AgreementBean) getIntent().getSerializableExtra("agreenBean");
        mIntentType = mAgreementBean.getType();

        // Type 0 gives the user-agreement title and 1 gives the privacy-policy title. Any other
        // value keeps the title from the layout.
        if (mIntentType == 0)
            mTitleBar.setTitle("用户协议");
        else if (mIntentType == 1) {
            mTitleBar.setTitle("隐私政策");
        }
    }

    @Override
    public void initData() {
        mWebView.setVerticalScrollBarEnabled(false);

        WebSettings settings = mWebView.getSettings();

        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes every load skip the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");
        //设置编码格式

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String loadurl) {
                // Every link tapped in the page opens in this same WebView. Returning true tells
                // the WebView the navigation was handled here, and the same address is also handed
                // to the tracking JS bridge hook.
                webView.loadUrl(loadurl);
                JSHookAop.loadUrl(webView, loadurl);
                return true;
            }

        });

        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");

        // The base and history addresses are null because the content comes from a string and not
        // from a page address.
        String baseUrl = null;
        String data = getHtmlData(mAgreementBean.getInfo());
        String mimeType = "text/html; charset=UTF-8";
        String encoding = "utf-8";
        String historyUrl = null;

        // The HTML is loaded as a string with an explicit UTF-8 MIME type and encoding, so
        // non-ASCII text shows correctly.
        mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        JSHookAop.loadDataWithBaseURL(mWebView, baseUrl, data, mimeType, encoding, historyUrl);
    }

    private String getHtmlData(String bodyHTML) {
        // The wrapper sets the viewport to the device width with zoom off, adds 15px page padding
        // and 13px text, and limits images and iframes to 100% width so wide content fits the
        // screen.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html{padding:15px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}iframe{padding:0px,margin:0px;max-width:100% !important; width:100% !important; height:auto;}</style></head><body>";
        String end = "</body></html>";

        return head + bodyHTML + end;
    }

    @Override
    public void initDataBinding() {

    }

}
