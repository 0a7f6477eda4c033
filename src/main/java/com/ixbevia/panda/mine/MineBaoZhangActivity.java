/*
 * Shows a guarantee information screen. It bolds the section titles, fetches records from the view
 * model, splits them into groups of five and hands the groups to a marquee recycler view. The rows
 * and the customer service icon open other activities or an in-app web view. A loading indicator
 * is shown before the fetch and dismissed when either callback arrives.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.panda.R;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.QiYeWeiGuiBean;
import com.ixbevia.panda.databinding.ActivityMineBaoZhangBinding;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MineBaoZhangActivity extends BaseMvvmActivity<ActivityMineBaoZhangBinding, MineViewModel> {

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_mine_bao_zhang;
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
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        // The titles are bolded in code rather than in the layout, so each new title view needs
        // its own call here.
        CommonUtils.setTextViewBold(mBinding.tvBaiwanTitle);
        CommonUtils.setTextViewBold(mBinding.tvQuanyiTitle);
        CommonUtils.setTextViewBold(mBinding.tvQiuzhiBaoTitle);
        CommonUtils.setTextViewBold(mBinding.tvQizhenTitle);
        CommonUtils.setTextViewBold(mBinding.tvQiuzhiGongshiTitle);
        CommonUtils.setTextViewBold(mBinding.tvZhanhaoTitle);
        CommonUtils.setTextViewBold(mBinding.tvLipeiReasonTitle);
        CommonUtils.setTextViewBold(mBinding.tvLipeiAccountTitle);
    }

    @Override
    public void initData() {
        // The only data load runs once per screen setup. No refresh path exists, so the marquee
        // shows whatever the first response held.
        getQiYeWeiGuiGongShi();
    }

    @Override
    public void initListener() {
        mBinding.llQiyeWeigui.setOnClickListener(v -> {
            startActivity(new Intent(this, QiYeWeiGuiActivity.class));
        });

        mBinding.llQiuzhiWeigui.setOnClickListener(v -> {
            startActivity(new Intent(this, QiuZhiWeiGuiActivity.class));
        });

        mBinding.llQiuzhiBaozhang.setOnClickListener(v -> {
            // The two info rows open the web view with type 4, a page address and a title. The
            // customer service icon further down passes type 3 and no title.
            Intent intent = new Intent(this, XieYiWebViewActivity.class);
            intent.putExtra("type", 4);
            intent.putExtra("xieyiUrl", "https://m.recruit.example/pages/index/jobSecurity");
            intent.putExtra("title", "求职·保障");
            startActivity(intent);
        });

        mBinding.llQizhenQihao.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, XieYiWebViewActivity.class);
            intent1.putExtra("type", 4);
            intent1.putExtra("xieyiUrl", "https://m.recruit.example/pages/index/qizhen_qihao");
            intent1.putExtra("title", "七真·七好");
            startActivity(intent1);
        });

          //点击客服
        mBinding.ivKefu.setOnClickListener(v -> {
            Intent intent = new Intent(this, XieYiWebViewActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("xieyiUrl", "https://tb.53kf.com/code/wx/YOUR_53KF_CODE/7");
            startActivity(intent);
            // The analytics point is sent after the activity has been started, and it carries only
            // the point id and label.
            SendPointUtils.sendPoint(138, "点击我的页面-在线客服", "", "","","");
        });
    }

    private void getQiYeWeiGuiGongShi() {
        // The loading indicator goes up before the request, and each callback dismisses it, so
        // neither outcome leaves it on screen.
        showLoading();
        mViewModel.getQiYeGongShi("3", new Callback<QiYeWeiGuiBean>() {

            @Override
            public void onSuccess(QiYeWeiGuiBean data) {
                dismissLoading();
                initDataView(data);
            }

            @Override
            public void onFailed(int error, String msg) {
                // On failure nothing else happens, so the marquee is never started and stays
                // empty.
                dismissLoading();
            }
        });
    }

    private void initDataView(QiYeWeiGuiBean data) {
        // A null bean, null rows or an empty row list all return early without starting the
        // marquee.
        if (data == null || data.getRows() == null || data.getRows().size() == 0){
            return;
        }
        // For example, 12 rows become three groups of 5, 5 and 2, and the marquee starts at group
        // index 0.
        List<List<QiYeWeiGuiBean.RowsDTO>> choppedList = chopped(data.getRows(), 5);
        mBinding.marqueeRecyclerview.startWithList(choppedList, 0);
    }

    /**
     * Splits the list into consecutive chunks of L items, with the last chunk holding the
     * remainder. Each chunk is copied into a new ArrayList so it is not a subList view of the
     * source. L must be greater than zero, since the index advances by L on each pass. An empty
     * list yields an empty result.
     */
    public  List<List<QiYeWeiGuiBean.RowsDTO>> chopped(List<QiYeWeiGuiBean.RowsDTO> list, final int L) {
        List<List<QiYeWeiGuiBean.RowsDTO>> parts = new ArrayList<List<QiYeWeiGuiBean.RowsDTO>>();
        final int N = list.size();
        // Trace with N = 12 and L = 5: i = 0 copies [0,5), i = 5 copies [5,10), i = 10 copies
        // [10,12) because min(12, 15) is 12, then i = 15 ends the loop.
        for (int i = 0; i < N; i += L) {
            parts.add(new ArrayList<QiYeWeiGuiBean.RowsDTO>(
                    list.subList(i, Math.min(N, i + L)))
            );
        }
        return parts;
    }

    @Override
    public void initViewObservable() {

    }


}
