/*
 * Declares the screen's view callbacks and a base presenter. The presenter's constructor takes the
 * user-system Retrofit from the RetrofitManager singleton so subclasses can create service
 * interfaces from it. setName and logout are left to the concrete presenter.
 */
package com.brarefen.wpsexcel.view.login.user;

import android.content.Context;

import com.brarefen.wpsexcel.net.RetrofitManager;
import com.brarefen.wpsexcel.view.BasePresenter;
import com.brarefen.wpsexcel.view.BaseView;

import retrofit2.Retrofit;

public interface UserInfoActivityContract {

    interface View extends BaseView {
        void showName(String name);

        void showHeader(String header);

        void logoutFinish();

        void showVipLevel(int value);

        void showVipDays(int value);

        void showShareId(String shareId);
    }

    abstract static class Presenter extends BasePresenter<View> {
        protected Retrofit loginRetrofit;

        public Presenter(Context context) {
            super(context);
            loginRetrofit = RetrofitManager.getInstance(context).getUserSystemRetrofit();
        }

        abstract void setName(String name);

        abstract void logout();
    }
}
