/*
 * Bottom popup for picking up to three job labels. The constructor flattens every group's child
 * list into one grid list and pre-checks the items whose ids appear in the comma-separated code
 * string. The check flag on each item is the single source of truth: the grid adapter toggles it,
 * and initSelectAdapter rebuilds the selected-label strip and the "确认n/3" counter from it after
 * each change. Tapping a label in the strip unchecks it in the grid. Confirm hands over the
 * selected list, or shows a toast when nothing is selected.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.JobIntentionLabelAdapter;
import com.ixbevia.panda.adapter.JobIntentionLabelSelectAdapter;
import com.ixbevia.panda.bean.JobLabelBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutSingleLineManager;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.List;

public class JobIntentionLabelDialog extends BottomPopupView implements JobIntentionLabelSelectAdapter.OnItemClickListener, View.OnClickListener {

    private TextView tvTitle;
    private TextView tvConfirm;
    private ImageView ivClose;
    private List<JobLabelBean.JobListDTO.ChildDTO> mList;
    private JobIntentionLabelAdapter mJobIntentionLabelAdapter;
    private JobIntentionLabelSelectAdapter mJobIntentionLabelSelectAdapter;
    /**
     * Shared with the strip adapter as the same instance, so it is emptied and refilled in place
     * rather than replaced.
     */
    private List<JobLabelBean.JobListDTO.ChildDTO> mSelectList = new ArrayList<>();
    private OnComfirmListenner mOnComfirmListenner;
    private String mJobCode;

    public JobIntentionLabelDialog(Context context, List<JobLabelBean.JobListDTO> jobList, String jobcode) {
        super(context);
        this.mJobCode = jobcode;
        mList = new ArrayList<>();
        //处理职位数据
        for (int i = 0; i < jobList.size(); i++) {
            // Each group's child list must be non-null, since ArrayList.addAll throws on null. The
            // grid holds the same item objects, so setting check flags changes the caller's beans
            // too.
            mList.addAll(jobList.get(i).getChild());
        }
        if (mJobCode != null) {
            //遍历当前用户选中的标签
            String[] split = mJobCode.split(",");
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < split.length; j++) {
                    // Every item needs a non-null id, or equals throws.
                    if (mList.get(i).getId().equals(split[j])) {
                        mList.get(i).setCheck(true);
                        // A code repeated in the string adds the item twice here, but the first
                        // initSelectAdapter call clears and rebuilds the list from the flags,
                        // which removes the duplicate.
                        mSelectList.add(mList.get(i));
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    //初始化View
    private void initView() {
        RecyclerView recyclerViewLabel = (RecyclerView) findViewById(R.id.recyclerView_label);
        RecyclerView recyclerViewSelect = (RecyclerView) findViewById(R.id.recyclerView_select);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        CommonUtils.setTextViewBold(tvTitle);
        mJobIntentionLabelAdapter = new JobIntentionLabelAdapter(mList);
        recyclerViewLabel.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerViewLabel.setAdapter(mJobIntentionLabelAdapter);
        // Counts the checked items first. Tapping an unchecked item checks it only while fewer
        // than three are checked. With three checked, tapping a fourth shows the toast and leaves
        // it unchecked. Tapping a checked item always unchecks it, e.g. three drop to two.
        mJobIntentionLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<JobLabelBean.JobListDTO.ChildDTO> selectList = new ArrayList<>();
            List<JobLabelBean.JobListDTO.ChildDTO> data = adapter.getData();
            JobLabelBean.JobListDTO.ChildDTO childDTO = data.get(position);
            //获取当前列表所有被选择职位
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isCheck()) {
                    selectList.add(data.get(i));
                }
            }
            if (!childDTO.isCheck()) {
                if (selectList.size() < 3) {
                    if (childDTO.isCheck()) {
                        childDTO.setCheck(false);
                    } else {
                        childDTO.setCheck(true);
                    }
                } else {
                    CustomToaseUtils.getInstance().show("最多只能选3个职位");
                }
            } else {
                childDTO.setCheck(false);
            }
            mJobIntentionLabelAdapter.notifyDataSetChanged();
            // Refresh the strip and counter after every tap, including a blocked one.
            initSelectAdapter();
        });
        mJobIntentionLabelSelectAdapter = new JobIntentionLabelSelectAdapter(mSelectList);
        recyclerViewSelect.setLayoutManager(new FlowLayoutSingleLineManager());
        recyclerViewSelect.setAdapter(mJobIntentionLabelSelectAdapter);
        mJobIntentionLabelSelectAdapter.setmOnItemClickListener(this);
        tvConfirm.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Builds the strip from the flags set in the constructor; with two codes matched, the
        // button reads "确认2/3".
        initSelectAdapter();
    }

    /**
     * @方法描述:初始化/刷新 已选择的数据
     **/
    private void initSelectAdapter() {
        // Rebuilt in grid order, not in the order the labels were tapped.
        mSelectList.clear();
        List<JobLabelBean.JobListDTO.ChildDTO> data = mJobIntentionLabelAdapter.getData();
        //拿出选择的数据
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                mSelectList.add(data.get(i));
            }
        }
        mJobIntentionLabelSelectAdapter.notifyDataSetChanged();
        tvConfirm.setText("确认" + mSelectList.size() + "/3");
    }

    /**
     * @方法描述: 下面已选标签的点击事件
     **/
    @Override
    public void onItemClick(JobLabelBean.JobListDTO.ChildDTO childDTO) {
        mSelectList.remove(childDTO);
        for (int i = 0; i < mJobIntentionLabelAdapter.getData().size(); i++) {
            // Matched by id rather than by object, so any grid item with the same id is unchecked;
            // the rebuild that follows then drops it from the strip.
            if (mJobIntentionLabelAdapter.getData().get(i).getId().equals(childDTO.getId())) {
                mJobIntentionLabelAdapter.getData().get(i).setCheck(false);
            }
        }
        mJobIntentionLabelAdapter.notifyDataSetChanged();
        initSelectAdapter();
    }

    //点击事件处理
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Empty selection shows a toast and returns without dismissing; tracking is called
                // here because the return skips the call at the end.
                if (mSelectList.size() == 0) {
                    CustomToaseUtils.getInstance().show("请先选择期望职位");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (mOnComfirmListenner != null) {
                    // The listener receives the dialog's own list instance, not a copy.
                    mOnComfirmListenner.onComfirmClick(mSelectList);
                }
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setmOnComfirmListenner(OnComfirmListenner mOnComfirmListenner) {
        this.mOnComfirmListenner = mOnComfirmListenner;
    }

    public interface OnComfirmListenner {
        void onComfirmClick(List<JobLabelBean.JobListDTO.ChildDTO> selectList);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_jobintention_label;
    }
}
