/*
 * Shows a drop-down panel of areas parsed from the location_json.json asset. The left list gets
 * every parsed area, and the right list is built once from the first area's children, headed by a
 * synthetic 全东莞 row that reuses that area's id and coordinates. The ChildDTO passed in decides
 * which right-hand rows start highlighted. Tapping a row moves the single highlight to it and
 * reports it to OnItemClickListener, while tv_selected closes the panel, whose height is capped at
 * half the screen.
 */
package com.ixbevia.panda.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.LocationLeftAdapter;
import com.ixbevia.panda.adapter.LocationRightAdapter;
import com.ixbevia.panda.bean.LocationCityBean;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class SearchCitySelectDialog extends PartShadowPopupView implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(LocationCityBean.ChildDTO item);
    }

    private RecyclerView mRecyclerViewLeft;
    private RecyclerView mRecyclerViewRight;
    private LocationLeftAdapter mLocationLeftAdapter;
    private LocationRightAdapter mLocationRightAdapter;
    private List<LocationCityBean> mLocationCityBeanList;
    /**
     * Created eagerly because initViewData inserts the synthetic head at index 0 and then appends
     * the first area's children.
     */
    private List<LocationCityBean.ChildDTO> mRightList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private TextView mTvSelected;
    /**
     * Null means the synthetic whole-area row starts checked.
     */
    private LocationCityBean.ChildDTO mChildDTO; //城市选择
    /**
     * Current selection: starts as the caller's object or the synthetic row, then becomes
     * whichever list row was last tapped.
     */
    private LocationCityBean.ChildDTO childDTO1;

    public SearchCitySelectDialog(@NonNull Context context, LocationCityBean.ChildDTO childDTO) {
        super(context);
        this.mChildDTO = childDTO;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViewData();
    }

    private void initViewData() {
        mRecyclerViewLeft = findViewById(R.id.recyclerView_left);
        mRecyclerViewRight = findViewById(R.id.recyclerView_right);
        mTvSelected = findViewById(R.id.tv_selected);
        mTvSelected.setOnClickListener(this);
        mLocationCityBeanList = GsonUtils.fromJson(DataFormatUtils.getJsonFromat("location_json.json", getContext()), new TypeToken<List<LocationCityBean>>() {
        }.getType());
        // Nothing in this class rebuilds the right list when the left list is used; it keeps the
        // first area's rows.
        mLocationLeftAdapter = new LocationLeftAdapter(mLocationCityBeanList);
        mRecyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewLeft.setAdapter(mLocationLeftAdapter);


        // Both branches build the same list; they differ only in which rows start checked.
        if (mChildDTO != null){
            LocationCityBean.ChildDTO childDTO = new LocationCityBean.ChildDTO();
            childDTO.setCheck(false);
            childDTO.setName("全东莞");
            childDTO.setId(mLocationCityBeanList.get(0).getId());
            childDTO.setLat(mLocationCityBeanList.get(0).getLat());
            childDTO.setLng(mLocationCityBeanList.get(0).getLng());
            mRightList.add(0, childDTO);
            mRightList.addAll(mLocationCityBeanList.get(0).getChild());
            // Keeps the caller's object rather than the matching list row, so that object's check
            // flag is not touched here.
            childDTO1 = mChildDTO;
            // Every row whose id equals the given one is checked, including the synthetic head
            // when the given id is the first area's.
            for (int i = 0; i < mRightList.size(); i++) {
                if (mRightList.get(i).getId().equals(mChildDTO.getId()))
                    mRightList.get(i).setCheck(true);
            }
        }else {
            LocationCityBean.ChildDTO childDTO = new LocationCityBean.ChildDTO();
            childDTO.setCheck(true);
            childDTO.setName("全东莞");
            childDTO.setId(mLocationCityBeanList.get(0).getId());
            childDTO.setLat(mLocationCityBeanList.get(0).getLat());
            childDTO.setLng(mLocationCityBeanList.get(0).getLng());
            mRightList.add(0, childDTO);
            mRightList.addAll(mLocationCityBeanList.get(0).getChild());
            childDTO1 = childDTO;
        }
        // Inline adapter drawing rows from mRightList; checked rows use #006EFF and all others
        // #161D35.
        BaseQuickAdapter<LocationCityBean.ChildDTO, BaseViewHolder> rightAdapter = new BaseQuickAdapter<LocationCityBean.ChildDTO, BaseViewHolder>(R.layout.item_location_right, mRightList) {
            @Override
            protected void convert(BaseViewHolder helper, LocationCityBean.ChildDTO item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setTextColor(R.id.tv_name, Color.parseColor(item.isCheck() ? "#006EFF" : "#161D35"));
            }
        };
        mRecyclerViewRight.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing every flag first leaves at most one row checked after a tap.
            for (LocationCityBean.ChildDTO item : mRightList) {
                item.setCheck(false);
            }
            childDTO1 = mRightList.get(position);
            childDTO1.setCheck(true);
            // A full refresh redraws the previously highlighted row as well as the new one.
            rightAdapter.notifyDataSetChanged();
            // The listener receives the list's own object, whose check flag stays true afterwards.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(childDTO1);
            }
        });



    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only tv_selected dismisses. A tap on a district reports it to mOnItemClickListener.
        if (id == R.id.tv_selected) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Set this before the user taps a row; taps made while it is unset only move the highlight.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Half the screen height by integer division, so 2401 px gives 1200 px.
     */
    @Override
    protected int getMaxHeight() {
        // 返回自定义阴影弹窗的最大高度
        return ScreenUtils.getScreenHeight() * 1 / 2;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_search_city_select;
    }
}
