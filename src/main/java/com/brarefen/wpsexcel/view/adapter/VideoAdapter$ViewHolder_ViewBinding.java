/*
 * Binding for VideoAdapter.ViewHolder: the constructor looks up five required views in the item
 * layout by id and stores them on the holder, and unbind clears them. findRequiredViewAsType
 * throws if an id is missing or its view has another type, naming the field in its message.
 */
package com.brarefen.wpsexcel.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarefen.wpsexcel.R;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoAdapter.ViewHolder target;

  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ig_file_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvTitle'", TextView.class);
    target.tvWatched = Utils.findRequiredViewAsType(source, R.id.tv_learn_more, "field 'tvWatched'", TextView.class);
    target.videoDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'videoDuration'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.cell_layout_hot, "field 'layoutItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvWatched = null;
    target.videoDuration = null;
    target.layoutItem = null;
  }
}
