package com.ixbevia.panda.fragment;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.ChatListAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.ChatBean;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.ConversationBean;
import com.ixbevia.panda.bean.DeaufltHeadBean;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.EventBusConversationBean;
import com.ixbevia.panda.bean.EventBusMineBean;
import com.ixbevia.panda.bean.EventMineBean;
import com.ixbevia.panda.bean.MessageCardBean;
import com.ixbevia.panda.bean.MineInfoBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.databinding.FragmentMineBinding;
import com.ixbevia.panda.dialog.EditHeadDialog;
import com.ixbevia.panda.dialog.MineWorkStateDialog;
import com.ixbevia.panda.main.ZhaoRenActivity;
import com.ixbevia.panda.mainview.LoginSuccessOrQuit;
import com.ixbevia.panda.message.ChatActivity;
import com.ixbevia.panda.mine.AddWeChatActivity;
import com.ixbevia.panda.mine.EditJianLiActivity;
import com.ixbevia.panda.mine.FeelBackHelpActivity;
import com.ixbevia.panda.mine.JianLiActivity;
import com.ixbevia.panda.mine.MineCollectActivity;
import com.ixbevia.panda.mine.MineHaveLookActivity;
import com.ixbevia.panda.mine.MineInterViewActivity;
import com.ixbevia.panda.mine.MineSignUpActivity;
import com.ixbevia.panda.mine.SettingActivity;
import com.ixbevia.panda.mine.XieYiWebViewActivity;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.view.imgpick.PickerImgUtils;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseMvvmFragment<FragmentMineBinding, MineViewModel> {


    private MineWorkStateDialog mineWorkStateDialog;
    private int mState = 0;
    private UserBean mUserBean;
    private String locationPath;
    private String defaultHeadType = "1";
    private ConversationBean.RowsDTO rowsDTO;
    private MineInfoBean mMineInfoBean;

    @Override
    public int onBindLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initView(View view) {
        showTransparentStatusBar(mBinding.llTitle);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {

        getMineInfo();
        CommonUtils.setTextViewBold(mBinding.tvNikeName);
        CommonUtils.setTextViewBold(mBinding.tvJianTitle);
        CommonUtils.setTextViewBold(mBinding.tvGou);
        CommonUtils.setTextViewBold(mBinding.tvService);

    }

    @Override
    public void initListener() {
        mBinding.ivHead.setOnClickListener(v -> {
            showEditHeadDialog();
        });


        mBinding.ivSetting.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SettingActivity.class));
            SendPointUtils.sendPoint(133,"点击我的页面-设置","","","","");
        });
        mBinding.llSetting.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SettingActivity.class));
            SendPointUtils.sendPoint(133,"点击我的页面-设置","","","","");
        });

        mBinding.ivEdit.setOnClickListener(v -> {
            if (LoginDTO.getLoginDTO().getUser().getResumePerfect() == 0) {
                startActivity(new Intent(getActivity(), JianLiActivity.class));
            } else {
                startActivity(new Intent(getActivity(), EditJianLiActivity.class));
            }
            SendPointUtils.sendPoint(110,"点击填写简历按钮","","","","");
        });
        mBinding.tvResumeWanshan.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), JianLiActivity.class));
            SendPointUtils.sendPoint(110,"点击填写简历按钮","","","","");
        });
        mBinding.llFeelBack.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), FeelBackHelpActivity.class));
            SendPointUtils.sendPoint(137,"点击我的页面-反馈与帮助","","","","");
        });
        mBinding.llSignUp.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MineSignUpActivity.class));
            SendPointUtils.sendPoint(115,"点击我的页面-我的报名","","","","");
        });
        mBinding.llInterview.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MineInterViewActivity.class));
            SendPointUtils.sendPoint(116,"点击我的页面-我的面试","","","","");

        });
        mBinding.llSee.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MineHaveLookActivity.class));
            SendPointUtils.sendPoint(117,"点击我的页面-谁看了我","","","","");

        });
        mBinding.llCollect.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MineCollectActivity.class));
            SendPointUtils.sendPoint(118,"点击我的页面-我的收藏","","","","");

        });
        mBinding.tvMore.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventBusBean(1013));
        });
        mBinding.llWorkState.setOnClickListener(v -> {
            showWorkStateDialog();
            SendPointUtils.sendPoint(132,"点击我的页面-求职状态","","","","");
        });
        mBinding.llZhaoRen.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), ZhaoRenActivity.class));
            SendPointUtils.sendPoint(140,"点击我的页面-我要招人按钮","","","","");
        });
        mBinding.llConversion.setOnClickListener(v -> {
            if (rowsDTO == null) {
                return;
            }
            ChatBean chatBean = new ChatBean();
            chatBean.setConversationId(rowsDTO.getEmConversation().conversationId());
            chatBean.setComId(rowsDTO.getComId());
            chatBean.setComName(rowsDTO.getComName());
            chatBean.setPosId(rowsDTO.getPosId());
            chatBean.setResumeId(rowsDTO.getResumeId());
            chatBean.setComUserName(rowsDTO.getComUserName());
            chatBean.setComUserAvatar(rowsDTO.getComUserAvatar());
            chatBean.setComUserId(rowsDTO.getComUserId());
            EventBus.getDefault().postSticky(new EventBusConversationBean(1, chatBean));
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("posId", rowsDTO.getPosId());
            startActivity(intent);
        });
        mBinding.ivKefu2.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), XieYiWebViewActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("xieyiUrl", "https://tb.53kf.com/code/wx/KF_COMPANY_ID/7");
            startActivity(intent);
            SendPointUtils.sendPoint(138,"点击我的页面-在线客服","","","","");
        });

        mBinding.ivKefu.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), XieYiWebViewActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("xieyiUrl", "https://tb.53kf.com/code/wx/KF_COMPANY_ID/7");
            startActivity(intent);
            SendPointUtils.sendPoint(138,"点击我的页面-在线客服","","","","");
        });

        mBinding.llAddWechat.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), AddWeChatActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });


    }

    @Override
    public String getTitleBarText() {
        return null;
    }

    @Override
    public TitleBar getTitleBarView() {
        return null;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showWorkStateDialog() {

        if (mineWorkStateDialog == null) {
            mineWorkStateDialog = new MineWorkStateDialog(getActivity(), mState);
            new XPopup.Builder(getActivity()).asCustom(mineWorkStateDialog).show();
        } else {
            mineWorkStateDialog.show();
        }
        mineWorkStateDialog.setmOnClickLisener(state -> {
            updateWorkStates(state);
            mineWorkStateDialog.dismiss();
        });
    }

    private void updateWorkStates(int state) {
        showLoading();
        mViewModel.getModifyJobStatus("" + state, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean codeBean) {
                dismissLoading();
                CustomToaseUtils.getInstance().show("修改求职状态成功");
                switch (state) {
                    case 0:
                        mBinding.tvState.setText("正在找工作");
                        break;
                    case 1:
                        mBinding.tvState.setText("已经找到工作");
                        break;
                    case 2:
                        mBinding.tvState.setText("离职,正在找工作");
                        break;
                    case 3:
                        mBinding.tvState.setText("在职,有意向");
                        break;
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
            }
        });
    }

    private void getMineInfo() {

        mViewModel.getPerInfo(new Callback<MineInfoBean>() {
            @Override
            public void onSuccess(MineInfoBean mineInfoBean) {
                mMineInfoBean = mineInfoBean;
                initViewData(mineInfoBean);
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    private void initViewData(MineInfoBean mineInfoBean) {
        mUserBean = LoginDTO.getLoginDTO().getUser();
        mUserBean.setResumeStatus(mineInfoBean.getResumeStatus());
        mUserBean.setAvatar(mineInfoBean.getHeadImg());
        LoginSuccessOrQuit.nextStep(mUserBean);
        GlideUtils.getInstance().loadImgHead(getActivity(), mineInfoBean.getHeadImg(), mBinding.ivHead);
        mBinding.tvNikeName.setText(mUserBean.getResumePerfect() == 1 ? mineInfoBean.getRealName() : "待填写");
        if (mUserBean.getResumePerfect() == 1) {
            String s = "";
            switch (mineInfoBean.getGender()) {
                case 0:
                    s = "未知";
                    break;
                case 1:
                    s = "男";
                    break;
                case 2:
                    s = "女";
                    break;
            }
            if (mineInfoBean.getEducation() == 0) {
                s = s + " | " + mineInfoBean.getAge() + "岁" + " | " + mineInfoBean.getWorkYearDesc();
            } else {
                s = s + " | " + mineInfoBean.getAge() + "岁" + " | " + mineInfoBean.getWorkYearDesc() + " | " + DataFormatUtils.getXueLiStr(mineInfoBean.getEducation());
            }
            mBinding.tvDescribe.setText(s);
        } else {
            mBinding.tvDescribe.setText("个人信息待填写");
        }

        mBinding.llResume.setVisibility(mUserBean.getResumePerfect() == 1 ? View.GONE : View.VISIBLE);
        mState = mineInfoBean.getJobStatus();
        switch (mineInfoBean.getJobStatus()) {
            case 0:
                mBinding.tvState.setText("正在找工作");
                break;
            case 1:
                mBinding.tvState.setText("已经找到工作");
                break;
            case 2:
                mBinding.tvState.setText("离职,正在找工作");
                break;
            case 3:
                mBinding.tvState.setText("在职,有意向");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdate(EventBusMineBean event) {
        if (event.getmState() == 1000) {
            //刷新数据
            getMineInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdate(EventMineBean event) {
        List<ConversationBean.RowsDTO> rowsDTOS = event.getmLsit();
        if (rowsDTOS.size() != 0) {
            int total = 0;
            for (int i = 0; i < rowsDTOS.size(); i++) {
                total = total + rowsDTOS.get(i).getEmConversation().getUnreadMsgCount();
            }
            int count = rowsDTOS.get(0).getEmConversation().getUnreadMsgCount();
            if (count != 0) {
                mBinding.llConversion.setVisibility(View.VISIBLE);
                mBinding.tvConversionNone.setVisibility(View.GONE);
                rowsDTO = rowsDTOS.get(0);
                GlideUtils.getInstance().loadImg(getActivity(), rowsDTO.getComUserAvatar(), mBinding.ivHeadPerson);
                mBinding.tvCount.setText(count + "");
                mBinding.tvUserName.setText(rowsDTO.getComUserName());
                mBinding.tvCompanyName.setText(rowsDTO.getComName());
                mBinding.tvTotal.setText(count + "/" + total);
                String msg = EaseCommonUtils.getMessageDigest(rowsDTO.getEmConversation().getLastMessage(), getActivity());
                MessageCardBean cardBean = !TextUtils.isEmpty(msg) && msg.contains("posId") ? ChatListAdapter.parseCardBean(msg) : null;
                if (cardBean != null) {
                    if (cardBean.getType() == 6 && rowsDTO.getHasApply() == 1) {
                        mBinding.tvContent.setText(Html.fromHtml("<font color='#006EFF'>[报名成功]</font> 您有一条职位邀请信息"));
                    } else if (cardBean.getType() == 6 && rowsDTO.getHasApply() == 0) {
                        mBinding.tvContent.setText(Html.fromHtml("<font color='#006EFF'>[职位邀请]</font> 您有一条职位邀请信息"));
                    } else if (cardBean.getType() == 5) {
                        mBinding.tvContent.setText(Html.fromHtml("<font color='#006EFF'>[面试邀请]</font> 您有一条面试邀请信息"));
                    } else if (cardBean.getType() == 7) {
                        mBinding.tvContent.setText(Html.fromHtml("<font color='#006EFF'>[职位邀请]</font> 您有一条职位邀请信息"));
                    }
                } else {
                    mBinding.tvContent.setText(EaseSmileUtils.getSmiledText(getActivity(), EaseCommonUtils.getMessageDigest(rowsDTO.getEmConversation().getLastMessage(), getActivity())));
                }
            } else {
                mBinding.llConversion.setVisibility(View.GONE);
                mBinding.tvConversionNone.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.llConversion.setVisibility(View.GONE);
            mBinding.tvConversionNone.setVisibility(View.VISIBLE);

        }

    }

    private void showEditHeadDialog() {
        EditHeadDialog dialog = new EditHeadDialog(getActivity(), 1);
        new XPopup.Builder(getActivity()).asCustom(dialog).show();
        dialog.setmOnImaSelectListener(new EditHeadDialog.OnImaSelectListener() {
            @Override
            public void onAlbumClick() {
                initPhotoSelect();
            }

            @Override
            public void onImgSelect(DeaufltHeadBean headBean) {
                defaultHeadType = headBean.getType();
                LogUtils.e(defaultHeadType);
                GlideUtils.getInstance().loadImg(getActivity(), headBean.getmHead(), mBinding.ivHead);
                updateDefaultHead();
            }
        });
    }

    private void initPhotoSelect() {
        // 只选择一张图片作为头像
        PickerImgUtils.getInstance().init((AppCompatActivity) getActivity(), 1, new PickerImgUtils.OnCompleteImgSelectListener() {
            @Override
            public void onImageSelect(List<LocalMedia> images, boolean isCamera) {
                if (!TextUtils.isEmpty(images.get(0).getCompressPath())) {
                    locationPath = images.get(0).getCompressPath();
                } else {
                    locationPath = images.get(0).getPath();
                }
                updateSelectHead();
            }

            @Override
            public void onImageCancel() {

            }

        });

    }

    private void updateDefaultHead() {

        mViewModel.getUploadPerAvatar(defaultHeadType, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean codeBean) {
                CustomToaseUtils.getInstance().show("更新成功");
                getMineInfo();
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    private void updateSelectHead() {

        showLoading();
        RequestBody photo = RequestBody.create(MediaType.parse("application/octet-stream"), new File(locationPath));
        MultipartBody.Part photoPart = MultipartBody.Part.createFormData("photoFile", locationPath, photo);
        mViewModel.getUploadPerAvatar(photoPart, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean codeBean) {
                dismissLoading();
                CustomToaseUtils.getInstance().show("更新成功");
                getMineInfo();
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
            }
        });
    }

    @Override
    public Class<MineViewModel> onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineViewModelFactory.getInstance(getActivity().getApplication());
    }

}
