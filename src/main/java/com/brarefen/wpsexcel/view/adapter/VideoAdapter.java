/*
 * RecyclerView adapter that shows VideoModel items in the cell_hot layout and reports taps to a
 * Callback. setData replaces the whole list and redraws it. onBindViewHolder fills a holder with
 * image, title, watch count and duration, and stores the position in the row's tag. One shared
 * click listener reads that tag back to find the item and hands it to the callback.
 */
package com.brarefen.wpsexcel.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.model.entity.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表Adapter
 *
 */

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The adapter's own list: setData copies the caller's items into it, so later changes to the
     * caller's list are not shown.
     */
    private List<VideoModel> list = new ArrayList<>();
    private Callback callback ;

    public interface Callback{
        void onSelect(int position, VideoModel model) ;
    }

    public VideoAdapter(Context context ,Callback callback) {
        this.context = context;
        this.callback = callback ;
    }

    /**
     * Clears before copying, so an empty list empties the view; a null list makes addAll throw
     * after the clear.
     */
    public void setData(List<VideoModel> videoModels){
        this.list.clear();
        this.list.addAll(videoModels);
        // Refreshes every row at once, with no per-item change animation.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_hot, parent ,false) ;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = ((ViewHolder) holder) ;
        VideoModel videoModel = this.list.get(position);

        // Glide shows aa_pic_01 while the image loads and again if the load fails.
        Glide.with(context).load(videoModel.image)
                .placeholder(R.mipmap.aa_pic_01)
                .error(R.mipmap.aa_pic_01)
                .into(viewHolder.ivImage) ;
        viewHolder.tvTitle.setText(videoModel.title);
        viewHolder.tvWatched.setText(videoModel.watched + "人观看");
        viewHolder.videoDuration.setText("时长：" + videoModel.duration);

        // The position is rewritten on every bind, so a recycled row's tag always matches its
        // current item.
        viewHolder.layoutItem.setTag(position);
        viewHolder.layoutItem.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cell_layout_hot)
        ConstraintLayout layoutItem ;
        @BindView(R.id.tv_video_duration)
        TextView videoDuration ;
        @BindView(R.id.ig_file_image)
        ImageView ivImage ;
        @BindView(R.id.tv_file_name)
        TextView tvTitle ;
        @BindView(R.id.tv_learn_more)
        TextView tvWatched ;
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }


    }

    /**
     * One listener serves all rows; it finds the row's item from the view tag, not from the
     * holder.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag() ;
            // Views without an Integer tag are ignored.
            if(tag instanceof Integer){
                int position = (int)tag ;
                // Only clicks on the cell_layout_hot root reach the callback.
                if(v.getId() == R.id.cell_layout_hot){
                    callback.onSelect(position , list.get(position));
                }
            }
        }
    };
}
