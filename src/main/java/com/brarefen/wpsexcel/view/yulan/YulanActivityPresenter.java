/*
 * Drives the preview screen. takeView reads the path, name and type extras, asks the view to show
 * the document, and then loads the matching TemplateFileModel. The database work runs on RxJava's
 * io scheduler, and the results reach the view on the Android main thread. changeShoucang flips
 * the loaded model's favourite flag, writes it back and refreshes the icon. The templateFileModel
 * field is written on the io thread and read on the main thread. The view reference is set to null
 * by dropView, and every callback checks for that before using it.
 */
package com.brarefen.wpsexcel.view.yulan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.brarefen.wpsexcel.model.entity.TemplateFileModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class YulanActivityPresenter extends YulanActivityContract.Presenter {
    private static final String TAG = YulanActivityPresenter.class.getSimpleName();
    private YulanActivityContract.View view;
    /**
     * Stays null until the lookup in init finishes, so favourite clicks before then only log and
     * return.
     */
    private TemplateFileModel templateFileModel;
    private String path;
    private String fileType;
    private String filename;


    public YulanActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(YulanActivityContract.View view, Bundle arguments) {
        this.view = view;
        if (arguments != null) {
            path = arguments.getString("path");
            filename = arguments.getString("fileName");
            fileType = arguments.getString("type");
        }
        // init runs synchronously inside takeView, so showDoc reaches the activity during its
        // onCreate.
        init();
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void resumeView() {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private void init() {
        // A missing path skips both the document display and the favourite lookup.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (view != null) {
            view.showDoc(path);
        }
        // The document is still shown when the name or type is missing, but no record is queried,
        // so the favourite icon keeps its layout default.
        if (fileType == null || filename == null) {
            return;
        }
        // Observable.just(1) only acts as a one-shot trigger. The query runs in doOnNext on an io
        // thread and stores its result in the field, which onNext then reads on the main thread.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        templateFileModel = templateFileModelDao.query(filename, fileType);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Guards against a dropView that happened while the query was running.
                        if (view != null) {
                            view.showTemplateInfo(templateFileModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    void changeShoucang() {
        if (templateFileModel == null) {
            Log.d(TAG, "changeShoucang failed");
            return;
        }
        // toggle favourite state: 1 = favourite, 0 = not
        if (templateFileModel.shoucang == 1) {
            templateFileModel.shoucang = 0;
        } else {
            templateFileModel.shoucang = 1;
        }
        // Any stored value other than 1, including 0, becomes 1, and 1 becomes 0.
        Log.d(TAG, "changeShoucang status:" + templateFileModel.shoucang);
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Writes the whole toggled model through the DAO on an io thread. The icon
                        // is only refreshed after this write has returned.
                        templateFileModelDao.insert(templateFileModel);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (view != null) {
                            view.showTemplateInfo(templateFileModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
