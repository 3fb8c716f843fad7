/*
 * Builds a screen with a banner carousel, four category cards and two lists: a horizontal course
 * list and a vertical hot video list. Any of them can open a video player. initView finds and
 * configures all views, then hands itself to the presenter, which fills the lists through
 * showKeChengVideo and showHotVideo. Most taps go through VTBEventMgr.statEventCommon and start
 * VideoPlayActivity only in its eventFinish callback, passing a playlist pid and a start position
 * as extras. The renli card opens the player directly.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.model.entity.KeChengModel;
import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.brarefen.wpsexcel.util.GlideImageLoader;
import com.brarefen.wpsexcel.util.SizeUtil;
import com.brarefen.wpsexcel.view.adapter.Kecheng.HotAdapter;
import com.brarefen.wpsexcel.view.adapter.Kecheng.KeChengAdapter;
import com.brarefen.wpsexcel.view.fragment.BaseFragment;
import com.brarefen.wpsexcel.view.videoPlay.VideoPlayActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ThridFragment extends BaseFragment implements ThridFragmentContract.View {

    private static String TAG = "ThridFragment";

    private ThridFragmentContract.Presenter presenter;

    private TextView tv_1;
    private ImageView iv_card_renli,iv_card_caiwu,iv_card_jiaoxue,iv_card_bangong;
    private RecyclerView rv_kecheng,rv_hot;
    private KeChengAdapter keChengAdapter;
    private HotAdapter hotAdapter;
    private Banner banner;
    private ConstraintLayout layout_kecheng_more,layout_hot_more;
    private FrameLayout layout_ad;

    /**
     * Three cards go through videoLearnWithAD(String), so the player opens only after the event
     * callback finishes. The renli card calls showKeCheng directly and skips that step. Each case
     * passes a fixed playlist pid.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.iv_card_bangong:
                    videoLearnWithAD("iqy_playlist398060902");
                    break;
                case R.id.iv_card_caiwu:
                    videoLearnWithAD("iqy_a_19rrgi5o1p");
                    break;
                case R.id.iv_card_jiaoxue:
                    videoLearnWithAD("iqy_a_19rrh9sgjl");
                    break;
                case R.id.iv_card_renli:
                    showKeCheng("iqy_playlist402364602");
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_thrid, container, false);
        // The presenter must exist before initView, because initView ends by calling takeView on
        // it.
        presenter = new ThridFragmentPresenter(getActivity());
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Relies on onCreateView having created the presenter, since there is no null check here.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB4);
    }

    @Override
    public void initView(View rootView) {
        // Raw list holding the two drawable resource ids the banner cycles through.
        List list = new ArrayList();
        list.add(R.mipmap.aa_home_banner);
        list.add(R.mipmap.aa_banner_02);
        // Pixel value for 20dp from SizeUtil, captured by the hot list decoration below.
        int dp20 = SizeUtil.dp2pxEx(getActivity(),20);
        tv_1 = rootView.findViewById(R.id.tv_1);
        // Loads the font from the app assets on every initView call and applies it only to tv_1.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/xiaowei.otf");
        tv_1.setTypeface(typeface);
        layout_kecheng_more = rootView.findViewById(R.id.layout_more_kecheng);
        layout_hot_more = rootView.findViewById(R.id.layout_more_hot);
        iv_card_renli = rootView.findViewById(R.id.iv_card_renli);
        iv_card_renli.setOnClickListener(onClickListener);

        iv_card_caiwu = rootView.findViewById(R.id.iv_card_caiwu);
        iv_card_caiwu.setOnClickListener(onClickListener);

        iv_card_jiaoxue = rootView.findViewById(R.id.iv_card_jiaoxue);
        iv_card_jiaoxue.setOnClickListener(onClickListener);

        iv_card_bangong = rootView.findViewById(R.id.iv_card_bangong);
        iv_card_bangong.setOnClickListener(onClickListener);

        rv_kecheng = rootView.findViewById(R.id.rv_kecheng);
        rv_hot = rootView.findViewById(R.id.rv_hot);

        // Images are set and the banner is started before the click listener is attached. A click
        // only prints the index.
        banner = rootView.findViewById(R.id.head_banner);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener(){
            @Override
            public void OnBannerClick(int i) {
                System.out.println("pp========" + i);
            }
        });

        rv_kecheng = rootView.findViewById(R.id.rv_kecheng);
        // Course taps go through the KeChengModel overload of videoLearnWithAD, which opens the
        // player with the tapped item's pid and position.
        keChengAdapter = new KeChengAdapter(getActivity(), new KeChengAdapter.ItemOnSelectListener() {
            @Override
            public void OnSelectClick(int post, KeChengModel obj) {
                Log.d(TAG,"KeChengAdapter OnSelectClick ");
                videoLearnWithAD( post, obj);
            }
        });
        rv_kecheng.setAdapter(keChengAdapter);
        rv_kecheng.setLayoutManager(new LinearLayoutManager(getActivity(),  LinearLayoutManager.HORIZONTAL, false));
        rv_kecheng.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10 raw pixels, not dp, to the right of each course item to space the
                // horizontal row.
                outRect.set(0,0,10,0);
            }
        });

        rv_hot = rootView.findViewById(R.id.rv_hot);
        hotAdapter = new HotAdapter(getActivity(), new HotAdapter.ItemOnSelectListener() {
            @Override
            public void OnSelectClick(int post, VideoModel obj) {
                videoLearnWithAD( post, obj);
            }
        });
        rv_hot.setAdapter(hotAdapter);
        rv_hot.setLayoutManager(new LinearLayoutManager(getActivity(),  LinearLayoutManager.VERTICAL, false));
        rv_hot.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each hot item gets dp20 on the left and right and half of it below, with no top
                // space. For example, dp20 = 40 gives insets of 40, 0, 40, 20.
                outRect.set(dp20,0,dp20,dp20/2);
            }
        });

        // Called only after both adapters exist, so they are ready before the presenter can call
        // showKeChengVideo or showHotVideo.
        presenter.takeView(this,getArguments());

        layout_ad = rootView.findViewById(R.id.layout_ad);
        VTBEventMgr.getInstance().statEventBanner(getActivity(),layout_ad);
    }

    /**
     * Reports a common event and waits for its eventFinish callback before opening the course. The
     * anonymous callback captures post and obj, so both must stay effectively final.
     */
    private void videoLearnWithAD(int post, KeChengModel obj ){
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                startPlayKecheng(post,obj);
            }
        });
    }
    private void startPlayKecheng(int post, KeChengModel obj ){
        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
        intent.putExtra("pid",obj.pid);
        intent.putExtra("position",post);
        startActivity(intent);
    }
    /**
     * Same flow as the course overload, for items from the hot list.
     */
    private void videoLearnWithAD(int post, VideoModel obj ){
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                startPlayVideo(post,obj);
            }
        });
    }
    private void startPlayVideo(int post, VideoModel obj ){
        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
        intent.putExtra("pid",obj.pid);
        intent.putExtra("position",post);
        startActivity(intent);
    }
    private void videoLearnWithAD(String videoPid ){
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                showKeCheng(videoPid);
            }
        });
    }
    /**
     * Always starts at position 0 of the given playlist pid.
     */
    private void showKeCheng(String pid) {
        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
        intent.putExtra("pid",pid);
        intent.putExtra("position",0);
        startActivity(intent);
    }

    @Override
    public void showHotVideo(List<VideoModel> videoModels) {
        // Hands the list straight to the adapter. initView must have created hotAdapter first.
        hotAdapter.setData(videoModels);
    }

    @Override
    public void showKeChengVideo(List<KeChengModel> videoModels) {
        keChengAdapter.setData(videoModels);
    }
}
