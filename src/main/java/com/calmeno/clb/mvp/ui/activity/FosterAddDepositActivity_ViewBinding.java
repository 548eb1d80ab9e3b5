/*
 * Connects FosterAddDepositActivity's annotated fields to views in its layout and forwards clicks
 * on the back button and the salesman row to the activity's onClick(View), which switches on the
 * view id. Ids come from two R classes: the imported com.calmeno.tatavet.R supplies nav_back,
 * nav_title and cb_sms, and every other id is written out with com.calmeno.clb.R, matching the
 * activity's annotations. Each lookup throws if the id is missing or the view has the wrong type.
 * unbind() may run once: it nulls every bound field, detaches both listeners and drops its private
 * view references.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class FosterAddDepositActivity_ViewBinding implements Unbinder {
  private FosterAddDepositActivity target;

  /**
   * Kept only so unbind() can remove the listeners attached below.
   */
  private View navBackView;

  private View addFosterLayoutView;

  public FosterAddDepositActivity_ViewBinding(FosterAddDepositActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public FosterAddDepositActivity_ViewBinding(final FosterAddDepositActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onClick'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // ButterKnife's debouncing listener forwards the click to target.onClick, which handles the
    // nav_back id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // These ids are written out in full with com.calmeno.clb.R, because the imported R is the other
    // class.
    target.clearMoney = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_money, "field 'clearMoney'", ClearEditText.class);
    target.addFosterUserTis = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_user_tis, "field 'addFosterUserTis'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_user, "field 'tvUser'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_foster_layout, "field 'addFosterLayout' and method 'onClick'");
    target.addFosterLayout = Utils.castView(view, com.calmeno.clb.R.id.add_foster_layout, "field 'addFosterLayout'", RelativeLayout.class);
    addFosterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addFosterRb1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_rb1, "field 'addFosterRb1'", RadioButton.class);
    target.addFosterRb2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_rb2, "field 'addFosterRb2'", RadioButton.class);
    target.addFosterRb3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_rb3, "field 'addFosterRb3'", RadioButton.class);
    target.addFosterRb4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_rb4, "field 'addFosterRb4'", RadioButton.class);
    target.addFosterRb5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_rb5, "field 'addFosterRb5'", RadioButton.class);
    target.addFosterRb6 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_rb6, "field 'addFosterRb6'", RadioButton.class);
    target.addFosterRb7 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_rb7, "field 'addFosterRb7'", RadioButton.class);
    // tv_confirm is bound as a plain field with no listener here; the activity attaches its own
    // click handling in initData.
    target.tvConfirm = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_rg, "field 'radioGroup'", RadioGroup.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    target.cbSms = Utils.findRequiredViewAsType(source, R.id.cb_sms, "field 'cbSms'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FosterAddDepositActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearMoney = null;
    target.addFosterUserTis = null;
    target.tvUser = null;
    target.addFosterLayout = null;
    target.addFosterRb1 = null;
    target.addFosterRb2 = null;
    target.addFosterRb3 = null;
    target.addFosterRb4 = null;
    target.addFosterRb5 = null;
    target.addFosterRb6 = null;
    target.addFosterRb7 = null;
    target.tvConfirm = null;
    target.radioGroup = null;
    target.cbPrint = null;
    target.cbSms = null;

    navBackView.setOnClickListener(null);
    navBackView = null;
    addFosterLayoutView.setOnClickListener(null);
    addFosterLayoutView = null;
  }
}
