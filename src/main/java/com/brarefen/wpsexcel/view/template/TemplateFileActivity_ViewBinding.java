/*
 * Connects TemplateFileActivity's annotated fields and its onViewClicked handler to the views in
 * its layout. The constructor looks up each id under a root view and assigns the matching field.
 * For iv_back, tv_edit, tv_all and tv_delete it also installs a DebouncingOnClickListener that
 * forwards to onViewClicked, and keeps those four views so unbind can detach the listeners. unbind
 * may be called once; it clears the target's fields, the listeners and its own references.
 */
package com.brarefen.wpsexcel.view.template;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarefen.wpsexcel.R;

public class TemplateFileActivity_ViewBinding implements Unbinder {
  private TemplateFileActivity target;

  /**
   * Held only so unbind can remove the click listeners; tv_delete has no field on the activity, so
   * tvDeleteView is its sole reference here.
   */
  private View ivBackView;

  private View tvEditView;

  private View tvAllView;

  private View tvDeleteView;

  public TemplateFileActivity_ViewBinding(TemplateFileActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the content set
    // by setContentView, so binding must happen after that call.
    this(target, target.getWindow().getDecorView());
  }

  public TemplateFileActivity_ViewBinding(final TemplateFileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so a
    // renamed or removed id shows up at bind time rather than as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_muban = Utils.findRequiredViewAsType(source, R.id.rv_muban, "field 'rv_muban'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", ConstraintLayout.class);
    // tv_delete is looked up only for its click listener.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemplateFileActivity target = this.target;
    // Nulling target right after this check makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_edit = null;
    target.rv_muban = null;
    target.tvNodata = null;
    target.ivNodata = null;
    target.tv_all = null;
    target.layout_bottom = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
