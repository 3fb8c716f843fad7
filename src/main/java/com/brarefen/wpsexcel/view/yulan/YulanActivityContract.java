/*
 * Defines the two screen callbacks, showDoc and showTemplateInfo, and an abstract presenter base.
 * The base gets the template DAO from the DatabaseManager singleton when it is constructed, so
 * subclasses can use templateFileModelDao from the start.
 */
package com.brarefen.wpsexcel.view.yulan;

import android.content.Context;

import com.brarefen.wpsexcel.model.dao.TemplateFileModelDao;
import com.brarefen.wpsexcel.model.database.DatabaseManager;
import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.brarefen.wpsexcel.view.BasePresenter;
import com.brarefen.wpsexcel.view.BaseView;

public interface YulanActivityContract {
    interface View extends BaseView {
        void showDoc(String filePath);

        void showTemplateInfo(TemplateFileModel templateFileModel);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Used by subclasses to query and store TemplateFileModel records.
         */
        protected TemplateFileModelDao templateFileModelDao;

        public Presenter(Context context) {
            super(context);
            templateFileModelDao = DatabaseManager.getInstance(context).getTemplateFileModelDao();
        }

        /**
         * Package-private and abstract, so the activity calls it through this base type.
         */
        abstract void changeShoucang();

    }
}
