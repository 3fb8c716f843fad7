package com.brarefen.wpsexcel.net;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 系统用户
 */
public interface SystemUserInfoService {
    //登录
    @POST("users/signIn")
    Observable<JsonObject> signIn(@Body RequestBody body);

    //注册
    @POST("users/signUp")
    Observable<JsonObject> signUp(@Body RequestBody body);

    //获取验证码
    @POST("sendCode")
    Observable<JsonObject> sendCode(@Body RequestBody body);

    //激活手机
    @PATCH("users/activePhone")
    Observable<JsonObject> activePhone(@Header("token") String token, @Body RequestBody body);

    //找回密码
    @PATCH("users/resetPassword")
    Observable<JsonObject> resetPwd(@Body RequestBody body);

    //获取个人信息
    @GET("users/getUserInfo")
    Observable<JsonObject> getInfo(@Header("token") String token);

    //修改个人信息
    @PATCH("users/editUserInfo")
    Observable<JsonObject> editInfo(@Header("token") String token, @Body RequestBody body);

    //注销
    @HTTP(method = "DELETE", path = "users/{user_id}", hasBody = true)
    Observable<JsonObject> logOff(@Header("token") String token, @Path("user_id") int userId, @Body RequestBody body);

    //商品列表
    @GET("goods")
    Observable<JsonObject> getGoods(@Header("token") String token, @Query("channel") int channel);

    //未领取优惠券接口
    @GET("unclaimedCoupon")
    Observable<JsonObject> unclaimedCoupon(@Header("token") String token, @Query("channel") int channel);

    //领取优惠券
    @POST("coupon")
    Observable<JsonObject> couponLing(@Header("token") String token, @Body RequestBody body);

    //优惠券列表
    @GET("coupon")
    Observable<JsonObject> getCoupon(@Header("token") String token, @Query("page") int page, @Query("page_size") int page_size, @Query("status") int status, @Query("channel") int channel);

    //预支付订单
    @POST("pay/preOrder")
    Observable<JsonObject> preOrder(@Header("token") String token, @Body RequestBody body);
}
