/*
 * Refreshes one WPS file record from the remote WpsService and writes the result into the local
 * wpsFileModelDao. updateModelInfo requests the file on an io thread. On a zero result code it
 * passes the returned model to updateFileToDB, which inserts it on another io thread and logs on
 * the main thread. Errors from either step are received and dropped, and no Disposable is kept, so
 * a call cannot be cancelled.
 */
package com.brarefen.wpsexcel.view;

import android.content.Context;
import android.util.Log;

import com.okoj.excel_lib_rary.data.WpsService;
import com.okoj.excel_lib_rary.data.entity.Result;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.data.net.WpsClient;
import com.brarefen.wpsexcel.model.UserInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * WpsFileModel Presenter
 * 主要处理WpsFileModel相关
 */

public abstract class WpsFilePresenter<T> extends BasePresenter<T> {
    /**
     * The log tag is taken from WpsFileModel, not from this class.
     */
    private String TAG = WpsFileModel.class.getSimpleName();
    protected WpsService wpsService;

    public WpsFilePresenter(Context context) {
        super(context);
        wpsService = WpsClient.getInstance().wpsService();
    }


    /**
     * 更新文件信息
     * @param model
     */
    public void updateModelInfo(final WpsFileModel model){
        // A null model returns at once and sends no request.
        if(model == null) return;

        // The token comes from the UserInfo singleton and the app id from WpsClient's config; the
        // last two arguments are fixed at 1 and 2.
        wpsService.getNewFile(UserInfo.getInstance().getToken(),
                model.getId() ,
                WpsClient.getAppConfig().getAppid(),
                1 ,
                2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<WpsFileModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<WpsFileModel> result) {
                        // Only code 0 leads to a database write; any other code is ignored.
                        if(result.getCode() == 0){
                            WpsFileModel wpsFileModel = result.getData() ;
                            updateFileToDB(wpsFileModel);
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

    /**
     * 更新到数据库
     * @param model
     */
    private void updateFileToDB(WpsFileModel model){

        // Observable.just(1) only triggers doOnNext, so the insert runs on Schedulers.io() and the
        // emitted value plays no part.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // If insert throws, the error goes to onError below and is dropped, so the finish
                // log is not written.
                wpsFileModelDao.insert(model);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        Log.d(TAG,"updateModelInfo finish");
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
