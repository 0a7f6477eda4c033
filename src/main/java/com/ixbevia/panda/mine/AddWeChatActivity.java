/*
 * Shows a QR-code image with a title and supports two modes chosen by the "type" intent extra.
 * When type is 1, the image URL and name come from getRecruitWxCodeUrl. Any other value takes the
 * image, title and hint text from intent extras. A long press on the image opens
 * MineAddWeChatDialog. From there the image can be saved once storage permissions are granted, or
 * shared through ShareDialog and WXShareUtils. imgPath is the shared state: it starts from the
 * intent and is replaced by the fetched URL, and both save and share read it.
 */
package com.ixbevia.panda.mine;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.AddWeChatBean;
import com.ixbevia.panda.databinding.ActivityAddWechatBinding;
import com.ixbevia.panda.dialog.MineAddWeChatDialog;
import com.ixbevia.panda.dialog.ShareDialog;
import com.ixbevia.panda.downloadpiclocation.DownloadPictureUtil;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.WXShareUtils;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.List;

public class AddWeChatActivity extends BaseMvvmActivity<ActivityAddWechatBinding, MineViewModel> {
    /**
     * Starts as the "weChatImg" extra and is overwritten by initViewData in type 1 mode. It stays
     * null until then, in which case saving uses a bundled image while sharing passes it
     * unchanged.
     */
    private String imgPath;
    /**
     * Read from the "type" extra with default 0; only the value 1 triggers the remote request.
     */
    private int type;
    /**
     * This and titleName are shown only when type is not 1.
     */
    private String titleTrip;
    private String titleName;
    @Override
    public int onBindLayout() {
        return R.layout.activity_add_wechat;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        // Returns null because the screen uses its own rlTitle header with the llBack button,
        // which initView and initListener use.
        return null;
    }

    @Override
    public Class<MineViewModel> onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.rlTitle);
        CommonUtils.setTextViewBold(mBinding.tvTitleName);
        // A missing "type" extra gives 0, which selects the mode driven by intent extras.
        type = getIntent().getIntExtra("type",0);
        imgPath = getIntent().getStringExtra("weChatImg");
        titleTrip = getIntent().getStringExtra("titleTrip");
        titleName = getIntent().getStringExtra("titleName");
    }

    @Override
    public void initData() {
        if(type == 1) { //加微信
            mBinding.tvTitleTrip.setVisibility(View.VISIBLE);
            mBinding.tvTitleTrip2.setVisibility(View.GONE);
            mBinding.tvTitleTrip3.setVisibility(View.GONE);
            // The title and image keep their layout defaults until this request succeeds; a
            // failure leaves them unchanged.
            getwechatInfo();
        }else {
            mBinding.tvTitleTrip.setVisibility(View.GONE);
            mBinding.tvTitleTrip2.setVisibility(View.VISIBLE);
            mBinding.tvTitleTrip3.setVisibility(View.VISIBLE);

            mBinding.tvTitleTrip2.setText(titleTrip);
            mBinding.tvTitleName.setText(titleName);
            // In this mode the image is loaded straight from the extra's URL, with no request.
            GlideUtils.getInstance().loadImg(this, imgPath, mBinding.rvImg);
        }
    }

    @Override
    public void initListener() {
        mBinding.llBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 长安二维码
       mBinding.rvImg.setOnLongClickListener(new View.OnLongClickListener() {
           @Override
           public boolean onLongClick(View view) {
               // A new dialog is built on every long press, and its listener is attached right
               // after show().
               MineAddWeChatDialog dialog = new MineAddWeChatDialog(AddWeChatActivity.this);
               new XPopup.Builder(AddWeChatActivity.this)
                       .asCustom(dialog).show();
               dialog.setOnItemClickListener(new MineAddWeChatDialog.OnItemClickListener() {
                   @Override
                   public void onClickSave() {
                        dialog.dismiss();
                        // The menu is dismissed before the permission request, so the system
                        // prompt is not shown on top of it.
                        checkPermissions();
                   }

                   @Override
                   public void onClickShare() {
                       dialog.dismiss();
                       ShareDialog shareDialog = new ShareDialog(AddWeChatActivity.this, false);
                       new XPopup.Builder(AddWeChatActivity.this)
                               .asCustom(shareDialog).show();
                       shareDialog.setmOnShareClickListener(new ShareDialog.OnShareClickListener() {
                           @Override
                           public void onWeChatClick() {
                               // WeChat chat passes 1 and the circle option passes 0; this value
                               // reaches shareWxQrCode as its type argument.
                               shareContent(1);
                           }

                           @Override
                           public void onCircleClick() {
                               shareContent(0);
                           }

                           // The link option does nothing on this screen.
                           @Override
                           public void onLinkClick() {

                           }
                       });


                   }
               });
               // Returning false reports the long press as not consumed.
               return false;
           }
       });
    }

    @Override
    public void initViewObservable() {

    }
    /**
     *获取加微信的信息
     */
    private void getwechatInfo() {
        // The indicator stays until either callback dismisses it.
        showLoading();
        mViewModel.getRecruitWxCodeUrl(new Callback<AddWeChatBean>() {
            @Override
            public void onSuccess(AddWeChatBean data) {
                dismissLoading();
                initViewData(data);
            }
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                dismissLoading();
            }
        });
    }

    /**
     * 初始化view数据
     * @param data
     */
    private void initViewData(AddWeChatBean data) {
        // Storing the fetched URL makes save and share use the same image that is displayed.
        imgPath = data.getImgUrl();
        mBinding.tvTitleName.setText(data.getEmployName());
        GlideUtils.getInstance().loadImg(this, data.getImgUrl(), mBinding.rvImg);
    }
    /**
     * 保存二维码图片和权限
     */
    final void checkPermissions (){
        //存储权限
        XXPermissions.with(this)
                .permission( Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission( Manifest.permission.READ_EXTERNAL_STORAGE)
                .request( new OnPermissionCallback() {
                    @Override
                    public void onGranted(List< String > permissions, boolean all) {
                        // A null or empty path saves the bundled default QR image instead.
                        if(TextUtils.isEmpty(imgPath)){ //无图片地址时保存默认图片
                            DownloadPictureUtil.downloadPicture(AddWeChatActivity.this, R.mipmap.icon_mine_add_wechat_defuat);
                        }else{
                            DownloadPictureUtil.downloadPicture(AddWeChatActivity.this, imgPath);
                        }
                    }

                    @Override
                    public void onDenied(List< String > permissions, boolean never) {
                        // Any denial, permanent or not, opens the settings prompt, and nothing is
                        // saved.
                        showSetDialog();
                    }
                });
    }
    /**
     * 分享图片
     */
    final void shareContent(int type){
        // The parameter type hides the field of the same name, so the share target comes from the
        // dialog choice (1 or 0) and not from the screen mode.
        WXShareUtils.shareWxQrCode(this, imgPath, type);
    }
}
