/*
 * Lets the logged-in user create a resume for the first time or edit an existing one, depending on
 * the user's resumePerfect flag read in initView. initData installs the form listeners and then
 * loads the resume through MineViewModel; initViewData copies the first returned row into the
 * fields and views. Each picker dialog writes its choice into the fields, job intention arrives as
 * an EventBusJianLiBean event, and the confirm button checks the fields and sends them all to
 * getResumeUpdate. Avatar changes and visibility changes are sent at once, apart from the save.
 * The activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.TextWatcherAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.DeaufltHeadBean;
import com.ixbevia.panda.bean.EventBusJianLiBean;
import com.ixbevia.panda.bean.EventBusMineBean;
import com.ixbevia.panda.bean.JianLiInfoBean;
import com.ixbevia.panda.bean.ResumeInfoBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.bean.WorkBean;
import com.ixbevia.panda.bean.XueLiBean;
import com.ixbevia.panda.databinding.ActivityJianliBinding;
import com.ixbevia.panda.dialog.BirthtyDateDialog;
import com.ixbevia.panda.dialog.EditHeadDialog;
import com.ixbevia.panda.dialog.JiGuanDialog;
import com.ixbevia.panda.dialog.JianLiCancelDialog;
import com.ixbevia.panda.dialog.JianLiCloseTripDialog;
import com.ixbevia.panda.dialog.JianLiSaveDialog;
import com.ixbevia.panda.dialog.JianLiSetDialog;
import com.ixbevia.panda.dialog.WorkExpDialog;
import com.ixbevia.panda.dialog.XueLiDialog;
import com.ixbevia.panda.mainview.LoginSuccessOrQuit;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.view.imgpick.PickerImgUtils;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JianLiActivity extends BaseMvvmActivity<ActivityJianliBinding, MineViewModel> {
    //0-没有简历 1-有简历
    private int resumePerfect;
    /**
     * The fields from realName down to workYears hold the form values that updateResume sends.
     * initViewData fills them from the server, and listeners and dialogs overwrite them.
     */
    private String realName;
    private String phone;
    private String gender;
    private String birthday;
    /**
     * The province and city fields without Str hold ids, and only the ids are sent. The Str fields
     * hold the display names.
     */
    private String nativePlaceProvince;
    private String nativePlaceCity;
    private String nativePlaceProvinceStr;
    private String nativePlaceCityStr;
    /**
     * 0 means no education has been chosen, and the confirm button rejects it. Other values are
     * ids from XueLiDialog or the server.
     */
    private int education;
    private String workYears;
    private JianLiSaveDialog jianLiSaveDialog;
    /**
     * 1 means visible to all recruiters and 2 means visible only to those applied to. It is passed
     * to JianLiSaveDialog only when that dialog is first built, because the dialog is reused after
     * that.
     */
    private int mSelectState = 1;
    /**
     * Mirrors the job intention so it can be passed as the preset extra to JobIntentionActivity.
     * initViewData and onEventData keep it in step with jobCode, jobLocation and salary.
     */
    private JianLiInfoBean mJianLiInfoBean;

    private String jobCode;
    private String jobLocation;
    private int salary;
    /**
     * Both are filled only by showJianLiSetDialog. The no-argument posJianLiState and initV read
     * and change them.
     */
    private UserBean userBean;
    private int resumeStatus;

    private ResumeInfoBean mResumeInfoBean;
    private ResumeInfoBean.RowsDTO resumeInfo;
    /**
     * Stays empty until a resume row is loaded, so the key is sent as "" for a resume with no
     * rows.
     */
    private String resumeId = "";
    private EditHeadDialog mEditHeadDialog;
    /**
     * The built-in avatar type sent by updateDefaultHead. The gender buttons set "1" or "3", and
     * the avatar dialog sets it from the chosen bean.
     */
    private String defaultHeadType = "1";

    /**
     * Last chosen native place names and ids, used to preset JiGuanDialog the next time it opens.
     */
    private String defaultLocationPro;
    private String defaultLocationCity;
    private String defaultLocationProId;
    private String defaultLocationCityId;

    /**
     * Presets BirthtyDateDialog. It is null until a birthday is picked, or until an existing
     * resume loads.
     */
    private String defaultBirthday;

    //本地图片
    private String locationPath;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_jianli;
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
    public void initViewObservable() {

    }

    /**
     * Reads resumePerfect once here, and no code in this class reloads it. The white status bar
     * set first is replaced by a transparent one in the first-time case. Values other than 0 or 1
     * leave the layout defaults.
     */
    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        EventBus.getDefault().register(this);
        resumePerfect = LoginDTO.getLoginDTO().getUser().getResumePerfect();
        mJianLiInfoBean = new JianLiInfoBean();
        switch (resumePerfect) {
            case 0:
                showTransparentStatusBar(mBinding.titleBar);
                mBinding.llTitle.setVisibility(View.VISIBLE);
                mBinding.titleBar.getRightView().setVisibility(View.GONE);
                mBinding.tvConfirm.setText("立即开始求职");
                mBinding.tvConfirm.setBackgroundResource(R.drawable.blue_radius_30);
                break;
            case 1:
                showStatusBarWhite(mBinding.titleBar);
                mBinding.llTitle.setVisibility(View.GONE);
                mBinding.titleBar.getRightView().setVisibility(View.VISIBLE);
                mBinding.tvConfirm.setText("更新简历");
                break;
        }
    }

    /**
     * The listeners are installed before getResumeInfo, so the setText and setChecked calls in
     * initViewData also run them and fill realName and gender again.
     */
    @Override
    public void initData() {
        mBinding.etName.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                realName = editable.toString();
            }
        });
        // The checked-change callback fires when a button loses its check as well, so only b ==
        // true acts. In the first-time case it only shows a default avatar locally and records its
        // type. Nothing is uploaded here.
        mBinding.rbMan.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                gender = "1";
                if (resumePerfect == 0) {
                    defaultHeadType = "1";
                    GlideUtils.getInstance().loadImg(this, R.mipmap.icon_default_head_1, mBinding.ivHead);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });
        mBinding.rbWoman.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                gender = "2";
                if (resumePerfect == 0) {
                    defaultHeadType = "3";
                    GlideUtils.getInstance().loadImg(this, R.mipmap.icon_default_head_3, mBinding.ivHead);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });
        getResumeInfo();
    }

    /**
     * First-time users must confirm before leaving without a resume. Users who already have one
     * leave through the base class.
     */
    @Override
    public void onLeftClick(View view) {
        if (resumePerfect == 0) {
            showJianLiCancelDialog();
        } else {
            super.onLeftClick(view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        mBinding.ivHead.setOnClickListener(view -> {
            showEditHeadDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llSingle.setOnClickListener(view -> {
            showJianLiSaveDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Passes the number currently on screen. In this class phone is set only from the loaded
        // resume.
        mBinding.tvPhone.setOnClickListener(view -> {
            Intent intent = new Intent(JianLiActivity.this, ChangePhoneActivity.class);
            intent.putExtra("phone", mBinding.tvPhone.getText().toString());
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llDataYear.setOnClickListener(view -> {
            showDataDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llJiguan.setOnClickListener(view -> {
            showJiGuanDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llXueli.setOnClickListener(view -> {
            showXueLiDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llWorkExp.setOnClickListener(view -> {
            showWorkExpDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The chosen intention does not come back through an activity result. It arrives as an
        // EventBusJianLiBean handled by onEventData.
        mBinding.llQiuzhi.setOnClickListener(view -> {
            Intent intent = new Intent(JianLiActivity.this, JobIntentionActivity.class);
            intent.putExtra("qiuzhiBean", mJianLiInfoBean);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Checks run in a fixed order, and the first missing value shows its toast and stops. Each
        // exit path still makes the tracking call. Only the province id is checked for native
        // place, and education fails only on 0.
        mBinding.tvConfirm.setOnClickListener(view -> {
            if (TextUtils.isEmpty(realName)) {
                CustomToaseUtils.getInstance().show("请输入真实名字");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (TextUtils.isEmpty(gender)) {
                CustomToaseUtils.getInstance().show("请选择性别");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                CustomToaseUtils.getInstance().show("请输入手机号码");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (TextUtils.isEmpty(birthday)) {
                CustomToaseUtils.getInstance().show("请选择出生年份");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (TextUtils.isEmpty(nativePlaceProvince)) {
                CustomToaseUtils.getInstance().show("请选择籍贯");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (education == 0) {
                CustomToaseUtils.getInstance().show("请选择学历");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (TextUtils.isEmpty(workYears)) {
                CustomToaseUtils.getInstance().show("请选择工作年限");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (TextUtils.isEmpty(jobCode)) {
                CustomToaseUtils.getInstance().show("请选择求职意向");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (TextUtils.isEmpty(salary + "")) {
                CustomToaseUtils.getInstance().show("请选择求职意向");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (TextUtils.isEmpty(jobLocation)) {
                CustomToaseUtils.getInstance().show("请选择求职意向");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            updateResume();

            // Runs as soon as the request starts, before its result is known, so it is recorded
            // even if the save fails.
            SendPointUtils.sendPoint(114,"点击更新简历","","","","");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * The dialog is built and shown through XPopup only once, and later opens call show() on the
     * same instance. The listener is set again on every open.
     */
    private void showEditHeadDialog() {
        if (mEditHeadDialog == null) {
            mEditHeadDialog = new EditHeadDialog(this, 2);
            new XPopup.Builder(this).asCustom(mEditHeadDialog).show();
        } else {
            mEditHeadDialog.show();
        }
        mEditHeadDialog.setmOnImaSelectListener(new EditHeadDialog.OnImaSelectListener() {
            @Override
            public void onAlbumClick() {
                initPhotoSelect();
            }

            // A built-in avatar is shown at once and its type is uploaded in the same step.
            @Override
            public void onImgSelect(DeaufltHeadBean bean) {
                defaultHeadType = bean.getType();
                GlideUtils.getInstance().loadImg(JianLiActivity.this, bean.getmHead(), mBinding.ivHead);
                updateDefaultHead();
            }
        });
    }

    /**
     * Uses the compressed path when the picker gives one and the original path otherwise. Only the
     * first entry of the list is read, so the list must not be empty. A cancel leaves the avatar
     * unchanged.
     */
    private void initPhotoSelect() {
        PickerImgUtils.getInstance().init(this, 1, new PickerImgUtils.OnCompleteImgSelectListener() {
            @Override
            public void onImageSelect(List<LocalMedia> list, boolean duplicate) {
                if (!TextUtils.isEmpty(list.get(0).getCompressPath())) {
                    locationPath = list.get(0).getCompressPath();
                } else {
                    locationPath = list.get(0).getPath();
                }
                GlideUtils.getInstance().loadImg(JianLiActivity.this, locationPath, mBinding.ivHead);
                updateSelectHead();
            }

            @Override
            public void onImageCancel() {

            }
        });
    }

    /**
     * Maps the dialog state to the status string sent to the server: 1 shows all recruiters and
     * sends "0", 2 shows the applied-to text and sends "1". Other states only update the field.
     * The lambda parameter hides the field, so this. is needed to store it.
     */
    private void showJianLiSaveDialog() {
        if (jianLiSaveDialog == null) {
            jianLiSaveDialog = new JianLiSaveDialog(this, mSelectState);
            new XPopup.Builder(this).asCustom(jianLiSaveDialog).show();
        } else {
            jianLiSaveDialog.show();
        }
        jianLiSaveDialog.setmOnConfirmClickListener(mSelectState -> {
            this.mSelectState = mSelectState;
            if (mSelectState == 1) {
                mBinding.tvAll.setText("所有招聘方");
                posJianLiState("0");
            } else if (mSelectState == 2) {
                mBinding.tvAll.setText("仅针对投递方可见");
                posJianLiState("1");
            }
        });
    }

    /**
     * A new dialog is built on each open and preset with the last picked or loaded birthday. The
     * returned string is stored as is and sent unchanged by updateResume.
     */
    private void showDataDialog() {
        BirthtyDateDialog tripDateDialog = new BirthtyDateDialog(this, defaultBirthday);
        new XPopup.Builder(this).asCustom(tripDateDialog).show();
        tripDateDialog.setOnConfirmListener(birthday1 -> {
            birthday = birthday1;
            defaultBirthday = birthday1;
            mBinding.tvYear.setText(birthday);
            mBinding.tvYearTitle.setTextSize(12);
            mBinding.tvYear.setTextSize(15);
        });
    }

    /**
     * The lambda parameters hide the fields of the same names, so this. is needed to store them.
     * The ids go to the fields that are sent, and the names to the ones shown. The label joins
     * province and city with no separator.
     */
    private void showJiGuanDialog() {
        JiGuanDialog jiGuanDialog = new JiGuanDialog(this, defaultLocationPro, defaultLocationCity, defaultLocationProId, defaultLocationCityId);
        new XPopup.Builder(this).asCustom(jiGuanDialog).show();
        jiGuanDialog.setOnConfirmListener((defaultLocationPro, defaultLocationCity, defaultLocationProId, defaultLocationCityId) -> {

            this.defaultLocationPro = defaultLocationPro;
            this.defaultLocationProId = defaultLocationProId;
            this.defaultLocationCity = defaultLocationCity;
            this.defaultLocationCityId = defaultLocationCityId;

            nativePlaceProvince = defaultLocationProId;
            nativePlaceProvinceStr = defaultLocationPro;
            nativePlaceCity = defaultLocationCityId;
            nativePlaceCityStr = defaultLocationCity;

            mBinding.tvJiguan.setText(this.defaultLocationPro + this.defaultLocationCity);

            mBinding.tvJiguanTitle.setTextSize(12);
            mBinding.tvJiguan.setTextSize(15);
            mBinding.tvJiguan.setTextColor(Color.parseColor("#161D35"));
        });
    }

    /**
     * Presets the dialog with the current education id, which is 0 when none is chosen. Confirming
     * stores the bean's id for the save.
     */
    private void showXueLiDialog() {
        XueLiDialog xueLiDialog = new XueLiDialog(this,
                education);
        new XPopup.Builder(this).asCustom(xueLiDialog).show();
        xueLiDialog.setOnConfirmListener(new XueLiDialog.OnConfirmListener() {
            @Override
            public void onConfirm(XueLiBean bean) {
                mBinding.tvXueli.setText(bean.getName());
                education = bean.getId();
                mBinding.tvXueli.setTextColor(Color.parseColor("#161D35"));
                mBinding.tvXueliTitle.setTextSize(12);
                mBinding.tvXueli.setTextSize(15);
            }
        });
    }

    /**
     * workYears is a string id. For a loaded resume it is the server's integer turned to text, for
     * example 3 becomes "3".
     */
    private void showWorkExpDialog() {
        WorkExpDialog workExpDialog = new WorkExpDialog(this,
                workYears
        );
        new XPopup.Builder(this).asCustom(workExpDialog).show();
        workExpDialog.setOnConfirmListener(new WorkExpDialog.OnConfirmListener() {
            @Override
            public void onConfirm(WorkBean workBean) {
                workYears = workBean.getId();
                mBinding.tvWork.setText(workBean.getName());
                mBinding.tvWork.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Confirming closes the screen without saving anything.
     */
    private void showJianLiCancelDialog() {
        JianLiCancelDialog jianLiCancelDialog = new JianLiCancelDialog(this);
        new XPopup.Builder(this).asCustom(jianLiCancelDialog).show();
        jianLiCancelDialog.setmOnConfirmClickListener(this::finish);
    }

    /**
     * Reads the current status from the logged-in user each time, and the no-argument
     * posJianLiState and initV rely on this. The popup is anchored to the given view with a 40 px
     * x offset and no shadow. When the status is 0, closing asks for confirmation first; other
     * values toggle at once.
     */
    private void showJianLiSetDialog(View view) {
        userBean = LoginDTO.getLoginDTO().getUser();
        resumeStatus = userBean.getResumeStatus();
        JianLiSetDialog jianliSetDialog = new JianLiSetDialog(this, resumeStatus);
        new XPopup.Builder(this).offsetY(0).offsetX(40)
                .isViewMode(true).hasShadowBg(false)
                .hasStatusBar(true).atView(view).asCustom(jianliSetDialog)
                .show();
        jianliSetDialog.setmOnItemClickListener(new JianLiSetDialog.OnItemClickListener() {
            @Override
            public void onItemYinSiClick() {
                startActivity(new Intent(JianLiActivity.this, YinSiSetActivity.class));
            }

            @Override
            public void onItemCloseClick() {
                if (resumeStatus == 0) {
                    showCloseTripDialog();
                } else {
                    posJianLiState();
                }
            }
        });
    }

    /**
     * Confirming runs the same toggle as the settings popup, so resumeStatus and userBean must
     * already be set.
     */
    private void showCloseTripDialog() {
        JianLiCloseTripDialog jianLiCloseTripDialog = new JianLiCloseTripDialog(this);
        new XPopup.Builder(this).asCustom(jianLiCloseTripDialog).show();
        jianLiCloseTripDialog.setmOnConfirmClickListener(this::posJianLiState);
    }

    /**
     * Failures are ignored, so the form stays empty and the first-time layout is kept.
     */
    private void getResumeInfo() {
        mViewModel.getResumeInfo(new Callback<ResumeInfoBean>() {
            @Override
            public void onSuccess(ResumeInfoBean resumeInfoBean) {
                mResumeInfoBean = resumeInfoBean;
                initViewData();
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * Returns early for a null response or no rows, and only the first row is used. Gender and
     * work years are integers turned to text, so a 2 from the server becomes "2".
     */
    private void initViewData() {
        if (mResumeInfoBean == null || mResumeInfoBean.getRows() == null || mResumeInfoBean.getRows().isEmpty()) {
            return;
        }
        resumeInfo = mResumeInfoBean.getRows().get(0);
        resumeId = resumeInfo.getResumeId();
        realName = resumeInfo.getRealName();

        gender = resumeInfo.getGender() + "";
        phone = resumeInfo.getMobile();
        birthday = resumeInfo.getBirthday();
        workYears = resumeInfo.getWorkYears() + "";

        jobCode = resumeInfo.getJobCode();
        jobLocation = resumeInfo.getJobLocation();
        salary = resumeInfo.getSalary();

        nativePlaceProvince = resumeInfo.getNativePlaceProvince();
        nativePlaceCity = resumeInfo.getNativePlaceCity();
        nativePlaceProvinceStr = resumeInfo.getNativePlaceProvinceStr();
        nativePlaceCityStr = resumeInfo.getNativePlaceCityStr();
        education = resumeInfo.getEducation();

        // Only 1 and 2 check a button. Any other value leaves both unchecked, though gender still
        // holds that value as text.
        switch (resumeInfo.getGender()) {
            case 1:
                mBinding.rbMan.setChecked(true);
                break;
            case 2:
                mBinding.rbWoman.setChecked(true);
                break;
        }
        GlideUtils.getInstance().loadImgHead(this, resumeInfo.getAvatar(), mBinding.ivHead);
        mBinding.etName.setText(resumeInfo.getRealName());
        mBinding.tvPhone.setText(resumeInfo.getMobile());
        // For an existing resume the visibility row is hidden and the dialog presets are filled.
        // Only the native place names are preset here, so the id presets stay as they were. A
        // missing native place or education is shown in a different text color.
        if (resumePerfect == 1) {
            mBinding.llSingle.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
            defaultBirthday = birthday;

            defaultLocationPro = resumeInfo.getNativePlaceProvinceStr();
            defaultLocationCity = resumeInfo.getNativePlaceCityStr();

            if (TextUtils.isEmpty(resumeInfo.getNativePlaceProvince()) && TextUtils.isEmpty(resumeInfo.getNativePlaceCity())) {
                mBinding.tvJiguan.setTextColor(Color.parseColor("#FF5741"));
            } else {
                mBinding.tvJiguan.setText(resumeInfo.getNativePlaceProvinceStr() + resumeInfo.getNativePlaceCityStr());
                mBinding.tvJiguanTitle.setTextSize(12);
                mBinding.tvJiguan.setTextSize(15);
            }
            mBinding.tvXueli.setTextColor(resumeInfo.getEducation()==0 ? Color.parseColor("#FF5741") : Color.parseColor("#161D35"));
            mBinding.tvWork.setText(DataFormatUtils.getWorkStr(resumeInfo.getWorkYears()));
            mBinding.tvWork.setVisibility(View.VISIBLE);
            mBinding.tvYear.setText(resumeInfo.getBirthday());
            if (resumeInfo.getEducation() != 0) {
                mBinding.tvXueli.setText(DataFormatUtils.getXueLiStr(resumeInfo.getEducation()));
            }
            mBinding.tvXueliTitle.setTextSize(12);
            mBinding.tvXueli.setTextSize(15);
            mBinding.tvJiguanTitle.setTextSize(12);
            mBinding.tvJiguan.setTextSize(15);
            mBinding.tvWorkTitle.setTextSize(12);
            mBinding.tvWork.setTextSize(15);
            mBinding.tvYearTitle.setTextSize(12);
            mBinding.tvYear.setTextSize(15);

            mBinding.tvDescribe.setVisibility(View.VISIBLE);
            mBinding.tvQiuzhi.setTextSize(12);
            // Shows three lines joined by "\r\n": job name, the salary label that DataFormatUtils
            // makes from the salary id, and the location name.
            mBinding.tvDescribe.setText(resumeInfo.getJobCodeStr() + "\r\n" + DataFormatUtils.getJobLabelStr(resumeInfo.getSalary()) + "\r\n" + resumeInfo.getJobLocationStr());

            // Copies the loaded intention into the bean handed to JobIntentionActivity, so that
            // screen opens with the current choice.
            mJianLiInfoBean.setJobCodeStr(resumeInfo.getJobCodeStr());
            mJianLiInfoBean.setJobLocation(jobLocation);
            mJianLiInfoBean.setJobLocationStr(resumeInfo.getJobLocationStr());
            mJianLiInfoBean.setSalary(resumeInfo.getSalary());
            mJianLiInfoBean.setJobCode(jobCode);
        } else {
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.llSingle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the opposite of the current status: 0 sends "1", and any other value sends "0". The
     * toast is chosen from the old value, and initV then flips the stored status. For example, a
     * status of 0 sends "1", shows the closed toast, and becomes 1.
     */
    private void posJianLiState() {
        showLoading();
        mViewModel.getModifyResumeStatus(resumeStatus == 0 ? "1" : "0", new Callback() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                if (resumeStatus == 0) {
                    CustomToaseUtils.getInstance().show("已关闭简历");
                } else {
                    CustomToaseUtils.getInstance().show("已开启简历");
                }
                initV();
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * Sends the given status only. It shows no toast and changes no local state, and failures only
     * hide the loading view.
     */
    private void posJianLiState(String state) {
        showLoading();
        mViewModel.getModifyResumeStatus(state, new Callback() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
            }
        });
    }


    private void initV() {
        // This flips the status as the request did: 0 becomes 1, and any other value becomes 0. It
        // then saves the result on the logged-in user. userBean is the one read in showJianLiSetDialog.
        if (resumeStatus != 0) {
            resumeStatus = 0;
        } else {
            resumeStatus = 1;
        }
        userBean.setResumeStatus(resumeStatus);
        LoginSuccessOrQuit.nextStep(userBean);
    }

    /**
     * Uploads the file at locationPath as the multipart part "photoFile", using the full path as
     * the file name and a generic binary type. On success EventBusMineBean(1000) is posted. A
     * failure is ignored, and the picked image stays on screen.
     */
    private void updateSelectHead() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(locationPath));
        MultipartBody.Part photoFile = MultipartBody.Part.createFormData("photoFile", locationPath, requestBody);
        mViewModel.getUploadPerAvatar(photoFile, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean codeBean) {
                EventBus.getDefault().post(new EventBusMineBean(1000));

            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * Sends only the avatar type string, through the other getUploadPerAvatar overload. On success
     * it posts the same event as a photo upload.
     */
    private void updateDefaultHead() {
        mViewModel.getUploadPerAvatar(defaultHeadType, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean codeBean) {
                EventBus.getDefault().post(new EventBusMineBean(1000));

            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * Sends every form field under the server's key names, with phone sent as mobile and education
     * and salary as integers. A field that was never loaded or picked is sent as null.
     */
    private void updateResume() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("realName", realName);

        map.put("gender", gender);
        map.put("birthday", birthday);
        map.put("nativePlaceProvince", nativePlaceProvince);
        map.put("nativePlaceCity", nativePlaceCity);
        map.put("education", education);
        map.put("jobCode", jobCode);
        map.put("resumeId", resumeId);
        map.put("jobLocation", jobLocation);
        map.put("salary", salary);
        map.put("workYears", workYears);
        map.put("mobile", phone);
        mViewModel.getResumeUpdate(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean codeBean) {
                dismissLoading();
                CustomToaseUtils.getInstance().show(resumePerfect == 0 ? "生成简历成功" : "保存成功");
                UserBean userBean = LoginDTO.getLoginDTO().getUser();
                userBean.setResumePerfect(1);

                LoginSuccessOrQuit.nextStep(userBean);
                EventBus.getDefault().post(new EventBusMineBean(1000));
                if (resumePerfect == 0) {
                    startActivity(new Intent(JianLiActivity.this, WanShanJianLiActivity.class));
                }
                finish();
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * Runs on the main thread because it changes views. It stores the chosen ids for the save and
     * copies names and ids into mJianLiInfoBean. The salary line shows the name from the event
     * rather than a DataFormatUtils label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventData(EventBusJianLiBean bean) {
        jobCode = bean.getSelectLabelId();
        jobLocation = bean.getSelectLocationId();
        salary = bean.getSelectMoneyId();

        mJianLiInfoBean.setJobCodeStr(bean.getSelectLabelName());
        mJianLiInfoBean.setJobCode(jobCode);
        mJianLiInfoBean.setJobLocationStr(bean.getSelectLocationName());
        mJianLiInfoBean.setJobLocation(jobLocation);
        mJianLiInfoBean.setSalary(bean.getSelectMoneyId());


        String selectLabelName = bean.getSelectLabelName();
        String selectMoneyName = bean.getSelectMoneyName();
        String selectLocationName = bean.getSelectLocationName();

        mBinding.tvDescribe.setText(selectLabelName + "\r\n" + selectMoneyName + "\r\n" + selectLocationName);
        mBinding.tvDescribe.setVisibility(View.VISIBLE);
        mBinding.tvQiuzhi.setTextSize(12);
    }

    /**
     * Same rule as the title bar back button. With an existing resume it closes at once.
     */
    @Override
    public void onBackPressed() {
        if (resumePerfect == 0) {
            showJianLiCancelDialog();
        } else {
            finish();
        }
    }
}
