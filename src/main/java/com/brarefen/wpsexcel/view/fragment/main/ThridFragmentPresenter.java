/*
 * Fills a two-part screen with courses and hot videos. A fixed list of three courses is shown at
 * once; then a playlist fetched through VideoFileService is parsed into VideoModel items and shown
 * as hot videos. takeView stores the view before starting the load, so both results depend on that
 * order. The request runs on the io scheduler and delivers on the Android main thread. Each
 * delivery checks the view for null because dropView may clear it before the response arrives, and
 * errors are shown as the exception message through showMessage.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.model.entity.KeChengModel;
import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.brarefen.wpsexcel.net.VideoFileService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ThridFragmentPresenter extends ThridFragmentContract.Presenter {

    private static final String TAG = ThridFragmentPresenter.class.getSimpleName();

    private ThridFragmentContract.View view;
    public ThridFragmentPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(ThridFragmentContract.View view, Bundle params) {
        // This must come before the load, because the course list is pushed synchronously and
        // would be skipped if view were still null.
        this.view = view;
        loadVideoFileInfoFromServer();
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

    private void loadVideoFileInfoFromServer() {

        // Built fresh on each load; each entry pairs an id string, a display title and a mipmap
        // drawable for its card.
        List<KeChengModel> list = new ArrayList<>();

        list.add(new KeChengModel("iqy_a_19rrgief3h", "Excel 技巧大全", R.mipmap.aa_card_gongneng));
        list.add(new KeChengModel("iqy_a_19rrht2v81", "财务会计数据处理Excel函数与公式", R.mipmap.aa_card_jiqiao));
        list.add(new KeChengModel("iqy_a_19rrhseq31", "财务会计必备EXCEL超全秘籍技巧", R.mipmap.aa_card_paiban));
        if(view != null) {
            Log.i(TAG, "loadVideoFileInfoFromServer show KeChengVideo");
            view.showKeChengVideo(list);

        }

        Log.i(TAG, "loadVideoFileInfoFromServer ");
        // The arguments go to getVideoList as given; the response comes back as one JsonObject,
        // which onNext parses.
        videoRetrofit.create(VideoFileService.class)
                .getVideoList("iqy_playlist402150302", 1, 999)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        Log.i(TAG, "loadVideoFileInfoFromServer pid:iqy_playlist402150302" );
                        List<VideoModel> videoModels = parseVideoResponeJsonData(jsonObject);
                        if(view != null) {
                            view.showHotVideo(videoModels);
                        }
                   }

                    @Override
                    public void onError(Throwable e) {
                        if(view != null) {
                            view.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns an empty list unless the top-level code is 200. Otherwise it walks data.search_lists
     * in order and maps each element to a VideoModel whose position is its index in that array.
     */
    private List<VideoModel> parseVideoResponeJsonData(JsonObject jsonObject) {
        List<VideoModel> result_list = new ArrayList<>();
        int code = jsonObject.get("code").getAsInt();
        if(code == 200) {
            JsonObject data = jsonObject.get("data").getAsJsonObject();
            JsonArray search_lists = data.get("search_lists").getAsJsonArray();
            for(int i = 0; i < search_lists.size(); i++) {
                JsonObject jsonObject_video = search_lists.get(i).getAsJsonObject();
                VideoModel videoModel = new VideoModel();
                videoModel.vid = jsonObject_video.get("vid").getAsString();
                videoModel.pid = jsonObject_video.get("pid").getAsString();
                videoModel.title = jsonObject_video.get("desc").getAsString();
                // desc is preferred as the title; when it is empty, the item's title field is
                // used, and that field is also copied into index.
                if(TextUtils.isEmpty(videoModel.title)) {
                    videoModel.title = jsonObject_video.get("title").getAsString();
                }
                videoModel.image = jsonObject_video.get("img").getAsString();
                videoModel.index = jsonObject_video.get("title").getAsString();
                videoModel.duration = jsonObject_video.get("badge").getAsString();
                videoModel.position = i;
                // nextInt(5000) gives 0 to 4999, so watched lands in 3000 to 7999; for example, a
                // draw of 1200 yields 4200. A new Random is created for each item.
                videoModel.watched = new Random().nextInt(5000) + 3000;
                result_list.add(videoModel);
            }

          }
        return result_list;
    }
}
