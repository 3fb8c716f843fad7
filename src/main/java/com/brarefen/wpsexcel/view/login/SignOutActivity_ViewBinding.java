/*
 * Connects a SignOutActivity to its layout. The constructor looks up each view by id and stores
 * eight of them in the activity's fields. It sends clicks on the iv_back, send_code and over_check
 * views to the activity's single onViewClicked handler. unbind undoes all of this and may run only
 * once. The three clickable views are kept here only so unbind can detach their listeners.
 */
package com.brarefen.wpsexcel.view.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarefen.wpsexcel.R;

public class SignOutActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private SignOutActivity target;

  private View view7f09010a;

  private View view7f0901ff;

  private View view7f0900c8;

  /**
   * Uses the window's decor view as the root, so the lookups can find any view in the activity's
   * window.
   */
  public SignOutActivity_ViewBinding(SignOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignOutActivity_ViewBinding(final SignOutActivity target, View source) {
    this.target = target;

    View view;
    // If the layout has no such id, this throws an exception naming this field and method. A
    // layout change therefore breaks at bind time, not later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f09010a = view;
    // The debouncing listener drops extra taps that arrive before the previous click is handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'tvPhone_et'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'tvSend_Code' and method 'onViewClicked'");
    target.tvSend_Code = Utils.castView(view, R.id.send_code, "field 'tvSend_Code'", TextView.class);
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'Code_et'", EditText.class);
    target.tvPhone_pwd = Utils.findRequiredViewAsType(source, R.id.phone_pwd, "field 'tvPhone_pwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.over_check, "field 'tvSignOut' and method 'onViewClicked'");
    target.tvSignOut = Utils.castView(view, R.id.over_check, "field 'tvSignOut'", TextView.class);
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rb_agree_btn = Utils.findRequiredViewAsType(source, R.id.rb_agree_btn, "field 'rb_agree_btn'", CheckBox.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_gaozhi, "field 'tvContract'", TextView.class);
  }

  @Override
  public void unbind() {
    SignOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tvPhone_et = null;
    target.tvSend_Code = null;
    target.Code_et = null;
    target.tvPhone_pwd = null;
    target.tvSignOut = null;
    target.rb_agree_btn = null;
    target.tvContract = null;

    // Removing the listeners stops the views from holding a reference to the unbound activity
    // through the anonymous listener classes.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
  }
}
