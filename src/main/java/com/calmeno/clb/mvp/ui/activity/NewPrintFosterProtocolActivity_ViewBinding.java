/*
 * Connects each view field of NewPrintFosterProtocolActivity to its view in the layout and later
 * clears those fields. The constructors look up every view by id under the given root, cast it to
 * the field's type and keep the activity as target. unbind nulls every field and then the target,
 * so one instance serves a single bind and unbind cycle.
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

public class NewPrintFosterProtocolActivity_ViewBinding implements Unbinder {
  private NewPrintFosterProtocolActivity target;

  /**
   * The window's decor view serves as the root, so the content layout must already be set before
   * this runs, or the required lookups below fail.
   */
  public NewPrintFosterProtocolActivity_ViewBinding(NewPrintFosterProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPrintFosterProtocolActivity_ViewBinding(NewPrintFosterProtocolActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has the id or the view is not of the given class,
    // and it puts the quoted field description in the message; every id listed here must therefore
    // exist in the layout.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.clearTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
    target.cbLogo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_logo, "field 'cbLogo'", CheckBox.class);
    target.cbShopName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_shop_name, "field 'cbShopName'", CheckBox.class);
    target.cbShopPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_shop_phone, "field 'cbShopPhone'", CheckBox.class);
    target.cbShopAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_shop_address, "field 'cbShopAddress'", CheckBox.class);
    target.cbUserName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_user_name, "field 'cbUserName'", CheckBox.class);
    target.cbUserPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_user_phone, "field 'cbUserPhone'", CheckBox.class);
    target.cbPet = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_pet, "field 'cbPet'", CheckBox.class);
    target.cbBreed = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_breed, "field 'cbBreed'", CheckBox.class);
    target.cbSex = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_sex, "field 'cbSex'", CheckBox.class);
    target.cbPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_price, "field 'cbPrice'", CheckBox.class);
    target.cbDeposit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_deposit, "field 'cbDeposit'", CheckBox.class);
    target.cbNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_note, "field 'cbNote'", CheckBox.class);
    target.clearPages = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_pages, "field 'clearPages'", NewClearEditText.class);
    target.clearProtocol = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_protocol, "field 'clearProtocol'", NewClearEditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.cbBeginTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_begin_time, "field 'cbBeginTime'", CheckBox.class);
    target.cbEndTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_end_time, "field 'cbEndTime'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NewPrintFosterProtocolActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the view tree after unbind, and any
    // later use of these fields in the activity then throws NullPointerException.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearTitle = null;
    target.cbLogo = null;
    target.cbShopName = null;
    target.cbShopPhone = null;
    target.cbShopAddress = null;
    target.cbUserName = null;
    target.cbUserPhone = null;
    target.cbPet = null;
    target.cbBreed = null;
    target.cbSex = null;
    target.cbPrice = null;
    target.cbDeposit = null;
    target.cbNote = null;
    target.clearPages = null;
    target.clearProtocol = null;
    target.tvSave = null;
    target.cbBeginTime = null;
    target.cbEndTime = null;
  }
}
