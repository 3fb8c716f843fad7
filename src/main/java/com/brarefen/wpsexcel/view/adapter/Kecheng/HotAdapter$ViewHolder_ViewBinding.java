/*
 * Binds the views of one video row into a HotAdapter.ViewHolder and releases them. The constructor
 * finds the image, title, watched-count text, duration text and the row layout by id and stores
 * them in the holder. A single later unbind drops this object's reference to the holder and nulls
 * each of those fields.
 */
package com.brarefen.wpsexcel.view.adapter.Kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarefen.wpsexcel.R;

public class HotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotAdapter.ViewHolder target;

  public HotAdapter$ViewHolder_ViewBinding(HotAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, and the quoted field name is named in the message.
    target.file_image = Utils.findRequiredViewAsType(source, R.id.ig_file_image, "field 'file_image'", ImageView.class);
    target.file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'file_name'", TextView.class);
    target.learn_more = Utils.findRequiredViewAsType(source, R.id.tv_learn_more, "field 'learn_more'", TextView.class);
    target.tv_video_duration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tv_video_duration'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.cell_layout_hot, "field 'layoutItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HotAdapter.ViewHolder target = this.target;
    // Because the first unbind clears target, calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.file_image = null;
    target.file_name = null;
    target.learn_more = null;
    target.tv_video_duration = null;
    target.layoutItem = null;
  }
}
