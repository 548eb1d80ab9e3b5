/*
 * Binds NewPrintSettingActivity. It fills navBack and navTitle through required, type-checked
 * lookups. It attaches a debounced click listener to each of seven rows, and every listener passes
 * the clicked view to onViewClicked. unbind clears the two fields, removes every row listener and
 * drops the row references, and it may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewPrintSettingActivity_ViewBinding implements Unbinder {
  private NewPrintSettingActivity target;

  /**
   * The row views are kept here so that unbind can detach their listeners; each listener captures
   * the target activity, so detaching it releases that reference.
   */
  private View rlBasicView;
  private View rlCashierView;
  private View rlRechargeView;
  private View rlFosterDepositView;
  private View rlFosterConsumeView;
  private View rlFosterProtocolView;
  private View rlAppointmentView;

  @UiThread
  public NewPrintSettingActivity_ViewBinding(NewPrintSettingActivity target) {
    // Looks views up from the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPrintSettingActivity_ViewBinding(final NewPrintSettingActivity target, View source) {
    this.target = target;

    // The local variable view is reused for each row in turn; the copy stored in the matching
    // field is what unbind later uses.
    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_basic, "method 'onViewClicked'");
    rlBasicView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap on a row starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked row, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_cashier, "method 'onViewClicked'");
    rlCashierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_recharge, "method 'onViewClicked'");
    rlRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_foster_deposit, "method 'onViewClicked'");
    rlFosterDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_foster_consume, "method 'onViewClicked'");
    rlFosterConsumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_foster_protocol, "method 'onViewClicked'");
    rlFosterProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_appointment, "method 'onViewClicked'");
    rlAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPrintSettingActivity target = this.target;
    // The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;

    // Each listener is removed before its field is nulled; once the field is null, unbind can no
    // longer reach that view to detach it.
    rlBasicView.setOnClickListener(null);
    rlBasicView = null;
    rlCashierView.setOnClickListener(null);
    rlCashierView = null;
    rlRechargeView.setOnClickListener(null);
    rlRechargeView = null;
    rlFosterDepositView.setOnClickListener(null);
    rlFosterDepositView = null;
    rlFosterConsumeView.setOnClickListener(null);
    rlFosterConsumeView = null;
    rlFosterProtocolView.setOnClickListener(null);
    rlFosterProtocolView = null;
    rlAppointmentView.setOnClickListener(null);
    rlAppointmentView = null;
  }
}
