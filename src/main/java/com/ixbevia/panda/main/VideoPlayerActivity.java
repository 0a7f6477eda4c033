/*
 * Hosts a VideoScrollViewHolder in the layout's container and lets the user share a company video
 * link. initView reads the list key, page, position, type and company fields from the launching
 * Intent. initData then builds the holder from those fields, so initView must run first. The title
 * bar's right button is shown only when type is 4; its click opens a share dialog whose three
 * choices all end in shareContent. The pause, resume and destroy callbacks drive the shared
 * GSYVideoManager player.
 */
package com.ixbevia.panda.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.databinding.ActivityVideoPlayerBinding;
import com.ixbevia.panda.dialog.ShareDialog;
import com.ixbevia.panda.douyin.VideoScrollViewHolder;
import com.ixbevia.panda.douyin.VideoStorge;
import com.ixbevia.panda.factoryview.FactoryViewModel;
import com.ixbevia.panda.factoryview.FactoryViewModelFactory;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.utils.WXShareUtils;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class VideoPlayerActivity extends BaseMvvmActivity<ActivityVideoPlayerBinding,FactoryViewModel> {
    /**
     * Page, list key and start position come from the Intent and are passed unchanged to the
     * VideoScrollViewHolder; mVideoKey is also used later to look up the stored video list when
     * sharing.
     */
    private int mPage;
    private String mVideoKey;
    private int mPosition;

    /**
     * Kind of list from the Intent extra video_type, 0 when absent; only the value 4 shows the
     * share button.
     */
    private int type;

    private VideoScrollViewHolder mVideoScrollViewHolder;

    /**
     * Company fields from the Intent, each null when its extra is missing; a null comId still goes
     * into the share link, as the text "null" after encodeParam.
     */
    private String comId;
    private String comName;
    private String comLogo;



    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_video_player;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<FactoryViewModel> onBindViewModel() {
        return FactoryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return FactoryViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        showTransparentStatusBar(mBinding.titleBar,false);

        Intent intent = getIntent();
        mVideoKey = intent.getStringExtra("video_key");
        // Missing extras fall back to page 1, type 0 and position 0.
        mPage = intent.getIntExtra("video_page",1);
        type = intent.getIntExtra("video_type",0);
        comId = intent.getStringExtra("video_comid");

        comName = intent.getStringExtra("video_com_name");
        comLogo = intent.getStringExtra("video_com_logo");
        mPosition = intent.getIntExtra("video_position",0);
    }

    @Override
    public void initData() {
        initViewPager();

        if (type == 4){
            mBinding.titleBar.getRightView().setVisibility(View.VISIBLE);
        }else {
            mBinding.titleBar.getRightView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onRightClick(View v) {
        showShareDialog();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume tie playback to whether this screen is in front.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared player manager once this screen is destroyed, so
        // playback does not outlive it.
        GSYVideoManager.releaseAllVideos();
    }

    private void initViewPager() {
        // Reads the fields set in initView, so it must run after them.
        mVideoScrollViewHolder = new VideoScrollViewHolder(this, mBinding.container, mPosition, mVideoKey,mPage,type,comId);
        mVideoScrollViewHolder.addToParent();
    }

    private void showShareDialog(){
          ShareDialog dialog = new ShareDialog(this);
          new XPopup.Builder(this).asCustom(dialog). show();

          // The first two choices share to WeChat with scenes 1 and 0; the link choice passes -1,
          // which shareContent never reads because isWxShare is false.
          dialog.setmOnShareClickListener(new ShareDialog.OnShareClickListener() {
              @Override
              public void onWeChatClick() {
                  shareContent(1,true);
              }

              @Override
              public void onCircleClick() {
                  shareContent(0,true);
              }

              @Override
              public void onLinkClick() {
                  shareContent(-1,false);
              }
          });

    }

    private void shareContent(int shareScene,boolean isWxShare){
        // The list stored in VideoStorge under mVideoKey supplies the video URL for the link.
        List<FactoryVideoBean.RowsDTO> itemDataList = VideoStorge.getInstance().get(mVideoKey);

        // The link always uses the first stored item's URL, whatever mPosition is. Each parameter
        // value is URL-encoded as UTF-8.
        String url = "https://m.jobsite.example/pages/index/web_view?comId="+ encodeParam(comId) + "&url=" + encodeParam(itemDataList.get(0).getUrl()) + "&name=" + encodeParam(comName);

        // A WeChat share sends a link card with the company name, a fixed title text and the logo;
        // otherwise the same URL is copied to the clipboard and a toast confirms it.
        if (isWxShare){
            WXShareUtils.shareWxDetailsLink(this,comName,"像刷视频一样 找工作",comLogo,url,shareScene);
        }else {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Simple text", url);
            clipboardManager.setPrimaryClip(clipData);
            CustomToaseUtils.getInstance().show("已复制");
        }
        // Sent after either branch, so all three share choices record the same tracking point.
        SendPointUtils.sendPointVideo(82,"点击短视频分享按钮（朋友圈、微信、复制链接）","","",comId,"");
    }

    /**
     * Encodes with URLEncoder, so for example "a b&c" becomes "a+b%26c". String.valueOf turns null
     * into the text "null" before encoding. UTF-8 is a charset every Java platform must support,
     * so the catch branch that returns the raw text is not expected to run.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }
}
