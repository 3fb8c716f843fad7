/*
 * Connects a UserInfoActivity to its layout. The constructor fills the activity's five profile
 * views and sends clicks on the iv_back, tv_header, tv_name, tv_sign_out and tv_log_out views to
 * the activity's onViewClicked. Those clickable views are not stored on the activity; they are
 * held here only so unbind can remove their listeners. unbind clears everything and may run only
 * once.
 */
package com.brarefen.wpsexcel.view.login.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarefen.wpsexcel.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind sees null and throws.
   */
  private UserInfoActivity target;

  private View view7f09010a;

  private View view7f09038a;

  private View view7f090381;

  private View view7f0903b4;

  private View view7f090383;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is missing or the view has another
    // type, so a layout mismatch fails at bind time.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
    target.tvVipLevelValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_level_value, "field 'tvVipLevelValue'", TextView.class);
    target.tvVipDaysValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_days_value, "field 'tvVipDaysValue'", TextView.class);
    target.tvShareIdValue = Utils.findRequiredViewAsType(source, R.id.tv_share_id_value, "field 'tvShareIdValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f09010a = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_header, "method 'onViewClicked'");
    view7f09038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onViewClicked'");
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_out, "method 'onViewClicked'");
    view7f0903b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_out, "method 'onViewClicked'");
    view7f090383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that touches them after unbind
    // fails.
    target.ivHeader = null;
    target.tvNameValue = null;
    target.tvVipLevelValue = null;
    target.tvVipDaysValue = null;
    target.tvShareIdValue = null;

    // Detaching the listeners removes the views' references back to the activity through the
    // anonymous listeners.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f09038a.setOnClickListener(null);
    view7f09038a = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f0903b4.setOnClickListener(null);
    view7f0903b4 = null;
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
  }
}
