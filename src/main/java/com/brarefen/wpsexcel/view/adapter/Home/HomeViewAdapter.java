/*
 * Shows WpsFileModel entries in a RecyclerView, one cell_home_view row each, and reports taps
 * through ItemOnSelectListener. Callers replace the whole list with setData or drop one entry with
 * deleteWpsFile, and both redraw every row. onBindViewHolder fills in a row's name, creation time
 * and formatted size. It also stores the row's position as a tag on the row button and the more
 * icon, so the click handlers can find the model in the same list when tapped.
 */
package com.brarefen.wpsexcel.view.adapter.Home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.util.CommonTools;

import java.util.ArrayList;
import java.util.List;

public class HomeViewAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Adapter-owned list: setData copies entries into it instead of keeping the caller's list, so
     * later edits to that list do not show until setData is called again.
     */
    private List<WpsFileModel> list = new ArrayList<>();
    private ItemOnSelectListener selectListener;

    public HomeViewAdapter(Context context, ItemOnSelectListener selectListener) {
        this.context = context;
        this.selectListener = selectListener;
    }

    public void setData(List<WpsFileModel> listFiles) {
        // Clearing first makes an empty listFiles leave the list empty and show no rows.
        list.clear();
        list.addAll(listFiles);

        notifyDataSetChanged();
    }

    public void deleteWpsFile(WpsFileModel model) {
        // remove takes out only the first equal entry. A model that is not in the list changes
        // nothing and causes no redraw.
        if (list.contains(model)) {
            list.remove(model);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_home_view, parent, false);
        return new WpsFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WpsFileViewHolder viewHolder = ((WpsFileViewHolder) holder);
        WpsFileModel model = list.get(position);
        viewHolder.file_name.setText(model.getName());
        viewHolder.file_createtime.setText(model.getCreate_time());
        viewHolder.fileSize.setText(CommonTools.generatorFileSizeStrValue(model.getSize()));
        // The position is read back as a tag at click time. A recycled row gets its new position
        // on each rebind, so a tap maps to the entry now shown.
        viewHolder.cell_item.setTag(position);
        viewHolder.cell_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof Integer) {
                    int index = (Integer) tag;
                    // Only a view with the row button id forwards to onSelect; any other id is
                    // ignored.
                    switch (v.getId()) {
                        case R.id.v_item_btn:
                            selectListener.onSelect(index, list.get(index));
                            break;
                    }
                }
            }
        });

        // The more icon carries its own copy of the position, because its listener reads the tag
        // from the icon and not from the row button.
        viewHolder.img_more.setTag(position);
        viewHolder.img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof Integer) {
                    int index = (Integer) tag;
                    switch (v.getId()) {
                        case R.id.img_more:
                            // The tapped icon view is passed along with the index and model.
                            selectListener.onItemoMoreClickListener(index, list.get(index), viewHolder.img_more);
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

    /**
     * The constructor fills the annotated fields from the inflated row before any bind.
     */
    static class WpsFileViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_file_name)
        TextView file_name;
        @BindView(R.id.id_create_time)
        TextView file_createtime;
        @BindView(R.id.id_file_size)
        TextView fileSize;
        @BindView(R.id.img_more)
        ImageView img_more;
        @BindView(R.id.v_item_btn)
        View cell_item;

        WpsFileViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row taps go to onSelect and taps on the more icon go to onItemoMoreClickListener, which also
     * gets that icon's view.
     */
    public interface ItemOnSelectListener {
        void onSelect(int index, WpsFileModel model);

        void onItemoMoreClickListener(int index, WpsFileModel model, View view);
    }
}
