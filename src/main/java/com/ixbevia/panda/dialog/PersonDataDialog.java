/*
 * Runs a bottom sheet that edits three profile fields in steps: a birth-year wheel, a work wheel
 * and a linked province, city and district wheel. Only one panel shows at a time, chosen by
 * mIndex. initView loads the year and work lists from DataFormatUtils and the region tree from the
 * china_city.json asset, then showButtomState opens the starting panel. Each wheel's listener
 * writes its pick into a field, and the per-panel confirm buttons step year, then work, then
 * location. The main confirm fills any missing pick with the first list entry and hands every
 * value to OnConfirmClickListener, and the class also acts as the LinkageProvider that feeds the
 * region wheel from the parsed tree.
 */
package com.ixbevia.panda.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.gson.reflect.TypeToken;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.ChinaCityBean;
import com.ixbevia.panda.bean.ChinaContryBean;
import com.ixbevia.panda.bean.ChinaProvinceBean;
import com.ixbevia.panda.bean.WorkBean;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心-个人资料设置
 */
@SuppressLint("ViewConstructor")
public class PersonDataDialog extends BottomPopupView implements View.OnClickListener, LinkageProvider {

    /**
     * Tab headers for the three panels; onClick and showButtomState highlight one of them and
     * reset the other two to the plain background and text colour.
     */
    private LinearLayout mLYear;
    private LinearLayout mLWork;
    private LinearLayout mLLocation;

    private TextView tvYear;
    private TextView tvWork;
    private TextView tvLocation;
    private TextView tvConfirm;

    /**
     * Year and work panels; the location panel is mLinkageWheelLayout itself, so those three views
     * are the ones toggled between VISIBLE and GONE.
     */
    private LinearLayout llYear2;
    private LinearLayout llWork2;
    private TextView tvYearCancel;
    private TextView tvYearConfirm;
    private TextView tvWorkCancel;
    private TextView tvWorkConfirm;

    /**
     * Panel currently shown: 1 year, 2 work, 3 location. tv_confirm reads it to decide whether to
     * move to the next panel instead of finishing.
     */
    private int mIndex;
    private List<String> mYearList;
    private List<WorkBean> mWorkList;
    private OptionWheelLayout mWheelOptionYear;
    private OptionWheelLayout mWheelOptionWork;
    private LinkageWheelLayout mLinkageWheelLayout;
    /**
     * Last picks from the year and work wheels; null until a wheel reports a selection or a
     * per-panel confirm supplies the first list entry.
     */
    private WorkBean selectworkBean;
    private String selectYear;

    /**
     * Set only by the linkage listener, so they stay null until the region wheel reports a
     * selection; tv_confirm back-fills only the province and city.
     */
    private ChinaProvinceBean chinaProvinceBean;// 省
    private ChinaCityBean chinaCityBean;// 市
    private ChinaContryBean chinaContryBean;// 区
    /**
     * Province tree parsed from china_city.json; each province's getChild gives its cities and
     * each city's getChild gives its districts.
     */
    private List<ChinaProvinceBean> mListCity;
    private OnConfirmClickListener mOnConfirmClickListener;
    
    /**
     * Values passed in by the caller. defaultBirthday and defaultWorkYear preset the wheels, and
     * tv_confirm tests the birthday, work, province and city strings for emptiness to decide
     * whether to step forward or back-fill a pick. The year listener overwrites defaultBirthday
     * with every pick.
     */
    private String defaultBirthday;
    private String defaultWorkYear;
    private String defaultLocationPro;
    private String defaultLocationCity;
    private String defaultLocationContry;

    /**
     * Without defaults every default string is null, so TextUtils.isEmpty treats each as unset and
     * tv_confirm steps through the work and location panels before finishing.
     */
    public PersonDataDialog(@NonNull Context context, int mIndex) {
        super(context);
        this.mIndex = mIndex;
    }

    public PersonDataDialog(@NonNull Context context, int mIndex, String defaultBirthday, String defaultWorkYear,
                            String defaultLocationPro, String defaultLocationCity, String defaultLocationContry) {
        super(context);
        this.mIndex = mIndex;
        this.defaultBirthday = defaultBirthday;
        this.defaultWorkYear = defaultWorkYear;
        this.defaultLocationPro = defaultLocationPro;
        this.defaultLocationCity = defaultLocationCity;
        this.defaultLocationContry = defaultLocationContry;

    }

    /**
     * initView runs after super.onCreate because it looks up views in the layout named by
     * getImplLayoutId.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mWheelOptionYear = findViewById(R.id.wheel_option_year);
        mWheelOptionWork = findViewById(R.id.wheel_option_work);
        mLinkageWheelLayout = findViewById(R.id.linkage_wheel_layout);

        mLYear = findViewById(R.id.ll_year);
        mLWork = findViewById(R.id.ll_work);
        mLLocation = findViewById(R.id.ll_location);


        tvYear = findViewById(R.id.tv_year);
        tvWork = findViewById(R.id.tv_work);
        tvLocation = findViewById(R.id.tv_location);
        tvConfirm = findViewById(R.id.tv_confirm);

        llYear2 = findViewById(R.id.ll_year_2);
        llWork2 = findViewById(R.id.ll_work_2);

        tvYearCancel = findViewById(R.id.tv_year_cancel);
        tvYearConfirm = findViewById(R.id.tv_year_confirm);
        tvWorkCancel = findViewById(R.id.tv_work_cancel);
        tvWorkConfirm = findViewById(R.id.tv_work_confirm);

        // 获取年龄
        mYearList = DataFormatUtils.getYear(45);
        mWheelOptionYear.setData(mYearList);
        // The pick goes into both selectYear and defaultBirthday, so tv_confirm, which prefers a
        // non-empty defaultBirthday, ends up with the latest wheel pick whenever one was made.
        mWheelOptionYear.setOnOptionSelectedListener((index, item) -> selectYear = defaultBirthday = (String) item);

        // 获取工作
        mWorkList = DataFormatUtils.getWorksList();
        mWheelOptionWork.setData(mWorkList);
        // Items are WorkBean objects, so the cast passes the whole bean, not just its label, on to
        // the confirm listener.
        mWheelOptionWork.setOnOptionSelectedListener((index, item) -> selectworkBean = (WorkBean) item);


        // 初始化地区
        mListCity = GsonUtils.fromJson(DataFormatUtils.getJsonFromat("china_city.json", getContext()), new TypeToken<List<ChinaProvinceBean>>() {
        }.getType());
        // The tree must be parsed before setData, since setData draws on provideFirstData and the
        // linkage methods of this object, which read mListCity.
        mLinkageWheelLayout.setData(this);
        // The three casts match the element types returned by provideFirstData, linkageSecondData
        // and linkageThirdData.
        mLinkageWheelLayout.setOnLinkageSelectedListener((first, second, third) -> {
            chinaProvinceBean = ((ChinaProvinceBean) first);// 省
            chinaCityBean = ((ChinaCityBean) second); // 市
            chinaContryBean = ((ChinaContryBean) third); // 区
        });


        mLYear.setOnClickListener(this);
        mLWork.setOnClickListener(this);
        mLLocation.setOnClickListener(this);

        tvConfirm.setOnClickListener(this);
        tvYearCancel.setOnClickListener(this);
        tvYearConfirm.setOnClickListener(this);
        tvWorkCancel.setOnClickListener(this);
        tvWorkConfirm.setOnClickListener(this);

        // Called last because cases 1 and 2 push defaults into wheels that must already hold their
        // data.
        showButtomState(mIndex);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_person_data;
    }

    /**
     * Optional; when unset, tv_confirm still applies its fallbacks and dismisses but reports
     * nothing.
     */
    public void setmOnConfirmClickListener(OnConfirmClickListener mOnConfirmClickListener) {
        this.mOnConfirmClickListener = mOnConfirmClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tab taps switch panels and set mIndex but, unlike showButtomState, load no default
            // value into the wheels.
            case R.id.ll_year:
                mIndex = 1;
                mLYear.setBackgroundResource(R.drawable.person_data_year_select);
                tvYear.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                mLWork.setBackground(null);
                tvWork.setTextColor(ColorUtils.getColor(R.color.color_back_txt_data));
                mLLocation.setBackground(null);
                tvLocation.setTextColor(ColorUtils.getColor(R.color.color_back_txt_data));

                llWork2.setVisibility(View.GONE);
                mLinkageWheelLayout.setVisibility(View.GONE);
                llYear2.setVisibility(View.VISIBLE);

                break;

            case R.id.ll_work:
                mIndex = 2;
                mLYear.setBackground(null);
                tvYear.setTextColor(ColorUtils.getColor(R.color.color_back_txt_data));
                mLWork.setBackgroundResource(R.drawable.person_data_work_select);
                tvWork.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                mLLocation.setBackground(null);
                tvLocation.setTextColor(ColorUtils.getColor(R.color.color_back_txt_data));

                llYear2.setVisibility(View.GONE);
                mLinkageWheelLayout.setVisibility(View.GONE);
                llWork2.setVisibility(View.VISIBLE);

                break;

            case R.id.ll_location:
                mIndex = 3;
                mLYear.setBackground(null);
                tvYear.setTextColor(ColorUtils.getColor(R.color.color_back_txt_data));
                mLWork.setBackground(null);
                tvWork.setTextColor(ColorUtils.getColor(R.color.color_back_txt_data));
                mLLocation.setBackgroundResource(R.drawable.person_data_location_select);
                tvLocation.setTextColor(ColorUtils.getColor(R.color.colorAccent));

                llYear2.setVisibility(View.GONE);
                llWork2.setVisibility(View.GONE);
                mLinkageWheelLayout.setVisibility(View.VISIBLE);
                break;

            // Cancel on either panel closes the whole dialog, discarding any picks.
            case R.id.tv_year_cancel:
            case R.id.tv_work_cancel:
                dismiss();
                break;

            // With no pick yet, the first year in the list is taken before moving on to the work
            // panel.
            case R.id.tv_year_confirm:
                if (TextUtils.isEmpty(selectYear))
                    selectYear = mYearList.get(0);

                showButtomState(2);
                break;

            // With no pick yet, the first work entry is taken before moving on to the location
            // panel.
            case R.id.tv_work_confirm:
                if (selectworkBean == null)
                    selectworkBean = mWorkList.get(0);

                showButtomState(3);
                break;

            case R.id.tv_confirm:
                // From the year panel with no saved work value, confirm acts as next: it opens the
                // work panel and records the click here, because the return skips the tracking
                // call at the end.
                if (mIndex == 1 && TextUtils.isEmpty(defaultWorkYear)) {
                    showButtomState(2);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Same step-forward rule from the work panel when there is no province default.
                if (mIndex == 2 && TextUtils.isEmpty(defaultLocationPro)) {
                    showButtomState(3);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }


                // Year choice: if both are empty the first list entry is used; a non-empty
                // defaultBirthday, which holds the latest wheel pick, wins; otherwise selectYear
                // keeps the value set by tv_year_confirm.
                if (TextUtils.isEmpty(selectYear) && TextUtils.isEmpty(defaultBirthday))
                    selectYear = mYearList.get(0);
                else if (!TextUtils.isEmpty(defaultBirthday))
                    selectYear = defaultBirthday;
                // When a work default exists and nothing was picked, selectworkBean stays null and
                // is passed as null.
                if (selectworkBean == null && TextUtils.isEmpty(defaultWorkYear))
                    selectworkBean = mWorkList.get(0);
                // Region fallbacks are the first province and its first city; the district gets no
                // fallback and may be null. As with work, a non-empty default leaves an unpicked
                // value null.
                if (chinaProvinceBean == null && TextUtils.isEmpty(defaultLocationPro))
                    chinaProvinceBean = mListCity.get(0);
                if (chinaCityBean == null && TextUtils.isEmpty(defaultLocationCity))
                    chinaCityBean = mListCity.get(0).getChild().get(0);

                // The year is cut to its first four characters plus -01, so a pick starting with
                // 1990 is sent as 1990-01.
                if (mOnConfirmClickListener != null)
                    mOnConfirmClickListener.onConfirmClick(selectYear.substring(0, 4) + "-01", selectworkBean, chinaProvinceBean, chinaCityBean, chinaContryBean);

                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The parameter shadows the field and is copied into it first, so tv_confirm later sees the
     * panel shown here; values outside 1 to 3 only set the field.
     */
    private void showButtomState(int mIndex) {
        this.mIndex = mIndex;
        switch (mIndex) {
            case 1:
                mLYear.setBackgroundResource(R.drawable.person_data_year_select);
                tvYear.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                mLWork.setBackground(null);
                tvWork.setTextColor(ColorUtils.getColor(R.color.color_back_txt_data));
                mLLocation.setBackground(null);
                tvLocation.setTextColor(ColorUtils.getColor(R.color.color_back_txt_data));

                llWork2.setVisibility(View.GONE);
                mLinkageWheelLayout.setVisibility(View.GONE);
                // The year wheel is preset with the first four characters of defaultBirthday
                // followed by 年, so it can only match list items written in that form.
                llYear2.setVisibility(View.VISIBLE);
                // 加载默认值（年龄）
                if (!TextUtils.isEmpty(defaultBirthday))
                    mWheelOptionYear.setDefaultValue(defaultBirthday.substring(0, 4) + "年");


                break;
            case 2:
                mLYear.setBackground(null);
                tvYear.setTextColor(ColorUtils.getColor(R.color.color_back_txt_data));
                mLWork.setBackgroundResource(R.drawable.person_data_work_select);
                tvWork.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                mLLocation.setBackground(null);
                tvLocation.setTextColor(ColorUtils.getColor(R.color.color_back_txt_data));

                llYear2.setVisibility(View.GONE);
                mLinkageWheelLayout.setVisibility(View.GONE);
                // defaultWorkYear is passed to the work wheel unchanged each time this method
                // opens the work panel.
                llWork2.setVisibility(View.VISIBLE);
                // 加载默认值（工作）
                mWheelOptionWork.setDefaultValue(defaultWorkYear);
                break;
            case 3:
                mLYear.setBackground(null);
                tvYear.setTextColor(ColorUtils.getColor(R.color.color_back_txt_data));
                mLWork.setBackground(null);
                tvWork.setTextColor(ColorUtils.getColor(R.color.color_back_txt_data));
                mLLocation.setBackgroundResource(R.drawable.person_data_location_select);
                tvLocation.setTextColor(ColorUtils.getColor(R.color.colorAccent));

                llYear2.setVisibility(View.GONE);
                llWork2.setVisibility(View.GONE);
                // No default is applied here; the find index methods below return 0, so the region
                // wheel starts on the first province, city and district.
                mLinkageWheelLayout.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }
    }


    /**
     * Receives the year as YYYY-01 and the beans that were picked or back-filled; the district may
     * be null.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(String year, WorkBean workDTO, ChinaProvinceBean mixProvince, ChinaCityBean mixCity, ChinaContryBean mixContry);
    }

    /**
     * 获取关联的一级菜单数据（省）
     */
    @Override
    public List<ChinaProvinceBean> provideFirstData() {
        return mListCity;
    }

    /**
     * 获取关联的二级菜单数据（市）
     */
    @Override
    public List<ChinaCityBean> linkageSecondData(int firstIndex) {
        // A null province entry yields an empty city list instead of null.
        return mListCity.get(firstIndex) == null ? new ArrayList<>() : mListCity.get(firstIndex).getChild();
    }

    /**
     * 获取关联的三级菜单数据（区）
     */
    @Override
    public List<ChinaContryBean> linkageThirdData(int firstIndex, int secondIndex) {
        // A null city entry yields an empty district list instead of null.
        return mListCity.get(firstIndex).getChild().get(secondIndex) == null ? new ArrayList<>() : mListCity.get(firstIndex).getChild().get(secondIndex).getChild();
    }

    /**
     * Always 0, so any value the wheel asks about maps to the first province; the two methods
     * below do the same for city and district.
     */
    @Override
    public int findFirstIndex(Object firstValue) {
        return 0;
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        return 0;
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        return 0;
    }

    /**
     * Both return true, so all three wheel columns are shown.
     */
    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return true;
    }
}
