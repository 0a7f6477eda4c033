package com.zt.basemodule.mvvm.view;

/**
 * Hooks a base screen offers its subclasses.
 */
public interface IBaseView {

    void initView();

    void initData();

    void initListener();

    void finishActivity();

    /**
     * 显示网络错误页
     */
    void showNetWorkErrView(boolean isShow);

    /**
     * 显示空数据页
     */
    void showNoDataView(boolean isShow);
}
