/*
 * Holds the shown templates and, apart from them, the set marked for deletion. setData, updateData
 * and setEdit all clear that set; the caller reads it through getDeleteFiles, deletes those models
 * and passes them to updateData. Taps on a cell and on its three labels share one listener, which
 * routes by view and mode to TemplateSelectListener.
 */
package com.brarefen.wpsexcel.view.adapter.Template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells of templates: name, preview image, and preview / edit / share controls. In edit mode
 * a tap marks or unmarks the cell for deletion instead.
 */
public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.ViewHolder> {
    private Context context;
    private TemplateSelectListener selectListener;
    private List<TemplateFileModel> list = new ArrayList<>();
    /**
     * Membership uses TemplateFileModel.equals, both for the mark icon and for the toggle on tap.
     */
    private List<TemplateFileModel> deleteFiles = new ArrayList<>();
    private boolean isEdit = false;

    public TemplateAdapter(Context context, TemplateSelectListener selectListener) {
        this.context = context;
        this.selectListener = selectListener;
    }

    /** Replaces every cell and leaves edit mode. */
    public void setData(List<TemplateFileModel> models) {
        list.clear();
        list.addAll(models);
        isEdit = false;
        deleteFiles.clear();
        notifyDataSetChanged();
    }

    /** Removes the given (deleted) models and leaves edit mode. */
    public void updateData(List<TemplateFileModel> removed) {
        // removeAll matches by equals, so only models equal to ones in the list lose their cells.
        list.removeAll(removed);
        isEdit = false;
        deleteFiles.clear();
        notifyDataSetChanged();
    }

    /**
     * Entering or leaving edit mode always starts with nothing marked.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        deleteFiles.clear();
        notifyDataSetChanged();
    }

    /**
     * Marks every shown template but does not switch edit mode on, so the marks appear only once
     * isEdit is true.
     */
    public void selectAll() {
        deleteFiles.clear();
        deleteFiles.addAll(list);
        notifyDataSetChanged();
    }

    public List<TemplateFileModel> getDeleteFiles() {
        // A copy, so the caller can keep or change it without touching the selection.
        return new ArrayList<>(deleteFiles);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.cell_template, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TemplateFileModel model = list.get(position);
        holder.tvName.setText(model.fileName);
        // imagePath is read as a local file path, not a URL.
        Glide.with(context).load(new File(model.imagePath)).into(holder.ivImage);
        holder.ivSelect.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        holder.ivSelect.setImageResource(deleteFiles.contains(model) ? R.mipmap.template_select : R.mipmap.template_unselect);
        View.OnClickListener listener = v -> {
            // The position is read at tap time, not captured at bind, because items may have moved
            // since; NO_POSITION means a layout is pending, and the tap is ignored.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return;
            TemplateFileModel m = list.get(index);
            if (isEdit) {
                // remove returns false when the model was not marked, so one call unmarks it or,
                // failing that, marks it.
                if (!deleteFiles.remove(m)) deleteFiles.add(m);
                // Redraws only this cell's icon, not the whole list.
                notifyItemChanged(index);
            } else if (v == holder.tvEdit) {
                selectListener.onSelectFileToEdit(index, m);
            } else if (v == holder.tvShare) {
                selectListener.onSelectFileToShare(index, m, v);
            } else {
                // Taps on the cell itself and on the preview label both land here.
                selectListener.onSelectFileToPreview(index, m);
            }
        };
        holder.itemView.setOnClickListener(listener);
        holder.tvPreview.setOnClickListener(listener);
        holder.tvEdit.setOnClickListener(listener);
        holder.tvShare.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivSelect;
        TextView tvName;
        TextView tvPreview;
        TextView tvEdit;
        TextView tvShare;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_template_image);
            ivSelect = itemView.findViewById(R.id.iv_template_select);
            tvName = itemView.findViewById(R.id.tv_template_name);
            tvPreview = itemView.findViewById(R.id.tv_template_preview);
            tvEdit = itemView.findViewById(R.id.tv_template_edit);
            tvShare = itemView.findViewById(R.id.tv_template_share);
        }
    }

    public interface TemplateSelectListener {
        void onSelectFileToPreview(int position, TemplateFileModel model);

        void onSelectFileToEdit(int position, TemplateFileModel model);

        void onSelectFileToShare(int position, TemplateFileModel model, View view);
    }
}
