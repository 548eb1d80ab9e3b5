/*
 * Binds LoginActivity's phone and password inputs, the login_wx and tv_yinsi texts and the
 * agreement checkbox to its fields. It also routes taps on tv_xieyi and tv_zhengc to
 * onViewClicked. unbind nulls those fields and detaches the two listeners, and calling it a second
 * time throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvXieyiListenerView;
  private View tvZhengcListenerView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'edPhone'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'edPassword'", ClearEditText.class);
    target.loginWx = Utils.findRequiredViewAsType(source, R.id.login_wx, "field 'loginWx'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    target.agreement_ckb = Utils.findRequiredViewAsType(source, R.id.agreement_ckb, "field 'agreement_ckb'", CheckBox.class);
    // tv_xieyi and tv_zhengc have no field on the target. The view is held only here, and the
    // error message for a missing id names just the method.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    tvXieyiListenerView = view;
    // Debounced, so rapid repeated taps call onViewClicked at most once until the pending click is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhengc, "method 'onViewClicked'");
    tvZhengcListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The first unbind clears this.target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhone = null;
    target.edPassword = null;
    target.loginWx = null;
    target.tvYinsi = null;
    target.agreement_ckb = null;

    // These two views can be reached only through the references saved by the constructor, which
    // is why it kept them.
    tvXieyiListenerView.setOnClickListener(null);
    tvXieyiListenerView = null;
    tvZhengcListenerView.setOnClickListener(null);
    tvZhengcListenerView = null;
  }
}
