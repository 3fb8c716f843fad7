/*
 * Defines the contract between a view that shows history, favourite videos, favourite templates
 * and a cache size, and its presenter. The presenter base class opens both DAOs when it is
 * constructed, so subclasses can query them at once. Subclasses must also supply cache size
 * reading and clearing.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import android.content.Context;

import com.brarefen.wpsexcel.model.dao.TemplateFileModelDao;
import com.brarefen.wpsexcel.model.dao.VideoModelDao;
import com.brarefen.wpsexcel.model.database.DatabaseManager;
import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.brarefen.wpsexcel.view.BasePresenter;
import com.brarefen.wpsexcel.view.BaseView;

import java.util.List;

public interface MineFragmentContract {

    interface View extends BaseView {
        //显示浏览记录
        void showRecordInfo(List<VideoModel> list);
        //显示收藏信息
        void showShouChangInfo(List<VideoModel> list);
        //显示缓存文件大小
        void showCacheFileSize(String fileSize);
        //显示模板信息
        void showTemplateInfo(List<TemplateFileModel> list);
    }

    abstract class Presenter extends BasePresenter<View> {
        protected VideoModelDao videoModelDao;
        protected TemplateFileModelDao templateFileModelDao;

        /**
         * Both DAOs come from the DatabaseManager singleton for this context, so they exist before
         * any subclass method runs. The context is also passed on to BasePresenter.
         */
        public Presenter(Context context) {
            super(context);
            videoModelDao = DatabaseManager.getInstance(context).getVideoModelDao();
            templateFileModelDao = DatabaseManager.getInstance(context).getTemplateFileModelDao();
        }

        abstract void getCacheFileSize();
        abstract void clearCacheFileSize();
    }
}
