/*
 * Lets the user pick work locations inside one city. It loads the city's child areas through the
 * view model, shows them as a checkable list, and mirrors the checked rows as removable chips in a
 * flow layout. Modes 0 and 1 allow up to three picks, where a leading "全" row excludes all others;
 * mode 2 allows exactly one, kept in mRowsDTO. After every load, click or chip removal,
 * initButtomCount or initButtomCount2 brings the rows, chips and confirm label back into step.
 * Confirm posts the result on EventBus, and an EventBusCityBean with state 1022 switches the city
 * and reloads.
 */
package com.ixbevia.panda.main;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.JobIntentionLocationSelectAdapter;
import com.ixbevia.panda.adapter.LocationRightAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.CitySelsectAdBean;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.EventBusCityBean;
import com.ixbevia.panda.bean.SearchEventBusBean;
import com.ixbevia.panda.databinding.ActivityLocationSelectBinding;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：  意向工作地址选择页面
 */
public class LocationSelectActivity extends BaseMvvmActivity<ActivityLocationSelectBinding, MainViewModel> implements JobIntentionLocationSelectAdapter.OnItemClickListener {
    /**
     * Area rows of the current city, shown by mLocationRightAdapter; each row's check flag is the
     * real selection state, and the other lists are rebuilt from it.
     */
    private List<CitySelsectAdBean.RowsDTO> mRightBeanList = new ArrayList<>();
    private LocationRightAdapter mLocationRightAdapter;
    private JobIntentionLocationSelectAdapter mJobIntentionLocationSelectAdapter;
    /**
     * Chips below the list. They are seeded from the "mSelectList" extra so earlier picks can be
     * re-checked by id after loading, then rebuilt from the check flags.
     */
    private List<CitySelsectAdBean.RowsDTO> mSelectList = new ArrayList<>();
    private String cityName;
    /**
     * The single pick in mode 2, posted as the result on confirm.
     */
    private CitySelsectAdBean.RowsDTO mRowsDTO;

    /**
     * Mode from the "type" extra: 0 uses and updates the application's current city, 1 posts a
     * 1023 event, and 2 is single select posting a 1024 event.
     */
    private int type = 0;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public void onRightClick(View view) {
        // The city chosen there comes back through initEventBusListener, not through an activity
        // result.
        startActivity(new Intent(this, CitySelectActivity.class));
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        // Must be registered before a 1022 city event can arrive; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        CommonUtils.setTextViewBold(mBinding.tvConfirm);
        CommonUtils.setTextViewBold(mBinding.tvName);
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            // Mode 0 starts from the city kept on the application instance.
            cityName = MineApplication.getInstance().getmCurrentCity();
        } else {
            cityName = getIntent().getStringExtra("cityName");
            // A leading "全" is stripped before the name is used as the area query, so "全X" is
            // queried as "X".
            if (cityName.startsWith("全")) {
                cityName = cityName.substring(1);
            }
        }

        // Only seeds the chips; matching rows get checked by id once the area list has loaded.
        List<CitySelsectAdBean.RowsDTO> list = (List<CitySelsectAdBean.RowsDTO>) getIntent().getSerializableExtra("mSelectList");
        if (list != null) {
            mSelectList.addAll(list);
        }
    }

    @Override
    public void initData() {
        mBinding.tvName.setText(cityName);
        mLocationRightAdapter = new LocationRightAdapter(mRightBeanList);
        mBinding.recyclerViewRight.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewRight.setAdapter(mLocationRightAdapter);
        mLocationRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Mode 2 behaves like radio buttons: every row is unchecked and only the tapped one is
            // checked and remembered.
            if (type == 2) {
                for (int i = 0; i < mRightBeanList.size(); i++) {
                    mRightBeanList.get(i).setCheck(false);
                }
                mRightBeanList.get(position).setCheck(true);
                mRowsDTO = mRightBeanList.get(position);
                mLocationRightAdapter.notifyDataSetChanged();
                initButtomCount2();
            } else {
                // Checked rows counted before this tap, used to enforce the limit of three.
                List<CitySelsectAdBean.RowsDTO> selectList = new ArrayList<>();
                List<CitySelsectAdBean.RowsDTO> data = (List<CitySelsectAdBean.RowsDTO>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isCheck()) {
                        selectList.add(data.get(i));
                    }
                }
                // Tapping a checked row unchecks it, except the "全" row, which stays checked so
                // the selection never becomes empty by tapping it.
                if (data.get(position).isCheck()) {
                    if (data.get(position).getName().startsWith("全")) {
                        //取消全国不可取消
                    } else {
                        //已选中的点击 取消选中
                        data.get(position).setCheck(false);
                    }
                } else {
                    if (selectList.size() < 3) {
                        // Picking "全" clears every row and checks row 0, which is where the "全"
                        // row is expected to sit.
                        if (data.get(position).getName().startsWith("全") && !data.get(position).isCheck()) {
                            //选择的全国
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setCheck(false);
                            }
                            data.get(0).setCheck(true);
                        } else {
                            //全国取消选中
                            // 选择的具体地方
                            if (data.get(position).isCheck()) {
                                data.get(position).setCheck(false);
                            } else {
                                data.get(position).setCheck(true);
                            }
                            // Row 0 is unchecked so "全" never mixes with specific areas. For
                            // example, with only "全" checked, tapping area A leaves A alone
                            // checked and the label reads "确认1/3".
                            data.get(0).setCheck(false);
                        }
                    } else {
                        //大于等于3个地址
                        if (data.get(position).getName().startsWith("全") && !data.get(position).isCheck()) {
                            //选择的全国
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setCheck(false);
                            }
                            data.get(position).setCheck(true);
                        } else {
                            CustomToaseUtils.getInstance().show("最多只能选3个地址");
                        }
                    }
                }
                mLocationRightAdapter.notifyDataSetChanged();
                // Recomputes the label and rebuilds the chips from the new check flags.
                initButtomCount();
            }
        });
        // The chip adapter holds the mSelectList instance itself, so later clear-and-refill passes
        // plus notifyDataSetChanged update the chips.
        mJobIntentionLocationSelectAdapter = new JobIntentionLocationSelectAdapter(mSelectList);
        mBinding.recyclerViewSelect.setLayoutManager(new FlowLayoutManager());
        mBinding.recyclerViewSelect.setAdapter(mJobIntentionLocationSelectAdapter);
        mJobIntentionLocationSelectAdapter.setmOnItemClickListener(this);
        // Runs after both adapters exist because initDataView notifies both of them.
        getCityAdList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.tvConfirm.setOnClickListener(view -> {
            // Reads the check flags again, so the result is whatever is checked at the moment of
            // confirming.
            List<CitySelsectAdBean.RowsDTO> rowsDTOList = mLocationRightAdapter.getData();
            List<CitySelsectAdBean.RowsDTO> selectList = new ArrayList<>();
            for (int i = 0; i < rowsDTOList.size(); i++) {
                if (rowsDTOList.get(i).isCheck()) {
                    selectList.add(rowsDTOList.get(i));
                }
            }
            switch (type){
                case 1:
                    // Mode 1 hands back the city name and the checked rows.
                    EventBus.getDefault().post(new SearchEventBusBean(1023, mBinding.tvName.getText().toString(), selectList));
                    break;
                case 0:
                    // Builds the area code from the ids of the checked rows, skipping rows whose
                    // name contains "全". For example, ids 11 and 12 give "11,12", and "全" alone
                    // gives an empty string.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getName().contains("全")) {
                            stringBuffer.append("");
                        } else {
                            if (i == selectList.size() - 1) {
                                stringBuffer.append(selectList.get(i).getId());
                            } else {
                                stringBuffer.append(selectList.get(i).getId() + ",");
                            }

                        }
                    }
                    // Mode 0 stores the city and area code on the application, then posts two 1005
                    // events: one with the rows and one with the city name.
                    MineApplication.getInstance().setmCurrentCity(mBinding.tvName.getText().toString());
                    MineApplication.getInstance().setAreaCode(stringBuffer.toString());
                    EventBus.getDefault().post(new EventBusBean(1005, selectList));
                    EventBus.getDefault().post(new SearchEventBusBean(1005, mBinding.tvName.getText().toString()));
                    break;
                // Mode 2 posts the single row held in mRowsDTO rather than the collected list.
                case 2:
                    //单选
                    EventBus.getDefault().post(new SearchEventBusBean(1024, mBinding.tvName.getText().toString(), mRowsDTO));
                    break;
            }
            // Closes the screen after posting in every mode; any other type value posts nothing
            // and just closes.
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });

    }

    @Override
    public void initViewObservable() {

    }

    private void getCityAdList() {
        // The loading indicator is dismissed in both callbacks; on failure the list keeps its
        // previous rows.
        showLoading();
        mViewModel.getCityChildAreaDic(cityName, new Callback<CitySelsectAdBean>() {
            @Override
            public void onSuccess(CitySelsectAdBean citySelsectAdBean) {
                dismissLoading();
                initDataView(citySelsectAdBean);
            }

            @Override
            public void onFailed(int code, String error) {
                dismissLoading();
            }
        });
    }

    private void initDataView(CitySelsectAdBean citySelsectAdBean) {
        // Replaces the rows with the fresh response, so check flags from a previous city are gone
        // before the saved chip ids are re-applied.
        mRightBeanList.clear();
        mRightBeanList.addAll(citySelsectAdBean.getRows());
        if (mSelectList.size() != 0) {
            for (int i = 0; i < mSelectList.size(); i++) {
                for (int j = 0; j < mRightBeanList.size(); j++) {
                    if (mSelectList.get(i).getId().equals(mRightBeanList.get(j).getId())) {
                        mRightBeanList.get(j).setCheck(true);
                    }
                }
            }
        }
        mJobIntentionLocationSelectAdapter.notifyDataSetChanged();
        mLocationRightAdapter.notifyDataSetChanged();
        // Picks the count method for the mode; both methods also apply the default first-row
        // selection when nothing matched.
        if (type == 2) {
            initButtomCount2();
        }else{
            initButtomCount();
        }

    }

    /**
     * Syncs the label and chips with the check flags. With nothing checked, row 0 is checked by
     * default and the label reads "确认1/3"; two checked rows give "确认2/3".
     */
    private void initButtomCount() {
        List<CitySelsectAdBean.RowsDTO> rowsDTOList = mLocationRightAdapter.getData();
        List<CitySelsectAdBean.RowsDTO> selectList = new ArrayList<>();
        if (rowsDTOList == null) {
            return;
        }
        for (int i = 0; i < rowsDTOList.size(); i++) {
            if (rowsDTOList.get(i).isCheck()) {
                selectList.add(rowsDTOList.get(i));
            }
        }
        if (selectList.size() == 0) {
            //未选择时默认选中第一项
            rowsDTOList.get(0).setCheck(true);
            mBinding.tvConfirm.setText("确认1/3");
            mLocationRightAdapter.notifyDataSetChanged();
        } else {
            mBinding.tvConfirm.setText("确认" + selectList.size() + "/3");
        }

        // Rebuilds the chips in list order from the check flags, which also drops chips whose rows
        // no longer exist.
        mSelectList.clear();
        for (int i = 0; i < mLocationRightAdapter.getData().size(); i++) {
            if (mLocationRightAdapter.getData().get(i).isCheck()) {
                mSelectList.add(mLocationRightAdapter.getData().get(i));
            }
        }
        mJobIntentionLocationSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Single-select version: the first checked row becomes mRowsDTO and the label is fixed at
     * "确认1/1".
     */
    private void initButtomCount2() {
        List<CitySelsectAdBean.RowsDTO> rowsDTOList = mLocationRightAdapter.getData();
        if (rowsDTOList == null) {
            return;
        }
        for (int i = 0; i < rowsDTOList.size(); i++) {
            if (rowsDTOList.get(i).isCheck()) {
                mRowsDTO = rowsDTOList.get(i);
                break;
            }
        }
        // mRowsDTO is cleared when the city changes or its chip is removed, so a row picked earlier
        // stays in it until another row is found checked.
        if (mRowsDTO == null) {
            //未选择时默认选中第一项
            rowsDTOList.get(0).setCheck(true);
            mRowsDTO = rowsDTOList.get(0);
            mBinding.tvConfirm.setText("确认1/1");
            mLocationRightAdapter.notifyDataSetChanged();
        } else {
            mBinding.tvConfirm.setText("确认1/1");
        }
        // In mode 2 the chip list ends up holding only the rows that are checked, normally one.
        mSelectList.clear();
        for (int i = 0; i < mLocationRightAdapter.getData().size(); i++) {
            if (mLocationRightAdapter.getData().get(i).isCheck()) {
                mSelectList.add(mLocationRightAdapter.getData().get(i));
            }
        }
        mJobIntentionLocationSelectAdapter.notifyDataSetChanged();
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_location_select;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<MainViewModel> onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    /**
     * Removing a chip also unchecks the row with the same id, then initButtomCount
     * (initButtomCount2 in single-select) rebuilds the chips from the right-hand list.
     */
    @Override
    public void onItemClick(CitySelsectAdBean.RowsDTO dto) {
        // The "全" chip is ignored, so it can only be replaced by picking specific areas.
        if (dto.getName().startsWith("全")) {
            //全国不可点击去除
            return;
        }
        //去除数据
        mSelectList.remove(dto);
        // Matching by id also covers chips that are not the same objects as the rows, such as ones
        // taken from the intent extra.
        for (int i = 0; i < mLocationRightAdapter.getData().size(); i++) {
            if (mLocationRightAdapter.getData().get(i).getId().equals(dto.getId())) {
                mLocationRightAdapter.getData().get(i).setCheck(false);
            }
        }
        mLocationRightAdapter.notifyDataSetChanged();
        if (type == 2) {
            // With the pick cleared and its row unchecked, initButtomCount2 finds no checked row
            // and falls back to checking row 0.
            mRowsDTO = null;
            initButtomCount2();
        } else {
            initButtomCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventBusListener(EventBusCityBean eventBusCityBean) {
        // Only state 1022, a city choice, is handled; other events of this type are ignored.
        if (eventBusCityBean.getmState() == 1022) {
            //城市选择
            cityName = eventBusCityBean.getChildDTO().getName();
            mBinding.tvName.setText(cityName);
            mRowsDTO = null;
            // Earlier picks belong to the old city, so they are dropped before reloading; after
            // the load the first row becomes the default selection.
            mSelectList.clear();
            mJobIntentionLocationSelectAdapter.notifyDataSetChanged();
            getCityAdList();
        }
    }
}
