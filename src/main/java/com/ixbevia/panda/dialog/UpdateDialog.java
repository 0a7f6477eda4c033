/*
 * Offers an app update in a centered popup and installs the downloaded APK. onCreate reads the
 * mandatory flag, builds the DownloadHelper and then binds views. Tapping update checks the URL
 * and network, swaps the button for a progress row, requests storage permission, and only on grant
 * downloads the APK into the external cache directory. On finish the APK's package name and
 * signing certificates are compared with the installed app before the dialog dismisses and the
 * installer opens. A failure, a denial or a mismatch brings the update button back.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.config.API;
import com.ixbevia.panda.bean.UpdateBean;
import com.ixbevia.panda.download.DownloadHelper;
import com.ixbevia.panda.download.DownloadListener;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.view.NumberProgressBar;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Dialog => 版本更新
 *
 */
public class UpdateDialog extends CenterPopupView implements View.OnClickListener {

    /**
     * Used for the package manager, the cache directory, the FileProvider URI and starting the
     * installer.
     */
    private Context mContext;
    private TextView tvUpdate;
    private TextView tvCancel;
    private TextView tvDescription, tvTitle,tvVersion;
    private NumberProgressBar mNumberProgressBar;
    private LinearLayout mLLPro;
    private UpdateBean mUpdateBean;

    private DownloadHelper downloadHelper;
    /**
     * Set in onCreate: true only when getIsMandatory() returns 1, and any other value makes the
     * update optional.
     */
    private boolean forcedUpgrade;

    /**
     * Must run before the update button can be clicked, because onGranted uses downloadHelper;
     * onCreate calls it ahead of initView for that reason.
     */
    public void initDownloadHelper() {
        downloadHelper = new DownloadHelper(API.BASE_URL, new DownloadListener() {

            @Override
            public void onStartDownload() {
            }

            @Override
            public void onProgress(int progress) {
                // Posted to the bar so the view is changed on the UI thread, whichever thread the
                // helper reports from.
                mNumberProgressBar.post(() -> {
                    mNumberProgressBar.setProgress(progress);
                });
            }

            @Override
            public void onFinishDownload(File apkFile) {
                // Checked before dismissing, so a rejected file leaves the dialog open with the
                // update button restored instead of opening the installer.
                if (!matchesInstalledSignature(apkFile)) {
                    CustomToaseUtils.getInstance().show("下载失败");
                    restoreUpdateButton();
                    return;
                }
                dismiss();
                install(apkFile.getAbsolutePath());
            }

            @Override
            public void onFail(Throwable e) {
                // Download errors get the same toast as a signature mismatch, and the message is
                // only logged.
                CustomToaseUtils.getInstance().show("下载失败");
                LogUtils.e("TAG", e.getMessage());
                restoreUpdateButton();
            }
        });
    }

    /**
     * Shows the update button again and hides the progress row, on the UI thread, so the user
     * can tap update once more.
     */
    private void restoreUpdateButton() {
        tvUpdate.post(() -> {
            tvUpdate.setEnabled(true);
            tvUpdate.setVisibility(View.VISIBLE);
            mLLPro.setVisibility(View.GONE);
        });
    }

    /**
     * Returns true only when the archive parses, declares this app's package name, and has a
     * non-empty set of signatures equal to the installed set. Sets ignore order, so {A,B} matches
     * {B,A}, but {A} against {A,B} fails.
     */
    private boolean matchesInstalledSignature(File apkFile) {
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            // A null archive means the file could not be read as a package.
            if (archive == null || archive.signatures == null || installed.signatures == null
                    || !mContext.getPackageName().equals(archive.packageName)) {
                return false;
            }
            Set<Signature> archiveSigs = new HashSet<>(Arrays.asList(archive.signatures));
            Set<Signature> installedSigs = new HashSet<>(Arrays.asList(installed.signatures));
            return !archiveSigs.isEmpty() && archiveSigs.equals(installedSigs);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public UpdateDialog(@NonNull Context context, UpdateBean updateBean) {
        super(context);
        this.mContext = context;
        this.mUpdateBean = updateBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Computed before initView, which reads the flag to hide cancel and block back.
        forcedUpgrade = mUpdateBean.getIsMandatory() == 1;

        initDownloadHelper();
        initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update;
    }

    private void initView() {
        tvDescription = findViewById(R.id.tv_description);
        tvUpdate = findViewById(R.id.tv_confirm);
        mNumberProgressBar = findViewById(R.id.seekbar_car_room);
        mLLPro = findViewById(R.id.ll_progress);
        tvCancel = findViewById(R.id.tv_cancel);
        tvTitle = findViewById(R.id.tv_title);
        tvVersion = findViewById(R.id.tv_version);
        CommonUtils.setTextViewBold(tvUpdate);
        CommonUtils.setTextViewBold(tvTitle);
        tvUpdate.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // A version of "2.3.0" is shown as "V2.3.0".
        tvVersion.setText("V" + mUpdateBean.getVersion());
        // 存在强制更新，设置取消按钮不可用，拦截Back按钮
        if (forcedUpgrade) {
            tvCancel.setVisibility(View.GONE);
            // Returning true consumes the back key so it cannot close a mandatory update; other
            // keys are not consumed.
            setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        tvDescription.setText(mUpdateBean.getContents());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // With no bean or an empty URL there is nothing to download, so the dialog just
                // closes; the click is tracked here because the return skips the tracking call at
                // the end.
                if (mUpdateBean == null || TextUtils.isEmpty(mUpdateBean.getUrl())) {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SendPointUtils.sendPoint(20, "点击版本更新立即升级按钮",
                        "", "", "", "");
                // The toast names the link in use: WIFI when the network type is Wi-Fi, mobile
                // data for any other connected type.
                if (NetworkUtils.isConnected()) {
                    CustomToaseUtils.getInstance().show("当前使用" + (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI ?
                            "无线WIFI" : "手机流量") + "更新");
                    // Both branches hide the button and show progress; the mandatory case also
                    // disables it, and restoreUpdateButton undoes both changes.
                    if (forcedUpgrade) {
                        tvUpdate.setEnabled(false);
                        tvUpdate.setVisibility(View.GONE);
                        mLLPro.setVisibility(View.VISIBLE);
                    } else {
                        tvUpdate.setVisibility(View.GONE);
                        mLLPro.setVisibility(View.VISIBLE);
                    }
                } else {
                    CustomToaseUtils.getInstance().show("当前网络不可用");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The download starts only after storage permission is granted. On denial a
                // toast is shown and the update button is shown again.
                XXPermissions.with(getContext())
                        .permission(Permission.Group.STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The APK lands as xmjc.apk in an xmjc/apk folder under the
                                // external cache directory.
                                downloadHelper.downloadFile(mUpdateBean.getUrl(),
                                        mContext.getExternalCacheDir() + File.separator + "/xmjc/apk",
                                        "xmjc.apk");
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                OnPermissionCallback.super.onDenied(permissions, never);
                                CustomToaseUtils.getInstance().show("权限被拒绝,无法更新使用!");
                                restoreUpdateButton();
                            }
                        });
                break;
            case R.id.tv_cancel:
                // In mandatory mode the cancel button is hidden, and even a click would not
                // dismiss; the click is still recorded.
                if (!forcedUpgrade) {
                    dismiss();
                }
                SendPointUtils.sendPoint(19, "点击版本更新暂不升级按钮",
                        "", "", "", "");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Opens the system installer with the APK MIME type. From Android N the file is exposed as a
     * content URI from FileProvider under the authority packageName + ".fileprovider"; earlier
     * versions pass a plain file URI.
     */
    public void install(String filePath) {
        //获取apk文件的Uri
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(mContext,
                    mContext.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }
}
