/*
 * Keeps the current user in two places, the LoginDTO singleton and the "user_info" preference as
 * Gson JSON, setting both for a non-null user and clearing both for null.
 */
package com.ixbevia.panda.mainview;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.bean.UserBean;

public class LoginSuccessOrQuit {

    public static void nextStep(UserBean user) {
        if (user == null) {
            SPUtils.getInstance().remove("user_info");
            LoginDTO.getLoginDTO().setUser(null);
        } else {
            LoginDTO.getLoginDTO().setUser(user);
            String userJson = GsonUtils.toJson(user);
            // If the JSON comes back empty, no write happens, so any value saved earlier stays in
            // the preference.
            if (!TextUtils.isEmpty(userJson)) {
                SPUtils.getInstance().put("user_info", userJson);
            }
        }
    }

}
