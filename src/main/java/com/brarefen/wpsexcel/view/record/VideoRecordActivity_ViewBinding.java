/*
 * Connects VideoRecordActivity's annotated fields and click handler to its layout;
 * ButterKnife.bind(this) in the activity builds this object. Each view is looked up as required,
 * cast to its field type and stored on the activity. All four clickable views forward to the
 * activity's one onClick, which branches on view id. unbind reverses this by nulling the fields
 * and detaching the listeners.
 */
package com.brarefen.wpsexcel.view.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarefen.wpsexcel.R;

public class VideoRecordActivity_ViewBinding implements Unbinder {
  private VideoRecordActivity target;

  private View tvEditView;
  private View ivBackView;
  private View tvAllView;
  private View tvDeleteView;

  public VideoRecordActivity_ViewBinding(VideoRecordActivity target) {
    // The window's decor view is the search root, so every id must be in the content set before
    // bind is called.
    this(target, target.getWindow().getDecorView());
  }

  public VideoRecordActivity_ViewBinding(final VideoRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    // findRequiredView throws when the id is absent; the quoted description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvRecordView = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecordView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", ConstraintLayout.class);
    // tv_delete has no field, only the click handler, so this reference is the only way unbind can
    // reach it later.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoRecordActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.ivNodata = null;
    target.tvEdit = null;
    target.iv_back = null;
    target.rvRecordView = null;
    target.tv_all = null;
    target.layout_bottom = null;

    // The anonymous listeners capture target, so detaching them drops the views' path back to the
    // activity.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
