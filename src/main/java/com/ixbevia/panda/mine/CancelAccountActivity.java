/*
 * Lets a signed-in user pick an account-cancellation reason and submit it. initData fills a
 * single-choice list from DataFormatUtils.getCancelList(). Picking a row sets mCancelAccountBean
 * and shows the free-text box only for the reason "其他说明". The confirm button checks that a reason
 * is chosen, and for that reason also checks the text; postReason then sends it through
 * MineViewModel.getCancelAccount. On success it calls LoginSuccessOrQuit.nextStep(null) and
 * finishes all activities through ActivityManager.
 */
package com.ixbevia.panda.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.CancelReasonAdapter;
import com.ixbevia.panda.adapter.TextWatcherAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.CancelAccountBean;
import com.ixbevia.panda.databinding.ActivityCancelAccountBinding;
import com.ixbevia.panda.mainview.LoginSuccessOrQuit;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.zt.basemodule.manager.ActivityManager;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.List;

public class CancelAccountActivity extends BaseMvvmActivity<ActivityCancelAccountBinding, MineViewModel> {

    private CancelReasonAdapter mCancelReasonAdapter;
    /**
     * The currently selected reason. It stays null until a row is tapped, and the confirm handler
     * checks this first.
     */
    private CancelAccountBean mCancelAccountBean;


    @Override
    public int onBindLayout() {
        return R.layout.activity_cancel_account;
    }

    @Override
    public int onBindVariableId() {
        return 0;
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
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        CommonUtils.setTextViewBold(mBinding.tvTitle);
        CommonUtils.setTextViewBold(mBinding.tvConfirm);
        CommonUtils.setTextViewBold(mBinding.tvCancel);

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        mCancelReasonAdapter = new CancelReasonAdapter(DataFormatUtils.getCancelList());
        mBinding.recyclerViewReason.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewReason.setAdapter(mCancelReasonAdapter);

        mCancelReasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                List<CancelAccountBean> data = (List<CancelAccountBean>) baseQuickAdapter.getData();
                mCancelAccountBean = data.get(i);

                // Clears every check flag before setting the tapped one, so exactly one row shows
                // as chosen. notifyDataSetChanged redraws all rows because the previously checked
                // row could be anywhere in the list.
                for (int j = 0; j < data.size(); j++) {
                    data.get(j).setCheck(false);
                }

                mCancelAccountBean.setCheck(true);
                mCancelReasonAdapter.notifyDataSetChanged();
                initEditView(mCancelAccountBean);
            }
        });


        mBinding.etInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the character count against a fixed 100; for example, 37 typed characters
                // read 37/100, and an empty box shows 0/100. This watcher only updates the
                // counter.
                if (!TextUtils.isEmpty(s))
                    mBinding.tvTirp.setText(s.length() + "/" + 100);
                else
                    mBinding.tvTirp.setText(0 + "/" + 100);
            }
        });

    }

    @Override
    public void initListener() {
        // Backing out finishes SettingActivity, YinSiSetActivity and AccountCancelActivity through
        // ActivityManager, as well as this screen.
        mBinding.tvCancel.setOnClickListener(v -> {
            ActivityManager.create().finishActivity(SettingActivity.class);
            ActivityManager.create().finishActivity(YinSiSetActivity.class);
            ActivityManager.create().finishActivity(AccountCancelActivity.class);
            finish();
        });

        mBinding.tvConfirm.setOnClickListener(v -> {
            if (mCancelAccountBean == null) {
                CustomToaseUtils.getInstance().show("请选择注销原因");
                return;
            }

            // The text box is required only when the selected reason is the literal "其他说明". The
            // same string comparison decides the box's visibility in initEditView and the value
            // sent in postReason.
            if (mCancelAccountBean.getReason().equals("其他说明")){
                if (TextUtils.isEmpty(mBinding.etInput.getText().toString())){
                    CustomToaseUtils.getInstance().show("请输入其他说明");
                    return;
                }
            }

            postReason();

        });
    }

    private void initEditView(CancelAccountBean accountBean) {
        // INVISIBLE rather than GONE keeps the box's space in the layout when another reason is
        // chosen.
        if (accountBean.getReason().equals("其他说明")) {
            mBinding.llOther.setVisibility(View.VISIBLE);
        } else
            mBinding.llOther.setVisibility(View.INVISIBLE);
    }


    private void postReason() {
        String reason = "";

        // For the free-text reason, the typed text is sent in place of the label; any other reason
        // sends its label string unchanged.
        if (mCancelAccountBean.getReason().equals("其他说明")) {
            reason = mBinding.etInput.getText().toString();
        } else
            reason = mCancelAccountBean.getReason();


        showLoading();

        mViewModel.getCancelAccount(reason, new Callback() {

            @Override
            public void onSuccess(Object obj) {
                dismissLoading();
                CustomToaseUtils.getInstance().show("注销成功");
                LoginSuccessOrQuit.nextStep(null);
                ActivityManager.create().finishAllActivity();
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure the server's message is shown and the screen stays open, so the user
                // can submit again.
                dismissLoading();
                CustomToaseUtils.getInstance().show(msg);
            }
        });

    }
}
