/*
 * Defines what the presenter may push to the video screen (View), and the episode and favourite
 * actions the screen asks of the presenter (Presenter, on top of the base presenter).
 */
package com.brarefen.wpsexcel.view.videoPlay;

import android.content.Context;

import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.brarefen.wpsexcel.net.RetrofitManager;
import com.brarefen.wpsexcel.view.BasePresenter;
import com.brarefen.wpsexcel.view.BaseView;

import java.util.List;

import retrofit2.Retrofit;

public interface VideoPlayActivityContract {

    interface View extends BaseView {
        void showVideoInfo(VideoModel video);

        void playVideo(String videoPath);

        void showXuanji(List<VideoModel> videos, int position);

        void showTuijian(List<VideoModel> videos);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Built once per presenter from the shared RetrofitManager's video instance; subclasses
         * create their service interfaces from it.
         */
        protected Retrofit videoRetrofit;
        public Presenter(Context mContext) {
            super(mContext);
            videoRetrofit = RetrofitManager.getInstance(mContext).getVideoRetrofit();
        }

        abstract void selectVideo(VideoModel obj);

        abstract void changeShoucang();
    }
}
