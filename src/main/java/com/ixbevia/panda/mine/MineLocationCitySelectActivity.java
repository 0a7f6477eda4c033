/*
 * Lets the user pick up to three target regions from a province, city and district picker loaded
 * from china_city.json, then posts the picks as JSON and closes. A province click fills mCityList.
 * A city click fills mCountryList with a whole-city entry followed by that city's districts. A
 * district click adds or removes entries in mSelectList. The column lists are shared with their
 * adapters, so each change ends with notifyDataSetChanged, and initProviceState then rebuilds the
 * check marks on every level from mSelectList.
 */
package com.ixbevia.panda.mine;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.CityAdapter;
import com.ixbevia.panda.adapter.CityLocationSelectAdapter;
import com.ixbevia.panda.adapter.CountryAdapter;
import com.ixbevia.panda.adapter.ProvinceAdapter;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.ProvincesBean;
import com.ixbevia.panda.databinding.ActivityMineLocationCitySelectBinding;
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

public class MineLocationCitySelectActivity extends BaseMvvmActivity<ActivityMineLocationCitySelectBinding, MineViewModel> {
    /**
     * Parsed tree; its city and district objects are the same instances added to the lower columns
     * and to mSelectList, so a flag set on one is seen by every adapter showing it.
     */
    private List<ProvincesBean> mProvinceList = new ArrayList<>();
    /**
     * Cleared and refilled in place rather than reassigned, because this list object was handed to
     * mCityAdapter; mCountryList and mSelectList follow the same rule.
     */
    private List<ProvincesBean.ChildDTO> mCityList = new ArrayList<>();
    /**
     * Index 0 is a whole-city entry built on each city click; the district click handler relies on
     * that position.
     */
    private List<ProvincesBean.ChildDTO.ChildrenDTO> mCountryList = new ArrayList<>();
    private List<ProvincesBean.ChildDTO.ChildrenDTO> mSelectList = new ArrayList<>();
    private ProvinceAdapter mProvinceAdapter;
    private CityAdapter mCityAdapter;
    private CountryAdapter mCountryAdapter;
    private CityLocationSelectAdapter mCityLocationSelectAdapter;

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
        return R.layout.activity_mine_location_city_select;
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
    }

    /*
    @Describe 初始化Data
    */
    @Override
    public void initData() {
        // The TypeToken keeps the generic List<ProvincesBean> type, which a plain class literal
        // would lose to erasure, so Gson builds ProvincesBean elements.
        String json = DataFormatUtils.getJsonFromat("china_city.json", this);
        Type type = new TypeToken<List<ProvincesBean>>() {
        }.getType();
        // mProvinceList is reassigned here, so the province adapter must be built after this line
        // to hold the parsed list rather than the empty initial one.
        mProvinceList = GsonUtils.fromJson(json, type);

        mProvinceAdapter = new ProvinceAdapter(mProvinceList);
        mBinding.recyclerViewProvince.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewProvince.setAdapter(mProvinceAdapter);

        mCityAdapter = new CityAdapter(mCityList);
        mBinding.recyclerViewCity.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewCity.setAdapter(mCityAdapter);

        mCountryAdapter = new CountryAdapter(mCountryList);
        mBinding.recyclerViewCountry.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewCountry.setAdapter(mCountryAdapter);


        mCityLocationSelectAdapter = new CityLocationSelectAdapter(mSelectList);
        // 流式布局
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        mBinding.recyclerViewSelect.setLayoutManager(flowLayoutManager);
        mBinding.recyclerViewSelect.setAdapter(mCityLocationSelectAdapter);


        // Province click empties both lower columns, clears current and check on every province,
        // marks the tapped one current and shows its cities; districts stay empty until a city is
        // tapped. initProviceState then puts the check marks back for provinces that still hold
        // picks.
        mProvinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCityList.clear();
            mCountryList.clear();
            for (int i = 0; i < mProvinceList.size(); i++) {
                mProvinceList.get(i).setCurrent(false);
                mProvinceList.get(i).setCheck(false);
            }
            // Clears current and check on this province's cities so no city shows as open and
            // initProviceState can set the checks again. The province needs a non-null child list here.
            for (int i = 0; i < mProvinceList.get(position).getChild().size(); i++) {
                mProvinceList.get(position).getChild().get(i).setCurrent(false);
                mProvinceList.get(position).getChild().get(i).setCheck(false);
            }
            ProvincesBean bean = mProvinceList.get(position);
            bean.setCurrent(true);
            mCityList.addAll(bean.getChild());

            mProvinceAdapter.notifyDataSetChanged();
            mCityAdapter.notifyDataSetChanged();
            mCountryAdapter.notifyDataSetChanged();
            initProviceState();
        });

        // City click unmarks every city and opens the tapped one. It builds a synthetic entry
        // named 全 plus the city name, copying the city's id, en, lat and lng, and places it ahead
        // of the districts.
        mCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCountryList.clear();
            for (int i = 0; i < mCityList.size(); i++) {
                mCityList.get(i).setCheck(false);
                mCityList.get(i).setCurrent(false);
            }
            ProvincesBean.ChildDTO bean = mCityList.get(position);
            bean.setCurrent(true);


            ProvincesBean.ChildDTO.ChildrenDTO childrenDTO = new ProvincesBean.ChildDTO.ChildrenDTO();
            childrenDTO.setName("全" + bean.getName());
            childrenDTO.setCurrent(false);
            childrenDTO.setId(bean.getId());
            childrenDTO.setEn(bean.getEn());
            childrenDTO.setLat(bean.getLat());
            childrenDTO.setLng(bean.getLng());
            // Matches by id, not by object, because a new whole-city entry is built on every city
            // click, so an earlier whole-city pick still shows as checked.
            for (int i = 0; i < mSelectList.size(); i++) {
                if (mSelectList.get(i).getId().equals(bean.getId())) {
                    childrenDTO.setCheck(true);
                }
            }
            mCountryList.add(childrenDTO);
            // A city with a null district list gets a column holding only the whole-city entry.
            if (bean.getChild() != null) {
                mCountryList.addAll(bean.getChild());
            }

            mCityAdapter.notifyDataSetChanged();
            mCountryAdapter.notifyDataSetChanged();
            initProviceState();
        });

        // When fewer than 3 regions are picked, tapping an unchecked whole-city entry unchecks
        // every entry in the column, drops the checked ones from mSelectList and picks the whole
        // city. Example: with 2 picks, both districts of this city, the tap leaves 1 pick. The
        // limit is tested before those removals, so with 3 picks the tap is refused.
        mCountryAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProvincesBean.ChildDTO.ChildrenDTO bean = mCountryList.get(position);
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

                // Unchecks the whole-city entry at index 0 and drops any pick with its name, so
                // picking a district drops the whole-city pick of the same city. Province and city
                // checks are then cleared, because initProviceState only sets checks.
                mCountryList.get(0).setCheck(false);
                for (int i = 0; i < mSelectList.size(); i++) {
                    if (mSelectList.get(i).getName().equals(mCountryList.get(0).getName())) {
                        mSelectList.remove(i);
                    }
                }
                for (int i = 0; i < mProvinceList.size(); i++) {
                    mProvinceList.get(i).setCheck(false);
                }
                for (int i = 0; i < mCityList.size(); i++) {
                    mCityList.get(i).setCheck(false);
                }
            }

            mCountryAdapter.notifyDataSetChanged();
            mCityLocationSelectAdapter.notifyDataSetChanged();
            initProviceState();
        });

    }


    /*
    @Describe 初始化Listener
    */
    @Override
    public void initListener() {
        // Clear walks the whole tree, not just the visible columns, then also resets the district
        // column, whose whole-city entry is not part of the tree. The columns keep their items;
        // only marks and picks are dropped. Each province needs a non-null city list, while a
        // city's district list may be null.
        mBinding.tvClear.setOnClickListener(view -> {
            mSelectList.clear();
            for (int i = 0; i < mProvinceList.size(); i++) {
                mProvinceList.get(i).setCheck(false);
                mProvinceList.get(i).setCurrent(false);
                for (int j = 0; j < mProvinceList.get(i).getChild().size(); j++) {
                    mProvinceList.get(i).getChild().get(j).setCheck(false);
                    mProvinceList.get(i).getChild().get(j).setCurrent(false);
                    if (mProvinceList.get(i).getChild().get(j).getChild() != null) {
                        for (int k = 0; k < mProvinceList.get(i).getChild().get(j).getChild().size(); k++) {
                            mProvinceList.get(i).getChild().get(j).getChild().get(k).setCheck(false);
                            mProvinceList.get(i).getChild().get(j).getChild().get(k).setCurrent(false);
                        }
                    }
                }
            }
            for (int i = 0; i < mCountryList.size(); i++) {
                mCountryList.get(i).setCurrent(false);
                mCountryList.get(i).setCheck(false);
            }

            mProvinceAdapter.notifyDataSetChanged();
            mCityAdapter.notifyDataSetChanged();
            mCountryAdapter.notifyDataSetChanged();
            mCityLocationSelectAdapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Confirm refuses an empty selection with a toast. Otherwise it posts the picks as JSON
        // under event code 1021 on the default EventBus and closes. The analytics call runs on
        // both paths.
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
     * Matches each pick's id against every city and every district, and only ever sets checks to
     * true, so callers clear the flags they want recomputed first. A match marks itself and its
     * ancestors: a pick with a district's id checks that district, its city and its province.
     * Whole-city picks carry the city id, so they match at city level.
     */
    private void initProviceState() {
        for (int i = 0; i < mProvinceList.size(); i++) {
            for (int j = 0; j < mProvinceList.get(i).getChild().size(); j++) {

                for (int k = 0; k < mSelectList.size(); k++) {
                    if (mSelectList.get(k).getId().equals(mProvinceList.get(i).getChild().get(j).getId())) {
                        mProvinceList.get(i).setCheck(true);
                        mProvinceList.get(i).getChild().get(j).setCheck(true);
                    }
                }
                if (mProvinceList.get(i).getChild().get(j).getChild() != null) {
                    for (int k = 0; k < mProvinceList.get(i).getChild().get(j).getChild().size(); k++) {
                        for (int z = 0; z < mSelectList.size(); z++) {
                            if (mSelectList.get(z).getId().equals(mProvinceList.get(i).getChild().get(j).getChild().get(k).getId())) {
                                mProvinceList.get(i).setCheck(true);
                                mProvinceList.get(i).getChild().get(j).setCheck(true);
                                mProvinceList.get(i).getChild().get(j).getChild().get(k).setCheck(true);
                            }
                        }
                    }
                }
            }
        }

        mProvinceAdapter.notifyDataSetChanged();
        mCityAdapter.notifyDataSetChanged();
        mCountryAdapter.notifyDataSetChanged();
    }

    /*
    @Describe 监听实时数据
    */
    @Override
    public void initViewObservable() {

    }
}
