/*
 * Lists VideoModel entries as cell_hot rows and reports a row tap through ItemOnSelectListener.
 * setData replaces the adapter's own copy of the list and redraws. Each bind fills in the title, a
 * labelled duration, a formatted watch count and a Glide-loaded image, and tags the row layout
 * with its position. Every row shares one click listener field, which turns the tag back into an
 * index into the same list before calling the listener.
 */
package com.brarefen.wpsexcel.view.adapter.Kecheng;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.brarefen.wpsexcel.util.CommonTools;

import java.util.ArrayList;
import java.util.List;

public class HotAdapter extends RecyclerView.Adapter {

    /**
     * Log tag for the click trace below.
     */
    private String TAG = HotAdapter.class.getSimpleName();
    private Context context;
    private List<VideoModel> list = new ArrayList<>();
    private ItemOnSelectListener selectListener;

    public HotAdapter(Context context, ItemOnSelectListener listener) {
        this.context = context;
        selectListener = listener;
    }

    public void setData(List<VideoModel> listFiles) {
        // Clearing before addAll means an empty input empties the list.
        list.clear();
        list.addAll(listFiles);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_hot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        VideoModel keChengModel = list.get(position);
        viewHolder.file_name.setText(keChengModel.title);
        // The duration is shown as it is after a fixed label. The watch count goes through
        // CommonTools.generatorStringValue before it is placed inside its sentence.
        viewHolder.tv_video_duration.setText("时长：" + keChengModel.duration);
        viewHolder.learn_more.setText("已有" + CommonTools.generatorStringValue(keChengModel.watched) + "人观看");
        // Glide loads the image in the background. The aa_pic_01 mipmap shows while loading and
        // stays if the load fails.
        Glide.with(context)
                .load(keChengModel.image)
                .placeholder(R.mipmap.aa_pic_01)
                .error(R.mipmap.aa_pic_01)
                .into(viewHolder.file_image);
        // All rows share onClickListener, so this position tag is the only thing that tells their
        // taps apart. A rebind overwrites it for recycled rows.
        viewHolder.layoutItem.setTag(position);
        viewHolder.layoutItem.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * One listener for every row. It acts only on Integer tags from the row layout id, and it
     * skips the callback when no listener was supplied.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                int index = (Integer) tag;
                Log.i(TAG, "On Click Tag:" + index);
                switch (v.getId()) {
                    case R.id.cell_layout_hot:
                        if (selectListener != null) {
                            selectListener.OnSelectClick(index, list.get(index));
                        }
                        break;
                }
            }
        }
    };

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ig_file_image)
        ImageView file_image;
        @BindView(R.id.tv_file_name)
        TextView file_name;
        @BindView(R.id.tv_learn_more)
        TextView learn_more;
        @BindView(R.id.tv_video_duration)
        TextView tv_video_duration;
        @BindView(R.id.cell_layout_hot)
        ConstraintLayout layoutItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped position and the VideoModel at that position.
     */
    public interface ItemOnSelectListener {
        void OnSelectClick(int index, VideoModel videoModel);
    }
}
