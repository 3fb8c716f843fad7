/*
 * Requests SMS codes and deletes the signed-in account through the user-system service, resetting
 * the shared UserInfo on success. getCode starts the shared CodeTimer and then posts the phone
 * number. The timer's ticks reach the screen through a callback that takeView registers and
 * dropView removes. commit stops the timer, then posts the phone, password and code together with
 * the stored token and user id. It shows loading until the reply arrives on the main thread. Every
 * UI call checks the view for null, since replies can arrive after the screen is gone.
 */
package com.brarefen.wpsexcel.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonObject;
import com.brarefen.wpsexcel.model.UserInfo;
import com.brarefen.wpsexcel.net.SystemUserInfoService;
import com.brarefen.wpsexcel.util.CodeTimer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SignOutActivityPresenter extends SignOutActivityContract.Presenter {
    /**
     * Set in takeView and cleared in dropView; null means there is no screen to update.
     */
    private SignOutActivityContract.View view;

    /**
     * A single fixed instance, so ticks that arrive after the view is detached are dropped by the
     * null check.
     */
    private CodeTimer.Callback callback = new CodeTimer.Callback() {
        @Override
        public void onTime(int time) {
            if (view != null)
                view.showTimer(time);
        }
    };
    private String TAG = SignOutActivityPresenter.class.getSimpleName();

    public SignOutActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void pauseView() {

    }

    @Override
    public void takeView(SignOutActivityContract.View view, Bundle bundle) {
        this.view = view;
        // Registering here means ticks start reaching this screen from now on.
        codeTimer.setCallback(callback);
        init();
    }

    @Override
    public void resumeView() {

    }

    @Override
    public void dropView() {
        // The timer is a singleton: its callback goes too, so it keeps no destroyed screen.
        view = null;
        codeTimer.setCallback(null);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void getCode(String phone) {
        // The countdown starts before the request is made, so the button stays locked even if
        // sending then fails.
        codeTimer.startTimer();
        SystemUserInfoService loginService = loginRetrofit.create(SystemUserInfoService.class);
        String json = "";
        try {
            JSONObject object = new JSONObject();
            object.put("phone", phone);
            object.put("tid", 2);
            json = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        loginService.sendCode(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The raw reply is logged before its code is checked.
                        Log.d(TAG, jsonObject.toString());
                        // Code 200 shows a sent notice, and any other code shows the server's msg
                        // text; the countdown keeps running in both cases.
                        if (jsonObject.get("code").getAsInt() == 200) {
                            if (view != null) {
                                view.showMessage("已发送");
                            }

                        } else {
                            String msg = jsonObject.get("msg").getAsString();
                            if (view != null)
                                view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors show only the exception message; no loading indicator was
                        // shown for this request, so there is nothing to cancel.
                        if (view != null) {
                            view.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    void stopTimer() {
        // Called when the user backs out, so no countdown outlives the screen.
        if (codeTimer != null) {
            codeTimer.stopTimer();
        }
    }

    @Override
    public void commit(String phone, String pass, String code) {
        // Any countdown in progress is stopped as soon as the deletion is submitted.
        if (codeTimer != null) {
            codeTimer.stopTimer();
        }
        SystemUserInfoService loginService = loginRetrofit.create(SystemUserInfoService.class);
        String json = "";
        try {
            JSONObject object = new JSONObject();
            object.put("phone", phone);
            object.put("password", pass);
            object.put("code", code);
            json = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // The stored token and user id from the shared UserInfo go with the request, next to the
        // JSON body, to identify the account.
        loginService.logOff(UserInfo.getInstance().getToken(), UserInfo.getInstance().getUser_id(), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (view != null) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        Log.d(TAG, jsonObject.toString());
                        if (view != null) {
                            view.cancelLoading();
                        }
                        if (jsonObject.get("code").getAsInt() == 200) {
                            // On success the login flag is cleared, the user id is set to 0, and
                            // the name and phone are emptied before the screen is told to close.
                            UserInfo.getInstance().setLogin(false);
                            UserInfo.getInstance().setUser_id(0);
                            UserInfo.getInstance().setUser_name("");
                            UserInfo.getInstance().setPhone("");
                            if (view != null) {
                                view.showMessage("注销成功");
                                view.signOutSuccess();
                            }
                        } else {
                            // Any other code shows the server's msg and keeps the screen open for
                            // another try.
                            String msg = jsonObject.get("msg").getAsString();
                            if (view != null)
                                view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // Loading is dismissed on failure too, and the exception's message is
                            // shown.
                            view.cancelLoading();
                            view.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void init() {

    }
}
