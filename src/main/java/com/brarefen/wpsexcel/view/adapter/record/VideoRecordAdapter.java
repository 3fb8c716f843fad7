/*
 * Keeps the shown videos and a separate selection; every change of data or mode goes through
 * setEditStatus, which clears the selection and redraws the list. The caller reads the selection
 * with getDeleteVideoModels, deletes those videos and passes them back to updateData.
 */
package com.brarefen.wpsexcel.view.adapter.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.model.entity.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The watched or favourite videos. Outside edit mode a tap hands the video to the listener; in
 * edit mode a tap selects or unselects it for deletion. New data ends edit mode.
 */
public class VideoRecordAdapter extends RecyclerView.Adapter<VideoRecordAdapter.ViewHolder> {

    private Context context;
    private List<VideoModel> list = new ArrayList<>();
    /**
     * Compared with VideoModel.equals, both for the checkbox state and for the toggle.
     */
    private List<VideoModel> selected = new ArrayList<>();
    private boolean edit;
    private VideoRecordOnSelectListener listener;

    public interface VideoRecordOnSelectListener {
        void onSelectListener(int post, VideoModel model);
    }

    public VideoRecordAdapter(Context context, VideoRecordOnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<VideoModel> models) {
        list.clear();
        list.addAll(models);
        // setEditStatus also does the redraw, so no separate notify is needed here.
        setEditStatus(false);
    }

    /** Drops the removed videos from the list. */
    public void updateData(List<VideoModel> removed) {
        // removeAll matches by equals; videos that are not in the list are ignored.
        list.removeAll(removed);
        setEditStatus(false);
    }

    public void setEditStatus(boolean edit) {
        this.edit = edit;
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * Marks every shown video; edit mode stays as it is, so the checkboxes appear only if it is
     * on.
     */
    public void setSelectAll() {
        selected.clear();
        selected.addAll(list);
        notifyDataSetChanged();
    }

    public List<VideoModel> getDeleteVideoModels() {
        // A copy, so later toggles do not change the list the caller holds.
        return new ArrayList<>(selected);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.cell_video_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoModel model = list.get(position);
        // The same image is shown while loading and when the load fails.
        Glide.with(context).load(model.image)
                .placeholder(R.mipmap.aa_pic_01)
                .error(R.mipmap.aa_pic_01)
                .into(holder.ivImage);
        holder.tvTitle.setText(model.title);
        holder.tvDuration.setText("时长：" + model.duration);
        holder.cbSelect.setVisibility(edit ? View.VISIBLE : View.GONE);
        // Set on every bind because recycled holders keep the previous cell's check state.
        holder.cbSelect.setChecked(selected.contains(model));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                VideoModel video = list.get(index);
                if (!edit) {
                    // Passes the video's own position field, not its place in the list, as the
                    // first argument.
                    listener.onSelectListener(video.position, video);
                    return;
                }
                // One call toggles: remove fails for an unmarked video, which is then added.
                if (!selected.remove(video)) {
                    selected.add(video);
                }
                // Only this cell is redrawn to show its new checkbox state.
                notifyItemChanged(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
        TextView tvDuration;
        CheckBox cbSelect;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDuration = view.findViewById(R.id.tv_video_duration);
            cbSelect = view.findViewById(R.id.cb_select);
        }
    }
}
