// Stand-in for Baidu's LocationClient (not served; the real one needs native code and Baidu's servers).
// It is the device's location source: start() delivers one fix to the registered listeners on the
// main looper. The fix is read from SharedPreferences "baidu_location_stand_in" (keys city, address,
// latitude, longitude), so a run or test sets where the device is; unset keys fall back to Dongguan.
// Coordinates are bd09ll. Without the address option, city and address are left empty.
package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    public static final String PREFS = "baidu_location_stand_in";
    static final String DEFAULT_CITY = "东莞市";
    static final String DEFAULT_ADDRESS = "中国广东省东莞市南城街道鸿福路";
    static final double DEFAULT_LATITUDE = 23.02667;
    static final double DEFAULT_LONGITUDE = 113.75843;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        mainHandler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = readFix();
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation readFix() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        double latitude = number(prefs.getAll().get("latitude"), DEFAULT_LATITUDE);
        double longitude = number(prefs.getAll().get("longitude"), DEFAULT_LONGITUDE);
        if (!option.isNeedAddress()) {
            return new BDLocation(null, null, latitude, longitude);
        }
        return new BDLocation(prefs.getString("city", DEFAULT_CITY), prefs.getString("address", DEFAULT_ADDRESS),
                latitude, longitude);
    }

    private static double number(Object value, double fallback) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            return Double.parseDouble((String) value);
        }
        return fallback;
    }
}
