/*
 * Wires the forgot-password screen's views into ForgotPasswordActivity and sends every click on
 * them to the activity's single click(View) method, so that method must tell the views apart by
 * id. The constructor looks up each id under a root view, fails at once when one is missing,
 * assigns the typed fields and keeps a private reference to each clickable view. unbind() undoes
 * all of this once: it nulls the activity's fields, detaches the listeners and drops its own
 * references.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * These private view references exist only so unbind() can detach the listeners it attached;
   * forgotPasswordGoView has no matching field on the activity.
   */
  private View tvForgotView;

  private View btnGetCodeView;

  private View navIvBackView;

  private View forgotPasswordGoView;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.forgot_password_login, "field 'tvForgot' and method 'click'");
    target.tvForgot = Utils.castView(view, R.id.forgot_password_login, "field 'tvForgot'", TextView.class);
    tvForgotView = view;
    // ButterKnife's debouncing listener passes the clicked view to target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.forgot_password_phone, "field 'etPhone'", ClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.forgot_password_code, "field 'etCode'", ClearEditText.class);
    target.etPSW = Utils.findRequiredViewAsType(source, R.id.forgot_password_psw, "field 'etPSW'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_password_get_code, "field 'btnGetCode' and method 'click'");
    target.btnGetCode = Utils.castView(view, R.id.forgot_password_get_code, "field 'btnGetCode'", TextView.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_iv_back, "field 'navIvBack' and method 'click'");
    target.navIvBack = Utils.castView(view, R.id.nav_iv_back, "field 'navIvBack'", ImageView.class);
    navIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This view gets a listener but no field, so the activity only sees it through click(View).
    view = Utils.findRequiredView(source, R.id.forgot_password_go, "method 'click'");
    forgotPasswordGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForgot = null;
    target.etPhone = null;
    target.etCode = null;
    target.etPSW = null;
    target.btnGetCode = null;
    target.navIvBack = null;

    tvForgotView.setOnClickListener(null);
    tvForgotView = null;
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    navIvBackView.setOnClickListener(null);
    navIvBackView = null;
    forgotPasswordGoView.setOnClickListener(null);
    forgotPasswordGoView = null;
  }
}
