/*
 * Shows a company's images grouped by label. initView reads the image list and company fields from
 * the launching Intent. initData buckets the images by label into ImageDetailsBean groups and
 * builds one tab title per group, and initRecycleView wires a horizontal title strip to a vertical
 * group list. The two lists stay in step both ways: tapping a title smooth-scrolls the group list
 * to that group, and scrolling the group list highlights the title of the first visible group.
 * initView must run before initData, which reads mList.
 */
package com.ixbevia.panda.main;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.ImageDetailsAdapter;
import com.ixbevia.panda.adapter.ImageDetailsTitleAdapter;
import com.ixbevia.panda.bean.CompanyImgBean;
import com.ixbevia.panda.bean.ImageDetailsBean;
import com.ixbevia.panda.databinding.ActivityImageDetailsBinding;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.view.TopSmoothScroller;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageDetailsActivity extends BaseMvvmActivity<ActivityImageDetailsBinding, MainViewModel> {

    /**
     * One entry per label group, in the same order as mTitleList, so index i in either list refers
     * to the same group.
     */
    private List<ImageDetailsBean> mapModels = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    private List<CompanyImgBean> mList;
    private String comId;
    private String comName;
    private String comLogo;


    private ImageDetailsTitleAdapter imageDetailsTitleAdapter;

    private LinearLayoutManager linearLayoutManager;

    @Override
    public int onBindLayout() {
        return R.layout.activity_image_details;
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
    public Class<MainViewModel> onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        // The cast assumes the "imgList" extra was put as a serializable List of CompanyImgBean.
        mList = (List<CompanyImgBean>) getIntent().getSerializableExtra("imgList");
        comId = getIntent().getStringExtra("comId");
        comName = getIntent().getStringExtra("comName");
        comLogo = getIntent().getStringExtra("comLogo");
    }

    @Override
    public void initData() {
        // Images keep their input order within a group, but groups come out in HashMap iteration
        // order, not in the order their labels first appear.
        Map<String, List<CompanyImgBean>> map = new HashMap<>();
        for (CompanyImgBean bean : mList) {
            if (map.containsKey(bean.getLabel())) {
                map.get(bean.getLabel()).add(bean);
            } else {
                List<CompanyImgBean> list = new ArrayList<>();
                list.add(bean);
                map.put(bean.getLabel(), list);
            }
        }
        for (Map.Entry<String, List<CompanyImgBean>> item : map.entrySet()) {
            String key = item.getKey();
            ImageDetailsBean imageDetailsBean = new ImageDetailsBean();
            imageDetailsBean.setTitleName(key);
            imageDetailsBean.setmList(item.getValue());
            mapModels.add(imageDetailsBean);
        }
        // Each group's tag is its index, which is also its adapter position in the group list, so
        // a title position can be used directly as a scroll target. For titles, a label "总览" with
        // 3 images becomes "企业总览(3)".
        for (int i = 0; i < mapModels.size(); i++) {
            mapModels.get(i).setTag(i);
            mTitleList.add(mapModels.get(i).getTitleName().replace("总览", "企业总览") + "(" + mapModels.get(i).getmList().size() + ")");
        }
        initRecycleView();
    }

    private void initRecycleView() {
        imageDetailsTitleAdapter = new ImageDetailsTitleAdapter(mTitleList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerViewTitle.setLayoutManager(layoutManager);
        mBinding.recyclerViewTitle.setAdapter(imageDetailsTitleAdapter);
        // The listener reads linearLayoutManager only when a title is tapped, and by then it has
        // been assigned further down.
        imageDetailsTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            imageDetailsTitleAdapter.refreshItem(position);
            TopSmoothScroller smoothScroller = new TopSmoothScroller(this);
            smoothScroller.setTargetPosition(mapModels.get(position).getTag());
            linearLayoutManager.startSmoothScroll(smoothScroller);
        });
        ImageDetailsAdapter mImageDetailsAdapter = new ImageDetailsAdapter(mapModels, comId, comName, comLogo);
        linearLayoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(mImageDetailsAdapter);

        mBinding.recyclerView.addOnScrollListener(onScrollListener);

    }

    /**
     * Relies on group positions equalling title positions. NO_POSITION, returned when no item is
     * visible, is skipped so that no title is refreshed.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            int position = ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findFirstVisibleItemPosition();
            if (position != RecyclerView.NO_POSITION) {
                imageDetailsTitleAdapter.refreshItem(position);
            }
        }
    };

    @Override
    public void initViewObservable() {
    }
}
