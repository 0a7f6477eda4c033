/*
 * Centered form popup with two text fields and a line showing the logged-in account's mobile
 * number. Confirm hands the raw text of both fields to the listener set through
 * setmOnConfirmListener but does not dismiss, so the caller decides when to close it. The cancel
 * icon only dismisses.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixbevia.panda.R;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 招人弹窗
 */
public class ZhaoRenDialog extends CenterPopupView {


    private TextView tvTitle, tvPhone, tvConfirm;
    private EditText etName, etComName;
    private ImageView ivCancel;

    /**
     * Null until setmOnConfirmListener is called; confirm does nothing beyond tracking while it is
     * null.
     */
    private OnConfirmListener mOnConfirmListener;

    public ZhaoRenDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_zhao_ren;
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        etName = findViewById(R.id.et_name);
        etComName = findViewById(R.id.et_com_name);
        tvConfirm = findViewById(R.id.tv_confirm);
        ivCancel = findViewById(R.id.iv_cancel);
        tvPhone = findViewById(R.id.tv_phone);
        CommonUtils.setTextViewBold(tvTitle);
        CommonUtils.setTextViewBold(tvConfirm);

        UserBean user = LoginDTO.getLoginDTO().getUser();
        // With no user the phone line keeps whatever text the layout gives it.
        if(user!=null){
            tvPhone.setText("登录账号:"+user.getMobile());
        }

        ivCancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvConfirm.setOnClickListener(v -> {
            if (mOnConfirmListener != null) {
                // Text is passed as typed: no trimming or empty check, so either value may be an
                // empty string.
                mOnConfirmListener.onConfirmClick(etName.getText().toString(), etComName.getText().toString());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setmOnConfirmListener(OnConfirmListener mOnConfirmListener) {
        this.mOnConfirmListener = mOnConfirmListener;
    }

    public interface OnConfirmListener {
        /**
         * The first argument comes from etName and the second from etComName.
         */
        void onConfirmClick(String name, String qiyeName);
    }

}
