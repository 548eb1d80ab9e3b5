/*
 * Attaches the fourteen views of a SalesItemHolder and detaches them later. These are seven order
 * TextViews, four RelativeLayout rows, the payment text, the cancel button and the refund text.
 * The constructor looks up each id under the source view and assigns the result into the holder.
 * unbind releases every one of them.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SalesItemHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is set in the constructor and cleared by unbind.
   */
  private SalesItemHolder target;

  public SalesItemHolder_ViewBinding(SalesItemHolder target, View source) {
    this.target = target;

    // Each lookup throws during construction if the id is absent under source or the view is not
    // of the requested class. The quoted field name appears in that error, so a layout missing any
    // one of these ids cannot be bound.
    target.mPreOrder = Utils.findRequiredViewAsType(source, R.id.today_sales_order, "field 'mPreOrder'", TextView.class);
    target.mPreTime = Utils.findRequiredViewAsType(source, R.id.today_sales_time, "field 'mPreTime'", TextView.class);
    target.mPreUser = Utils.findRequiredViewAsType(source, R.id.today_sales_user, "field 'mPreUser'", TextView.class);
    target.mPrePet = Utils.findRequiredViewAsType(source, R.id.today_sales_pet, "field 'mPrePet'", TextView.class);
    target.mPrePhone = Utils.findRequiredViewAsType(source, R.id.today_sales_phone, "field 'mPrePhone'", TextView.class);
    target.mPreZHK = Utils.findRequiredViewAsType(source, R.id.today_sales_zhk, "field 'mPreZHK'", TextView.class);
    target.mPrehj = Utils.findRequiredViewAsType(source, R.id.today_sales_hj, "field 'mPrehj'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.today_sales_layout1, "field 'layout1'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.today_sales_layout2, "field 'layout2'", RelativeLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.today_sales_layout3, "field 'layout3'", RelativeLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.today_sales_layout4, "field 'layout4'", RelativeLayout.class);
    target.tvZFFS = Utils.findRequiredViewAsType(source, R.id.today_sales_zffs, "field 'tvZFFS'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.today_sales_cancel_order, "field 'btnCancel'", TextView.class);
    target.tvTui = Utils.findRequiredViewAsType(source, R.id.statistics_item_tui, "field 'tvTui'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and cleared before its fields are nulled. A second unbind therefore
    // finds null and throws IllegalStateException instead of running again.
    SalesItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreOrder = null;
    target.mPreTime = null;
    target.mPreUser = null;
    target.mPrePet = null;
    target.mPrePhone = null;
    target.mPreZHK = null;
    target.mPrehj = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.tvZFFS = null;
    target.btnCancel = null;
    target.tvTui = null;
  }
}
