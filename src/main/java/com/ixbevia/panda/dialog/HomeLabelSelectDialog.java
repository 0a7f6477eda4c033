/*
 * Shows a bottom sheet with three grids of options and a checkbox, and turns what is picked into
 * strings for a confirm callback. Selection state lives in each bean's check flag: the item click
 * handlers set up in initview change it, the reset button clears it, and initConfirm reads it back
 * from the three lists. The first and third grids allow several picks alongside one exclusive "不限"
 * entry, while the middle salary grid keeps a single pick. Confirm builds its result, calls the
 * listener given through setmOnClickConfirmListener, then dismisses the sheet.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.HomeZhiXuanAdapter;
import com.ixbevia.panda.bean.HomeXuanBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeLabelSelectDialog extends BottomPopupView implements View.OnClickListener {

    private ImageView ivClose;
    private RecyclerView recyclerViewZhiYe;
    private RecyclerView recyclerViewMoney;
    private RecyclerView recyclerViewFuli;
    private TextView tvReset;
    private TextView tvConfirm;

    private HomeZhiXuanAdapter mHomeZhiYeAdapter;
    private HomeZhiXuanAdapter mHomeMoneyAdapter;
    private HomeZhiXuanAdapter mHomeFuLiAdapter;

    private CheckBox cbMoney;
    private TextView tvLabelTitle;
    private TextView tvMoneyTitle;
    private TextView tvFuliTitle;

    public HomeLabelSelectDialog(Context context) {
        super(context);
    }

    /**
     * Backing lists for the three grids; initview fills them, and initConfirm and initDataReset
     * scan them for check flags.
     */
    private List<HomeXuanBean> mZhiYeList = new ArrayList<>();
    private List<HomeXuanBean> mMoneyList = new ArrayList<>();
    private List<HomeXuanBean> mFuLiList = new ArrayList<>();

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_home_label_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initview();
    }

    private void initview() {
        ivClose = findViewById(R.id.iv_close);
        recyclerViewZhiYe = findViewById(R.id.recyclerView_zhiye);
        recyclerViewMoney = findViewById(R.id.recyclerView_month);
        recyclerViewFuli = findViewById(R.id.recyclerView_fuli);
        tvReset = findViewById(R.id.tv_reset);
        tvConfirm = findViewById(R.id.tv_confirm);
        cbMoney = findViewById(R.id.cb_money);
        tvLabelTitle = findViewById(R.id.tv_label_title);
        tvMoneyTitle = findViewById(R.id.tv_money_title);
        tvFuliTitle = findViewById(R.id.tv_fuli_title);

        CommonUtils.setTextViewBold(tvLabelTitle);
        CommonUtils.setTextViewBold(tvMoneyTitle);
        CommonUtils.setTextViewBold(tvFuliTitle);

        ivClose.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // The lists start empty and nothing else adds to them, so each grid gets exactly the
        // option set returned by DataFormatUtils.
        mZhiYeList.addAll(DataFormatUtils.getHomeZhiYeList());
        mMoneyList.addAll(DataFormatUtils.getMoneyList());
        mFuLiList.addAll(DataFormatUtils.getFuLiList());

        mHomeZhiYeAdapter = new HomeZhiXuanAdapter(mZhiYeList);
        // Each grid lays out three options per row.
        recyclerViewZhiYe.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerViewZhiYe.setAdapter(mHomeZhiYeAdapter);
        mHomeZhiYeAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<HomeXuanBean> data= (List<HomeXuanBean>) adapter.getData();
            // 不限选项，其他选项不选时的逻辑
            HomeXuanBean homeXuanBean = data.get(position);
            // Tapping an unchecked 不限 option clears every other choice and checks only it. Any
            // other tap, including one on a 不限 option that is already checked, toggles the tapped
            // item and then unchecks item 0. Item 0 is therefore expected to be the 不限 entry, and
            // picking a specific option drops 不限.
            if(homeXuanBean.getName().contains("不限") && !homeXuanBean.isCheck()){
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setCheck(false);
                }
                homeXuanBean.setCheck(true);
            }else {
                if (homeXuanBean.isCheck()) {
                    homeXuanBean.setCheck(false);
                } else {
                    homeXuanBean.setCheck(true);
                }
                data.get(0).setCheck(false);
            }
            // A full refresh is needed because one tap can change the flags of several items.
            mHomeZhiYeAdapter.notifyDataSetChanged();
        });

        mHomeMoneyAdapter = new HomeZhiXuanAdapter(mMoneyList);
        recyclerViewMoney.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerViewMoney.setAdapter(mHomeMoneyAdapter);
        mHomeMoneyAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<HomeXuanBean> data= (List<HomeXuanBean>) adapter.getData();
            // Single choice: every flag is cleared before the tapped one is set, so tapping the
            // checked item keeps it checked.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setCheck(false);
            }
            data.get(position).setCheck(true);
            mHomeMoneyAdapter.notifyDataSetChanged();
        });

        mHomeFuLiAdapter = new HomeZhiXuanAdapter(mFuLiList);
        recyclerViewFuli.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerViewFuli.setAdapter(mHomeFuLiAdapter);
        mHomeFuLiAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<HomeXuanBean> data= (List<HomeXuanBean>) adapter.getData();
            // 不限选项，其他选项不选时的逻辑
            HomeXuanBean homeXuanBean = data.get(position);
            // Same 不限 rule as the first grid, with item 0 expected to be the 不限 entry.
            if(homeXuanBean.getName().contains("不限") && !homeXuanBean.isCheck()){
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setCheck(false);
                }
                homeXuanBean.setCheck(true);
            }else {
                if (homeXuanBean.isCheck()) {
                    homeXuanBean.setCheck(false);
                } else {
                    homeXuanBean.setCheck(true);
                }
                data.get(0).setCheck(false);
            }
            mHomeFuLiAdapter.notifyDataSetChanged();
        });

    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at three quarters of the screen height. Multiplying before dividing keeps
        // integer precision, e.g. 2000 px gives 1500.
        return ScreenUtils.getScreenHeight()*3/4;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:// 关闭
                dialog.dismiss();
                break;
            case R.id.tv_reset:// 重置
                initDataReset();
                break;
            case R.id.tv_confirm:// 确认
                initConfirm();
                dialog.dismiss();
                break;
        }
        // Every click is reported to the analytics helper after it is handled, whichever button it
        // was.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Collects the checked items of the first and third grids, joins their names, and takes a
     * salary range from the first checked salary option before calling the listener.
     */
    private void initConfirm() {

        StringBuffer buffer = new StringBuffer();
        StringBuffer buffer2 = new StringBuffer();
        String startSalary = "";// 开始薪资
        String endSalary = "";// 结束薪资
        int totalCount = 0;// 总选中数量

        List<HomeXuanBean> zhiYeList = new ArrayList<>();// 岗位
        List<HomeXuanBean> fuliList = new ArrayList<>();// 待遇福利
        for (int i = 0; i < mZhiYeList.size(); i++) {
            HomeXuanBean homeXuanBean = mZhiYeList.get(i);
            if(homeXuanBean.isCheck()){
                zhiYeList.add(mZhiYeList.get(i));
            }
        }
        for (int i = 0; i < mFuLiList.size(); i++) {
            HomeXuanBean homeXuanBean = mFuLiList.get(i);
            if(homeXuanBean.isCheck()){
                fuliList.add(mFuLiList.get(i));
            }
        }
        // A comma follows every name except the last, e.g. checked names A and B give "A,B"; with
        // nothing checked the string stays empty.
        for (int i = 0; i < zhiYeList.size(); i++) {
            if (i == zhiYeList.size() - 1) {
                buffer.append(zhiYeList.get(i).getName());
            } else {
                buffer.append(zhiYeList.get(i).getName() + ",");
            }
        }
        // The break means only the first checked salary item counts, and the single-choice handler
        // keeps at most one checked. If none is checked, both bounds stay empty and nothing is
        // added to the count.
        for (int i = 0; i < mMoneyList.size(); i++) {
            if(mMoneyList.get(i).isCheck()){
                totalCount = totalCount + 1 ;
                String string = mMoneyList.get(i).getName();
                // A 不限 option sends empty bounds and a 以上 option sends 20000 for both. Any other
                // name must hold a ～ between the bounds, e.g. "5000～8000" gives 5000 and 8000; a
                // name without it makes split[1] throw.
                if (string.contains("不限") || string.contains("以上")) {
                    if(string.contains("以上")){
                        startSalary = "20000";
                        endSalary = "20000";
                    }else{
                        startSalary = "";
                        endSalary = "";
                    }
                } else {
                    String[] split = string.split("～");
                    startSalary = split[0] ;
                    endSalary = split[1] ;
                }
                break;
            }
        }
        for (int i = 0; i < fuliList.size(); i++) {
            if (i == fuliList.size() - 1) {
                buffer2.append(fuliList.get(i).getName());
            } else {
                buffer2.append(fuliList.get(i).getName() + ",");
            }
        }
        // Salary adds at most one to the count, e.g. two jobs, one salary and no benefits give
        // "3". A total of zero is sent as an empty string, and the checkbox is sent as "0" when
        // checked and empty otherwise.
        totalCount = totalCount + zhiYeList.size() + fuliList.size();
        mOnClickConfirmListener.onConfirm(buffer.toString(), startSalary, endSalary, buffer2.toString(),totalCount == 0 ? "" : totalCount + "", cbMoney.isChecked() ? "0":"");
    }

    // 重置
    private void initDataReset() {
        for (int i = 0; i < mZhiYeList.size(); i++) {
            mZhiYeList.get(i).setCheck(false);
        }
        for (int i = 0; i < mMoneyList.size(); i++) {
            mMoneyList.get(i).setCheck(false);
        }
        for (int i = 0; i < mFuLiList.size(); i++) {
            mFuLiList.get(i).setCheck(false);
        }
        cbMoney.setChecked(false);
        mHomeZhiYeAdapter.notifyDataSetChanged();
        mHomeMoneyAdapter.notifyDataSetChanged();
        mHomeFuLiAdapter.notifyDataSetChanged();
    }

    private OnClickConfirmListener mOnClickConfirmListener;

    public void setmOnClickConfirmListener(OnClickConfirmListener mOnClickConfirmListener) {
        this.mOnClickConfirmListener = mOnClickConfirmListener;
    }

    public interface OnClickConfirmListener {
        /**
         * zhiYe and fuLi are comma-joined names, the salary bounds may be empty, and totalCount is
         * empty when nothing is picked.
         */
        void onConfirm(String zhiYe, String startSalary, String endSalary, String fuLi, String totalCount,String MoneyCode);
    }
}
