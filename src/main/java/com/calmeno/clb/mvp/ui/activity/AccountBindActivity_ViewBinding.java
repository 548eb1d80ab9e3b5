/*
 * Connects AccountBindActivity's six view fields to views looked up by id, and sets them back to
 * null on unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class AccountBindActivity_ViewBinding implements Unbinder {
  private AccountBindActivity target;

  @UiThread
  public AccountBindActivity_ViewBinding(AccountBindActivity target) {
    // Without an explicit root, lookups search the whole window through its decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBindActivity_ViewBinding(AccountBindActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.navIvBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'navIvBack'", ImageView.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", ClearEditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", ClearEditText.class);
    target.loginForgetPassword = Utils.findRequiredViewAsType(source, R.id.login_forget_password, "field 'loginForgetPassword'", TextView.class);
    target.loginRegistered = Utils.findRequiredViewAsType(source, R.id.login_registered, "field 'loginRegistered'", TextView.class);
    target.bindSubmit = Utils.findRequiredViewAsType(source, R.id.bind_submit, "field 'bindSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBindActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navIvBack = null;
    target.loginPhone = null;
    target.loginPassword = null;
    target.loginForgetPassword = null;
    target.loginRegistered = null;
    target.bindSubmit = null;
  }
}
