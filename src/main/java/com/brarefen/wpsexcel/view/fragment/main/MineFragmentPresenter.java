/*
 * Loads the lists a view displays and reports the media cache size, doing the database work off
 * the main thread. takeView stores the view, starts a load and reads the cache size, and
 * resumeView starts another load. Each load starts three independent RxJava streams that query
 * history, favourite videos and favourite templates on the io scheduler. Results come back on the
 * main thread and reach the view only while it is still attached. dropView clears the view, so
 * late results are discarded.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.brarefen.wpsexcel.util.cache.MediaCacheManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MineFragmentPresenter extends MineFragmentContract.Presenter {

    private static String TAG = "MineFragmentPresenter";
    private MineFragmentContract.View view;
    /**
     * Set in loadDataFromDB and cleared in the onComplete or onError of the first two streams;
     * while true, new load requests are ignored.
     */
    private boolean isLoading = false;

    public MineFragmentPresenter(Context context) {
        super(context);
    }

    @Override
    void getCacheFileSize() {
        // Reads the raw size from the MediaCacheManager singleton and formats it for display. This
        // runs synchronously on the calling thread.
        String fileSize = MediaCacheManager.getFormatSize(MediaCacheManager.getInstance(context).getCacheSize());
        Log.d(TAG,"getCacheFileSize fileSize:"+fileSize);
        if(view!=null)
            view.showCacheFileSize(fileSize);
    }

    @Override
    void clearCacheFileSize() {
        // The clear runs synchronously on the caller's thread. Afterwards the view is given the
        // literal "0 KB" instead of a re-measured size.
        if(view!=null)
            view.showLoading("正在清理");
        MediaCacheManager.getInstance(context).clear();
        if(view!=null) {
            view.showCacheFileSize("0 KB");
        }
    }

    @Override
    public void dropView() {
        // Streams still running after this point reach onNext or onError with a null view, and the
        // null checks drop their results.
        view = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {
        // Reloads every time the view resumes. A call made while an earlier load is still flagged
        // as running is ignored.
        loadDataFromDB();
    }

    @Override
    public void takeView(MineFragmentContract.View view, Bundle savedInstanceState) {
        this.view = view;
        // The view is stored before loading so that results delivered on the main thread can reach
        // it.
        loadDataFromDB();
        getCacheFileSize();
    }

    private void loadDataFromDB(){
        if(isLoading)
            return;
        Log.i(TAG,"start loadDataFromDB");
        isLoading = true;
        // Observable.just(1) only serves as a trigger and its value is ignored. subscribeOn(io)
        // runs the DAO query inside map on a background thread, and observeOn hands the list back
        // on the main thread.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, List<VideoModel>>() {
                    @Override
                    public List<VideoModel> apply(Integer integer) throws Exception {
                        Log.i(TAG,Thread.currentThread().getName());
                        return videoModelDao.queryLishi();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<VideoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(List<VideoModel> videoModels) {
                        if(view!=null)
                            view.showRecordInfo(videoModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The flag is cleared on error as well as on completion, so a later resume
                        // can start a new load.
                        isLoading = false;
                        if(view!=null)
                            view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.i(TAG,"onComplete 0");
                        isLoading = false;
                    }
                });

        // Runs in parallel with the history stream. Both streams clear the same flag, so whichever
        // finishes first lets the next load start.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, List<VideoModel>>() {
                    @Override
                    public List<VideoModel> apply(Integer integer) throws Exception {
                        Log.i(TAG,Thread.currentThread().getName());
                        return videoModelDao.queryShoucang();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<VideoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(List<VideoModel> videoModels) {
                        if(view!=null)
                            view.showShouChangInfo(videoModels);

                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        if(view!=null)
                            view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.i(TAG,"onComplete 1");
                        isLoading = false;
                    }
                });

        // The template stream neither reads nor clears isLoading, so it has no effect on when the
        // next load may start.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, List<TemplateFileModel>>() {
                    @Override
                    public List<TemplateFileModel> apply(Integer integer) throws Exception {
                        return templateFileModelDao.queryShouCang();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TemplateFileModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<TemplateFileModel> videoModels) {
                        if(view!=null)
                            view.showTemplateInfo(videoModels);

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(view!=null)
                            view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
