/*
 * Wires the activity's view fields. The constructor looks each view up by id and assigns it to the
 * matching field, and unbind clears those fields again.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.tatavet.R;

public class NewPhoneAddSupplierActivity_ViewBinding implements Unbinder {
  private NewPhoneAddSupplierActivity target;

  public NewPhoneAddSupplierActivity_ViewBinding(NewPhoneAddSupplierActivity target) {
    // The one-argument form searches the whole window decor view, so every id must exist in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewPhoneAddSupplierActivity_ViewBinding(NewPhoneAddSupplierActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the description string names the field in that message. Ids come from two R classes, and
    // both must resolve to views in the same layout.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", RecordNewTextView.class);
    target.clearGysName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_gys_name, "field 'clearGysName'", NewClearEditText.class);
    target.clearGysPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_gys_phone, "field 'clearGysPhone'", NewClearEditText.class);
    target.clearMan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_man, "field 'clearMan'", NewClearEditText.class);
    target.clearPhone1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_phone1, "field 'clearPhone1'", NewClearEditText.class);
    target.clearBank = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_bank, "field 'clearBank'", NewClearEditText.class);
    target.clearBankName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_bank_name, "field 'clearBankName'", NewClearEditText.class);
    target.clearBankNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_bank_number, "field 'clearBankNumber'", NewClearEditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPhoneAddSupplierActivity target = this.target;
    // A second unbind call throws here. Clearing target first makes that check work and drops the
    // reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views. Touching them after unbind would throw
    // NullPointerException.
    target.navBack = null;
    target.navTitle = null;
    target.tvName = null;
    target.clearGysName = null;
    target.clearGysPhone = null;
    target.clearMan = null;
    target.clearPhone1 = null;
    target.clearBank = null;
    target.clearBankName = null;
    target.clearBankNumber = null;
    target.tvSave = null;
  }
}
