/*
 * Contract for the template screen. The view receives a list of templates through showMuban. The
 * abstract presenter, built on WpsFilePresenter, gets a TemplateFileModelDao from DatabaseManager
 * in its constructor for subclasses to query.
 */
package com.brarefen.wpsexcel.view.fragment.template;

import android.content.Context;

import com.brarefen.wpsexcel.model.dao.TemplateFileModelDao;
import com.brarefen.wpsexcel.model.database.DatabaseManager;
import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.brarefen.wpsexcel.util.ShareType;
import com.brarefen.wpsexcel.view.BaseView;
import com.brarefen.wpsexcel.view.WpsFilePresenter;

import java.util.List;

public interface TemplateFileFragmentContract {

    interface View extends BaseView {
        void showMuban(List<TemplateFileModel> list);


    }

    abstract class Presenter extends WpsFilePresenter<View> {

        protected TemplateFileModelDao templateDao;

        public Presenter(Context context) {
            super(context);
            templateDao = DatabaseManager.getInstance(context).getTemplateFileModelDao();
        }

        /**
         * Package-private, so only presenters in this package can implement it; the fragment calls
         * it after the user picks a share target.
         */
        abstract void shareFileToOtherAPP(ShareType shareType, TemplateFileModel model);
    }
}
