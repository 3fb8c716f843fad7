/*
 * Pairs the main screen's view interface, which adds only insertModelFinish to BaseView, with an
 * abstract presenter on WpsFilePresenter that just forwards its Context.
 */
package com.brarefen.wpsexcel.view.main;

import android.content.Context;

import com.brarefen.wpsexcel.view.BaseView;
import com.brarefen.wpsexcel.view.WpsFilePresenter;

public interface MainActivityContract {

    /**
    1、定义对View间接引用的接口  View
     2、定义Presenter处理业务的接口 Presenter
    **/

    public interface View extends BaseView {
        public void insertModelFinish();
    }

    public abstract class Presenter extends WpsFilePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }
    }
}
