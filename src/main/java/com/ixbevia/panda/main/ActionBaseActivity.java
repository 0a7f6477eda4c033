/*
 * Starts the SDKs, parses the JSON "payload" extra into a NotyStateBean and hands it to
 * MainActivity with type 2, then finishes. onNewIntent repeats the same steps for an intent
 * delivered to a running instance.
 */
package com.ixbevia.panda.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.NotyStateBean;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zt.basemodule.manager.ActivityManager;

/**
 * 推送中转界面：解析 payload 后跳转首页
 */
public class ActionBaseActivity  extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_base);
        ActivityManager.create().addActivity(this);
        initDataView();
    }

    private void initDataView(){
        MineApplication.getInstance().initSdk();
        Intent intent = getIntent();
        if (intent != null) {
            String body =intent.getStringExtra("payload");
            NotyStateBean notyStateBean=GsonUtils.fromJson(body,NotyStateBean.class);
            Intent started = new Intent(this, MainActivity.class);
            started.putExtra("type", 2);
            started.putExtra("notyStateBean",notyStateBean);
            startActivity(started);
        }
        // The screen is finished even when there is no intent, so it is always left right after
        // the relay.
        finish();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent goes to the analytics push tracker first, and then the same relay runs as
        // in initDataView.
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        if (intent != null) {
            String body =intent.getStringExtra("payload");
            NotyStateBean notyStateBean=GsonUtils.fromJson(body,NotyStateBean.class);
            Intent started = new Intent(this, MainActivity.class);
            started.putExtra("type", 2);
            started.putExtra("notyStateBean",notyStateBean);
            startActivity(started);
        }
        finish();
    }

}
