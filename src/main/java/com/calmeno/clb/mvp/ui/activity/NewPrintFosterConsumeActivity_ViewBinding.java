/*
 * Connects NewPrintFosterConsumeActivity's twelve bound fields to their views: the nav bar, the
 * title field, the seven checkboxes and the save button. The constructor looks each one up by id
 * under a root view, and unbind nulls them all and refuses to run twice. The checkbox and title
 * fields read by the activity's save and load methods are only usable between these two calls.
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

public class NewPrintFosterConsumeActivity_ViewBinding implements Unbinder {
  private NewPrintFosterConsumeActivity target;

  public NewPrintFosterConsumeActivity_ViewBinding(NewPrintFosterConsumeActivity target) {
    // With no root given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public NewPrintFosterConsumeActivity_ViewBinding(NewPrintFosterConsumeActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so the layout must
    // contain all twelve views with these types.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    // The title field must be a NewClearEditText, because the activity reads its text when saving.
    target.clearTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
    // The seven checkboxes, in order: logo, date, user name, user phone, pet, amount and QR code;
    // each maps to one is_ flag in the save request.
    target.cbLogo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_logo, "field 'cbLogo'", CheckBox.class);
    target.cbDate = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_date, "field 'cbDate'", CheckBox.class);
    target.cbUserName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_user_name, "field 'cbUserName'", CheckBox.class);
    target.cbUserPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_user_phone, "field 'cbUserPhone'", CheckBox.class);
    target.cbPet = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_pet, "field 'cbPet'", CheckBox.class);
    target.cbAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_amount, "field 'cbAmount'", CheckBox.class);
    target.cbQrcode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_qrcode, "field 'cbQrcode'", CheckBox.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPrintFosterConsumeActivity target = this.target;
    // Calling unbind a second time throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so any later use of these fields in the activity would meet
    // null.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearTitle = null;
    target.cbLogo = null;
    target.cbDate = null;
    target.cbUserName = null;
    target.cbUserPhone = null;
    target.cbPet = null;
    target.cbAmount = null;
    target.cbQrcode = null;
    target.tvSave = null;
  }
}
