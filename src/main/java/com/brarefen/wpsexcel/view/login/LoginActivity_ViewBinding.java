/*
 * Binds the sign-in screen's widgets. The constructor looks up each resource id in the source
 * view, which defaults to the window's decor view, casts the result and stores it in the matching
 * field, and unbind clears those fields again.
 */
package com.brarefen.wpsexcel.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarefen.wpsexcel.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // the view has another type.
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", Button.class);
    target.input_user_name = Utils.findRequiredViewAsType(source, R.id.input_user_name, "field 'input_user_name'", EditText.class);
    target.input_pwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'input_pwd'", EditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.tv_forget_pwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    // The tv__register field is filled from the tv_register id.
    target.tv__register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv__register'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared first, so a second unbind is rejected by this check instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_close = null;
    target.input_user_name = null;
    target.input_pwd = null;
    target.btn_login = null;
    target.tv_forget_pwd = null;
    target.tv__register = null;
  }
}
