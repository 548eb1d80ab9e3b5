/*
 * Binds SupplierAddEditActivity's title and seven ClearEditText fields to views found under a
 * source view. It attaches debounced click listeners to supplier_go and nav_back, and both
 * listeners call the activity's single onClick, which tells them apart by id. unbind reverses
 * every step and may run only once per binding. The title and back ids come from the imported
 * com.calmeno.tatavet.R, and the form ids from com.calmeno.clb.R.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class SupplierAddEditActivity_ViewBinding implements Unbinder {
  private SupplierAddEditActivity target;

  private View view7f090fbd;

  private View view7f090a0b;

  @UiThread
  public SupplierAddEditActivity_ViewBinding(SupplierAddEditActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierAddEditActivity_ViewBinding(final SupplierAddEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type, and the quoted field name appears in that
    // error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    target.cetName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.supplier_name, "field 'cetName'", ClearEditText.class);
    target.cetTelephone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.supplier_telephone, "field 'cetTelephone'", ClearEditText.class);
    target.cetContact = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.supplier_contact, "field 'cetContact'", ClearEditText.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.supplier_phone, "field 'cetPhone'", ClearEditText.class);
    target.cetBank = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.supplier_bank, "field 'cetBank'", ClearEditText.class);
    target.cetBankCount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.supplier_bankaccount, "field 'cetBankCount'", ClearEditText.class);
    target.cetBankNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.supplier_banknumber, "field 'cetBankNumber'", ClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.supplier_go, "method 'onClick'");
    // Kept so unbind can remove the listener later.
    view7f090fbd = view;
    // The debouncing listener drops a quick repeated tap, so a double tap does not submit the form
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onClick'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierAddEditActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException, not null out an
    // already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cetName = null;
    target.cetTelephone = null;
    target.cetContact = null;
    target.cetPhone = null;
    target.cetBank = null;
    target.cetBankCount = null;
    target.cetBankNumber = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    view7f090fbd.setOnClickListener(null);
    view7f090fbd = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
