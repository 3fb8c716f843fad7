package com.brarefen.wpsexcel.view.main;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarefen.wpsexcel.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.pageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'pageView'", ViewPager.class);
    target.rb_first = Utils.findRequiredViewAsType(source, R.id.rb_first, "field 'rb_first'", RadioButton.class);
    target.rb_second = Utils.findRequiredViewAsType(source, R.id.rb_second, "field 'rb_second'", RadioButton.class);
    target.rb_xinjian = Utils.findRequiredViewAsType(source, R.id.rb_xinjian, "field 'rb_xinjian'", RadioButton.class);
    target.rb_thrid = Utils.findRequiredViewAsType(source, R.id.rb_thrid, "field 'rb_thrid'", RadioButton.class);
    target.rb_mine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rb_mine'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageView = null;
    target.rb_first = null;
    target.rb_second = null;
    target.rb_xinjian = null;
    target.rb_thrid = null;
    target.rb_mine = null;
  }
}
