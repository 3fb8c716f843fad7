/*
 * Shows each episode's index label and colours the one at current. The caller sets the list and
 * the starting episode through setData; after that the adapter moves current itself on each tap
 * and then tells the callback.
 */
package com.brarefen.wpsexcel.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.model.entity.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The play screen's episode row: one cell per episode, the current one marked; a tap marks the
 * tapped episode and hands it to the callback.
 */
public class XuanjiAdapter extends RecyclerView.Adapter<XuanjiAdapter.ViewHolder> {

    private Context context;
    private List<VideoModel> list = new ArrayList<>();
    /**
     * Index into list of the highlighted episode; it is not checked against the list's size, so a
     * value outside it highlights no cell.
     */
    private int current;
    private Callback callback;

    public interface Callback {
        void onSelect(int position, VideoModel model);
    }

    public XuanjiAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setData(List<VideoModel> videoModels, int current) {
        this.list.clear();
        this.list.addAll(videoModels);
        this.current = current;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.cell_xuanji, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoModel videoModel = list.get(position);
        holder.tvIndex.setText(videoModel.index);
        holder.tvIndex.setTextColor(ContextCompat.getColor(context, position == current ? R.color.video_current : R.color.video_text));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time so it matches the list even if items changed
                // after binding.
                int index = holder.getAdapterPosition();
                current = index;
                // The whole list is redrawn because both the old and the new current cell change
                // colour.
                notifyDataSetChanged();
                // The callback runs after current has moved, so the selection is already recorded
                // when it is told.
                callback.onSelect(index, list.get(index));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIndex;

        ViewHolder(View view) {
            super(view);
            tvIndex = view.findViewById(R.id.tv_xuanji);
        }
    }
}
