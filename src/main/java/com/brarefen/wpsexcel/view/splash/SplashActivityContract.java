/*
 * Pairs the splash view, which only needs a toMain callback, with an abstract presenter that adds
 * a package-private initWithPermissions step and requires onActivityResult.
 */
package com.brarefen.wpsexcel.view.splash;

import android.content.Context;
import android.content.Intent;

import com.brarefen.wpsexcel.view.BasePresenter;
import com.brarefen.wpsexcel.view.BaseView;

public interface SplashActivityContract {
    interface View extends BaseView {
        void toMain();
    }


    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context) {
            super(context);
        }


        abstract void initWithPermissions();

        @Override
        public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
