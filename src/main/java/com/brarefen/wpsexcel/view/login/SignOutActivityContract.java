/*
 * Declares the account-deletion screen and its presenter. The view shows success and countdown
 * ticks. The presenter base gets the user-system Retrofit client and the code timer instance at
 * construction, and leaves sending codes, deleting the account and stopping the timer to
 * subclasses.
 */
package com.brarefen.wpsexcel.view.login;

import android.content.Context;

import com.brarefen.wpsexcel.net.RetrofitManager;
import com.brarefen.wpsexcel.util.CodeTimer;
import com.brarefen.wpsexcel.view.BasePresenter;
import com.brarefen.wpsexcel.view.BaseView;

import retrofit2.Retrofit;

public interface SignOutActivityContract {

    interface View extends BaseView {
        void signOutSuccess();

        void showTimer(int time);
    }

    abstract class Presenter extends BasePresenter<View> {
        protected Retrofit loginRetrofit;
        protected CodeTimer codeTimer;

        public Presenter(Context context) {
            super(context);
            loginRetrofit = RetrofitManager.getInstance(context).getUserSystemRetrofit();
            codeTimer = CodeTimer.getInstance();
        }

        abstract void commit(String phone, String pwd, String code);

        abstract void getCode(String phone);

        abstract void stopTimer();
    }
}
