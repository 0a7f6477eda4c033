/*
 * Shows a bottom sheet with a two-level province and city wheel and returns the chosen names and
 * ids. The class is its own LinkageProvider: initView parses the region list from a JSON file, and
 * the provider methods feed provinces and each province's cities to the wheel and find the
 * starting positions from the default names. The four default fields start from the constructor,
 * are replaced as the user turns the wheels, and are what confirm passes to the listener.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.google.gson.reflect.TypeToken;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.ChinaCityBean;
import com.ixbevia.panda.bean.ChinaContryBean;
import com.ixbevia.panda.bean.ChinaProvinceBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class JiGuanDialog extends BottomPopupView implements LinkageProvider, View.OnClickListener {

    private LinkageWheelLayout mLinkageWheelLayout;
    private List<ChinaProvinceBean> mListCity;// 城市源数据
    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvConfirm;

    private String mDefaultProvice;
    private String mDefaultCity;
    private String mDefaultProviceId;
    private String mDefaultCityId;

    /**
     * When the province name contains 省 or the city name contains 市, its last character is cut
     * off, so the marker is expected at the end. The shortened names are later matched against the
     * JSON names with contains. Ids are kept exactly as given.
     */
    public JiGuanDialog(Context context, String proviceName, String cittName, String provinc, String city) {
        super(context);
        if(!TextUtils.isEmpty(proviceName) && proviceName.contains("省")){
            mDefaultProvice = proviceName.substring(0,proviceName.length()-1);
        }else {
            mDefaultProvice = proviceName;
        }
        if(!TextUtils.isEmpty(cittName) && cittName.contains("市")){
            mDefaultCity = cittName.substring(0,cittName.length()-1);
        }else {
            mDefaultCity = cittName;
        }
        mDefaultProviceId = provinc;
        mDefaultCityId = city;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_jiguan;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mLinkageWheelLayout = findViewById(R.id.linkage_wheel_layout);
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        CommonUtils.setTextViewBold(tvTitle);
        // json转化为列表集合
        mListCity = GsonUtils.fromJson(DataFormatUtils.getJsonFromat("china_city.json",getContext()),
                new TypeToken<List<ChinaProvinceBean>>() {}.getType());

        mLinkageWheelLayout.getFirstWheelView().setCurtainCorner(4);
        mLinkageWheelLayout.getSecondWheelView().setCurtainCorner(5);

        // With no province given, the wheel starts at 北京 while the ids come from the first
        // province and its first city in the JSON. Names and ids agree only if that is the first
        // entry.
        if (TextUtils.isEmpty(mDefaultProvice)) {
            mDefaultProvice = "北京";
            mDefaultCity = "北京";
            mDefaultProviceId = mListCity.get(0).getId();
            mDefaultCityId = mListCity.get(0).getChild().get(0).getId();
        }

        // Registers this class as the wheel's data source; the third default is empty because the
        // third level is hidden.
        mLinkageWheelLayout.setData(this);
        mLinkageWheelLayout.setDefaultValue(mDefaultProvice, mDefaultCity, "");
        // Each wheel change overwrites both names and ids, so confirm sends the latest choice
        // instead of the constructor values.
        mLinkageWheelLayout.setOnLinkageSelectedListener((first, second, third) -> {
            ChinaProvinceBean bean1 = (ChinaProvinceBean)first;
            ChinaCityBean bean2 = (ChinaCityBean)second;
            mDefaultProvice = ((ChinaProvinceBean) first).getName();
            mDefaultProviceId = bean1.getId();
            mDefaultCity = ((ChinaCityBean) second).getName();
            mDefaultCityId = bean2.getId();
        });

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return false;
    }

    @Override
    public List<ChinaProvinceBean> provideFirstData() {
        return mListCity;
    }

    @Override
    public List<ChinaCityBean> linkageSecondData(int firstIndex) {
        // A null province entry yields an empty list, so the second wheel gets no cities.
        if (mListCity.get(firstIndex) == null) {
            return new ArrayList<>();
        }
        return mListCity.get(firstIndex).getChild();
    }

    @Override
    public List<ChinaContryBean> linkageThirdData(int firstIndex, int secondIndex) {
        // The third level is hidden by thirdLevelVisible, so it only ever gets an empty list.
        return new ArrayList<>();
    }

    @Override
    public int findFirstIndex(Object firstValue) {

        // 遍历省份集合，跟传过来的省份进行比较
        List<ChinaProvinceBean> listProvice = mListCity;
        ChinaProvinceBean provinceBean = null;
        for (int i = 0; i < listProvice.size(); i++) {
            if(listProvice.get(i).getName().contains(mDefaultProvice)){
                provinceBean = listProvice.get(i);
                break;
            }
        }
        int index = listProvice.indexOf(provinceBean);
        return index == -1 ? 0 : index;
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        // 遍历城市集合，跟传过来的城市进行比较
        List<ChinaCityBean>  listCity = mListCity.get(firstIndex).getChild();
        ChinaCityBean cityBean = null;
        for (int i = 0; i < listCity.size(); i++) {
            if(listCity.get(i).getName().contains(mDefaultCity)){
                cityBean = listCity.get(i);
                break;
            }
        }
        int index = listCity.indexOf(cityBean);
        return index == -1 ? 0 : index;
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Cancel closes without calling the listener. Confirm calls it only if one is set and
        // closes the sheet either way.
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(mDefaultProvice,mDefaultCity,mDefaultProviceId,mDefaultCityId);
                }
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String proviceName,String cityName,String provincId,String cityId);
    }

}
