/*
 * Binds sign-up records in two layouts chosen by item type: 0 for online and 1 for offline
 * positions. Each row shows a label strip, a reply status, salary, company and recruiter details.
 * A chat button hands a ChatBean to ChatActivity through a sticky EventBus event and then logs the
 * click.
 */
package com.ixbevia.panda.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.ChatBean;
import com.ixbevia.panda.bean.EventBusConversationBean;
import com.ixbevia.panda.bean.MineSignUpBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.message.ChatActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutSingleLineManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @about：我的报名适配器
 */

public class MineSignupAdapter extends BaseMultiItemQuickAdapter<MineSignUpBean.RowsDTO, BaseViewHolder> {


    /**
     * getItemType() of each RowsDTO must return 0 or 1 for one of these layouts to be used.
     */
    public MineSignupAdapter(List<MineSignUpBean.RowsDTO> data) {
        super(data);
        addItemType(0, R.layout.item_mine_signup_online);
        addItemType(1, R.layout.item_mine_signup_offline);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineSignUpBean.RowsDTO item) {
        // Avatar clicks go to the adapter's item-child click callback.
        helper.addOnClickListener(R.id.iv_head);
        // The urgent-hiring tag goes first when getPosUr() is 1, followed by the item's own
        // labels; getBl() must not be null, since addAll throws on a null list.
        List<String> data = new ArrayList<>();
        if (item.getPosUr() == 1) {
            data.add("急聘");
        }
        data.addAll(item.getBl());

        // A fresh adapter and layout manager are set on every bind, so a recycled row never keeps
        // the labels of its previous item.
        RecyclerView recyclerview = (RecyclerView) helper.getView(R.id.recyclerView);
        switch (helper.getItemViewType()) {
            case 0://线上
                MineSignupBLAdapter blAdapter = new MineSignupBLAdapter(data);
                recyclerview.setLayoutManager(new FlowLayoutSingleLineManager());
                recyclerview.setAdapter(blAdapter);
                break;
            case 1://线下
                MineSignupOffLabelAdapter offAdapter = new MineSignupOffLabelAdapter(data);
                recyclerview.setLayoutManager(new FlowLayoutSingleLineManager());
                recyclerview.setAdapter(offAdapter);
                break;
        }
        // Type 0 rows map getReplyStatus() to its text, e.g. 1 shows the interview-invitation
        // message; type 1 rows always show the position-offline text whatever the reply status.
        if (item.getItemType() == 0) {
            switch (item.getReplyStatus()) {
                case 0://已报名
                    helper.setText(R.id.tv_state, "已报名");
                    break;
                case 1://企业已邀请你面试
                    helper.setText(R.id.tv_state, "企业已邀请你面试");
                    break;
                case 5://简历已被企业收藏
                    helper.setText(R.id.tv_state, "简历已被企业收藏");
                    break;
                case 3://不合适
                    helper.setText(R.id.tv_state, "不合适");
                    break;
                case 2://正在考虑你的简历
                    helper.setText(R.id.tv_state, "正在考虑你的简历");
                    break;
                case 4://简历邮件已阅读
                    helper.setText(R.id.tv_state, "简历邮件已阅读");
                    break;
            }
        } else {
            helper.setText(R.id.tv_state, "职位已下线");
        }
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_label_name = helper.getView(R.id.tv_label_name);
        TextView tv_money_name = helper.getView(R.id.tv_money_name);
        CommonUtils.setTextViewBold(tv_state);
        CommonUtils.setTextViewBold(tv_label_name);
        CommonUtils.setTextViewBold(tv_money_name);
        helper.setText(R.id.tv_time, item.getEditTime());
        helper.setText(R.id.tv_label_name, item.getPosName());
        // The text from CommonUtils.getCompareStr of min and max salary gets a yuan-per-month
        // suffix.
        helper.setText(R.id.tv_money_name, CommonUtils.getCompareStr(item.getMinSalary(),item.getMaxSalary()) + "元/月");
        helper.setText(R.id.tv_com_name, item.getComName());
        GlideUtils.getInstance().loadImg(mContext, item.getHeadImg(), helper.getView(R.id.iv_head), R.mipmap.icon_img_empty);
        helper.setText(R.id.tv_hr_name, item.getComUserName());
        // This listener is set directly rather than through addOnClickListener, so the chat flow
        // runs here instead of in the hosting screen.
        helper.getView(R.id.tv_goutong).setOnClickListener(v -> {
            ChatBean bean = new ChatBean();
            bean.setConversationId(item.getEasemobUserId());
            bean.setComId(item.getComUserId());
            bean.setComName(item.getComName());
            bean.setPosId(item.getPosId());
            bean.setResumeId(item.getResumeId());
            bean.setComUserName(item.getComUserName());
            bean.setComUserAvatar(item.getHeadImg());
            bean.setComUserId(item.getComUserId());
            // The event is posted sticky before the activity starts, so ChatActivity still
            // receives the conversation data when it registers with EventBus after launch.
            EventBus.getDefault().postSticky(new EventBusConversationBean(1,bean));
            mContext.startActivity(new Intent(mContext, ChatActivity.class));
            // Tracking runs after navigation is requested: event code 120 with the position id and
            // a JSON body whose source names the my-sign-ups list page.
            SendPointBean sendPointBean = new SendPointBean();
            sendPointBean.setSource("我的报名职位列表页");
            SendPointUtils.sendPoint(120,"点击我的页面-我的报名-立即沟通", "",item.getPosId(),"", GsonUtils.toJson(sendPointBean));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
