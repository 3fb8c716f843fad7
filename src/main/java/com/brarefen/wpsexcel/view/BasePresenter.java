/*
 * Abstract presenter whose constructor gathers the shared dependencies its subclasses use: the
 * preferences store, the WPS file and video DAOs, and the media cache singleton. Subclasses bind
 * and release a view of type T through takeView and dropView, follow the host's resume and pause,
 * and receive activity results.
 */
package com.brarefen.wpsexcel.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.okoj.excel_lib_rary.Dao.WpsFileModelDao;
import com.okoj.excel_lib_rary.database.WpsFileModelDatabase;
import com.brarefen.wpsexcel.model.dao.VideoModelDao;
import com.brarefen.wpsexcel.model.database.DatabaseManager;
import com.brarefen.wpsexcel.util.SharedPreferencesStore;
import com.brarefen.wpsexcel.util.cache.MediaCacheManager;

/**
 * Presenter基类
 *
 */
public abstract class BasePresenter<T> {

    protected SharedPreferencesStore spStore;
    protected Context context;
    protected WpsFileModelDao wpsFileModelDao;
    protected VideoModelDao videoModelDao;
    protected MediaCacheManager mediaCacheManager ;


    public BasePresenter(Context context) {
        // Only the application context is stored; the singleton lookups below receive the raw
        // context, and MediaCacheManager converts it itself.
        this.context = context.getApplicationContext() ;
        this.spStore = SharedPreferencesStore.getInstance(this.context);
        this.wpsFileModelDao = WpsFileModelDatabase.getInstance(context).wpsFileModelDao() ;
        this.videoModelDao = DatabaseManager.getInstance(context).getVideoModelDao();
        this.mediaCacheManager = MediaCacheManager.getInstance(context);
    }

    /**
     * t获得View接口
     * @param view
     */
    public abstract void takeView(T view, Bundle bundle);

    public abstract void dropView();

    public abstract void resumeView();

    public abstract void pauseView();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);


}
