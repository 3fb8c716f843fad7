/*
 * Reads and updates video records through the inherited videoModelDao on an RxJava io thread and
 * delivers results on the Android main thread. The constructor's type chooses which query loads
 * the list and which flag a deletion clears. takeView stores the view and starts the load, and
 * dropView nulls it. Every observer callback checks for null, so results arriving after that are
 * discarded.
 */
package com.brarefen.wpsexcel.view.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brarefen.wpsexcel.model.entity.VideoModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VideoRecordActivityPresenter extends VideoRecordActivityContract.Presenter {
    private static String TAG = "VideoRecordActivityPresenter";
    private VideoRecordActivityContract.View view;
    /**
     * Set once by the constructor; loadDataFromDB branches on type == 1, while deleteVideoModel
     * branches on type == 0.
     */
    private int type = 0;

    public VideoRecordActivityPresenter(Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    public void takeView(VideoRecordActivityContract.View view, Bundle savedInstanceState) {
        this.view = view;
        loadDataFromDB();
    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void dropView() {
        view = null;
    }

    private void loadDataFromDB(){
        // subscribeOn sits before map, so the DAO query inside map runs on an io thread; observeOn
        // then moves onNext and onError to the main thread, where the view can be touched.
        Observable.just(1).subscribeOn(Schedulers.io())
                .map(new Function<Integer, List<VideoModel>>() {
                    @Override
                    public List<VideoModel> apply(Integer integer) throws Exception {
                        Log.i(TAG,Thread.currentThread().getName());
                        if (type == 1){
                            return videoModelDao.queryShoucang();
                        }else{
                            return videoModelDao.queryLishi();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<VideoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<VideoModel> videoModels) {
                        if (view != null){
                            view.showData(videoModels);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null){
                            view.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.i(TAG,"onComplete");
                    }
                });
    }

    @Override
    public void deleteVideoModel(List<VideoModel> deleteModels) {
        // Nothing is removed here: each selected model gets its flag set to 0, and the list is
        // written back with videoModelDao.insert. The just(1) value only carries the work, and
        // doOnNext runs on io because subscribeOn applies to everything upstream.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                for (VideoModel model : deleteModels){
                    if (type == 0){
                        model.isLishi = 0;
                    }else{
                        model.isShou = 0;
                    }
                }
                // If insert throws, the item never reaches onNext, so the view keeps its rows and
                // gets onError instead.
                videoModelDao.insert(deleteModels);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator shows on subscribe, before the io work starts, and
                        // is hidden in onComplete, or in onError with the failure's message.
                        if (view != null){
                            view.showLoading("正在删除");
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // The models were changed in place, so the view receives the same objects
                        // it supplied.
                        if (view != null){
                            view.showDataWithDeleteModels(deleteModels);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null){
                            view.cancelLoading();
                            view.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null){
                            view.cancelLoading();
                        }
                    }
                });
    }
}
