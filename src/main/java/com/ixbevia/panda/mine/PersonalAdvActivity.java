/*
 * Lets the user pick tags from a list fetched from the server and saves the picks as one
 * comma-separated string. Tags chosen earlier arrive as a string list in the "perAdvList" extra
 * and are pre-checked once the server list loads. Each tag is a PerAdvBean in mLsit, shown in a
 * flow layout, and tapping a tag toggles its check flag. Confirm joins the checked names, sends
 * them through the view model and closes the screen on success.
 */
package com.ixbevia.panda.mine;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.PerAdvAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.PerAdvBean;
import com.ixbevia.panda.databinding.ActivityPersonalAdvBinding;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonalAdvActivity extends BaseMvvmActivity<ActivityPersonalAdvBinding, MineViewModel> {

    private PerAdvAdapter mPerAdvAdapter;
    /**
     * Backing list handed to the adapter in initData and filled only by initViewList.
     */
    private List<PerAdvBean> mLsit = new ArrayList<>();
    /**
     * Names selected before this screen opened, used only to pre-check matching tags.
     */
    private List<String> mSelectList = new ArrayList<>();

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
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
        showStatusBarWhite(mBinding.titleBar);
        CommonUtils.setTextViewBold(mBinding.tvTitleTrip);
        CommonUtils.setTextViewBold(mBinding.tvConfirm);

        // The caller must put a serializable List<String> under "perAdvList", because this
        // unchecked cast relies on that type.
        mSelectList.addAll((List<String>) getIntent().getSerializableExtra("perAdvList"));
    }

    @Override
    public void initData() {
        mPerAdvAdapter = new PerAdvAdapter(mLsit);
        mBinding.recyclerView.setLayoutManager(new FlowLayoutManager());
        mBinding.recyclerView.setAdapter(mPerAdvAdapter);
        // Toggling has no limit, so any number of tags can be checked, and the whole list is
        // redrawn after each tap.
        mPerAdvAdapter.setOnItemClickListener((adapter, view, position) -> {
            PerAdvBean perAdvBean = (PerAdvBean) adapter.getData().get(position);
            perAdvBean.setCheck(!perAdvBean.isCheck());
            mPerAdvAdapter.notifyDataSetChanged();
        });

        getAdvantageList();
    }

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upDatePerAdv();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    private void getAdvantageList() {
        mViewModel.getAdvantageList(new Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> strings) {
                initViewList(strings);
            }

            // On failure nothing is added, so the list stays empty and confirm later returns
            // without sending anything.
            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * Adds one unchecked bean per server name, then checks every bean whose name equals any
     * pre-selected name. For example, server names [A, B, C] with selected [B] leave only B
     * checked. Duplicate names become separate beans, and each match is checked. A null or empty
     * response returns before the adapter is refreshed.
     */
    private void initViewList(List<String> lists) {
        if (lists == null || lists.size() == 0) {
            return;
        }
        for (int i = 0 ; i<lists.size() ; i++){
            PerAdvBean perAdvBean = new PerAdvBean();
            perAdvBean.setName(lists.get(i));
            perAdvBean.setCheck(false);
            mLsit.add(perAdvBean);
        }
        if (mSelectList.size() != 0) {
            for (int i = 0; i < mLsit.size(); i++) {
                for (int j = 0; j < mSelectList.size(); j++) {
                    if (mLsit.get(i).getName().equals(mSelectList.get(j))) {
                        mLsit.get(i).setCheck(true);
                    }
                }
            }
        }
        // The adapter was built over mLsit, so it is refreshed after new beans are appended to
        // that list.
        mPerAdvAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the adapter's data, so the check flags toggled by taps are the ones that get sent.
     */
    private void upDatePerAdv() {
        if (mPerAdvAdapter.getData().size() == 0) {
            return;
        }
        List<PerAdvBean> mLists = new ArrayList<>();
        for (int i = 0; i < mPerAdvAdapter.getData().size(); i++) {
            if (mPerAdvAdapter.getData().get(i).isCheck()) {
                mLists.add(mPerAdvAdapter.getData().get(i));
            }
        }
        // When nothing is checked, no request is sent and a toast asks the user to choose a tag.
        if (mLists.size() == 0) {
            CustomToaseUtils.getInstance().show("请选择亮点标签");
            return;
        }

        // Names are joined with commas and no trailing comma, so checked names [A, C] become
        // "A,C".
        StringBuffer strings = new StringBuffer();
        for (int i = 0; i < mLists.size(); i++) {
            if (i == mLists.size() - 1) {
                strings.append(mLists.get(i).getName());
            } else {
                strings.append(mLists.get(i).getName() + ",");
            }
        }

        // Both callbacks dismiss the loading dialog, but only success closes the screen, so after
        // a failure the user stays here and can confirm again.
        showLoading();
        mViewModel.getUpdateAdvantage(strings.toString(), new Callback() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                finish();
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
            }
        });
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_personal_adv;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }
}
