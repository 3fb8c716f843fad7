/*
 * Declares the record screen's view, which receives either a loaded list or the just-deleted
 * records, and an abstract presenter on BasePresenter that adds a deletion call.
 */
package com.brarefen.wpsexcel.view.record;

import android.content.Context;

import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.brarefen.wpsexcel.view.BasePresenter;
import com.brarefen.wpsexcel.view.BaseView;

import java.util.List;

public interface VideoRecordActivityContract {

    /**
    1、定义对View间接引用的接口  View
     2、定义Presenter处理业务的接口 Presenter
    **/

    public interface View extends BaseView {

        public void showData(List<VideoModel> list);

        public void showDataWithDeleteModels(List<VideoModel> deleteModels);
    }

    public abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }
        /**
         * Package-private, so only classes in this package, such as VideoRecordActivity, can call
         * it.
         */
        abstract void deleteVideoModel(List<VideoModel> models);
    }
}
