/*
 * Finds the activity's view fields by id and later releases them. The one-argument constructor
 * searches the window's decor view. Each lookup throws if the id is missing or the view has
 * another type, so a layout missing any of these views stops construction. unbind sets every field
 * to null and clears the target, so a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
  private AddAccountActivity target;

  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    // The decor view covers the whole window, so it also contains the views of the content layout
    // named in initView.
    this(target, target.getWindow().getDecorView());
  }

  public AddAccountActivity_ViewBinding(AddAccountActivity target, View source) {
    this.target = target;

    // navBack takes its id from the R imported here, while the other views use com.calmeno.clb.R.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.tv_select_project = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_select_project, "field 'tv_select_project'", TextView.class);
    target.tv_select_time = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_select_time, "field 'tv_select_time'", TextView.class);
    target.posTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.posTv, "field 'posTv'", TextView.class);
    target.cashTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cashTv, "field 'cashTv'", TextView.class);
    target.aliPayTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.aliPayTv, "field 'aliPayTv'", TextView.class);
    target.wxPayTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.wxPayTv, "field 'wxPayTv'", TextView.class);
    target.cfbPayTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cfbPayTv, "field 'cfbPayTv'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_outcome = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_outcome, "field 'tv_outcome'", TextView.class);
    target.tvAddBill = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_add_bill, "field 'tvAddBill'", TextView.class);
    target.edt_note = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edt_note, "field 'edt_note'", TextView.class);
    target.edt_money = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edt_money, "field 'edt_money'", TextView.class);
    target.inOutCb = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.inOutCb, "field 'inOutCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddAccountActivity target = this.target;
    // Only the first unbind gets past this check, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the views can no longer be reached through the activity, and reading any of these
    // fields gives null.
    target.navBack = null;
    target.tv_select_project = null;
    target.tv_select_time = null;
    target.posTv = null;
    target.cashTv = null;
    target.aliPayTv = null;
    target.wxPayTv = null;
    target.cfbPayTv = null;
    target.tv_income = null;
    target.tv_outcome = null;
    target.tvAddBill = null;
    target.edt_note = null;
    target.edt_money = null;
    target.inOutCb = null;
  }
}
