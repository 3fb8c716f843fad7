/*
 * Declares what the registration screen and its presenter offer each other. The view adds a
 * succeed callback to the base view. The presenter base gets the user-system Retrofit client at
 * construction, so subclasses only have to implement commit.
 */
package com.brarefen.wpsexcel.view.login;

import android.content.Context;

import com.brarefen.wpsexcel.net.RetrofitManager;
import com.brarefen.wpsexcel.view.BasePresenter;
import com.brarefen.wpsexcel.view.BaseView;

import retrofit2.Retrofit;

public interface RegisterUserActivityContract {

    interface View extends BaseView {
        void succeed();
    }

    abstract class Presenter extends BasePresenter<View> {
        protected Retrofit registRetrofit;
        public Presenter(Context context) {
            super(context);
            registRetrofit = RetrofitManager.getInstance(context).getUserSystemRetrofit();
        }
        abstract void commit(String phone, String pwd);
    }
}
