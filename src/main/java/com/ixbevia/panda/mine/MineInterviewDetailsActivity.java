/*
 * Shows the details of one interview invitation and lets the user accept or reject it, call or
 * message the contact, and open the position's labels or a full map. The invite id arrives through
 * a sticky EventBusChatItem event, and getInterviewInfo sends it with the user's stored
 * coordinates to load an InviteDetailsBean. A successful load fills the views and a static Baidu
 * map preview through initViewData and initMap. Accepting or rejecting goes through
 * getModifyStates, which reloads the details and broadcasts code 1014 events so other screens can
 * refresh.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.ChatBean;
import com.ixbevia.panda.bean.ChatEMMessage;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.EventBusChatItem;
import com.ixbevia.panda.bean.EventBusConversationBean;
import com.ixbevia.panda.bean.InviteDetailsBean;
import com.ixbevia.panda.databinding.ActivityMineInterviewDetailsBinding;
import com.ixbevia.panda.dialog.ChatPhoneDialog;
import com.ixbevia.panda.dialog.PhoneDialog;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.main.MapDetailsActivity;
import com.ixbevia.panda.message.ChatActivity;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 面试详情
 *
 * */
public class MineInterviewDetailsActivity extends BaseMvvmActivity<ActivityMineInterviewDetailsBinding, MineViewModel> {

    /**
     * Holds the last successfully loaded details; it stays null until the first load succeeds, and
     * each later reload replaces it.
     */
    private InviteDetailsBean mInviteDetailsBean;

    /**
     * Set only by onEvent and sent as "inviteId" in both the detail request and the status-change
     * request.
     */
    private String inviteId;
    /**
     * Holds the user's choice for getModifyStates: 1 means accept and 2 means reject, going by the
     * success toasts. The success callback reads it again to pick which toast to show.
     */
    private int interviewStatus;
    /**
     * Set only by state-2 events and otherwise left null; it is passed back unchanged inside the
     * 1014 EventBusChatItem after a status change.
     */
    private ChatEMMessage item;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_mine_interview_details;
    }

    @Override
    public Class<MineViewModel> onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        showStatusBarBule(mBinding.titleBar);
        // Registering here is paired with the unregister in onDestroy. Because onEvent is a sticky
        // subscriber, registering also delivers the most recently posted EventBusChatItem right
        // away.
        EventBus.getDefault().register(this);
        CommonUtils.setTextViewBold(mBinding.tvPosName);
        CommonUtils.setTextViewBold(mBinding.tvState);
        CommonUtils.setTextViewBold(mBinding.tvMoneyName);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        getInterviewInfo();
    }

    @Override
    protected void onPause() {
        // The Baidu MapView needs the activity's pause, resume and destroy calls forwarded to it.
        mBinding.bmapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mBinding.bmapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // My-location was switched on in initMap, so it is switched off before the map view is
        // destroyed.
        mBinding.bmapView.getMap().setMyLocationEnabled(false);
        mBinding.bmapView.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventBusChatItem item) {
        // State 1 supplies only the interview id, while state 2 also supplies the chat message.
        // Any other state leaves both fields as they were.
        switch (item.getState()) {
            case 1:
                inviteId = item.getInterviewId();
                break;
            case 2:
                inviteId = item.getInterviewId();
                this.item = item.getChatEMMessage();
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {
        mBinding.ivPhone.setOnClickListener(view -> {
            if (mInviteDetailsBean == null) return;
            if (TextUtils.isEmpty(mInviteDetailsBean.getContactPhone())) {
                callPhone(mInviteDetailsBean.getContactPhone());
            } else {
                // A contact phone containing exactly two "-" separators, such as "a-b-c", splits
                // into three parts and opens the PhoneDialog list. Any other non-empty value, such
                // as "a-b", is shown in the single-number dialog.
                String[] split = mInviteDetailsBean.getContactPhone().split("-");
                if (split.length == 3) {
                    showPhoneDialog(split);
                } else {
                    showButtomPhoneDialog(mInviteDetailsBean.getContactPhone());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.tvJuJue.setOnClickListener(view -> {
            // Rejecting and accepting share getModifyStates; only the status code set first
            // differs.
            interviewStatus = 2;
            getModifyStates();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.tvJieShou.setOnClickListener(view -> {
            interviewStatus = 1;
            getModifyStates();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.ivMessage.setOnClickListener(view -> {
            if (mInviteDetailsBean == null) return;
            ChatBean chatBean = new ChatBean();
            chatBean.setConversationId(mInviteDetailsBean.getEasemobUserId());
            chatBean.setComId(mInviteDetailsBean.getComId());
            chatBean.setComName(mInviteDetailsBean.getComName());
            chatBean.setPosId(mInviteDetailsBean.getPosId());
            chatBean.setResumeId(mInviteDetailsBean.getResumeId());
            chatBean.setComUserName(mInviteDetailsBean.getComUserName());
            chatBean.setComUserAvatar(mInviteDetailsBean.getComUserAvatar());
            chatBean.setComUserId(mInviteDetailsBean.getComUserId());
            // The conversation is posted as a sticky event before ChatActivity starts, so the chat
            // screen can still receive it when it registers later.
            EventBus.getDefault().postSticky(new EventBusConversationBean(1, chatBean));
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("posId", mInviteDetailsBean.getPosId());
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.llLabel.setOnClickListener(v -> {
            if (mInviteDetailsBean == null) return;
            Intent intent = new Intent(this, LabelDetailsActivity.class);
            intent.putExtra("posId", mInviteDetailsBean.getPosId());
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    private void initViewData(InviteDetailsBean data) {

        // Only status 0 (still inviting) shows the accept/reject bar llInterview. Statuses 1 to 4
        // hide it. Any other value changes neither the state text nor the bar's visibility.
        switch (data.getInviteStatus()) {
            //邀约中
            case 0:
                mBinding.tvState.setText("正在邀约");
                mBinding.llInterview.setVisibility(View.VISIBLE);
                break;
            //被拒绝
            case 2:
                mBinding.tvState.setText("拒绝/邀约失败");
                mBinding.llInterview.setVisibility(View.GONE);
                break;
            //邀约成功
            case 1:
                mBinding.tvState.setText("邀约成功");
                mBinding.llInterview.setVisibility(View.GONE);
                break;
            //求职者爽约
            case 3:
                mBinding.tvState.setText("求职者爽约");
                mBinding.llInterview.setVisibility(View.GONE);
                break;
            //已面试
            case 4:
                mBinding.tvState.setText("已面试");
                mBinding.llInterview.setVisibility(View.GONE);
                break;
        }

        mBinding.tvPosName.setText(data.getPosName());
        mBinding.tvMoneyName.setText(CommonUtils.getCompareStr(data.getMinSalary(), data.getMaxSalary()) + "元/月");
        GlideUtils.getInstance().loadImg(this, data.getLogoPath(), mBinding.rvLogo);
        mBinding.tvCompanyName.setText(data.getComName());
        mBinding.tvGuwenName.setText(data.getContactPerson());
        mBinding.tvTime.setText(data.getBookStartTime());
        mBinding.tvConName.setText(data.getContactPerson());
        mBinding.tvPhone.setText(data.getContactPhone());
        mBinding.tvAddress.setText(data.getAddress());
        mBinding.tvDescribe.setText(data.getRemark());
        mBinding.tvLocationDes.setText("距您住址位置" + data.getDistance());

        //头像
        GlideUtils.getInstance().loadImg(this, data.getComUserAvatar(), mBinding.cvHeadGuwen, R.mipmap.icon_img_empty);

        initMap(data);
    }

    private void initMap(InviteDetailsBean inviteDetailsBean) {
        // The map is set up only when both coordinate strings are non-empty and neither is exactly
        // "0.0"; otherwise the whole map card is hidden. Values that pass this check must parse as
        // doubles, because Double.parseDouble throws on non-numeric text.
        if (!TextUtils.isEmpty(inviteDetailsBean.getLatitude()) &&
                !TextUtils.isEmpty(inviteDetailsBean.getLongitude()) &&
                !inviteDetailsBean.getLatitude().equals("0.0") &&
                !inviteDetailsBean.getLongitude().equals("0.0")) {
            mBinding.bmapView.getMap().setMyLocationEnabled(true);
            mBinding.bmapView.showZoomControls(false);
            mBinding.bmapView.showScaleControl(false);

            UiSettings uiSettings = mBinding.bmapView.getMap().getUiSettings();
            uiSettings.setDoubleClickZoomEnabled(false);
            uiSettings.setTwoTouchClickZoomEnabled(false);
            // All gestures are turned off, so the map acts as a fixed preview and taps are passed
            // to the map click listener.
            uiSettings.setAllGesturesEnabled(false);

            //定位到地图中心点
            LatLng latLng = new LatLng(Double.parseDouble(inviteDetailsBean.getLatitude()), Double.parseDouble(inviteDetailsBean.getLongitude()));
            //设置标注
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_company_dibiao);
            MarkerOptions options = new MarkerOptions()
                    .position(latLng)
                    .icon(bitmapDescriptor);
            mBinding.bmapView.getMap().addOverlay(options);
            // The first status centres the marker at zoom 17, before the layout size of the card
            // is known.
            mBinding.bmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(17f).build()));

            // Once the map loads, the card's size is known. The map anchor moves to the card's
            // horizontal centre, 24 pixels above its bottom edge, and the map then animates back
            // to the company point so the marker sits near the card's bottom. For example, a
            // 600x400 card gives the anchor point (300, 376).
            mBinding.bmapView.getMap().setOnMapLoadedCallback(() -> {
                Point position = new Point(mBinding.customCardView.getWidth() / 2, mBinding.customCardView.getHeight() - 24);
                MapStatus ms = new MapStatus.Builder().targetScreen(position).build();
                mBinding.bmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
                mBinding.bmapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));

            });
            //设置地点
            //自定义view
            View markView = LayoutInflater.from(this).inflate(R.layout.view_mark_trip, null);
            TextView tvAddress = ((TextView) markView.findViewById(R.id.tv_address));
            TextView tvDistance = ((TextView) markView.findViewById(R.id.tv_distance));
            TextView tvProvice = ((TextView) markView.findViewById(R.id.tv_provice));
            tvDistance.setText("直线距离" + inviteDetailsBean.getDistance());
            tvProvice.setText(inviteDetailsBean.getProvince() + "-" + inviteDetailsBean.getCity() + "-" + inviteDetailsBean.getArea());
            tvAddress.setText(inviteDetailsBean.getAddress());
            //信息窗口位置，略偏于标注点
            LatLng markerLatLng = new LatLng(Double.parseDouble(inviteDetailsBean.getLatitude()), Double.parseDouble(inviteDetailsBean.getLongitude()) + 0.00002f);
            InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(markView), markerLatLng, 10, null);
            mBinding.bmapView.getMap().showInfoWindow(mInfoWindow);

            // Any tap on the preview opens MapDetailsActivity with the raw coordinate strings and
            // the address fields; the distance travels under the key "distant".
            mBinding.bmapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    Intent intent = new Intent(MineInterviewDetailsActivity.this, MapDetailsActivity.class);
                    intent.putExtra("latitude", inviteDetailsBean.getLatitude());
                    intent.putExtra("longitude", inviteDetailsBean.getLongitude());
                    intent.putExtra("distant", inviteDetailsBean.getDistance());
                    intent.putExtra("province", inviteDetailsBean.getProvince());
                    intent.putExtra("city", inviteDetailsBean.getCity());
                    intent.putExtra("area", inviteDetailsBean.getArea());
                    intent.putExtra("comName", inviteDetailsBean.getComName());
                    intent.putExtra("comAddress", inviteDetailsBean.getAddress());
                    startActivity(intent);
                }


                @Override
                public void onMapPoiClick(MapPoi mapPoi) {

                }
            });
        } else {
            // If there are no usable coordinates, no marker, info window or click listener is set,
            // and the card is simply hidden.
            mBinding.customCardView.setVisibility(View.GONE);
        }
    }

    /**
     * This sends the current interviewStatus and inviteId and shows a loading state until either
     * callback runs. On success it reloads the details, which hides the accept/reject bar once the
     * status is no longer 0, and posts a 1014 EventBusBean and a 1014 EventBusChatItem. On failure
     * it only dismisses the loading state, and no message is shown.
     */
    public void getModifyStates() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("interviewStatus", interviewStatus);
        map.put("inviteId", inviteId);
        mViewModel.getModifyInterviewStatus(map, new Callback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                if (interviewStatus == 1) {
                    CustomToaseUtils.getInstance().show("接受成功");
                } else {
                    CustomToaseUtils.getInstance().show("拒绝成功");
                }
                getInterviewInfo();
                EventBus.getDefault().post(new EventBusBean(1014));
                EventBus.getDefault().post(new EventBusChatItem(1014, inviteId, item));
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
            }
        });
    }

    //获取面试详情
    private void getInterviewInfo() {
        // The user's coordinates stored in MineApplication are sent with the invite id. The
        // distance text shown later comes from the response's getDistance value.
        Map<String, Object> map = new HashMap<>();
        map.put("inviteId", inviteId);
        map.put("latitude", MineApplication.getInstance().getmLatitude());
        map.put("longitude", MineApplication.getInstance().getmLongitude());
        mViewModel.getInterviewInfo(map, new Callback<InviteDetailsBean>() {
            @Override
            public void onSuccess(InviteDetailsBean data) {
                // The click listeners read this field and do nothing until a successful load
                // has set it.
                mInviteDetailsBean = data;
                initViewData(data);
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }


    //提示打电话的弹窗
    public void showPhoneDialog(String[] phoneList) {
        // The caller passes the three parts produced by splitting the contact phone on "-".
        PhoneDialog phoneDialog = new PhoneDialog(mActivity, phoneList);
        new XPopup.Builder(mActivity).autoOpenSoftInput(false).asCustom(phoneDialog).show();
    }

    private void showButtomPhoneDialog(String phone) {
        ChatPhoneDialog chatPhoneDialog = new ChatPhoneDialog(mActivity, phone);
        // This dialog does not close on an outside touch or on the back button.
        new XPopup.Builder(mActivity).autoOpenSoftInput(false).
                dismissOnTouchOutside(false).
                dismissOnBackPressed(false).
                asCustom(chatPhoneDialog).show();
    }

}
