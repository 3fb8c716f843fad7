/*
 * Connects SecondFragment's annotated fields to views in an inflated layout and later releases
 * them. The constructor looks up each id in the source view and casts it to the field's type.
 * unbind nulls every field and the stored target, so a second unbind throws.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarefen.wpsexcel.R;

public class SecondFragment_ViewBinding implements Unbinder {
  private SecondFragment target;

  public SecondFragment_ViewBinding(SecondFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type, and names the field in the message.
    target.rb_work = Utils.findRequiredViewAsType(source, R.id.rb_work, "field 'rb_work'", RadioButton.class);
    target.rb_caiwu = Utils.findRequiredViewAsType(source, R.id.rb_caiwu, "field 'rb_caiwu'", RadioButton.class);
    target.rb_gante = Utils.findRequiredViewAsType(source, R.id.rb_gante, "field 'rb_gante'", RadioButton.class);
    target.rb_jiaoxue = Utils.findRequiredViewAsType(source, R.id.rb_jiaoxue, "field 'rb_jiaoxue'", RadioButton.class);
    target.rb_product = Utils.findRequiredViewAsType(source, R.id.rb_product, "field 'rb_product'", RadioButton.class);
    target.rb_xiangmu = Utils.findRequiredViewAsType(source, R.id.rb_xiangmu, "field 'rb_xiangmu'", RadioButton.class);
    target.rb_xiaoshou = Utils.findRequiredViewAsType(source, R.id.rb_xiaoshou, "field 'rb_xiaoshou'", RadioButton.class);
    target.layoutAd = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layoutAd'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.rb_work = null;
    target.rb_caiwu = null;
    target.rb_gante = null;
    target.rb_jiaoxue = null;
    target.rb_product = null;
    target.rb_xiangmu = null;
    target.rb_xiaoshou = null;
    target.layoutAd = null;
  }
}
