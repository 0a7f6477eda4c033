/*
 * Lets the user add a new work-experience entry, or edit or delete an existing one, then saves the
 * whole list to the server. initView reads the list and an optional index from the intent, and
 * initData fills the form when an index is given. The listeners collect a company name (picked in
 * SearchCompanyActivity and returned through an EventBus event), a job title and two dates from
 * JoinOrLeaveDateDialog. Each save or delete first changes mWorkList locally and stores an undo
 * step in mRollback, then calls updateWorkInfo, which finishes the screen on success or undoes the
 * local change on failure.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.EventBusSearchComBean;
import com.ixbevia.panda.bean.ResumeInfoBean;
import com.ixbevia.panda.databinding.ActivityAddWorkExpBinding;
import com.ixbevia.panda.dialog.JoinOrLeaveDateDialog;
import com.ixbevia.panda.main.SearchCompanyActivity;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddWorkExpActivity extends BaseMvvmActivity<ActivityAddWorkExpBinding, MineViewModel> {

    /**
     * Index of the entry being edited in mWorkList, or -1 when the screen adds a new entry; -1 is
     * also the default when the intent has no "position" extra.
     */
    private int position;
    private List<ResumeInfoBean.RowsDTO.WorkRowsDto> mWorkList;
    /**
     * Undo step for the last local change to mWorkList. updateWorkInfo runs it only when the
     * request fails, then clears it so it runs at most once.
     */
    private Runnable mRollback;


    @Override
    public int onBindLayout() {
        return R.layout.activity_add_work_exp;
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
        CommonUtils.setTextViewBold(mBinding.tvConfirm);
        // Registration lets initEventBusListener receive the chosen company name; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // The cast is unchecked. The list must be present, because initData, onRightClick and the
        // confirm handler all index into it or append to it.
        mWorkList = (List<ResumeInfoBean.RowsDTO.WorkRowsDto>) intent.getSerializableExtra("workList");
        position = intent.getIntExtra("position", -1);
    }

    @Override
    public void initViewObservable() {
        
    }

    @Override
    public void initData() {
        if (position != -1) {
            ResumeInfoBean.RowsDTO.WorkRowsDto workRowsDto = mWorkList.get(position);
            mBinding.tvComName.setText(workRowsDto.getComName());
            mBinding.etZhiwei.setText(workRowsDto.getJobName());
            mBinding.tvJoinTime.setText(workRowsDto.getBegin());
            mBinding.tvLeaveTime.setText(workRowsDto.getEnd());
        }

        // The delete button is shown only when editing and the list holds at least two entries, so
        // this screen does not offer deleting the last remaining entry.
        if (position != -1 && mWorkList.size() > 1){
            mBinding.titleBar.getRightView().setVisibility(View.VISIBLE);
        }else {
            mBinding.titleBar.getRightView().setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public void onRightClick(View view) {
        // Removes the entry at position and records a rollback that reinserts it at the same
        // index. For example, with three entries, deleting index 1 leaves two, and a failed save
        // puts the entry back at index 1.
        ResumeInfoBean.RowsDTO.WorkRowsDto removed = mWorkList.remove(position);
        mRollback = () -> mWorkList.add(position, removed);
        updateWorkInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        mBinding.tvComName.setOnClickListener(v -> {
            Intent intent = new Intent(AddWorkExpActivity.this, SearchCompanyActivity.class);
            intent.putExtra("comName", mBinding.tvComName.getText().toString());
            startActivity(intent);
        });

        // Both date rows open the same dialog type; only the constructor argument differs (1 here,
        // 2 below). Both confirm callbacks are wired, so whichever one the dialog fires updates
        // the matching field.
        mBinding.llJoinDate.setOnClickListener(v -> {
            JoinOrLeaveDateDialog joinOrLeaveDateDialog = new JoinOrLeaveDateDialog(this, 1);
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.asCustom(joinOrLeaveDateDialog).show();
            joinOrLeaveDateDialog.setOnConFirmListener(new JoinOrLeaveDateDialog.OnConFirmListener() {
                @Override
                public void onJoinConFirm(String time) {
                    mBinding.tvJoinTime.setText(time);
                }

                @Override
                public void onLeaveConFirm(String time) {
                    mBinding.tvLeaveTime.setText(time);
                }
            });
        });


        mBinding.llLeaveDate.setOnClickListener(v -> {
            JoinOrLeaveDateDialog joinOrLeaveDateDialog = new JoinOrLeaveDateDialog(this, 2);
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.asCustom(joinOrLeaveDateDialog).show();
            joinOrLeaveDateDialog.setOnConFirmListener(new JoinOrLeaveDateDialog.OnConFirmListener() {
                @Override
                public void onJoinConFirm(String time) {
                    mBinding.tvJoinTime.setText(time);
                }

                @Override
                public void onLeaveConFirm(String time) {
                    mBinding.tvLeaveTime.setText(time);
                }
            });
        });

        mBinding.tvConfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.tvComName.getText().toString())) {
                CustomToaseUtils.getInstance().show("请输入公司名称");
                return;
            }

            if (TextUtils.isEmpty(mBinding.etZhiwei.getText().toString())) {
                CustomToaseUtils.getInstance().show("请输入职位名称");
                return;
            }

            // The date fields are compared with the placeholder text rather than checked for
            // emptiness, so a field still showing it counts as not picked.
            if (mBinding.tvJoinTime.getText().toString().equals("请选择")) {
                CustomToaseUtils.getInstance().show("请选择入职时间");
                return;
            }

            if (mBinding.tvLeaveTime.getText().toString().equals("请选择")) {
                CustomToaseUtils.getInstance().show("请选择离职时间");
                return;
            }


            // Editing changes the existing entry in place and sets no rollback, so after a failed
            // save the list keeps the new values. Adding appends the entry and records a rollback
            // that drops the last element; for example, a list grown from 3 to 4 loses index 3
            // again.
            if (position != -1) {
                ResumeInfoBean.RowsDTO.WorkRowsDto workRowsDto = mWorkList.get(position);
                workRowsDto.setComName(mBinding.tvComName.getText().toString());
                workRowsDto.setJobName(mBinding.etZhiwei.getText().toString());
                workRowsDto.setBegin(mBinding.tvJoinTime.getText().toString());
                workRowsDto.setEnd(mBinding.tvLeaveTime.getText().toString());
            } else {
                ResumeInfoBean.RowsDTO.WorkRowsDto workRowsDto = new ResumeInfoBean.RowsDTO.WorkRowsDto();
                workRowsDto.setComName(mBinding.tvComName.getText().toString());
                workRowsDto.setJobName(mBinding.etZhiwei.getText().toString());
                workRowsDto.setBegin(mBinding.tvJoinTime.getText().toString());
                workRowsDto.setEnd(mBinding.tvLeaveTime.getText().toString());
                mWorkList.add(workRowsDto);
                mRollback = () -> mWorkList.remove(mWorkList.size() - 1);
            }
            updateWorkInfo();
        });
    }


    /**
     * Sends the entire current list as JSON, not just the changed entry. On success the screen
     * closes; on failure the local change is undone and the screen stays open with no message
     * shown.
     */
    private void updateWorkInfo() {
        showLoading();
        mViewModel.getUpdateWorkInfo(GsonUtils.toJson(mWorkList), new Callback() {
            @Override
            public void onSuccess(Object obj) {
                dismissLoading();
                finish();
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
                if (mRollback != null) {
                    mRollback.run();
                    mRollback = null;
                }
            }
        });

    }


    /**
     * Runs on the main thread because it writes to a view; events with any other state are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventBusListener(EventBusSearchComBean bean) {
        // 1029: company name chosen in SearchCompanyActivity
        if (bean.getState() == 1029) {
            mBinding.tvComName.setText(bean.getComName());
        }
    }
}
