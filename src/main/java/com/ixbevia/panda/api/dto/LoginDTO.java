/*
 * Process-wide holder of the logged-in user. It is created on first access and filled from the
 * user_info preference JSON when that is present. Having a user object means logged in.
 */
package com.ixbevia.panda.api.dto;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.panda.bean.UserBean;

/**
 * 当前登录用户. LoginSuccessOrQuit keeps "user_info" in step with it; a new process reads it back.
 */
public class LoginDTO {

    private static LoginDTO mLoginDTO;

    private UserBean user;

    /**
     * synchronized so that concurrent first calls, such as from the HTTP interceptor's thread,
     * create the holder and read preferences only once.
     */
    public static synchronized LoginDTO getLoginDTO() {
        if (mLoginDTO == null) {
            mLoginDTO = new LoginDTO();
            String userJson = SPUtils.getInstance().getString("user_info");
            if (!TextUtils.isEmpty(userJson)) {
                mLoginDTO.user = GsonUtils.fromJson(userJson, UserBean.class);
            }
        }
        return mLoginDTO;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        // Changes only the in-memory user, not the stored JSON.
        this.user = user;
    }

    public boolean isLogin() {
        return user != null;
    }
}
