/*
 * Sends the sign-in request and turns the server's answer into session state. commit builds a JSON
 * body, posts it on an IO thread and handles the reply on the main thread. There,
 * paresLoginRespone fills the shared UserInfo, registers the session with WpsHelper and tells the
 * view to close. The view is held only between takeView and dropView, and each call on it is
 * guarded by a null check.
 */
package com.brarefen.wpsexcel.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.okoj.excel_lib_rary.util.WpsHelper;
import com.brarefen.wpsexcel.model.UserInfo;
import com.brarefen.wpsexcel.net.SystemUserInfoService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivityPresenter extends LoginActivityContract.Presenter{
    private String TAG = LoginActivityPresenter.class.getSimpleName();

    private LoginActivityContract.View view;

    public LoginActivityPresenter(Context context) {
        super(context);
    }

    @Override
    void commit(String myAccount, String pwd) {
        String tempData;
        try {
            // The body carries the account and password plus fixed app_id, is_encrypt 0 and type
            // 1; if building it throws, the method returns without sending a request or showing a
            // message.
            JSONObject loginObj = new JSONObject();
            loginObj.put("account", myAccount);
            loginObj.put("password", pwd);
            loginObj.put("app_id", "YOUR_APP_ID");
            loginObj.put("is_encrypt", 0);
            loginObj.put("type",1);
            tempData = loginObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // Posts the JSON as the signIn body; the call runs on an IO thread, and each callback
        // after onSubscribe arrives on the main thread.
        loginRetrofit.create(SystemUserInfoService.class)
                .signIn(RequestBody.create(MediaType.parse("application/json"), tempData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the subscribing thread, here the caller of commit,
                        // before the request starts.
                        if(view != null)
                            view.showLoading("正在登录");

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if(view != null){
                            view.cancelLoading();
                        }
                        // The response carries the session token, so its body is not logged
                        Log.i(TAG," commit response received");
                        paresLoginRespone(jsonObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only clears the spinner and shows the error's message;
                        // UserInfo is left untouched.
                        if(view != null){
                            view.cancelLoading();
                            view.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void takeView(LoginActivityContract.View view, Bundle bundle) {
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
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

    /**
     * A missing "code" member throws, since get returns null for absent members. With code 200 the
     * user data is read from "data"; any other code shows the server's "msg" instead.
     */
    private void paresLoginRespone(JsonObject jsonResult) {
        UserInfo userInfo = UserInfo.getInstance();
        if (jsonResult.get("code").getAsInt() == 200) {
            JsonObject jsonObject = jsonResult.get("data").getAsJsonObject();
            // A missing or JSON null userInfo counts as a failed sign-in.
            JsonObject userInfoJsonObject = jsonObject.has("userInfo") && jsonObject.get("userInfo").isJsonObject() ? jsonObject.getAsJsonObject("userInfo") : null;

            if (userInfoJsonObject == null) {
                if (view != null) {
                    view.showMessage("登录失败");
                    view.succeed();
                }
                return;
            }

            userInfo.setLogin(true);
            // The token comes from "data" itself, while the profile fields come from the nested
            // userInfo. phone, user_id, user_name and share_id must be present, because a missing
            // member makes get return null and the conversion then throws.
            userInfo.setToken(jsonObject.get("token").getAsString());
            userInfo.setPhone(userInfoJsonObject.get("phone").getAsString());
            userInfo.setUser_id(userInfoJsonObject.get("user_id").getAsInt());
            userInfo.setUser_name(userInfoJsonObject.get("user_name").getAsString());
            userInfo.setShare_id(userInfoJsonObject.get("share_id").getAsString());

            // These optional fields may hold JSON null, which leaves the stored value as it was;
            // an absent key still throws, because get returns a Java null, which is not a
            // JsonNull.
            if (!(userInfoJsonObject.get("nick_name") instanceof JsonNull)) {
                userInfo.setNick_name(userInfoJsonObject.get("nick_name").getAsString());
            }
            if (!(userInfoJsonObject.get("gender") instanceof JsonNull)) {
                userInfo.setGender(userInfoJsonObject.get("gender").getAsInt());
            }
            if (!(userInfoJsonObject.get("head_url") instanceof JsonNull)) {
                userInfo.setHead_url(userInfoJsonObject.get("head_url").getAsString());
            }
            if (!(userInfoJsonObject.get("desc") instanceof JsonNull)) {
                userInfo.setDesc(userInfoJsonObject.get("desc").getAsString());
            }
            // Formats the numeric id as decimal text for WpsHelper.login, so 42 becomes "42".
            String userId = String.format("%d", userInfo.getUser_id());
            WpsHelper.login(userInfo.getToken(), userId);

            // UserInfo and WpsHelper are updated even when the view has already been dropped; only
            // the message and the close are skipped.
            if (view != null) {
                view.showMessage("登录成功");
                view.succeed();
            }
        } else {
            String msg = jsonResult.get("msg").getAsString();
            if(view != null)
                view.showMessage(msg);

        }
    }
}
