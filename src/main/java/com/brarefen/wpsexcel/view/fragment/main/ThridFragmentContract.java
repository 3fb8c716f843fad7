/*
 * Contract pairing a view that shows a course list and a hot-video list with an abstract
 * presenter. The presenter's constructor gets a video Retrofit from RetrofitManager for subclasses
 * to build services from.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import android.content.Context;

import com.brarefen.wpsexcel.model.entity.KeChengModel;
import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.brarefen.wpsexcel.net.RetrofitManager;
import com.brarefen.wpsexcel.view.BasePresenter;
import com.brarefen.wpsexcel.view.BaseView;

import java.util.List;

import retrofit2.Retrofit;

public interface ThridFragmentContract {

    interface View extends BaseView {

        void showKeChengVideo(List<KeChengModel> keChengModels);

        void showHotVideo(List<VideoModel> videoModels);

    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Set once in the constructor; ThridFragmentPresenter creates its VideoFileService from
         * it.
         */
        protected Retrofit videoRetrofit;

        public Presenter(Context context) {
            super(context);
            videoRetrofit = RetrofitManager.getInstance(context).getVideoRetrofit();
        }
    }
}
