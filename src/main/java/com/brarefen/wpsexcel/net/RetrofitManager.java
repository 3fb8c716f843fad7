/*
 * Builds and caches the Retrofit instances that service interfaces are created from. Both share
 * one OkHttpClient with a 15 s connect and 30 s read timeout, and each getter compares the cached
 * instance's base URL with the current SystemConfig value before returning it, so a changed value
 * takes effect on the next call.
 */
package com.brarefen.wpsexcel.net;

import android.content.Context;

import com.brarefen.wpsexcel.util.SystemConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit clients of the user system (SystemConfig.baseUrl) and of the video server
 * (SystemConfig.videoBaseUrl). Each is built on the URL's current value and rebuilt if it changes.
 */
public class RetrofitManager {

    private static volatile RetrofitManager instance;

    private final OkHttpClient client;
    private Retrofit userSystemRetrofit;
    private Retrofit videoRetrofit;

    private RetrofitManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Double-checked locking on the volatile field gives one manager per process.
     */
    public static RetrofitManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that comparing, rebuilding and storing happen as one step when two threads
     * ask at once.
     */
    public synchronized Retrofit getUserSystemRetrofit() {
        userSystemRetrofit = build(userSystemRetrofit, SystemConfig.baseUrl);
        return userSystemRetrofit;
    }

    public synchronized Retrofit getVideoRetrofit() {
        videoRetrofit = build(videoRetrofit, SystemConfig.videoBaseUrl);
        return videoRetrofit;
    }

    private Retrofit build(Retrofit current, String baseUrl) {
        if (current != null && current.baseUrl().toString().equals(baseUrl)) {
            return current;
        }
        // Retrofit throws IllegalArgumentException here if the base URL's path does not end in a
        // slash; Gson parses the JSON and the call adapter lets interfaces return RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
