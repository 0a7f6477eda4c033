package com.ixbevia.panda.fragment;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.MessagePagerAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.databinding.FragmentMessageBinding;
import com.ixbevia.panda.messageview.MessageViewModel;
import com.ixbevia.panda.messageview.MessageViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Header with two tabs over a pager. Page 0 is the message list and page 1 is "who viewed me". The
 * fragment also listens on EventBus to update both badges and switch tabs from elsewhere.
 */
public class MessageFragment extends BaseMvvmFragment<FragmentMessageBinding, MessageViewModel> {

    /**
     * Counts taps on the "who viewed me" tab for the life of this instance and is never reset.
     * Only taps after the first post event 1017.
     */
    private int count = 0;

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
        return R.layout.fragment_message;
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
        // Registered here and unregistered in onDestroy, so the two must stay paired. EventBus
        // throws if the same instance is registered twice.
        EventBus.getDefault().register(MessageFragment.this);
        showTransparentStatusBar(mBinding.llTitle);
        MessagePagerAdapter nestAdapter = new MessagePagerAdapter(getActivity().getSupportFragmentManager(), 0);
        mBinding.noslideViewPager.setAdapter(nestAdapter);
        mBinding.noslideViewPager.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both pages alive, so switching tabs never
        // recreates either one.
        mBinding.noslideViewPager.setOffscreenPageLimit(2);
        CommonUtils.setTextViewBold(mBinding.tvMessage);
    }

    @Override
    public void initData() {
        getUnreadResumeCnt();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initListener() {
        // The selected tab is 20sp and bold, the other 18sp and normal. Case 1013 applies the same
        // styling and must stay in sync with this.
        mBinding.framelayoutMessage.setOnClickListener(view-> {
            mBinding.noslideViewPager.setCurrentItem(0);
            mBinding.tvMessage.setTextSize(20);
            CommonUtils.setTextViewBold(mBinding.tvMessage);
            CommonUtils.setTextViewBold(mBinding.tvHaveLook,0f);
            mBinding.tvHaveLook.setTextSize(18);
            SendPointUtils.sendPoint(91, "点击首页消息页面的消息按钮", "","","","");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.framelayoutHaveLook.setOnClickListener(view-> {
            mBinding.noslideViewPager.setCurrentItem(1);
            mBinding.tvMessage.setTextSize(18);
            mBinding.tvHaveLook.setTextSize(20);
            CommonUtils.setTextViewBold(mBinding.tvHaveLook);
            CommonUtils.setTextViewBold(mBinding.tvMessage,0f);
            // The first tap only switches pages. Each later tap also posts 1017.
            if (0 != count){
                EventBus.getDefault().post(new EventBusBean(1017));
            }
            count++;
            SendPointUtils.sendPoint(105, "点击首页消息页面的谁看过我按钮", "","","","");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }
    /**
     * Runs on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCount(EventBusBean eventBusBean) {
        switch (eventBusBean.getmState()) {
            // unread message count changed
            case 1009:
                // An empty formatted string hides the badge, and any other value is shown as is.
                if (!TextUtils.isEmpty(DataFormatUtils.getUnreadCount(eventBusBean.getCount()))){
                    mBinding.tvCount.setText(DataFormatUtils.getUnreadCount(eventBusBean.getCount()));
                    mBinding.tvCount.setVisibility(View.VISIBLE);
                }else {
                    mBinding.tvCount.setVisibility(View.GONE);
                }
                break;
            // refresh the "who viewed me" badge
            case 1015:
                getUnreadResumeCnt();
                break;
            // switch to the message tab
            case 1013:
                mBinding.noslideViewPager.setCurrentItem(0);
                mBinding.tvMessage.setTextSize(20);
                CommonUtils.setTextViewBold(mBinding.tvMessage);
                mBinding.tvHaveLook.setTextSize(18);
                mBinding.tvHaveLook.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                break;
            // switch to the "who viewed me" tab
            case 1012:
                mBinding.tvMessage.setTextSize(18);
                mBinding.tvMessage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.tvHaveLook.setTextSize(20);
                CommonUtils.setTextViewBold(mBinding.tvHaveLook);
                mBinding.noslideViewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * The badge only shows whether the count is non-zero, never the number. On failure its
     * visibility is left as it was.
     */
    private void getUnreadResumeCnt(){
        mViewModel.getUnreadResumeCnt(new Callback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                if (0 != result){
                    mBinding.tvHaveLookCount.setVisibility(View.VISIBLE);
                }else {
                    mBinding.tvHaveLookCount.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }
}
