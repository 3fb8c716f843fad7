/*
 * Connects FileNameInputDialog to its layout. It finds the name field and the two buttons by id
 * and fails if a required view is missing. It sends clicks on both buttons to the dialog's
 * onViewClicked through debouncing listeners. unbind clears the field and both listeners and may
 * be called only once for each binding.
 */
package com.brarefen.wpsexcel.view.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarefen.wpsexcel.R;

/**
 * Binding class for FileNameInputDialog.
 */
public class FileNameInputDialog_ViewBinding implements Unbinder {

  private FileNameInputDialog target;

  private View tvNoView;

  private View tvYesView;

  public FileNameInputDialog_ViewBinding(FileNameInputDialog target) {
    // This constructor searches from the dialog window's decor view, so the dialog's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FileNameInputDialog_ViewBinding(final FileNameInputDialog target, View source) {
    this.target = target;

    View view;
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.et_filename, "field 'tvEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'onViewClicked'");
    tvNoView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onViewClicked'");
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FileNameInputDialog target = this.target;
    // target is set to null on the first unbind, so a second unbind throws instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEdit = null;

    // Removing the listeners stops clicks arriving after unbind from reaching the dialog.
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
  }
}
