/*
 * Lets the user pick a city from the bundled china_city.json, which is read into sections keyed by
 * the upper-cased first letter of each city's en name. Cities whose name contains the current
 * location city get sections at the front, and the server's interested cities are inserted right
 * after them once they arrive. The side index bar scrolls to a section, and the search box swaps
 * in a filtered list on Enter. Tapping a city posts an EventBus event carrying it and closes the
 * screen. mCityBeanList is grown in place and is the full list that clearing the search restores.
 */
package com.ixbevia.panda.main;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.CitySelectAdapter;
import com.ixbevia.panda.adapter.TextWatcherAdapter;
import com.ixbevia.panda.adapter.decoration.SectionItemDecoration;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.CitySelectBean;
import com.ixbevia.panda.bean.EventBusCityBean;
import com.ixbevia.panda.bean.InteresteAreaBean;
import com.ixbevia.panda.bean.ProvincesBean;
import com.ixbevia.panda.databinding.ActivitySelectCityBinding;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.ixbevia.panda.view.SideIndexBar;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CitySelectActivity extends BaseMvvmActivity<ActivitySelectCityBinding, MainViewModel> implements SideIndexBar.OnIndexTouchedChangedListener {


    private InputMethodManager manager;
    private CitySelectAdapter mAdapter;
    /**
     * Parsed from china_city.json in initData, which replaces this empty list instead of filling
     * it.
     */
    private List<ProvincesBean> mProvinceList = new ArrayList<>();
    /**
     * Full section list in display order: location sections first, then the interest section once
     * it has loaded, then the letter sections.
     */
    private List<CitySelectBean> mCityBeanList = new ArrayList<>();
    /**
     * Cleared and rebuilt on each search, with one single-city section per match.
     */
    private List<CitySelectBean> mSearchList = new ArrayList<>();
    /**
     * Location sections; their count is the index where the interest section is inserted.
     */
    private List<CitySelectBean> mCureentCity = new ArrayList<>();
    /**
     * Holds the interest section that initInterestedAreaList inserts into mCityBeanList.
     */
    private List<CitySelectBean> mInterestedList = new ArrayList<>();


    @Override
    public Class<MainViewModel> onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_select_city;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Touching an index letter calls onIndexChanged on this activity.
        mBinding.sideIndexBar.setOverlayTextView(mBinding.cpOverlay).setOnIndexChangedListener(this);
    }

    @Override
    public void initData() {
        mBinding.etSearch.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box restores the full list, the index bar and the decoration's
                // section data; non-empty text changes nothing until Enter is pressed.
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.llNoData.setVisibility(View.GONE);
                    mBinding.sideIndexBar.setVisibility(View.VISIBLE);
                    mBinding.recyviewCity.setVisibility(View.VISIBLE);
                    ((SectionItemDecoration) (mBinding.recyviewCity.getItemDecorationAt(0))).setData(mCityBeanList);
                    mAdapter.updateData(mCityBeanList);
                }
            }
        });


        mBinding.etSearch.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down half of Enter searches, so one press searches once, and returning
            // false leaves the key to default handling.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (manager.isActive()) {
                    manager.hideSoftInputFromWindow(mBinding.etSearch.getApplicationWindowToken(), 0);
                }
                // Empty input shows a toast and keeps the current list.
                if (TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
                    CustomToaseUtils.getInstance().show("请输入搜索的内容");
                    return false;
                }
                initSearchCity();
            }
            return false;
        });


        // The bundled JSON is read and parsed synchronously into provinces, each holding a child
        // list of cities.
        mProvinceList = GsonUtils.fromJson(DataFormatUtils.getJsonFromat("china_city.json", this), new TypeToken<List<ProvincesBean>>() {}.getType());
        mAdapter = new CitySelectAdapter(this, mCityBeanList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recyviewCity.setLayoutManager(mLayoutManager);
        mBinding.recyviewCity.setHasFixedSize(true);
        mBinding.recyviewCity.addItemDecoration(new SectionItemDecoration(this, mCityBeanList), 0);
        mBinding.recyviewCity.setAdapter(mAdapter);
        mAdapter.setLayoutManager(mLayoutManager);
        // A tapped city is posted with code 1022 on the default EventBus and the screen closes, so
        // the choice reaches subscribers only through that event.
        mAdapter.setmOnItemClickListner(dto -> {
            //发送eventbus 城市
            EventBus.getDefault().post(new EventBusCityBean(1022, dto));
            finish();
        });
        initCityList();
    }


    @Override
    public void initViewObservable() {

    }

    /**
     * 初始化数据
     */
    private void initCityList() {
        // Groups every city of every province by the upper-cased first letter of its en name; for
        // example, cities with en "beijing" and "baoding" both land under "B".
        Map<String, List<ProvincesBean.ChildDTO>> map = new HashMap<>();
        for (ProvincesBean mBean : mProvinceList) {
            for (int i = 0; i < mBean.getChild().size(); i++) {
                if (mBean.getChild() != null) {
                    if (map.containsKey(mBean.getChild().get(i).getEn().substring(0, 1).toUpperCase())) {
                        map.get(mBean.getChild().get(i).getEn().substring(0, 1).toUpperCase()).add(mBean.getChild().get(i));
                    } else {
                        List<ProvincesBean.ChildDTO> city = new ArrayList<>();
                        city.add(mBean.getChild().get(i));
                        map.put(mBean.getChild().get(i).getEn().substring(0, 1).toUpperCase(), city);
                    }
                }
            }
        }


        // Each letter becomes one section, appended in the HashMap's iteration order.
        for (Map.Entry<String, List<ProvincesBean.ChildDTO>> it : map.entrySet()) {
            String key = it.getKey();
            CitySelectBean mSelectBean = new CitySelectBean();
            mSelectBean.setTitle(key);
            mSelectBean.setmList(it.getValue());
            mCityBeanList.add(mSelectBean);
        }
        // Location sections must be in place before the interest request starts, because its
        // callback inserts at an index given by their count.
        initLocationList();
        mAdapter.notifyDataSetChanged();
        getInterestedAreaList();
    }

    private void initLocationList() {
        for (CitySelectBean mBean : mCityBeanList) {
            for (int i = 0; i < mBean.getmList().size(); i++) {
                // Each city whose name contains the location city gets its own one-city section
                // under the current-location title, so two matches give two such sections.
                if (mBean.getmList().get(i).getName().contains(MineApplication.getInstance().getmLocationCity())) {
                    CitySelectBean mCityLocation = new CitySelectBean();
                    List<ProvincesBean.ChildDTO> currentCity = new ArrayList<>();
                    currentCity.add(mBean.getmList().get(i));
                    mCityLocation.setTitle("当前定位城市");
                    mCityLocation.setmList(currentCity);
                    mCureentCity.add(mCityLocation);
                }
            }

        }
        // Location sections go in front of the letter sections before the interest sections are
        // inserted right after them.
        mCityBeanList.addAll(0, mCureentCity);
    }


    /**
     * Only the index letter is used: the position argument is ignored and the adapter finds the
     * section itself.
     */
    @Override
    public void onIndexChanged(String index, int position) {
        mAdapter.scrollToSection(index);
    }


    private void initSearchCity() {
        // Searches whatever mCityBeanList holds at that moment, including the location and
        // interest sections, by substring of the city name.
        mSearchList.clear();
        for (CitySelectBean mBean : mCityBeanList) {
            for (int i = 0; i < mBean.getmList().size(); i++) {
                if (mBean.getmList().get(i).getName().contains(mBinding.etSearch.getText().toString())) {
                    CitySelectBean mCityLocation = new CitySelectBean();
                    List<ProvincesBean.ChildDTO> currentCity = new ArrayList<>();
                    currentCity.add(mBean.getmList().get(i));
                    // A result section takes the city's upper-cased first en letter as its title,
                    // so the decoration and index bar still get a letter per row; for example, a
                    // match with en "shanghai" gets "S".
                    mCityLocation.setTitle(mBean.getmList().get(i).getEn().substring(0, 1).toUpperCase());
                    mCityLocation.setmList(currentCity);
                    mSearchList.add(mCityLocation);
                }
            }

        }
        ((SectionItemDecoration) (mBinding.recyviewCity.getItemDecorationAt(0))).setData(mSearchList);
        // No match hides the list and the index bar and shows the no-data view, while the adapter
        // keeps its previous data.
        if (mSearchList.isEmpty()) {
            mBinding.llNoData.setVisibility(View.VISIBLE);
            mBinding.recyviewCity.setVisibility(View.GONE);
            mBinding.sideIndexBar.setVisibility(View.GONE);
        } else {
            mBinding.llNoData.setVisibility(View.GONE);
            mAdapter.updateData(mSearchList);
            mBinding.recyviewCity.setVisibility(View.VISIBLE);
            mBinding.sideIndexBar.setVisibility(View.VISIBLE);
        }
    }


    private void getInterestedAreaList() {
        // On failure the list simply has no interest section, and nothing retries the request.
        mViewModel.getInterestedAreaDic(new Callback<InteresteAreaBean>() {
            @Override
            public void onSuccess(InteresteAreaBean result) {
                initInterestedAreaList(result);
            }

            @Override
            public void onFailed(int code, String err) {

            }
        });
    }


    private void initInterestedAreaList(InteresteAreaBean result) {
        List<ProvincesBean.ChildDTO> currentCity = new ArrayList<>();
        CitySelectBean mCityInterested = new CitySelectBean();
        mCityInterested.setTitle("您可能感兴趣的城市");
        // Each interest row is copied field by field (en, id, lat, lng, name) into a ChildDTO, so
        // the adapter shows it like any bundled city.
        for (int i = 0; i < result.getInterestedRows().size(); i++) {
            ProvincesBean.ChildDTO childDTO = new ProvincesBean.ChildDTO();
            childDTO.setEn(result.getInterestedRows().get(i).getEn());
            childDTO.setId(result.getInterestedRows().get(i).getId());
            childDTO.setLat(result.getInterestedRows().get(i).getLat());
            childDTO.setLng(result.getInterestedRows().get(i).getLng());
            childDTO.setName(result.getInterestedRows().get(i).getName());
            currentCity.add(childDTO);
        }
        mCityInterested.setmList(currentCity);
        mInterestedList.add(mCityInterested);
        // The interest section goes right after the location sections that initLocationList
        // put at the front of the list.
        mCityBeanList.addAll(mCureentCity.size(), mInterestedList);
        mAdapter.notifyDataSetChanged();
    }
}
