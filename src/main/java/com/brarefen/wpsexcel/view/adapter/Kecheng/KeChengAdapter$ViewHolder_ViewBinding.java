/*
 * Binds the views of one course row into a KeChengAdapter.ViewHolder and releases them. The
 * constructor finds the image, title, watched-count text and row layout by id and assigns them to
 * the holder. One later unbind drops this object's holder reference and nulls each field.
 */
package com.brarefen.wpsexcel.view.adapter.Kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarefen.wpsexcel.R;

public class KeChengAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeChengAdapter.ViewHolder target;

  public KeChengAdapter$ViewHolder_ViewBinding(KeChengAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws on a missing id or wrong type, using the quoted field name in the error.
    target.file_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'file_image'", ImageView.class);
    target.file_name = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'file_name'", TextView.class);
    target.tv_watched = Utils.findRequiredViewAsType(source, R.id.tv_watched, "field 'tv_watched'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    KeChengAdapter.ViewHolder target = this.target;
    // A repeated unbind reaches this throw because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.file_image = null;
    target.file_name = null;
    target.tv_watched = null;
    target.layoutItem = null;
  }
}
