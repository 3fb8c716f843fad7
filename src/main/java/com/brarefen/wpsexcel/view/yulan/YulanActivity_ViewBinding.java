/*
 * Wires the annotated fields and click handlers of YulanActivity to views found under a root view.
 * It keeps references to the clicked views so that unbind can remove their listeners and clear the
 * fields afterwards. unbind is valid once, and a second call throws IllegalStateException.
 */
package com.brarefen.wpsexcel.view.yulan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarefen.wpsexcel.R;

public class YulanActivity_ViewBinding implements Unbinder {
  private YulanActivity target;

  private View viewIvShoucang;

  private View viewIvBack;

  public YulanActivity_ViewBinding(YulanActivity target) {
    // Uses the window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public YulanActivity_ViewBinding(final YulanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is missing from the layout, instead of leaving
    // a null field.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'iv_shoucang' and method 'onViewClicked'");
    target.iv_shoucang = Utils.castView(view, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    viewIvShoucang = view;
    // DebouncingOnClickListener drops clicks that arrive during the same frame as a previous
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked' and method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // iv_back is listed by both onViewClicked overloads, so each back click calls both of them
        // in this order.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YulanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.layoutContent = null;
    target.iv_shoucang = null;

    viewIvShoucang.setOnClickListener(null);
    viewIvShoucang = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
