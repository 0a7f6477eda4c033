/*
 * Lets the user pick up to three target regions from a two-column city and district picker loaded
 * from city_location_list.json, then posts the picks as JSON and closes. The picker can be
 * preloaded with ids passed in the jobLocationId extra, and the first city is opened at start. A
 * city click refills mCountryList with that city's children, and a district click adds or removes
 * entries in mSelectList. initProviceState rebuilds city and district check marks from mSelectList
 * after each click, and initCityState seeds the selection once from the extra.
 */
package com.ixbevia.panda.mine;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.CityAdapter2;
import com.ixbevia.panda.adapter.CityLocationSelectAdapter2;
import com.ixbevia.panda.adapter.CountryAdapter2;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.MineCitySelectBean;
import com.ixbevia.panda.databinding.ActivityMineLocationCitySelect2Binding;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineLocationCitySelectActivity2 extends BaseMvvmActivity<ActivityMineLocationCitySelect2Binding, MineViewModel> {
    /**
     * Parsed cities; their children are the same instances shown in the district column and held
     * in mSelectList, so a check flag set on one is seen everywhere.
     */
    private List<MineCitySelectBean> mCityList = new ArrayList<>();
    private List<MineCitySelectBean.ChildDTO> mCountryList = new ArrayList<>();
    private List<MineCitySelectBean.ChildDTO> mSelectList = new ArrayList<>();
    private CityAdapter2 mCityAdapter;
    private CountryAdapter2 mCountryAdapter;
    private CityLocationSelectAdapter2 mCityLocationSelectAdapter;
    /**
     * Comma-separated district ids from the launching intent, or null when the extra is absent; it
     * is set in initView and read in initData, so initView has to run first.
     */
    private String jobLocationId;
    /*
    @Describe 指定 ToolBar
    */
    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    /*
    @Describe 指定 viewModel
    */
    @Override
    public Class<MineViewModel> onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    /*
    @Describe 指定 layout
    */
    @Override
    public int onBindLayout() {
        return R.layout.activity_mine_location_city_select_2;
    }

    /*
    @Describe 指定 variableId
    */
    @Override
    public int onBindVariableId() {
        return 0;
    }

    /*
    @Describe 初始化View
    */
    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);

        jobLocationId = getIntent().getStringExtra("jobLocationId");
    }

    /*
    @Describe 初始化Data
    */
    @Override
    public void initData() {
        String json = DataFormatUtils.getJsonFromat("city_location_list.json", this);
        Type type = new TypeToken<List<MineCitySelectBean>>() {
        }.getType();
        // The list must be non-empty with a non-null child list on the first city, because that
        // city is opened at once and its children fill the district column.
        mCityList = GsonUtils.fromJson(json, type);
        mCityList.get(0).setCurrent(true);
        mCountryList.addAll(mCityList.get(0).getChild());

        mCityAdapter = new CityAdapter2(mCityList);
        mBinding.recyclerViewCity.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewCity.setAdapter(mCityAdapter);

        mCountryAdapter = new CountryAdapter2(mCountryList);
        mBinding.recyclerViewCountry.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewCountry.setAdapter(mCountryAdapter);


        mCityLocationSelectAdapter = new CityLocationSelectAdapter2(mSelectList);
        // 流式布局
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        mBinding.recyclerViewSelect.setLayoutManager(flowLayoutManager);
        mBinding.recyclerViewSelect.setAdapter(mCityLocationSelectAdapter);

        // City click clears check and current on every city, opens the tapped one and shows its
        // children. No synthetic entry is built here: the district handler treats any child whose
        // name starts with 全 as the whole-city option.
        mCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCountryList.clear();
            for (int i = 0; i < mCityList.size(); i++) {
                mCityList.get(i).setCheck(false);
                mCityList.get(i).setCurrent(false);
            }
            MineCitySelectBean bean = mCityList.get(position);
            bean.setCurrent(true);
            mCountryList.addAll(bean.getChild());

            mCityAdapter.notifyDataSetChanged();
            mCountryAdapter.notifyDataSetChanged();
            initProviceState();
        });

        // Follows the same rules as the province picker. With fewer than 3 picks, an unchecked 全
        // entry replaces every checked entry in this column. Any other tap toggles, and adding is
        // refused at 3 picks.
        mCountryAdapter.setOnItemClickListener((adapter, view, position) -> {
            MineCitySelectBean.ChildDTO bean = mCountryList.get(position);
            if (bean.getName().startsWith("全") && !bean.isCheck()) {
                if (mSelectList.size() >= 3) {
                    CustomToaseUtils.getInstance().show("最多只能选3个地区");
                } else {
                    for (int i = 0; i < mCountryList.size(); i++) {
                        if (mCountryList.get(i).isCheck()) {
                            mSelectList.remove(mCountryList.get(i));
                        }
                        mCountryList.get(i).setCheck(false);
                    }
                    bean.setCheck(true);
                    mSelectList.add(bean);
                }
            } else {
                if (!bean.isCheck()) {
                    if (mSelectList.size() >= 3) {
                        CustomToaseUtils.getInstance().show("最多只能选3个地区");
                        return;
                    }
                    if (bean.isCheck()) {
                        bean.setCheck(false);
                        mSelectList.remove(bean);
                    } else {
                        bean.setCheck(true);
                        mSelectList.add(bean);
                    }
                } else {
                    bean.setCheck(false);
                    mSelectList.remove(bean);

                }

                // Takes index 0 as the whole-city entry: it is unchecked and picks with its name
                // are dropped, so choosing a single district drops the whole-city pick of the open
                // city.
                mCountryList.get(0).setCheck(false);
                for (int i = 0; i < mSelectList.size(); i++) {
                    if (mSelectList.get(i).getName().equals(mCountryList.get(0).getName())) {
                        mSelectList.remove(i);
                    }
                }
            }

            mCountryAdapter.notifyDataSetChanged();
            mCityLocationSelectAdapter.notifyDataSetChanged();
            // City checks are cleared before initProviceState, which can only set them, so a city
            // whose last pick was removed loses its mark.
            for (int i = 0; i < mCityList.size(); i++) {
                mCityList.get(i).setCheck(false);
            }
            initProviceState();
        });


        // Preselection runs only for a non-empty extra, and after the adapters exist so that its
        // notify calls reach them.
        if (!TextUtils.isEmpty(jobLocationId)) {
            initCityState();
        }

    }

    /*
    @Describe 初始化Listener
    */
    @Override
    public void initListener() {
        // Resets flags on every city and its children, then on the open column. The district
        // column keeps its items, and afterwards no city is marked current.
        mBinding.tvClear.setOnClickListener(view -> {
            mSelectList.clear();
            for (int i = 0; i < mCityList.size(); i++) {
                mCityList.get(i).setCheck(false);
                mCityList.get(i).setCurrent(false);
                for (int j = 0; j < mCityList.get(i).getChild().size(); j++) {
                    mCityList.get(i).getChild().get(j).setCheck(false);
                    mCityList.get(i).getChild().get(j).setCurrent(false);
                }
            }
            for (int i = 0; i < mCountryList.size(); i++) {
                mCountryList.get(i).setCurrent(false);
                mCountryList.get(i).setCheck(false);
            }

            mCityAdapter.notifyDataSetChanged();
            mCountryAdapter.notifyDataSetChanged();
            mCityLocationSelectAdapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Posts the picks as JSON under event code 1021 on the default EventBus and closes, or
        // shows a toast when nothing is picked.
        mBinding.tvConfirm.setOnClickListener(view -> {
            if (mSelectList.size() == 0) {
                CustomToaseUtils.getInstance().show("请选择期望地区");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            EventBus.getDefault().post(new EventBusBean(1021, GsonUtils.toJson(mSelectList)));
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Matches each pick's id against every child of every city and checks both the child and its
     * city. It never unchecks, so callers reset flags first, and every child list must be
     * non-null.
     */
    private void initProviceState() {
        for (int i = 0; i < mCityList.size(); i++) {
            for (int j = 0; j < mCityList.get(i).getChild().size(); j++) {

                for (int k = 0; k < mSelectList.size(); k++) {
                    if (mSelectList.get(k).getId().equals(mCityList.get(i).getChild().get(j).getId())) {
                        mCityList.get(i).setCheck(true);
                        mCityList.get(i).getChild().get(j).setCheck(true);
                    }
                }
            }
        }

        mCityAdapter.notifyDataSetChanged();
        mCountryAdapter.notifyDataSetChanged();
    }


    /**
     * Splits the extra on commas and checks every child whose id equals a part, along with its
     * city, adding that child to mSelectList. Example: 12,34 gives parts 12 and 34, and if both
     * ids exist, two picks are added. A repeated part adds the same child again, and the 3-pick
     * limit is not applied here.
     */
    private void initCityState() {
        String[] locationIdList = jobLocationId.split(",");
        if (locationIdList != null) {
            for (int m = 0; m < locationIdList.length; m++) {
                for (int i = 0; i < mCityList.size(); i++) {
                    for (int j = 0; j < mCityList.get(i).getChild().size(); j++) {
                        if (locationIdList[m].equals(mCityList.get(i).getChild().get(j).getId())) {
                            mCityList.get(i).getChild().get(j).setCheck(true);
                            mCityList.get(i).setCheck(true);
                            mSelectList.add(mCityList.get(i).getChild().get(j));
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < mCityList.size(); i++) {
                for (int j = 0; j < mCityList.get(i).getChild().size(); j++) {
                    if (jobLocationId.equals(mCityList.get(i).getChild().get(j).getId())) {
                        mCityList.get(i).getChild().get(j).setCheck(true);
                        mSelectList.add(mCityList.get(i).getChild().get(j));
                        mCityList.get(i).setCheck(true);
                    }
                }
            }
        }


        mCityAdapter.notifyDataSetChanged();
        mCountryAdapter.notifyDataSetChanged();
        mCityLocationSelectAdapter.notifyDataSetChanged();
    }


    /*
    @Describe 监听实时数据
    */
    @Override
    public void initViewObservable() {
    }
}
