/*
 * Lists KeChengModel entries as cell_book rows and reports a row tap through ItemOnSelectListener.
 * setData copies the given models into the adapter's list, logs, and redraws. Each bind sets the
 * title and raw watch count, loads the image with Glide, and tags the row layout with its
 * position. It also attaches a new click listener, which reads that tag back as an index into the
 * same list.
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
import com.brarefen.wpsexcel.model.entity.KeChengModel;

import java.util.ArrayList;
import java.util.List;

public class KeChengAdapter extends RecyclerView.Adapter {

    /**
     * Log tag for the setData, bind and click traces.
     */
    private String TAG = KeChengAdapter.class.getSimpleName();
    private Context context;
    private List<KeChengModel> list = new ArrayList<>();
    private ItemOnSelectListener selectListener;

    public KeChengAdapter(Context context, ItemOnSelectListener listener) {
        this.context = context;
        selectListener = listener;
    }

    public void setData(List<KeChengModel> models) {
        // Clearing first means an empty models list leaves no rows.
        list.clear();
        list.addAll(models);
        Log.i(TAG, "setData");
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_book, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This logs once for every row bound, including recycled rows on scroll.
        Log.i(TAG, "onBindViewHolder");
        ViewHolder viewHolder = ((ViewHolder) holder);
        KeChengModel keChengModel = list.get(position);
        viewHolder.file_name.setText(keChengModel.title);
        // Unlike HotAdapter, the watched value goes into the sentence without any formatting.
        viewHolder.tv_watched.setText("已有" + keChengModel.watched + "人观看");
        // The image value is passed to load, placeholder and error alike, so no separate fallback
        // resource is set here.
        Glide.with(context)
                .load(keChengModel.image)
                .placeholder(keChengModel.image)
                .error(keChengModel.image)
                .into(viewHolder.file_image);
        // The position is stored on the view so the click handler finds the entry without holding
        // the position itself. It is refreshed on each rebind.
        viewHolder.layoutItem.setTag(position);
        // A new listener is made on each bind instead of sharing one. It still reads the index
        // from the tag, not from the captured position.
        viewHolder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof Integer) {
                    int index = (Integer) tag;
                    Log.i(TAG, "On Click Tag:" + index);
                    switch (v.getId()) {
                        case R.id.layout_item:
                            // A null listener means taps are only logged.
                            if (selectListener != null) {
                                selectListener.OnSelectClick(index, list.get(index));
                            }
                            break;
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView file_image;
        @BindView(R.id.tv_title)
        TextView file_name;
        @BindView(R.id.tv_watched)
        TextView tv_watched;
        @BindView(R.id.layout_item)
        ConstraintLayout layoutItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped position and the KeChengModel at that position.
     */
    public interface ItemOnSelectListener {
        void OnSelectClick(int index, KeChengModel chengModel);
    }
}
