package com.brarefen.wpsexcel.net;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 视频列表、视频文件
 */
public interface VideoFileService {
    //视频列表
    @GET("api/v1/getVideos")
    Observable<JsonObject> getVideoList(@Query("pid") String pid, @Query("page") int page, @Query("page_size") int pagesize);

    //根据文件id获取视频地址
    @GET("api/v1/getVideoUrl")
    Observable<JsonObject> getVideo(@Query("vid") String vid);

    //下载文件
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
