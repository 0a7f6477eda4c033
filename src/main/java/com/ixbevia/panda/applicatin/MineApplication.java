package com.ixbevia.panda.applicatin;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.igexin.sdk.PushManager;
import com.ixbevia.panda.R;
import com.ixbevia.panda.main.ActionBaseActivity;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.zt.basemodule.application.BaseApplication;

/**
 * The app's Application: SDKs start in initSdk() once the user has agreed to the privacy terms; it
 * also keeps the located and chosen city for the screens.
 */
public class MineApplication extends BaseApplication {

    private static final String PUSH_CHANNEL = "push";

    private static MineApplication mInstance;

    private static Handler mPushHandler;

    private boolean mSdkStarted;

    private String mLatitude = "";
    private String mLongitude = "";
    // Screens put the city into their requests as it is, before any location fix: none yet is ""
    private String mCurrentCity = "";
    private String mLocationCity;
    private String mCurrentDetailsAddress;
    private String areaCode;
    private String source;
    private boolean up;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mPushHandler = new Handler(Looper.getMainLooper(), msg -> {
            showPushNotification(msg.obj);
            return true;
        });
    }

    public static MineApplication getInstance() {
        return mInstance;
    }

    @Override
    public void initSdk() {
        if (mSdkStarted) {
            return;
        }
        mSdkStarted = true;
        // 神策: the collection server is a setting; none set means nothing is sent
        SensorsDataAPI.startWithConfigOptions(this, new SAConfigOptions(SPUtils.getInstance().getString("sensors_server_url", "")));
        PushManager.getInstance().initialize(this);
    }

    /**
     * 个推透传消息: shown as a notification that opens ActionBaseActivity with the payload
     */
    public static void sendMessage(Message msg) {
        mPushHandler.sendMessage(msg);
    }

    private void showPushNotification(Object payload) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(PUSH_CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(this, ActionBaseActivity.class);
        intent.putExtra("payload", GsonUtils.toJson(payload));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = (int) (System.currentTimeMillis() & 0xFFFFFFF);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, PUSH_CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.push_new_message))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    public String getmCurrentCity() {
        return mCurrentCity;
    }

    public void setmCurrentCity(String mCurrentCity) {
        this.mCurrentCity = mCurrentCity;
    }

    public String getmLocationCity() {
        return mLocationCity;
    }

    public void setmLocationCity(String mLocationCity) {
        this.mLocationCity = mLocationCity;
    }

    public String getmCurrentDetailsAddress() {
        return mCurrentDetailsAddress;
    }

    public void setmCurrentDetailsAddress(String mCurrentDetailsAddress) {
        this.mCurrentDetailsAddress = mCurrentDetailsAddress;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isUp() {
        return up;
    }

    public void setUp(boolean up) {
        this.up = up;
    }
}
