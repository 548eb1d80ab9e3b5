/*
 * Binds the twelve views of ReturnMenmerCartActivity's layout to the activity's @BindView fields,
 * looking each one up by ID and casting it to the field's type. It registers no listeners, because
 * the activity attaches its own click handlers in initData and showReturnData, so unbind only has
 * to set the fields to null. unbind may be called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class ReturnMenmerCartActivity_ViewBinding implements Unbinder {
  private ReturnMenmerCartActivity target;

  /**
   * Uses the window's decor view as the lookup root.
   */
  public ReturnMenmerCartActivity_ViewBinding(ReturnMenmerCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if the ID is missing or the view has
   * another class. A layout change that drops one of these IDs therefore fails here, at bind time.
   */
  public ReturnMenmerCartActivity_ViewBinding(ReturnMenmerCartActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cart, "field 'tvCart'", TextView.class);
    target.tvCartTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cart_time, "field 'tvCartTime'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
    target.tvSumNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_sum_number, "field 'tvSumNumber'", TextView.class);
    target.tvCartIn = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cart_in, "field 'tvCartIn'", TextView.class);
    target.tvHaveNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_have_number, "field 'tvHaveNumber'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_return_money, "field 'tvReturnMoney'", ClearEditText.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.addGo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_go, "field 'addGo'", TextView.class);
    target.rrSum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rr_sum, "field 'rrSum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReturnMenmerCartActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvCart = null;
    target.tvCartTime = null;
    target.tvSumMoney = null;
    target.tvSumNumber = null;
    target.tvCartIn = null;
    target.tvHaveNumber = null;
    target.tvReturnMoney = null;
    target.tvPayment = null;
    target.addGo = null;
    target.rrSum = null;
  }
}
