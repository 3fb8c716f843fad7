/*
 * Keeps the home file list in step with the local database and the server. loadWpsFile first reads
 * cached WpsFileModel rows from wpsFileModelDao on an io thread. If that cache is empty, it
 * fetches the user's list from wpsService, shows it and writes it back to the DAO. Deletion asks
 * the server first and removes the local row only when the response code is 0. Sharing uses the
 * model's local file when it still exists, and otherwise downloads it through OssManager into the
 * download folder before handing the path to ShareFileUtil. The view is set by takeView and
 * cleared by dropView, and every UI callback checks it for null first.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonObject;
import com.okoj.excel_lib_rary.data.entity.Result;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.data.net.WpsClient;
import com.okoj.excel_lib_rary.oss.OssDownloadListener;
import com.okoj.excel_lib_rary.oss.OssManager;
import com.brarefen.wpsexcel.model.UserInfo;
import com.brarefen.wpsexcel.util.FileManager;
import com.brarefen.wpsexcel.util.ShareFileUtil;
import com.brarefen.wpsexcel.util.ShareType;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPresenter extends HomeFragmentContract.Presenter {
    /**
     * Holds the last DAO query result. It is written inside doOnNext on the io scheduler and read
     * in onNext after observeOn moves the emission to the main thread, so the read always follows
     * the write of the same run.
     */
    private List<WpsFileModel> list;
    private HomeFragmentContract.View view;
    private String TAG = HomeFragmentPresenter.class.getSimpleName();
    /**
     * Set to true before the first DAO query in loadWpsFile; while it is true, later calls to
     * loadWpsFile return without querying. No method of this class sets it back to false.
     */
    private boolean isRequestServer = false;
    /**
     * Kept beside the context given to super so that ShareFileUtil receives the Activity itself.
     */
    private Activity mActivity;

    public HomeFragmentPresenter(Activity context) {
        super(context);
        mActivity = context;
    }

    @Override
    void shareFileToOtherAPP(ShareType type,WpsFileModel model) {
        // A null or empty path and a path whose file is gone are handled the same way: the file is
        // downloaded again before sharing.
        if (model.local_file_path != null && !model.local_file_path.isEmpty()) {
            File file = new File(model.local_file_path);
            if (file.exists()) {
                shareFileToOtherApp(type, model.local_file_path);
            }else{
                downloadFileToShare(type,model);
            }
        } else {
            downloadFileToShare(type,model);
        }
    }

    private void downloadFileToShare(ShareType type,WpsFileModel model){
        String downloadFolder = FileManager.getInstance(context).getWps_down_load_path();
        // The target is the download folder followed directly by model.name, with no separator
        // added here.
        String localFilePath = downloadFolder + model.name;
        if (view != null) {
            view.showLoading("正在加载文件");
        }
        // Adds an extension only when neither spreadsheet suffix is present. A name "report"
        // becomes "report.xlsx", while "budget.xls" is kept as it is.
        if (!localFilePath.endsWith(".xlsx") && !localFilePath.endsWith(".xls")) {
            localFilePath += ".xlsx";
        }
        // Refuses names that resolve outside the download folder, such as one containing "../".
        // The loading indicator opened above is closed before returning.
        if (!isInsideFolder(downloadFolder, localFilePath)) {
            if (view != null) {
                view.cancelLoading();
                view.showMessage("加载文件失败");
            }
            return;
        }

        Log.d(TAG, "shareFileToOtherAPP download:" + model.download_url + " localFilePath:" + localFilePath);
        // On success the listener receives the path the file was written to, and that path, not
        // localFilePath, is what gets shared.
        OssManager.getInstance().downloadWps(localFilePath, model.download_url, new OssDownloadListener() {
            @Override
            public void success(String filePath) {
                if (view != null) {
                    view.cancelLoading();
                }
                shareFileToOtherApp(type,filePath);
            }

            @Override
            public void failure(Exception e) {
                if (view != null) {
                    view.cancelLoading();
                    view.showMessage("加载文件失败");
                }
            }
        });
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links, and requires the target to
     * start with the folder plus a separator. With base /d/down, /d/down/a.xlsx passes, but
     * /d/downloads/a.xlsx fails because it lacks the prefix /d/down/. An IOException while
     * resolving counts as outside.
     */
    private boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    void deleteFile(WpsFileModel model) {
        // The request runs on the io scheduler and its callbacks run on the main thread. The
        // loading indicator opens in onSubscribe and closes in onNext or onError. The trailing 1
        // and 2 match those passed to getUserFileList.
        wpsService.delete(UserInfo.getInstance().getToken(), model.getId(), WpsClient.getAppConfig().getAppid(), 1, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (view != null) {
                            view.showLoading("正在删除文件");
                        }
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (view != null) {
                            view.cancelLoading();
                        }
                        // Only code 0 removes the local row. Any other code leaves the database
                        // alone and shows a retry message.
                        if (jsonObject.get("code").getAsInt() == 0) {
                           deleteFileFromDB(model);
                        } else {
                            if (view != null) {
                                view.showMessage("删除文件出错，请重试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.cancelLoading();
                            view.showMessage("删除文件出错，请重试");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void shareFileToOtherApp(ShareType shareType, String filePath) {
        File file = new File(filePath);
        // Only SHARE_WECHAT and SHARE_QQ lead to a share; any other ShareType does nothing.
        switch (shareType) {
            case SHARE_WECHAT:
                ShareFileUtil.getInstance(mActivity).shareWechatFriend(file, false);
                break;
            case SHARE_QQ:
                ShareFileUtil.getInstance(mActivity).shareImageToQQ(file);
                break;
            default:
                break;
        }
    }

    @Override
    public void takeView(HomeFragmentContract.View view, Bundle savedInstanceState) {
        // The view is stored before loading starts, so the main-thread callbacks of loadWpsFile
        // can reach it.
        this.view = view;
        loadWpsFile();
    }

    @Override
    public void dropView() {
        // Requests still in flight after this see a null view and skip their UI updates;
        // saveModelToDB still runs.
        view = null;
    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {
        // Reloads on each resume, subject to the login check and the isRequestServer guard in
        // loadWpsFile.
        loadWpsFile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private void updateDBFileInfo(WpsFileModel model) {
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                wpsFileModelDao.insert(model);
                Log.i(TAG, "updateDBFileInfo finish id:" + model.getId());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        Log.i(TAG, "updateDBFileInfo onNext:");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Deletes the row on the io scheduler, then passes the same model to
     * view.deleteFileFromDBSuccess on the main thread.
     */
    private void deleteFileFromDB(WpsFileModel model) {
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                wpsFileModelDao.delete(model);
                Log.i(TAG, "deleteFileFromDB finish id:" + model.getId());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        Log.i(TAG, "loadWpsFile onNext:");
                        if (view != null) {
                            //database delete model
                            view.deleteFileFromDBSuccess(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    private void loadWpsFile() {
        // A logged-out user gets an empty list and no query. isRequestServer is left unchanged
        // here, so a load can still happen after logging in.
        if (!UserInfo.getInstance().isLogin()){
            if (view != null){
                view.showWpsFileInfo(new ArrayList<>());
            }
            return;
        }

        // Blocks overlapping loads, for example when takeView and resumeView both call this
        // method.
        if (isRequestServer) {
            return;
        }
        isRequestServer = true;
        Log.i(TAG, "loadWpsFile");
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                list = wpsFileModelDao.queryAll();
                Log.i(TAG, Thread.currentThread().getName());
                Log.i(TAG, "search model from db finish:" + list.size());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer model) {
                        Log.i(TAG, "loadWpsFile onNext:");
                        // A non-empty cache is shown as it is. A null or empty result falls
                        // through to the server request, whose result is then saved to the
                        // database.
                        if (list != null && list.size() > 0) {
                            if (view != null) {
                                view.showWpsFileInfo(list);
                            }
                        } else {
                            loadWpsFileFromServer();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    private void loadWpsFileFromServer() {
        Log.i(TAG, "loadWpsFileFromServer");
        wpsService.getUserFileList(UserInfo.getInstance().getToken(), WpsClient.getAppConfig().getAppid(), 1, 2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<WpsFileModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (view != null) {
                            view.showLoading("正在获取文件");
                        }
                    }

                    @Override
                    public void onNext(Result<List<WpsFileModel>> model) {
                        if (view != null) {
                            view.cancelLoading();
                        }

                        // On code 0 the list is shown before it is saved, so the UI does not wait
                        // for the database write. A non-zero code shows the server's message
                        // instead.
                        if (model.getCode() == 0) {
                            List<WpsFileModel> modelList = model.getData();

                            if (view != null) {
                                Log.i(TAG, "loadWpsFileFromServer finish size:" + modelList.size());
                                view.showWpsFileInfo(modelList);
                            }

                            // Runs outside the view check, so the list is cached even if the view
                            // was dropped while the request ran.
                            saveModelToDB(modelList);

                        } else if (view != null) {
                            view.showMessage(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.cancelLoading();
                            // Errors from the request are shown to the user as their raw message
                            // text.
                            view.showMessage(e.getMessage());
                            Log.i(TAG, " loadWpsFileFromServer onError:" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Inserts the whole list in one DAO call on the io scheduler; the main-thread observer only
     * logs.
     */
    private void saveModelToDB(List<WpsFileModel> modelList) {
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                wpsFileModelDao.insert(modelList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer model) {
                        Log.i(TAG, "saveModelToDB Success");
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
