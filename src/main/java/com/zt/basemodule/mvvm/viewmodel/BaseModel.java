package com.zt.basemodule.mvvm.viewmodel;

import android.app.Application;

/**
 * Base of the data layer a view model talks to.
 */
public class BaseModel {

    protected Application mApplication;

    public BaseModel(Application application) {
        mApplication = application;
    }
}
