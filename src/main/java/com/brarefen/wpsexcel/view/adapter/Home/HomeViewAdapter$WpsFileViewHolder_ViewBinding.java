/*
 * Binds the views of one file row into a WpsFileViewHolder and releases them again. The
 * constructor finds each child of the row by id and stores it in the matching holder field. unbind
 * may run only once; it clears this object's holder reference and nulls every field, so the holder
 * no longer keeps the row's views.
 */
package com.brarefen.wpsexcel.view.adapter.Home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarefen.wpsexcel.R;

public class HomeViewAdapter$WpsFileViewHolder_ViewBinding implements Unbinder {
  private HomeViewAdapter.WpsFileViewHolder target;

  public HomeViewAdapter$WpsFileViewHolder_ViewBinding(HomeViewAdapter.WpsFileViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name goes into that error message.
    target.file_name = Utils.findRequiredViewAsType(source, R.id.id_file_name, "field 'file_name'", TextView.class);
    target.file_createtime = Utils.findRequiredViewAsType(source, R.id.id_create_time, "field 'file_createtime'", TextView.class);
    target.fileSize = Utils.findRequiredViewAsType(source, R.id.id_file_size, "field 'fileSize'", TextView.class);
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
    target.cell_item = Utils.findRequiredView(source, R.id.v_item_btn, "field 'cell_item'");
  }

  @Override
  public void unbind() {
    HomeViewAdapter.WpsFileViewHolder target = this.target;
    // The first unbind nulls target, so any second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.file_name = null;
    target.file_createtime = null;
    target.fileSize = null;
    target.img_more = null;
    target.cell_item = null;
  }
}
