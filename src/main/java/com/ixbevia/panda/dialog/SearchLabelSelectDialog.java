/*
 * A drop-down filter panel that shows three tag grids (the GongZhong, money and FuLi lists) plus a
 * money checkbox, and reports the chosen filters to a caller-supplied listener. onCreate calls
 * initview, which fills each list from DataFormatUtils and binds it to a three-column grid whose
 * click handler flips the items' isCheck flags. The GongZhong and money grids each keep one
 * checked item, while the FuLi grid allows several. Reset clears every flag; confirm reads the
 * flags back from the same three lists, builds the filter values and passes them to the listener,
 * which must be set before confirm is tapped.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.HomeZhiXuanAdapter;
import com.ixbevia.panda.bean.HomeXuanBean;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchLabelSelectDialog extends PartShadowPopupView implements View.OnClickListener {

    private RecyclerView recyclerViewGongZhong, recyclerViewMoney, recyclerViewFuli;
    private TextView tvReset, tvConfirm;
    /**
     * These lists hold the beans whose isCheck flags the grid clicks set, and initConfirm and
     * initDataReset later read and clear those same flags.
     */
    private List<HomeXuanBean> mGongZhongList = new ArrayList<>();
    private List<HomeXuanBean> mMoneyList = new ArrayList<>();
    private List<HomeXuanBean> mFuLiList = new ArrayList<>();

    private HomeZhiXuanAdapter mHomeZhiYeAdapter;
    private HomeZhiXuanAdapter mHomeMoneyAdapter;
    private HomeZhiXuanAdapter mHomeFuLiAdapter;
    private CheckBox cbMoney;
    private OnClickConfirmListener mOnClickConfirmListener;

    public SearchLabelSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initview();
    }

    private void initview() {
        recyclerViewGongZhong = findViewById(R.id.recyclerView_gongzhong);
        recyclerViewMoney = findViewById(R.id.recyclerView_month);
        recyclerViewFuli = findViewById(R.id.recyclerView_fuli);

        tvReset = findViewById(R.id.tv_reset);
        tvConfirm = findViewById(R.id.tv_confirm);
        cbMoney = findViewById(R.id.cb_money);
        tvReset.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        mGongZhongList.addAll(DataFormatUtils.getSearchGongZhongList());
        mMoneyList.addAll(DataFormatUtils.getMoneyList());
        mFuLiList.addAll(DataFormatUtils.getFuLiList());


        mHomeZhiYeAdapter = new HomeZhiXuanAdapter(mGongZhongList);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 3);
        recyclerViewGongZhong.setLayoutManager(gridLayoutManager1);
        recyclerViewGongZhong.setAdapter(mHomeZhiYeAdapter);
        // Single choice: every flag is cleared before the tapped one is set, so tapping the
        // checked item keeps it checked and only reset can leave this grid empty.
        mHomeZhiYeAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<HomeXuanBean> mList = adapter.getData();
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(false);
            }
            mList.get(position).setCheck(true);
            mHomeZhiYeAdapter.notifyDataSetChanged();
        });

        mHomeMoneyAdapter = new HomeZhiXuanAdapter(mMoneyList);
        recyclerViewMoney.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerViewMoney.setAdapter(mHomeMoneyAdapter);
        // Same single-choice rule as the GongZhong grid, so initConfirm meets at most one checked
        // money item.
        mHomeMoneyAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<HomeXuanBean> mList = adapter.getData();
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(false);
            }
            mList.get(position).setCheck(true);
            mHomeMoneyAdapter.notifyDataSetChanged();
        });


        mHomeFuLiAdapter = new HomeZhiXuanAdapter(mFuLiList);
        recyclerViewFuli.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerViewFuli.setAdapter(mHomeFuLiAdapter);
        // Multi-choice with a "不限" entry. A normal item, or a "不限" item that is already checked,
        // is toggled and position 0 is cleared. An unchecked "不限" item clears everything and is
        // then checked alone. This relies on the "不限" entry sitting at index 0. With [不限, A, B],
        // tapping A then B leaves A and B checked, and tapping 不限 leaves only 不限.
        mHomeFuLiAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<HomeXuanBean> mList = adapter.getData();
            HomeXuanBean item = mList.get(position);
            if(!item.getName().contains("不限") || item.isCheck()) {
                if(item.isCheck()) {
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                }
                mList.get(0).setCheck(false);

            } else {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setCheck(false);
                }
                item.setCheck(true);
            }
            mHomeFuLiAdapter.notifyDataSetChanged();
        });

    }

    @Override
    protected int getMaxHeight() {
        // Caps the panel at two thirds of the screen height; the multiply runs before the integer
        // divide, so 2400 px gives 1600.
        return (ScreenUtils.getScreenHeight() * 2 / 3) ;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_search_label_select;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                initDataReset();
                break;
            case R.id.tv_confirm:
                initConfirm();
                break;

        }
        // Runs for both buttons after the switch, so each tap is reported to the analytics
        // tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the confirm values from the check flags. gongZhongId stays "-1" when no GongZhong
     * item is checked, and position counts the checked GongZhong item plus the first checked money
     * item.
     */
    private void initConfirm() {
        String gongZhongId = "-1", minMoney = "", maxMoney = "";
        List<HomeXuanBean> zhipinleixingNames = new ArrayList<>();
        List<HomeXuanBean> zhipinyaoqiuNamesSelect = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < mGongZhongList.size(); i++) {

            if (mGongZhongList.get(i).isCheck()) {
                gongZhongId = mGongZhongList.get(i).getId();
                position++;
            }
        }


        for (int i = 0; i < mFuLiList.size(); i++) {
            if (mFuLiList.get(i).isCheck()) {
                zhipinyaoqiuNamesSelect.add(mFuLiList.get(i));
            }
        }
        // Stops at the first checked money item. A "不限" name leaves both bounds empty but still
        // adds to position, and an "以上" name sets both bounds to "20000". Any other name must have
        // the form min～max with a full-width tilde, so "3000～5000" gives "3000" and "5000".
        for (int i = 0; i < mMoneyList.size(); i++) {
            if (mMoneyList.get(i).isCheck()) {
                position++;
                String str = mMoneyList.get(i).getName();
                if (str.contains("不限") || str.contains("以上")) {
                    if (str.contains("以上")) {
                        minMoney = "20000";
                        maxMoney = "20000";
                        break;
                    }
                    break;
                } else {
                    String[] strs = str.split("～");
                    minMoney = strs[0];
                    maxMoney = strs[1];
                    break;
                }
            }
        }
        // Joins the checked FuLi names with commas and no trailing separator, so A, B and C give
        // "A,B,C" and no selection gives an empty string.
        StringBuffer zhyqRequest = new StringBuffer();
        for (int i = 0; i < zhipinyaoqiuNamesSelect.size(); i++) {
            if (i == zhipinyaoqiuNamesSelect.size() - 1) {
                zhyqRequest.append(zhipinyaoqiuNamesSelect.get(i).getName());
            } else {
                zhyqRequest.append(zhipinyaoqiuNamesSelect.get(i).getName() + ",");

            }
        }
        // Example: one GongZhong item, money "不限" and two FuLi items give 1 + 1 + 2 = 4, which is
        // sent as "4"; a total of 0 is sent as "".
        int selectCount = zhipinleixingNames.size() +zhipinyaoqiuNamesSelect.size()+ position;
        // The money checkbox is sent as 1 or 0. The panel is not dismissed here, so closing it is
        // left to the caller.
        mOnClickConfirmListener.onConfirm(gongZhongId ,minMoney,maxMoney, zhyqRequest.toString(), selectCount == 0 ? "" : selectCount+"", cbMoney.isChecked() ? 1 : 0);
    }

    /**
     * Clears every flag and the money checkbox, then refreshes all three grids; nothing is
     * reported to the listener until confirm is tapped.
     */
    private void initDataReset() {
        for (int i = 0; i < mGongZhongList.size(); i++) {
            mGongZhongList.get(i).setCheck(false);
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

    /**
     * Receives the values exactly as initConfirm builds them: a selectCount of "" means nothing
     * was chosen, and isChecked is 1 or 0.
     */
    public interface OnClickConfirmListener {
        void onConfirm(String gongZhongId, String minMoney, String maxMoney, String zhyqRequest, String selectCount, int isChecked);
    }

    public void setmOnClickConfirmListener(OnClickConfirmListener mOnClickConfirmListener) {
        this.mOnClickConfirmListener = mOnClickConfirmListener;
    }
}
