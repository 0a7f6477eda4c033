/*
 * A bottom sheet for choosing up to five areas of the first city in location_json.json. initView
 * parses that file with Gson, puts a synthetic "全东莞" entry ahead of the city's child areas and
 * binds them to a three-column grid. Each grid tap updates the check flags and then calls
 * initSelectAdapter, which copies the checked entries into mSelectList for the flow list and the
 * "确认n/5" button text. Confirm hands mSelectList to the listener and dismisses, or shows a toast
 * when nothing is chosen.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class SearchLocationDialog extends BottomPopupView implements View.OnClickListener {

    private ImageView ivClose;
    private TextView tvConfirm, tvTitle;
    private RecyclerView mRecyclerViewLocation, mRecyclerViewSelect;
    private JobIntentionLocationAdapter mJobIntentionLocationAdapter;
    private JobIntentionLocationAdapter mJobIntentionLocationSelectAdapter;
    private OnConFirmClickListener mOnConFirmClickListener;
    private List<LocationCityBean> mLocationCityBeanList;
    private List<LocationCityBean.ChildDTO> mChildList = new ArrayList<>();
    /**
     * Backs the lower flow list and is passed to the listener itself rather than a copy;
     * initSelectAdapter clears and refills it on every grid tap.
     */
    private List<LocationCityBean.ChildDTO> mSelectList = new ArrayList<>();

    public SearchLocationDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        ivClose = findViewById(R.id.iv_close);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvTitle = findViewById(R.id.tv_title);
        mRecyclerViewLocation = findViewById(R.id.recyclerView_location);
        mRecyclerViewSelect = findViewById(R.id.recyclerView_select);
        CommonUtils.setTextViewBold(tvTitle);
        ivClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // Only element 0 of the parsed list is used, so the JSON must hold at least one city.
        mLocationCityBeanList = GsonUtils.fromJson(DataFormatUtils.getJsonFromat("location_json.json", getContext()), new TypeToken<List<LocationCityBean>>() {
        }.getType());
        // The whole-city entry takes the city's own id, lat and lng and goes at index 0, which the
        // grid handler clears whenever a single area is picked.
        LocationCityBean.ChildDTO mChildDto = new LocationCityBean.ChildDTO();
        mChildDto.setCheck(false);
        mChildDto.setName("全东莞");
        mChildDto.setId(mLocationCityBeanList.get(0).getId());
        mChildDto.setLat(mLocationCityBeanList.get(0).getLat());
        mChildDto.setLng(mLocationCityBeanList.get(0).getLng());
        mChildList.add(mChildDto);
        mChildList.addAll(mLocationCityBeanList.get(0).getChild());

        mJobIntentionLocationAdapter = new JobIntentionLocationAdapter(mChildList);
        mRecyclerViewLocation.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerViewLocation.setAdapter(mJobIntentionLocationAdapter);
        // mSList counts the items checked before this tap. An unchecked "全东莞" clears all other
        // choices and checks itself. Any other unchecked item is checked only while fewer than
        // five are checked, otherwise a toast is shown. A checked item is unchecked. Index 0 is
        // then cleared. Example: with five areas checked, a sixth tap only shows the toast.
        mJobIntentionLocationAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<LocationCityBean.ChildDTO> mSList = new ArrayList<>();
            List<LocationCityBean.ChildDTO> dataList = adapter.getData();
            LocationCityBean.ChildDTO item = dataList.get(position);
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isCheck()) {
                    mSList.add(dataList.get(i));
                }
            }
            if (item.getName().contains("全东莞") && !item.isCheck()) {
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setCheck(false);
                }
                item.setCheck(true);
            } else {
                if (!item.isCheck()) {
                    if (mSList.size() < 5) {
                        if (item.isCheck()) {
                            item.setCheck(false);
                        } else {
                            item.setCheck(true);
                        }
                    } else {
                        CustomToaseUtils.getInstance().show("最多只能选5个地区");
                    }
                } else {
                    item.setCheck(false);
                }
                dataList.get(0).setCheck(false);
            }
            mJobIntentionLocationAdapter.notifyDataSetChanged();
            initSelectAdapter();
        });
        // The chosen areas are listed below the grid, as checked entries; initSelectAdapter refills
        // this same list.
        mJobIntentionLocationSelectAdapter = new JobIntentionLocationAdapter(mSelectList);
        mRecyclerViewSelect.setLayoutManager(new FlowLayoutManager());
        mRecyclerViewSelect.setAdapter(mJobIntentionLocationSelectAdapter);
    }

    /**
     * Rebuilds the selection from the grid's current flags instead of tracking changes, so the
     * flow list always matches the grid. Three checked areas show "确认3/5".
     */
    private void initSelectAdapter() {
        mSelectList.clear();
        for (int i = 0; i < mJobIntentionLocationAdapter.getData().size(); i++) {
            if (mJobIntentionLocationAdapter.getData().get(i).isCheck()) {
                mSelectList.add(mJobIntentionLocationAdapter.getData().get(i));
            }
        }
        if (mJobIntentionLocationSelectAdapter != null) {
            mJobIntentionLocationSelectAdapter.notifyDataSetChanged();
        }
        tvConfirm.setText("确认" + mSelectList.size() + "/5");

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // An empty selection shows a toast and returns early without dismissing; the
                // tracking call is repeated here because the return skips the one after the
                // switch.
                if (mSelectList.size() == 0) {
                    CustomToaseUtils.getInstance().show("请先选择镇区");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Unlike the label dialog, a missing listener is tolerated here: confirm still
                // dismisses.
                if (mOnConFirmClickListener != null) {
                    mOnConFirmClickListener.onConFirmClick(mSelectList);
                }
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setmOnConFirmClickListener(OnConFirmClickListener mOnConFirmClickListener) {
        this.mOnConFirmClickListener = mOnConFirmClickListener;
    }

    @Override
    protected int getMaxHeight() {
        // Same two-thirds height cap as the label panel.
        return ScreenUtils.getScreenHeight() * 2 / 3;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_search_location;
    }

    public interface OnConFirmClickListener {
        void onConFirmClick(List<LocationCityBean.ChildDTO> selectList);
    }
}
