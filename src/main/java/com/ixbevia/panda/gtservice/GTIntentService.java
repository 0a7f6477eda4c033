/*
 * Receives the push SDK's callbacks, and only two of them act. A transmitted message has its
 * payload parsed as JSON into a NotyStateBean, which is posted to MineApplication inside a
 * Message. A notification click is reported to the analytics helper. The other callbacks do
 * nothing.
 */
package com.ixbevia.panda.gtservice;

import android.content.Context;
import android.os.Message;

import com.blankj.utilcode.util.GsonUtils;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.NotyStateBean;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class GTIntentService extends com.igexin.sdk.GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }


    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        PushAutoTrackHelper.onGeTuiReceiveMessageData(msg);
        // The payload bytes are turned into a String using the platform default charset before
        // being parsed as JSON.
        NotyStateBean notyStateBean = GsonUtils.fromJson(new String(msg.getPayload()), NotyStateBean.class);
        sendMessage(notyStateBean, 0);
    }

    private void sendMessage(NotyStateBean obj, int what) {
        // Message.obtain takes a message from the framework pool; receivers can tell these apart
        // by what, which is 0 here.
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        MineApplication.sendMessage(msg);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        PushAutoTrackHelper.onGeTuiNotificationClicked(msg);
    }
}
