/*
 * Collects a complaint against a job. The user can tick tags in three groups, type a description
 * and attach up to six images, then submit. initView reads the LabelDetailsBean extra, initData
 * fills the job header and builds the tag lists and image grid, and initListener wires the submit
 * button. On submit, the checked ids of each group are joined into sbContact, sbInfo and sbWeiFa.
 * If images are attached they are uploaded first and the returned strings go to posReport;
 * otherwise posReport runs with null. posReport sends the form through the view model and closes
 * the screen on success.
 */
package com.ixbevia.panda.main;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.ImgPickAdapter;
import com.ixbevia.panda.adapter.ReportAdapter;
import com.ixbevia.panda.adapter.TextWatcherAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.LabelDetailsBean;
import com.ixbevia.panda.bean.LabelReportBean;
import com.ixbevia.panda.databinding.ActivityLabelReportBinding;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutSingleLineManager;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.imgpick.FullyGridLayoutManager;
import com.zt.basemodule.view.imgpick.PickerImgUtils;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 职位举报
 */
public class ReportActivity extends BaseMvvmActivity<ActivityLabelReportBinding, MainViewModel> {

    /**
     * One adapter per complaint group; the isCheck flags in their data lists are what the submit
     * handler reads.
     */
    private ReportAdapter mReportAdapterContact, mReportAdapterInfo, mReportAdapterWeiFa;
    /**
     * Null when the activity was started without the "LabelBean" extra; initViewData and posReport
     * both branch on that.
     */
    private LabelDetailsBean mLabelDetailsBean;
    /**
     * Created in initCompanyAdapter after the add-item listener is registered; onDragView only
     * reaches it once the user touches the grid, which is after setup.
     */
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Passed to ImgPickAdapter and to the picker as the current selection; onImageSelect changes
     * this list and then refreshes the adapter.
     */
    private List<LocalMedia> mLocalImages = new ArrayList<>();
    /**
     * Cap handed to the picker; onDragView also compares the grid's item count against it.
     */
    private int maxSelectNum = 6;//可选择的最大
    private ImgPickAdapter imgPickAdapter;

    //选中
    private StringBuffer sbContact, sbInfo, sbWeiFa;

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
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_label_report;
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        // May be null, which initViewData and posReport handle by skipping the job header and the
        // posId field.
        mLabelDetailsBean = (LabelDetailsBean) getIntent().getSerializableExtra("LabelBean");
    }

    @Override
    public void initData() {
        initViewData();
        // The tag adapters and the image grid are built here, so the submit handler and upLoadImg
        // rely on initData having run first.
        initCompanyAdapter();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        // initButtomBG disables this button whenever the description becomes empty, so a click
        // arrives with some text typed.
        mBinding.tvSubmit.setOnClickListener(v -> {
            //标签-联系方式
            List<LabelReportBean> listContact = new ArrayList<>();
            // Gathers the checked tags of the contact group in list order.
            for (int i = 0; i < mReportAdapterContact.getData().size(); i++) {
                if (mReportAdapterContact.getData().get(i).isCheck()) {
                    listContact.add(mReportAdapterContact.getData().get(i));
                }
            }
            // A new buffer on each click keeps ids from an earlier attempt out. Ids join with
            // commas and no trailing comma: checked ids 3 and 7 give "3,7", and none gives an
            // empty buffer.
            sbContact = new StringBuffer();
            for (int i = 0; i < listContact.size(); i++) {
                if (i == listContact.size() - 1) {
                    sbContact.append(listContact.get(i).getId());
                } else {
                    sbContact.append(listContact.get(i).getId() + ",");
                }
            }

            //标签-岗位信息
            List<LabelReportBean> listInfo = new ArrayList<>();
            // Same gathering for the job-information group.
            for (int i = 0; i < mReportAdapterInfo.getData().size(); i++) {
                if (mReportAdapterInfo.getData().get(i).isCheck()) {
                    listInfo.add(mReportAdapterInfo.getData().get(i));
                }
            }
            // Joined the same way as sbContact.
            sbInfo = new StringBuffer();
            for (int i = 0; i < listInfo.size(); i++) {
                if (i == listInfo.size() - 1) {
                    sbInfo.append(listInfo.get(i).getId());
                } else {
                    sbInfo.append(listInfo.get(i).getId() + ",");
                }
            }

            //标签-岗位违法
            List<LabelReportBean> listWeiFa = new ArrayList<>();
            // Same gathering for the third group.
            for (int i = 0; i < mReportAdapterWeiFa.getData().size(); i++) {
                if (mReportAdapterWeiFa.getData().get(i).isCheck()) {
                    listWeiFa.add(mReportAdapterWeiFa.getData().get(i));
                }
            }
            // Joined the same way as sbContact.
            sbWeiFa = new StringBuffer();
            for (int i = 0; i < listWeiFa.size(); i++) {
                if (i == listWeiFa.size() - 1) {
                    sbWeiFa.append(listWeiFa.get(i).getId());
                } else {
                    sbWeiFa.append(listWeiFa.get(i).getId() + ",");
                }
            }

            // At least one group must have a tag; otherwise a toast asks for one and nothing is
            // sent.
            if (TextUtils.isEmpty(sbContact) && TextUtils.isEmpty(sbInfo) && TextUtils.isEmpty(sbWeiFa)) {
                CustomToaseUtils.getInstance().show("请选择投诉类型,至少一种");
            } else {
                // With images, the upload runs first and posReport is called from its success
                // callback; without images, posReport(null) leaves out the images field.
                if (imgPickAdapter.getData().size() != 0) {
                    upLoadImg();
                } else {
                    posReport(null);
                }
            }
            // Analytics records the click whichever branch ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initViewData() {
        if (mLabelDetailsBean != null) {
            // Reads getPosInfo() without a check, so a present bean is expected to carry posInfo.
            mBinding.tvPosName.setText(mLabelDetailsBean.getPosInfo().getPosName());
            // Salary text comes from getCompareStr on the min and max, plus a per-month suffix.
            mBinding.tvMonthMoney.setText(CommonUtils.getCompareStr(mLabelDetailsBean.getPosInfo().getMinSalary(), mLabelDetailsBean.getPosInfo().getMaxSalary()) + "元/月");
            StringBuffer sb = new StringBuffer();
            // Builds "degree · age · headcount". For example, degree "本科", ages 18 and 35 and
            // personNum "5" give "本科 · 18-35岁 · 招5人". An empty or "0" degree shows the
            // no-requirement text instead.
            if (TextUtils.isEmpty(mLabelDetailsBean.getPosInfo().getReqDegree()) || mLabelDetailsBean.getPosInfo().getReqDegree().equals("0")) {
                sb.append("学历不限");
            } else {
                sb.append(mLabelDetailsBean.getPosInfo().getReqDegree());
            }
            // Only both ages being 0 counts as no limit; a min of 18 with a max of 0 prints
            // "18-0岁".
            if (mLabelDetailsBean.getPosInfo().getReqAgeMin() == 0 && mLabelDetailsBean.getPosInfo().getReqAgeMax() == 0) {
                sb.append(" · 年龄不限");
            } else {
                sb.append(" · " + mLabelDetailsBean.getPosInfo().getReqAgeMin() + "-" + mLabelDetailsBean.getPosInfo().getReqAgeMax() + "岁");
            }
            // personNum is a string here; empty or "0" shows the mass-hiring text.
            if (TextUtils.isEmpty(mLabelDetailsBean.getPosInfo().getPersonNum()) || mLabelDetailsBean.getPosInfo().getPersonNum().equals("0")) {
                sb.append(" · 大量招人");
            } else {
                sb.append(" · 招" + mLabelDetailsBean.getPosInfo().getPersonNum() + "人");
            }
            mBinding.tvDescribe.setText(sb);
            // jumpType 1 takes the company name from posInfo; any other value takes it from
            // comInfo.
            mBinding.tvComName.setText(mLabelDetailsBean.getJumpType() == 1 ? mLabelDetailsBean.getPosInfo().getComName() : mLabelDetailsBean.getComInfo().getComName());
        } else {
            // Without a LabelBean extra only the header block is hidden, and posReport sends no
            // posId.
            mBinding.llLabelInfo.setVisibility(View.GONE);
        }

        // On each edit, the counter and the submit button state are refreshed.
        mBinding.etInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows length over 500, e.g. 12 characters shows "12/500"; the 500 is
                // only displayed in this code.
                mBinding.tvTrip.setText(s.length() + "/500");
                initButtomBG(s.toString());
            }
        });
    }

    /**
     * Enables submit only for non-empty text; whitespace-only text counts as non-empty because
     * isEmpty does not trim.
     */
    private void initButtomBG(String s) {
        if (!TextUtils.isEmpty(s)) {
            mBinding.tvSubmit.setBackgroundResource(R.drawable.blue_radius_20);
            mBinding.tvSubmit.setClickable(true);
            mBinding.tvSubmit.setEnabled(true);
        } else {
            mBinding.tvSubmit.setBackgroundResource(R.drawable.ca_bg_radius_20);
            mBinding.tvSubmit.setClickable(false);
            mBinding.tvSubmit.setEnabled(false);
        }
    }

    //初始化职位标签
    private void initCompanyAdapter() {
        //标签- 联系方式
        mReportAdapterContact = new ReportAdapter(DataFormatUtils.getContactList());
        // Tags are laid out by FlowLayoutSingleLineManager inside each of the three lists.
        mBinding.recyclerViewContact.setLayoutManager(new FlowLayoutSingleLineManager());
        mBinding.recyclerViewContact.setAdapter(mReportAdapterContact);
        // Keeps at most one tag per group after a click. Clicking a checked tag clears it and
        // leaves none; clicking an unchecked tag clears the whole group, then checks it. The full
        // refresh is needed because two rows may change.
        mReportAdapterContact.setOnItemClickListener((adapter, view, position) -> {
            List<LabelReportBean> lists = adapter.getData();
            LabelReportBean mLabelReportBean = lists.get(position);
            if (mLabelReportBean.isCheck()) {
                mLabelReportBean.setCheck(false);
            } else {
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setCheck(false);
                }
                mLabelReportBean.setCheck(true);
            }
            mReportAdapterContact.notifyDataSetChanged();
        });
        //标签-岗位信息
        mReportAdapterInfo = new ReportAdapter(DataFormatUtils.getCompanyInfoList());
        mBinding.recyclerViewInfo.setLayoutManager(new FlowLayoutSingleLineManager());
        mBinding.recyclerViewInfo.setAdapter(mReportAdapterInfo);
        // Same single-choice toggle as the contact group.
        mReportAdapterInfo.setOnItemClickListener((adapter, view, position) -> {
            List<LabelReportBean> lists = adapter.getData();
            LabelReportBean mLabelReportBean = lists.get(position);
            if (mLabelReportBean.isCheck()) {
                mLabelReportBean.setCheck(false);
            } else {
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setCheck(false);
                }
                mLabelReportBean.setCheck(true);
            }
            mReportAdapterInfo.notifyDataSetChanged();
        });

        //标签-岗位违法
        mReportAdapterWeiFa = new ReportAdapter(DataFormatUtils.getCompanyWeiFaList());
        mBinding.recyclerViewWeifa.setLayoutManager(new FlowLayoutSingleLineManager());
        mBinding.recyclerViewWeifa.setAdapter(mReportAdapterWeiFa);
        // Same single-choice toggle as the contact group.
        mReportAdapterWeiFa.setOnItemClickListener((adapter, view, position) -> {
            List<LabelReportBean> lists = adapter.getData();
            LabelReportBean mLabelReportBean = lists.get(position);
            if (mLabelReportBean.isCheck()) {
                mLabelReportBean.setCheck(false);
            } else {
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setCheck(false);
                }
                mLabelReportBean.setCheck(true);
            }
            mReportAdapterWeiFa.notifyDataSetChanged();
        });

        //选择图片
        imgPickAdapter = new ImgPickAdapter(mLocalImages);
        // A four-column grid with 2dp spacing between cells.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mBinding.recyclerViewImg.setLayoutManager(manager);
        mBinding.recyclerViewImg.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 2), false));
        mBinding.recyclerViewImg.setAdapter(imgPickAdapter);
        imgPickAdapter.setOnAddItemClick(new ImgPickAdapter.OnAddItemClick() {
            @Override
            public void onAddImage() {
                // Opens the picker with the cap and the current list as its preselection.
                PickerImgUtils.getInstance().init(ReportActivity.this, maxSelectNum, false, mLocalImages, new PickerImgUtils.OnCompleteImgSelectListener() {
                    @Override
                    public void onImageSelect(List<LocalMedia> images, boolean isCamera) {
                        // A non-camera result replaces the list, while a camera shot is appended
                        // to what is already there.
                        if (!isCamera) {
                            mLocalImages.clear();
                        }
                        mLocalImages.addAll(images);
                        imgPickAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onImageCancel() {

                    }
                });
            }

            @Override
            public void onDeletePic() {

            }

            @Override
            public void onDragView(RecyclerView.ViewHolder viewHolder, int position) {
                // With a full grid of six, the first check fails and count becomes 5, so pressing
                // position 5 starts no drag while positions 0 to 4 do.
                int count = imgPickAdapter.getData().size();
                if (count != maxSelectNum) {
                    mItemTouchHelper.startDrag(viewHolder);
                }
                count--;
                if (position != count) {
                    mItemTouchHelper.startDrag(viewHolder);
                }
            }
        });
        //拖拽排序，类型1的条目不参与
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean isLongPressDragEnabled() {
                // Any long press also starts a drag through the helper, in addition to onDragView.
                return true;
            }

            // Items of view type 1 get no movement flags, so they cannot be dragged. Other items
            // may move in all four directions, and swipe flags are 0, so onSwiped is not
            // triggered.
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() == 1) {
                    return makeMovementFlags(0, 0);
                }
                return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            // A dragged item is dimmed while it moves.
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null
                        && viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcView, RecyclerView.ViewHolder targetView) {
                try {
                    // Moves are ignored when the target row is of type 1. Otherwise the item is
                    // walked one step at a time: moving 0 to 2 swaps (0,1) then (1,2), so [A,B,C]
                    // becomes [B,C,A].
                    int fromPosition = srcView.getLayoutPosition();
                    int toPosition = targetView.getLayoutPosition();
                    if (targetView.getItemViewType() != 1) {
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(imgPickAdapter.getData(), i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(imgPickAdapter.getData(), i, i - 1);
                            }
                        }
                        // Animates the single move; clearView refreshes every row when the drag
                        // ends.
                        imgPickAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns true even when the target was type 1 or an exception was caught.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Restores the alpha set in onSelectedChanged. The full refresh redraws rows after
                // the swaps.
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(1.0f);
                    super.clearView(recyclerView, viewHolder);
                    imgPickAdapter.notifyDataSetChanged();
                }
            }
        });
        // From here, drags inside recyclerViewImg go through the callback above.
        mItemTouchHelper.attachToRecyclerView(mBinding.recyclerViewImg);
    }

    //图片上传
    private void upLoadImg() {
        // Builds one multipart part per image under field "file", using the compressed path when
        // isCompressed is set; the path is also sent as the filename.
        String path;
        List<MultipartBody.Part> list = new ArrayList<>();
        for (int i = 0; i < imgPickAdapter.getData().size(); i++) {
            if (imgPickAdapter.getData().get(i).isCompressed()) {
                path = imgPickAdapter.getData().get(i).getCompressPath();//压缩图
            } else {
                path = imgPickAdapter.getData().get(i).getPath();//原图
            }
            File file = new File(path);
            // The file's contents are sent with the generic binary media type.
            list.add(MultipartBody.Part.createFormData("file", path, RequestBody.create(MediaType.parse("application/octet-stream"), file)));
        }
        // No loading indicator is shown during the upload. On failure the message is shown and
        // the report is not sent.
        mViewModel.getUploadPhoto(list, "3", new Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // The returned strings, in order, become the images field of the report.
                posReport(data);
            }

            @Override
            public void onFailed(int code, String message) {
                // A refusal's message was already shown; a network error comes with none.
                if (TextUtils.isEmpty(message)) {
                    CustomToaseUtils.getInstance().show("网络不给力哦!");
                }
            }
        });
    }

    /**
     * Sends the report. It reads posInfo from mLabelDetailsBean when that is set.
     */
    private void posReport(List<String> upImgs) {
        // The loading indicator shown here is dismissed in both callbacks below.
        showLoading();
        Map<String, Object> maps = new HashMap<>();
        if (mLabelDetailsBean != null) {
            // posId is sent only when the job bean is present.
            maps.put("posId", mLabelDetailsBean.getPosInfo().getPosId());
        }
        maps.put("information", mBinding.etInput.getText().toString());
        // "-1" marks a group with no tag; otherwise the buffer of comma-joined ids itself goes
        // into the map.
        maps.put("reason1", TextUtils.isEmpty(sbContact) ? "-1" : sbContact);
        maps.put("reason2", TextUtils.isEmpty(sbInfo) ? "-1" : sbInfo);
        maps.put("reason3", TextUtils.isEmpty(sbWeiFa) ? "-1" : sbWeiFa);
        if (upImgs != null) {
            // Joined like the tags: ["a","b"] gives "a,b", and an empty list gives an empty
            // buffer.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < upImgs.size(); i++) {
                if (i == upImgs.size() - 1) {
                    sb.append(upImgs.get(i));
                } else {
                    sb.append(upImgs.get(i) + ",");
                }
            }
            maps.put("images", sb);
        }
        mViewModel.getPosReport(maps, new Callback() {
            @Override
            public void onSuccess(Object data) {
                // On success, a toast confirms and finish closes the screen.
                dismissLoading();
                CustomToaseUtils.getInstance().show("举报成功");
                finish();
            }

            @Override
            public void onFailed(int code, String message) {
                // On failure, only the indicator is hidden; the screen stays open with the input
                // kept, so the user can submit again.
                dismissLoading();
            }
        });
    }
}
