/*
 * Runs the same flow as QiYeWeiGuiActivity, but requests getQiYeGongShi with "2" and passes 0
 * rather than 2 as the marquee's second argument. The four section titles are bolded, and a
 * loading dialog covers the request until either callback dismisses it. The returned rows are cut
 * into groups of seven and handed to the marquee recycler view. A failure or a missing or empty
 * row list leaves the marquee unstarted.
 */
package com.ixbevia.panda.mine;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.panda.R;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.QiYeWeiGuiBean;
import com.ixbevia.panda.databinding.ActivityQiuzhizheWeiguiBindingImpl;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class QiuZhiWeiGuiActivity extends BaseMvvmActivity<ActivityQiuzhizheWeiguiBindingImpl, MineViewModel> {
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
        CommonUtils.setTextViewBold(mBinding.tvGongshiTitle);
        CommonUtils.setTextViewBold(mBinding.tvZhanhaoTitle);
        CommonUtils.setTextViewBold(mBinding.tvWeiguiTitle);
        CommonUtils.setTextViewBold(mBinding.tvChuliTitle);
    }

    @Override
    public void initData() {
        getQiYeWeiGuiGongShi();
    }

    private void getQiYeWeiGuiGongShi() {
        showLoading();
        // The argument "2" is the only difference in the request from the one in
        // QiYeWeiGuiActivity.
        mViewModel.getQiYeGongShi("2", new Callback<QiYeWeiGuiBean>() {
            @Override
            public void onSuccess(QiYeWeiGuiBean qiYeWeiGuiBean) {
                dismissLoading();
                initDataView(qiYeWeiGuiBean);
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();

            }
        });
    }
    private void initDataView(QiYeWeiGuiBean weiGuiBean) {
        // The guard rejects a null bean, null rows or an empty row list before chopped runs.
        if (weiGuiBean == null || weiGuiBean.getRows() == null || weiGuiBean.getRows().size()==0) return;

        mBinding.marqueeRecyclerview.startWithList(chopped(weiGuiBean.getRows(), 7),0);
    }

    /**
     * Copies L consecutive rows at a time into new lists. For example, 10 rows with L of 7 give
     * groups of sizes 7 and 3, and an empty list gives an empty outer list because the loop body
     * never runs. L must be positive.
     */
    public List<List<QiYeWeiGuiBean.RowsDTO>> chopped(List<QiYeWeiGuiBean.RowsDTO> list, final int L) {
        List<List<QiYeWeiGuiBean.RowsDTO>> parts = new ArrayList<List<QiYeWeiGuiBean.RowsDTO>>();
        final int N = list.size();
        for (int i = 0; i < N; i += L) {
            parts.add(new ArrayList<QiYeWeiGuiBean.RowsDTO>(list.subList(i, Math.min(N, i + L)))
            );
        }
        return parts;
    }


    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_qiuzhizhe_weigui;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }
}
