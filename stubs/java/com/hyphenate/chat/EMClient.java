// Stand-in for Hyphenate's EMClient (served SDK loads native libs and needs the Easemob server): the
// IM client of an in-process message store. Login succeeds for any non-empty user name and leaves the
// client logged in and connected; async results come back on the main looper.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;
    private volatile boolean loggedIn;
    private volatile boolean connected;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /**
     * The password is ignored here; the SDK checks it with the server.
     */
    public void login(String userName, String password, EMCallBack callback) {
        post(() -> {
            if (TextUtils.isEmpty(userName)) {
                callback.onError(EMError.INVALID_USER_NAME, "Invalid user name");
                return;
            }
            currentUser = userName;
            loggedIn = true;
            connected = true;
            callback.onSuccess();
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
        });
    }

    /**
     * The flag is ignored and 0 is returned at once; the SDK's logout unbinds the push token when
     * it is true.
     */
    public int logout(boolean unbindDeviceToken) {
        currentUser = null;
        loggedIn = false;
        connected = false;
        return 0;
    }

    void wipe() {
        logout(false);
        connectionListeners.clear();
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
