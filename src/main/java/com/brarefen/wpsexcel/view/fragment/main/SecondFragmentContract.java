/*
 * Declares an empty view/presenter contract whose presenter base only forwards its context to
 * BasePresenter.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import android.content.Context;

import com.brarefen.wpsexcel.view.BasePresenter;
import com.brarefen.wpsexcel.view.BaseView;

public interface SecondFragmentContract {

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }
    }
}
