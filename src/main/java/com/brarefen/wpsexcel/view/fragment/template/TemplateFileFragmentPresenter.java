/*
 * Loads the Excel templates of one category for a fragment view and shares a chosen template with
 * another app. Each attach or resume runs init, which on an IO thread asks templateDao for rows
 * tagged with the category label. When none come back, it scans the category folder under the
 * app's files directory, builds models from the .xls and .xlsx files found and inserts them. The
 * list then goes to the view on the main thread if a view is still attached. Sharing first copies
 * the template into the download folder and hands that copy to the share helper.
 */
package com.brarefen.wpsexcel.view.fragment.template;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.brarefen.wpsexcel.util.FileManager;
import com.brarefen.wpsexcel.util.ShareFileUtil;
import com.brarefen.wpsexcel.util.ShareType;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TemplateFileFragmentPresenter extends TemplateFileFragmentContract.Presenter {
    private String TAG = TemplateFileFragmentPresenter.class.getSimpleName();
    private TemplateFileFragmentContract.View view;
    /**
     * Kept as an Activity because the share helper is obtained from it.
     */
    private Activity mActivity;
    /**
     * Category fixed at construction; it picks both the subfolder that is scanned and the label
     * stored in each model and used as the query key, so the two stay in step.
     */
    private TemplateFileFragment.TemplateFileType type;

    public TemplateFileFragmentPresenter(Activity context, TemplateFileFragment.TemplateFileType type) {
        super(context);
        this.type = type;
        mActivity = context;
    }

    @Override
    public void takeView(TemplateFileFragmentContract.View view, Bundle bundle) {
        this.view = view;
        // Loads the list as soon as a view is attached; resumeView does the same, so the list is
        // refreshed on every resume.
        init();
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {
        init();
    }


    /**
     * Appends the category's subfolder to the given base; for Work, "excel_template" becomes
     * "excel_template/work". A type outside the listed cases returns the base unchanged.
     */
    private String getFilePathWithType(String filePath){
        switch (type){
            case Work:
                filePath += "/work";
                break;
            case Jiaoxue:
                filePath += "/jiaoxue";
                break;
            case GanTe:
                filePath += "/gante";
                break;
            case Product:
                filePath += "/product";
                break;
            case Xiangmu:
                filePath += "/xiangmu";
                break;
            case Xiaoshou:
                filePath += "/xiaoshou";
                break;
            case Caiwu:
                filePath += "/caiwu";
                break;
        }

        return filePath;
    }

    private String getFileTypeFlag(){
        // This fallback is returned only when the category matches none of the cases below; the
        // label picked here is both stored in each model and used as the database query key in
        // init.
        String type = "work";
        switch (this.type){
            case Work:
                type = "办公";
                break;
            case Jiaoxue:
                type = "教学";
                break;
            case GanTe:
                type = "甘特图";
                break;
            case Product:
                type = "生产";
                break;
            case Xiangmu:
                type = "项目";
                break;
            case Xiaoshou:
                type = "销售";
                break;
            case Caiwu:
                type = "财务";
                break;
        }
        return type;
    }

    private List<TemplateFileModel> getTemplateFileFromStorage(){
        List<TemplateFileModel> ls = new ArrayList<>();

        String filePath = "excel_template";

        filePath = getFilePathWithType(filePath);

        // Resolved relative to the app's private files directory, e.g.
        // <filesDir>/excel_template/work.
        File dir = new File(context.getFilesDir(),filePath);
        Log.i(TAG, "dir:"+dir);
        // listFiles returns null when the folder is absent or is not a directory, and the null
        // check below then yields an empty list; the filter keeps only names ending in .xls or
        // .xlsx.
        File[] files= dir.listFiles(new FileFilter() {
            public boolean accept(File file) {
                Log.i(TAG, "dir fileName:"+file);
                if (file.getName().endsWith(".xls") || file.getName().endsWith(".xlsx")) {
                    return true;
                }
                return false;
            }
        });

        if(files != null){
            for (File file:files){
                String fileAbsolutePath = file.getAbsolutePath();
                String fileName = file.getName();
                // Swaps the extension for .png to point at a preview image beside the sheet, so
                // ".../work/budget.xlsx" gives ".../work/budget.png"; the filter guarantees the
                // name contains a dot.
                String imagePath = fileAbsolutePath.substring(0,fileAbsolutePath.lastIndexOf("."))+".png";
                TemplateFileModel templateFileModel = new TemplateFileModel();
                templateFileModel.fileName = fileName;
                templateFileModel.filePath = fileAbsolutePath;
                templateFileModel.imagePath = imagePath;
                templateFileModel.type = getFileTypeFlag();
                // Display counters are random: Math.random() lies in [0,1), so see_num falls in
                // 1..10000, and share_num and edit_num fall in 1..9999.
                templateFileModel.see_num = (int) (Math.random()*10000+1);
                templateFileModel.share_num = (int) (Math.random()*9999+1);
                templateFileModel.edit_num = (int) (Math.random()*9999+1);

                ls.add(templateFileModel);
            }
            Log.i(TAG,"init get file from muban size:"+ls.size());
        }

        return ls;
    }

    private void init() {
        // just(1) only triggers the map, so the lookup below runs on an IO thread and its result
        // is observed on the main thread.
        Observable.just(1).map(new Function<Integer, List<TemplateFileModel>>() {
            @Override
            public List<TemplateFileModel> apply(Integer integer) throws Exception {
                List<TemplateFileModel> ls;

                String fileType = getFileTypeFlag();

                ls = templateDao.queryWith(fileType);
                // An empty result means nothing is stored for this label yet, so the folder is
                // scanned and the models are persisted; if the folder holds no templates either,
                // an empty list is inserted and the scan repeats on the next call.
                if(ls.size() <=0){
                    ls = getTemplateFileFromStorage();
                    templateDao.insert(ls);
                }

                return ls;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<TemplateFileModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<TemplateFileModel> templateFileModels) {
                // The view may have been dropped while the IO work ran, so the list is shown only
                // when a view is attached.
                if (view != null) {
                    view.showMuban(templateFileModels);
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
     * Copies oldPath to newPath in 1024-byte chunks and returns true only after the whole source
     * has been written. A missing, non-regular or unreadable source returns false, and so does any
     * exception while copying. An existing file at newPath is truncated and overwritten.
     */
    public boolean copyFile(String oldPath, String newPath) {
        FileInputStream inStream = null;
        FileOutputStream fs = null;
        try {

            File file = new File(oldPath);
            if (!file.exists()) {
                Log.e("--Method--", "copyFile:  oldFile not exist.");
                return false;
            } else if (!file.isFile()) {
                Log.e("--Method--", "copyFile:  oldFile not file.");
                return false;
            } else if (!file.canRead()) {
                Log.e("--Method--", "copyFile:  oldFile cannot read.");
                return false;
            }

            inStream = new FileInputStream(oldPath);//读入原文件
            fs = new FileOutputStream(newPath);

            byte[] buffer = new byte[1024];
            int byteread = 0;
            while ((byteread = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteread);
            }
            inStream.close();
            fs.flush();
            fs.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes whichever streams were opened when the copy stops partway; on success they
            // were already closed above.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    @Override
    void shareFileToOtherAPP(ShareType type, TemplateFileModel templateFileModel) {
        // The share target sits in the download folder under the template's file name, so a
        // template copied once is reused by later shares without copying again.
        String down_path = FileManager.getInstance(context).getWps_down_load_path();
        String filePath = down_path+templateFileModel.fileName;

        File file = new File(filePath);



        if(!file.exists()){
            if(!copyFile(templateFileModel.filePath,filePath)){
                // When the copy fails, sharing stops, and an attached view shows the message.
                if(view != null){
                    view.showMessage("处理文件失败");
                }
                return;
            }
        }

        // Built again so the share helper gets a File for the path that was just copied to.
        file = new File(filePath);
        // Only WeChat and QQ are handled; any other share type does nothing after the copy.
        switch (type){
            case SHARE_WECHAT:
                ShareFileUtil.getInstance(mActivity).shareWechatFriend(file,false);
                break;
            case SHARE_QQ:
                ShareFileUtil.getInstance(mActivity).shareImageToQQ(file);
                break;
        }
    }
}
