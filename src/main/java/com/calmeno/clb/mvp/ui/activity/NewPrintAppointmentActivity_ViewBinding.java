/*
 * Binds the activity's view fields to the views in its layout. A constructor looks up each id
 * under a root view, checks the view's type and assigns the field, and unbind sets every field
 * back to null. The one-argument form uses the activity window's decor view as the root, so the
 * content view must already be set. The target reference is held only until unbind, which may run
 * once.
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

public class NewPrintAppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private NewPrintAppointmentActivity target;

  public NewPrintAppointmentActivity_ViewBinding(NewPrintAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing under source or the view is not of the
   * requested class. The field description goes into the error message, so a layout change fails
   * with an exception that names the field.
   */
  public NewPrintAppointmentActivity_ViewBinding(NewPrintAppointmentActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // These ids use com.calmeno.clb.R. The fields above use com.calmeno.tatavet.R. Each id must resolve to
    // a view in the inflated layout.
    target.clearTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
    // Lookup order does not matter because each field depends only on its own id, but one missing
    // id stops the constructor before the later fields are set.
    target.cbUserName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_user_name, "field 'cbUserName'", CheckBox.class);
    target.cbPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_phone, "field 'cbPhone'", CheckBox.class);
    target.cbWay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_way, "field 'cbWay'", CheckBox.class);
    target.cbDeposit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_deposit, "field 'cbDeposit'", CheckBox.class);
    target.cbTransferFee = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_transfer_fee, "field 'cbTransferFee'", CheckBox.class);
    target.cbAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_address, "field 'cbAddress'", CheckBox.class);
    target.cbType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_type, "field 'cbType'", CheckBox.class);
    target.cbProject = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_project, "field 'cbProject'", CheckBox.class);
    target.cbTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_time, "field 'cbTime'", CheckBox.class);
    target.cbSaler = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_saler, "field 'cbSaler'", CheckBox.class);
    target.cbNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_note, "field 'cbNote'", CheckBox.class);
    target.cbBasePet = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_base_pet, "field 'cbBasePet'", CheckBox.class);
    target.cbLigation = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_ligation, "field 'cbLigation'", CheckBox.class);
    target.cbColor = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_color, "field 'cbColor'", CheckBox.class);
    target.cbWeight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_weight, "field 'cbWeight'", CheckBox.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies and clears target first, so a second call throws IllegalStateException instead of
    // nulling the fields twice.
    NewPrintAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so none of its code that touches them may
    // run later, for example a reply that reaches showAppointmentTicketsInfo after unbind.
    target.navBack = null;
    target.navTitle = null;
    target.clearTitle = null;
    target.cbUserName = null;
    target.cbPhone = null;
    target.cbWay = null;
    target.cbDeposit = null;
    target.cbTransferFee = null;
    target.cbAddress = null;
    target.cbType = null;
    target.cbProject = null;
    target.cbTime = null;
    target.cbSaler = null;
    target.cbNote = null;
    target.cbBasePet = null;
    target.cbLigation = null;
    target.cbColor = null;
    target.cbWeight = null;
    target.tvSave = null;
    target.navRight = null;
  }
}
