/*
 * A bottom sheet that lets the user pick up to three work areas from a grid and returns them
 * through OnConFirmClickListener. initView reads location_json.json and takes the first city. It
 * puts a 全东莞 entry in front of that city's children and pre-checks every entry whose id appears in
 * the comma-separated jobLocation. Each grid tap changes the check flags in the grid's data.
 * initSelectAdapter then rebuilds mSelectList from those flags and refreshes both the lower list
 * and the 确认N/3 label. The check flag on each ChildDTO is the shared state: mSelectList holds the
 * same objects as the grid, and confirm hands that list to the listener.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.reflect.TypeToken;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.JobIntentionLocationAdapter;
import com.ixbevia.panda.bean.LocationCityBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutManager;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.List;

public class JobIntentionLocationDialog extends BottomPopupView implements View.OnClickListener {
    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvConfirm;
    private RecyclerView mRecyclerViewLocation;
    private RecyclerView mRecyclerViewSelect;
    private JobIntentionLocationAdapter mJobIntentionLocationAdapter;
    private JobIntentionLocationAdapter mJobIntentionLocationSelectAdapter;//用来显示亿下方已经选中的列表
    /**
     * Grid entries: index 0 is always the 全东莞 entry, followed by the first city's children, and
     * the click handler's totalList.get(0) relies on this order.
     */
    private List<LocationCityBean.ChildDTO> mChildList = new ArrayList<>();
    /**
     * Checked entries in grid order, rebuilt by initSelectAdapter after every grid tap; this is
     * also the list passed to the confirm listener.
     */
    private List<LocationCityBean.ChildDTO> mSelectList = new ArrayList<>();
    private List<LocationCityBean> mLocationCityBeanList;
    /**
     * Ids, not names, separated by commas, are matched against each entry's id; null means nothing
     * is preselected.
     */
    private String mJobLocation;//现有的工作地点
    private OnConFirmClickListener mOnConFirmClickListener;

    public JobIntentionLocationDialog(Context context, String jobLocation) {
        super(context);
        mJobLocation = jobLocation;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        tvConfirm = findViewById(R.id.tv_confirm);
        mRecyclerViewLocation = findViewById(R.id.recyclerView_location);
        mRecyclerViewSelect = findViewById(R.id.recyclerView_select);
        CommonUtils.setTextViewBold(tvTitle);
        ivClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // The asset must parse to a non-empty list: only element 0 is read, and an empty list
        // would throw at get(0).
        String jsonFromat = DataFormatUtils.getJsonFromat("location_json.json", getContext());
        mLocationCityBeanList = GsonUtils.fromJson(jsonFromat, new TypeToken<List<LocationCityBean>>() {
        }.getType());
        //在这里将全东莞的值加进mChildList
        LocationCityBean.ChildDTO childDTO = new LocationCityBean.ChildDTO();
        childDTO.setCheck(false);
        childDTO.setName("全东莞");
        // 全东莞 reuses the city's own id and coordinates, so a stored jobLocation containing the
        // city id preselects it.
        childDTO.setId(mLocationCityBeanList.get(0).getId());
        childDTO.setLat(mLocationCityBeanList.get(0).getLat());
        childDTO.setLng(mLocationCityBeanList.get(0).getLng());
        mChildList.add(childDTO);
        mChildList.addAll(mLocationCityBeanList.get(0).getChild());

        if (mJobLocation != null) {
            String[] nameList = mJobLocation.split(",");
            if (nameList != null) {
                // The outer loop walks the grid, so preselected entries enter mSelectList in grid
                // order whatever their order in jobLocation; for example "B,A", with A the city
                // id, puts 全东莞 first.
                for (int i = 0; i < mChildList.size(); i++) {
                    for (int j = 0; j < nameList.length; j++) {
                        if (mChildList.get(i).getId().equals(nameList[j])) {
                            mChildList.get(i).setCheck(true);
                            mSelectList.add(mChildList.get(i));
                        }
                    }
                }
            }
        }
        mJobIntentionLocationAdapter = new JobIntentionLocationAdapter(mChildList);
        mRecyclerViewLocation.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerViewLocation.setAdapter(mJobIntentionLocationAdapter);
        mJobIntentionLocationAdapter.setOnItemClickListener((adapter, view, position) -> {
            // selectList counts the entries checked before this tap, so the limit test below
            // compares the count prior to adding the tapped one.
            List<LocationCityBean.ChildDTO> selectList = new ArrayList<>();
            List<LocationCityBean.ChildDTO> totalList = (List<LocationCityBean.ChildDTO>) adapter.getData();
            LocationCityBean.ChildDTO childDTO1 = totalList.get(position);
            for (int i = 0; i < totalList.size(); i++) {
                if (totalList.get(i).isCheck()) {
                    selectList.add(totalList.get(i));
                }
            }
            // Tapping an unchecked 全东莞 clears every other area and checks it alone, so it is never
            // combined with districts.
            if (childDTO1.getName().contains("全东莞") && !childDTO1.isCheck()) {
                for (int i = 0; i < totalList.size(); i++) {
                    totalList.get(i).setCheck(false);
                }
                childDTO1.setCheck(true);
            } else {
                // Checking a district needs fewer than three already checked; with three, only the
                // toast is shown. Example: with two checked, tapping a third checks it and the
                // label becomes 确认3/3.
                if (!childDTO1.isCheck()) {
                    if (selectList.size() < 3) {
                        if (childDTO1.isCheck()) {
                            childDTO1.setCheck(false);
                        } else {
                            childDTO1.setCheck(true);
                        }
                    } else {
                        CustomToaseUtils.getInstance().show("最多只能选3个地区");
                    }
                } else {
                    // Tapping a checked entry, including a checked 全东莞, unchecks it.
                    childDTO1.setCheck(false);
                }
                // Every path through this branch leaves 全东莞 unchecked, which keeps it apart from
                // district picks.
                totalList.get(0).setCheck(false);
            }
            mJobIntentionLocationAdapter.notifyDataSetChanged();
            initSelectAdapter();
        });
        // Before any tap the label shows the count preselected from jobLocation.
        tvConfirm.setText("确认" + mSelectList.size() + "/3");
        // The chosen areas are listed below the grid, as checked entries; initSelectAdapter refills
        // this same list.
        mJobIntentionLocationSelectAdapter = new JobIntentionLocationAdapter(mSelectList);
        mRecyclerViewSelect.setLayoutManager(new FlowLayoutManager());
        mRecyclerViewSelect.setAdapter(mJobIntentionLocationSelectAdapter);
    }

    private void initSelectAdapter() {
        // Rebuilt from the grid adapter's check flags on each call, so the list matches the grid
        // after every tap, in grid order.
        mSelectList.clear();
        for (int i = 0; i < mJobIntentionLocationAdapter.getData().size(); i++) {
            if (mJobIntentionLocationAdapter.getData().get(i).isCheck()) {
                mSelectList.add(mJobIntentionLocationAdapter.getData().get(i));
            }
        }
        if (mJobIntentionLocationSelectAdapter != null) {
            mJobIntentionLocationSelectAdapter.notifyDataSetChanged();
        }
        tvConfirm.setText("确认" + mSelectList.size() + "/3");
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_jobintention_location;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:  //确认
                // An empty selection keeps the sheet open; otherwise the listener receives
                // mSelectList itself and the sheet closes.
                if (mSelectList.size() == 0) {
                    CustomToaseUtils.getInstance().show("请先选择期望地区");
                } else {
                    if (mOnConFirmClickListener != null) {
                        mOnConFirmClickListener.onConFirmClick(mSelectList);
                    }
                    dismiss();
                }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setmOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        mOnConFirmClickListener = onConFirmClickListener;
    }

    public interface OnConFirmClickListener {
        void onConFirmClick(List<LocationCityBean.ChildDTO> list);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at two thirds of the screen height; the product is taken before the
        // integer division, so a 1920 px screen gives 3840 / 3 = 1280.
        return (int) (ScreenUtils.getScreenHeight()) * 2 / 3;
    }
}
