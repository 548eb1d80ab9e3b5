/*
 * Binds the recharge settings activity's fourteen @BindView fields to views under a root view and
 * clears them on unbind. The single-argument constructor searches the window's decor view. Each
 * lookup is required and typed, so a missing id or a view of the wrong class fails at bind time
 * rather than leaving a null field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class NewPrintRechargeActivity_ViewBinding implements Unbinder {
  private NewPrintRechargeActivity target;

  public NewPrintRechargeActivity_ViewBinding(NewPrintRechargeActivity target) {
    // The decor view holds the views only after the content view is set, so this constructor must
    // run after that point.
    this(target, target.getWindow().getDecorView());
  }

  public NewPrintRechargeActivity_ViewBinding(NewPrintRechargeActivity target, View source) {
    this.target = target;

    // For every field the quoted name is used only in the error raised when the id is missing or
    // the view has another class.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.clearTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
    // The eight checkbox lookups must all succeed, since the load and save paths touch every one
    // of them.
    target.cbLogo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_logo, "field 'cbLogo'", CheckBox.class);
    target.cbDate = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_date, "field 'cbDate'", CheckBox.class);
    target.cbUserName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_user_name, "field 'cbUserName'", CheckBox.class);
    target.cbUserPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_user_phone, "field 'cbUserPhone'", CheckBox.class);
    target.cbIntegral = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_integral, "field 'cbIntegral'", CheckBox.class);
    target.cbNeedPay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_need_pay, "field 'cbNeedPay'", CheckBox.class);
    target.cbPaytype = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_paytype, "field 'cbPaytype'", CheckBox.class);
    target.cbQrcode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_qrcode, "field 'cbQrcode'", CheckBox.class);
    target.clearCustomText = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_custom_text, "field 'clearCustomText'", NewClearEditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPrintRechargeActivity target = this.target;
    // Unbinding is allowed once; target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are nulled so the activity no longer holds its views after unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearTitle = null;
    target.cbLogo = null;
    target.cbDate = null;
    target.cbUserName = null;
    target.cbUserPhone = null;
    target.cbIntegral = null;
    target.cbNeedPay = null;
    target.cbPaytype = null;
    target.cbQrcode = null;
    target.clearCustomText = null;
    target.tvSave = null;
  }
}
