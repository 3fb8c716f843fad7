/*
 * Defines both sides of the home list screen. The view receives either the whole file list or one
 * deleted file model. The abstract presenter extends WpsFilePresenter typed to that view and must
 * implement deleting and sharing a single file.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import android.content.Context;

import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.brarefen.wpsexcel.util.ShareType;
import com.brarefen.wpsexcel.view.BaseView;
import com.brarefen.wpsexcel.view.WpsFilePresenter;

import java.util.List;

public interface HomeFragmentContract {

    interface View extends BaseView{
        void showWpsFileInfo(List<WpsFileModel> list);
        void deleteFileFromDBSuccess(WpsFileModel wpsFileModel);
    }

    abstract class Presenter extends WpsFilePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }

        /**
         * These methods are package-private, so only classes in this package can implement or call
         * them.
         */
        abstract void deleteFile(WpsFileModel wpsFileModel);

        abstract void shareFileToOtherAPP(ShareType shareType,WpsFileModel wpsFileModel);

    }
}
