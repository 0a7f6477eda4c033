/*
 * Runs the search screen for positions and companies: on open it shows saved keyword history, hot
 * keywords, a short video list and a company list, and it offers fuzzy suggestions while the user
 * types. Searches can start from the enter key, the search button, a tap on a hot, history or
 * suggestion entry, a tab switch, the sort and filter popups, a region selection event, a location
 * fix, or pull-to-refresh and load-more. Each of these ends in getSearchList, which builds its
 * request from shared fields (pageNo, isRefresh, type, orderByType, posType, salary bounds, mBl,
 * cityName, areaCode, cityCode) and from the input text. Keyword history is kept most-recent-first
 * with no duplicates and is stored as a JSON string under "search_history" in SPUtils. The
 * activity registers with EventBus in initView and unregisters in onDestroy, and it starts the
 * Baidu location client only after location permission is granted.
 */
package com.ixbevia.panda.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.FuzzyMatchAdapter;
import com.ixbevia.panda.adapter.SearchAdapter;
import com.ixbevia.panda.adapter.SearchCompanyAdapter;
import com.ixbevia.panda.adapter.SearchHistoryAdapter;
import com.ixbevia.panda.adapter.SearchHotAdapter;
import com.ixbevia.panda.adapter.SearchVideoAdapter;
import com.ixbevia.panda.adapter.TextWatcherAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.CitySelsectAdBean;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.bean.FamousCompanyBean;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.SearchBean;
import com.ixbevia.panda.bean.SearchEventBusBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.databinding.ActivitySearchBinding;
import com.ixbevia.panda.dialog.DistanceSelectDialog;
import com.ixbevia.panda.dialog.GotoEmpowerDialog;
import com.ixbevia.panda.dialog.LabelSingupDialog;
import com.ixbevia.panda.dialog.LocationPermissDialog;
import com.ixbevia.panda.dialog.ResumeRemindDialog;
import com.ixbevia.panda.dialog.SearchLabelSelectDialog;
import com.ixbevia.panda.dialog.SearchLocationDialog;
import com.ixbevia.panda.douyin.VideoStorge;
import com.ixbevia.panda.factoryview.FactoryViewModel;
import com.ixbevia.panda.factoryview.FactoryViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutManager;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutSingleLineManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.NoDataView;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索页
 */
public class SearchActivity extends BaseMvvmActivity<ActivitySearchBinding, FactoryViewModel> implements OnRefreshLoadMoreListener {
    /**
     * Built in initHistoryData over mHistoryList itself, so history edits must change that list in
     * place and then notify this adapter.
     */
    private SearchHistoryAdapter mSearchHistoryAdapter;
    /**
     * Last region selection received in initSearchData; it is handed back as an extra each time
     * the location picker is opened.
     */
    private List<CitySelsectAdBean.RowsDTO> mSelectList;
    /**
     * Comma-joined region ids sent with a search only when non-empty; areaCode is set to null when
     * a whole-city entry is chosen, and then cityCode carries that entry's id instead.
     */
    private StringBuffer areaCode, cityCode;
    private SearchLocationDialog mSearchLocationDialog;
    private SearchHotAdapter mSearchHotAdapter;
    private SearchVideoAdapter mSearchVideoAdapter;
    private SearchCompanyAdapter mSearchCompanyAdapter;
    private FuzzyMatchAdapter mFuzzyMatchAdapter;
    private SearchAdapter mSearchAdapter;
    /**
     * Stays null until permission is granted and initBaiduMapLocation runs, which is why onDestroy
     * checks it before stopping.
     */
    private LocationClient mLocationClient;
    private NoDataView noDataView;
    /**
     * The adapters wrap these list instances directly, so results are cleared and refilled in
     * place rather than reassigned, or the adapters would keep showing the old lists.
     */
    private List<FactoryVideoBean.RowsDTO> mVideoList = new ArrayList<>();
    private List<FamousCompanyBean.RowsDTO> mCompanyList = new ArrayList<>();
    private List<String> mHotList = new ArrayList<>();
    private List<String> mHistoryList = new ArrayList<>();
    private List<String> mFuzzyList = new ArrayList<>();
    private List<SearchBean.RowsDTO> mSearchList = new ArrayList<>();
    /**
     * Pages are 1-based; load-more raises pageNo before the request and a failed load-more lowers
     * it again.
     */
    private int pageNo = 1, pageSize = 20;
    /**
     * Tells the next search response whether to replace the result list (true) or append to it
     * (false); getSearchList copies it into a local when the request is made.
     */
    private boolean isRefresh = true;
    private int type = 0;//0职位，1企业
    private int orderByType = 0;//0距离优先，1最新发布职位
    private String mMinSalary = "", mMaxSalary = "";//筛选最低工资、最高工资
    private String posType = "-1";//筛选类型，默认-1
    private String mBl = "";//伯乐筛选，默认空字符串
    private String cityName = "";//城市名
    private SearchLabelSelectDialog mSearchLabelSelectDialog;//筛选弹框
    /**
     * Set to false just before the text is filled in from a hot, history or suggestion tap, so the
     * text watcher does not request suggestions for a keyword already chosen; clearing the input
     * or tapping it sets it back to true.
     */
    private boolean isVisibleMatch = true;//是否显示模糊匹配
    private InputMethodManager manager;//输入法管理器
    /**
     * One listener instance, registered on each LocationClient created in initBaiduMapLocation.
     */
    private BaiDuLocationListener myListener = new BaiDuLocationListener();
    /**
     * Written only by the location listener and copied into MineApplication; getSearchList reads
     * the coordinates from MineApplication, not from these fields.
     */
    private String mLatitude = "", mLongitude = "";//百度定位经纬度
    private LabelSingupDialog mLabelSingupDialog;

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.rlTitle);
        // Registration is needed for initEventBusListener to receive the region selection (state
        // 1023); it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The activity itself handles both pull-to-refresh and load-more on the result list.
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this);
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        CommonUtils.setTextViewBold(mBinding.tvLishi);
        CommonUtils.setTextViewBold(mBinding.tvHot);
        CommonUtils.setTextViewBold(mBinding.tvVideoTitle);
        CommonUtils.setTextViewBold(mBinding.tvComTitle);
        // The located city serves as the starting search city until a region selection event
        // replaces cityName.
        cityName = MineApplication.getInstance().getmLocationCity();
        mBinding.tvCity.setText(cityName);
        // Creates mSearchHistoryAdapter, which the text watcher set up in initData refreshes when
        // the input is cleared.
        initHistoryData();
        mSearchHotAdapter = new SearchHotAdapter(mHotList);
        mBinding.recyclerViewHot.setLayoutManager(new FlowLayoutManager());
        mBinding.recyclerViewHot.setAdapter(mSearchHotAdapter);
        // A hot keyword fills the input, moves to the front of history and runs a fresh page-1
        // search; isVisibleMatch is cleared first because setText fires the text watcher.
        mSearchHotAdapter.setOnItemClickListener((adapter, view, position) -> {
            isVisibleMatch = false;
            String hotKey = (String) adapter.getData().get(position);
            mBinding.etInput.setText(hotKey);
            mBinding.scrollView.setVisibility(View.GONE);
            // Move-to-front without duplicates: history [a, b, c] with b tapped becomes [b, a, c];
            // a new keyword d gives [d, a, b, c].
            if (mHistoryList.contains(hotKey)) {
                mHistoryList.remove(mHistoryList.indexOf(hotKey));
            }
            mHistoryList.add(0, hotKey);
            // History is saved as a JSON array, and the TypeToken supplies the List<String> type
            // for Gson.
            SPUtils.getInstance().put("search_history", new Gson().toJson(mHistoryList, new TypeToken<List<String>>() {
            }.getType()));
            mBinding.llSearchTitle.setVisibility(mHistoryList.size() == 0 ? View.GONE : View.VISIBLE);
           mBinding.recyclerviewMatch.setVisibility(View.GONE);
            // A new keyword always starts from page 1 and replaces the current results.
            pageNo = 1;
            isRefresh = true;
            getSearchList();
        });
        mSearchVideoAdapter = new SearchVideoAdapter(mVideoList);
        mBinding.recyclerViewVideo.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewVideo.setAdapter(mSearchVideoAdapter);
        mSearchVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The player receives the list through VideoStorge under the key "video_key", plus the
            // tapped position; the list itself is not put in the intent.
            VideoStorge.getInstance().put("video_key", mVideoList);
            Intent intent = new Intent(this, VideoPlayerActivity.class);
            intent.putExtra("video_position", position);
            intent.putExtra("video_page", 1);
            intent.putExtra("video_key", "video_key");
            intent.putExtra("video_type", 1);
            startActivity(intent);
        });
        mSearchCompanyAdapter = new SearchCompanyAdapter(mCompanyList);
        mBinding.recyclerViewCompany.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewCompany.setAdapter(mSearchCompanyAdapter);
        mSearchCompanyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, CompanyDetailsActivity.class);
            intent.putExtra("comId", mCompanyList.get(position).getComId());
            startActivity(intent);
        });
        mFuzzyMatchAdapter = new FuzzyMatchAdapter(mFuzzyList);
        mBinding.recyclerviewMatch.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerviewMatch.setAdapter(mFuzzyMatchAdapter);
        // Only a click on the tv_name child starts a search; clicks on other child views are
        // ignored.
        mFuzzyMatchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_name) {
                isVisibleMatch = false;
                String hotKey = (String) adapter.getData().get(position);
                mBinding.etInput.setText(hotKey);
                if (mHistoryList.contains(hotKey)) {
                    mHistoryList.remove(mHistoryList.indexOf(hotKey));
                }
                mHistoryList.add(0, hotKey);
                SPUtils.getInstance().put("search_history", new Gson().toJson(mHistoryList, new TypeToken<List<String>>() {
                }.getType()));
               mBinding.recyclerviewMatch.setVisibility(View.GONE);
                mBinding.scrollView.setVisibility(View.GONE);
                pageNo = 1;
                isRefresh = true;
                getSearchList();
            }
        });
        mSearchAdapter = new SearchAdapter(mSearchList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mSearchAdapter);
        // One empty view serves both tabs; the tab click handlers swap its image and text when
        // type changes.
        noDataView = new NoDataView(mActivity);
        noDataView.emptyImg.setVisibility(View.VISIBLE);
        if (type == 1) {
            noDataView.emptyImg.setImageResource(R.mipmap.icon_label_close);
            noDataView.tvEmpty.setText("抱歉,您搜索的企业不存在");
        } else {
            noDataView.emptyImg.setImageResource(R.mipmap.icon_no_data);
            noDataView.tvEmpty.setText("暂无搜索到对应职位");
        }
        noDataView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        // The empty text is drawn at 45% opacity, matching the alpha used for the unselected tab.
        noDataView.tvEmpty.setAlpha(0.45f);
        mSearchAdapter.setEmptyView(noDataView);
        // dataType 0 opens the position detail and logs the click with its list position; dataType
        // 1 opens the company detail; any other value does nothing.
        mSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchBean.RowsDTO bean = mSearchList.get(position);
            switch (bean.getDataType()) {
                case 0:
                    Intent intent = new Intent(this, LabelDetailsActivity.class);
                    intent.putExtra("posId", bean.getPosId());
                    startActivity(intent);
                    MineApplication.getInstance().setSource("搜索");
                    SendPointUtils.sendPoint(25, "点击搜索页面职位列表", "", mSearchList.get(position).getPosId(), mSearchList.get(position).getComId(), GsonUtils.toJson(new SendPointBean("搜索", position)));
                    break;
                case 1:
                    Intent intent1 = new Intent(this, CompanyDetailsActivity.class);
                    intent1.putExtra("comId", bean.getComId());
                    startActivity(intent1);
                    break;
            }
        });
        // Sign-up is gated in order: visitors get the authorise prompt, a logged-in user whose
        // resumePerfect is 0 gets the resume reminder, and everyone else signs up (including when
        // getUser returns null).
        mSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_sing_up) {
                if (SPUtils.getInstance().getBoolean("is_visitor_in")) {
                    showGotoEmpowerDialog();
                } else {
                    UserBean userBean = LoginDTO.getLoginDTO().getUser();
                    if (userBean != null && userBean.getResumePerfect() == 0) {
                        showResumeRemindDialog();
                    } else {
                        signUpLabel(position);
                        SendPointUtils.sendPoint(26, "点击搜索页面职位列表的报名按钮", "", mSearchList.get(position).getPosId(), mSearchList.get(position).getComId(), GsonUtils.toJson(new SendPointBean("搜索", position)));
                    }

                }
            }
        });
        // Distance ordering needs a location, so visitors and users without coarse location
        // permission start with orderByType 1 and the "latest positions" label.
        if (SPUtils.getInstance().getBoolean("is_visitor_in") || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mBinding.tvLocation.setText("最近发布职位");
            orderByType = 1;
        }
    }

    @Override
    public void initData() {
        // Three independent requests; each fills its own list when it returns and ignores
        // failures.
        getHotList();
        getVideoList();
        getFamousCompanyList();
        // Non-empty text shows the clear icon and, unless a keyword was just chosen, asks for
        // suggestions; empty text brings back the history/hot panel and reloads history from
        // storage, since searches may have saved new entries. The history title visibility is
        // refreshed in both cases.
        mBinding.etInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                    if (isVisibleMatch) {
                        getFuzzyMatching(s.toString());
                    }
                } else {
                    mBinding.ivClear.setVisibility(View.INVISIBLE);
                    mBinding.scrollView.setVisibility(View.VISIBLE);
                    String historyData = SPUtils.getInstance().getString("search_history", "");
                    // An empty stored string (after delete-all) leaves mHistoryList as it is,
                    // which is already empty in that case.
                    if (!TextUtils.isEmpty(historyData)) {
                        mHistoryList.clear();
                        mHistoryList.addAll(new Gson().fromJson(historyData, new TypeToken<List<String>>() {
                        }.getType()));
                        mSearchHistoryAdapter.notifyDataSetChanged();
                    }
                }
                mBinding.llSearchTitle.setVisibility(mHistoryList.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.etInput.setOnKeyListener((view, i, event) -> {
            // Only the ENTER key-down runs a search, so the matching key-up does not search a
            // second time.
            if (i == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                String keywords = mBinding.etInput.getText().toString().trim();
                // A query that is blank after trimming shows a toast and consumes the key event.
                if (TextUtils.isEmpty(keywords)) {
                    CustomToaseUtils.getInstance().show("请输入搜索关键字");
                    return true;
                }
                // Hides the soft keyboard using the input's window token before the result list is
                // shown.
                if (manager.isActive()) {
                    manager.hideSoftInputFromWindow(mBinding.etInput.getApplicationWindowToken(), 0);
                }
                mBinding.scrollView.setVisibility(View.GONE);
                mBinding.recyclerviewMatch.setVisibility(View.GONE);
                // Emptiness is tested on the trimmed text, but the untrimmed text is what gets
                // saved to history and sent as searchKey; for example "  cook " is stored with its
                // spaces.
                String content = mBinding.etInput.getText().toString();
                if (!TextUtils.isEmpty(content.trim())) {
                    if (mHistoryList.contains(content)) {
                        mHistoryList.remove(mHistoryList.indexOf(content));
                    }
                    mHistoryList.add(0, content);
                    SPUtils.getInstance().put("search_history", new Gson().toJson(mHistoryList, new TypeToken<List<String>>() {
                    }.getType()));
                }
                mBinding.llSearchTitle.setVisibility(mHistoryList.size() == 0 ? View.GONE : View.VISIBLE);
                pageNo = 1;
                isRefresh = true;
                getSearchList();
            }
            // The listener returns false even after a search, so the key event also reaches the
            // view's default handling.
            return false;
        });
        // Focus on open lets typing start at once; getFuzzyMatching also checks focus before
        // showing suggestions.
        mBinding.etInput.requestFocus();
    }

    @Override
    public void initListener() {
        mBinding.ivClear.setOnClickListener(v -> {
            // Setting empty text fires the watcher's empty branch, which brings back history and
            // hot keywords.
            mBinding.etInput.setText("");
            isVisibleMatch = true;
        });
        mBinding.llSearch.setOnClickListener(v -> {
            // This check uses the raw text rather than the trimmed text, so a query of only spaces
            // gets through here and is saved to history.
            if (TextUtils.isEmpty(mBinding.etInput.getText().toString())) {
                CustomToaseUtils.getInstance().show("请输入关键词");
                return;
            }
            if (!TextUtils.isEmpty(mBinding.etInput.getText().toString())) {
                if (mHistoryList.contains(mBinding.etInput.getText().toString())) {
                    mHistoryList.remove(mHistoryList.indexOf(mBinding.etInput.getText().toString()));
                }
                mHistoryList.add(0, mBinding.etInput.getText().toString());
                SPUtils.getInstance().put("search_history", new Gson().toJson(mHistoryList, new TypeToken<List<String>>() {
                }.getType()));
            }
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.recyclerviewMatch.setVisibility(View.GONE);
            pageNo = 1;
            isRefresh = true;
            getSearchList();
        });
        mBinding.llBack.setOnClickListener(v -> finish());
        mBinding.ivDeleteAll.setOnClickListener(v -> {
            // An empty stored string is read as no history by initHistoryData and by the text
            // watcher.
            SPUtils.getInstance().put("search_history", "");
            mHistoryList.clear();
            mSearchHistoryAdapter.notifyDataSetChanged();
            mBinding.llSearchTitle.setVisibility(mHistoryList.size() == 0 ? View.GONE : View.VISIBLE);
        });
        // The chosen regions come back to this screen through initEventBusListener (state 1023),
        // not through an activity result.
        mBinding.llSelectCity.setOnClickListener(v -> {
            Intent intent = new Intent(this, LocationSelectActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("mSelectList", (Serializable) mSelectList);
            intent.putExtra("cityName", cityName);
            startActivity(intent);
        });
        // Switching to the position tab restyles both tabs, sets type 0, restores the position
        // empty view and reruns page 1 with the current input, even when the input is empty.
        mBinding.tvSearchLab.setOnClickListener(v -> {
            mBinding.tvSearchLab.setAlpha(1.0f);
            CommonUtils.setTextViewBold(mBinding.tvSearchLab);
            mBinding.tvSearchLab.setTextSize(17);
            mBinding.tvSearchCompany.setAlpha(0.45f);
            mBinding.tvSearchCompany.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvSearchCompany.setTextSize(15);
            type = 0;
            pageNo = 1;
            isRefresh = true;
            noDataView.emptyImg.setImageResource(R.mipmap.icon_no_data);
            noDataView.tvEmpty.setText("暂无搜索到对应职位");
            SendPointUtils.sendPoint(28, "点击搜索页面的搜职位按钮", "", "", "", "");
            getSearchList();
        });
        // Mirror of the position tab: type 1, the company empty view, and a fresh page-1 search.
        mBinding.tvSearchCompany.setOnClickListener(v -> {
            mBinding.tvSearchLab.setAlpha(0.45f);
            mBinding.tvSearchLab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvSearchLab.setTextSize(15);
            mBinding.tvSearchCompany.setAlpha(1.0f);
            CommonUtils.setTextViewBold(mBinding.tvSearchCompany);
            mBinding.tvSearchCompany.setTextSize(17);
            type = 1;
            pageNo = 1;
            isRefresh = true;
            noDataView.emptyImg.setImageResource(R.mipmap.icon_label_close);
            noDataView.tvEmpty.setText("抱歉,您搜索的企业不存在");
            SendPointUtils.sendPoint(29, "点击搜索页面的搜公司按钮", "", "", "", "");
            getSearchList();
        });
        mBinding.llLocation.setOnClickListener(v -> showDistanceSelectDialog());
        mBinding.llXuan.setOnClickListener(v -> showSearchLabelSelectDialog());
        mBinding.llVideo.setOnClickListener(v -> {
            // Visitors are ignored; other users trigger event 1007 and this screen closes.
            if(SPUtils.getInstance().getBoolean("is_visitor_in")) return;
            EventBus.getDefault().post(new EventBusBean(1007));
            finish();
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The client exists only if permission was granted; it may already have been stopped by
        // the listener after its first fix.
        if (mLocationClient != null) mLocationClient.stop();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once; progress is shown by the loading dialog that
        // getSearchList opens.
        refreshLayout.finishRefresh();
        isRefresh = true;
        pageNo = 1;
        getSearchList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request; if it fails, onFailed lowers it again,
        // so page 3 failing leaves pageNo at 2.
        refreshLayout.finishLoadMore();
        isRefresh = false;
        pageNo++;
        getSearchList();
    }

    @Override
    public Class<FactoryViewModel> onBindViewModel() {
        return FactoryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return FactoryViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_search;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    /**
     * 历史记录
     */
    private void initHistoryData() {
        // An empty stored string means no saved history, and the list then stays empty.
        String historyData = SPUtils.getInstance().getString("search_history", "");
        if (!TextUtils.isEmpty(historyData)) {
            mHistoryList.clear();
            mHistoryList.addAll(new Gson().fromJson(historyData, new TypeToken<List<String>>() {
            }.getType()));
        }
        mSearchHistoryAdapter = new SearchHistoryAdapter(mHistoryList);
        // History uses a single-line flow layout, while hot keywords use the multi-line
        // FlowLayoutManager.
        mBinding.recyclerViewHistory.setLayoutManager(new FlowLayoutSingleLineManager());
        mBinding.recyclerViewHistory.setAdapter(mSearchHistoryAdapter);
        mBinding.llSearchTitle.setVisibility(mHistoryList.size() == 0 ? View.GONE : View.VISIBLE);
        // Like a hot keyword tap, but the text is read back from the input and trimmed before it
        // is moved to the front of history.
        mSearchHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBinding.scrollView.setVisibility(View.GONE);
            isVisibleMatch = false;
            mBinding.etInput.setText((String) adapter.getData().get(position));
            String keywords = mBinding.etInput.getText().toString().trim();
            if (!TextUtils.isEmpty(keywords)) {
                if (mHistoryList.contains(keywords)) {
                    mHistoryList.remove(mHistoryList.indexOf(keywords));
                }
                mHistoryList.add(0, keywords);
                SPUtils.getInstance().put("search_history", new Gson().toJson(mHistoryList, new TypeToken<List<String>>() {
                }.getType()));
            }
            mBinding.recyclerviewMatch.setVisibility(View.GONE);
            mBinding.scrollView.setVisibility(View.GONE);
            pageNo = 1;
            isRefresh = true;
            getSearchList();
        });
        // Tapping the input turns suggestions back on after a keyword has been chosen from a list.
        mBinding.etInput.setOnClickListener(view -> {
            isVisibleMatch = true;
        });
    }

    /**
     * 获取热门搜索标签
     */
    private void getHotList() {
        mViewModel.getSearchHotKey(new Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> result) {
                // The hot list is replaced in place on success; a failure keeps whatever was shown
                // before.
                mHotList.clear();
                mHotList.addAll(result);
                mSearchHotAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    /**
     * 获取视频列表
     */
    private void getVideoList() {
        // Fetches only the first 10 videos for the application's current city (getmCurrentCity),
        // not for the cityName field used by searches.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 10);
        map.put("cityName", MineApplication.getInstance().getmCurrentCity());
        mViewModel.getVideoList(map, new Callback<FactoryVideoBean>() {
            @Override
            public void onSuccess(FactoryVideoBean result) {
                // Cleared before adding, so a response with null rows leaves an empty list rather
                // than old data.
                mVideoList.clear();
                if (result.getRows() != null) {
                    mVideoList.addAll(result.getRows());
                }
                mSearchVideoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    /**
     * 获取名企列表
     */
    private void getFamousCompanyList() {
        // First 10 companies for the current city; hasVR is sent as the string "-1".
        Map<String, Object> map = new HashMap<>();
        map.put("hasVR", "-1");
        map.put("pageNo", 1);
        map.put("pageSize", 10);
        map.put("cityName", MineApplication.getInstance().getmCurrentCity());
        mViewModel.getFamousCompany(map, new Callback<FamousCompanyBean>() {
            @Override
            public void onSuccess(FamousCompanyBean result) {
                mCompanyList.clear();
                if (result.getRows() != null) {
                    mCompanyList.addAll(result.getRows());
                }
                mSearchCompanyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    /**
     * 获取搜索列表
     */
    private void getSearchList() {
        // Keys that are always sent come first; the optional filters are added only when
        // non-empty, so cleared filters drop out of the request entirely.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("type", type);
        map.put("orderByType", orderByType);
        map.put("posType", posType);
        // The untrimmed input text is sent, and it may be empty when a search is started by a tab,
        // sort or filter change.
        map.put("searchKey", mBinding.etInput.getText().toString());//搜索关键词
        map.put("cityName", cityName);//城市名
        // Coordinates come from MineApplication, so they appear once any location fix, here or
        // elsewhere, has stored them.
        if (!TextUtils.isEmpty(MineApplication.getInstance().getmLongitude()))
            map.put("longitude", MineApplication.getInstance().getmLongitude());
        if (!TextUtils.isEmpty(MineApplication.getInstance().getmLatitude()))
            map.put("latitude", MineApplication.getInstance().getmLatitude());
        // A null or empty buffer is skipped; otherwise the StringBuffer object itself, not a
        // String, is put in the map.
        if (!TextUtils.isEmpty(areaCode)) map.put("areaCode", areaCode);
        if (!TextUtils.isEmpty(mMinSalary)) map.put("minSalary", mMinSalary);
        if (!TextUtils.isEmpty(mMaxSalary)) map.put("maxSalary", mMaxSalary);
        if (!TextUtils.isEmpty(mBl)) map.put("bl", mBl);
        if (!TextUtils.isEmpty(cityCode)) map.put("cityCode", cityCode);
        // Copied so that a later change to isRefresh, made by another search started before this
        // one returns, does not change how this response is applied.
        final boolean refresh = isRefresh;
        mViewModel.getSearchByType(map, new Callback<SearchBean>() {
            @Override
            public void onSuccess(SearchBean result) {
                dismissLoading();
                // A refresh replaces the list, while load-more appends, so page 2 with 20 rows
                // gives 40 rows in total.
                if (refresh) {
                    mSearchList.clear();
                }
                if (result.getRows() != null) {
                    mSearchList.addAll(result.getRows());
                }
                mSearchAdapter.notifyDataSetChanged();
                // Only an empty or null page turns load-more off; a page shorter than pageSize
                // still leaves load-more on.
                if (result.getRows() == null || result.getRows().size() == 0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }
                // Reads the field at response time, so the list scrolls to the top after any
                // page-1 response.
                if (pageNo == 1) {
                    mBinding.recyclerView.smoothScrollToPosition(0);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
                // Only load-more rolls back the page number; a failed refresh leaves the current
                // list untouched.
                if (!refresh) {
                    pageNo--;
                }
            }
        });
        // Logged on every call, including refresh and load-more, as soon as the request is sent.
        SendPointUtils.sendPoint(24, "使用搜索功能（点击搜索栏-搜索按钮或点击历史记录或热门推荐）", "", "", "", "");
    }

    /**
     * 位置弹框
     */
    private void showSearchLocationDialog() {
        // The dialog is created and shown through XPopup on first use, then reused with show(), so
        // its selection state persists between opens.
        if (mSearchLocationDialog == null) {
            mSearchLocationDialog = new SearchLocationDialog(this);
            new XPopup.Builder(this).asCustom(mSearchLocationDialog).show();
        } else {
            mSearchLocationDialog.show();
        }
        // The confirm listener is set again on each open, each time with the same body.
        mSearchLocationDialog.setmOnConFirmClickListener(list -> {
            pageNo = 1;
            isRefresh = true;
            areaCode = new StringBuffer();
            cityCode = new StringBuffer();
            // Ids are comma-joined in order: ids 3, 5 and 7 give areaCode "3,5,7"; the whole-city
            // entry puts its id in cityCode and sets areaCode to null.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getName().equals("全东莞")) {
                    cityCode.append(list.get(i).getId());
                    areaCode = null;
                } else {
                    if (i == list.size() - 1) {
                        areaCode.append(list.get(i).getId());
                    } else {
                        areaCode.append(list.get(i).getId() + ",");
                    }
                    mBinding.tvCity.setText("东莞");
                    mBinding.tvCityCount.setVisibility(View.VISIBLE);
                    mBinding.tvCityCount.setText("" + list.size());
                }
            }
            // The label set after the loop overrides the one set inside it: a single choice shows
            // its own name with the count hidden, and several show the fixed city label and the
            // count.
            if (list.size() == 1) {
                mBinding.tvCity.setText(list.get(0).getName());
                mBinding.tvCityCount.setVisibility(View.INVISIBLE);
            } else {
                mBinding.tvCity.setText("东莞");
                mBinding.tvCityCount.setVisibility(View.VISIBLE);
                mBinding.tvCityCount.setText("" + list.size());
            }
            // The logged value is areaCode, or cityCode when a whole-city entry nulled areaCode.
            SendPointUtils.sendPoint(27, "点击搜索页面的位置下拉框", (areaCode == null ? cityCode : areaCode).toString(), "", "", "");
            getSearchList();
        });
    }

    private void showDistanceSelectDialog() {
        // A new popup is created on each open, anchored under the sort bar and preselected with
        // the current orderByType.
        DistanceSelectDialog dialog = new DistanceSelectDialog(this, orderByType);
        new XPopup.Builder(mActivity)
                .atView(mBinding.llLocation)
                .popupPosition(PopupPosition.Bottom)
                .isViewMode(true).autoOpenSoftInput(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(dialog).show();
        dialog.setmOnItemClickListener(new DistanceSelectDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // The item index becomes orderByType directly: 0 gives distance-first, 1 gives
                // latest positions.
                orderByType = index;
                mBinding.tvLocation.setText(orderByType == 0 ? "距离优先" : "最近发布职位");
                pageNo = 1;
                isRefresh = true;
                dialog.dismiss();
                SendPointUtils.sendPoint(30, "点击搜索页面的优先下拉框", "", "", "", GsonUtils.toJson(new SendPointBean(index)));
                getSearchList();
            }

            @Override
            public void onItemLocation() {
                // The location item leads to the permission explanation dialog and then to
                // checkPermissions.
                showLocationDialog();
            }
        });
    }

    /**
     * 筛选弹框
     */
    private void showSearchLabelSelectDialog() {
        // Created on first use and then reused, so filter choices made earlier are still shown
        // when it is reopened.
        if (mSearchLabelSelectDialog == null) {
            mSearchLabelSelectDialog = new SearchLabelSelectDialog(this);
            new XPopup.Builder(mActivity)
                    .atView(mBinding.llXuan)
                    .popupPosition(PopupPosition.Bottom)
                    .isViewMode(true)
                    .autoOpenSoftInput(false)
                    .asCustom(mSearchLabelSelectDialog)
                    .show();
        } else {
            mSearchLabelSelectDialog.show();
        }
        mSearchLabelSelectDialog.setmOnClickConfirmListener((posType, mSalaryLower, mSalaryUpper, mBl, content, type) -> {
            // The confirmed salary bounds, mBl and posType replace the previous filter values;
            // empty values drop out of the next request.
            this.mMinSalary = mSalaryLower;
            this.mMaxSalary = mSalaryUpper;
            this.mBl = mBl;
            this.posType = posType;
            if (type == 0) this.type = 2;
            // The summary text from the dialog is shown as a badge, and hidden when it is empty.
            mBinding.tvCount.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            mBinding.tvCount.setText(content);
            pageNo = 1;
            isRefresh = true;
            mSearchLabelSelectDialog.dismiss();
            SendPointUtils.sendPoint(31, "点击搜索页面的筛选下拉框", "", "", "", "");
            getSearchList();
        });
    }

    /**
     * 模糊匹配
     */
    private void getFuzzyMatching(String keyWord) {
        mViewModel.getFuzzyMatching(keyWord, new Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> result) {
                // Suggestions are shown only when some came back and the input still has focus;
                // otherwise the history/hot panel is shown instead.
                mFuzzyList.clear();
                mFuzzyList.addAll(result);
                if (mFuzzyList.size() == 0 || !mBinding.etInput.hasFocus()) {
                    mBinding.scrollView.setVisibility(View.VISIBLE);
                   mBinding.recyclerviewMatch.setVisibility(View.GONE);
                } else {
                    mBinding.scrollView.setVisibility(View.GONE);
                   mBinding.recyclerviewMatch.setVisibility(View.VISIBLE);
                    mFuzzyMatchAdapter.setKeyWord(keyWord);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    /**
     * 完善简历提示框
     */
    private void showResumeRemindDialog() {
        // A new reminder popup is built for each blocked sign-up, with the keyboard kept closed.
        ResumeRemindDialog resumeRemindDialog = new ResumeRemindDialog(this);
        new XPopup.Builder(this).autoOpenSoftInput(false)
                .asCustom(resumeRemindDialog)
                .show();
    }

    /**
     * 职位报名
     */
    private void signUpLabel(int position) {
        // Signs up for the tapped row with type 0 and scene 0; on success it marks that row as
        // applied and redraws just that row.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("posId", mSearchList.get(position).getPosId());
        map.put("type", 0);
        map.put("scene", 0);
        mViewModel.getPosSignUp(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean result) {
                dismissLoading();
                mSearchList.get(position).setHasApplyPos(1);
                mSearchAdapter.notifyItemChanged(position);
                // When the response's applyRecommend is 1, nearby positions are fetched and may be
                // offered for batch sign-up.
                if (result.getApplyRecommend() == 1) {/*判断是否开启附近职位推荐*/
                    getNearbyPosRecommend();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * 游客身份，提示继续完善信息
     */
    private void showGotoEmpowerDialog() {
        // A new prompt is built each time a visitor taps sign-up.
        GotoEmpowerDialog gotoEmpowerDialog = new GotoEmpowerDialog(this);
        new XPopup.Builder(this).asCustom(gotoEmpowerDialog).show();
    }

    private void showLocationDialog() {
        LocationPermissDialog locationPermissDialog = new LocationPermissDialog(this);
        // The explanation dialog cannot be closed by back, outside touch or drag; only its buttons
        // close it, and cancel does nothing further.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(locationPermissDialog)
                .show();
        locationPermissDialog.setOnButtomClickListener(new LocationPermissDialog.OnButtomClickListener() {
            @Override
            public void onButtonClickConfirm() {
                checkPermissions();
            }

            @Override
            public void onButtonClickCancel() {

            }
        });
    }

    private void checkPermissions() {
        // Both coarse and fine location are requested; a grant starts the location client, and a
        // denial leads to showSetDialog.
        XXPermissions.with(mActivity)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        initBaiduMapLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        showSetDialog();
                    }
                });
    }

    private void initBaiduMapLocation() {
        try {
            // Any exception during setup is printed and swallowed, and no search is triggered in
            // that case.
            mLocationClient = new LocationClient(this);
            //注册监听函数
            mLocationClient.registerLocationListener(myListener);
            //配置定位参数
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            // bd09ll coordinates are requested, and setIsNeedAddress makes the city and address
            // fields available to the listener.
            option.setCoorType("bd09ll");//设置坐标类型
            // Updates repeat every 1000 ms, but the listener stops the client on the first
            // non-null callback, so at most one fix is used per start.
            option.setScanSpan(1000);
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            //开始定位
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on the first location fix. It publishes coordinates, city and address application-wide,
     * posts event 1019, and reloads page one with orderByType 0.
     */
    public class BaiDuLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) return;
            // The client is stopped before the validity check, so a failed fix also ends updates
            // and no retry follows.
            mLocationClient.stop();
            // A failed fix carries Double.MIN_VALUE as its coordinates and is not stored.
            if (bdLocation.getLatitude() == Double.MIN_VALUE) return;
            mLatitude = String.valueOf(bdLocation.getLatitude());
            mLongitude = String.valueOf(bdLocation.getLongitude());
            MineApplication.getInstance().setmLatitude(mLatitude);
            MineApplication.getInstance().setmLongitude(mLongitude);
            MineApplication.getInstance().setmCurrentCity(bdLocation.getCity());
            MineApplication.getInstance().setmLocationCity(bdLocation.getCity());
            MineApplication.getInstance().setmCurrentDetailsAddress(bdLocation.getAddrStr());
            EventBus.getDefault().post(new EventBusBean(1019));
            pageNo = 1;
            isRefresh = true;
            orderByType = 0;
            mBinding.tvLocation.setText("距离优先");
            getSearchList();
        }
    }

    private void getNearbyPosRecommend() {
        // Uses the stored application coordinates, which may still be empty if no fix has been
        // stored.
        Map<String, Object> map = new HashMap<>();
        map.put("longitude", MineApplication.getInstance().getmLongitude());
        map.put("latitude", MineApplication.getInstance().getmLatitude());
        mViewModel.getNearbyPosRecommend(map, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean result) {
                // The recommendation dialog opens only when at least one row came back; an empty
                // or missing result does nothing.
                if (result != null && result.getRows() != null && result.getRows().size() != 0) {
                    showLabelSingupDialog(result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    private void showLabelSingupDialog(HomePageBean homePageBean) {
        // Every recommended row is preselected before the dialog is shown.
        for (int i = 0; i < homePageBean.getRows().size(); i++) {
            homePageBean.getRows().get(i).setCheck(true);
        }
        mLabelSingupDialog = new LabelSingupDialog(this, homePageBean);
        new XPopup.Builder(this).asCustom(mLabelSingupDialog).show();
        // The dialog hands back the chosen ids as one string, which is used for both the batch
        // request and the log.
        mLabelSingupDialog.setmOnConfirmListenner(posIds -> {
            getBatchSignUp(posIds);
            SendPointUtils.sendPoint(144, "点击二次职位推荐页面一键报名5个职位按钮", "", posIds, "", "");
        });
    }

    private void getBatchSignUp(String posIds) {
        showLoading();
        // On success it closes the recommendation dialog and shows a toast; a failure only hides
        // the loading dialog and leaves the recommendation dialog open.
        mViewModel.getBatchSignUp(posIds, new Callback() {
            @Override
            public void onSuccess(Object result) {
                dismissLoading();
                mLabelSingupDialog.dismiss();
                CustomToaseUtils.getInstance().show("一键投递成功");
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * Delivered on the main thread because the handler updates views; only state 1023 is handled,
     * and other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventBusListener(SearchEventBusBean eventBusBean) {
        switch (eventBusBean.getmState()) {
            case 1023:
                initSearchData(eventBusBean);
                break;
        }
    }

    /**
     * Applies a region selection: it replaces cityName, rebuilds the id buffers and reruns page 1.
     * For example, entries with ids 11, 12 and 13 give areaCode "11,12,13" and a count of 3, while
     * a single entry whose name starts with "全" and has id 9 gives cityCode "9", a null areaCode
     * and that entry's name with the count hidden.
     */
    private void initSearchData(SearchEventBusBean eventBusBean) {
        mSelectList = eventBusBean.getmSelectList();
        pageNo = 1;
        isRefresh = true;
        areaCode = new StringBuffer();
        cityCode = new StringBuffer();
        // Later searches, including refresh and load-more, are sent with this city name.
        cityName = eventBusBean.getCityName();
        for (int i = 0; i < mSelectList.size(); i++) {
            if (mSelectList.get(i).getName().startsWith("全")) {
                cityCode.append(mSelectList.get(i).getId());
                areaCode = null;
            } else {
                if (i == mSelectList.size() - 1) {
                    areaCode.append(mSelectList.get(i).getId());
                } else {
                    areaCode.append(mSelectList.get(i).getId() + ",");
                }
                mBinding.tvCity.setText(eventBusBean.getCityName());
                mBinding.tvCityCount.setVisibility(View.VISIBLE);
                mBinding.tvCityCount.setText("" + mSelectList.size());
            }
        }
        // After the loop, the label depends only on the size of the selection: one entry shows its
        // own name, and several show the city name and the count.
        if (mSelectList.size() == 1) {
            mBinding.tvCity.setText(mSelectList.get(0).getName());
            mBinding.tvCityCount.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvCity.setText(eventBusBean.getCityName());
            mBinding.tvCityCount.setVisibility(View.VISIBLE);
            mBinding.tvCityCount.setText("" + mSelectList.size());
        }
        SendPointUtils.sendPoint(27, "点击搜索页面的位置下拉框", (areaCode == null ? cityCode : areaCode).toString(), "", "", "");
        getSearchList();

    }


}
