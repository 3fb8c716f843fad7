/*
 * Holds the splash view between takeView and dropView. initWithPermissions copies bundled template
 * assets into app storage off the main thread, then tells the view to continue with toMain. The
 * view field is the only state, and each callback checks it for null because dropView can clear it
 * while work is still running. The resume, pause and activity-result hooks do nothing here.
 */
package com.brarefen.wpsexcel.view.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarefen.wpsexcel.util.FileManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class SplashActivityPresenter extends SplashActivityContract.Presenter {

    private static final String TAG = "SplashActivityPresenter";

    private SplashActivityContract.View view;

    public SplashActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(SplashActivityContract.View _view, Bundle bundle) {
        this.view = _view;

    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    void initWithPermissions() {
        // Runs the asset copy on an io thread and delivers one value on the main thread, which
        // then calls toMain. A failed copy still goes on to toMain.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Lists the entries under the asset folder myljb/excel_template; an
                        // IOException here surfaces as onError, which still leads to toMain.
                        String[] nameList = context.getAssets().list("myljb/excel_template");

                        File filePath = new File(context.getFilesDir(), "excel_template");
                        // tempFile is the parent of excel_template, that is getFilesDir itself, so
                        // this step makes sure the files directory exists.
                        File tempFile = new File(filePath.getParentFile().getAbsolutePath());
                        if (!tempFile.exists() || !tempFile.isDirectory()) {
                            tempFile.mkdirs();
                        }
                        for (String name : nameList) {
                            File temp = new File(context.getFilesDir(), "excel_template/" + name);
                            // The copy is skipped only when a directory with that name already
                            // exists; an existing plain file is copied again on each run.
                            if (!temp.exists() || !temp.isDirectory()) {
                                // readPath is the excel_template directory. For an entry a.xlsx,
                                // the source is myljb/excel_template/a.xlsx and the destination
                                // folder is filesDir/excel_template.
                                String readPath = temp.getParentFile().getAbsolutePath();
                                FileManager.copyFile(context, "myljb/excel_template/" + name, readPath);
                            }
                        }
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
                        if (view != null)
                            view.toMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null)
                            view.toMain();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void doNext() {
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (view != null)
                            view.toMain();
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
    public void resumeView() {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
