/*
 * Binds the deposit screen's views from an inflated view tree into the activity's fields, and
 * wires the payment and manage text views to the activity's onViewClicked. The constructor does
 * all the lookups and listener setup, and unbind undoes them. unbind may run only once. The two
 * clickable views are kept here so their listeners can be detached even after the activity's
 * fields are cleared.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class NewFosterAddDepositActivity_ViewBinding implements Unbinder {
  private NewFosterAddDepositActivity target;

  /**
   * Held apart from target.tvPayment and target.tvManage because unbind nulls those fields before
   * it removes the listeners.
   */
  private View tvPaymentView;
  private View tvManageView;

  /**
   * With no source given, it searches the whole window decor view, so the activity's layout must
   * already be set.
   */
  public NewFosterAddDepositActivity_ViewBinding(NewFosterAddDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterAddDepositActivity_ViewBinding(final NewFosterAddDepositActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field in that error. Ids come from two different R classes, so both must
    // define them.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearMoney = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_money, "field 'clearMoney'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, com.calmeno.clb.R.id.tv_payment, "field 'tvPayment'", TextView.class);
    tvPaymentView = view;
    // The debouncing listener drops a click that follows another too quickly. Both views share
    // onViewClicked, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, com.calmeno.clb.R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbSms = Utils.findRequiredViewAsType(source, R.id.cb_sms, "field 'cbSms'", CheckBox.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewFosterAddDepositActivity target = this.target;
    // The null target marks a binding that is already cleared, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearMoney = null;
    target.tvPayment = null;
    target.tvManage = null;
    target.cbSms = null;
    target.cbPrint = null;
    target.tvAdd = null;

    // Removing the listeners lets the views stop holding a reference to the activity.
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
  }
}
