package com.ixbevia.panda.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.MessageReportAdapter;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.LabelReportBean;
import com.ixbevia.panda.databinding.FragmentMessageReportBinding;
import com.ixbevia.panda.messageview.MessageViewModel;
import com.ixbevia.panda.messageview.MessageViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A single report question. The type picks the title and option list, and the chosen option's id
 * is posted over EventBus.
 */
public class MessageReportFragment extends BaseMvvmFragment<FragmentMessageReportBinding, MessageViewModel> {

    private List<LabelReportBean> mList = new ArrayList<>();
    private MessageReportAdapter messageReportAdapter;
    private int mType;

    private String labelDes;
    private String workDes;
    private String xinziDes;

    /**
     * Expects type 1, 2 or 3. Any other value leaves the title unset and the option list empty.
     * The argument key must match the one read in initView.
     */
    public static MessageReportFragment newInstance(int type){
        MessageReportFragment fragment = new MessageReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<MessageViewModel> onBindViewModel() {
        return MessageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MessageViewModelFactory.getInstance(getActivity().getApplication());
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
        return R.layout.fragment_message_report;
    }

    @Override
    public String getTitleBarText() {
        return null;
    }

    @Override
    public TitleBar getTitleBarView() {
        return null;
    }

    @Override
    public void initView(View view) {
        CommonUtils.setTextViewBold(mBinding.tvTitle);
        // Arguments are only set by newInstance, so this fragment must be created through it.
        mType = getArguments().getInt("mType");
        switch (mType) {
            case 1:
                mBinding.tvTitle.setText("这个职位还在招人吗?");
                mList.addAll(DataFormatUtils.getMessageReportList1());
                break;
            case 2:
                mBinding.tvTitle.setText("薪资与描述相符吗?");
                mList.addAll(DataFormatUtils.getMessageReportList2());
                break;
            // Types 2 and 3 share the same option list and differ only in title.
            case 3:
                mBinding.tvTitle.setText("工作地点与描述相符吗?");
                mList.addAll(DataFormatUtils.getMessageReportList2());
                break;
        }

    }

    @Override
    public void initData() {
        // The adapter wraps mList, which initView fills from the type.
        messageReportAdapter = new MessageReportAdapter(mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(messageReportAdapter);
        messageReportAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single choice: clear every check, mark the tapped row, then redraw the whole list.
            List<LabelReportBean> myArry = (List<LabelReportBean>) adapter.getData();
            for (int i = 0; i < myArry.size(); i++) {
                myArry.get(i).setCheck(false);
            }
            myArry.get(position).setCheck(true);
            messageReportAdapter.notifyDataSetChanged();
            // Event code per type: 1 posts 1025, 2 posts 1026 and 3 posts 1027, each carrying the
            // option id. Every tap posts again, so the last choice wins.
            switch (mType){
                case 1:
                    labelDes = myArry.get(position).getId();
                    EventBus.getDefault().post(new EventBusBean(1025,labelDes));
                    break;
                case 2:
                    xinziDes = myArry.get(position).getId();
                    EventBus.getDefault().post(new EventBusBean(1026,xinziDes));
                    break;
                case 3:
                    workDes = myArry.get(position).getId();
                    EventBus.getDefault().post(new EventBusBean(1027,workDes));
                    break;
            }
        });
    }
}
