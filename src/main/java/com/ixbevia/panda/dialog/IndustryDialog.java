/*
 * Shows a drop-down panel with a multi-choice grid of industries passed in by the caller and a
 * single-choice grid of company-size options from DataFormatUtils. Each tap changes a bean's check
 * flag, and the size grid also records the tapped option's id in peopleId. Reset clears both grids
 * and peopleId. Confirm joins the ids of the checked industries and hands them with peopleId to
 * the listener, without closing the panel.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.IndustryDialogAdapter;
import com.ixbevia.panda.bean.IndustryBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class IndustryDialog extends PartShadowPopupView implements View.OnClickListener{

    /**
     * Supplied by the caller and given straight to the industry adapter, so its beans carry the
     * selection flags.
     */
    private List<IndustryBean> mList;
    private RecyclerView mRecyclerViewIndustry;
    private RecyclerView mRecyclerViewPeople;
    private TextView tvReset;
    private TextView tvConfirm;
    private IndustryDialogAdapter industryDialogAdapter;
    private IndustryDialogAdapter industryDialogAdapterPeople;
    private TextView tvLinyuTitle;
    private TextView tvComTitle;
    /**
     * Id of the last tapped size option. It is null until a size is tapped or reset runs, and ""
     * after a reset.
     */
    private String peopleId;

    public IndustryDialog(Context context, List<IndustryBean> list) {
        super(context);
        mList = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_industry_select;
    }

    private void initView(){
        mRecyclerViewIndustry = findViewById(R.id.recyclerView_industry);
        mRecyclerViewPeople = findViewById(R.id.recyclerView_people);
        tvReset = findViewById(R.id.tv_reset);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvLinyuTitle = findViewById(R.id.tv_linyu_title);
        tvComTitle = findViewById(R.id.tv_com_title);

        CommonUtils.setTextViewBold(tvLinyuTitle);// 加粗
        CommonUtils.setTextViewBold(tvComTitle);

        tvReset.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        industryDialogAdapter = new IndustryDialogAdapter(mList);
        mRecyclerViewIndustry.setLayoutManager(new GridLayoutManager(getContext(),3));
        mRecyclerViewIndustry.setAdapter(industryDialogAdapter);
        industryDialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<IndustryBean> data= (List<IndustryBean>) adapter.getData();
            // 全部选项，其他选项不选时的逻辑
            IndustryBean industryBean = data.get(position);
            // Tapping an unchecked 全部 option clears every other item and checks only it. Any other
            // tap toggles the item and then unchecks item 0, which is expected to be the 全部 entry.
            if(industryBean.getName().contains("全部") && !industryBean.isCheck()){
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setCheck(false);
                }
                industryBean.setCheck(true);
            }else {
                if (industryBean.isCheck()) {
                    industryBean.setCheck(false);
                } else {
                    industryBean.setCheck(true);
                }
                data.get(0).setCheck(false);
            }
            industryDialogAdapter.notifyDataSetChanged();
        });


        industryDialogAdapterPeople = new IndustryDialogAdapter(DataFormatUtils.getCompanyPeopleList());
        mRecyclerViewPeople.setLayoutManager(new GridLayoutManager(getContext(),3));
        mRecyclerViewPeople.setAdapter(industryDialogAdapterPeople);
        industryDialogAdapterPeople.setOnItemClickListener((adapter, view, position) -> {
            List<IndustryBean> data= (List<IndustryBean>) adapter.getData();
            IndustryBean industryBean = data.get(position);
            // Single choice: all flags are cleared before the tapped one is set, so peopleId
            // matches the only checked size.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setCheck(false);
            }
            industryBean.setCheck(true);
            peopleId = industryBean.getId();
            industryDialogAdapterPeople.notifyDataSetChanged();
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_reset:
                // Reset reads the lists through the adapters, so it clears the same beans the
                // click handlers changed.
                for (int i = 0; i < industryDialogAdapter.getData().size(); i++) {
                    industryDialogAdapter.getData().get(i).setCheck(false);
                }
                for (int i = 0; i < industryDialogAdapterPeople.getData().size(); i++) {
                    industryDialogAdapterPeople.getData().get(i).setCheck(false);
                }
                peopleId = "";
                industryDialogAdapter.notifyDataSetChanged();
                industryDialogAdapterPeople.notifyDataSetChanged();
                break;
            case R.id.tv_confirm:
                // Checked industries are collected in list order. Their ids are joined with commas
                // and no trailing comma, e.g. ids 3 and 7 give "3,7", and nothing checked gives
                // "". The listener is optional, and the panel stays open after confirm.
                List<IndustryBean> list = new ArrayList<>();
                for (int i = 0; i < industryDialogAdapter.getData().size(); i++) {
                    if(industryDialogAdapter.getData().get(i).isCheck()){
                        list.add(industryDialogAdapter.getData().get(i));
                    }
                }
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        buffer.append(list.get(i).getId());
                    } else {
                        buffer.append(list.get(i).getId() + ",");
                    }
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(buffer.toString(),peopleId);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public interface OnItemClickListener{
        /**
         * id is the comma-joined industry ids. peopleId may be null, empty or a single size id.
         */
        void onItemClick(String id,String peopleId);
    }

}
