/*
 * Loads and plays videos for the play screen. takeView reads pid, position and vid from the launch
 * extras and runs init. init requests a random recommended playlist for the lower list and, when
 * pid is set, that pid's episode list, from which one video becomes current. play then fetches
 * that video's stream address and hands a proxied URL to the view. showVideo merges the stored
 * favourite data into it, records it in history and shows its info. The current video, the episode
 * list and the view reference are shared by these steps, and every observer callback runs on the
 * main thread.
 */
package com.brarefen.wpsexcel.view.videoPlay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.brarefen.wpsexcel.net.VideoFileService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class VideoPlayActivityPresenter extends VideoPlayActivityContract.Presenter {

    /**
     * Empty unless the launch extras carry a vid; a non-empty value picks the episode by id
     * instead of by position.
     */
    private String vid = "";
    private String pid;
    /**
     * Index into the pid's episode list; it defaults to 0 when the extras lack it.
     */
    private int position;
    private VideoPlayActivityContract.View view;
    /**
     * The current video. It stays null until the episode list arrives or an episode is chosen, and
     * play, showVideo and changeShoucang return early while it is null.
     */
    private VideoModel video;
    /**
     * The pid's episodes, handed to the view's episode strip.
     */
    private List<VideoModel> videos = new ArrayList<>();

    private static final String TAG = VideoPlayActivityPresenter.class.getSimpleName();

    public VideoPlayActivityPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void takeView(VideoPlayActivityContract.View view, Bundle data) {
        // The view is stored before init so that response callbacks can reach it. Without a
        // bundle, pid stays null and only the recommendation list is loaded.
        this.view = view;
        if (data != null) {
            pid = data.getString("pid");
            position = data.getInt("position", 0);
            vid = data.getString("vid", "");
        }
        init();
    }

    @Override
    public void dropView() {
        // Callbacks check for a null view, so responses that arrive after this skip their UI
        // updates.
        this.view = null;
    }

    @Override
    public void resumeView() {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    private String getTuijianPID() {
        List<String> TUIJIAN_PIS = new ArrayList<>();
        TUIJIAN_PIS.add("iqy_a_19rrhujj29");
        TUIJIAN_PIS.add("iqy_a_19rrh10nc5");
        TUIJIAN_PIS.add("iqy_a_19rrhrhbnt");
        TUIJIAN_PIS.add("iqy_a_19rrh907e1");
        TUIJIAN_PIS.add("iqy_a_19rrgi5w59");
        TUIJIAN_PIS.add("iqy_a_19rrh752bx");
        TUIJIAN_PIS.add("iqy_a_19rrhs2me5");
        TUIJIAN_PIS.add("iqy_a_19rrh99g2d");
        TUIJIAN_PIS.add("iqy_a_19rrh9sf6h");
        TUIJIAN_PIS.add("iqy_playlist523235802");
        TUIJIAN_PIS.add("iqy_a_19rrgi62bt");

        // A random index picks one of the 11 playlists. If that entry equals the current pid, the
        // next one is taken instead, wrapping around: a match at index 10 gives 11, which reaches
        // the size and becomes 0. Since the entries differ, the current playlist is never
        // recommended to itself.
        Random random = new Random();
        int i = random.nextInt(TUIJIAN_PIS.size());

        String pid = TUIJIAN_PIS.get(i);
        if (pid.equals(this.pid)) {
            i++;
            if (i >= TUIJIAN_PIS.size()) {
                i = 0;
            }
            pid = TUIJIAN_PIS.get(i);
        }
        return pid;
    }

    private void init() {
        VideoFileService videoFileService = videoRetrofit.create(VideoFileService.class);
        Observable<JsonObject> res = videoFileService.getVideoList(getTuijianPID(), 1, 999);
        res.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The shared episode list is emptied as soon as this request is
                        // subscribed, before any episode response can fill it.
                        videos.clear();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (view != null) {
                            // Recommendations go straight to the lower list; a failed request
                            // leaves that list as it was, since onError does nothing.
                            List<VideoModel> parse = parseVideoResponeJsonData(jsonObject);
                            view.showTuijian(parse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Without a pid there is no episode list to fetch, so nothing plays.
        if (this.pid == null) {
            return;
        }
        res = videoFileService.getVideoList(this.pid, 1, 999);
        res.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        List<VideoModel> videos = parseVideoResponeJsonData(jsonObject);
                        VideoPlayActivityPresenter.this.videos.clear();
                        VideoPlayActivityPresenter.this.videos.addAll(videos);

                        // An out-of-range position leaves video as it was, which is null on first
                        // load. In that case play and showVideo below return early and the strip
                        // highlights the raw position.
                        if (position >= 0 && position < VideoPlayActivityPresenter.this.videos.size()) {
                            // With a vid, the first episode whose vid matches wins; if none
                            // matches and no video is current yet, the episode at position is
                            // used. Example: position 0 with a vid matching the third item plays
                            // that item, whose position is 2.
                            if (vid!=null&&vid.length()>0){
                                for (VideoModel video:videos){
                                    if (vid.equals(video.vid)){
                                        VideoPlayActivityPresenter.this.video = video;
                                        break;
                                    }
                                }
                                if (VideoPlayActivityPresenter.this.video==null){
                                    VideoPlayActivityPresenter.this.video = VideoPlayActivityPresenter.this.videos.get(position);
                                }
                            }else {
                                VideoPlayActivityPresenter.this.video = VideoPlayActivityPresenter.this.videos.get(position);
                            }

                        }

                        // The episode that plays is the one highlighted, also when a vid match
                        // differs from position.
                        if (view != null) {
                            view.showXuanji(VideoPlayActivityPresenter.this.videos, VideoPlayActivityPresenter.this.video != null ? VideoPlayActivityPresenter.this.video.position : position);
                        }

                        // Both read the video chosen above and run independently of each other,
                        // and each does nothing when it is null.
                        play();
                        showVideo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void play() {
        if (video == null) {
            return;
        }
        VideoFileService videoFileService = videoRetrofit.create(VideoFileService.class);
        Observable<JsonObject> res = videoFileService.getVideo(video.vid);
        res.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Only code 200 yields a URL in data; other codes and errors leave the
                        // player untouched.
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 200) {
                            String url = jsonObject.get("data").getAsString();
                            // The raw address goes through mediaCacheManager's server, and the URL
                            // that comes back is what the player loads.
                            String proxyUrl = mediaCacheManager.getServer().getProxyUrl(url);
                            if (view != null) {
                                view.playVideo(proxyUrl);
                            }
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

    @Override
    public void selectVideo(VideoModel video) {
        // The chosen episode replaces the current one without changing position or the list. It is
        // then played and recorded the same way as the first one.
        this.video = video;
        play();
        showVideo();
    }

    @Override
    public void changeShoucang() {
        if (this.video == null) {
            return;
        }
        // A favourite (1) becomes 0 and keeps its old shouTime; any other value becomes 1 and gets
        // the current time in milliseconds.
        if (this.video.isShou == 1) {
            this.video.isShou = 0;
        } else {
            this.video.isShou = 1;
            this.video.shouTime = Calendar.getInstance().getTimeInMillis();
        }

        Log.d(TAG, "changeShoucang status:" + this.video.isShou);
        // The toggled video is kept here, so an episode switch before the write saves no other one.
        final VideoModel toggled = this.video;

        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer s) throws Exception {
                        // The write runs on the io scheduler. Only when it succeeds does the view
                        // refresh follow on the main thread; a failed write shows nothing.
                        videoModelDao.insert(toggled);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer s) {
                        if (view != null) {
                            view.showVideoInfo(video);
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

    private void showVideo() {
        if (this.video == null) {
            return;
        }
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer s) throws Exception {
                        //从数据库取出收藏参数
                        VideoModel object = videoModelDao.query(video.vid);
                        // The stored favourite flag and time are copied onto the in-memory model,
                        // because parsed models never set them. Without this, the insert below
                        // would overwrite a saved favourite with the parsed values.
                        if (object != null) {
                            video.isShou = object.isShou;
                            video.shouTime = object.shouTime;
                        }
                        // Every shown video is marked as watched history with the current time and
                        // then saved, so its history time moves forward each time it is shown.
                        video.isLishi = 1;
                        video.lishiTime = Calendar.getInstance().getTimeInMillis();

                        videoModelDao.insert(video);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer s) {
                        if (view != null) {
                            // After the database work, the merged favourite state and the info are
                            // shown on the main thread.
                            view.showVideoInfo(video);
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

    private List<VideoModel> parseVideoResponeJsonData(JsonObject json) {
        List<VideoModel> videos = new ArrayList<>();
        // Any code other than 200 yields an empty list instead of an error.
        int code = json.get("code").getAsInt();
        if (code == 200) {
            // Each item of data.search_lists becomes one model. If vid, pid, desc, title, img or
            // badge is missing, the Gson accessors below throw.
            JsonArray arrObj = json.get("data").getAsJsonObject().get("search_lists").getAsJsonArray();
            for (int i = 0; i < arrObj.size(); i++) {
                JsonObject obj = arrObj.get(i).getAsJsonObject();
                VideoModel videoModel = new VideoModel();
                videoModel.vid = obj.get("vid").getAsString();
                videoModel.pid = obj.get("pid").getAsString();
                videoModel.title = obj.get("desc").getAsString();
                // desc is preferred as the title, and an empty desc falls back to title; title is
                // also stored as index.
                if (TextUtils.isEmpty(videoModel.title)) {
                    videoModel.title = obj.get("title").getAsString();
                }
                videoModel.image = obj.get("img").getAsString();
                videoModel.index = obj.get("title").getAsString();
                videoModel.duration = obj.get("badge").getAsString();
                // position holds the item's index in this list, which showXuanji uses to highlight
                // the playing episode.
                videoModel.position = i;
                // The view count is random: nextInt(5000) plus 3000 gives 3000 to 7999, drawn
                // fresh on every parse.
                videoModel.watched = new Random().nextInt(5000) + 3000;
                videos.add(videoModel);
            }
        }
        return videos;
    }
}
