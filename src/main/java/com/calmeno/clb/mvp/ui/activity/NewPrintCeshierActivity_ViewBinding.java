/*
 * Links NewPrintCeshierActivity's widget fields to views by id and later releases them. The
 * constructor finds each id under the source view and casts it to the field's type; ButterKnife's
 * findRequiredViewAsType throws when an id is missing or has the wrong type, naming the field in
 * the message. unbind then nulls every field, so the activity's widget references must not be used
 * after it runs.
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

public class NewPrintCeshierActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set by the constructor and cleared by unbind, and that null is how
   * unbind detects a second call.
   */
  private NewPrintCeshierActivity target;

  /**
   * With no view given, uses the activity's decor view as the root, so every id has to exist
   * somewhere in the activity's whole window hierarchy.
   */
  public NewPrintCeshierActivity_ViewBinding(NewPrintCeshierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up the fields one after another. A missing view stops the constructor at that point with
   * an exception, so the fields after it are left unset.
   */
  public NewPrintCeshierActivity_ViewBinding(NewPrintCeshierActivity target, View source) {
    this.target = target;

    // nav_back, nav_title and tv_save come from the imported com.calmeno.tatavet.R, and the rest from
    // com.calmeno.clb.R. This matches the R classes named in the activity's @BindView annotations, so
    // an id moved between the two must be changed in both places.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.clearTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
    target.cbLogo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_logo, "field 'cbLogo'", CheckBox.class);
    target.cbOrdernum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_ordernum, "field 'cbOrdernum'", CheckBox.class);
    target.cbInputtime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_inputtime, "field 'cbInputtime'", CheckBox.class);
    target.cbSaler = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_saler, "field 'cbSaler'", CheckBox.class);
    target.cbUserName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_user_name, "field 'cbUserName'", CheckBox.class);
    target.cbUserPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_user_phone, "field 'cbUserPhone'", CheckBox.class);
    target.cbPet = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_pet, "field 'cbPet'", CheckBox.class);
    target.cbIntegral = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_integral, "field 'cbIntegral'", CheckBox.class);
    target.cbName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_name, "field 'cbName'", CheckBox.class);
    target.cbPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_price, "field 'cbPrice'", CheckBox.class);
    target.cbRatio = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_ratio, "field 'cbRatio'", CheckBox.class);
    target.cbQuantity = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_quantity, "field 'cbQuantity'", CheckBox.class);
    target.cbSubTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_sub_total, "field 'cbSubTotal'", CheckBox.class);
    target.cbAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_amount, "field 'cbAmount'", CheckBox.class);
    target.cbPayAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_pay_amount, "field 'cbPayAmount'", CheckBox.class);
    target.cbPaytype = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_paytype, "field 'cbPaytype'", CheckBox.class);
    target.cbQrcode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_qrcode, "field 'cbQrcode'", CheckBox.class);
    target.clearCustomText = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_custom_text, "field 'clearCustomText'", NewClearEditText.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    target.clearPages = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_pages, "field 'clearPages'", NewClearEditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.cbNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_note, "field 'cbNote'", CheckBox.class);
    target.cb_youhui_amount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_youhui_amount, "field 'cb_youhui_amount'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NewPrintCeshierActivity target = this.target;
    // A second unbind on the same binding fails here with IllegalStateException instead of
    // silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference to the activity before the field resets, so a later call fails at the
    // check above.
    this.target = null;

    // Nulls every widget field, including cbPrint and clearPages, so the activity can no longer
    // reach its views through them.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearTitle = null;
    target.cbLogo = null;
    target.cbOrdernum = null;
    target.cbInputtime = null;
    target.cbSaler = null;
    target.cbUserName = null;
    target.cbUserPhone = null;
    target.cbPet = null;
    target.cbIntegral = null;
    target.cbName = null;
    target.cbPrice = null;
    target.cbRatio = null;
    target.cbQuantity = null;
    target.cbSubTotal = null;
    target.cbAmount = null;
    target.cbPayAmount = null;
    target.cbPaytype = null;
    target.cbQrcode = null;
    target.clearCustomText = null;
    target.cbPrint = null;
    target.clearPages = null;
    target.tvSave = null;
    target.cbNote = null;
    target.cb_youhui_amount = null;
  }
}
