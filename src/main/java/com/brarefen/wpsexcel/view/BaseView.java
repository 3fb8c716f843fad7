/*
 * Contract a screen offers its presenter: show or hide a loading dialog, show a short message, and
 * set up its views; BaseActivity supplies default implementations.
 */
package com.brarefen.wpsexcel.view;

import android.view.View;

public interface BaseView {

    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 显示加载框
     */
    void showLoading(CharSequence message);

    /**
     * 隐藏加载框
     */
    void cancelLoading();


    /**
     * 展示toast信息
     * @param message
     */
    void showMessage(CharSequence message);

    /**
     * 初始化View
     */
    void initView(final View layoutResID);

}
