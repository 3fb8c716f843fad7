/*
 * Hosts a video player screen with a player view, the current video's title, view count and
 * favourite icon, a horizontal episode strip and a vertical recommendation list. onCreate creates
 * the presenter and hands it the launch extras. From then on the presenter drives the screen
 * through the contract's View methods. Picking an episode goes back to the presenter, while
 * picking a recommendation opens a fresh instance of this screen. Lifecycle calls are forwarded to
 * both the player and the presenter.
 */
package com.brarefen.wpsexcel.view.videoPlay;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.brarefen.wpsexcel.util.SizeUtil;
import com.brarefen.wpsexcel.view.BaseActivity;
import com.brarefen.wpsexcel.view.adapter.VideoAdapter;
import com.brarefen.wpsexcel.view.adapter.XuanjiAdapter;

import java.util.List;

public class VideoPlayActivity extends BaseActivity implements VideoPlayActivityContract.View {

    @BindView(R.id.player)
    VideoView player;
    @BindView(R.id.tv_watched)
    TextView tvWatched;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.rv_xuanji)
    RecyclerView rvXuanji;
    @BindView(R.id.rv_tui)
    RecyclerView rvTui;

    /**
     * Created in onCreate and given this activity twice: as context in the constructor and as the
     * view in takeView.
     */
    private VideoPlayActivityContract.Presenter presenter;

    private XuanjiAdapter xuanjiAdapter;
    private VideoAdapter videoAdapter;
    private String TAG = VideoPlayActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);
        presenter = new VideoPlayActivityPresenter(this);
        // Selecting an episode stays on this screen: the presenter swaps its current video, plays
        // it and refreshes the info.
        xuanjiAdapter = new XuanjiAdapter(this, new XuanjiAdapter.Callback() {
            @Override
            public void onSelect(int position, VideoModel obj) {
                presenter.selectVideo(obj);
            }
        });
        rvXuanji.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvXuanji.setAdapter(xuanjiAdapter);
        // Converted once and shared by both item decorations.
        int dp20 = SizeUtil.dp2pxEx(this, 20);
        rvXuanji.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets a left inset, so the row has 20dp before the first
                // item, between neighbours and after the last.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp20, 0, dp20, 0);
                } else {
                    outRect.set(0, 0, dp20, 0);
                }
            }
        });

        // A recommendation opens a new instance of this activity with only pid and position
        // extras, so that instance plays the item at that index in the pid's list, with no vid to
        // match.
        videoAdapter = new VideoAdapter(this, new VideoAdapter.Callback() {
            @Override
            public void onSelect(int position, VideoModel obj) {
                Log.i(TAG, "VideoAdapter onSelect position:" + position + " pid:" + obj.pid);
                Intent intent = new Intent(VideoPlayActivity.this, VideoPlayActivity.class);
                intent.putExtra("pid", obj.pid);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        rvTui.setAdapter(videoAdapter);
        rvTui.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTui.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets 20dp side margins and half of that, 10dp, below it.
                outRect.set(dp20, 0, dp20, dp20 / 2);
            }
        });

        StandardVideoController controller = new StandardVideoController(this);
        player.setVideoController(controller);
        // Called last, after the adapters and the controller exist, because the presenter's
        // responses call into them.
        presenter.takeView(this, getIntent().getExtras());
    }


    @Override
    protected void onDestroy() {
        // The player is released before the presenter drops its view reference, and later
        // responses skip their UI updates because they find a null view.
        player.release();
        presenter.dropView();
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumeView();
        player.resume();
    }

    @Override
    protected void onPause() {
        // The player pauses before the presenter is told, the reverse of onResume, where the
        // presenter resumes first.
        player.pause();
        presenter.pauseView();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_back, R.id.iv_shoucang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_shoucang:
                // The presenter flips the favourite state of its current video and, after saving
                // it, calls showVideoInfo to refresh the icon.
                presenter.changeShoucang();
                break;
        }
    }

    @Override
    public void showVideoInfo(VideoModel video) {
        // A null video is ignored, so the screen keeps the info it already shows.
        if (video == null){
            return;
        }
        tvName.setText(video.title);
        tvWatched.setText(video.watched + "人观看");
        // isShou of 1 selects the highlighted icon; any other value shows the plain one.
        ivShoucang.setImageResource(video.isShou == 1 ? R.mipmap.aa_icon_shoucang_select : R.mipmap.aa_icon_shoucang);
    }

    @Override
    public void playVideo(String url) {
        // The old source is released first, so switching episodes stops the previous stream before
        // the new URL starts.
        player.release();
        player.setUrl(url); //设置视频地址
        player.start(); //开始播放，不调用则不自动播放
    }

    @Override
    public void showXuanji(List<VideoModel> list, int position) {
        // position marks which episode the strip highlights.
        xuanjiAdapter.setData(list, position);
    }

    @Override
    public void showTuijian(List<VideoModel> list) {
         videoAdapter.setData(list);
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and the activity closes only when the player
        // reports it did not handle it.
        if (!player.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
