/*
 * Loads and removes saved templates for TemplateFileActivity through the inherited templateDao,
 * running database work on an io thread and delivering results on the main thread. takeView stores
 * the view and immediately starts the load, whose result goes to showDataInfo. deleteTemplateFiles
 * clears each model's shoucang value, writes the models back, then reports them through
 * showDataWithDeleteModels. Each callback checks the view for null before touching it.
 */
package com.brarefen.wpsexcel.view.template;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarefen.wpsexcel.model.entity.TemplateFileModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 缓存的文件模板
 */
public class TemplateFileActivityPresenter extends TemplateFileActivityContract.Presenter {

    private TemplateFileActivityContract.View view;

    public TemplateFileActivityPresenter(Context context) {
        super(context);
    }

    @Override
    void deleteTemplateFiles(List<TemplateFileModel> deleteModels) {
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Rows are not removed. Each model's shoucang is set to 0 and the same
                        // objects are written back with insert, so the caller's models are changed
                        // in place and that same list is passed to showDataWithDeleteModels.
                        for (TemplateFileModel deleteModel : deleteModels) {
                            deleteModel.shoucang = 0;
                        }
                        templateDao.insert(deleteModels);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called at subscription, before the io work runs, so the loading
                        // indicator is up while the write happens.
                        if (view != null) view.showLoading("正在删除");
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Fires once, after the write succeeds; onComplete then cancels the
                        // loading indicator.
                        if (view != null) view.showDataWithDeleteModels(deleteModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed write skips onNext and onComplete, so loading is cancelled here
                        // and the exception message is shown; the grid is not refreshed, though
                        // the models were already changed in memory.
                        if (view != null) {
                            view.cancelLoading();
                            view.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) view.cancelLoading();

                    }
                });
    }

    @Override
    public void takeView(TemplateFileActivityContract.View _view, Bundle bundle) {
        this.view = _view;
        initLoadDataFromDB();
    }

    private void initLoadDataFromDB() {
        // subscribeOn places the just and map steps on an io thread, so queryShouCang runs off the
        // main thread even though map is chained after it.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, List<TemplateFileModel>>() {
                    @Override
                    public List<TemplateFileModel> apply(Integer integer) throws Exception {

                        return templateDao.queryShouCang();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TemplateFileModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<TemplateFileModel> templateFileModels) {
                        if (view != null) view.showDataInfo(templateFileModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query shows only the exception message; showDataInfo is not
                        // called.
                        if (view != null) view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void dropView() {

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
