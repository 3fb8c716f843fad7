/*
 * Declares the saved-template page's contract. The view receives either a full list to show or the
 * models just removed. The abstract presenter fetches templateDao from the DatabaseManager
 * singleton at construction, so subclasses can use it without further setup.
 */
package com.brarefen.wpsexcel.view.template;

import android.content.Context;

import com.brarefen.wpsexcel.model.dao.TemplateFileModelDao;
import com.brarefen.wpsexcel.model.database.DatabaseManager;
import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.brarefen.wpsexcel.view.BasePresenter;
import com.brarefen.wpsexcel.view.BaseView;

import java.util.List;

/**
 * 缓存的文件收藏的模板页面p 触发的数据操作
 */
public interface TemplateFileActivityContract {

    interface View extends BaseView {
        void showDataInfo(List<TemplateFileModel> list);

        void showDataWithDeleteModels(List<TemplateFileModel> deleteModes);
    }

    abstract class Presenter extends BasePresenter<View> {
        protected TemplateFileModelDao templateDao;
        public Presenter(Context context) {
            super(context);
            templateDao = DatabaseManager.getInstance(context).getTemplateFileModelDao();
        }


        /**
         * Package-private; in the shown code TemplateFileActivity calls it only with a non-empty
         * selection.
         */
        abstract void deleteTemplateFiles(List<TemplateFileModel> deleteModels);
    }

}
