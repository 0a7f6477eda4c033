/*
 * Fetches records through getQiYeWeiGuiGongShi with the argument "1" and plays them in a marquee
 * recycler view in groups of seven rows. A loading dialog covers the request and is dismissed on
 * both success and failure. A failure, a null bean or empty rows leave the marquee unstarted.
 * QiuZhiWeiGuiActivity repeats this flow with a different request argument and a different second
 * marquee argument.
 */
package com.ixbevia.panda.mine;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.panda.R;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.QiYeWeiGuiBean;
import com.ixbevia.panda.databinding.ActivityQiyeWeiguiBinding;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class QiYeWeiGuiActivity extends BaseMvvmActivity<ActivityQiyeWeiguiBinding, MineViewModel> {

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
        mViewModel.getQiYeGongShi("1", new Callback<QiYeWeiGuiBean>() {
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
        // A null bean, null rows or zero rows stop here, so chopped is never called with a null or
        // empty list.
        if (weiGuiBean == null || weiGuiBean.getRows() == null || weiGuiBean.getRows().size()==0) return;

        // The rows reach the marquee in groups of seven, together with the second argument 2.
        mBinding.marqueeRecyclerview.startWithList(chopped(weiGuiBean.getRows(), 7),2);
    }

    /**
     * Splits the list into consecutive groups of L items, with the last group holding the
     * remainder. For example, 16 rows with L of 7 give groups 0–6, 7–13 and 14–15, of sizes 7, 7
     * and 2. Each group is copied out of its subList view, so it does not depend on the source
     * list afterwards. L must be positive.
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
        return R.layout.activity_qiye_weigui;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }
}
