/*
 * Drives the user profile screen. It keeps the view passed to takeView until dropView, fills that
 * view from the UserInfo singleton on resume, sends name changes to the server and performs a
 * local logout. Each callback checks the view for null, since a network reply can arrive after the
 * screen is gone. setName runs its request on the IO scheduler and delivers results on the main
 * thread. There the stored name and the view are updated only when the reply has code 200.
 */
package com.brarefen.wpsexcel.view.login.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonObject;
import com.brarefen.wpsexcel.model.UserInfo;
import com.brarefen.wpsexcel.net.SystemUserInfoService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoActivityPresenter extends UserInfoActivityContract.Presenter {
    private UserInfoActivityContract.View view;
    private static final String TAG = UserInfoActivityPresenter.class.getSimpleName();


    public UserInfoActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(UserInfoActivityContract.View view, Bundle bundle) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    @Override
    public void resumeView() {
        if (view != null) {
            UserInfo userInfo = UserInfo.getInstance();
            view.showName(userInfo.getNick_name());
            // VIP level and days are always shown as zero here.
            view.showVipLevel(0);
            view.showVipDays(0);
        }
    }

    @Override
    public void pauseView() {

    }

    private void setHeader(String path) {

    }

    @Override
    public void setName(final String name) {
        Log.i(TAG, "setName");
        // Each call creates a new service proxy from the shared Retrofit.
        SystemUserInfoService systemUserInfoService = loginRetrofit.create(SystemUserInfoService.class);
        String jsonString = "";
        try {
            JSONObject jsonObject = new JSONObject();
            // The request body is a JSON object with the new nickname plus two fixed fields.
            jsonObject.put("nick_name", name);
            jsonObject.put("is_encrypt", 0);
            jsonObject.put("app_id", "YOUR_APP_ID");
            jsonString = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json"), jsonString);
        Observable<JsonObject> setUserNickNameObservable = systemUserInfoService
                .editInfo(UserInfo.getInstance().getToken(), body);
        setUserNickNameObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (view != null) {
                            view.showLoading("正在修改");
                        }
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        Log.d(TAG, jsonObject.toString());
                        if (view != null) {
                            view.cancelLoading();
                        }
                        // The reply's own code decides the outcome. A code of 200 updates the
                        // cached name and the screen, and any other code shows the reply's msg
                        // text.
                        int netCode = jsonObject.get("code").getAsInt();
                        if (netCode == 200) {
                            //成功
                            UserInfo.getInstance().setNick_name(name);
                            if (view != null) {
                                view.showName(name);
                                view.showMessage("修改成功");
                            }
                        } else {
                            String msg = jsonObject.get("msg").getAsString();
                            if (view != null) {
                                view.showMessage(msg);
                                Log.i(TAG, "modify user nick name error:" + msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures land here. The loading state is cleared
                        // only if a view is still attached.
                        if (view != null) {
                            view.cancelLoading();
                            Log.i(TAG, "onError modify user nick name faild error:" + e.getMessage());
                            view.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void logout() {
        // Logout is local only. It clears the loading state the activity started, resets the login
        // flag and lets the view finish.
        if (view != null) {
            view.cancelLoading();
        }
        UserInfo.getInstance().setLogin(false);
        if (view != null) {
            view.logoutFinish();
        }
    }
}
