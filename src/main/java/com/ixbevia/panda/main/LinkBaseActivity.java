/*
 * Entry screen for incoming deep links. It registers itself with ActivityManager, initialises the
 * app SDK, then reads the Intent's data URI and turns it into a launch of MainActivity, finishing
 * itself afterwards. The JSON after the first "=" in the URI is parsed into a LinkAppBean, whose
 * action picks the "type" extra and, for some actions, a "link" extra. A point is sent through
 * SendPointUtils for three of the four actions. onNewIntent repeats the routing for a URI
 * delivered to a running instance, so both copies of the switch must be kept alike.
 */
package com.ixbevia.panda.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.LinkAppBean;
import com.ixbevia.panda.utils.SendPointUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zt.basemodule.manager.ActivityManager;

public class LinkBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_action_base);
        //添加到Activity容器中
        ActivityManager.create().addActivity(this);
        initDataView();
    }

    /**
     * 逻辑处理
     */
    private void initDataView() {
        // Runs on each onCreate before any routing; onNewIntent does not repeat it.
        MineApplication.getInstance().initSdk();
        Uri uri = getIntent().getData();
        if (null != uri) {
            // Only the first "=" counts. For a URI string ending in "?p={...}", everything after
            // it is taken as JSON, including any later "=". A URI with no "=" at all opens
            // MainActivity with no extras.
            int findIndex = uri.toString().indexOf("=");
            if (findIndex == -1) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                LinkAppBean linkAppBean = parseLink(uri.toString().substring(findIndex + 1));
                // Action 0 maps to type 6, 1 to type 3 with link, 2 to type 4, and 3 to type 5
                // with link. Any other action, or unreadable JSON, opens MainActivity without a type.
                switch (linkAppBean == null ? -1 : linkAppBean.getAction()) {
                    case 0:
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("type", 6);
                        startActivity(intent);
                        // Actions 0 to 2 share the first two arguments and differ only in the last
                        // one; action 3 sends no point.
                        SendPointUtils.sendPoint(160, "短信个性推送", "3");
                        finish();
                        break;
                    case 1:
                        Intent linkIntentResume = new Intent(this, MainActivity.class);
                        linkIntentResume.putExtra("type", 3);
                        linkIntentResume.putExtra("link", linkAppBean.getLink());
                        startActivity(linkIntentResume);
                        SendPointUtils.sendPoint(160, "短信个性推送", "1");
                        finish();
                        break;
                    case 2:
                        Intent linkIntent = new Intent(this, MainActivity.class);
                        linkIntent.putExtra("type", 4);
                        startActivity(linkIntent);
                        SendPointUtils.sendPoint(160, "短信个性推送", "2");
                        finish();
                        break;
                    case 3:
                        Intent linkParamActivity = new Intent(this, MainActivity.class);
                        linkParamActivity.putExtra("type", 5);
                        linkParamActivity.putExtra("link", linkAppBean.getLink());
                        startActivity(linkParamActivity);
                        finish();
                        break;
                    default:
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                        break;
                }
            }
        }
    }

    /**
     * Wraps the Gson parse and turns any RuntimeException, such as one for malformed JSON, into
     * null for the caller's switch to handle.
     */
    private LinkAppBean parseLink(String json) {
        try {
            return GsonUtils.fromJson(json, LinkAppBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Passes the new Intent to the push tracking helper before the activity processes it.
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Routing matches initDataView.
        Uri uri = intent.getData();
        if (null != uri) {
            int findIndex = uri.toString().indexOf("=");
            if (findIndex == -1) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                LinkAppBean linkAppBean = parseLink(uri.toString().substring(findIndex + 1));
                switch (linkAppBean == null ? -1 : linkAppBean.getAction()) {
                    case 0:
                        Intent intent1 = new Intent(this, MainActivity.class);
                        intent1.putExtra("type", 6);
                        startActivity(intent1);
                        SendPointUtils.sendPoint(160, "短信个性推送", "3");
                        finish();
                        break;
                    case 1:
                        Intent linkIntentResume = new Intent(this, MainActivity.class);
                        linkIntentResume.putExtra("type", 3);
                        linkIntentResume.putExtra("link", linkAppBean.getLink());
                        startActivity(linkIntentResume);
                        SendPointUtils.sendPoint(160, "短信个性推送", "1");
                        finish();
                        break;
                    case 2:
                        Intent linkIntent = new Intent(this, MainActivity.class);
                        linkIntent.putExtra("type", 4);
                        startActivity(linkIntent);
                        SendPointUtils.sendPoint(160, "短信个性推送", "2");
                        finish();
                        break;
                    case 3:
                        Intent linkParamActivity = new Intent(this, MainActivity.class);
                        linkParamActivity.putExtra("type", 5);
                        linkParamActivity.putExtra("link", linkAppBean.getLink());
                        startActivity(linkParamActivity);
                        finish();
                        break;
                    default:
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                        break;
                }
            }
        }
    }
}
