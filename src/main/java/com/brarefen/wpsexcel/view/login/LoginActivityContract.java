/*
 * Defines the sign-in view and presenter pair; the view declares registerReceiver and
 * unregisterReceiver with the same signatures as Context, so an activity fulfils them by
 * inheritance.
 */
package com.brarefen.wpsexcel.view.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.brarefen.wpsexcel.net.RetrofitManager;
import com.brarefen.wpsexcel.view.BasePresenter;
import com.brarefen.wpsexcel.view.BaseView;

import retrofit2.Retrofit;

public interface LoginActivityContract {
    interface View extends BaseView {
        void showPhone(String phoneNumber);
        void toBind();
        void succeed();

        Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter);

        void unregisterReceiver(BroadcastReceiver receiver);
    }

    abstract
    class Presenter extends BasePresenter<View> {
        protected Retrofit loginRetrofit;
        public Presenter(Context context) {
            super(context);
            // Each concrete presenter receives the user-system Retrofit instance at construction,
            // and commit implementations use it for their requests.
            loginRetrofit = RetrofitManager.getInstance(context).getUserSystemRetrofit();
        }

        abstract void commit(String myAccount,String pwd);
    }
}
