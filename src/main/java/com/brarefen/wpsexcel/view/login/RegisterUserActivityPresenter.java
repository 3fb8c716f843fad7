/*
 * Sends a sign-up request built from the phone and password, and turns the reply into the shared
 * logged-in user record. commit posts JSON on an I/O thread, observes the reply on the main thread
 * and passes it to paresLoginRespone. That method fills UserInfo, logs into the spreadsheet helper
 * with the token and user id, and tells the view to close. The view reference is set in takeView
 * and cleared in dropView, so every UI call checks it for null first.
 */
package com.brarefen.wpsexcel.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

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

public class RegisterUserActivityPresenter extends RegisterUserActivityContract.Presenter {
    private static final String TAG = "RegisterUserActivityPresenter";
    /**
     * Null before takeView and after dropView; replies that arrive then still update UserInfo but
     * show nothing.
     */
    private RegisterUserActivityContract.View view;

    public RegisterUserActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void pauseView() {

    }

    @Override
    public void takeView(RegisterUserActivityContract.View view, Bundle bundle) {
        this.view = view;
        init();
    }

    @Override
    public void resumeView() {

    }

    @Override
    public void dropView() {
        view = null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void commit(String phone, String pwd) {
        // A new service proxy is made on each call, from the Retrofit client set up in the
        // contract's constructor.
        SystemUserInfoService loginService = registRetrofit.create(SystemUserInfoService.class);
        String json = "";
        try {
            JSONObject obj = new JSONObject();
            // The phone fills the phone, user name and confirmation fields, and the password fills
            // both password fields, because the activity has already checked that each pair
            // matches.
            obj.put("type", "2");
            obj.put("phone", phone);
            obj.put("user_name", phone);
            obj.put("confirm_phone", phone);
            obj.put("confirm_password", pwd);
            obj.put("password", pwd);
            obj.put("is_encrypt", 0);
            obj.put("app_id", "com.brarefen.wpsexcel");
            json = obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody loginInfo = RequestBody.create(MediaType.parse("application/json"), json);
        loginService.signUp(loginInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator appears as soon as the request is subscribed.
                        if (view != null) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (view != null) {
                            view.cancelLoading();
                        }
                        // Parsing runs even when the view has gone, so the user record is still
                        // updated.
                        paresLoginRespone(jsonObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures such as a lost connection show the exception's message text.
                        if (view != null) {
                            view.cancelLoading();
                            view.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 解析登录后保存用户数据等信息
     */
    private void paresLoginRespone(JsonObject jsonResult) {
        // UserInfo is a shared instance, so the fields written here are seen by the rest of the
        // app.
        UserInfo userInfo = UserInfo.getInstance();
        if (jsonResult.get("code").getAsInt() == 200) {
            JsonObject data = jsonResult.get("data").getAsJsonObject();
            // When userInfo is missing or is not a JSON object, it becomes null and nothing is
            // stored.
            JsonObject info = data.has("userInfo") && data.get("userInfo").isJsonObject() ? data.getAsJsonObject("userInfo") : null;
            if (info == null) {
                if (view != null) {
                    view.showMessage("登录失败");
                    view.succeed();
                }
                return;
            }
            userInfo.setLogin(true);
            userInfo.setToken(data.get("token").getAsString());
            userInfo.setPhone(info.get("phone").getAsString());
            userInfo.setUser_id(info.get("user_id").getAsInt());
            userInfo.setUser_name(info.get("user_name").getAsString());
            userInfo.setShare_id(info.get("share_id").getAsString());
            // Optional profile fields that hold JSON null leave the stored value as it was.
            if (!(info.get("nick_name") instanceof JsonNull))
                userInfo.setNick_name(info.get("nick_name").getAsString());
            if (!(info.get("gender") instanceof JsonNull))
                userInfo.setGender(info.get("gender").getAsInt());
            if (!(info.get("head_url") instanceof JsonNull))
                userInfo.setHead_url(info.get("head_url").getAsString());
            if (!(info.get("desc") instanceof JsonNull))
                userInfo.setDesc(info.get("desc").getAsString());
            // For example, user_id 1024 becomes the string "1024" for the helper login.
            String uid = String.format("%d", userInfo.getUser_id());
            WpsHelper.login(userInfo.getToken(), uid);
            if (view != null) {
                view.showMessage("登录成功");
                view.succeed();
            }
        } else {
            // Any code other than 200 shows the server's msg text and leaves the screen open.
            String msg = jsonResult.get("msg").getAsString();
            if (view != null)
                view.showMessage(msg);
        }
    }

    private void init() {

    }
}
