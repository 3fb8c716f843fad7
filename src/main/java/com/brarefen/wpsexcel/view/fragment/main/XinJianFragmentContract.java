/*
 * Contract for a screen whose view can be told to start creating a WPS file; its presenter adds
 * nothing beyond BasePresenter's context constructor.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import android.content.Context;

import com.brarefen.wpsexcel.view.BasePresenter;
import com.brarefen.wpsexcel.view.BaseView;

public interface XinJianFragmentContract {

    interface View extends BaseView {
        void startCreateWpsFile();

    }


    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }
    }
}
